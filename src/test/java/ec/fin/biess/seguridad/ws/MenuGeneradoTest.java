/*
 * Calls the MenuGenerado SOAP service over HTTP through a JAX-WS proxy. It checks the menu
 * returned for one user and application: each option with its parent, its children and its
 * buttons. The scenario is saved through the EJB first and then read back over the wire, so the
 * assertions see the DTOs as the client deserializes them.
 */
package ec.fin.biess.seguridad.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.dto.OpcionMenuDto;

import java.net.URL;
import java.util.List;

import javax.ejb.EJB;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.arquillian.test.api.ArquillianResource;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class MenuGeneradoTest {

	@EJB
	private Escenarios escenarios;

	/** Where WildFly serves the deployed module. */
	@ArquillianResource
	private URL direccion;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void getMenuDevuelveLasOpcionesConPadreHijosYBotonesDelUsuario() throws Exception {
		Escenarios.Escenario e = escenarios.crear("MWB", "mperez");

		// The WSDL is fetched relative to the deployment URL, and the QName must match the
		// published service name for getPort to find the port.
		MenuGeneradoCliente cliente = Service
				.create(new URL(direccion, "MenuGenerado?wsdl"),
						new QName("http://ws.seguridad.biess.fin.ec/", "MenuGeneradoService"))
				.getPort(MenuGeneradoCliente.class);
		List<OpcionMenuDto> menu = cliente.getMenu("mperez", "MWB");

		// An empty list puts no element on the wire, which the SOAP client reads as null.

		assertEquals(2, menu.size());
		// The root comes first, has no parent and no buttons, and lists the child under getHijos.
		OpcionMenuDto raiz = menu.get(0);
		assertEquals("raizMWB", raiz.getDescripcion());
		assertNull(raiz.getPadre());
		assertEquals("hijaMWB", raiz.getHijos().get(0).getDescripcion());
		assertNull(raiz.getBotones());
		// The child carries the scenario's button, whose getOpcionPadre points back at the child
		// option.
		OpcionMenuDto hija = menu.get(1);
		assertEquals("raizMWB", hija.getPadre().getDescripcion());
		assertEquals(1, hija.getBotones().size());
		assertEquals("BMWB", hija.getBotones().get(0).getCodigoUnico());
		assertEquals(e.hija.getIdOpcion(), hija.getBotones().get(0).getOpcionPadre().getIdOpcion());

		// An unknown user has no options, so the call returns null rather than a fault.
		assertNull(cliente.getMenu("desconocido", "MWB"));
	}
}
