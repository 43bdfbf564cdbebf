/*
 * Lists the Catalogo entries of one TipoCatalogoEnum type through the named query
 * Catalogo.buscarPorTipo, binding the enum itself as the tipo parameter.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.enumeration.TipoCatalogoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Catalogo;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CatalogoDao extends GenericDao<Catalogo, Serializable> {

	public CatalogoDao() {
		super(Catalogo.class);
	}

	public List<Catalogo> buscarCatalogoPorTipo(TipoCatalogoEnum tipo) throws EntidadNoEncontradaException {
		try {
			return em.createNamedQuery("Catalogo.buscarPorTipo").setParameter("tipo", tipo).getResultList();
		} catch (Exception e) {
			// Any query failure becomes this exception, while no matching entries give an empty
			// list.
			throw new EntidadNoEncontradaException();
		}
	}
}
