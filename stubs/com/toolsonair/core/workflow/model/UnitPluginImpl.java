// Stand-in for the workflow host (com.toolsonair.core, not to be had): names a unit and its default trigger ports.
package com.toolsonair.core.workflow.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UnitPluginImpl {
	String name();

	long uid();

	String version();

	String defaultInputTriggerUid() default "dIn_";

	String defaultOutputTriggerUid() default "dOut";
}
