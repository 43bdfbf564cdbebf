/*
 * Queries Aplicacion entities through the EntityManager inherited from GenericDao, either finding
 * one by a loosely compared name or reading the largest stored application code.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class AplicacionDao extends GenericDao<Aplicacion, Serializable> {

	public AplicacionDao() {
		super(Aplicacion.class);
	}

	public Aplicacion obtenerAplicacionPorNombre(String nombre) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT ap FROM Aplicacion ap ");
			// Both sides are trimmed, upper-cased and have Á, É, Í, Ó, Ú replaced by plain vowels,
			// so " gestión" becomes "GESTION" and matches a stored "Gestion".
			sql.append(
					"WHERE TRANSLATE(UPPER(TRIM(ap.nombre)),'Á,É,Í,Ó,Ú', 'A,E,I,O,U') = TRANSLATE(UPPER(TRIM(:nombre)),'Á,É,Í,Ó,Ú', 'A,E,I,O,U') ");
			Query query = em.createQuery(sql.toString());
			query.setParameter("nombre", nombre);
			List<Aplicacion> aplicaciones = query.getResultList();
			// No match yields null. With several matches, the first row in database order is
			// returned.
			if (aplicaciones.isEmpty())
				return null;
			else
				return aplicaciones.get(0);
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}
	
	/**
	 * Consulta a la base el mayor codigo de aplicacion registrado.
	 */
	public String obtenerUltimoValorSeq() {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT MAX(ap.codigoAplicacion) FROM Aplicacion ap ");
		Query query = em.createQuery(sql.toString());
		// MAX over an empty table returns null.
		return (String) query.getSingleResult();
	}

}
