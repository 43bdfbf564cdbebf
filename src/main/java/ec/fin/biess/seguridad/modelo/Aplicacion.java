/*
 * JPA entity for an application row: its id comes from its own sequence, estado is stored as a
 * string, and roles lists the roles that point at it. obtenerPropiedadesConValor turns the public
 * mapped fields into a name-to-value map, and equality and hashing rest on id alone.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
import java.lang.reflect.Field;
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

/**
 * Application whose menu options and roles are administered here. codigoAplicacion is the code
 * that the menu web service receives.
 */
@Entity
@Table(name = "SEG_APLICACIONES_TBL")
public class Aplicacion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each insert take exactly one value from SEG_APLICACIONES_SEQ instead
	 * of reserving a block.
	 */
	@Id
	@SequenceGenerator(name = "SEG_APLICACIONES_TBL_APID_GENERATOR", sequenceName = "SEG_APLICACIONES_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_APLICACIONES_TBL_APID_GENERATOR")
	@Column(name = "AP_ID")
	private Long id;

	/**
	 * obtenerPropiedadesConValor reads public fields only.
	 */
	@Column(name = "AP_NOMBRE")
	public String nombre;

	@Column(name = "AP_CODIGO")
	public String codigoAplicacion;

	/**
	 * Stored as the constant's name, so renaming an EstadoEnum constant leaves existing rows
	 * unmatched.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "AP_ESTADO")
	public EstadoEnum estado;

	/**
	 * Rol.aplicacion owns the AP_ID link; adding to this list alone writes nothing.
	 */
	@OneToMany(mappedBy = "aplicacion")
	private List<Rol> roles;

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

	public String getCodigoAplicacion() {
		return codigoAplicacion;
	}

	public void setCodigoAplicacion(String codigoAplicacion) {
		this.codigoAplicacion = codigoAplicacion;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

	public List<Rol> getRoles() {
		return roles;
	}

	public void setRoles(List<Rol> roles) {
		this.roles = roles;
	}

	/**
	 * Maps each public field name to its value in original.
	 */
	public Map<String, Object> obtenerPropiedadesConValor(Aplicacion original)
			throws IllegalArgumentException, IllegalAccessException {
		// getFields yields public fields only, so id and roles never appear. For an application
		// named CONTABLE with no code and estado ACT, the map holds nombre=CONTABLE,
		// codigoAplicacion=null and estado=ACT, in no set order. original is read, not this, and a
		// null original makes Field.get throw NullPointerException.
		Map<String, Object> propiedades = new HashMap<String, Object>();
		for (Field oneField : Aplicacion.class.getFields()) {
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
		// Two instances whose id is still null compare equal, and an instance of a subclass never
		// equals one of this class.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Aplicacion) obj).id);
	}
}
