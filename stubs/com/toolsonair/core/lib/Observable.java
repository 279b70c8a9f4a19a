// Stand-in for the workflow host (com.toolsonair.core, not to be had): what a unit observer is told about.
package com.toolsonair.core.lib;

public interface Observable {
}
