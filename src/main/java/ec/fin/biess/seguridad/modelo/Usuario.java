/*
 * JPA entity for a login user: identity fields, a string-stored estado, creation and last-update
 * stamps, and a read-only list of its UsuarioRol links. The public fields feed
 * obtenerPropiedadesConValor, which builds a name-to-value map of the user's current values, and
 * equality rests on id alone.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * User who logs in as usuario and holds roles through UsuarioRol.
 */
@Entity
@Table(name = "SEG_USUARIOS_TBL")
public class Usuario implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_USUARIOS_TBL_USID_GENERATOR", sequenceName = "SEG_USUARIOS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_USUARIOS_TBL_USID_GENERATOR")
	@Column(name = "US_ID")
	private Long id;

	/**
	 * obtenerPropiedadesConValor reads public fields only, so the creation and last-update stamps
	 * below stay out of the history text.
	 */
	@Column(name = "US_USUARIO")
	public String usuario;

	@Column(name = "US_NOMBREAPELLIDO")
	public String nombreApellido;

	@Column(name = "US_IDENTIFICACION")
	public String identificacion;

	/**
	 * Written as the constant's name; Datos.usuario sets ACT on every new user.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "US_ESTADO")
	public EstadoEnum estado;

	/**
	 * The four stamps have no defaults in this class; nothing here fills them, so whatever records
	 * creation or update must call their setters.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "US_FECHACREACION")
	private Date fechaCreacion;

	@Column(name = "US_USUARIOCREACION")
	private String usuarioCreacion;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "US_FECHAULTACTU")
	private Date fechaUltimaActulizacion;

	@Column(name = "US_USUARIOULTACTU")
	private String usuarioUltimaActualizacion;

	/**
	 * UsuarioRol.usuario owns the link; this list is filled on load and writes nothing.
	 */
	@OneToMany(mappedBy = "usuario")
	private List<UsuarioRol> usuariosRoles;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getNombreApellido() {
		return nombreApellido;
	}

	public void setNombreApellido(String nombreApellido) {
		this.nombreApellido = nombreApellido;
	}

	public String getIdentificacion() {
		return identificacion;
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public String getUsuarioCreacion() {
		return usuarioCreacion;
	}

	public void setUsuarioCreacion(String usuarioCreacion) {
		this.usuarioCreacion = usuarioCreacion;
	}

	public Date getFechaUltimaActulizacion() {
		return fechaUltimaActulizacion;
	}

	public void setFechaUltimaActulizacion(Date fechaUltimaActulizacion) {
		this.fechaUltimaActulizacion = fechaUltimaActulizacion;
	}

	public String getUsuarioUltimaActualizacion() {
		return usuarioUltimaActualizacion;
	}

	public void setUsuarioUltimaActualizacion(String usuarioUltimaActualizacion) {
		this.usuarioUltimaActualizacion = usuarioUltimaActualizacion;
	}

	public List<UsuarioRol> getUsuariosRoles() {
		return usuariosRoles;
	}

	public void setUsuariosRoles(List<UsuarioRol> usuariosRoles) {
		this.usuariosRoles = usuariosRoles;
	}

	/**
	 * Maps each public field name to its value in original.
	 */
	public Map<String, Object> obtenerPropiedadesConValor(Usuario original)
			throws IllegalArgumentException, IllegalAccessException {
		Map<String, Object> propiedades = new HashMap<String, Object>();
		// getFields on Usuario.class returns the four public fields: usuario, nombreApellido,
		// identificacion and estado. For Datos.usuario("bot", "USUARIO bot", "IDbot") the map is
		// usuario=bot, nombreApellido=USUARIO bot, identificacion=IDbot, estado=ACT. The HashMap
		// keeps no order, and only original is read, never this.
		for (Field oneField : Usuario.class.getFields()) {
			// The reflective read goes straight to these public fields; a null original makes
			// Field.get throw NullPointerException.
			propiedades.put(oneField.getName(), oneField.get(original));
		}
		return propiedades;
	}

	/**
	 * Same id-only rule as equals, so the hash changes when the sequence assigns an id on the
	 * first save.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class and equal id; two unsaved users, both with a null id, are equal.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Usuario) obj).id);
	}
}
