package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.enumeration.TipoCatalogoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Catalogo;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface that returns the entries of one TipoCatalogoEnum. The implementation
 * delegates straight to CatalogoDao.
 */
@Local
public interface CatalogoServicio {

    /**
     * Metodo para buscar un catalogo por tipo
     *
     * @param tipo Tipo del catalogo deseado
     * @return Lista con los elementos del catalogo
     * @throws ec.fin.biess.seguridad.exception.EntidadNoEncontradaException
     */
    List<Catalogo> buscarCatalogoPorTipo(TipoCatalogoEnum tipo) throws EntidadNoEncontradaException;
}
