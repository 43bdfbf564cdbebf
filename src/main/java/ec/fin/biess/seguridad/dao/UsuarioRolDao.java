/*
 * Manages UsuarioRol links and lists those of one application through the named query
 * UsuarioRol.buscarUsuarioPorAplicacion, bound by application name.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.modelo.UsuarioRol;

import java.io.Serializable;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class UsuarioRolDao extends GenericDao<UsuarioRol, Serializable> {

	public UsuarioRolDao() {
		super(UsuarioRol.class);
	}

	public List<UsuarioRol> obtenerUsuariosRolPorAplicacion(String nombreApp) {
		// There is no try block here, so query failures escape as unchecked persistence exceptions
		// rather than EntidadNoEncontradaException.
		return em.createNamedQuery("UsuarioRol.buscarUsuarioPorAplicacion").setParameter("nombreApp", nombreApp)
				.getResultList();
	}
}
