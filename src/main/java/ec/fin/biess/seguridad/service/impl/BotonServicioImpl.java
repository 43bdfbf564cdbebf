/*
 * Stateless bean that saves and reads buttons by passing each call to the button DAO. Unlike the
 * application and menu option services, it writes no history record.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.BotonDao;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.service.BotonServicio;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class BotonServicioImpl implements BotonServicio {

    @EJB
    private BotonDao botonDao;

    @Override
    public void guardar(Boton boton) throws EntidadNoGuardadaException {
        // A null id sends the button to crear and any other id goes to actualizar, so callers get
        // an insert by leaving the id unset.
        if (boton.getId() == null) {
            botonDao.crear(boton);
        } else {
            botonDao.actualizar(boton);
        }
    }

    @Override
    public List<Boton> obtenerBotones() throws EntidadNoEncontradaException {
        // Returns every button, while obtenerBotonesActivos asks the DAO for active ones only.
        return botonDao.obtenerTodos();
    }

    @Override
    public List<Boton> obtenerBotonesActivos() throws EntidadNoEncontradaException {
        return botonDao.obtenerTodosActivos();
    }

    @Override
    public Boton buscarBotonPorId(Long id) throws EntidadNoEncontradaException {
        return botonDao.buscarPorId(id);
    }

    @Override
    public List<Boton> obtenerBotonesPorUsuarioAplicacionOpcionMenu(OpcionMenu opcionMenu, String usuario, String codigoAplicacion) throws EntidadNoEncontradaException {
        return botonDao.obtenerBotonesPorUsuarioAplicacionOpcionMenu(opcionMenu, usuario, codigoAplicacion);
    }

}
