/*
 * Base for the stateless DAOs. It holds the container-injected EntityManager and the entity class,
 * and turns every persistence failure into one of three exception types, dropping the original
 * cause. The class is passed to em.find, and its simple name serves as the JPQL entity name in the
 * two listing methods.
 */
package ec.fin.biess.seguridad.dao;

import ec.fin.biess.seguridad.exception.EntidadNoBorradaException;
import ec.fin.biess.seguridad.exception.EntidadNoEncontradaException;
import ec.fin.biess.seguridad.exception.EntidadNoGuardadaException;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TransactionRequiredException;

/**
 *
 * Generic Dao
 *
 * */
public class GenericDao<T, PK extends Serializable> {

	@PersistenceContext
	protected EntityManager em;

	private final Class<T> type;

	public GenericDao(Class<T> type) {
		this.type = type;
	}

	public void crear(T o) throws EntidadNoGuardadaException {
		try {
			em.persist(o);
		} catch (EntityExistsException e) {
			throw new EntidadNoGuardadaException();
		} catch (IllegalArgumentException e) {
			throw new EntidadNoGuardadaException();
		} catch (TransactionRequiredException e) {
			throw new EntidadNoGuardadaException();
		} catch (Exception e) {
			throw new EntidadNoGuardadaException();
		}
	}

	public T buscarPorId(PK id) throws EntidadNoEncontradaException {
		try {
			// Returns null when no row has this id. A null id makes find throw, which is reported
			// as not found.
			return em.find(type, id);
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public void actualizar(T o) throws EntidadNoGuardadaException {
		try {
			// The managed copy returned by merge is discarded, so later changes to the argument
			// are not tracked.
			em.merge(o);
		} catch (IllegalArgumentException e) {
			throw new EntidadNoGuardadaException();
		} catch (TransactionRequiredException e) {
			throw new EntidadNoGuardadaException();
		} catch (Exception e) {
			throw new EntidadNoGuardadaException();
		}
	}

	public void eliminar(PK id) throws EntidadNoBorradaException, EntidadNoEncontradaException {
		try {
			// A missing id gives null here, and remove(null) throws IllegalArgumentException.
			// Deleting an absent row therefore ends as EntidadNoBorradaException, like any other
			// failure, including one raised by buscarPorId.
			T entidad = buscarPorId(id);
			em.remove(entidad);
		} catch (IllegalArgumentException e) {
			throw new EntidadNoBorradaException();
		} catch (TransactionRequiredException e) {
			throw new EntidadNoBorradaException();
		} catch (Exception e) {
			throw new EntidadNoBorradaException();
		}
	}

	public List<T> obtenerTodosActivos() throws EntidadNoEncontradaException {
		try {
			String nombreClase = type.getSimpleName();
			StringBuffer sql = new StringBuffer();
			sql.append("from ").append(nombreClase);
			// Filters on the literal 'ACT', so it applies only to entities whose estado field
			// holds that value.
			sql.append(" where estado = 'ACT'");
			Query query = em.createQuery(sql.toString());

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}

	public List<T> obtenerTodos() throws EntidadNoEncontradaException {
		try {
			String nombreClase = type.getSimpleName();
			StringBuffer sql = new StringBuffer();
			sql.append("from ").append(nombreClase);
			Query query = em.createQuery(sql.toString());

			return query.getResultList();
		} catch (Exception e) {
			throw new EntidadNoEncontradaException();
		}
	}
}
