/*
 * JPA entity for a role tied to one application through AP_ID. Its option grants and button grants
 * are loaded into read-only lists from the rows that point at it. getOpcionesPadre narrows the
 * option grants to root options, obtenerPropiedadesConValor snapshots the public fields into a
 * map, and equality rests on id.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Role of one application. It grants menu options through OpcionMenuRol and buttons through
 * RolBoton.
 */
@Entity
@Table(name = "SEG_ROLES_TBL")
public class Rol implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_ROLES_TBL_ROID_GENERATOR", sequenceName = "SEG_ROLES_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_ROLES_TBL_ROID_GENERATOR")
	@Column(name = "RO_ID")
	private Long id;

	/**
	 * obtenerPropiedadesConValor reads public fields only.
	 */
	@Column(name = "RO_NOMBRE")
	public String nombre;

	@Enumerated(EnumType.STRING)
	@Column(name = "RO_ESTADO")
	public EstadoEnum estado;

	@ManyToOne
	@JoinColumn(name = "AP_ID")
	public Aplicacion aplicacion;

	/**
	 * Kept with both date and time; it is private, so it never enters obtenerPropiedadesConValor's
	 * map.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RO_FECHACREACION")
	private Date fechaCreacion;

	/**
	 * Both lists are inverse sides: OpcionMenuRol.rol and RolBoton's rol field own the links, so
	 * saving grants means writing those rows, not filling these lists.
	 */
	@OneToMany(mappedBy = "rol")
	private List<OpcionMenuRol> opcionesMenuRol;

	@OneToMany(mappedBy = "rol")
	private List<RolBoton> rolBotones;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

	public Aplicacion getAplicacion() {
		return aplicacion;
	}

	public void setAplicacion(Aplicacion aplicacion) {
		this.aplicacion = aplicacion;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public List<OpcionMenuRol> getOpcionesMenuRol() {
		return opcionesMenuRol;
	}

	public void setOpcionesMenuRol(List<OpcionMenuRol> opcionesMenuRol) {
		this.opcionesMenuRol = opcionesMenuRol;
	}

	public List<RolBoton> getRolBotones() {
		return rolBotones;
	}

	public void setRolBotones(List<RolBoton> rolBotones) {
		this.rolBotones = rolBotones;
	}

	/**
	 * The role's links to root options, those whose option has no padre; empty when it has none.
	 */
	public List<OpcionMenuRol> getOpcionesPadre() {
		// A fresh list on each call, so callers may change it without touching opcionesMenuRol; a
		// null opcionesMenuRol gives an empty list.
		List<OpcionMenuRol> opcionesPadre = new ArrayList<>();
		if (opcionesMenuRol != null) {
			for (OpcionMenuRol opcionMenuRol : opcionesMenuRol) {
				// A link whose option has a null padre is a root. For grants to raiz and its child
				// hija only the raiz link passes, and the original order is kept.
				if (opcionMenuRol.getOpcionMenu().getPadre() == null) {
					opcionesPadre.add(opcionMenuRol);
				}
			}
		}
		return opcionesPadre;
	}

	/**
	 * Maps each public field name to its value in original.
	 */
	public Map<String, Object> obtenerPropiedadesConValor(Rol original)
			throws IllegalArgumentException, IllegalAccessException {
		Map<String, Object> propiedades = new HashMap<String, Object>();
		// The public fields here are nombre, estado and aplicacion, so the map holds the
		// Aplicacion object itself, not its name or id; id, fechaCreacion and both lists stay out.
		for (Field oneField : Rol.class.getFields()) {
			propiedades.put(oneField.getName(), oneField.get(original));
		}
		return propiedades;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Two unsaved roles, both with a null id, compare equal.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Rol) obj).id);
	}
}
