/*
 * Exposes a SOAP operation that returns a user's menu for an application as DTOs. Options for the
 * user and application code come from OpcionMenuServicio. Each option is then converted with its
 * parent chain converted fully and recursively, its children converted shallowly, and its buttons
 * fetched through BotonServicio. Each button holds a shallow copy of its owning option, so the
 * returned DTO graph has no cycles between options and buttons.
 */
package ec.fin.biess.seguridad.ws;

import ec.fin.biess.seguridad.dto.BotonDto;
import ec.fin.biess.seguridad.dto.OpcionMenuDto;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.service.BotonServicio;
import ec.fin.biess.seguridad.service.OpcionMenuServicio;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@Stateless
@WebService
public class MenuGenerado {

	@EJB
	private OpcionMenuServicio opcionMenuServicio;
	
	@EJB
	private BotonServicio botonServicio;
	
	/**
	 * The declared EntidadNoEncontradaException passes straight through from the service calls to
	 * the caller.
	 */
	@WebMethod
	public List<OpcionMenuDto> getMenu(@WebParam(name="usuario") String usuario, @WebParam(name="codigoAplicacion") String codigoAplicacion) throws EntidadNoEncontradaException{
		return generarMenu(usuario, codigoAplicacion);
	}
	
	private List<OpcionMenuDto> generarMenu(String usuario, String codigoAplicacion) throws EntidadNoEncontradaException{
		List<OpcionMenu> opciones = opcionMenuServicio.obtenerPorUsuarioYCodigoAplicacion(usuario, codigoAplicacion);
		return convertirListaAOpcionMenuDto(opciones, usuario, codigoAplicacion);
	}

	/**
	 * Parents are converted with this same method, so every ancestor also triggers a button
	 * lookup: an option at depth three causes three button queries, one for itself and one for
	 * each ancestor. Children use the simple conversion and get no buttons or grandchildren.
	 */
	private OpcionMenuDto convertiOpcionMenuDto(OpcionMenu opcionMenu, String usuario, String codigoAplicacion) throws EntidadNoEncontradaException{
		OpcionMenuDto opcionMenuDto = new OpcionMenuDto();
		opcionMenuDto.setIdOpcion(opcionMenu.getIdOpcion());
		opcionMenuDto.setOrden(opcionMenu.getOrden());
		opcionMenuDto.setUrl(opcionMenu.getUrl());
		opcionMenuDto.setDescripcion(opcionMenu.getDescripcion());
		if(opcionMenu.getPadre()!= null){
			opcionMenuDto.setPadre(convertiOpcionMenuDto(opcionMenu.getPadre(), usuario, codigoAplicacion));	
		}
		if(opcionMenu.getHijos()!= null){
			opcionMenuDto.setHijos(convertirListaAOpcionMenuDto(opcionMenu.getHijos()));
		}
		opcionMenuDto.setBotones(obtenerBotonesDto(opcionMenu, usuario, codigoAplicacion));
		return opcionMenuDto;
	}
	
	/**
	 * This is the full-conversion overload for the top-level list; user and application are passed
	 * along so buttons can be resolved for each option.
	 */
	private List<OpcionMenuDto> convertirListaAOpcionMenuDto(List<OpcionMenu> opciones, String usuario, String codigoAplicacion) throws EntidadNoEncontradaException{
		List<OpcionMenuDto> opcionesDto = new ArrayList<>();
		for(OpcionMenu opcionMenu : opciones){
			opcionesDto.add(convertiOpcionMenuDto(opcionMenu, usuario, codigoAplicacion));
		}
		return opcionesDto;
	}
	
	private List<BotonDto> obtenerBotonesDto(OpcionMenu opcionMenu, String usuario, String codigoAplicacion) throws EntidadNoEncontradaException{
		List<Boton> botones = botonServicio.obtenerBotonesPorUsuarioAplicacionOpcionMenu(opcionMenu, usuario, codigoAplicacion);
		return convertirAListaDto(botones);
	}
	
	/**
	 * Each button's opcionPadre uses the simple conversion, which copies identity, order, URL and
	 * description but does not set a parent, children or buttons.
	 */
	private List<BotonDto> convertirAListaDto(List<Boton> botones){
		List<BotonDto> botonesDto = new ArrayList<>();
		for(Boton boton : botones){
			BotonDto botonDto = new BotonDto();
			botonDto.setId(boton.getId());
			botonDto.setCodigoUnico(boton.getCodigo());
			botonDto.setNombre(boton.getNombre());
			botonDto.setOpcionPadre(convertiOpcionMenuDtoSimple(boton.getOpcionMenu()));
			botonesDto.add(botonDto);
		}
		return botonesDto;
	}
	
	private OpcionMenuDto convertiOpcionMenuDtoSimple(OpcionMenu opcionMenu){
		OpcionMenuDto opcionMenuDto = new OpcionMenuDto();
		opcionMenuDto.setIdOpcion(opcionMenu.getIdOpcion());
		opcionMenuDto.setOrden(opcionMenu.getOrden());
		opcionMenuDto.setUrl(opcionMenu.getUrl());
		opcionMenuDto.setDescripcion(opcionMenu.getDescripcion());
		return opcionMenuDto;
	}

	/**
	 * This is the shallow overload used for children; it needs no user or application because no
	 * buttons are fetched.
	 */
	private List<OpcionMenuDto> convertirListaAOpcionMenuDto(List<OpcionMenu> opciones){
		List<OpcionMenuDto> opcionesDto = new ArrayList<>();
		for(OpcionMenu opcionMenu : opciones){
			opcionesDto.add(convertiOpcionMenuDtoSimple(opcionMenu));
		}
		return opcionesDto;
	}

}
