// Stand-in for the workflow host (com.toolsonair.core, not to be had): told when an observed unit changes or goes away.
package com.toolsonair.core.workflow.model;

import com.toolsonair.core.lib.Observable;

public interface UnitObserver {
	enum ChangeType {
		PORTS_REBUILT
	}

	void update(Observable o, Object arg);

	void unitDispose(Unit unit);
}
