/*
 * Stateless bean that returns the catalog entries of one TipoCatalogoEnum type by passing the type
 * straight to the catalog DAO. Any EntidadNoEncontradaException from the DAO passes through
 * unchanged.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.CatalogoDao;
import ec.fin.biess.seguridad.enumeration.TipoCatalogoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Catalogo;
import ec.fin.biess.seguridad.service.CatalogoServicio;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class CatalogoServicioImpl implements CatalogoServicio {

    @EJB
    private CatalogoDao catalogoDao;

    @Override
    public List<Catalogo> buscarCatalogoPorTipo(TipoCatalogoEnum tipo) throws EntidadNoEncontradaException {
        return catalogoDao.buscarCatalogoPorTipo(tipo);
    }

}
