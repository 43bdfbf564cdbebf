/*
 * Stateless bean that saves menu options and loads them as trees for an application, a parent
 * option or a user session. guardar follows the same snapshot-and-compare steps as the application
 * service, using getIdOpcion to tell an insert from an update and writing OpcionMenuHist rows. The
 * read methods fetch from the menu option DAO and then touch the lazy hijos and botones
 * collections inside the bean's transaction. inicializarListasHijos walks whole subtrees so a full
 * menu can be read after the call returns.
 */
package ec.fin.biess.seguridad.service.impl;

import ec.fin.biess.seguridad.dao.OpcionMenuDao;
import ec.fin.biess.seguridad.dao.OpcionMenuHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;
import ec.fin.biess.seguridad.modelo.Aplicacion;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.OpcionMenuHist;
import ec.fin.biess.seguridad.service.OpcionMenuServicio;
import ec.fin.biess.seguridad.util.ProcesadorDiferencias;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class OpcionMenuServicioImpl implements OpcionMenuServicio {

    @EJB
    private OpcionMenuDao opcionMenuDao;

    @EJB
    private OpcionMenuHistDao opcionMenuHistDao;

    @Override
    public void guardar(OpcionMenu opcion, String usuario) throws EntidadNoGuardadaException, EntidadNoEncontradaException, IllegalArgumentException, IllegalAccessException {
        // A new option is compared against an empty map before crear. The INSERT history row that
        // follows points at the option just created and has only the anterior text.
        if (opcion.getIdOpcion() == null) {
            Map<String, Object> propAnterior = opcion.obtenerPropiedadesConValor(opcion);
            Map<String, Object> propActual = new HashMap<String, Object>();
            ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(propAnterior, propActual);
            HashMap<String, String> lista = procesadorDiferencias.procesarDiferencias();

            opcionMenuDao.crear(opcion);

            if (!lista.get("anterior").isEmpty()) {
                OpcionMenuHist opHist = new OpcionMenuHist();
                opHist.setAccion(AccionEnum.INSERT);
                opHist.setFechaModificacion(new Date());
                opHist.setOpcionMenu(opcion);
                opHist.setUsuarioActualiza(usuario);
                opHist.setAccionAnterior(lista.get("anterior"));
                opcionMenuHistDao.crear(opHist);
            }
        } else {
            // The stored option is loaded first so the comparison sees the persisted values.
            // History is written before actualizar, and only when both anterior and modificacion
            // are non-empty.
            OpcionMenu original = opcionMenuDao.buscarPorId(opcion.getIdOpcion());
            Map<String, Object> propAnterior = original.obtenerPropiedadesConValor(original);
            Map<String, Object> propActual = opcion.obtenerPropiedadesConValor(opcion);
            ProcesadorDiferencias procesadorDiferencias = new ProcesadorDiferencias(propAnterior, propActual);
            HashMap<String, String> lista = procesadorDiferencias.procesarDiferencias();

            if (!lista.get("anterior").isEmpty() && !lista.get("modificacion").isEmpty()) {
                OpcionMenuHist opHist = new OpcionMenuHist();
                opHist.setAccion(AccionEnum.UPDATE);
                opHist.setFechaModificacion(new Date());
                opHist.setOpcionMenu(opcion);
                opHist.setUsuarioActualiza(usuario);
                opHist.setAccionAnterior(lista.get("anterior"));
                opHist.setAccionModificacion(lista.get("modificacion"));
                opcionMenuHistDao.crear(opHist);
            }
            opcionMenuDao.actualizar(opcion);
        }
    }

    @Override
    public List<OpcionMenu> obtenerTodasOpcionesMenu() throws EntidadNoEncontradaException {
        // Returns only the active options the DAO provides, not every option.
        return opcionMenuDao.obtenerTodosActivos();
    }

    @Override
    public List<OpcionMenu> obtenerOpcionesMenuHijasDe(OpcionMenu opcion, Aplicacion app) throws EntidadNoEncontradaException {
        List<OpcionMenu> opciones;

        // A null opcion selects the root options of app. Only one level of hijos and botones is
        // loaded below, and grandchildren are not touched here.
        if (opcion == null) {
            opciones = opcionMenuDao.buscarOpcionesMenuSinPadre(app);
        } else {
            opciones = opcionMenuDao.buscarOpcionesMenuHijoDe(app, opcion);
        }

        // fuerza la carga de las colecciones perezosas de hijos y botones
        for (OpcionMenu opcionMenu : opciones) {
            if (opcionMenu.getHijos() != null) {
                opcionMenu.getHijos().size();
            }

            if (opcionMenu.getBotones() != null) {
                opcionMenu.getBotones().size();
            }
        }

        return opciones;
    }

    @Override
    public List<OpcionMenu> obtenerOpcionesMenuPorAplicacion(Aplicacion aplicacion) throws EntidadNoEncontradaException {
        List<OpcionMenu> opcionMenus = opcionMenuDao.obtenerOpcionesMenuPorAplicacion(aplicacion);
        // Unlike the parent lookup, this loads every level of the tree; inicializarListasHijos
        // returns the same list it was given.
        opcionMenus = inicializarListasHijos(opcionMenus);
        return opcionMenus;
    }

    /**
     * Fuerza recursivamente la carga de los botones e hijos de cada opcion.
     */
    private List<OpcionMenu> inicializarListasHijos(List<OpcionMenu> opcionMenus) {
        // Recursion depth equals the depth of the hijos tree, so the tree must be acyclic for the
        // walk to end. A null collection is skipped at any level.
        for (OpcionMenu opcionMenu : opcionMenus) {
            if (opcionMenu.getBotones() != null) {
                opcionMenu.getBotones().size();
            }

            if (opcionMenu.getHijos() != null) {
                opcionMenu.getHijos().size();
                inicializarListasHijos(opcionMenu.getHijos());
            }
        }

        return opcionMenus;
    }

    @Override
    public List<OpcionMenu> obtenerPorUsuarioYCodigoAplicacion(String usuarioSession, String codigoAplicacion) throws EntidadNoEncontradaException {
        List<OpcionMenu> opcionMenus = opcionMenuDao.obtenerPorUsuarioYCodigoAplicacion(usuarioSession, codigoAplicacion);

        // Only the hijos of top-level options are loaded here and then walked in full. The botones
        // of the top-level options themselves are not touched, while those of every descendant
        // are.
        for (OpcionMenu opcionMenu : opcionMenus) {
            if (opcionMenu.getHijos() != null) {
                opcionMenu.getHijos().size();
                inicializarListasHijos(opcionMenu.getHijos());
            }
        }
        return opcionMenus;
    }

}
