// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding any object.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class AnyPort extends Port<Object> {
	public AnyPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, null);
	}
}
