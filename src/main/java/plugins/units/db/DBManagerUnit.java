/*
 * Workflow unit that turns the DBConfiguration on its input into a DBManager on its output.
 * startUp builds the manager from the configuration present at start, and shutDown resets the
 * DBManager class. While running, the input listener replaces the manager only when a valid
 * configuration differs from the current one.
 */
package plugins.units.db;

import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.ObjectPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;

@UnitPluginImpl(name = "Database Manager", uid = -2651001284807834667L, version = "1.0")
@UnitDoc(doc = "Uses the output of the Database Configuration Unit and outputs a DB Manager.")
public class DBManagerUnit extends UnitPlugin {

	protected static final long serialVersionUID = -2651001284807834667L;

	public ObjectPort<DBConfiguration> inputDBConfiguration;
	
	public ObjectPort<DBManager> outputDBManager;
	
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

		addInput(inputDBConfiguration = new ObjectPort<DBConfiguration>(this, DBConfiguration.serialVersionUID, "Database Configuration",PORT_UID("Dm01")));
		addOutput(outputDBManager = new ObjectPort<DBManager>(this, DBManager.serialVersionUID, "Database Manager",PORT_UID("Dm30")));
		setValueChangeListener(inputDBConfiguration,(_port) -> {
			this.inputDBConfigurationChanged();
		});

	}
	
	@Override
	public boolean startUp(Workflow _workflow, long _delay) {
		// Returns true only when the base startup succeeds and a configuration is present; a
		// missing configuration makes startup fail.
		if(super.startUp(_workflow, _delay)) {
			DBConfiguration dbconfig = inputDBConfiguration.getValue();
			if(dbconfig != null) {
				// A manager is output even for an invalid configuration. For a valid one,
				// ResetManager runs and DBManager.get is called again, so the output holds the
				// manager obtained after the reset.
				this.outputDBManager.setValue(DBManager.get(dbconfig));
				if(dbconfig.isValid()) {
					DBManager.ResetManager();
					this.outputDBManager.setValue(DBManager.get(dbconfig));
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean shutDown(Workflow _workflow) {
		DBManager.ResetManager();
		return super.shutDown(_workflow);
	}

	@Override
	public void execute(Workflow _workflow) {
		this.setDefaultOutputTrigger();
	}
	
	private void inputDBConfigurationChanged() {
		// instanceof also rejects null, so clearing the input keeps the current manager.
		if(this.inputDBConfiguration.getValue() instanceof DBConfiguration) {
			DBConfiguration dbconfig = this.inputDBConfiguration.getValue();
			if(dbconfig.isValid()) {
				DBManager oldmanager = this.outputDBManager.getValue();
				// A null current manager counts as changed, so the first valid configuration
				// always produces a manager.
				if(dbconfig.configChanged(oldmanager)) {
					this.outputDBManager.setValue(DBManager.get(dbconfig));
				}
			}
		}
	}
}
