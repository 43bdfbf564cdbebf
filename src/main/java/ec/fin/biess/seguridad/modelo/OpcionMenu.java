/*
 * JPA entity for a menu entry in SEG_OPCIONESMENU_TBL. Entries form a tree through the padre
 * self-reference and its inverse hijos list, and each links to an Aplicacion, role assignments,
 * history rows and buttons. Equality and hashing use only idOpcion. getHijos loads each child's
 * button list before returning it. obtenerPropiedadesConValor copies the public fields of a given
 * instance into a name-to-value map by reflection. opcionSeleccionada is a flag that is never
 * stored.
 */
package ec.fin.biess.seguridad.modelo;

import ec.fin.biess.seguridad.enumeration.EstadoEnum;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SEG_OPCIONESMENU_TBL")
public class OpcionMenu implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "SEG_OPCIONESMENU_TBL_OMIDOPCION_GENERATOR", sequenceName = "SEG_OPCIONESMENU_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEG_OPCIONESMENU_TBL_OMIDOPCION_GENERATOR")
	@Column(name = "OM_IDOPCION")
	private Long idOpcion;

	/**
	 * These six fields are public, which is what makes obtenerPropiedadesConValor pick them up
	 * through getFields.
	 */
	@ManyToOne
	@JoinColumn(name = "AP_ID")
	public Aplicacion aplicacion;

	@Column(name = "OM_DESCRIPCION")
	public String descripcion;

	@Enumerated(EnumType.STRING)
	@Column(name = "OM_ESTADO")
	public EstadoEnum estado;

	/**
	 * An optional self-reference: a null padre means the entry has no parent. hijos lists the
	 * entries whose padre is this one.
	 */
	@ManyToOne
	@JoinColumn(name = "OM_IDPADRE", nullable = true)
	public OpcionMenu padre;

	@Column(name = "OM_ORDEN")
	public BigDecimal orden;

	@Column(name = "OM_URL")
	public String url;

	/**
	 * The OneToMany lists are inverse sides (mappedBy), so editing only them writes no foreign
	 * key. The owning ManyToOne in the other entity does that. They load lazily by default.
	 */
	@OneToMany(mappedBy = "opcionMenu")
	private List<OpcionMenuRol> opcionesMenuRol;

	@OneToMany(mappedBy = "opcionMenu")
	private List<OpcionMenuHist> opcionesMenuHist;

	@OneToMany(mappedBy = "padre")
	private List<OpcionMenu> hijos;

    @OneToMany(mappedBy = "opcionMenu")
    private List<Boton> botones;
    
	/**
	 * Not persisted, so every instance loaded from the database starts with false.
	 */
	@Transient
	private boolean opcionSeleccionada;

	public Long getIdOpcion() {
		return idOpcion;
	}

	public void setIdOpcion(Long id) {
		this.idOpcion = id;
	}

	public Aplicacion getAplicacion() {
		return aplicacion;
	}

	public void setAplicacion(Aplicacion aplicacion) {
		this.aplicacion = aplicacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public EstadoEnum getEstado() {
		return estado;
	}

	public void setEstado(EstadoEnum estado) {
		this.estado = estado;
	}

	public BigDecimal getOrden() {
		return orden;
	}

	public void setOrden(BigDecimal orden) {
		this.orden = orden;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<OpcionMenuRol> getOpcionesMenuRol() {
		return opcionesMenuRol;
	}

	public void setOpcionesMenuRol(List<OpcionMenuRol> opcionesMenuRol) {
		this.opcionesMenuRol = opcionesMenuRol;
	}

	public List<OpcionMenuHist> getOpcionesMenuHist() {
		return opcionesMenuHist;
	}

	public void setOpcionesMenuHist(List<OpcionMenuHist> opcionesMenuHist) {
		this.opcionesMenuHist = opcionesMenuHist;
	}

	public OpcionMenu getPadre() {
		return padre;
	}

	public void setPadre(OpcionMenu padre) {
		this.padre = padre;
	}

	/**
	 * Only the direct children's botones are touched. This entry's own botones and the
	 * grandchildren's stay as loaded. A list never set or loaded comes back as null.
	 */
	public List<OpcionMenu> getHijos() {
		// Fuerza la carga de los botones de cada hijo
		if (hijos != null) {
			// A null element in hijos would throw NullPointerException here.
			for (OpcionMenu hijo : hijos) {
				if(hijo.getBotones() != null) {
					// size() makes the provider fetch the lazy list while the persistence context
					// is still open, so the buttons stay readable after detachment.
					hijo.getBotones().size();
				}
			}
		}
		return hijos;
	}

	public void setHijos(List<OpcionMenu> hijos) {
		this.hijos = hijos;
	}

	public List<Boton> getBotones() {
		return botones;
	}

	public void setBotones(List<Boton> botones) {
		this.botones = botones;
	}
	
	/**
	 * The hash depends on idOpcion alone, matching equals. A null id gives 31*1+0 = 31, and id 5
	 * gives 31+5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idOpcion == null) ? 0 : idOpcion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison, so an instance of a subclass never equals an OpcionMenu.
		if (getClass() != obj.getClass()) {
			return false;
		}
		OpcionMenu other = (OpcionMenu) obj;
		// Two instances with null idOpcion are equal, so unsaved entries cannot be told apart by
		// equals.
		if (idOpcion == null) {
			if (other.idOpcion != null) {
				return false;
			}
		} else if (!idOpcion.equals(other.idOpcion)) {
			return false;
		}
		return true;
	}

	/**
	 * Reads from original, not from this. A null original makes Field.get throw
	 * NullPointerException.
	 */
	public Map<String, Object> obtenerPropiedadesConValor(OpcionMenu original)
			throws IllegalArgumentException, IllegalAccessException {
		Map<String, Object> propiedades = new HashMap<String, Object>();
		// getFields returns only public fields, so the map holds exactly aplicacion, descripcion,
		// estado, padre, orden and url. idOpcion, the lists and the flag are private and left out.
		for (Field oneField : OpcionMenu.class.getFields()) {
			propiedades.put(oneField.getName(), oneField.get(original));
		}
		return propiedades;
	}

	public boolean isOpcionSeleccionada() {
		return opcionSeleccionada;
	}

	public void setOpcionSeleccionada(boolean opcionSeleccionada) {
		this.opcionSeleccionada = opcionSeleccionada;
	}
}
