/*
 * Serializable tree node for a menu option: padre links up, hijos down and botones to the granted
 * buttons. Each is set on its own through a plain setter, so a caller that fills both directions
 * must keep them consistent itself.
 */
package ec.fin.biess.seguridad.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Menu option as the menu web service returns it: its parent chain, its direct children and the
 * buttons granted to the user.
 */
public class OpcionMenuDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long idOpcion;
	/**
	 * Position among sibling options, kept as BigDecimal like the entity's orden.
	 */
	private BigDecimal orden;
	private String url;
	private String descripcion;
	private OpcionMenuDto padre;
	/**
	 * Every list and reference starts null, so an option that was never filled reads as null here,
	 * not as an empty list.
	 */
	private List<OpcionMenuDto> hijos;
	private List<BotonDto> botones;

	public Long getIdOpcion() {
		return idOpcion;
	}

	public void setIdOpcion(Long idOpcion) {
		this.idOpcion = idOpcion;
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

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public OpcionMenuDto getPadre() {
		return padre;
	}

	public void setPadre(OpcionMenuDto padre) {
		this.padre = padre;
	}

	public List<OpcionMenuDto> getHijos() {
		return hijos;
	}

	public void setHijos(List<OpcionMenuDto> hijos) {
		this.hijos = hijos;
	}

	public List<BotonDto> getBotones() {
		return botones;
	}

	public void setBotones(List<BotonDto> botones) {
		this.botones = botones;
	}
}
