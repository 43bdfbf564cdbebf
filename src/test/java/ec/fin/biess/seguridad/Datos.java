/*
 * Test factory of unsaved entities wired to each other in memory; callers hand them to the
 * services, which assign the ids. Every builder returns a new object, so a test can change one
 * without affecting another.
 */
package ec.fin.biess.seguridad;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.Rol;
import ec.fin.biess.seguridad.modelo.Usuario;
import ec.fin.biess.seguridad.modelo.UsuarioRol;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Unsaved records for the tests, active unless they say otherwise.
 */
public final class Datos {

	private Datos() {
	}

	public static Aplicacion aplicacion(String nombre, String codigo) {
		Aplicacion app = new Aplicacion();
		app.setNombre(nombre);
		app.setCodigoAplicacion(codigo);
		app.setEstado(EstadoEnum.ACT);
		return app;
	}

	public static OpcionMenu opcion(Aplicacion app, OpcionMenu padre, String descripcion, int orden) {
		// A null padre makes a root option, which is how Rol.getOpcionesPadre tells roots apart.
		OpcionMenu opcion = new OpcionMenu();
		opcion.setAplicacion(app);
		opcion.setPadre(padre);
		opcion.setDescripcion(descripcion);
		opcion.setOrden(BigDecimal.valueOf(orden));
		// The url follows the description, so "raizOPA" gives "/raizOPA", and distinct
		// descriptions give distinct urls.
		opcion.setUrl("/" + descripcion);
		opcion.setEstado(EstadoEnum.ACT);
		return opcion;
	}

	public static Boton boton(OpcionMenu opcion, String codigo, EstadoEnum estado) {
		Boton boton = new Boton();
		boton.setOpcionMenu(opcion);
		boton.setCodigo(codigo);
		// The name derives from the code: code BOPA gives "Boton BOPA".
		boton.setNombre("Boton " + codigo);
		boton.setEstado(estado);
		return boton;
	}

	public static Rol rol(Aplicacion app, String nombre) {
		Rol rol = new Rol();
		rol.setAplicacion(app);
		rol.setNombre(nombre);
		rol.setEstado(EstadoEnum.ACT);
		return rol;
	}

	public static Usuario usuario(String login, String nombreApellido, String identificacion) {
		Usuario usuario = new Usuario();
		usuario.setUsuario(login);
		usuario.setNombreApellido(nombreApellido);
		usuario.setIdentificacion(identificacion);
		usuario.setEstado(EstadoEnum.ACT);
		return usuario;
	}

	public static UsuarioRol usuarioRol(Usuario usuario, Rol rol) {
		UsuarioRol usuarioRol = new UsuarioRol();
		usuarioRol.setUsuario(usuario);
		usuarioRol.setRol(rol);
		usuarioRol.setEstado(EstadoEnum.ACT);
		return usuarioRol;
	}

	/** Midnight of today plus dias. */
	public static Date hoy(int dias) {
		Calendar calendario = Calendar.getInstance();
		// Clearing hour, minute, second and millisecond before adding keeps the result at local
		// midnight of the shifted day.
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);
		calendario.set(Calendar.MILLISECOND, 0);
		// add rolls over month and year, so on the 31st of a month hoy(1) is the 1st of the next;
		// negative dias go back.
		calendario.add(Calendar.DATE, dias);
		return calendario.getTime();
	}
}
