/*
 * Workflow unit that turns thirteen input ports into a DBConfiguration on its output port. The
 * configuration is built in the input change listener, not in execute, which only fires the
 * default output trigger. On every input change, onValueChanged checks the required fields. If
 * they are filled, it replaces the output with a new DBConfiguration whose type string comes from
 * dbTypes by the selected index.
 */
package plugins.units.db;

import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.IntegerPort;
import com.toolsonair.core.workflow.model.port.ObjectPort;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.index.IndexPort;

@UnitPluginImpl(name = "Database Configuration", uid = -2651001284807834557L,version = "1.0")
@UnitDoc(doc = "Gets a database configuration which can be used with the Database Manager Unit.")
public class DBConfigurationUnit extends UnitPlugin {

	protected static final long serialVersionUID = -2651001284807834557L;

	public IndexPort inputDBType;
	public StringPort inputDriver;
	public StringPort inputProtocol;
	public StringPort inputHost;
	public StringPort inputPort;
	public StringPort inputSeparator;
	public StringPort inputDatabasename;
	public StringPort inputUser;
	public StringPort inputPassword;
	public IntegerPort inputPoolsize;
	public StringPort inputCreateStatement;
	public StringPort inputBackupStatement;
	public StringPort inputBackupTargetfile;
	public ObjectPort<DBConfiguration> outputDBConfiguration;
	
	

	/**
	 * Order matters: the Database Type port holds an index into this array, so 0 yields "mysql"
	 * and 1 yields "sqlite". Inserting or reordering entries changes the meaning of existing
	 * indices.
	 */
	static final String[] dbTypes = new String[] {
		"mysql",
	    "sqlite"
	};

	@Override
	public UnitCategory[] getCategories() {
		return new UnitCategory[] { UnitCategory.DATABASE };
	}

	@Override
	public void setupPorts() {

		addInput(inputDBType = new IndexPort(this, "Database Type",dbTypes,PORT_UID("Dc01")));
		addInput(inputDriver = new StringPort(this, "DBDriver",PORT_UID("Dc02")));
		addInput(inputProtocol = new StringPort(this, "DBProtocol",PORT_UID("Dc03")));
		addInput(inputHost = new StringPort(this, "DBHost",PORT_UID("Dc04")));
		addInput(inputPort = new StringPort(this, "DBPort",PORT_UID("Dc05")));
		addInput(inputSeparator = new StringPort(this, "DBSeparator",PORT_UID("Dc06")));
		addInput(inputDatabasename = new StringPort(this, "Databasename",PORT_UID("Dc07")));
		addInput(inputUser = new StringPort(this, "DBUser",PORT_UID("Dc08")));
		addInput(inputPassword = new StringPort(this, "DBPassword",PORT_UID("Dc09")));
		addInput(inputPoolsize = new IntegerPort(this, "DBPoolsize",PORT_UID("Dc10")));
		addInput(inputCreateStatement = new StringPort(this, "CreateStatement",PORT_UID("Dc11")));
		addInput(inputBackupStatement = new StringPort(this, "BackupStatement",PORT_UID("Dc12")));
		addInput(inputBackupTargetfile = new StringPort(this, "BackupTargetfile",PORT_UID("DC13")));
		// The output port is typed by DBConfiguration.serialVersionUID, the same identifier
		// DBManagerUnit gives its input port.
		addOutput(outputDBConfiguration = new ObjectPort<DBConfiguration>(this, DBConfiguration.serialVersionUID, "DBConfiguration",PORT_UID("Dc30")));
		// Registered for every input port, so the output follows each edit without waiting for
		// execute.
		setInputValueChangeListener((_port) -> {
			this.onValueChanged(_port);
		});

	}

	@Override
	public void execute(Workflow _workflow) {
		this.setDefaultOutputTrigger();
	}
	
	public void onValueChanged(Variable<?> _port) {
		// Keeps the previous output when a required field is empty or when poolsize is zero or
		// negative; password and the statement ports are optional here. This check is stricter
		// than DBConfiguration.isValid, which ignores poolsize, but it does not look at the type
		// index.
		if(inputDriver.getStringValue().isEmpty() || inputProtocol.getStringValue().isEmpty() || inputHost.getStringValue().isEmpty() || inputPort.getStringValue().isEmpty() || inputSeparator.getStringValue().isEmpty() || inputDatabasename.getStringValue().isEmpty() || inputPoolsize.getIntValue()<=0 || inputUser.getStringValue().isEmpty()) {
			return;
		}
		
		// A fresh DBConfiguration is built on every accepted change. DBManagerUnit then uses
		// configChanged to decide whether it differs from the current manager.
		outputDBConfiguration.setValue(new DBConfiguration(
				this.getDBType(),
				inputDriver.get(),
				inputProtocol.get(),
				inputHost.get(),
				inputPort.get(),
				inputSeparator.get(),
				inputDatabasename.get(),
				inputUser.get(),
				inputPassword.get(),
				inputPoolsize.get(),
				inputCreateStatement.get(),
				inputBackupStatement.get(),
				inputBackupTargetfile.get()));
		
	}
	
	public String getDBType() {
		 // An index outside 0..1 throws ArrayIndexOutOfBoundsException.
		 return dbTypes[inputDBType.getIntValue()];
	}

}
