package com.jalsabex.dualcontrol.persistence.dao;

import com.jalsabex.dualcontrol.persistence.dto.DualControlGroupDto;
import com.jalsabex.dualcontrol.persistence.model.DualControl;
import com.jalsabex.generic.persistence.dao.GenericDao;

import java.util.List;

/**
 * Data access for DualControl records. Every query here is limited to status LIVE. The lookups by
 * group id and by id list return an empty list when nothing matches; the other lookups throw
 * instead.
 */
public interface DualControlDao extends GenericDao<DualControl, Long> {

	/**
	 * get All List dual control group
	 * @return List<DualControlGroupDto>
	 */
	List<DualControlGroupDto> getAllGroup();
	
	/**
	 * get All List Object name
	 * @param objectName
	 * 
	 * @return List<DualControl>
	 */
	List<DualControl> getAllObjectName(String objectName);
	
	/**
	 * get object with id
	 * @param objectName
	 * @param id
	 * 
	 * @return DualControl
	 */
	DualControl getObjectNameId(String objectName, Long id);
	
	/**
	 * get object with reference Id
	 * @param referenceId 
	 * 
	 * @return DualControl
	 */
	DualControl getObjectByReferenceId(String referenceId);
	
	/**
	 * get All List Object name & clientId
	 * @param objectName, clientId
	 * 
	 * @return List<DualControl>
	 */
	List<DualControl> getAllByObjectNameAndClientId(String objectName, String clientId);

	/**
	 * getAllByGroupId
	 * @param groupId
	 * @return List<DualControl>
	 */
	List<DualControl> getAllByGroupId(String groupId);

	/**
	 * getAllByGroupId
	 * @param groupId
	 * @param ids
	 * @return List<DualControl>
	 */
	List<DualControl> getAllByGroupId(String groupId, List<Long> ids);

	/**
	 * getAllByListOfIds
	 * @param includes
	 * @return List<DualControl>
	 */
	List<DualControl> getAllByListOfIds(List<Long> includes);
}
