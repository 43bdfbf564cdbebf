/*
 * Status codes ACT and INA, each carrying a display label that getLabel returns.
 */
package ec.fin.biess.seguridad.enumeration;

public enum EstadoEnum {
	ACT("Activo"), INA("Inactivo");

	private String label;

	private EstadoEnum(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
