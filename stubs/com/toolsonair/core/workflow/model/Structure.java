// Stand-in for the workflow host's Structure (com.toolsonair.core, not to be had): an ordered String -> Object record.
package com.toolsonair.core.workflow.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Structure {
	private final LinkedHashMap<String, Object> members = new LinkedHashMap<String, Object>();

	public synchronized void addMember(String key, Object value) {
		members.put(key, value);
	}

	/** The member's value, or "" when the structure holds no such key. */
	public synchronized Object getMemberWithKey(String key) {
		Object o = members.get(key);
		return o == null && !members.containsKey(key) ? "" : o;
	}

	public synchronized int size() {
		return members.size();
	}

	public int getMemberCount() {
		return size();
	}

	public synchronized String getKeyAtIndex(int i) {
		return new ArrayList<String>(members.keySet()).get(i);
	}

	public synchronized Object getMemberAtIndex(int i) {
		return new ArrayList<Object>(members.values()).get(i);
	}

	public void copyFrom(Structure s) {
		if (s == null || s == this)
			return;
		LinkedHashMap<String, Object> copy;
		synchronized (s) {
			copy = new LinkedHashMap<String, Object>(s.members);
		}
		synchronized (this) {
			members.putAll(copy);
		}
	}

	@Override
	public synchronized String toString() {
		return members.toString();
	}
}
