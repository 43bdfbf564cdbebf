/*
 * JPA entity for SEG_ROLESHIST_TBL. Each row records one action taken on a Rol: the kind of
 * action, two free-text descriptions of it, a timestamp and the name of the user who acted. Every
 * accessor only reads or writes its own field. The provider fills in the id and the Rol link from
 * the annotations.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.AccionEnum;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SEG_ROLESHIST_TBL")
public class RolesHist implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id stays null until the entity is persisted. With allocationSize = 1, each insert takes
	 * the next SEG_ROLESHIST_SEQ value directly and no block of ids is cached in memory.
	 */
	@Id
	@SequenceGenerator(name = "SEG_ROLESHIST_TBL_RHIDHIS_GENERATOR", sequenceName = "SEG_ROLESHIST_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_ROLESHIST_TBL_RHIDHIS_GENERATOR")
	@Column(name = "RH_IDHIS")
	private Long id;

	/**
	 * The action is stored as the enum constant's name. Renaming an AccionEnum constant breaks
	 * rows already written under the old name, but reordering the constants does not.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "RH_ACCION")
	private AccionEnum accion;

	/**
	 * This class applies no format check to this string or to accionModificacion, so the caller
	 * decides their content.
	 */
	@Column(name = "RH_ACCIONANT")
	private String accionAnterior;

	@Column(name = "RH_ACCIONMODIFICACION")
	private String accionModificacion;

	/**
	 * TIMESTAMP keeps both the date and the time of day. The getter returns the stored Date
	 * itself, so changing the returned object changes this entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RH_FECHAMODIFICACION")
	private Date fechaModificacion;

	@Column(name = "RH_USUARIOACT")
	private String usuarioActualiza;

	/**
	 * This field is the owning side of the link, so the RO_IDROL foreign key is written from it. A
	 * history row is tied to its role only if setRol is called before persisting.
	 */
	@ManyToOne
	@JoinColumn(name = "RO_IDROL")
	private Rol rol;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the accionAnterior
	 */
	public String getAccionAnterior() {
		return accionAnterior;
	}

	/**
	 * @param accionAnterior the accionAnterior to set
	 */
	public void setAccionAnterior(String accionAnterior) {
		this.accionAnterior = accionAnterior;
	}

	/**
	 * @return the accionModificacion
	 */
	public String getAccionModificacion() {
		return accionModificacion;
	}

	/**
	 * @param accionModificacion the accionModificacion to set
	 */
	public void setAccionModificacion(String accionModificacion) {
		this.accionModificacion = accionModificacion;
	}

	/**
	 * @return the fechaModificacion
	 */
	public Date getFechaModificacion() {
		return fechaModificacion;
	}

	/**
	 * @param fechaModificacion the fechaModificacion to set
	 */
	public void setFechaModificacion(Date fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}

	/**
	 * @return the usuarioActualiza
	 */
	public String getUsuarioActualiza() {
		return usuarioActualiza;
	}

	/**
	 * @param usuarioActualiza the usuarioActualiza to set
	 */
	public void setUsuarioActualiza(String usuarioActualiza) {
		this.usuarioActualiza = usuarioActualiza;
	}

	/**
	 * @return the rol
	 */
	public Rol getRol() {
		return rol;
	}

	/**
	 * @param rol the rol to set
	 */
	public void setRol(Rol rol) {
		this.rol = rol;
	}

	public AccionEnum getAccion() {
		return accion;
	}

	public void setAccion(AccionEnum accion) {
		this.accion = accion;
	}
	
	

}
