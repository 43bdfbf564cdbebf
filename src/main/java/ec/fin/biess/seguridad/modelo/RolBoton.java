/*
 * JPA entity for SEG_ROLBOTON_TBL that links one Rol to one Boton and carries an ACT/INA status of
 * its own. Each row owns both foreign keys.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="SEG_ROLBOTON_TBL")
@NamedQuery(name="RolBoton.findAll", query="SELECT r FROM RolBoton r")
public class RolBoton implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each new row draw its own value from SEG_ROLBOTON_SEQ.
	 */
	@Id
	@SequenceGenerator(name="SEG_ROLBOTON_TBL_ID_GENERATOR", sequenceName="SEG_ROLBOTON_SEQ", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEG_ROLBOTON_TBL_ID_GENERATOR")
	@Column(name="RB_ID")
	private Long id;

	/**
	 * Stored by constant name, ACT or INA.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="RB_ESTADO")
	private EstadoEnum estado;

	/**
	 * Setting rol and boton writes RO_IDROL and BOT_ID. Both load eagerly by the JPA default for
	 * ManyToOne.
	 */
	@ManyToOne
	@JoinColumn(name="RO_IDROL")
	private Rol rol;
	
	@ManyToOne
	@JoinColumn(name="BOT_ID")
	private Boton boton;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boton getBoton() {
		return boton;
	}

	public void setBoton(Boton boton) {
		this.boton = boton;
	}

	public Rol getRol() {
		return rol;
	}

	public void setRol(Rol rol) {
		this.rol = rol;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

}
