/*
 * JPA entity that links one Usuario to one Rol with an EstadoEnum state, stored in
 * SEG_USUARIOROLES_TBL, and exposes the inverse list of its UsuarioRolHist rows. A named query
 * finds links by the name of the role's application. obtenerPropiedadesConValor flattens public
 * fields into a name-to-value map. equals and hashCode rest only on the database id.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SEG_USUARIOROLES_TBL")
@NamedQueries({
	// Callers run this query through the BUSCAR_USUARIO_POR_APLICACION constant and must bind
	// nombreApp. The implicit path through rol and aplicacion is an inner join, so links whose
	// role has no application are not returned.
	@NamedQuery(
		name = UsuarioRol.BUSCAR_USUARIO_POR_APLICACION,
		query = "select ur from UsuarioRol ur where ur.rol.aplicacion.nombre = :nombreApp "
	)
})
public class UsuarioRol implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String BUSCAR_USUARIO_POR_APLICACION = "UsuarioRol.buscarUsuarioPorAplicacion"; 
	
	@Id
	@SequenceGenerator(name = "SEG_USUARIOROLES_TBL_ID_GENERATOR", sequenceName = "SEG_USUARIOROLES_SEQ", allocationSize = 1)
	@GeneratedValue(generator = "SEG_USUARIOROLES_TBL_ID_GENERATOR", strategy = GenerationType.SEQUENCE)
	@Column(name = "UR_IDUSROL")
	private Long id;
	
	// estado, rol and usuario are public on purpose: obtenerPropiedadesConValor reads only public
	// fields. Making them private drops them from its map.
	@Enumerated(EnumType.STRING)
	@Column(name = "RO_ESTADO")
	public EstadoEnum estado;
	
	@ManyToOne
    @JoinColumn(name = "RO_ID")
	public Rol rol;
	
	@ManyToOne
    @JoinColumn(name = "US_ID")
	public Usuario usuario;

	// This is the inverse side: UsuarioRolHist.usuarioRol owns UR_IDUSROL, so adding a row to this
	// list alone stores nothing.
	@OneToMany(mappedBy = "usuarioRol")
    private List<UsuarioRolHist> usuariosRolHist;
	
	public Rol getRol() {
		return rol;
	}
	public void setRol(Rol rol) {
		this.rol = rol;
	}
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public List<UsuarioRolHist> getUsuariosRolHist() {
		return usuariosRolHist;
	}
	public void setUsuariosRolHist(List<UsuarioRolHist> usuariosRolHist) {
		this.usuariosRolHist = usuariosRolHist;
	}
	public EstadoEnum getEstado() {
		return estado;
	}
	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}
	
	// The method reads its argument, not this. getFields also returns the public static
	// BUSCAR_USUARIO_POR_APLICACION, so the keys are that constant, estado, rol and usuario, while
	// id is left out. rol and usuario must be non-null or a NullPointerException is thrown. For a
	// link in state E to a role named R, the map holds rol=R, usuario=the user's
	// getNombreApellido() and estado=E.
	public Map<String, Object> obtenerPropiedadesConValor(UsuarioRol usuarioRol) throws IllegalArgumentException, IllegalAccessException {
	        Map<String, Object> propiedades = new HashMap<>();
	        for (Field oneField : UsuarioRol.class.getFields()) {
	        if("rol".equals(oneField.getName())) {
	        	propiedades.put(oneField.getName(), usuarioRol.getRol().getNombre());
	        }else if("usuario".equals(oneField.getName())) {
	        	propiedades.put(oneField.getName(), usuarioRol.getUsuario().getNombreApellido());
	        }else {
	        	propiedades.put(oneField.getName(), oneField.get(usuarioRol));
	        }
	    }
	    return propiedades;
	}
	
	 @Override
	    public int hashCode() {
	        // The hash depends only on id. An id of 5 gives 31 * 1 + 5 = 36, and a null id gives
	        // 31. Because the hash changes when persisting assigns the id, an instance added to a
	        // HashSet before persist may not be found afterwards.
	        final int prime = 31;
	        int result = 1;
	        result = prime * result + ((id == null) ? 0 : id.hashCode());
	        return result;
	    }

	    @Override
	    public boolean equals(final Object obj) {
	        if (this == obj) {
	            return true;
	        }
	        if (obj == null) {
	            return false;
	        }
	        // The class must match exactly, so an instance of any subclass, such as a provider
	        // proxy, never equals a plain UsuarioRol.
	        if (getClass() != obj.getClass()) {
	            return false;
	        }
	        final UsuarioRol other = (UsuarioRol) obj;
	        // Two instances with null ids compare equal. Once ids are set, equality is Long
	        // equality of id.
	        if (id == null) {
	            if (other.id != null) {
	                return false;
	            }
	        } else if (!id.equals(other.id)) {
	            return false;
	        }
	        return true;
	    }
}
