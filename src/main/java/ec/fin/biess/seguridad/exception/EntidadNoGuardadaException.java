/*
 * Checked exception with the four usual constructors. The rollback = true application-exception
 * setting makes a throw inside a container transaction roll it back, and the caller receives it
 * unwrapped.
 */
package ec.fin.biess.seguridad.exception;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class EntidadNoGuardadaException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntidadNoGuardadaException() {
		super();
	}

	public EntidadNoGuardadaException(String message) {
		super(message);
	}

	public EntidadNoGuardadaException(Throwable cause) {
		super(cause);
	}

	public EntidadNoGuardadaException(String message, Throwable cause) {
		super(message, cause);
	}
}
