/*
 * Join row between OpcionMenu (OM_IDOPCION) and Rol (RO_IDROL), with its own id from
 * SEG_OPCIONMENUROL_SEQ; Rol.opcionesMenuRol reads these rows back through the rol field.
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
 * Grants one OpcionMenu to one Rol and carries its own estado.
 */
@Entity
@Table(name = "SEG_OPCIONMENUROL_TBL")
public class OpcionMenuRol implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_OPCIONMENUROL_TBL_ID_GENERATOR", sequenceName = "SEG_OPCIONMENUROL_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_OPCIONMENUROL_TBL_ID_GENERATOR")
	@Column(name = "OR_ID")
	private Long id;

	@Enumerated(EnumType.STRING)
	@Column(name = "OR_ESTADO")
	private EstadoEnum estado;

	/**
	 * Rol.getOpcionesPadre calls getOpcionMenu().getPadre() on every row it scans.
	 */
	@ManyToOne
	@JoinColumn(name = "OM_IDOPCION")
	private OpcionMenu opcionMenu;

	/**
	 * Owning side of Rol.opcionesMenuRol, which is mappedBy rol; only this field decides which
	 * role the row belongs to in the database.
	 */
	@ManyToOne
	@JoinColumn(name = "RO_IDROL")
	private Rol rol;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public Rol getRol() {
		return rol;
	}

	public void setRol(Rol rol) {
		this.rol = rol;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only for the exact same class and the same id; two unsaved rows, both with a null
		// id, compare equal.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((OpcionMenuRol) obj).id);
	}
}
