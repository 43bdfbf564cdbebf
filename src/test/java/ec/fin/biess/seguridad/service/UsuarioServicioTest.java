/*
 * Checks UsuarioServicio. Saving stamps the creation data, writes history only when a field
 * changes, and sets the last-update fields only on a real change. The lookups filter users by
 * partial parameters, by application, by creation day, by identification and by state. The first
 * test builds its user directly with Datos. The second uses a scenario so that one matching user
 * holds a role in an application, next to an inactive user and one with no roles.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.dao.UsuarioHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Usuario;
import ec.fin.biess.seguridad.modelo.UsuarioHist;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class UsuarioServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private UsuarioServicio usuarioServicio;
	@EJB
	private UsuarioHistDao usuarioHistDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	/**
	 * History rows of one user, in the order obtenerTodos returns them.
	 */
	private List<UsuarioHist> historia(Usuario usuario) throws Exception {
		return usuarioHistDao.obtenerTodos().stream()
				.filter(h -> h.getUsuario().equals(usuario)).collect(Collectors.toList());
	}

	@Test
	public void guardarSellaLaCreacionYRegistraSoloLosCambios() throws Exception {
		Usuario usuario = Datos.usuario("jlopez", "JUAN LOPEZ", null);
		usuarioServicio.guardar(usuario, "ana");
		// The creating login passed to guardar must be stored as usuarioCreacion, with the
		// creation date set on save.
		Usuario guardado = usuarioServicio.buscarUsuarioPorId(usuario.getId());
		assertNotNull(guardado.getFechaCreacion());
		assertEquals("ana", guardado.getUsuarioCreacion());
		assertEquals(AccionEnum.INSERT, historia(usuario).get(0).getAccionRealizada());

		// Saving an unchanged user adds no history row and leaves the last-update user null, so
		// those fields only mark real changes.
		usuarioServicio.guardar(guardado, "luis");
		assertEquals(1, historia(usuario).size());
		assertNull(usuarioServicio.buscarUsuarioPorId(usuario.getId()).getUsuarioUltimaActualizacion());

		guardado.setNombreApellido("JUAN LOPEZ VERA");
		// One changed field gives an update row listing only that field, and sets the last-update
		// user and date.
		usuarioServicio.guardar(guardado, "luis");
		List<UsuarioHist> historia = historia(usuario);
		assertEquals(2, historia.size());
		assertEquals(AccionEnum.UPDATE, historia.get(1).getAccionRealizada());
		assertEquals("nombreApellido: JUAN LOPEZ VERA/", historia.get(1).getAccionModificacion());
		Usuario actualizado = usuarioServicio.buscarUsuarioPorId(usuario.getId());
		assertEquals("luis", actualizado.getUsuarioUltimaActualizacion());
		assertNotNull(actualizado.getFechaUltimaActulizacion());
	}

	@Test
	public void busquedasPorParametrosFechasIdentificacionYEstado() throws Exception {
		Escenarios.Escenario e = escenarios.crear("USB", "usb");
		Usuario inactivo = Datos.usuario("usbinactivo", "INACTIVO usb", "IDusbinactivo");
		inactivo.setEstado(EstadoEnum.INA);
		usuarioServicio.guardar(inactivo, "ana");
		Usuario sinRol = Datos.usuario("usbsinrol", "SIN ROL usb", "IDusbsinrol");
		usuarioServicio.guardar(sinRol, "ana");

		// The second user is found although its login, name and identification only contain the
		// filter's values, so matching is partial; the inactive one is left out.
		Usuario filtro = Datos.usuario("usb", "usb", "IDusb");
		List<Usuario> encontrados = usuarioServicio.obtenerPorParametros(filtro, null);
		assertTrue(encontrados.contains(e.usuario) && encontrados.contains(sinRol) && !encontrados.contains(inactivo));
		// With an application, only users holding a role in it remain, so the user without roles
		// drops out.
		assertEquals(List.of(e.usuario), usuarioServicio.obtenerPorParametros(filtro, e.app));
		// Results come with getUsuariosRoles filled, not null.
		assertTrue(encontrados.get(0).getUsuariosRoles() != null);
		// One field with no match empties the result, so all filter fields must match together.
		filtro.setIdentificacion("NO EXISTE");
		assertTrue(usuarioServicio.obtenerPorParametros(filtro, null).isEmpty());

		// The date range counts users created on that day, inactive ones included.
		assertTrue(usuarioServicio.obtenerUsuariosCreadosRangoFecha(Datos.hoy(0), Datos.hoy(0)).contains(inactivo));
		assertTrue(usuarioServicio.obtenerUsuariosCreadosRangoFecha(Datos.hoy(-3), Datos.hoy(-1)).isEmpty());
		// Identification lookup gives null when nothing matches.
		assertEquals(sinRol, usuarioServicio.obtenerUsuarioPorIdentificacion("IDusbsinrol"));
		assertNull(usuarioServicio.obtenerUsuarioPorIdentificacion("IDnadie"));
		// obtenerTodosUsuarios includes inactive users; obtenerUsuariosActivos does not, and it
		// carries each user's roles.
		assertTrue(usuarioServicio.obtenerTodosUsuarios().contains(inactivo));
		assertFalse(usuarioServicio.obtenerUsuariosActivos().contains(inactivo));
		assertEquals(1, usuarioServicio.obtenerUsuariosActivos().stream()
				.filter(u -> u.equals(e.usuario)).findFirst().get().getUsuariosRoles().size());
	}
}
