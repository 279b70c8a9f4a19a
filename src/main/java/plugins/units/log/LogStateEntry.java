/*
 * Bean for one component's last logged state: ID, name, state, message and two timestamps. The
 * text fields start empty, so they are not null unless a setter is passed null.
 */
package plugins.units.log;

import java.io.Serializable;

//-----------------------------------------------------------------------------
// One entry of the Log State unit: the last state logged for a component.
// Saved with the entry list into the log file.
public class LogStateEntry implements Serializable
{
	/**
	 * Fixed, so entries serialized earlier can still be read as long as the class keeps a
	 * compatible shape.
	 */
	private static final long serialVersionUID = 2377930963444017488L;

	private String componentID = "";
	private String componentName = "";
	private String state = "";
	private String message = "";
	private long timestamp_added;
	private long timestamp_update;

	public String getComponentID() { return componentID; }
	public void setComponentID(String componentID) { this.componentID = componentID; }

	public String getComponentName() { return componentName; }
	public void setComponentName(String componentName) { this.componentName = componentName; }

	public String getState() { return state; }
	public void setState(String state) { this.state = state; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }

	public long getTimestamp_added() { return timestamp_added; }
	public void setTimestamp_added(long timestamp_added) { this.timestamp_added = timestamp_added; }

	public long getTimestamp_update() { return timestamp_update; }
	public void setTimestamp_update(long timestamp_update) { this.timestamp_update = timestamp_update; }
}
