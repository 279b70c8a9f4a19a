// Stand-in for the workflow host (com.toolsonair.core, not to be had): a small workflow that adds units, connects
// an output port to an input port, starts the units, fires a unit's default input trigger and shuts down.
package com.toolsonair.core.workflow.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Workflow {
	private final List<UnitPlugin> units = new ArrayList<UnitPlugin>();
	private final File directory;

	public Workflow() {
		this(new File(System.getProperty("user.dir")));
	}

	/** @param directory where relative paths of the units' settings are taken from */
	public Workflow(File directory) {
		this.directory = directory;
	}

	public File getDirectory() {
		return directory;
	}

	/** Creates the unit's ports and adds it. */
	public <U extends UnitPlugin> U add(U unit) {
		unit.createPorts();
		units.add(unit);
		return unit;
	}

	/** The unit's input port of that name. */
	public Port<?> input(UnitPlugin unit, String name) {
		return find(unit.inputs, name);
	}

	/** The unit's output port of that name. */
	public Port<?> output(UnitPlugin unit, String name) {
		return find(unit.outputs, name);
	}

	private static Port<?> find(List<Port<?>> ports, String name) {
		for (Port<?> p : ports)
			if (p.name.equals(name))
				return p;
		throw new IllegalArgumentException("no port " + name);
	}

	/** Connects an output to an input and hands the output's value on at once. */
	public void connect(Port<?> output, Port<?> input) {
		if (output.input || !input.input)
			throw new IllegalArgumentException("connect an output to an input");
		output.targets.add(input);
		input.receive(output.value);
	}

	/** Connects an output to a receiver outside the workflow, which gets every value set on the output from then on. */
	public <T> void connect(Port<T> output, Consumer<T> receiver) {
		output.targets.add(new Port<T>(null, output.name, output.uid, null) {
			@Override
			@SuppressWarnings("unchecked")
			protected void receive(Object value) {
				receiver.accept((T) value);
			}
		});
	}

	/** Starts every unit, in the order they were added; false if one did not start. */
	public boolean startUp() {
		boolean ok = true;
		for (UnitPlugin u : units)
			ok &= u.startUp(this, 0);
		return ok;
	}

	/** Fires the unit's default input trigger. */
	public void trigger(UnitPlugin unit) {
		unit.defaultInputTrigger.set(true);
	}

	/** Shuts every unit down, the last added first. */
	public void shutDown() {
		for (int i = units.size() - 1; i >= 0; i--)
			units.get(i).shutDown(this);
	}
}
