// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a unit; unitTypeUid names
// the unit's type.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.Unit;

public class UnitPort extends Port<Unit> {
	public UnitPort(UnitPlugin unit, String name, long unitTypeUid, String uid) {
		super(unit, name, uid, null);
	}
}
