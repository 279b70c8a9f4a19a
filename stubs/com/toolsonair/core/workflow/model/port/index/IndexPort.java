// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding the selected index of a list
// of items, 0 by default.
package com.toolsonair.core.workflow.model.port.index;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class IndexPort extends Port<Integer> {
	private String[] items;

	public IndexPort(UnitPlugin unit, String name, String[] items, String uid) {
		super(unit, name, uid, 0);
		this.items = items;
	}

	@Override
	protected Integer defaultValue() {
		return 0;
	}

	public int getIntValue() {
		return value;
	}

	public void setItems(String[] items) {
		this.items = items;
	}
}
