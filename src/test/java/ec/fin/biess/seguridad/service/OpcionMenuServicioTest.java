/*
 * Arquillian tests of OpcionMenuServicio over Escenarios fixtures. Saving writes an INSERT history
 * row, and inactive options drop out of the listings. Depending on the query, children load one
 * level down or as a whole tree, and a user's options come only from the application named by
 * code.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.dao.OpcionMenuHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.OpcionMenuHist;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class OpcionMenuServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private OpcionMenuServicio opcionMenuServicio;
	@EJB
	private OpcionMenuHistDao opcionMenuHistDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	/**
	 * Compares options by description, since their ids vary from run to run.
	 */
	private static List<String> descripciones(List<OpcionMenu> opciones) {
		return opciones.stream().map(OpcionMenu::getDescripcion).collect(Collectors.toList());
	}

	@Test
	public void guardarEscribeHistoriaYSoloLasActivasSeListan() throws Exception {
		Escenarios.Escenario e = escenarios.crear("OPH", "oph");
		OpcionMenu inactiva = Datos.opcion(e.app, null, "inactivaOPH", 3);
		inactiva.setEstado(EstadoEnum.INA);
		opcionMenuServicio.guardar(inactiva, "ana");
		// guardar does not load children: hijos stays null, as Datos left it.
		assertNull(inactiva.getHijos());

		List<OpcionMenuHist> historia = opcionMenuHistDao.obtenerTodos().stream()
				.filter(h -> h.getOpcionMenu().equals(inactiva)).collect(Collectors.toList());
		assertEquals(1, historia.size());
		assertEquals(AccionEnum.INSERT, historia.get(0).getAccion());
		assertTrue(historia.get(0).getAccionAnterior().contains("descripcion: inactivaOPH/"));
		List<String> todas = descripciones(opcionMenuServicio.obtenerTodasOpcionesMenu());
		assertTrue(todas.contains("hijaOPH"));
		assertFalse(todas.contains("inactivaOPH"));
	}

	@Test
	public void hijasDirectasRaicesYArbolCompleto() throws Exception {
		Escenarios.Escenario e = escenarios.crear("OPA", "opa");
		OpcionMenu nieta = Datos.opcion(e.app, e.hija, "nietaOPA", 3);
		opcionMenuServicio.guardar(nieta, "ana");
		// An inactive second child of raiz, which obtenerOpcionesMenuHijasDe must skip.
		OpcionMenu inactiva = Datos.opcion(e.app, e.raiz, "inactivaOPA", 4);
		inactiva.setEstado(EstadoEnum.INA);
		opcionMenuServicio.guardar(inactiva, "ana");

		// A null parent asks for the application's root options.
		List<OpcionMenu> raices = opcionMenuServicio.obtenerOpcionesMenuHijasDe(null, e.app);
		assertEquals(List.of("raizOPA"), descripciones(raices));
		List<OpcionMenu> hijas = opcionMenuServicio.obtenerOpcionesMenuHijasDe(e.raiz, e.app);
		assertEquals(List.of("hijaOPA"), descripciones(hijas));
		// The returned hija carries its own children and its buttons, so this query fills one
		// level below each result.
		assertEquals(List.of("nietaOPA"), descripciones(hijas.get(0).getHijos()));
		assertEquals("BOPA", hijas.get(0).getBotones().get(0).getCodigo());

		List<OpcionMenu> arbol = opcionMenuServicio.obtenerOpcionesMenuPorAplicacion(e.app);
		assertEquals(List.of("raizOPA"), descripciones(arbol));
		// The tree is searched by description because the test fixes neither the order of raiz's
		// children nor whether the inactive child is among them.
		OpcionMenu hija = arbol.get(0).getHijos().stream()
				.filter(o -> o.getDescripcion().equals("hijaOPA")).findFirst().get();
		// nieta has no buttons, and its list must read as empty, not null.
		assertTrue(hija.getHijos().get(0).getBotones().isEmpty());
		assertEquals("nietaOPA", hija.getHijos().get(0).getDescripcion());
	}

	@Test
	public void opcionesDelUsuarioPorCodigoDeAplicacion() throws Exception {
		escenarios.crear("OPU", "opu");
		escenarios.crear("OPV", "opv");

		// The options come in the order raiz then hija, and only those of application OPU, even
		// though the OPV application has the same shape.
		assertEquals(List.of("raizOPU", "hijaOPU"),
				descripciones(opcionMenuServicio.obtenerPorUsuarioYCodigoAplicacion("opu", "OPU")));
		assertTrue(opcionMenuServicio.obtenerPorUsuarioYCodigoAplicacion("opu", "OPV").isEmpty());
	}
}
