/*
 * Starts the application, signs in a user named maker, and records three pending changes plus one
 * TestModel saved for authorisation. It then prints the pending counts per object name, the
 * Account changes, and the stored TestModel's status and creator. Last, it prints the error code
 * raised for an unknown reference id. The try-with-resources block closes the context when the run
 * ends.
 */
package com.jalsabex.dualcontrol;

import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.persistence.dao.DualControlDao;
import com.jalsabex.dualcontrol.persistence.enums.ActionEnum;
import com.jalsabex.dualcontrol.persistence.model.DualControl;
import com.jalsabex.dualcontrol.persistence.test.dao.TestWithAuthorizeDao;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;
import com.jalsabex.generic.persistence.enums.Status;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Example: records pending changes as a maker and reads them back as a checker would.
 */
public class DualControlExample {

	public static void main(String[] args) {
		try (ConfigurableApplicationContext context = SpringApplication.run(DualControlApplication.class, args)) {
			// Set before any save, because the saves for authorisation record the signed-in name
			// as creator, as the tests show.
			SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("maker", null));
			DualControlDao dualControlDao = context.getBean(DualControlDao.class);
			TestWithAuthorizeDao testWithAuthorizeDao = context.getBean(TestWithAuthorizeDao.class);

			dualControlDao.save(new DualControl("Account", "com.example.Account", "{\"name\":\"Ann\"}", ActionEnum.CREATE,
					Status.LIVE, "ref-1", false));
			dualControlDao.save(new DualControl("Account", "com.example.Account", "{\"name\":\"Bob\"}", ActionEnum.UPDATE,
					Status.LIVE, "ref-2", false));
			dualControlDao.save(new DualControl("Customer", "com.example.Customer", "{\"id\":7}", ActionEnum.DELETE,
					Status.LIVE, "ref-3", false));
			// Saved through the authorising DAO, so the status printed below is INAU.
			TestModel model = testWithAuthorizeDao.saveWithAuthorize(new TestModel());

			System.out.println("Pending by object: " + dualControlDao.getAllGroup());
			System.out.println("Pending Account changes: " + dualControlDao.getAllObjectName("Account"));
			TestModel stored = testWithAuthorizeDao.get(model.getId());
			System.out.println("TestModel " + stored.getId() + ": status " + stored.getStatus() + ", created by "
					+ stored.getCreatedBy());
			try {
				// No record has this reference id, so the call throws and the catch prints its
				// error code.
				dualControlDao.getObjectByReferenceId("ref-unknown");
			} catch (DualControlException e) {
				System.out.println("Unknown reference id ref-unknown: " + e.getMessage());
			}
		}
	}
}
