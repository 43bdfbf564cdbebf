/*
 * Moves a date to the last second of its calendar day by formatting only the day part and parsing
 * it back with 23:59:59 appended.
 */
package ec.fin.biess.seguridad.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Clase utilitaria para manejo de fechas 
 * 
 */
public class DateUtil {

	public static SimpleDateFormat formatOriginal = new SimpleDateFormat("dd/MM/yyyy");
	public static SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	
	/**
	 * Synchronized because both formatters are shared static instances; for example, 15/03/2020
	 * 10:30 yields 15/03/2020 23:59:59 in the default time zone.
	 */
	public static synchronized Date terminaDia(Date fecha){
		String fechaSinTiempo = formatOriginal.format(fecha);
		try {		
			return format.parse(fechaSinTiempo + " 23:59:59");
		} catch (ParseException ex) {
			ex.printStackTrace();
			return null;
		}
	}

}
