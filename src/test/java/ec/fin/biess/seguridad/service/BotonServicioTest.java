/*
 * Arquillian tests of BotonServicio built on an Escenarios fixture. Saving creates a row and then
 * updates the same one, the full and active listings split by estado, and the lookup by user,
 * application code and option returns only the buttons the user's role grants.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Boton;

import java.util.List;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class BotonServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private BotonServicio botonServicio;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void guardarCreaActualizaYListaSegunEstado() throws Exception {
		Escenarios.Escenario e = escenarios.crear("BOT", "bot");
		Boton inactivo = Datos.boton(e.hija, "BORRAR", EstadoEnum.INA);
		botonServicio.guardar(inactivo);
		inactivo.setNombre("Eliminar");
		// The second save updates rather than inserts, since the first one gave inactivo its id.
		botonServicio.guardar(inactivo);

		assertEquals("Eliminar", botonServicio.buscarBotonPorId(inactivo.getId()).getNombre());
		List<Boton> todos = botonServicio.obtenerBotones();
		assertTrue(todos.contains(inactivo) && todos.contains(e.boton));
		List<Boton> activos = botonServicio.obtenerBotonesActivos();
		assertFalse(activos.contains(inactivo));
		assertTrue(activos.contains(e.boton));
	}

	@Test
	public void botonesConcedidosAlUsuarioEnUnaOpcion() throws Exception {
		Escenarios.Escenario e = escenarios.crear("BTU", "btu");
		Escenarios.Escenario otro = escenarios.crear("BTV", "btv");
		// An active button on the same option with no role grant, which must stay out of the
		// result.
		botonServicio.guardar(Datos.boton(e.hija, "SIN ROL", EstadoEnum.ACT));

		assertEquals(List.of(e.boton), botonServicio.obtenerBotonesPorUsuarioAplicacionOpcionMenu(e.hija, "btu", "BTU"));
		// raiz holds no buttons, so the lookup there is empty even though the role grants the
		// option.
		assertTrue(botonServicio.obtenerBotonesPorUsuarioAplicacionOpcionMenu(e.raiz, "btu", "BTU").isEmpty());
		// User btu holds no role in application BTV, so that application's button is not returned.
		assertTrue(botonServicio.obtenerBotonesPorUsuarioAplicacionOpcionMenu(otro.hija, "btu", "BTV").isEmpty());
	}
}
