package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Usuario;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Usuario records. In guardar, usuario is the record being saved and
 * usuarioSession is the name of the acting user. obtenerUsuariosActivos returns only active users,
 * while obtenerTodosUsuarios returns all of them. obtenerPorParametros uses a Usuario instance as
 * a filter together with an Aplicacion.
 */
@Local
public interface UsuarioServicio {

    /**
     * Metodo para guardar el objeto
     *
     * @param usuario
     * @param usuarioSession
     * @throws EntidadNoGuardadaException
     * @throws EntidadNoEncontradaException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    void guardar(Usuario usuario, String usuarioSession) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException;

    /**
     * Metodo para obtener todos los usuarios activos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Usuario> obtenerUsuariosActivos() throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener todos los usuarios por los filtros de usuario y
     * aplicacion
     *
     * @param usuario
     * @param app
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Usuario> obtenerPorParametros(Usuario usuario, Aplicacion app) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener los usuarios creados por rango de fecha
     *
     * @param fechaInicio
     * @param fechaFin
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Usuario> obtenerUsuariosCreadosRangoFecha(Date fechaInicio, Date fechaFin) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener un usuario por su numero de cedula
     *
     * @param identificacion
     * @return
     * @throws EntidadNoEncontradaException
     */
    Usuario obtenerUsuarioPorIdentificacion(String identificacion) throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener todos los usuarios
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Usuario> obtenerTodosUsuarios() throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener el usuario por Id
     *
     * @param id
     * @return
     * @throws EntidadNoEncontradaException
     */
    Usuario buscarUsuarioPorId(Long id) throws EntidadNoEncontradaException;
}
