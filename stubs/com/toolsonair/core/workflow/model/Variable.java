// Stand-in for the workflow host (com.toolsonair.core, not to be had): a value a port holds.
package com.toolsonair.core.workflow.model;

public interface Variable<T> {
	T getValue();

	void setValue(T value);
}
