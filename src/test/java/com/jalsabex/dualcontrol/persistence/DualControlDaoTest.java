/*
 * Spring Boot tests of DualControlDao that save DualControl records through a helper and check
 * each query. They expect HIST and INAU rows to be left out, an empty list to raise
 * RECORD_AUTHORIZE_NOT_FOUND, and a missing id to raise the same code. Records from other tests
 * stay in the shared database, so each test uses its own object names or groups. The one test that
 * counts every group first deletes all rows inside a transaction that is rolled back afterwards.
 */
package com.jalsabex.dualcontrol.persistence;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

import com.jalsabex.dualcontrol.core.constant.DualControlErrorConstant;
import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.persistence.dao.DualControlDao;
import com.jalsabex.dualcontrol.persistence.dto.DualControlGroupDto;
import com.jalsabex.dualcontrol.persistence.enums.ActionEnum;
import com.jalsabex.dualcontrol.persistence.model.DualControl;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;
import com.jalsabex.generic.persistence.enums.Status;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
class DualControlDaoTest {

	@Autowired
	private DualControlDao dualControlDao;

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * Saves a CREATE record of TestModel with empty JSON data and returns the saved copy, whose
	 * generated id the tests compare against.
	 */
	private DualControl record(String objectName, Status status, String referenceId, String clientId, String groupId) {
		DualControl dualControl = new DualControl(objectName, TestModel.class.getName(), "{}", ActionEnum.CREATE,
				status, referenceId, false, clientId);
		dualControl.setGroupId(groupId);
		return dualControlDao.save(dualControl);
	}

	@Test
	void savesAndGetsPendingChange() {
		DualControl saved = record("Save.Object", Status.LIVE, "save-ref", "C1", null);

		DualControl found = dualControlDao.get(saved.getId());

		assertThat(found.getObjectName()).isEqualTo("Save.Object");
		assertThat(found.getReferenceId()).isEqualTo("save-ref");
		assertThat(found.getStatus()).isEqualTo(Status.LIVE);
		// No row has this id; the DAO's own get throws DualControlException with
		// RECORD_AUTHORIZE_NOT_FOUND rather than the generic DATA_NOT_FOUND.
		assertThatThrownBy(() -> dualControlDao.get(-1L)).isInstanceOf(DualControlException.class)
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
	}

	@Test
	@Transactional
	void countsLiveChangesByObject() {
		// Clears rows left by other tests so the counts below are exact; @Transactional rolls this
		// deletion back after the test.
		entityManager.createQuery("delete from DualControl").executeUpdate();
		assertThatThrownBy(() -> dualControlDao.getAllGroup())
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);

		record("Group.A", Status.LIVE, null, null, null);
		record("Group.A", Status.LIVE, null, null, null);
		record("Group.A", Status.HIST, null, null, null);
		record("Group.B", Status.LIVE, null, null, null);
		record("Group.C", Status.INAU, null, null, null);

		List<DualControlGroupDto> groups = dualControlDao.getAllGroup();

		// Group.A has three rows, but one is HIST, giving 2. Group.B gives 1. Group.C has only an
		// INAU row and is left out.
		assertThat(groups).extracting(DualControlGroupDto::getObjectName, DualControlGroupDto::getTotal)
				.containsExactlyInAnyOrder(tuple("Group.A", 2L),
						tuple("Group.B", 1L));
	}

	@Test
	void listsLiveChangesOfObjectAndClient() {
		DualControl noClient = record("List.Object", Status.LIVE, null, null, null);
		DualControl client = record("List.Object", Status.LIVE, null, "C1", null);
		record("List.Object", Status.HIST, null, "C1", null);

		assertThat(dualControlDao.getAllObjectName("List.Object")).extracting(DualControl::getId)
				.containsExactlyInAnyOrder(noClient.getId(), client.getId());
		// The client filter matches exactly: C1 returns only its own row, and a null client
		// returns only the row without a client, not every row.
		assertThat(dualControlDao.getAllByObjectNameAndClientId("List.Object", "C1")).extracting(DualControl::getId)
				.containsExactly(client.getId());
		assertThat(dualControlDao.getAllByObjectNameAndClientId("List.Object", null)).extracting(DualControl::getId)
				.containsExactly(noClient.getId());
		assertThatThrownBy(() -> dualControlDao.getAllObjectName("List.Unknown"))
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		// A client with no rows for this object raises the not-found error instead of returning an
		// empty list.
		assertThatThrownBy(() -> dualControlDao.getAllByObjectNameAndClientId("List.Object", "C2"))
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
	}

	@Test
	void findsOneLiveChange() {
		DualControl live = record("Find.Object", Status.LIVE, "find-ref", null, null);
		DualControl hist = record("Find.Object", Status.HIST, "find-hist-ref", null, null);

		assertThat(dualControlDao.getObjectNameId("Find.Object", live.getId()).getId()).isEqualTo(live.getId());
		assertThat(dualControlDao.getObjectByReferenceId("find-ref").getId()).isEqualTo(live.getId());
		assertThatThrownBy(() -> dualControlDao.getObjectNameId("Find.Other", live.getId()))
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		// The id exists under this object name, but the row is HIST, so it counts as not found.
		assertThatThrownBy(() -> dualControlDao.getObjectNameId("Find.Object", hist.getId()))
				.hasMessage(DualControlErrorConstant.RECORD_AUTHORIZE_NOT_FOUND);
		// A HIST record's reference id gives DATA_NOT_FOUND, unlike the other lookups.
		assertThatThrownBy(() -> dualControlDao.getObjectByReferenceId("find-hist-ref"))
				.hasMessage(DualControlErrorConstant.DATA_NOT_FOUND);
	}

	@Test
	void listsLiveChangesOfGroup() {
		DualControl first = record("Group.Object", Status.LIVE, null, null, "G1");
		DualControl second = record("Group.Object", Status.LIVE, null, null, "G1");
		DualControl hist = record("Group.Object", Status.HIST, null, null, "G1");
		DualControl other = record("Group.Object", Status.LIVE, null, null, "G2");

		assertThat(dualControlDao.getAllByGroupId("G1")).extracting(DualControl::getId)
				.containsExactlyInAnyOrder(first.getId(), second.getId());
		// The ids are filtered by group as well: other belongs to G2, so only second comes back.
		assertThat(dualControlDao.getAllByGroupId("G1", List.of(second.getId(), other.getId()))).extracting(DualControl::getId)
				.containsExactly(second.getId());
		// Without a group, the ids are still filtered by status: the HIST row is dropped and other
		// from G2 stays.
		assertThat(dualControlDao.getAllByListOfIds(List.of(first.getId(), hist.getId(), other.getId()))).extracting(DualControl::getId)
				.containsExactlyInAnyOrder(first.getId(), other.getId());
	}
}
