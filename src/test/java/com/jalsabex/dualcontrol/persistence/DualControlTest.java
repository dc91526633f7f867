/*
 * Plain unit test, with no Spring context. It checks how a DualControl record rebuilds the object
 * it describes from the stored class name and JSON data, and which simple name its DTO derives.
 */
package com.jalsabex.dualcontrol.persistence;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jalsabex.dualcontrol.persistence.dto.DualControlDto;
import com.jalsabex.dualcontrol.persistence.enums.ActionEnum;
import com.jalsabex.dualcontrol.persistence.model.DualControl;
import com.jalsabex.dualcontrol.persistence.test.model.TestModel;
import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.enums.Status;

import org.junit.jupiter.api.Test;

class DualControlTest {

	private static DualControl change(String className, String objectData) {
		return new DualControl("TestModel", className, objectData, ActionEnum.UPDATE, Status.LIVE, null, false);
	}

	@Test
	void rebuildsChangedObject() {
		// The JSON is read into the class named by the record, so id 5 and createdBy maker come
		// back as set.
		TestModel model = change(TestModel.class.getName(), "{\"id\":5,\"createdBy\":\"maker\"}").getObjectInstance();

		assertThat(model.getId()).isEqualTo(5L);
		assertThat(model.getCreatedBy()).isEqualTo("maker");
		// An unknown class name and data that is not JSON both raise GeneralException with
		// PARSING_ERROR.
		assertThatThrownBy(() -> change("com.jalsabex.Unknown", "{}").getObjectInstance())
				.isInstanceOf(GeneralException.class).hasMessage(ErrorConstant.PARSING_ERROR);
		assertThatThrownBy(() -> change(TestModel.class.getName(), "not json").getObjectInstance())
				.isInstanceOf(GeneralException.class).hasMessage(ErrorConstant.PARSING_ERROR);
		// The simple name is the part of the class name after its last dot: here, TestModel.
		assertThat(new DualControlDto(1L, TestModel.class.getName(), "{}", TestModel.class.getName(),
				ActionEnum.UPDATE, false).getObjectNameSimple()).isEqualTo("TestModel");
	}
}
