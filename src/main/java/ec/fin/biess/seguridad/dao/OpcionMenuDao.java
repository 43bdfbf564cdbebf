/*
 * Reads the active OpcionMenu entries of an application as a tree: the top-level options, the
 * direct children of one option, or the options a user reaches through the roles of an application
 * identified by its code. An option counts as active when estado equals EstadoEnum.ACT, which is
 * bound as a parameter. The role-based query does not filter on estado and instead sorts by orden.
 * Every failure is reported as EntidadNoEncontradaException, and no match gives an empty list.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.OpcionMenu;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class OpcionMenuDao extends GenericDao<OpcionMenu, Serializable> {

	public OpcionMenuDao() {
		super(OpcionMenu.class);
	}

	public List<OpcionMenu> buscarOpcionesMenuSinPadre(Aplicacion app) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("select op from OpcionMenu op ");
			// The parent condition compares padre with null using =, whereas
			// obtenerOpcionesMenuPorAplicacion writes its parent condition with IS NULL.
			sql.append("where op.padre = null ");
			sql.append("and op.aplicacion = :app ");
			sql.append("AND op.estado = :estado ");
			Query query = em.createQuery(sql.toString());
			query.setParameter("app", app);
			query.setParameter("estado", EstadoEnum.ACT);

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public List<OpcionMenu> buscarOpcionesMenuHijoDe(Aplicacion app, OpcionMenu opcion) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("select op from OpcionMenu op ");
			// Only direct children match, one level deep. Walking the whole tree means calling
			// this again for each child.
			sql.append("where op.padre = :opcion ");
			sql.append("and op.aplicacion = :app AND op.estado = :estado ");
			Query query = em.createQuery(sql.toString());
			query.setParameter("opcion", opcion);
			query.setParameter("app", app);
			query.setParameter("estado", EstadoEnum.ACT);

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public List<OpcionMenu> obtenerOpcionesMenuPorAplicacion(Aplicacion aplicacion) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT op FROM OpcionMenu op ");
			sql.append("WHERE op.aplicacion = :aplicacion ");
			sql.append("AND op.padre is null ");
			sql.append("AND op.estado = :estado ");

			Query query = em.createQuery(sql.toString());
			query.setParameter("aplicacion", aplicacion);
			query.setParameter("estado", EstadoEnum.ACT);

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public List<OpcionMenu> obtenerPorUsuarioYCodigoAplicacion(String usuarioSession, String codigoAplicacion)
			throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(
					"SELECT op FROM Rol rol, Usuario u, UsuarioRol usr, Aplicacion app, OpcionMenuRol oprol, OpcionMenu op ");
			sql.append("WHERE u.usuario = :usuario ");
			sql.append("AND app.codigoAplicacion = :codigoAplicacion ");
			sql.append("AND rol.aplicacion.id = app.id ");
			sql.append("AND u.id = usr.usuario.id ");
			sql.append("AND rol.id = usr.rol.id ");
			sql.append("AND rol.id = oprol.rol.id ");
			sql.append("AND oprol.opcionMenu.idOpcion = op.idOpcion ");
			// Sorting by orden is the only ordering any method in this class applies.
			sql.append("ORDER BY op.orden ASC ");

			Query query = em.createQuery(sql.toString());
			query.setParameter("usuario", usuarioSession);
			query.setParameter("codigoAplicacion", codigoAplicacion);
			System.out.println(query);
			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

}
