/*
 * Two change kinds, INSERT and UPDATE, that the history entities store by constant name.
 */
package ec.fin.biess.seguridad.enumeration;

public enum AccionEnum {
	INSERT, UPDATE
}
