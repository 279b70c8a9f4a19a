// Stand-in for the workflow host (com.toolsonair.core, not to be had): a unit's input or output holding a value.
// Setting an input marks it changed and tells the unit's listeners; setting an output hands the value
// on to every input connected to it. A value arriving at an input TriggerPort fires the unit.
package com.toolsonair.core.workflow.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Port<T> implements Variable<T> {
	final UnitPlugin unit;
	final String name;
	final String uid;
	final List<Port<?>> targets = new CopyOnWriteArrayList<Port<?>>();
	final List<Consumer<Variable<?>>> listeners = new CopyOnWriteArrayList<Consumer<Variable<?>>>();
	boolean input;
	volatile boolean changed;
	protected volatile T value;

	protected Port(UnitPlugin unit, String name, String uid, T value) {
		this.unit = unit;
		this.name = name;
		this.uid = uid;
		this.value = value;
	}

	public T get() {
		return value;
	}

	public T getValue() {
		return value;
	}

	public void set(T value) {
		setValue(value);
	}

	public void setValue(T value) {
		this.value = value;
		changed();
	}

	/** Sets the port back to its default value. */
	public void reset() {
		setValue(defaultValue());
	}

	protected T defaultValue() {
		return null;
	}

	@SuppressWarnings("unchecked")
	protected void receive(Object value) {
		setValue((T) value);
	}

	void changed() {
		if (input) {
			changed = true;
			unit.inputChanged(this);
		} else {
			for (Port<?> target : targets)
				target.receive(value);
		}
	}
}
