/*
 * Finds the Boton entities of one menu option that a user may use in an application, by joining
 * the user to its roles and the roles to their buttons.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class BotonDao extends GenericDao<Boton, Serializable> {

	public BotonDao() {
		super(Boton.class);
	}

	public List<Boton> obtenerBotonesPorUsuarioAplicacionOpcionMenu(OpcionMenu opcionMenu, String usuario,
			String codigoAplicacion) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			// Theta joins chain Usuario to UsuarioRol, to Rol restricted to the application, to
			// RolBoton, to Boton. There is no DISTINCT, so a button granted through two of the
			// user's roles comes back twice.
			sql.append("SELECT bot FROM Rol rol, Usuario u, UsuarioRol usr, Aplicacion app, Boton bot, RolBoton rbot ");
			sql.append("WHERE u.usuario = :usuario ");
			sql.append("AND app.codigoAplicacion = :codigoAplicacion ");
			sql.append("AND bot.opcionMenu = :opcionMenu ");
			sql.append("AND rol.aplicacion.id = app.id ");
			sql.append("AND u.id = usr.usuario.id ");
			sql.append("AND rol.id = usr.rol.id ");
			sql.append("AND rol.id = rbot.rol.id ");
			sql.append("AND rbot.boton.id = bot.id ");

			Query query = em.createQuery(sql.toString());
			query.setParameter("usuario", usuario);
			query.setParameter("codigoAplicacion", codigoAplicacion);
			query.setParameter("opcionMenu", opcionMenu);

			return query.getResultList();
		} catch (Exception e) {
			// An empty result is an empty list, and only a failing query turns into this
			// exception.
			throw new EntidadNoEncontradaException();
		}
	}

}
