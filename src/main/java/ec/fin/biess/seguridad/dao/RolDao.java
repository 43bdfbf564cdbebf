/*
 * Queries Rol entities by creation-date range and application. It also checks whether a user holds
 * the role with id 1 of the application with id 1 through an active user-role link. Failures
 * become EntidadNoEncontradaException.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Rol;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class RolDao extends GenericDao<Rol, Serializable>{

	public RolDao() {
		super(Rol.class);
	}
	
	public List<Rol> obtenerRolesCreadosRangoFecha(Date inicio, Date fin, Aplicacion aplicacionSeleccionada) throws EntidadNoEncontradaException{
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("select r from Rol r ");
			// trunc drops the time of day, so the range counts whole days. With fin at midnight of
			// the last day, a role created at 18:30 that day still qualifies.
			sql.append("where trunc(r.fechaCreacion) between :fechaInicio and :fechaFin ");
			// A null aplicacion makes the second test true, so roles of every application are
			// returned.
			sql.append("and (r.aplicacion = :aplicacion  or :aplicacion is null) ");
			Query query = em.createQuery(sql.toString());
			query.setParameter("fechaInicio", inicio);
			query.setParameter("fechaFin", fin);
			query.setParameter("aplicacion", aplicacionSeleccionada);

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public Rol obtenerAdministradorSeguridades(String usuarioSession) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(
					"SELECT rol FROM Rol rol, Usuario u, UsuarioRol usr, Aplicacion app ");
			sql.append("WHERE u.usuario = :usuario ");
			sql.append("AND app.id = 1 ");
			sql.append("AND rol.id = 1 ");
			sql.append("AND usr.estado = :estado ");
			sql.append("AND rol.aplicacion.id = app.id ");
			sql.append("AND u.id = usr.usuario.id ");
			sql.append("AND rol.id = usr.rol.id ");
			
			Query query = em.createQuery(sql.toString());
			query.setParameter("usuario", usuarioSession);			
			query.setParameter("estado", EstadoEnum.ACT);
			
			List<Rol> roles = query.getResultList();
			// A user without that active link yields null rather than an exception.
			if (roles.isEmpty()){
				return null;
			}else{
				return roles.get(0);
			}
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}
	
}
