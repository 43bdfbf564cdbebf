/*
 * Stateless EJB service exposing the history view, either in full or filtered by date range,
 * action and user, with every call passed straight to VistaHistoricoDao.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.VistaHistoricoDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.VistaHistorico;
import ec.fin.biess.seguridad.service.VistaHistoricoServicio;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class VistaHistoricoServicioImpl implements VistaHistoricoServicio{
	
	@EJB
	private VistaHistoricoDao vistaHistoricoDao;
	
	@Override
	public List<VistaHistorico> obtenerHistoricos() throws EntidadNoEncontradaException {
	
		return vistaHistoricoDao.obtenerTodos();
	}
	
	@Override
	public List<VistaHistorico> obtenerHistoricosPorParametros(Date fechaInicio, Date fechaFin, AccionEnum accion, 
			String usuario)  {
		
		// How null dates, a null action or a null user are treated is left to the DAO query, and
		// this method adds no defaults.
		return vistaHistoricoDao.obtenerHistoricosPorParametros(
				fechaInicio, fechaFin, accion, usuario);
	}

}
