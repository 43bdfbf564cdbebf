/*
 * JPA entity for one row of SEG_ACCESOSINTRANET_TBL: a user name, a numeric user id, an IP string
 * and the date of last access. Mapping is by field, because @Id sits on a field. The accessors
 * carry column-style names such as getAtId, which differ from the field names, so JPQL must use
 * the field names (id, usuario) rather than the accessor names.
 */
package ec.fin.biess.seguridad.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="SEG_ACCESOSINTRANET_TBL")
public class AccesoIntranet implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each new row draw its own value from SEG_ACCESOSINTRANET_SEQ instead
	 * of a preallocated block.
	 */
	@Id
	@SequenceGenerator(name="SEG_ACCESOSINTRANET_TBL_ATID_GENERATOR", sequenceName="SEG_ACCESOSINTRANET_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEG_ACCESOSINTRANET_TBL_ATID_GENERATOR")
	@Column(name="AT_ID")
	private Long id;
	
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day set here is lost on
	 * save.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="AT_FECULTACCESO")
	private Date fechaUltimoAcceso;
	/**
	 * The user id is a BigDecimal, unlike the Long primary key.
	 */
	@Column(name="AT_IDUSUARIO")
	private BigDecimal idUsuario;
	@Column(name="AT_IPACCESO")
	private String ipAcceso;
	@Column(name="AT_USUARIO")
	private String usuario;

	/**
	 * Names here follow the AT_ columns, not the fields; getAtId returns the field id.
	 */
	public Long getAtId() {
		return id;
	}

	public void setAtId(Long atId) {
		this.id = atId;
	}

	public Date getAtFecultacceso() {
		return fechaUltimoAcceso;
	}

	public void setAtFecultacceso(Date atFecultacceso) {
		this.fechaUltimoAcceso = atFecultacceso;
	}

	public BigDecimal getAtIdusuario() {
		return idUsuario;
	}

	public void setAtIdusuario(BigDecimal atIdusuario) {
		this.idUsuario = atIdusuario;
	}

	public String getAtIpacceso() {
		return ipAcceso;
	}

	public void setAtIpacceso(String atIpacceso) {
		this.ipAcceso = atIpacceso;
	}

	public String getAtUsuario() {
		return usuario;
	}

	public void setAtUsuario(String atUsuario) {
		this.usuario = atUsuario;
	}

}
