/*
 * Stateless bean that saves applications and reads them through the application DAO, adding a
 * history row through the history DAO when a save yields differences. guardar takes property maps
 * with obtenerPropiedadesConValor, passes them to ProcesadorDiferencias and reads the "anterior"
 * and "modificacion" texts it returns. The read methods delegate to the DAO, and
 * obtenerAplicaciones also loads each application's roles before returning.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.AplicacionDao;
import ec.fin.biess.seguridad.dao.AplicacionHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.AplicacionHist;
import ec.fin.biess.seguridad.service.AplicacionServicio;
import ec.fin.biess.seguridad.util.ProcesadorDiferencias;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class AplicacionServicioImpl implements AplicacionServicio {

    @EJB
    private AplicacionDao appDao;

    @EJB
    private AplicacionHistDao appHistDao;

    @Override
    public void guardar(Aplicacion app, String usuario) throws IllegalArgumentException, IllegalAccessException, EntidadNoEncontradaException, EntidadNoGuardadaException {
        // A null id marks a new application. Its properties are compared against an empty map
        // because there is no earlier state. The history row is written only after crear, so it
        // refers to the stored application.
        if (app.getId() == null) {
            Map<String, Object> propAnterior = app.obtenerPropiedadesConValor(app);
            Map<String, Object> propActual = new HashMap<String, Object>();
            ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(propAnterior, propActual);

            HashMap<String, String> lista = procesadorDiferencias.procesarDiferencias();

            appDao.crear(app);

            // An INSERT history row is kept only when the difference text is non-empty, and it
            // carries no modificacion text.
            if (!lista.get("anterior").isEmpty()) {
                AplicacionHist appHist = new AplicacionHist();
                appHist.setFechaActualizacion(new Date());
                appHist.setUsuarioActualiza(usuario);
                appHist.setAplicacion(app);
                appHist.setAccion(AccionEnum.INSERT);
                appHist.setAccionAnterior(lista.get("anterior"));
                appHistDao.crear(appHist);
            }

        } else {

            // The stored copy is loaded before actualizar runs, so the comparison is between the
            // persisted values and the incoming ones.
            Aplicacion original = appDao.buscarPorId(app.getId());
            Map<String, Object> propAnterior = original.obtenerPropiedadesConValor(original);
            Map<String, Object> propActual = app.obtenerPropiedadesConValor(app);
            ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(propAnterior, propActual);

            HashMap<String, String> lista = procesadorDiferencias.procesarDiferencias();

            // Both texts must be non-empty, so a save with no detected change still updates the
            // entity but writes no history row.
            if (!lista.get("anterior").isEmpty() && !lista.get("modificacion").isEmpty()) {
                AplicacionHist appHist = new AplicacionHist();
                appHist.setFechaActualizacion(new Date());
                appHist.setUsuarioActualiza(usuario);
                appHist.setAplicacion(app);
                appHist.setAccion(AccionEnum.UPDATE);
                appHist.setAccionAnterior(lista.get("anterior"));
                appHist.setAccionModificacion(lista.get("modificacion"));
                appHistDao.crear(appHist);
            }

            appDao.actualizar(app);
        }
    }

    @Override
    public List<Aplicacion> obtenerAplicaciones() throws EntidadNoEncontradaException {
        // Calling size() inside the bean's container transaction initializes the roles, so callers
        // can read them after this method returns.
        List<Aplicacion> aplicaciones = appDao.obtenerTodosActivos();
        for (Aplicacion aplicacion : aplicaciones) {
            // fuerza la carga de la coleccion perezosa de roles
            if (aplicacion.getRoles() != null) {
                aplicacion.getRoles().size();
            }
        }
        return aplicaciones;
    }

    @Override
    public Aplicacion buscarAplicacionPorId(Long id) throws EntidadNoEncontradaException {
        return appDao.buscarPorId(id);
    }

    @Override
    public Aplicacion obtenerAplicacionPorNombre(String nombre) throws EntidadNoEncontradaException {
        return appDao.obtenerAplicacionPorNombre(nombre);
    }

    @Override
    public String obtenerUltimoValorSeq() {
        return appDao.obtenerUltimoValorSeq();
    }

}
