/*
 * JPA entity for a catalog entry in SEG_CATALOGOS_TBL, with a name, an ACT/INA status and a type
 * code. It declares one named JPQL query that selects every entry of a given type, looked up
 * through the BUSCAR_POR_TIPO constant.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.enumeration.TipoCatalogoEnum;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SEG_CATALOGOS_TBL")
@NamedQueries({
    // Bind :tipo to a TipoCatalogoEnum value. A null binding yields "= null" in SQL, which is
    // never true, so it returns no rows.
    @NamedQuery(name=Catalogo.BUSCAR_POR_TIPO, query = "select c from Catalogo c where c.tipoCatalogo = :tipo")
})
public class Catalogo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// The annotation and callers of createNamedQuery share this one constant for the query name.
	public static final String BUSCAR_POR_TIPO = "Catalogo.buscarPorTipo";

	// A primitive long, so a new unsaved instance reports id 0 rather than null.
	@Id
	@SequenceGenerator(name = "SEG_CATALOGOS_TBL_ID_GENERATOR", sequenceName = "SEG_CATALOGOS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_CATALOGOS_TBL_ID_GENERATOR")
	@Column(name = "CA_IDCATALOGO")
	private long id;

	// Both enums are stored by constant name, so the columns hold ACT/INA and REP/DEP/AGE.
	@Enumerated(EnumType.STRING)
	@Column(name = "CA_ESTADO")
	private EstadoEnum estado;

	@Column(name = "CA_NOMBRE")
	private String nombre;

	@Enumerated(EnumType.STRING)
	@Column(name = "CA_TIPOCATALOGO")
	private TipoCatalogoEnum tipoCatalogo;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public TipoCatalogoEnum getTipoCatalogo() {
		return tipoCatalogo;
	}

	public void setTipoCatalogo(TipoCatalogoEnum tipoCatalogo) {
		this.tipoCatalogo = tipoCatalogo;
	}

}
