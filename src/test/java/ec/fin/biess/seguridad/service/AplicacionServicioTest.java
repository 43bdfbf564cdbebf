/*
 * Arquillian tests of AplicacionServicio against the deployed module, reading history rows through
 * AplicacionHistDao to check what each save records. They check that saving unchanged data adds no
 * history and that an update lists only the changed fields. They also cover the lookups by name,
 * by latest code and by estado.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.dao.AplicacionHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.AplicacionHist;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class AplicacionServicioTest {

	@EJB
	private AplicacionServicio aplicacionServicio;
	@EJB
	private AplicacionHistDao aplicacionHistDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	/**
	 * Filters every history row down to this application by id; the tests read index 1 as the
	 * later row, so they rely on the dao returning rows in creation order.
	 */
	private List<AplicacionHist> historia(Aplicacion app) throws Exception {
		return aplicacionHistDao.obtenerTodos().stream()
				.filter(h -> h.getAplicacion().getId().equals(app.getId())).collect(Collectors.toList());
	}

	@Test
	public void guardarEscribeInsertYLuegoUpdateSoloCuandoAlgoCambia() throws Exception {
		// codigoAplicacion stays null: a value null before and after is no change.
		Aplicacion app = Datos.aplicacion("CONTABLE", null);
		aplicacionServicio.guardar(app, "ana");
		List<AplicacionHist> historia = historia(app);
		assertEquals(1, historia.size());
		assertEquals(AccionEnum.INSERT, historia.get(0).getAccion());
		assertEquals("ana", historia.get(0).getUsuarioActualiza());
		// The insert row's accionAnterior holds field entries in the form "nombre: CONTABLE/".
		assertTrue(historia.get(0).getAccionAnterior().contains("nombre: CONTABLE/"));

		// Saving the same values again must add no row.
		aplicacionServicio.guardar(app, "ana");
		assertEquals(1, historia(app).size());

		app.setNombre("CONTABILIDAD");
		aplicacionServicio.guardar(app, "luis");
		historia = historia(app);
		assertEquals(2, historia.size());
		AplicacionHist update = historia.get(1);
		assertEquals(AccionEnum.UPDATE, update.getAccion());
		// Only the changed field appears: accionAnterior carries the old nombre and
		// accionModificacion the new one, one entry each.
		assertEquals("nombre: CONTABLE/", update.getAccionAnterior());
		assertEquals("nombre: CONTABILIDAD/", update.getAccionModificacion());
		assertEquals("CONTABILIDAD", aplicacionServicio.buscarAplicacionPorId(app.getId()).getNombre());
	}

	@Test
	public void consultasPorNombreCodigoYEstado() throws Exception {
		Aplicacion activa = Datos.aplicacion("APLICACION", "Z08");
		aplicacionServicio.guardar(activa, "ana");
		Aplicacion inactiva = Datos.aplicacion("INACTIVA", "Z09");
		inactiva.setEstado(EstadoEnum.INA);
		aplicacionServicio.guardar(inactiva, "ana");

		// The lookup must find APLICACION from "  aplicación", so it ignores the leading spaces,
		// the case and the accent.
		assertEquals(activa.getId(), aplicacionServicio.obtenerAplicacionPorNombre("  aplicación").getId());
		assertNull(aplicacionServicio.obtenerAplicacionPorNombre("NINGUNA"));
		// Z09 was the last application saved, so obtenerUltimoValorSeq reports its code.
		assertEquals("Z09", aplicacionServicio.obtenerUltimoValorSeq());

		List<Aplicacion> activas = aplicacionServicio.obtenerAplicaciones();
		assertTrue(activas.contains(activa));
		assertFalse(activas.contains(inactiva));
		// The first active application's roles must read as an empty list rather than null.
		assertTrue(activas.get(0).getRoles().isEmpty());
	}
}
