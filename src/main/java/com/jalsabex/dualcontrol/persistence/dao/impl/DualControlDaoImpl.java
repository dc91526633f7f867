/*
 * Reads dual-control records through JPA. Every query written here filters on status LIVE, while
 * get by id defers to the base class lookup. Single-row lookups use getSingleResult and turn a
 * missing row into a DualControlException. Most list lookups throw the same exception when nothing
 * matches, but the group-id and id-list lookups return an empty list instead.
 */
package com.jalsabex.dualcontrol.persistence.dao.impl;

import com.jalsabex.dualcontrol.core.constant.DualControlErrorConstant;
import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.persistence.dao.DualControlDao;
import com.jalsabex.dualcontrol.persistence.dto.DualControlGroupDto;
import com.jalsabex.dualcontrol.persistence.model.DualControl;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.impl.GenericDaoImpl;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DualControlDaoImpl extends GenericDaoImpl<DualControl, Long> implements DualControlDao {
	
	@Override
	@SuppressWarnings("unchecked")
	public List<DualControlGroupDto> getAllGroup() {
		// Native SQL counting LIVE rows per object_name, mapped through the named result-set
		// mapping DualControlGroupDto; for example, three LIVE rows for one object name yield one
		// DTO with total 3.
		String sqlString = "select count(1) total, object_name from dual_control\r\n"
				+ "where status='LIVE'\r\n"
				+ "group by object_name";
		List<DualControlGroupDto> list = getEntityManager().createNativeQuery(sqlString, "DualControlGroupDto").getResultList();
		// An empty grouping means no LIVE record exists at all, and it is reported as
		// RECORD_AUTHORIZE_NOT_FOUND rather than returned as an empty list.
		if (list.isEmpty()) {
			throw new DualControlException(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		}
		return list;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<DualControl> getAllObjectName(String objectName) {
		String sqlString = "from DualControl dc \r\n"
				+ "where dc.status='LIVE' and dc.objectName = :objectName ";
		List<DualControl> list = getEntityManager().createQuery(sqlString).
				setParameter("objectName", objectName).getResultList();
		if (list.isEmpty()) {
			throw new DualControlException(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		}
		return list;
	}
	
	@Override
    public DualControl getObjectNameId(String objectName, Long id) {
        DualControl dualControl = null;
        String sqlString = "from DualControl dc \r\n"
                + "where dc.status='LIVE' and dc.objectName = :objectName and dc.id =:id";
        // getSingleResult signals a missing match with NoResultException, which is caught here;
        // several matches raise NonUniqueResultException, which is not caught.
        try {
        	dualControl = getEntityManager().createQuery(sqlString, DualControl.class).
            		setParameter("objectName", objectName).setParameter("id", id).getSingleResult();
        } catch (NoResultException e) {
            throw new DualControlException(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
        }
        return dualControl;
    }
	
	@Override
	public DualControl getObjectByReferenceId(String referenceId) {
		DualControl dualControl = null;
		String sqlString = "from DualControl dc \r\n"
				+ "where dc.status='LIVE' and dc.referenceId = :referenceId ";
		try {
			dualControl = getEntityManager().createQuery(sqlString, DualControl.class).
					setParameter("referenceId", referenceId).getSingleResult();
		} catch (NoResultException e) {
			// Unlike the other lookups, a missing reference id is reported as DATA_NOT_FOUND.
			throw new DualControlException(DualControlErrorConstant.DATA_NOT_FOUND);
		}
		
		return dualControl;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<DualControl> getAllByObjectNameAndClientId(String objectName, String clientId) {
		String sqlString = "from DualControl dc \r\n"
						+ "where dc.status='LIVE' and dc.objectName = :objectName ";
		// A null clientId matches only rows whose clientId is null, not all rows.
		if (clientId != null) {
			sqlString += "and dc.clientId = :clientId ";
		} else {
			sqlString += "and dc.clientId IS NULL ";
		}
		Query q = getEntityManager().createQuery(sqlString).setParameter("objectName", objectName);
		// The parameter is bound only when the clause that declares it was appended, because JPA
		// rejects binding a name the query does not contain.
		if (clientId != null) {
			q.setParameter("clientId", clientId);
		}
		List<DualControl> list = q.getResultList();
		if (list.isEmpty()) {
			throw new DualControlException(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		}
		return list;
	}
	
	@Override
	public DualControl get(Long id) {
		DualControl dualControl = null;
		try {
			// Translates the base class GeneralException into a DualControlException, so callers
			// of this DAO handle one exception type for a missing record.
			dualControl = super.get(id);
		} catch (GeneralException e) {
			throw new DualControlException(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		}
		return dualControl;
	}

	@Override
	public List<DualControl> getAllByGroupId(String groupId) {
		// Passing null skips the id filter and returns every LIVE record of the group.
		return getAllByGroupId(groupId, null);
	}
	
	@Override
	public List<DualControl> getAllByGroupId(String groupId, List<Long> ids) {
		String sqlString = "from DualControl dc \r\n"
						+ "where dc.status='LIVE' and dc.groupId = :groupId ";
		// Null or empty ids leave out the IN clause entirely, so only the group filter applies;
		// the same check guards the binding below.
		if (CollectionUtils.isNotEmpty(ids)) {
			sqlString += "and dc.id in :ids";
		}
		TypedQuery<DualControl> q = getEntityManager()
				.createQuery(sqlString, DualControl.class)
				.setParameter("groupId", groupId);
		if (CollectionUtils.isNotEmpty(ids)) {
			q.setParameter("ids", ids);
		}
		// Returns an empty list when nothing matches instead of throwing.
		return q.getResultList();
	}

	@Override
	public List<DualControl> getAllByListOfIds(List<Long> ids) {
		String sqlString = "from DualControl dc \r\n"
				+ "where dc.status='LIVE' and dc.id in :ids";
		TypedQuery<DualControl> q = getEntityManager()
				.createQuery(sqlString, DualControl.class)
				.setParameter("ids", ids);
		return q.getResultList();
	}

}
