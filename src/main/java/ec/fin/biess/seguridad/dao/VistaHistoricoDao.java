/*
 * Stateless EJB that reads VistaHistorico rows through the entity manager em inherited from
 * GenericDao. Its one query filters by action, user and an optional inclusive day range.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.modelo.VistaHistorico;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class VistaHistoricoDao extends GenericDao<VistaHistorico, Serializable> {

	public VistaHistoricoDao(Class<VistaHistorico> type) {
		super(type);
	}

	public VistaHistoricoDao() {
		super(VistaHistorico.class);
	}

	/**
	 * The JPQL text and the parameter bindings are built in two passes that test the same nulls,
	 * so the date clauses and their setParameter calls stay paired.
	 */
	public List<VistaHistorico> obtenerHistoricosPorParametros(Date fechaInicio, Date fechaFin, AccionEnum accion, String usuario) {
		StringBuilder sql = new StringBuilder();
		sql.append("select h ");
		sql.append("from VistaHistorico h ");
		// A null accion or usuario makes the "or :x is null" branch true, which drops that filter;
		// the parameter is still bound either way.
		sql.append("where (h.accion = :accion  or :accion is null) ");
		sql.append("and (h.usuario = :usuario  or :usuario is null) ");
		if (fechaInicio != null) {
			// trunc strips the time of day from h.fecha, so the bounds compare by day.
			sql.append("and trunc(h.fecha) >= :fechaInicio ");
		}
		if (fechaFin != null) {
			sql.append("and trunc(h.fecha) <= :fechaFin ");
		}
		Query query = em.createQuery(sql.toString());
		query.setParameter("accion", accion);
		query.setParameter("usuario", usuario);
		if (fechaInicio != null) {
			query.setParameter("fechaInicio", fechaInicio);
		}
		if (fechaFin != null) {
			query.setParameter("fechaFin", fechaFin);
		}
		return query.getResultList();
	}
}
