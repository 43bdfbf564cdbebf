/*
 * Stateless DAO giving RolesHist entities the generic operations inherited from GenericDao.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.RolesHist;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class RolHistDao extends GenericDao<RolesHist, Serializable> {

	public RolHistDao() {
		super(RolesHist.class);
	}

}
