// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding an object of one type;
// typeId names that type.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class ObjectPort<T> extends Port<T> {
	public ObjectPort(UnitPlugin unit, long typeId, String name, String uid) {
		super(unit, name, uid, null);
	}
}
