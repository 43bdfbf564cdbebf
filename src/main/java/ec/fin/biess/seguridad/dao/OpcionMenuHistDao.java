/*
 * Stateless DAO giving OpcionMenuHist entities the inherited generic create, find, update, delete
 * and listing operations.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.OpcionMenuHist;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class OpcionMenuHistDao extends GenericDao<OpcionMenuHist, Serializable> {

	public OpcionMenuHistDao() {
		super(OpcionMenuHist.class);
	}

}
