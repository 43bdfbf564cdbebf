/*
 * Integration tests run inside the deployed container against RolServicio. They check that saving
 * a role rewrites its links to menu options and buttons and writes one history row per change.
 * They also check that the role lookups filter by state, by creation day and by application. Each
 * test builds its own fixture through Escenarios.crear with its own codes, and assertions pick out
 * the ids created here instead of counting whole tables. After each save the role is read back
 * through the service, so the assertions see what was persisted rather than the objects held in
 * memory.
 */
package ec.fin.biess.seguridad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.seguridad.Datos;
import ec.fin.biess.seguridad.Despliegue;
import ec.fin.biess.seguridad.Escenarios;
import ec.fin.biess.seguridad.dao.RolHistDao;
import ec.fin.biess.seguridad.enumeration.AccionEnum;
import ec.fin.biess.seguridad.enumeration.EstadoEnum;
import ec.fin.biess.seguridad.modelo.Boton;
import ec.fin.biess.seguridad.modelo.OpcionMenu;
import ec.fin.biess.seguridad.modelo.OpcionMenuRol;
import ec.fin.biess.seguridad.modelo.Rol;
import ec.fin.biess.seguridad.modelo.RolBoton;
import ec.fin.biess.seguridad.modelo.RolesHist;
import ec.fin.biess.seguridad.modelo.UsuarioRol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;

import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.spec.JavaArchive;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Every test saves its scenario first, so the first application and the first role are saved
 * together, whichever test runs first.
 */
@RunWith(Arquillian.class)
public class RolServicioTest {

	@EJB
	private Escenarios escenarios;
	@EJB
	private RolServicio rolServicio;
	@EJB
	private OpcionMenuServicio opcionMenuServicio;
	@EJB
	private BotonServicio botonServicio;
	@EJB
	private UsuarioServicio usuarioServicio;
	@EJB
	private UsuarioRolServicio usuarioRolServicio;
	/**
	 * Read directly so the tests can inspect the history rows each save writes, filtered by role.
	 */
	@EJB
	private RolHistDao rolHistDao;

	@Deployment
	public static JavaArchive despliegue() {
		return Despliegue.crear();
	}

	/**
	 * Looks the role up among obtenerRoles, which the tests below show leaves out inactive roles.
	 * get() throws if the role is missing or inactive, so the test fails instead of carrying a
	 * null.
	 */
	private Rol activo(Long id) throws Exception {
		return rolServicio.obtenerRoles().stream().filter(r -> r.getId().equals(id)).findFirst().get();
	}

	@Test
	public void guardarEnlazaOpcionesYBotonesYReescribeLosEnlaces() throws Exception {
		// The fixture's role is expected to start with two active option links and one active
		// button link pointing at the scenario's button.
		Escenarios.Escenario e = escenarios.crear("ROG", "rog");
		Rol rol = activo(e.rol.getId());
		assertNotNull(rol.getFechaCreacion());
		assertEquals(2, rol.getOpcionesMenuRol().size());
		assertTrue(rol.getOpcionesMenuRol().stream().allMatch(o -> o.getEstado() == EstadoEnum.ACT));
		RolBoton rolBoton = rol.getRolBotones().get(0);
		assertEquals(e.boton, rolBoton.getBoton());
		assertEquals(EstadoEnum.ACT, rolBoton.getEstado());

		rol.setNombre("ROL ROG CAMBIADO");
		OpcionMenu hija = opcionMenuServicio.obtenerOpcionesMenuHijasDe(e.raiz, e.app).get(0);
		// Saving with only the child option and the same button must replace the two option links
		// with one rather than add to them.
		rolServicio.guardar(rol, Collections.singletonList(hija), "luis", Collections.singletonList(e.boton));
		List<OpcionMenuRol> enlaces = activo(rol.getId()).getOpcionesMenuRol();
		assertEquals(1, enlaces.size());
		assertEquals(e.hija, enlaces.get(0).getOpcionMenu());
		assertEquals(1, activo(rol.getId()).getRolBotones().size());

		// Rows come in the order obtenerTodos returns them. Only the name change is listed in the
		// update row, in the same key: value/ form that ProcesadorDiferenciasTest checks.
		List<RolesHist> historia = rolHistDao.obtenerTodos().stream()
				.filter(h -> h.getRol().equals(rol)).collect(Collectors.toList());
		assertEquals(2, historia.size());
		assertEquals(AccionEnum.INSERT, historia.get(0).getAccion());
		assertEquals(AccionEnum.UPDATE, historia.get(1).getAccion());
		assertEquals("nombre: ROL ROG CAMBIADO/", historia.get(1).getAccionModificacion());
	}

	@Test
	public void guardarConBotonesDeVariasOpcionesNoDuplicaNiDejaEnlacesViejos() throws Exception {
		Escenarios.Escenario e = escenarios.crear("ROD", "rod");
		// Adds a button on the root, so the role holds buttons from two different options.
		Boton botonRaiz = Datos.boton(e.raiz, "BRROD", EstadoEnum.ACT);
		botonServicio.guardar(botonRaiz);
		OpcionMenu raiz = opcionMenuServicio.obtenerOpcionesMenuPorAplicacion(e.app).get(0);
		List<OpcionMenu> opciones = Arrays.asList(raiz, raiz.getHijos().get(0));
		List<Boton> botones = Arrays.asList(e.boton, botonRaiz);

		rolServicio.guardar(activo(e.rol.getId()), opciones, "luis", botones);
		// Saving the same lists twice must leave exactly two button links, one per button, so a
		// repeated save neither duplicates links nor keeps earlier ones.
		rolServicio.guardar(activo(e.rol.getId()), opciones, "luis", botones);
		assertEquals(2, activo(e.rol.getId()).getRolBotones().size());
		// An empty button list removes every button link.
		rolServicio.guardar(activo(e.rol.getId()), opciones, "luis", Collections.emptyList());
		assertTrue(activo(e.rol.getId()).getRolBotones().isEmpty());
	}

	@Test
	public void rolesActivosYCreadosEnUnRangoDeDias() throws Exception {
		Escenarios.Escenario e = escenarios.crear("ROR", "ror");
		// A second scenario on another application shows that the application filter keeps its
		// role out.
		Escenarios.Escenario otro = escenarios.crear("ROS", "ros");
		Rol inactivo = Datos.rol(e.app, "INACTIVO");
		inactivo.setEstado(EstadoEnum.INA);
		rolServicio.guardar(inactivo, Collections.emptyList(), "ana", Collections.emptyList());
		// With empty lists, getOpcionesPadre must still be an empty list, not null, or isEmpty
		// would throw.
		assertTrue(inactivo.getOpcionesPadre().isEmpty());
		assertTrue(rolServicio.obtenerRoles().stream().noneMatch(r -> r.equals(inactivo)));

		// With both ends at Datos.hoy(0), the range holds the roles created in this test, active
		// or not, and the application argument excludes the other scenario's role.
		List<Rol> deHoy = rolServicio.obtenerRolesCreadosRangoFecha(Datos.hoy(0), Datos.hoy(0), e.app);
		assertTrue(deHoy.contains(e.rol) && deHoy.contains(inactivo) && !deHoy.contains(otro.rol));
		Rol rol = deHoy.get(deHoy.indexOf(e.rol));
		// The returned role carries only the root option as parent, and the root's single child is
		// reachable through getHijos.
		assertEquals(1, rol.getOpcionesPadre().size());
		assertEquals(e.raiz, rol.getOpcionesPadre().get(0).getOpcionMenu());
		assertEquals(1, rol.getOpcionesPadre().get(0).getOpcionMenu().getHijos().size());

		// A null application drops that filter, so both scenarios' roles appear.
		List<Rol> todas = rolServicio.obtenerRolesCreadosRangoFecha(Datos.hoy(0), Datos.hoy(0), null);
		assertTrue(todas.contains(e.rol) && todas.contains(otro.rol));
		// Ranges wholly before or wholly after the creation day return nothing.
		assertTrue(rolServicio.obtenerRolesCreadosRangoFecha(Datos.hoy(-3), Datos.hoy(-1), null).isEmpty());
		assertTrue(rolServicio.obtenerRolesCreadosRangoFecha(Datos.hoy(1), Datos.hoy(2), null).isEmpty());
	}

	@Test
	public void administradorEsQuienTieneActivoElRolUnoDeLaAplicacionUno() throws Exception {
		escenarios.crear("ROA", "roa");
		escenarios.crear("ROB", "rob");
		// The administrator row is picked by role id 1, and that role must belong to application
		// id 1.
		UsuarioRol administrador = usuarioRolServicio.obtenerTodosUsuarioRolActivos().stream()
				.filter(ur -> ur.getRol().getId() == 1L).findFirst().get();
		assertEquals(Long.valueOf(1), administrador.getRol().getAplicacion().getId());
		assertEquals(administrador.getRol(),
				rolServicio.obtenerAdministradorSeguridades(administrador.getUsuario().getUsuario()));

		// Gives the second scenario's user the same role but with INA state, which must not make
		// that user an administrator; an unknown login also yields null.
		UsuarioRol inactivo = Datos.usuarioRol(usuarioServicio.obtenerUsuarioPorIdentificacion("IDrob"),
				administrador.getRol());
		inactivo.setEstado(EstadoEnum.INA);
		usuarioRolServicio.guardar(inactivo, "ana");
		assertNull(rolServicio.obtenerAdministradorSeguridades("rob"));
		assertNull(rolServicio.obtenerAdministradorSeguridades("nadie"));
	}
}
