/*
 * Builds the Arquillian archive that every test class deploys: all classes under
 * ec.fin.biess.seguridad, the tests included, plus persistence.xml and two SQL scripts under
 * META-INF.
 */
package ec.fin.biess.seguridad;

import org.jboss.shrinkwrap.api.ShrinkWrap;
import org.jboss.shrinkwrap.api.spec.JavaArchive;

/**
 * The module as it is deployed, with the tests beside it.
 */
public final class Despliegue {

	private Despliegue() {
	}

	public static JavaArchive crear() {
		// The true flag adds subpackages recursively, which brings modelo, service and dao along.
		return ShrinkWrap.create(JavaArchive.class, "seguridad.jar")
				.addPackages(true, "ec.fin.biess.seguridad")
				.addAsManifestResource("META-INF/persistence.xml", "persistence.xml")
				.addAsManifestResource("META-INF/vista-historicos.sql", "vista-historicos.sql")
				.addAsManifestResource("META-INF/vista-historicos-drop.sql", "vista-historicos-drop.sql");
	}
}
