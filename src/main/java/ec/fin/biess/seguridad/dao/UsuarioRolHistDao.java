/*
 * Stateless DAO giving UsuarioRolHist entities the generic operations inherited from GenericDao.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.UsuarioRolHist;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class UsuarioRolHistDao extends GenericDao<UsuarioRolHist, Serializable> {

	public UsuarioRolHistDao() {
		super(UsuarioRolHist.class);
	}

}
