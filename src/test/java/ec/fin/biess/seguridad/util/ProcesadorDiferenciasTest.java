/*
 * Checks ProcesadorDiferencias, which compares an old and a new map of field values. Under
 * anterior and modificacion it returns key: value/ entries for the keys whose value changed.
 */
package ec.fin.biess.seguridad.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProcesadorDiferenciasTest {

	/**
	 * Both keys are always present, even when their value is null.
	 */
	private static Map<String, Object> mapa(Object nombre, Object url) {
		Map<String, Object> mapa = new HashMap<>();
		mapa.put("nombre", nombre);
		mapa.put("url", url);
		return mapa;
	}

	@Test
	public void soloLasClavesCuyoValorCambiaSonDiferencias() {
		Map<String, String> diferencias = new ProcesadorDiferencias(mapa("A", null), mapa("B", null)).procesarDiferencias();
		assertEquals("nombre: A/", diferencias.get("anterior"));
		assertEquals("nombre: B/", diferencias.get("modificacion"));

		// A change from null to /x counts, with null written out as null.
		diferencias = new ProcesadorDiferencias(mapa("A", null), mapa("A", "/x")).procesarDiferencias();
		assertEquals("url: null/", diferencias.get("anterior"));
		assertEquals("url: /x/", diferencias.get("modificacion"));

		Map<String, Object> sinUrl = new HashMap<>();
		sinUrl.put("nombre", "A");
		// A key missing from the new map reads as null, so it counts as changed.
		diferencias = new ProcesadorDiferencias(mapa("A", "/x"), sinUrl).procesarDiferencias();
		assertEquals("url: /x/", diferencias.get("anterior"));
		assertEquals("url: null/", diferencias.get("modificacion"));

		// With no change both strings are empty, not null.
		diferencias = new ProcesadorDiferencias(mapa("A", null), mapa("A", null)).procesarDiferencias();
		assertEquals("", diferencias.get("anterior"));
		assertEquals("", diferencias.get("modificacion"));
	}

	@Test
	public void unRegistroNuevoListaSusValoresContraUnMapaVacio() {
		// Against an empty map, nombre appears with null on the new side, while url is skipped
		// because a null value equals a missing one.
		Map<String, String> diferencias = new ProcesadorDiferencias(mapa("A", null), new HashMap<>()).procesarDiferencias();
		assertEquals("nombre: A/", diferencias.get("anterior"));
		assertEquals("nombre: null/", diferencias.get("modificacion"));
	}
}
