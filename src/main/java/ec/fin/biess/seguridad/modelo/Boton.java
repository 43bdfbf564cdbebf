/*
 * JPA entity for a button: an id from SEG_BOTONES_SEQ, a code, a name, a string-stored estado and
 * the option it sits on through OM_IDOPCION. Identity is the id alone.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Button of one menu option, granted to roles through RolBoton.
 */
@Entity
@Table(name = "SEG_BOTONES_TBL")
public class Boton implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_BOTONES_TBL_BOTID_GENERATOR", sequenceName = "SEG_BOTONES_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_BOTONES_TBL_BOTID_GENERATOR")
	@Column(name = "BOT_ID")
	private Long id;

	@Column(name = "BOT_CODIGO")
	private String codigo;

	@Column(name = "BOT_NOMBRE")
	private String nombre;

	/**
	 * Stored by constant name; the tests rely on INA buttons dropping out of the active listing
	 * while staying in the full one.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "BOT_ESTADO")
	private EstadoEnum estado;

	/**
	 * Owning side of the link to OpcionMenu; setting this field is what writes OM_IDOPCION.
	 */
	@ManyToOne
	@JoinColumn(name = "OM_IDOPCION")
	private OpcionMenu opcionMenu;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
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

	public OpcionMenu getOpcionMenu() {
		return opcionMenu;
	}

	public void setOpcionMenu(OpcionMenu opcionMenu) {
		this.opcionMenu = opcionMenu;
	}

	@Override
	public int hashCode() {
		// Follows id, so the hash of an unsaved button changes once a save assigns one; keep the
		// button out of hash-based sets until then.
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Unsaved buttons, whose ids are null, compare equal to each other.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Boton) obj).id);
	}
}
