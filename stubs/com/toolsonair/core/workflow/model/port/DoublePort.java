// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a double, 0 by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class DoublePort extends Port<Double> {
	public DoublePort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, 0.0);
	}

	@Override
	protected Double defaultValue() {
		return 0.0;
	}

	public int getIntValue() {
		return value.intValue();
	}

	public String getStringValue() {
		return String.valueOf(value);
	}
}
