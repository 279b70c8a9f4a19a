// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a boolean, false by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class BooleanPort extends Port<Boolean> {
	public BooleanPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, false);
	}

	@Override
	protected Boolean defaultValue() {
		return false;
	}

	public boolean getBooleanValue() {
		return value;
	}

	public void setBooleanValue(boolean b) {
		setValue(b);
	}
}
