package ec.fin.biess.seguridad.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void terminaDiaDaElMismoDiaALas235959() throws Exception {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		assertEquals("15/12/2026 23:59:59", formato.format(DateUtil.terminaDia(formato.parse("15/12/2026 08:30:00"))));
	}
}
