/*
 * Stateless EJB service that reads and saves roles, keeping each role's links to menu options and
 * buttons in step with the caller's selection. guardar chooses create or update by whether the
 * role has an id, diffs before/after property maps through ProcesadorDiferencias to decide whether
 * a RolesHist row is written, then calls guardarOpcionesMenu and guardarRolBotones. Both helpers
 * re-read the role by id, so it must already be stored when they run. The read methods touch
 * related collections before returning so callers can use them afterwards.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.OpcionMenuRolDao;
import ec.fin.biess.seguridad.dao.RolBotonDao;
import ec.fin.biess.seguridad.dao.RolDao;
import ec.fin.biess.seguridad.dao.RolHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoBorradaException;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.OpcionMenuRol;
import ec.fin.biess.seguridad.modelo.Rol;
import ec.fin.biess.seguridad.modelo.RolBoton;
import ec.fin.biess.seguridad.modelo.RolesHist;
import ec.fin.biess.seguridad.service.RolServicio;
import ec.fin.biess.seguridad.util.ProcesadorDiferencias;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class RolServicioImpl implements RolServicio {
	@EJB
	private RolDao rolDao;
	@EJB
	private OpcionMenuRolDao opcionMenuRolDao;
	@EJB
	private RolHistDao rolHistDao;
	@EJB
	private RolBotonDao rolBotonDao;

	@Override
	public List<Rol> obtenerRoles() throws EntidadNoEncontradaException {
		List<Rol> roles = rolDao.obtenerTodosActivos();

		// Calling size() makes the persistence provider load each collection while the bean's
		// context is still open, so callers can walk options and buttons after the method returns.
		for (Rol rol : roles) {
			rol.getOpcionesMenuRol().size();
			rol.getRolBotones().size();
		}

		return roles;
	}

	@Override
	public void guardar(Rol entidad, List<OpcionMenu> opcionesMenuSel,
			String usuarioSession, List<Boton> botonesSeleccionados)
					throws EntidadNoGuardadaException, EntidadNoBorradaException,
					EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException {
		// A null id means a new role. The entity's own properties are the 'before' side and an
		// empty map the 'after' side, and the INSERT history row below is written only when the
		// resulting 'anterior' text is non-empty.
		if (entidad.getId() == null) {
			Map<String, Object> propAnterior = entidad.obtenerPropiedadesConValor(entidad);
			Map<String, Object> propActual = new HashMap<>();

			ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(
					propAnterior, propActual);
			HashMap<String, String> lista = procesadorDiferencias
					.procesarDiferencias();

			// The creation date is set after the diff was taken, so it is not part of the history
			// text. crear has to come before the helpers, which look the role up by its new id.
			entidad.setFechaCreacion(new Date());
			rolDao.crear(entidad);
			// Order matters. guardarOpcionesMenu removes button links for the selected options, and
			// guardarRolBotones then recreates links for the selected buttons. Swapping them would
			// delete the new links.
			guardarOpcionesMenu(entidad, opcionesMenuSel);
			guardarRolBotones(entidad, botonesSeleccionados);

			if (!lista.get("anterior").isEmpty()) {
				RolesHist rolesHist = new RolesHist();
				rolesHist.setFechaModificacion(new Date());
				rolesHist.setRol(entidad);
				rolesHist.setUsuarioActualiza(usuarioSession);
				rolesHist.setAccion(AccionEnum.INSERT);
				rolesHist.setAccionAnterior(lista.get("anterior"));
				rolHistDao.crear(rolesHist);
			}
		} else {
			// Update path: the stored role is loaded by id and compared with the incoming one, and
			// an UPDATE history row needs both 'anterior' and 'modificacion' to be non-empty.
			Rol rolAnterior = rolDao.buscarPorId(entidad.getId());
			Map<String, Object> propAnterior = rolAnterior.obtenerPropiedadesConValor(rolAnterior);
			Map<String, Object> propActual = entidad.obtenerPropiedadesConValor(entidad);

			ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(
					propAnterior, propActual);
			HashMap<String, String> lista = procesadorDiferencias
					.procesarDiferencias();

			if (!lista.get("anterior").isEmpty() && !lista.get("modificacion").isEmpty()) {
				RolesHist rolesHist = new RolesHist();
				rolesHist.setAccionAnterior(lista.get("anterior"));
				rolesHist.setAccionModificacion(lista.get("modificacion"));
				rolesHist.setFechaModificacion(new Date());
				rolesHist.setRol(entidad);
				rolesHist.setUsuarioActualiza(usuarioSession);
				rolesHist.setAccion(AccionEnum.UPDATE);
				rolHistDao.crear(rolesHist);
			}

			// Option and button links are rebuilt on every update, whether or not a history row
			// was written.
			rolDao.actualizar(entidad);
			guardarOpcionesMenu(entidad, opcionesMenuSel);
			guardarRolBotones(entidad, botonesSeleccionados);
		}

	}

	/**
	 * Deletes the rows in the passed entity's option-link list by id, then clears this role's
	 * button links for every button under each selected option. After that it creates one active
	 * OpcionMenuRol per selected option, so an empty selection leaves no new option links.
	 */
	private void guardarOpcionesMenu(Rol entidad,
			List<OpcionMenu> opcionesMenuSel)
					throws EntidadNoBorradaException,
					EntidadNoEncontradaException, EntidadNoGuardadaException {
		// The new links point at the role reloaded from storage rather than at the caller's
		// object.
		Rol rol = rolDao.buscarPorId(entidad.getId());

		if (rol.getOpcionesMenuRol() != null) {
			rol.getOpcionesMenuRol().size();
			for (OpcionMenuRol opcionMenuRol : entidad.getOpcionesMenuRol()) {
				opcionMenuRolDao.eliminar(opcionMenuRol.getId());
			}
		}

		for (OpcionMenu opcionMenu : opcionesMenuSel) {
			// Every selected menu option has this role's button links removed, so
			// guardarRolBotones leaves only the selected buttons linked.
			opcionMenu.getBotones().size();
			for (Boton boton : opcionMenu.getBotones()) {
				rolBotonDao.eliminarPorBoton(boton, rol);
			}
		}

		for (OpcionMenu opcionMenu : opcionesMenuSel) {
			OpcionMenuRol opcionMenuRol = new OpcionMenuRol();
			opcionMenuRol.setOpcionMenu(opcionMenu);
			opcionMenuRol.setRol(rol);
			opcionMenuRol.setEstado(EstadoEnum.ACT);
			opcionMenuRolDao.crear(opcionMenuRol);
		}

	}

	/**
	 * Creates one active RolBoton per list entry for the role reloaded by id and deletes nothing.
	 * It relies on guardarOpcionesMenu having cleared the old button links first, and each entry
	 * becomes its own crear call.
	 */
	private void guardarRolBotones(Rol rol,
			List<Boton> botonesSeleccionados)
					throws EntidadNoEncontradaException,
					EntidadNoGuardadaException {

		Rol entidad = rolDao.buscarPorId(rol.getId());

		for (Boton boton : botonesSeleccionados) {
			RolBoton rolBoton = new RolBoton();
			rolBoton.setBoton(boton);
			rolBoton.setRol(entidad);
			rolBoton.setEstado(EstadoEnum.ACT);
			rolBotonDao.crear(rolBoton);
		}
	}

	@Override
	public List<Rol> obtenerRolesCreadosRangoFecha(Date inicio, Date fin,
			Aplicacion aplicacionSeleccionada)
					throws EntidadNoEncontradaException {

		List<Rol> perfiles = rolDao.obtenerRolesCreadosRangoFecha(inicio, fin,
				aplicacionSeleccionada);

		// For each role, loads its parent option links and each linked option's children so the
		// menu tree can be read after return.
		for (Rol rol : perfiles) {
			if (rol.getOpcionesPadre() != null) {
				rol.getOpcionesPadre().size();
			}
			for (OpcionMenuRol op : rol.getOpcionesPadre()) {
				if (op.getOpcionMenu().getHijos() != null) {
					op.getOpcionMenu().getHijos().size();
				}
			}
		}

		return perfiles;
	}

	@Override
	public Rol obtenerAdministradorSeguridades(String usuarioSession)
			throws EntidadNoEncontradaException {
		// Which role counts as security administrator for the given user is decided entirely by
		// the DAO query.
		return rolDao.obtenerAdministradorSeguridades(usuarioSession);
	}

}
