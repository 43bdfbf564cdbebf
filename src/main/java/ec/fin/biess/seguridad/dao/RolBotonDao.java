/*
 * Manages RolBoton links between roles and buttons, adding a bulk delete of one role-button pair
 * to the generic operations.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.Rol;
import ec.fin.biess.seguridad.modelo.RolBoton;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class RolBotonDao extends GenericDao<RolBoton, Serializable> {

	public RolBotonDao() {
		super(RolBoton.class);
	}	
	
	public void eliminarPorBoton(Boton boton, Rol rol){
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE FROM RolBoton rbot WHERE rbot.boton = :boton and rbot.rol = :rol ");
		Query query = em.createQuery(sql.toString());
		query.setParameter("boton", boton);
		query.setParameter("rol", rol);
		// This bulk delete needs an active transaction and does not update RolBoton entities
		// already loaded. Its exceptions are not wrapped, and when no row matches it simply
		// deletes nothing.
		query.executeUpdate();
	}

}
