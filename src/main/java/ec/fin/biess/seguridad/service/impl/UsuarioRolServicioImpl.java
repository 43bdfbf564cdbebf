/*
 * Stateless EJB service that saves user-role assignments with an audit trail and lists them. When
 * the assignment has an id, guardar diffs the stored copy against the incoming one through
 * ProcesadorDiferencias and writes an UPDATE history row only when both diff texts are non-empty.
 * Without an id it creates the assignment and always writes an INSERT history row. The list
 * methods delegate to UsuarioRolDao.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.UsuarioRolDao;
import ec.fin.biess.seguridad.dao.UsuarioRolHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.UsuarioRol;
import ec.fin.biess.seguridad.modelo.UsuarioRolHist;
import ec.fin.biess.seguridad.service.UsuarioRolServicio;
import ec.fin.biess.seguridad.util.ProcesadorDiferencias;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class UsuarioRolServicioImpl implements UsuarioRolServicio {

	@EJB
	private UsuarioRolDao usuarioRolDao;
	@EJB
	private UsuarioRolHistDao usuarioRolHistDao;
	
	
	@Override
	public void guardar(UsuarioRol entidad, String usuario) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException {
		// The stored copy is read and diffed before actualizar runs, so 'anterior' describes the
		// values being replaced.
		if (entidad.getId() != null) {
			UsuarioRol original = usuarioRolDao.buscarPorId(entidad.getId());
			
			Map<String, Object> propAnterior = original.obtenerPropiedadesConValor(original);
			Map<String, Object> propActual = entidad.obtenerPropiedadesConValor(entidad);

			ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(
					propAnterior, propActual);
			HashMap<String, String> lista = procesadorDiferencias
					.procesarDiferencias();
			if (!lista.get("anterior").isEmpty() && !lista.get("modificacion").isEmpty()) {
				UsuarioRolHist usHist = new UsuarioRolHist();
				usHist.setAccion(AccionEnum.UPDATE);
				usHist.setFechaUltimaActualizacion(new Date());
				usHist.setUsuarioFuncionario(usuario);
				usHist.setUsuarioRol(entidad);
				usHist.setAccionAnterior(lista.get("anterior"));
				usHist.setAccionModificacion(lista.get("modificacion"));
				usuarioRolHistDao.crear(usHist);
			}
			usuarioRolDao.actualizar(entidad);
		}else{
			// Unlike the role and user services here, the insert history row carries no diff text
			// and is written unconditionally. It comes after crear so it references the saved
			// assignment.
			usuarioRolDao.crear(entidad);
			
			UsuarioRolHist usHist = new UsuarioRolHist();
			usHist.setAccion(AccionEnum.INSERT);
			usHist.setFechaUltimaActualizacion(new Date());
			usHist.setUsuarioFuncionario(usuario);
			usHist.setUsuarioRol(entidad);
			usuarioRolHistDao.crear(usHist);
		}
	}

	@Override
	public List<UsuarioRol> obtenerTodosUsuarioRolActivos()
			throws EntidadNoEncontradaException {
		return usuarioRolDao.obtenerTodosActivos();
	}
	
	@Override
	public List<UsuarioRol> obtenerTodosUsuariosRolPorAplicacion(String nombreAplicacion) {
		return usuarioRolDao.obtenerUsuariosRolPorAplicacion(nombreAplicacion);
	}
}
