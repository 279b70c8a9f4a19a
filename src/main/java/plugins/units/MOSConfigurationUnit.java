/*
 * Publishes a set of MOS settings (IDs, profile, message rates, resend and delete policy, path
 * prefixes and asset-add mode) as input ports, and hands the unit itself out through one output
 * port. A consumer reads the values straight from this object's ports rather than from a copied
 * payload. Any input change broadcasts a ports-rebuilt notice so observers re-read the settings.
 * Execution does no work beyond firing the default output trigger. The selected asset-add mode is
 * turned into text through a fixed lookup table.
 */
package plugins.units;

import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitObserver;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.LongPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.UnitPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.core.workflow.model.port.param.IntegerPortParam;
import com.toolsonair.core.workflow.model.port.param.LongPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

@UnitPluginImpl(name = "MOS Configuration", uid = -2651001284807834007L, version = "1.0")
@UnitDoc(doc = "Outputs a MOS configuration which can be used with the MOS Server Unit.")
public class MOSConfigurationUnit extends UnitPlugin {	
	/**
	 * Reused as the id argument when the output port is built in setupPorts, so the port id
	 * matches the plugin uid.
	 */
	protected static final long serialVersionUID = -2651001284807834007L;
	
	/**
	 * Lookup table for inputAddAssetHandling: index 0 gives ADD, 1 gives REPLACE, 2 gives UPDATE.
	 */
	static final String[] addAssetHandlingTypes = new String[]{"ADD", "REPLACE", "UPDATE"};
	
	@StringPortParam(name = "MOSID", isInput = true, uid = "Co01")
	public StringPort inputMosID;
	
	@StringPortParam(name = "NCSID", isInput = true, uid = "Co02")
	public StringPort inputNcsID;
	
	@StringPortParam(name = "SupportedProfile", isInput = true, uid = "Co03")
	public StringPort inputSupportedProfile;
	
	@StringPortParam(name = "Manufacturer", isInput = true, uid = "Co04")
	public StringPort inputManufacturer;
	
	@StringPortParam(name = "SerialNumber", isInput = true, uid = "Co05")
	public StringPort inputSerialNumber;
	
	@StringPortParam(name = "DefaultGroup", isInput = true, uid = "Co06")
	public StringPort inputDefaultGroup;
	
	@StringPortParam(name = "DefaultObjectType", isInput = true, uid = "Co07")
	public StringPort inputDefaultObjectType;
	
	@IntegerPortParam(name = "MaxMessagesPerSec", isInput = true, uid = "Co08")
	public IntegerPort inputMaxMessagesPerSec;
	
	@LongPortParam(name = "HeatbeatsPerMilliSec", isInput = true, uid = "Co09")
	public LongPort inputHeatbeatsPerMilliSec;
	
	@LongPortParam(name = "MessageResendInMilliSec", isInput = true, uid = "Co10")
	public LongPort inputMessageResendInMilliSec;
	
	@IntegerPortParam(name = "MessageResendMaxRetries", isInput = true, uid = "Co11")
	public IntegerPort inputMessageResendMaxRetries;
	
	@BooleanPortParam(name = "DeleteEnabled", isInput = true, uid = "Co12")
	public BooleanPort inputDeleteEnabled;
	
	@BooleanPortParam(name = "DeleteHires", isInput = true, uid = "Co13")
	public BooleanPort inputDeleteHires;
	
	@BooleanPortParam(name = "DeleteProxy", isInput = true, uid = "Co14")
	public BooleanPort inputDeleteProxy;
	
	@BooleanPortParam(name = "DeleteThumbnail", isInput = true, uid = "Co15")
	public BooleanPort inputDeleteThumbnail;
	
	@BooleanPortParam(name = "ContinueDeleteOnError", isInput = true, uid = "Co16")
	public BooleanPort inputContinueDeleteOnError;
	
	@StringPortParam(name = "Prefix_RepositoryPath", isInput = true, uid = "Co17")
	public StringPort inputPrefix_RepositoryPath;
	
	 @StringPortParam(name = "Prefix_ProxyPath", isInput = true, uid = "Co18")
	public StringPort inputPrefix_ProxyPath;
	
	@StringPortParam(name = "Prefix_ThumbnailPath", isInput = true, uid = "Co19")
	public StringPort inputPrefix_ThumbnailPath;
	
	@IndexPortParam(name = "Adding Assets", isInput = true, uid = "Co21")
	public IndexPort inputAddAssetHandling; //ADD, REPLACE, UPDATE
	
	@StringPortParam(name = "BuddyID", isInput = true, uid = "Co20")
	public StringPort inputBuddyID;
	
	
	/**
	 * Not annotated like the inputs; it is built by hand in setupPorts and carries this unit as
	 * its value.
	 */
	public UnitPort outputConfiguration;
	
	@Override
	public UnitCategory[] getCategories()
	{
		return new UnitCategory[] { UnitCategory.MOS };
	}

	@Override
	public void setupPorts() {
		
		// The port is created here, after the annotated inputs exist, because its value is this
		// whole unit.
		outputConfiguration = new UnitPort(this, "Configuration", serialVersionUID, PORT_UID("Co30"));
		addOutput(outputConfiguration);
		// Puts the unit itself on the output, so downstream units see the live port values, not a
		// copy taken at this moment.
		outputConfiguration.setValue(this);
		
		// Every input change is reported as PORTS_REBUILT, so observers holding this configuration
		// reload it instead of keeping stale settings.
		setInputValueChangeListener(
				(_port) -> broadcastChange(UnitObserver.ChangeType.PORTS_REBUILT, 0));
	}
	
	@Override
	public void execute(Workflow _workflow) {
		// The configuration already sits on the output from setup, so execution only has to signal
		// downstream.
		setDefaultOutputTrigger();
	}

	/**
	 * Index 1 returns "REPLACE"; an index outside 0 to 2 makes the array access throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getAddAssetHandlingType() {
		return addAssetHandlingTypes[inputAddAssetHandling.get()];
	}
}
