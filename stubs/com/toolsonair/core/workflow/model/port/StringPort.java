// Stand-in for the workflow host (com.toolsonair.core, not to be had): a port holding a String, "" by default.
package com.toolsonair.core.workflow.model.port;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public class StringPort extends Port<String> {
	public StringPort(UnitPlugin unit, String name, String uid) {
		this(unit, name, "", uid);
	}

	public StringPort(UnitPlugin unit, String name, String value, String uid) {
		super(unit, name, uid, value);
	}

	@Override
	protected String defaultValue() {
		return "";
	}

	public String getStringValue() {
		return value;
	}

	public void setValueFrom(StringPort port) {
		setValue(port.get());
	}

	public boolean isEmpty() {
		return value == null || value.isEmpty();
	}
}
