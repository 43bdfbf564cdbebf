/*
 * Checks that saving a user-role assignment writes one history row on insert and one on each real
 * change. The row records the old and new values by name. The test also checks that the listings
 * by state and by application reflect the change.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.dao.UsuarioRolHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.UsuarioRol;
import ec.fin.biess.seguridad.modelo.UsuarioRolHist;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class UsuarioRolServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private UsuarioRolServicio usuarioRolServicio;
	@EJB
	private UsuarioRolHistDao usuarioRolHistDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void guardarRegistraInsertYUpdateConLosNombresYListaPorAplicacion() throws Exception {
		Escenarios.Escenario e = escenarios.crear("URA", "ura");
		Escenarios.Escenario otro = escenarios.crear("URB", "urb");
		// The assignment starts with this scenario's user and the other scenario's role.
		UsuarioRol asignacion = Datos.usuarioRol(e.usuario, otro.rol);
		usuarioRolServicio.guardar(asignacion, "ana");
		// Saving an unchanged assignment must add no history row, which is why two rows are
		// expected below, not three.
		usuarioRolServicio.guardar(asignacion, "ana");
		asignacion.setRol(e.rol);
		asignacion.setEstado(EstadoEnum.INA);
		// Switching role and state in one save yields a single update row.
		usuarioRolServicio.guardar(asignacion, "luis");

		List<UsuarioRolHist> historia = usuarioRolHistDao.obtenerTodos().stream()
				.filter(h -> h.getUsuarioRol().equals(asignacion)).collect(Collectors.toList());
		assertEquals(2, historia.size());
		assertEquals(AccionEnum.INSERT, historia.get(0).getAccion());
		UsuarioRolHist update = historia.get(1);
		assertEquals(AccionEnum.UPDATE, update.getAccion());
		assertEquals("luis", update.getUsuarioFuncionario());
		// The history shows roles by name and state by its enum text. Fields that did not change,
		// such as the user, are left out of both sides.
		assertTrue(update.getAccionAnterior().contains("rol: ROL URB/"));
		assertTrue(update.getAccionAnterior().contains("estado: ACT/"));
		assertTrue(update.getAccionModificacion().contains("rol: ROL URA/"));
		assertFalse(update.getAccionModificacion().contains("usuario"));

		// An INA assignment drops out of the active listing.
		assertFalse(usuarioRolServicio.obtenerTodosUsuarioRolActivos().contains(asignacion));
		// The listing is keyed by application name. URA counts the fixture's assignment plus this
		// one, and URB keeps only its fixture's.
		assertEquals(2, usuarioRolServicio.obtenerTodosUsuariosRolPorAplicacion("APP URA").size());
		assertEquals(1, usuarioRolServicio.obtenerTodosUsuariosRolPorAplicacion("APP URB").size());
	}
}
