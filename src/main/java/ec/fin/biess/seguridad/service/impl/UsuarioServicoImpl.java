/*
 * Stateless EJB service that saves users with an audit trail and reads them with their role
 * assignments loaded. guardar creates the user when the id is null and updates it otherwise. In
 * both cases it builds before/after property maps, diffs them with ProcesadorDiferencias and
 * writes a UsuarioHist row when the diff texts are non-empty. Creation and last-update stamps are
 * set on the user before it is saved. The list methods touch each user's role collection so
 * callers can use it after the bean returns.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.UsuarioDao;
import ec.fin.biess.seguridad.dao.UsuarioHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Usuario;
import ec.fin.biess.seguridad.modelo.UsuarioHist;
import ec.fin.biess.seguridad.service.UsuarioServicio;
import ec.fin.biess.seguridad.util.ProcesadorDiferencias;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class UsuarioServicoImpl implements UsuarioServicio {

	@EJB
	private UsuarioDao usuarioDao;
	@EJB
	private UsuarioHistDao usuarioHistDao;
	
	@Override
	public void guardar(Usuario usuario, String usuarioSession) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException {
		
		
		if (usuario.getId() == null) {
			// New user: the user's properties form the 'before' map against an empty 'after' map,
			// and the INSERT history row is kept only if the resulting 'anterior' text is
			// non-empty. The creation stamps set below come after the diff and are not part of it.
			Map<String, Object> propAnterior = usuario.obtenerPropiedadesConValor(usuario);
			Map<String, Object> propActual = new HashMap<>();

			ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(
					propAnterior, propActual);
			HashMap<String, String> lista = procesadorDiferencias
					.procesarDiferencias();
			
			usuario.setFechaCreacion(new Date());
			usuario.setUsuarioCreacion(usuarioSession);
			usuarioDao.crear(usuario);

			if (!lista.get("anterior").isEmpty()) {
				UsuarioHist usuarioHist = new UsuarioHist();
				usuarioHist.setUsuarioActualiza(usuarioSession);
				usuarioHist.setUsuario(usuario);
				usuarioHist.setAccionRealizada(AccionEnum.INSERT);
				usuarioHist.setFechaActualizacion(new Date());
				usuarioHist.setAccionAnterior(lista.get("anterior"));
				usuarioHistDao.crear(usuarioHist);
			}

		} else {
			// Update: the stored user is loaded and diffed against the incoming one. The
			// last-update user and date are stamped onto the entity only when both diff texts are
			// non-empty, and they reach the database through the actualizar call that follows.
			Usuario usuarioOriginal = usuarioDao.buscarPorId(usuario.getId());
			
			Map<String, Object> propAnterior = usuarioOriginal.obtenerPropiedadesConValor(usuarioOriginal);
			Map<String, Object> propActual = usuario.obtenerPropiedadesConValor(usuario);

			ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(
					propAnterior, propActual);
			HashMap<String, String> lista = procesadorDiferencias
					.procesarDiferencias();
			
			if (!lista.get("anterior").isEmpty() && !lista.get("modificacion").isEmpty()) {
				UsuarioHist usuarioHist = new UsuarioHist();
				usuarioHist.setUsuario(usuario);
				usuarioHist.setUsuarioActualiza(usuarioSession);
				usuarioHist.setFechaActualizacion(new Date());
				usuarioHist.setAccionRealizada(AccionEnum.UPDATE);
				
				usuario.setUsuarioUltimaActualizacion(usuarioSession);
				usuario.setFechaUltimaActulizacion(new Date());
				
				usuarioHist.setAccionAnterior(lista.get("anterior"));
				usuarioHist.setAccionModificacion(lista.get("modificacion"));
				usuarioHistDao.crear(usuarioHist);

			}

			usuarioDao.actualizar(usuario);
		}

	}

	// obtener usuarios estado activo
	@Override
	public List<Usuario> obtenerUsuariosActivos()
			throws EntidadNoEncontradaException {

		List<Usuario> usuarios = usuarioDao.obtenerTodosActivos();
		// size() forces each user's role assignments to load, and the step is skipped when the
		// collection is null.
		for (Usuario usuario : usuarios) {
			if(usuario.getUsuariosRoles()!=null){
				usuario.getUsuariosRoles().size();
			}
		}

		return usuarios;
	}
	
	@Override
	public List<Usuario> obtenerTodosUsuarios()
			throws EntidadNoEncontradaException {
		List<Usuario> usuarios = usuarioDao.obtenerTodos();
		// Loads the role assignments the same way as obtenerUsuariosActivos, but over all users
		// rather than only active ones.
		for (Usuario usuario : usuarios) {
			if(usuario.getUsuariosRoles()!=null){
				usuario.getUsuariosRoles().size();
			}
		}

		return usuarios;
	}
	
	@Override
	public List<Usuario> obtenerUsuariosCreadosRangoFecha(Date inicio, Date fin) throws EntidadNoEncontradaException {
		return usuarioDao.obtenerUsuariosCreadosRangoFecha(inicio, fin);
	}
	
	@Override
	public List<Usuario> obtenerPorParametros(Usuario usuarioABuscar, Aplicacion aplicacion)
			throws EntidadNoEncontradaException {
		
		// Filtering by the sample user and the application happens in the DAO. This method only
		// loads each result's role assignments.
		List<Usuario> resultado = usuarioDao.obtenerPorParametros(usuarioABuscar, aplicacion);
		for (Usuario usuario : resultado) {
			if(usuario.getUsuariosRoles()!=null){
				usuario.getUsuariosRoles().size();
			}
		}
		
		return resultado;
	}
	
	@Override
	public Usuario obtenerUsuarioPorIdentificacion(String identificacion) throws EntidadNoEncontradaException{
		
		return usuarioDao.obtenerUsuarioPorIdentificacion(identificacion);	
	}
	
	@Override
	public Usuario buscarUsuarioPorId(Long id) throws EntidadNoEncontradaException {		
		return usuarioDao.buscarPorId(id);
	}

}
