/*
 * Stateless bean that implements the empty local view; it holds no fields and does no work.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.service.OpcionMenuRolServicio;

import javax.ejb.Stateless;

@Stateless
public class OpcionMenuRolServicioImpl implements OpcionMenuRolServicio {

    public OpcionMenuRolServicioImpl() {
    }

}
