/*
 * Catalog type codes that Catalogo stores by name and its named query filters on.
 */
package ec.fin.biess.seguridad.enumeration;

public enum TipoCatalogoEnum {
	REP,
	DEP,
	AGE
}
