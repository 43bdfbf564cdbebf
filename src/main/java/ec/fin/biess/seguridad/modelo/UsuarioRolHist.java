/*
 * JPA entity for SEG_USUARIOROLESHIST_TBL. Each row records one action on a UsuarioRol: the kind
 * of action, two free-text descriptions of it, a timestamp and the acting official's name. It owns
 * the foreign key that UsuarioRol.usuariosRolHist mirrors through mappedBy. Every accessor only
 * reads or writes its field.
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
@Table(name = "SEG_USUARIOROLESHIST_TBL")
public class UsuarioRolHist implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is null until persist. With allocationSize = 1, each insert takes the next
	 * SEG_USUARIOROLHIST_SEQ value directly.
	 */
	@Id
	@SequenceGenerator(name = "SEG_USUARIOROLESHIST_TBL_USROLIDHIST_GENERATOR", sequenceName = "SEG_USUARIOROLHIST_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_USUARIOROLESHIST_TBL_USROLIDHIST_GENERATOR")
	@Column(name = "UR_IDHIST")
	private Long id;

	/**
	 * The action is persisted as the constant's name, so renaming an AccionEnum constant breaks
	 * rows already stored.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "UR_ACCION")
	private AccionEnum accion;

	@Column(name = "UR_ACCIONANTERIOR")
	private String accionAnterior;

	@Column(name = "UR_ACCIONMODIFICACION")
	private String accionModificacion;

	/**
	 * TIMESTAMP keeps both the date and the time. The getter returns the stored Date itself, so
	 * changing the returned object changes this entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UR_FECHAULTACT")
	private Date fechaUltimaActualizacion;

	/**
	 * This field alone sets UR_IDUSROL. Setting it is what makes the row show up in the linked
	 * UsuarioRol's usuariosRolHist once that list is loaded from the database.
	 */
	@ManyToOne
	@JoinColumn(name = "UR_IDUSROL")
	private UsuarioRol usuarioRol;

	/**
	 * This is a plain string, not a relation to Usuario, so it keeps whatever text the caller
	 * sets.
	 */
	@Column(name = "US_USUARIOFUN")
	private String usuarioFuncionario;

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
	 * @return the fechaUltimaActualizacion
	 */
	public Date getFechaUltimaActualizacion() {
		return fechaUltimaActualizacion;
	}

	/**
	 * @param fechaUltimaActualizacion the fechaUltimaActualizacion to set
	 */
	public void setFechaUltimaActualizacion(Date fechaUltimaActualizacion) {
		this.fechaUltimaActualizacion = fechaUltimaActualizacion;
	}

	/**
	 * @return the usuarioFuncionario
	 */
	public String getUsuarioFuncionario() {
		return usuarioFuncionario;
	}

	/**
	 * @param usuarioFuncionario the usuarioFuncionario to set
	 */
	public void setUsuarioFuncionario(String usuarioFuncionario) {
		this.usuarioFuncionario = usuarioFuncionario;
	}

	/**
	 * @return the usuarioRol
	 */
	public UsuarioRol getUsuarioRol() {
		return usuarioRol;
	}

	/**
	 * @param usuarioRol the usuarioRol to set
	 */
	public void setUsuarioRol(UsuarioRol usuarioRol) {
		this.usuarioRol = usuarioRol;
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
