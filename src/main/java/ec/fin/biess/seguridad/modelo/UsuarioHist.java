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

/**
 * One row per recorded change to a Usuario, kept in SEG_USUARIOSHIST_TBL.
 */
@Entity
@Table(name = "SEG_USUARIOSHIST_TBL")
public class UsuarioHist implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The sequence is SEG_USUARIOHIST_SEQ, singular, unlike the table name. It must match the
	 * database object exactly. With allocationSize = 1 each insert makes one sequence call.
	 */
	@Id
	@SequenceGenerator(name = "SEG_USUARIOSHIST_TBL_IDHIST_GENERATOR", sequenceName = "SEG_USUARIOHIST_SEQ", allocationSize = 1)
	@GeneratedValue(generator = "SEG_USUARIOSHIST_TBL_IDHIST_GENERATOR", strategy = GenerationType.SEQUENCE)
	@Column(name = "UH_IDHIST")
	private Long id;

	/**
	 * Stored as the constant's name, so renaming an AccionEnum constant breaks reading existing
	 * rows.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "UH_ACCIONREALIZADA")
	private AccionEnum accionRealizada;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UH_FECHAACTU")
	private Date fechaActualizacion;

	@Column(name = "UH_USUARIOACTU")
	private String usuarioActualiza;

	@Column(name = "UH_ACCIONANT")
	private String accionAnterior;

	@Column(name = "UH_ACCIONMODIFICACION")
	private String accionModificacion;

	/**
	 * There is no cascade, so the Usuario must already be persistent when this row is saved. Many
	 * history rows can share one Usuario.
	 */
	@ManyToOne()
    @JoinColumn(name = "US_IDUSUARIO")
    private Usuario usuario;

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
	 * @return the fechaActualizacion
	 */
	public Date getFechaActualizacion() {
		return fechaActualizacion;
	}

	/**
	 * @param fechaActualizacion the fechaActualizacion to set
	 */
	public void setFechaActualizacion(Date fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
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
	 * @return the usuario
	 */
	public Usuario getUsuario() {
		return usuario;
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
	 * @param usuario the usuario to set
	 */
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	/**
	 * @return the accionRealizada
	 */
	public AccionEnum getAccionRealizada() {
		return accionRealizada;
	}

	/**
	 * @param accionRealizada the accionRealizada to set
	 */
	public void setAccionRealizada(AccionEnum accionRealizada) {
		this.accionRealizada = accionRealizada;
	}
	
}
