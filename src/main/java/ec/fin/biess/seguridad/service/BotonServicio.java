package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Boton records. guardar creates when the id is null and updates
 * otherwise, and writes no history. obtenerBotones returns every record, while
 * obtenerBotonesActivos returns only active ones. The per-user lookup hands its three filters
 * directly to the DAO.
 */
@Local
public interface BotonServicio {

    /**
     * Metodo para guardar el objeto
     *
     * @param boton
     * @throws EntidadNoGuardadaException
     */
    void guardar(Boton boton) throws EntidadNoGuardadaException;

    /**
     * Metodo para traer todos los objetos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Boton> obtenerBotones() throws EntidadNoEncontradaException;

    /**
     * Metodo para traer los botones activos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Boton> obtenerBotonesActivos() throws EntidadNoEncontradaException;

    /**
     * Metodo para buscar por Id
     *
     * @param id
     * @return
     * @throws EntidadNoEncontradaException
     */
    Boton buscarBotonPorId(Long id) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener los botones vinculados a una opcion de menu, filtrados
     * por el usuario y el codigo de aplicacion
     *
     * @param opcionMenu
     * @param usuario
     * @param codigoAplicacion
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Boton> obtenerBotonesPorUsuarioAplicacionOpcionMenu(OpcionMenu opcionMenu, String usuario, String codigoAplicacion) throws EntidadNoEncontradaException;
}
