/*
 * Checked exception with the four usual constructors. Being an EJB application exception with
 * rollback = true, it rolls back the current container transaction when thrown and is passed to
 * the caller unwrapped.
 */
package ec.fin.biess.seguridad.exception;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class EntidadNoEncontradaException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntidadNoEncontradaException() {
		super();
	}

	public EntidadNoEncontradaException(String message) {
		super(message);
	}

	public EntidadNoEncontradaException(Throwable cause) {
		super(cause);
	}

	public EntidadNoEncontradaException(String message, Throwable cause) {
		super(message, cause);
	}
}
