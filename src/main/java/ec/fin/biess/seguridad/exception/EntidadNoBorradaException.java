/*
 * Checked exception with the four usual constructors. As an EJB application exception with
 * rollback = true, throwing it inside a container transaction marks that transaction for rollback
 * and reaches the caller unwrapped.
 */
package ec.fin.biess.seguridad.exception;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class EntidadNoBorradaException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntidadNoBorradaException() {
		super();
	}

	public EntidadNoBorradaException(String message, Throwable cause) {
		super(message, cause);
	}

	public EntidadNoBorradaException(String message) {
		super(message);
	}

	public EntidadNoBorradaException(Throwable cause) {
		super(cause);
	}
}
