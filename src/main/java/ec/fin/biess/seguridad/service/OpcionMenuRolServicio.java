/*
 * Local EJB view that declares no operations; its implementing bean is empty.
 */
package ec.fin.biess.seguridad.service;

import javax.ejb.Local;

@Local
public interface OpcionMenuRolServicio {

}
