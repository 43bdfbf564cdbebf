/*
 * Searches Usuario entities in three ways. A filtered search is built from the non-empty fields of
 * an example Usuario and can be limited to one application through the user's roles. The other two
 * are a creation-date range search and an exact lookup by identificacion. Each query is built as
 * JPQL text, and every failure, including a null example, is reported as
 * EntidadNoEncontradaException.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.Usuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class UsuarioDao extends GenericDao<Usuario, Serializable> {

	public UsuarioDao() {
		super(Usuario.class);
	}
	
	public List<Usuario> obtenerPorParametros(Usuario usuarioABuscar, Aplicacion aplicacion) throws EntidadNoEncontradaException {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT u FROM Usuario u ");
			// With an application, the extra entities join through UsuarioRol and Rol, so a user
			// with two roles in that application is returned twice.
			if (aplicacion !=null ){
				sql.append(", UsuarioRol usro ");
				sql.append(", Rol ro ");
				sql.append(", Aplicacion ap ");				
			}
			// Only active users are ever searched.
			sql.append("WHERE u.estado = :estado ");
			// Null and empty fields add no condition, so an example with all three fields empty
			// lists every active user.
			if (usuarioABuscar.getNombreApellido() != null && ! "".equals(usuarioABuscar.getNombreApellido()))
				sql.append("AND u.nombreApellido like :nombre ");
			if (usuarioABuscar.getIdentificacion() != null && ! "".equals(usuarioABuscar.getIdentificacion()))
				sql.append("AND u.identificacion like :identificacion ");
			if (usuarioABuscar.getUsuario() != null && ! "".equals(usuarioABuscar.getUsuario()))
				sql.append("AND u.usuario like :usuario ");
			if (aplicacion !=null ){
				sql.append("AND ap = :aplicacion ");	
				sql.append("AND u.id = usro.usuario.id ");
				sql.append("AND usro.rol.id = ro.id ");
				sql.append("AND ro.aplicacion.id = ap.id ");
			}
			
			// The tests below must mirror the ones that built the text. A condition added without
			// its parameter, or a parameter set without its condition, makes the query fail.
			Query query = em.createQuery(sql.toString());
			query.setParameter("estado", EstadoEnum.ACT);
			if (usuarioABuscar.getNombreApellido() != null && ! "".equals(usuarioABuscar.getNombreApellido()))
				query.setParameter("nombre","%" + usuarioABuscar.getNombreApellido() + "%");
			// Wrapping in % makes a substring match: "0917" becomes "%0917%" and matches any
			// identificacion containing those digits.
			if (usuarioABuscar.getIdentificacion() != null && ! "".equals(usuarioABuscar.getIdentificacion()))
			query.setParameter("identificacion","%" + usuarioABuscar.getIdentificacion() + "%");
			if (usuarioABuscar.getUsuario() != null && ! "".equals(usuarioABuscar.getUsuario()))
			query.setParameter("usuario","%" + usuarioABuscar.getUsuario() + "%");
			if (aplicacion !=null )
				query.setParameter("aplicacion", aplicacion);
			
			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}
	
	
	public List<Usuario> obtenerUsuariosCreadosRangoFecha(Date inicio, Date fin) throws EntidadNoEncontradaException{
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("select u from Usuario u ");
			// trunc drops the time part, so both ends of the range include whole days.
			sql.append("where trunc(u.fechaCreacion) between :fechaInicio ");
			sql.append("and :fechaFin ");
			
			Query query = em.createQuery(sql.toString());
			query.setParameter("fechaInicio", inicio);
			query.setParameter("fechaFin", fin);

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}	
	
	public Usuario obtenerUsuarioPorIdentificacion(String identificacion) throws EntidadNoEncontradaException{
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("select u from Usuario u ");
			sql.append("where u.identificacion = :identificacion");
			
			Query query = em.createQuery(sql.toString());
			query.setParameter("identificacion", identificacion);

			List<Usuario> usuarios = query.getResultList();
			// Matching is exact. No match gives null, and several matches give the first in
			// database order.
			if (usuarios.isEmpty()){
				return null;
			}else{
				return usuarios.get(0);
			}
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}
}
