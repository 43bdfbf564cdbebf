/*
 * JPA entity for one history row of an OpcionMenu in SEG_OPCIONESMENUHIST_TBL. It holds the change
 * kind, two free-text columns, the updating user and a date-time. The opcionMenu field owns the
 * OM_IDOPCION key, and OpcionMenu.opcionesMenuHist is the inverse list that mirrors it.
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
@Table(name = "SEG_OPCIONESMENUHIST_TBL")
public class OpcionMenuHist implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each insert take its own value from SEG_OPCIONESMENUHIST_SEQ.
	 */
	@Id
	@SequenceGenerator(name = "SEG_OPCIONESMENUHIST_TBL_OHIDHIST_GENERATOR", sequenceName = "SEG_OPCIONESMENUHIST_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_OPCIONESMENUHIST_TBL_OHIDHIST_GENERATOR")
	@Column(name = "OH_IDHIST")
	private Long id;

	/**
	 * Stored as the constant's name, INSERT or UPDATE, so renaming a constant breaks reading
	 * existing rows.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "OH_ACCION")
	private AccionEnum accion;
	
	@Column(name = "OH_ACCIONANTERIOR")
	private String accionAnterior;
	@Column(name = "OH_ACCIONMODIFICACION")
	private String accionModificacion;
	/**
	 * TIMESTAMP keeps both date and time of the change.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "OH_FECHAMODIFICACION")
	private Date fechaModificacion;
	
	@Column(name = "OM_USUARIOMOD")
	private String usuarioActualiza;

	/**
	 * Setting this field is what links the row. Adding the row only to OpcionMenu.opcionesMenuHist
	 * writes no key, and with no fetch setting the entry loads eagerly.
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

	public Date getFechaModificacion() {
		return fechaModificacion;
	}

	public void setFechaModificacion(Date fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}

	public OpcionMenu getOpcionMenu() {
		return opcionMenu;
	}

	public void setOpcionMenu(OpcionMenu opcionMenu) {
		this.opcionMenu = opcionMenu;
	}

	public String getUsuarioActualiza() {
		return usuarioActualiza;
	}

	public void setUsuarioActualiza(String usuarioActualiza) {
		this.usuarioActualiza = usuarioActualiza;
	}

	public String getAccionAnterior() {
		return accionAnterior;
	}

	public void setAccionAnterior(String accionAnterior) {
		this.accionAnterior = accionAnterior;
	}

	public String getAccionModificacion() {
		return accionModificacion;
	}

	public void setAccionModificacion(String accionModificacion) {
		this.accionModificacion = accionModificacion;
	}

	public AccionEnum getAccion() {
		return accion;
	}

	public void setAccion(AccionEnum accion) {
		this.accion = accion;
	}

}
