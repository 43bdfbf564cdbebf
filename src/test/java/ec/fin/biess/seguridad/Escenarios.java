/*
 * Test EJB whose crear builds the shared fixture for the service tests and returns every saved
 * object in an Escenario. All names derive from codigo and login, so each call with new values
 * yields a separate set of records.
 */
package ec.fin.biess.seguridad;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.Rol;
import ec.fin.biess.seguridad.modelo.Usuario;
import ec.fin.biess.seguridad.service.AplicacionServicio;
import ec.fin.biess.seguridad.service.BotonServicio;
import ec.fin.biess.seguridad.service.OpcionMenuServicio;
import ec.fin.biess.seguridad.service.RolServicio;
import ec.fin.biess.seguridad.service.UsuarioRolServicio;
import ec.fin.biess.seguridad.service.UsuarioServicio;

import java.util.Arrays;
import java.util.Collections;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Saves, through the module's services and each in its own transaction as a caller would, an
 * application with a root option and a child option holding one button, a role granting both
 * options and the button, and a user holding that role.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class Escenarios {

	@EJB
	private AplicacionServicio aplicacionServicio;
	@EJB
	private OpcionMenuServicio opcionMenuServicio;
	@EJB
	private BotonServicio botonServicio;
	@EJB
	private RolServicio rolServicio;
	@EJB
	private UsuarioServicio usuarioServicio;
	@EJB
	private UsuarioRolServicio usuarioRolServicio;

	/** What crear saved. */
	public static class Escenario {
		public Aplicacion app;
		public OpcionMenu raiz;
		public OpcionMenu hija;
		public Boton boton;
		public Rol rol;
		public Usuario usuario;
	}

	/**
	 * With codigo BOT and login bot it saves application "APP BOT" with code BOT, options raizBOT
	 * and hijaBOT, button BBOT, user bot with identification IDbot, and role "ROL BOT".
	 */
	public Escenario crear(String codigo, String login) throws Exception {
		Escenario e = new Escenario();
		e.app = Datos.aplicacion("APP " + codigo, codigo);
		aplicacionServicio.guardar(e.app, "admin");
		OpcionMenu raiz = Datos.opcion(e.app, null, "raiz" + codigo, 1);
		opcionMenuServicio.guardar(raiz, "admin");
		opcionMenuServicio.guardar(Datos.opcion(e.app, raiz, "hija" + codigo, 2), "admin");
		// The root is read back through the service rather than kept from Datos, so it arrives
		// with hijos filled; get(0) is the root because the new application has only one.
		e.raiz = opcionMenuServicio.obtenerOpcionesMenuPorAplicacion(e.app).get(0);
		e.hija = e.raiz.getHijos().get(0);
		e.boton = Datos.boton(e.hija, "B" + codigo, EstadoEnum.ACT);
		// The button is attached to the saved hija that the service returned.
		botonServicio.guardar(e.boton);
		e.usuario = Datos.usuario(login, "USUARIO " + login, "ID" + login);
		usuarioServicio.guardar(e.usuario, "admin");
		e.rol = Datos.rol(e.app, "ROL " + codigo);
		// The role is saved after the options and the button it grants exist, and the user is
		// saved before the UsuarioRol that links the two.
		rolServicio.guardar(e.rol, Arrays.asList(e.raiz, e.hija), "admin", Collections.singletonList(e.boton));
		usuarioRolServicio.guardar(Datos.usuarioRol(e.usuario, e.rol), "admin");
		return e;
	}
}
