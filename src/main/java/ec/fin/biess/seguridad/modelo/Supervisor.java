/*
 * JPA entity holding a supervisor's name under an id from SEG_SUPERVISORES_SEQ, one value per
 * insert; unlike the other entities here it has no public fields and no property map.
 */
package ec.fin.biess.seguridad.modelo;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Supervisor kept by SupervisorServicio, with no history.
 */
@Entity
@Table(name = "SEG_SUPERVISORES_TBL")
public class Supervisor implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_SUPERVISORES_TBL_ID_GENERATOR", sequenceName = "SEG_SUPERVISORES_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_SUPERVISORES_TBL_ID_GENERATOR")
	@Column(name = "SU_ID")
	private Long id;

	@Column(name = "SU_NOMBRE")
	private String nombre;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Override
	public int hashCode() {
		// Hash and equality follow id only, so two unsaved supervisors with null ids compare
		// equal, and the hash shifts when a save assigns the id.
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Supervisor) obj).id);
	}
}
