// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a long, 0 by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class LongPort extends Port<Long> {
	public LongPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, 0L);
	}

	@Override
	protected Long defaultValue() {
		return 0L;
	}
}
