/*
 * Stateless DAO that gives AplicacionHist entities the generic create, find, update, delete and
 * list operations of GenericDao.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.AplicacionHist;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class AplicacionHistDao extends GenericDao<AplicacionHist, Serializable> {

	public AplicacionHistDao() {
		super(AplicacionHist.class);
	}

}
