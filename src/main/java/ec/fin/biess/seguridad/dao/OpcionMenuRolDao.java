/*
 * Stateless DAO exposing only the generic GenericDao operations for OpcionMenuRol link entities.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.OpcionMenuRol;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class OpcionMenuRolDao extends GenericDao<OpcionMenuRol, Serializable>{

	public OpcionMenuRolDao() {
		super(OpcionMenuRol.class);
	}
		

}
