/*
 * Stateless EJB service that saves supervisors and reads them back, passing every call straight to
 * SupervisorDao.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.SupervisorDao;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Supervisor;
import ec.fin.biess.seguridad.service.SupervisorServicio;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SupervisorServicioImpl implements SupervisorServicio {

	@EJB
	SupervisorDao supervisorDao;

	@Override
	public void guardar(Supervisor supervisor) throws EntidadNoGuardadaException {
		// A null id marks a new supervisor to create, and any other id updates the existing row.
		// No history is written either way.
		if (supervisor.getId() == null){
			supervisorDao.crear(supervisor);
		} else {
			supervisorDao.actualizar(supervisor);
		}

	}

	@Override
	public List<Supervisor> obtenerSupervisores()
			throws EntidadNoEncontradaException {
		return supervisorDao.obtenerTodos();
	}

	@Override
	public Supervisor buscarSupervisorPorId(Long id) throws EntidadNoEncontradaException {
		return supervisorDao.buscarPorId(id);
	}

}
