/*
 * Plain serializable carrier of a button's id, codigoUnico, nombre and owning option, filled and
 * read only through its getters and setters.
 */
package ec.fin.biess.seguridad.dto;

import java.io.Serializable;

/**
 * Button as the menu web service returns it, with the option it belongs to.
 */
public class BotonDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String codigoUnico;
	private String nombre;
	/**
	 * Points back to the option whose botones list may hold this button; neither setter updates
	 * the other side.
	 */
	private OpcionMenuDto opcionPadre;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCodigoUnico() {
		return codigoUnico;
	}

	public void setCodigoUnico(String codigoUnico) {
		this.codigoUnico = codigoUnico;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public OpcionMenuDto getOpcionPadre() {
		return opcionPadre;
	}

	public void setOpcionPadre(OpcionMenuDto opcionPadre) {
		this.opcionPadre = opcionPadre;
	}
}
