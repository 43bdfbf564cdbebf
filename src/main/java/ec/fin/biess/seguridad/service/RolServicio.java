package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoBorradaException;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.Rol;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Rol records. guardar saves the role together with its menu options
 * and buttons, and can also raise EntidadNoBorradaException. The date-range query also filters by
 * Aplicacion. obtenerAdministradorSeguridades returns a Rol for the given user.
 */
@Local
public interface RolServicio {

    /**
     * Metodo para obtener los roles activos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Rol> obtenerRoles() throws EntidadNoEncontradaException;

    /**
     * Metodo para guardar el rol
     *
     * @param rol
     * @param opciones
     * @param usuario
     * @param botones
     * @throws EntidadNoGuardadaException
     * @throws EntidadNoBorradaException
     * @throws EntidadNoEncontradaException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    void guardar(Rol rol, List<OpcionMenu> opciones, String usuario, List<Boton> botones) throws EntidadNoGuardadaException, EntidadNoBorradaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException;

    /**
     * Metodo para obtener todos los roles creados en el rango de fechas
     *
     * @param fechaInicio
     * @param fechaFin
     * @param aplicacion
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<Rol> obtenerRolesCreadosRangoFecha(Date fechaInicio, Date fechaFin, Aplicacion aplicacion) throws EntidadNoEncontradaException;

    /**
     * Metodo para verificar si el usuario es administrador de Seguridades
     *
     * @param usuario
     * @return
     * @throws EntidadNoEncontradaException
     */
    Rol obtenerAdministradorSeguridades(String usuario) throws EntidadNoEncontradaException;
}
