/*
 * Stateless DAO giving Supervisor entities the generic operations inherited from GenericDao.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.Supervisor;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class SupervisorDao extends GenericDao<Supervisor, Serializable> {

	public SupervisorDao() {
		super(Supervisor.class);
	}

}
