/*
 * Read model mapped to SEG_HISTORICOS_VIEW that gives history records one shape. Each row holds
 * who acted and when, the action and its two descriptions, and the table name and record name it
 * refers to. All fields are plain columns with no relations, so queries can filter or sort without
 * joins.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.AccionEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SEG_HISTORICOS_VIEW")
public class VistaHistorico implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The String id has no generator, so its value comes from each row's VH_ID. It must be unique
	 * across rows, or the persistence context maps rows with the same id to a single instance.
	 */
	@Id
	@Column(name = "VH_ID")
	private String id;

	@Column(name = "VH_USUARIO")
	private String usuario;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "VH_FECHA")
	private Date fecha;

	/**
	 * The action is read back by constant name, so a VH_ACCION value that matches no AccionEnum
	 * constant fails when the row is loaded.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "VH_ACCION")
	private AccionEnum accion;

	@Column(name = "VH_ACCION_ANTERIOR")
	private String accionAnterior;

	@Column(name = "VH_ACCION_MODIFICACION")
	private String accionModificacion;

	@Column(name = "VH_TABLA")
	private String nombreTabla;

	@Column(name = "VH_NOMBRE_REGISTRO")
	private String nombreRegistro;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public AccionEnum getAccion() {
		return accion;
	}

	public void setAccion(AccionEnum accion) {
		this.accion = accion;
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

	public String getNombreTabla() {
		return nombreTabla;
	}

	public void setNombreTabla(String nombreTabla) {
		this.nombreTabla = nombreTabla;
	}

	public String getNombreRegistro() {
		return nombreRegistro;
	}

	public void setNombreRegistro(String nombreRegistro) {
		this.nombreRegistro = nombreRegistro;
	}


}
