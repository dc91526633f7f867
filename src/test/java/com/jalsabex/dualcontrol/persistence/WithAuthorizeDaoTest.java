/*
 * Spring Boot tests of the DAOs that save and delete for authorisation, run as a user named maker
 * who is signed in before each test and signed out after it. They expect a save or a delete to
 * leave the row INAU with maker recorded, and an earlier authoriser to survive a change. They also
 * expect HIST rows to be hidden from get but listed by getAll(true), and the client-scoped DAO to
 * refuse another client's id.
 */
package com.jalsabex.dualcontrol.persistence;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalsabex.dualcontrol.persistence.test.dao.TestWithAuthorizeDao;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;
import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.persistence.enums.Status;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

@SpringBootTest
class WithAuthorizeDaoTest {

	@Autowired
	private TestWithAuthorizeDao testWithAuthorizeDao;

	@Autowired
	private TypicalTestWithAuthorizeDao typicalDao;

	@BeforeEach
	void signIn() {
		// The creator and updater names come from this sign-in, as the assertions on maker show.
		SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("maker", null));
	}

	@AfterEach
	void signOut() {
		// Clears the thread's security context so that the signed-in user does not carry over to
		// later tests on the same thread.
		SecurityContextHolder.clearContext();
	}

	@Test
	void savesNewAndChangedModelForAuthorisation() {
		TestModel created = testWithAuthorizeDao.saveWithAuthorize(new TestModel());
		assertThat(created.getId()).isNotNull();
		assertThat(created.getStatus()).isEqualTo(Status.INAU);
		assertThat(created.getCreatedBy()).isEqualTo("maker");

		// Marks the row as authorised by a checker and stores it through the plain save.
		created.setStatus(Status.LIVE);
		created.setAuthoriser("checker");
		testWithAuthorizeDao.save(created);
		TestModel change = new TestModel();
		change.setId(created.getId());

		// The change carries only the id, yet the result keeps authoriser checker, gets updatedBy
		// maker, and has its status set back to INAU.
		TestModel changed = testWithAuthorizeDao.saveWithAuthorize(change);

		assertThat(changed.getStatus()).isEqualTo(Status.INAU);
		assertThat(changed.getUpdatedBy()).isEqualTo("maker");
		assertThat(changed.getAuthoriser()).isEqualTo("checker");
		TestModel stored = testWithAuthorizeDao.get(created.getId());
		assertThat(stored.getStatus()).isEqualTo(Status.INAU);
		assertThat(stored.getUpdatedBy()).isEqualTo("maker");
	}

	@Test
	void deletesForAuthorisationAndHidesHistory() {
		TestModel model = testWithAuthorizeDao.saveWithAuthorize(new TestModel());
		model.setStatus(Status.LIVE);
		testWithAuthorizeDao.save(model);

		// Deleting for authorisation does not remove the row: it stays readable with status INAU.
		testWithAuthorizeDao.deleteWithAuthorize(model.getId());

		assertThat(testWithAuthorizeDao.get(model.getId()).getStatus()).isEqualTo(Status.INAU);
		model.setStatus(Status.HIST);
		testWithAuthorizeDao.save(model);
		// A HIST row is reported by get with the same code as an id that no row has.
		assertThatThrownBy(() -> testWithAuthorizeDao.get(model.getId())).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		assertThatThrownBy(() -> testWithAuthorizeDao.get(-1L)).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		// getAll(true) includes HIST rows; getAll(false) leaves them out.
		assertThat(testWithAuthorizeDao.getAll(true)).extracting(TestModel::getId).contains(model.getId());
		assertThat(testWithAuthorizeDao.getAll(false)).extracting(TestModel::getId).doesNotContain(model.getId());
	}

	@Test
	void keepsClientScopedModelToItsClient() {
		TypicalTestModel model = new TypicalTestModel();
		model.setClientId("C1");
		TypicalTestModel created = typicalDao.saveWithAuthorize("C1", model);
		Long id = created.getId();
		assertThat(created.getStatus()).isEqualTo(Status.INAU);
		assertThat(created.getCreatedBy()).isEqualTo("maker");
		assertThat(typicalDao.get("C1", id).getClientId()).isEqualTo("C1");
		// The row exists, but under C1, so asking for it as C2 fails as if it were missing.
		assertThatThrownBy(() -> typicalDao.get("C2", id)).hasMessage(ErrorConstant.DATA_NOT_FOUND);

		created.setStatus(Status.LIVE);
		typicalDao.save(created);
		typicalDao.deleteWithAuthorize("C1", id);
		assertThat(typicalDao.get(id).getStatus()).isEqualTo(Status.INAU);
		assertThat(typicalDao.get(id).getUpdatedBy()).isEqualTo("maker");

		// A removal under the wrong client is refused, and the row is gone only after the removal
		// under C1.
		assertThatThrownBy(() -> typicalDao.remove("C2", id)).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		typicalDao.remove("C1", id);
		assertThatThrownBy(() -> typicalDao.get(id)).hasMessage(ErrorConstant.DATA_NOT_FOUND);
	}

	@Test
	void authorisesClientScopedModelByTheGenericMethods() {
		TypicalTestModel created = typicalDao.saveWithAuthorize(new TypicalTestModel());
		created.setStatus(Status.LIVE);
		created.setAuthoriser("checker");
		typicalDao.save(created);
		TypicalTestModel change = new TypicalTestModel();
		change.setId(created.getId());

		// The client-scoped DAO also accepts the generic save and delete without a client id, with
		// the same results as TestWithAuthorizeDao.
		assertThat(typicalDao.saveWithAuthorize(change).getAuthoriser()).isEqualTo("checker");
		typicalDao.deleteWithAuthorize(created.getId());
		assertThat(typicalDao.get(created.getId()).getUpdatedBy()).isEqualTo("maker");

		created.setStatus(Status.HIST);
		typicalDao.save(created);
		assertThatThrownBy(() -> typicalDao.get(created.getId())).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		// A null client id does not bring back the HIST row, and a removal fails the same way.
		assertThatThrownBy(() -> typicalDao.get(null, created.getId())).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		assertThatThrownBy(() -> typicalDao.remove(null, created.getId())).hasMessage(ErrorConstant.DATA_NOT_FOUND);
		assertThat(typicalDao.getAll(true)).extracting(TypicalTestModel::getId).contains(created.getId());
		assertThat(typicalDao.getAll(false)).extracting(TypicalTestModel::getId).doesNotContain(created.getId());
	}
}
