/*
 * Spring Boot test of DualControlParameterDao that saves three parameters and checks how keys,
 * clients and missing rows are resolved. Lookups by key ignore letter case. A missing key or
 * client gives null rather than an error, while get on a missing id throws.
 */
package com.jalsabex.dualcontrol.persistence;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalsabex.dualcontrol.core.constant.DualControlErrorConstant;
import com.jalsabex.dualcontrol.core.enums.DualControlParameterValue;
import com.jalsabex.dualcontrol.core.exception.DualControlException;
import com.jalsabex.dualcontrol.persistence.dao.DualControlParameterDao;
import com.jalsabex.dualcontrol.persistence.model.DualControlParameter;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DualControlParameterDaoTest {

	@Autowired
	private DualControlParameterDao dualControlParameterDao;

	private DualControlParameter parameter(String key, DualControlParameterValue value, String clientId) {
		DualControlParameter parameter = new DualControlParameter();
		parameter.setKey(key);
		parameter.setValue(value);
		parameter.setClientId(clientId);
		return dualControlParameterDao.save(parameter);
	}

	@Test
	void readsParameters() {
		DualControlParameter saved = parameter("Account.Create", DualControlParameterValue.ENABLED, null);
		DualControlParameter noClient = parameter("Account.Delete", DualControlParameterValue.ENABLED, null);
		DualControlParameter client = parameter("Account.Delete", DualControlParameterValue.DISABLED, "C1");

		// Stored as Account.Create yet found with ACCOUNT.create, so the key match does not depend
		// on case.
		assertThat(dualControlParameterDao.getValueDualControlByKey("ACCOUNT.create"))
				.isEqualTo(DualControlParameterValue.ENABLED);
		assertThat(dualControlParameterDao.getValueDualControlByKey("Account.Unknown")).isNull();
		assertThat(dualControlParameterDao.getByKey("account.delete", "C1").getId()).isEqualTo(client.getId());
		// Two rows share this key; the client id chooses between them, and null picks the row
		// saved without a client.
		assertThat(dualControlParameterDao.getByKey("account.delete", null).getId()).isEqualTo(noClient.getId());
		// C2 has no row, and the lookup does not fall back to the row without a client.
		assertThat(dualControlParameterDao.getByKey("account.delete", "C2")).isNull();
		assertThat(dualControlParameterDao.get(saved.getId()).getKey()).isEqualTo("Account.Create");
		// Unlike the lookups by key, get reports a missing id by throwing, with the
		// parameter-specific error code.
		assertThatThrownBy(() -> dualControlParameterDao.get(-1L)).isInstanceOf(DualControlException.class)
				.hasMessage(DualControlErrorConstant.DUAL_CONTROL_PARAMETER_NOT_FOUND);
	}
}
