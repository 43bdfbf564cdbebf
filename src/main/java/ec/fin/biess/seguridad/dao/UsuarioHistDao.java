/*
 * Stateless DAO giving UsuarioHist entities the generic operations inherited from GenericDao.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.UsuarioHist;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class UsuarioHistDao extends GenericDao<UsuarioHist, Serializable> {

	public UsuarioHistDao() {
		super(UsuarioHist.class);
	}

}
