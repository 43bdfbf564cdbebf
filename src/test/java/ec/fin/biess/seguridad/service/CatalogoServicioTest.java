/*
 * Arquillian test that saves one active catalog entry per TipoCatalogoEnum constant through
 * CatalogoDao and checks that buscarCatalogoPorTipo returns only the entry of the requested type.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;

import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.dao.CatalogoDao;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.enumeration.TipoCatalogoEnum;
import ec.fin.biess.seguridad.modelo.Catalogo;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Arquillian.class)
public class CatalogoServicioTest {

	@EJB
	private CatalogoServicio catalogoServicio;
	@EJB
	private CatalogoDao catalogoDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	@Test
	public void buscarCatalogoPorTipoDaSoloLasEntradasDeEseTipo() throws Exception {
		for (TipoCatalogoEnum tipo : TipoCatalogoEnum.values()) {
			Catalogo catalogo = new Catalogo();
			catalogo.setTipoCatalogo(tipo);
			// Each name embeds its constant, for example "Entrada DEP" for DEP, so the results can
			// be told apart by name.
			catalogo.setNombre("Entrada " + tipo);
			catalogo.setEstado(EstadoEnum.ACT);
			catalogoDao.crear(catalogo);
		}

		List<String> nombres = catalogoServicio.buscarCatalogoPorTipo(TipoCatalogoEnum.DEP).stream()
				.map(Catalogo::getNombre).collect(Collectors.toList());
		// An exact list match, so it also requires that no other DEP entry exists in the database
		// when the test runs.
		assertEquals(List.of("Entrada DEP"), nombres);
	}
}
