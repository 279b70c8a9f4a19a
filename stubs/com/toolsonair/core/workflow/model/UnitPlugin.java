// Stand-in for the workflow host (com.toolsonair.core, not to be had): the base of every unit. The host creates the
// ports of the *PortParam fields and the default input, output and fail triggers, then calls setupPorts();
// an input trigger that fires calls execute() once the unit is started.
package com.toolsonair.core.workflow.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import com.toolsonair.core.lib.Logging;
import com.toolsonair.core.workflow.model.port.AnyPort;
import com.toolsonair.core.workflow.model.port.ArrayPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.DoublePort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.LongPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.StructurePort;
import com.toolsonair.core.workflow.model.port.TriggerPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;

public abstract class UnitPlugin extends Unit {
	final List<Port<?>> inputs = new CopyOnWriteArrayList<Port<?>>();
	final List<Port<?>> outputs = new CopyOnWriteArrayList<Port<?>>();
	TriggerPort defaultInputTrigger;
	TriggerPort defaultOutputTrigger;
	TriggerPort failTrigger;
	private volatile Consumer<Variable<?>> inputListener;
	private volatile boolean startedUp;
	private Workflow workflow;

	public UnitPlugin() {
	}

	public UnitPlugin(int size) {
	}

	public abstract UnitCategory[] getCategories();

	public abstract void execute(Workflow workflow);

	public void setupPorts() {
	}

	public boolean startUp(Workflow workflow, long delay) {
		this.workflow = workflow;
		startedUp = true;
		return true;
	}

	public boolean shutDown(Workflow workflow) {
		startedUp = false;
		return true;
	}

	public boolean isStartedUp() {
		return startedUp;
	}

	public Workflow getWorkflow() {
		return workflow;
	}

	protected static String PORT_UID(String uid) {
		return uid;
	}

	protected void addInput(Port<?> port) {
		port.input = true;
		inputs.add(port);
	}

	protected void addOutput(Port<?> port) {
		outputs.add(port);
	}

	protected void setInputValueChangeListener(Consumer<Variable<?>> listener) {
		inputListener = listener;
	}

	protected void setValueChangeListener(Variable<?> port, Consumer<Variable<?>> listener) {
		((Port<?>) port).listeners.add(listener);
	}

	protected void broadcastChange(UnitObserver.ChangeType type, int arg) {
		for (UnitObserver o : observers)
			o.update(this, type);
	}

	protected boolean isInputPortChanged(Port<?> port) {
		return port.changed;
	}

	protected boolean anyInputPortChanged(Port<?>[] ports) {
		for (Port<?> p : ports)
			if (p.changed)
				return true;
		return false;
	}

	protected void setDefaultOutputTrigger() {
		defaultOutputTrigger.set(true);
	}

	protected void setDefaultFailTrigger() {
		failTrigger.set(true);
	}

	protected void debug(String s) {
		Logging.debug(name() + ": " + s);
	}

	protected void info(String s) {
		Logging.info(name() + ": " + s);
	}

	protected void warn(String s) {
		Logging.warn(name() + ": " + s);
	}

	protected void error(String s) {
		Logging.error(name() + ": " + s);
	}

	protected void fatal(String s) {
		Logging.error(name() + ": FATAL " + s);
	}

	private String name() {
		UnitPluginImpl impl = getClass().getAnnotation(UnitPluginImpl.class);
		return impl != null ? impl.name() : getClass().getSimpleName();
	}

	/** An input was set: mark it, tell the listeners, and run the unit when a trigger fired. */
	void inputChanged(Port<?> port) {
		Consumer<Variable<?>> l = inputListener;
		if (l != null)
			l.accept(port);
		for (Consumer<Variable<?>> pl : port.listeners)
			pl.accept(port);
		if (port instanceof TriggerPort && Boolean.TRUE.equals(port.value) && startedUp) {
			execute(workflow);
			for (Port<?> p : inputs)
				p.changed = false;
		}
	}

	/** Creates the annotated ports and the default triggers, then lets the unit set up its own ports. */
	void createPorts() {
		UnitPluginImpl impl = getClass().getAnnotation(UnitPluginImpl.class);
		addInput(defaultInputTrigger = new TriggerPort(this, "Start", impl.defaultInputTriggerUid()));
		addOutput(defaultOutputTrigger = new TriggerPort(this, "Done", impl.defaultOutputTriggerUid()));
		addOutput(failTrigger = new TriggerPort(this, "Fail", "fail"));
		try {
			for (Class<?> c = getClass(); c != UnitPlugin.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					f.setAccessible(true);
					if (f.getType() == TriggerPort.class && f.get(this) == null)
						f.set(this, f.getName().startsWith("output") ? defaultOutputTrigger : defaultInputTrigger);
					for (Annotation a : f.getAnnotations()) {
						Port<?> p = createPort(a);
						if (p != null)
							f.set(this, p);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		setupPorts();
	}

	private Port<?> createPort(Annotation a) throws IllegalAccessException {
		try {
			Class<? extends Annotation> t = a.annotationType();
			if (!t.getPackage().getName().endsWith(".param"))
				return null;
			String name = (String) t.getMethod("name").invoke(a);
			String uid = (String) t.getMethod("uid").invoke(a);
			Port<?> p;
			switch (t.getSimpleName()) {
			case "StringPortParam": p = new StringPort(this, name, uid); break;
			case "BooleanPortParam": p = new BooleanPort(this, name, uid); ((BooleanPort) p).value = (Boolean) t.getMethod("value").invoke(a); break;
			case "IntegerPortParam": p = new IntegerPort(this, name, uid); ((IntegerPort) p).value = (Integer) t.getMethod("value").invoke(a); break;
			case "LongPortParam": p = new LongPort(this, name, uid); break;
			case "DoublePortParam": p = new DoublePort(this, name, uid); break;
			case "IndexPortParam": p = new IndexPort(this, name, new String[0], uid); break;
			case "AnyPortParam": p = new AnyPort(this, name, uid); break;
			case "ArrayPortParam": p = new ArrayPort(this, name, uid); break;
			default: p = new StructurePort(this, name, uid);
			}
			if ((Boolean) t.getMethod("isInput").invoke(a))
				addInput(p);
			else
				addOutput(p);
			return p;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
