/*
 * Local EJB contract for saving menu options with history tracking and for reading them by
 * application, by parent option or by user session.
 */
package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.OpcionMenu;

import java.util.List;

import javax.ejb.Local;

@Local
public interface OpcionMenuServicio {

    /**
     * An option whose getIdOpcion is null is inserted; any other option is updated.
     */
    void guardar(OpcionMenu opcion, String usuario) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException;

    List<OpcionMenu> obtenerTodasOpcionesMenu() throws EntidadNoEncontradaException;

    /**
     * A null opcion asks for the options of app that have no parent; otherwise the direct children
     * of opcion are returned.
     */
    List<OpcionMenu> obtenerOpcionesMenuHijasDe(OpcionMenu opcion, Aplicacion app) throws EntidadNoEncontradaException;

    List<OpcionMenu> obtenerOpcionesMenuPorAplicacion(Aplicacion aplicacion) throws EntidadNoEncontradaException;

    List<OpcionMenu> obtenerPorUsuarioYCodigoAplicacion(String usuarioSession, String codigoAplicacion) throws EntidadNoEncontradaException;
}
