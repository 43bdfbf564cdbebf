/*
 * Compares two key-value snapshots and builds text that lists the old and new values of every key
 * whose value differs. The instance is built with both maps, and procesarDiferencias then reads
 * them without changing them.
 */
package ec.fin.biess.seguridad.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ProcesadorDiferencias {

	private Map<String, Object> anteriores;
	private Map<String, Object> actuales;
	
	/**
	 * A null anteriores is treated as empty, so every non-null value in actuales counts as
	 * changed; actuales itself must not be null.
	 */
	public ProcesadorDiferencias(Map<String, Object> anteriores, Map<String, Object> actuales) {
		if(anteriores == null){
			this.anteriores = new HashMap<>();
		}else{
			this.anteriores = anteriores;	
		}
		this.actuales = actuales;
	}
	
	public HashMap<String, String> procesarDiferencias(){
        Set<String> keys = new HashSet<>();
        keys.addAll(actuales.keySet());
        keys.addAll(anteriores.keySet());
		HashMap<String, String> acciones = new HashMap<>();
        String accionAnterior = "";
        String accionModificacion = "";
        // Keys come from a HashSet, so entry order in the strings is unspecified. A key absent
        // from one map shows as null: {a=1} against {a=2,b=3} gives anterior "a: 1/b: null/" and
        // modificacion "a: 2/b: 3/".
        for(String key: keys){
        	Object valorAnterior = anteriores.get(key);
        	Object valorActual = actuales.get(key);
        	if(!Objects.equals(valorAnterior, valorActual)){
        		accionModificacion += key + ": " + valorActual + "/";
    			accionAnterior += key + ": " + valorAnterior + "/";
        	}
        }
    	acciones.put("anterior", accionAnterior);
    	acciones.put("modificacion", accionModificacion);        
        return acciones;
	}
}
