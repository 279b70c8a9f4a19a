package plugins.units.db;

import com.toolsonair.core.lib.Logging;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The database of a DBConfiguration: creates the schema from the create-statements file
 * and lends connections (autoCommit off) from a pool that keeps up to nPoolSize of them.
 */
public class DBManager {

	public static final long serialVersionUID = -2651001284807834678L;

	public static String CreateStatementsFile = "";
	public static String BackupStatement = "";
	public static String BackupStatementTargetFileBase = "";

	private static DBManager manager = null;

	String type, driver, protocol, host, port, separator, databasename, user, password;
	int nPoolSize;
	private String url;
	private ArrayBlockingQueue<Connection> pool;

	/**
	 * Returns the manager of the configuration, a new one if the configuration changed,
	 * or null if the configuration is incomplete or the database cannot be reached.
	 */
	public static synchronized DBManager get(DBConfiguration _config) {
		try {
			if (!_config.isValid()) {
				return null;
			}
			if (_config.configChanged(manager)) {
				ResetManager();
				manager = new DBManager(_config.getProps());
			}
			return manager;
		} catch (Exception e) {
			Logging.logException("Database manager not created: ", e);
			return null;
		}
	}

	public static synchronized void ResetManager() {
		if (manager != null) {
			for (Connection conn; (conn = manager.pool.poll()) != null;) {
				try {
					conn.close();
				} catch (SQLException e) {
					Logging.logException(e);
				}
			}
			manager = null;
		}
	}

	private DBManager(Properties _props) throws Exception {
		type = _props.getProperty(DBProperties.TYPE);
		driver = _props.getProperty(DBProperties.DRIVER);
		protocol = _props.getProperty(DBProperties.PROTOCOL);
		host = _props.getProperty(DBProperties.HOST);
		port = _props.getProperty(DBProperties.PORT);
		separator = _props.getProperty(DBProperties.DATABASE_SEPARATOR);
		databasename = _props.getProperty(DBProperties.DATABASE);
		user = _props.getProperty(DBProperties.USER);
		password = _props.getProperty(DBProperties.PASSWORD);
		nPoolSize = Integer.parseInt(_props.getProperty(DBProperties.POOL_SIZE));
		CreateStatementsFile = _props.getProperty(DBProperties.CREATESTATEMENT);
		BackupStatement = _props.getProperty(DBProperties.BACKUPSTATEMENT);
		BackupStatementTargetFileBase = _props.getProperty(DBProperties.BACKUPSTATEMENTTARGETFILEBASE);
		// sqlite: the database name is the file, host and port are not used
		url = type.equals("sqlite") ? protocol + databasename : protocol + host + ":" + port + separator + databasename;
		Class.forName(driver);
		pool = new ArrayBlockingQueue<Connection>(Math.max(nPoolSize, 1));
		Connection conn = open();
		try (Statement statement = conn.createStatement()) {
			if (!CreateStatementsFile.isEmpty()) {
				// one statement at a time: the drivers do not take several in one string
				for (String sql : new String(Files.readAllBytes(Paths.get(CreateStatementsFile)), StandardCharsets.UTF_8).split(";")) {
					if (!sql.trim().isEmpty()) {
						statement.execute(sql);
					}
				}
				conn.commit();
			}
		} catch (Exception e) {
			conn.close();
			throw e;
		}
		pool.add(conn);
		DBFactory.dbmanager = this;
		Logging.info("Database manager connected to " + url);
	}

	private Connection open() throws SQLException {
		Connection conn = DriverManager.getConnection(url, user, password);
		if (type.equals("sqlite")) {
			try (Statement statement = conn.createStatement()) {
				statement.execute("PRAGMA busy_timeout=30000");
			}
		}
		conn.setAutoCommit(false);
		return conn;
	}

	public String getSQLType() {
		return type;
	}

	/**
	 * A pooled connection if a valid one is free, else a new one.
	 */
	public Connection getConnection() throws SQLException {
		Connection conn = pool.poll();
		if (conn != null && conn.isValid(5)) {
			return conn;
		}
		if (conn != null) {
			conn.close();
		}
		return open();
	}

	/**
	 * Ends the open transaction (rollback) and gives the connection back to the pool.
	 */
	public void closeConnection(Connection conn) throws SQLException {
		try {
			conn.rollback();
		} finally {
			if (!pool.offer(conn)) {
				conn.close();
			}
		}
	}
}
