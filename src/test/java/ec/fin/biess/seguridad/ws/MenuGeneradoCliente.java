/*
 * Declares the getMenu operation with the published service's name and namespace, so JAX-WS can
 * build a proxy for it from the service's WSDL.
 */
package ec.fin.biess.seguridad.ws;

import ec.fin.biess.seguridad.dto.OpcionMenuDto;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Client view of the SOAP service that WildFly publishes for MenuGenerado.
 */
@WebService(name = "MenuGenerado", targetNamespace = "http://ws.seguridad.biess.fin.ec/")
public interface MenuGeneradoCliente {

	List<OpcionMenuDto> getMenu(@WebParam(name = "usuario") String usuario,
			@WebParam(name = "codigoAplicacion") String codigoAplicacion);
}
