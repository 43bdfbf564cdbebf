/*
 * Unit tests for DateUtil.terminaDia, which must move a date to 23:59:59 of the same day, also
 * when many threads call it at once.
 */
package ec.fin.biess.seguridad.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void terminaDiaDaElMismoDiaALas235959() throws Exception {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		assertEquals("15/12/2026 23:59:59", formato.format(DateUtil.terminaDia(formato.parse("15/12/2026 08:30:00"))));
	}

	@Test
	public void terminaDiaDesdeVariosHilosALaVez() throws Exception {
		// Eight threads run 28 tasks, each repeating its date 500 times, so calls overlap and any
		// state shared between calls would show as a wrong result.
		ExecutorService hilos = Executors.newFixedThreadPool(8);
		List<Future<String>> resultados = new ArrayList<>();
		for (int dia = 1; dia <= 28; dia++) {
			// Day runs 1 to 28 and month is dia % 12 + 1, so dia 12 gives 12/01/2026; no day
			// exceeds 28, so every date is valid.
			String fecha = String.format("%02d/%02d/2026", dia, dia % 12 + 1);
			Callable<String> tarea = () -> {
				// Each task builds its own formatter because SimpleDateFormat is not thread-safe;
				// only terminaDia is shared between threads.
				SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				for (int i = 0; i < 500; i++) {
					String fin = formato.format(DateUtil.terminaDia(formato.parse(fecha + " 10:00:00")));
					if (!fin.equals(fecha + " 23:59:59")) {
						// Returns the first wrong value so the assertion below reports it.
						return fin;
					}
				}
				return fecha + " 23:59:59";
			};
			resultados.add(hilos.submit(tarea));
		}
		for (int dia = 1; dia <= 28; dia++) {
			assertEquals(String.format("%02d/%02d/2026 23:59:59", dia, dia % 12 + 1), resultados.get(dia - 1).get());
		}
		hilos.shutdown();
	}
}
