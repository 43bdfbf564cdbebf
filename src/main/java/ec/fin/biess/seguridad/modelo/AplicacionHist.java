/*
 * JPA entity for one history row of an Aplicacion in SEG_APLICACIONESHIST_TBL. It holds the change
 * kind, two free-text columns (AH_ACCIONANTERIOR and AH_ACCIONMODIFICACION), the updating user and
 * a date-time. Many rows can point to one Aplicacion through AP_ID, and this entity owns that key.
 * The accessors only get and set, so the caller fills every field before persisting.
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
@Table(name="SEG_APLICACIONESHIST_TBL")
public class AplicacionHist implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each insert take its own value from SEG_APLICACIONESHIST_SEQ.
	 */
	@Id
	@SequenceGenerator(name="SEG_APLICACIONESHIST_TBL_AHIDHIST_GENERATOR", sequenceName="SEG_APLICACIONESHIST_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEG_APLICACIONESHIST_TBL_AHIDHIST_GENERATOR")
	@Column(name="AH_IDHIST")
	private Long idHist;
	
	/**
	 * Stored as the constant's name, INSERT or UPDATE. Renaming a constant leaves rows holding the
	 * old name unreadable as this enum.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="AH_ACCION")
	private AccionEnum accion;
	@Column(name="AH_ACCIONANTERIOR")
	private String accionAnterior;
	@Column(name="AH_ACCIONMODIFICACION")
	private String accionModificacion;	
	@Column(name="AH_USUARIOMOD")
	private String usuarioActualiza;
	/**
	 * TIMESTAMP keeps both date and time, unlike the date-only column in AccesoIntranet.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="AH_FECHAULTACTU")
	private Date fechaActualizacion;
		
	/**
	 * Owning side of the link: setting this field writes AP_ID. With no fetch setting, JPA loads a
	 * ManyToOne eagerly by default.
	 */
	@ManyToOne
	@JoinColumn(name="AP_ID")
	private Aplicacion aplicacion;


	public Long getIdHist() {
		return idHist;
	}

	public void setIdHist(Long idHist) {
		this.idHist = idHist;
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

	public Aplicacion getAplicacion() {
		return aplicacion;
	}

	public void setAplicacion(Aplicacion aplicacion) {
		this.aplicacion = aplicacion;
	}

	public String getUsuarioActualiza() {
		return usuarioActualiza;
	}

	public void setUsuarioActualiza(String usuarioActualiza) {
		this.usuarioActualiza = usuarioActualiza;
	}

	public Date getFechaActualizacion() {
		return fechaActualizacion;
	}

	public void setFechaActualizacion(Date fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public AccionEnum getAccion() {
		return accion;
	}

	public void setAccion(AccionEnum accion) {
		this.accion = accion;
	}



}
