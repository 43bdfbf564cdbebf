package ec.fin.biess.seguridad.service;

import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.VistaHistorico;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local interface that declares only queries over the history view. Unlike obtenerHistoricos,
 * obtenerHistoricosPorParametros filters by date range, action and login and declares no
 * EntidadNoEncontradaException.
 */
@Local
public interface VistaHistoricoServicio {

    /**
     * Metodo para traer los datos de la Vista Historico y ordenarlos
     *
     * @return
     * @throws EntidadNoEncontradaException
     */
    List<VistaHistorico> obtenerHistoricos() throws EntidadNoEncontradaException;

    /**
     * Metodo para obtener la Vista de Historico por parametros
     *
     * @param fechaInicio
     * @param fechaFin
     * @param accion
     * @param usuarioLogin
     * @return
     */
    List<VistaHistorico> obtenerHistoricosPorParametros(Date fechaInicio, Date fechaFin, AccionEnum accion, String usuarioLogin);
}
