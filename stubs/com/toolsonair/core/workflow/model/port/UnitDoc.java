// Stand-in for the workflow host (com.toolsonair.core, not to be had): documentation of a unit or port.
package com.toolsonair.core.workflow.model.port;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnitDoc {
	String doc();
}
