/*
 * Holds one database connection setup, fixed after construction because there are no setters.
 * getProps exports it under the same "db." keys that DBProperties names. isValid checks that the
 * connection fields are filled in. configChanged compares it with a DBManager's instance fields
 * and with DBManager's static statement fields, so a caller can tell whether it needs a new
 * manager.
 */
package plugins.units.db;

import java.util.Properties;

public class DBConfiguration {
	
	/**
	 * Public because both workflow units pass it as the type identifier when they create an
	 * ObjectPort<DBConfiguration>.
	 */
	public static final long serialVersionUID = -2651001284807834588L;

	/**
	 * Fields start as empty strings, but the constructor assigns its arguments unchanged. A null
	 * argument therefore replaces the default and makes isValid or configChanged throw
	 * NullPointerException.
	 */
	private String dbtype = "";
	private String driver = "";
	private String protocol = "";
	private String host = "";
	private String port = "";
	private String database_separator="";
	private String database = "";
	private String user = "";
	private String password = "";
	private int poolsize = 0;
	private String createstatement="";
	private String backupstatement="";
	private String backupstatementtargetfilebase="";
	
	public DBConfiguration(String _dbtype,
						   String _driver,
						   String _protocol,
						   String _host,
						   String _port,
						   String _database_separator,
						   String _database,
						   String _user,
						   String _password,
						   int _poolsize,
						   String _createstatement,
						   String _backupstatement,
						   String _backupstatementtargetfilebase) {
		this.dbtype = _dbtype;
		this.driver = _driver;
		this.protocol = _protocol;
		this.host = _host;
		this.port = _port;
		this.database_separator = _database_separator;
		this.database = _database;
		this.user = _user;
		this.password = _password;
		this.poolsize = _poolsize;
		this.createstatement = _createstatement;
		this.backupstatement = _backupstatement;
		this.backupstatementtargetfilebase = _backupstatementtargetfilebase;
	}
	
	/**
	 * A new Properties is built on each call, and poolsize is stored as its decimal string, so 5
	 * becomes "5".
	 */
	public Properties getProps() {
		Properties props = new Properties();
		props.put("db.type", this.dbtype);
		props.put("db.driver", this.driver);
		props.put("db.protocol", this.protocol);
		props.put("db.host", this.host);
		props.put("db.port", this.port);
		props.put("db.database_separator", this.database_separator);
		props.put("db.database", this.database);
		props.put("db.user", this.user);
		props.put("db.password", this.password);
		props.put("db.poolsize", Integer.toString(this.poolsize));
		props.put("db.createstatement", this.createstatement);
		props.put("db.backupstatement", this.backupstatement);
		props.put("db.backupstatementtargetfilebase", this.backupstatementtargetfilebase);
		return props;
	}
	
	/**
	 * Only the eight connection fields are tested. Password, poolsize and the three statement
	 * fields may be empty or zero and still pass.
	 */
	public boolean isValid() {
		if(this.dbtype.isEmpty() || this.driver.isEmpty() || this.protocol.isEmpty() || this.host.isEmpty() ||this.port.isEmpty() || this.database_separator.isEmpty() || this.database.isEmpty() || this.user.isEmpty()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Tests the fields in order and returns true at the first difference; a null manager always
	 * counts as changed. The last three tests read static DBManager fields, so they compare
	 * against what the class currently holds, not against _mngr itself.
	 */
	public boolean configChanged(DBManager _mngr) {
		if(_mngr==null) {
			return true;
		}
		if(!_mngr.type.equals(this.dbtype)) {
			return true;
		} else if (!_mngr.driver.equals(this.driver)) {
			return true;
		} else if (!_mngr.protocol.equals(this.protocol)) {
			return true;
		} else if (!_mngr.host.equals(this.host)) {
			return true;
		}  else if (!_mngr.port.equals(this.port)) {
			return true;
		} else if (!_mngr.separator.equals(this.database_separator)) {
			return true;
		} else if (!_mngr.databasename.equals(this.database)) {
			return true;
		} else if (!_mngr.user.equals(this.user)) {
			return true;
		} else if (!_mngr.password.equals(this.password)) {
			return true;
		} else if (_mngr.nPoolSize!=this.poolsize) {
			return true;
		} else if (!DBManager.CreateStatementsFile.equals(this.createstatement)) {
			return true;
		} else if (!DBManager.BackupStatement.equals(this.backupstatement)) {
			return true;
		} else if (!DBManager.BackupStatementTargetFileBase.equals(this.backupstatementtargetfilebase)) {
			return true;
		} else return false;
		
	}
}
