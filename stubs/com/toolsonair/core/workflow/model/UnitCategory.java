// Stand-in for the workflow host (com.toolsonair.core, not to be had).
package com.toolsonair.core.workflow.model;

public enum UnitCategory {
	MOS, DATABASE, NONE, MOVIE, STRING, NETWORK
}
