/*
 * Checks VistaHistoricoServicio, which lists rows from the separate history tables as one view.
 * Each row names its table and record. The lookups filter by date range, action and user, with
 * null meaning no filter on that field.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.modelo.VistaHistorico;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class VistaHistoricoServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private AplicacionServicio aplicacionServicio;
	@EJB
	private VistaHistoricoServicio vistaHistoricoServicio;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void historicosDeCadaTablaYFiltrosOpcionales() throws Exception {
		// The scenario writes six insert rows and renaming the application adds one update, which
		// gives the seven counted below.
		Escenarios.Escenario e = escenarios.crear("VHA", "vha");
		e.app.setNombre("APP VHA CAMBIADA");
		aplicacionServicio.guardar(e.app, "auditor");

		List<VistaHistorico> todos = vistaHistoricoServicio.obtenerHistoricos();
		// The exact count needs the view to hold only this scenario's rows.
		assertEquals(7, todos.size());
		// Both application rows show the current name, so seven rows give six distinct entries;
		// the view names a record by its present value.
		Set<String> registros = todos.stream().map(h -> h.getNombreTabla() + "=" + h.getNombreRegistro())
				.collect(Collectors.toSet());
		assertEquals(Set.of("SEG_APLICACIONES_TBL=APP VHA CAMBIADA", "SEG_OPCIONESMENU_TBL=raizVHA",
				"SEG_OPCIONESMENU_TBL=hijaVHA", "SEG_USUARIOS_TBL=USUARIO vha", "SEG_ROLES_TBL=ROL VHA",
				"SEG_USUARIOROLES_TBL=USUARIO vha - ROL VHA"), registros);

		List<VistaHistorico> updates = vistaHistoricoServicio.obtenerHistoricosPorParametros(null, null,
				AccionEnum.UPDATE, null);
		assertEquals(1, updates.size());
		assertEquals("auditor", updates.get(0).getUsuario());
		assertEquals("nombre: APP VHA/", updates.get(0).getAccionAnterior());
		assertEquals("nombre: APP VHA CAMBIADA/", updates.get(0).getAccionModificacion());
		// The scenario's six rows were written as admin and the only update as auditor, so UPDATE
		// combined with admin gives none.
		assertEquals(6, vistaHistoricoServicio.obtenerHistoricosPorParametros(null, null, null, "admin").size());
		assertEquals(0, vistaHistoricoServicio.obtenerHistoricosPorParametros(null, null, AccionEnum.UPDATE, "admin").size());
		// A one-day range on today holds all seven. A start of tomorrow, or an end of yesterday,
		// returns nothing, so each bound filters on its own.
		assertEquals(7, vistaHistoricoServicio.obtenerHistoricosPorParametros(Datos.hoy(0), Datos.hoy(0), null, null).size());
		assertTrue(vistaHistoricoServicio.obtenerHistoricosPorParametros(Datos.hoy(1), null, null, null).isEmpty());
		assertTrue(vistaHistoricoServicio.obtenerHistoricosPorParametros(null, Datos.hoy(-1), null, null).isEmpty());
		assertEquals(7, vistaHistoricoServicio.obtenerHistoricosPorParametros(null, null, null, null).size());
	}
}
