package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.UsuarioRol;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for user-role assignments. guardar also takes the name of the acting
 * user. obtenerTodosUsuariosRolPorAplicacion filters by application code and, unlike the other
 * queries, declares no EntidadNoEncontradaException.
 */
@Local
public interface UsuarioRolServicio {

    /**
     * Metodo para guardar
     *
     * @param usuarioRol
     * @throws EntidadNoGuardadaException
     * @throws EntidadNoEncontradaException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @param usuario
     */
    void guardar(UsuarioRol usuarioRol, String usuario) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException;

    /**
     * Metodo para obtener todos los objetos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<UsuarioRol> obtenerTodosUsuarioRolActivos() throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener todos los objetos por codigo de aplicacion
     *
     * @param codigoAplicacion
     * @return
     */
    List<UsuarioRol> obtenerTodosUsuariosRolPorAplicacion(String codigoAplicacion);
}
