// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding an int, 0 by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class IntegerPort extends Port<Integer> {
	public IntegerPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, 0);
	}

	@Override
	protected Integer defaultValue() {
		return 0;
	}

	public int getIntValue() {
		return value;
	}
}
