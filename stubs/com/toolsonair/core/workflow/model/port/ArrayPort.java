// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a list, empty by default.
package com.toolsonair.core.workflow.model.port;

import java.util.ArrayList;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class ArrayPort extends Port<ArrayList<Object>> {
	public ArrayPort(UnitPlugin unit, String name, String uid) {
		super(unit, name, uid, new ArrayList<Object>());
	}

	@Override
	protected ArrayList<Object> defaultValue() {
		return new ArrayList<Object>();
	}
}
