// Stand-in for the workflow host (com.toolsonair.core, not to be had): a unit of a workflow, which observers can watch.
package com.toolsonair.core.workflow.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.toolsonair.core.lib.Observable;

public abstract class Unit implements Observable {
	final List<UnitObserver> observers = new CopyOnWriteArrayList<UnitObserver>();

	public void addObserver(UnitObserver o) {
		observers.add(o);
	}
}
