// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a Structure, empty by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.Structure;

public class StructurePort extends Port<Structure> {
	public StructurePort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, new Structure());
	}

	@Override
	protected Structure defaultValue() {
		return new Structure();
	}
}
