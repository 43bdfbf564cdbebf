package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Supervisor;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Supervisor records. Unlike the Aplicacion and OpcionMenu services,
 * guardar takes no acting-user argument. obtenerSupervisores is documented as returning all
 * records, not only active ones.
 */
@Local
public interface SupervisorServicio {

    /**
     * Metodo para guardar el objeto
     *
     * @param supervisor
     * @throws EntidadNoGuardadaException
     */
    void guardar(Supervisor supervisor) throws EntidadNoGuardadaException;

    /**
     * Metodo para obtener todos los objetos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Supervisor> obtenerSupervisores() throws EntidadNoEncontradaException;

    /**
     * Metodo para buscar una entidad por su identificador
     *
     * @param id
     * @return
     * @throws EntidadNoEncontradaException
     */
    Supervisor buscarSupervisorPorId(Long id) throws EntidadNoEncontradaException;
}
