package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Aplicacion records. guardar creates the record when its id is null
 * and updates it otherwise. It writes an AplicacionHist row only when the computed difference text
 * is non-empty. obtenerAplicaciones returns active records with their roles already loaded.
 */
@Local
public interface AplicacionServicio {

    /**
     * Metodo para guardar el objeto
     *
     * @param app
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws EntidadNoEncontradaException
     * @throws EntidadNoGuardadaException
     * @param usuario
     */
    void guardar(Aplicacion app, String usuario) throws IllegalArgumentException, IllegalAccessException, EntidadNoEncontradaException, EntidadNoGuardadaException;

    /**
     * Metodo para traer todos los objetos activos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Aplicacion> obtenerAplicaciones() throws EntidadNoEncontradaException;

    /**
     * Metodo para buscar un elemento por su Id
     *
     * @param id
     * @return
     * @throws EntidadNoEncontradaException
     */
    Aplicacion buscarAplicacionPorId(Long id) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener una aplicacion por un nombre
     *
     * @param nombre
     * @return
     * @throws EntidadNoEncontradaException
     */
    Aplicacion obtenerAplicacionPorNombre(String nombre) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener el último valor de la secuencia creada
     *
     * @return
     */
    String obtenerUltimoValorSeq();
}
