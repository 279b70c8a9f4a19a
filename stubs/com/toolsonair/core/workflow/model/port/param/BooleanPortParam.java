// Stand-in for the workflow host (com.toolsonair.core, not to be had): marks a field the host fills with a BooleanPort.
package com.toolsonair.core.workflow.model.port.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BooleanPortParam {
	String name();

	String uid();

	boolean isInput() default false;

	boolean isOutput() default false;

	boolean value() default false;
}
