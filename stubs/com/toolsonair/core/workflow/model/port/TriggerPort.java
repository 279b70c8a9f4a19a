// Stand-in for the workflow host (com.toolsonair.core, not to be had): a trigger; true means fired.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.UnitPlugin;

public class TriggerPort extends BooleanPort {
	public TriggerPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid);
	}

	/** Any value but null or false arriving from a connected output fires the trigger. */
	@Override
	protected void receive(Object v) {
		setValue(v != null && !Boolean.FALSE.equals(v));
	}
}
