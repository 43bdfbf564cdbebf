/*
 * Checks that SupervisorServicio.guardar inserts a supervisor that has no id and updates the same
 * row once the id is set, and that both lookups then find the stored values.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.modelo.Supervisor;

import java.util.List;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class SupervisorServicioTest {

	@EJB
	private SupervisorServicio supervisorServicio;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void guardarCreaSinIdYActualizaConId() throws Exception {
		Supervisor supervisor = new Supervisor();
		supervisor.setNombre("PEDRO");
		supervisorServicio.guardar(supervisor);
		supervisor.setNombre("PEDRO RUIZ");
		// The object now carries the id set by the first save, so this save must update the row
		// rather than insert a second one.
		supervisorServicio.guardar(supervisor);

		List<Supervisor> supervisores = supervisorServicio.obtenerSupervisores();
		// The list must hold only this supervisor, which shows the update added no row.
		assertEquals(List.of(supervisor), supervisores);
		assertEquals("PEDRO RUIZ", supervisorServicio.buscarSupervisorPorId(supervisor.getId()).getNombre());
		// An id with no row gives null rather than an exception.
		assertNull(supervisorServicio.buscarSupervisorPorId(-1L));
	}
}
