/*
 * Checks the database units. A DBConfigurationUnit's DBConfiguration output feeds a
 * DBManagerUnit's Database Configuration input, wired fresh before each test, and the workflow's
 * startUp makes the manager unit publish a DBManager. The tests run against MySQL on the local
 * host and an SQLite file in a temporary directory. They store a MOS object with its metadata and
 * paths and reload it two ways, check that failed reads and clears give their connection back,
 * that a changed setting yields a new manager, and that a missing user yields none.
 */
package plugins.units.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjPathsType;
import com.obdalor.webservices.ObjProxyPathType;
import com.toolsonair.core.workflow.model.Workflow;

import cxdb.dbentities.DBMosExternalMetadataType;
import cxdb.dbentities.DBMosObjType;
import cxdb.dbentities.DBObjPathType;
import cxdb.dbentities.DBObjProxyPathType;

class DBManagerUnitTest {
	@TempDir
	Path dir;
	Workflow wf;
	DBConfigurationUnit config;
	DBManagerUnit manager;

	/**
	 * A new workflow per test with the two units connected; configure() then fills in the
	 * settings.
	 */
	@BeforeEach
	void wire() {
		wf = new Workflow();
		config = wf.add(new DBConfigurationUnit());
		manager = wf.add(new DBManagerUnit());
		wf.connect(wf.output(config, "DBConfiguration"), wf.input(manager, "Database Configuration"));
	}

	@AfterEach
	void stop() {
		wf.shutDown();
	}

	/** The settings of the type; user last, as it completes the configuration. */
	private void configure(String type, String user) {
		boolean mysql = type.equals("mysql");
		// Index 0 selects MySQL and 1 SQLite, as this test maps them.
		config.inputDBType.set(mysql ? 0 : 1);
		config.inputPoolsize.set(2);
		// The schema script for the type, as a path relative to the working directory.
		config.inputCreateStatement.set("src/main/resources/db/" + type + "_create.sql");
		config.inputDriver.set(mysql ? "com.mysql.cj.jdbc.Driver" : "org.sqlite.JDBC");
		config.inputProtocol.set(mysql ? "jdbc:mysql://" : "jdbc:sqlite:");
		// SQLite needs no host, port or separator, so '-' fills them.
		config.inputHost.set(mysql ? "127.0.0.1" : "-");
		config.inputPort.set(mysql ? "3306" : "-");
		config.inputSeparator.set(mysql ? "/" : "-");
		// For SQLite the database name is the file path inside the temporary directory.
		config.inputDatabasename.set(mysql ? "test" : dir.resolve("toa.db").toString());
		config.inputUser.set(user);
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "sqlite" })
	void managerWithSchemaStoresAMosObjectWithItsOwnChildren(String type) throws Exception {
		configure(type, "root");
		assertTrue(wf.startUp());
		DBManager db = manager.outputDBManager.get();
		// The manager reports the type it was configured for, and the same instance is also held
		// in DBFactory.dbmanager.
		assertEquals(type, db.getSQLType());
		assertSame(db, DBFactory.dbmanager);

		Connection conn = db.getConnection();
		// Connections come with auto-commit off, so every write below needs its own commit.
		assertFalse(conn.getAutoCommit());
		try (Statement st = conn.createStatement()) {
			// Querying every view makes the test fail if the create script left one out.
			for (String t : new String[] { "rundown", "story", "item", "object", "metadata", "path", "objpath" })
				st.executeQuery("SELECT * FROM view_" + t).close();
			// Rows left by earlier runs on the MySQL database are cleared, so the counts of one
			// below start from empty tables.
			for (String t : new String[] { "object", "metadata", "path" })
				st.execute("DELETE FROM toa_" + t);
			conn.commit();
		}
		// Handed back to the manager; the failed-read test shows that the same object comes out
		// again.
		db.closeConnection(conn);

		// One metadata entry and one object path, with an empty proxy path list.
		MosObjType obj = new MosObjType();
		obj.setObjID("OBJ1");
		obj.setObjSlug("clip");
		obj.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());
		MosExternalMetadataType md = new MosExternalMetadataType();
		md.setMosSchema("obj-schema");
		obj.getMosExternalMetadata().getMosExternalMetadataType().add(md);
		obj.setObjPaths(new ObjPathsType());
		obj.getObjPaths().setObjPath(new ArrayOfObjPathType());
		obj.getObjPaths().setObjProxyPath(new ArrayOfObjProxyPathType());
		ObjPathType path = new ObjPathType();
		path.setObjPath("/media/clip.mxf");
		obj.getObjPaths().getObjPath().getObjPathType().add(path);
		DBMosObjType dbobj = new DBMosObjType(db);
		// insertObject returns the new row's id, which must be positive.
		long id = dbobj.insertObject(obj, null);
		assertTrue(id > 0);

		// metadata of a running order and a path of an item with the same id
		conn = db.getConnection();
		try (Statement st = conn.createStatement()) {
			// Both rows share the object's fk_id but carry another fk_type, so loading must filter
			// on type as well as id; otherwise each count below would be 2.
			st.execute("INSERT INTO toa_metadata (fk_id, fk_type, mosSchema, active) VALUES (" + id + ", 'ROCREATETYPE', 'ro-schema', 1)");
			st.execute("INSERT INTO toa_path (fk_id, fk_type, objPath, objPathType, active) VALUES (" + id + ", 'ITEM', '/other', 0, 1)");
			conn.commit();
		}
		db.closeConnection(conn);

		MosObjType read = new MosObjType();
		// Both calls must return true before the slug, the metadata and the path are checked.
		assertTrue(dbobj.loadObject(id, read));
		assertTrue(dbobj.fullyLoadObject(read));
		assertEquals("clip", read.getObjSlug());
		assertEquals("obj-schema", read.getMosExternalMetadata().getMosExternalMetadataType().get(0).getMosSchema());
		assertEquals(1, read.getMosExternalMetadata().getMosExternalMetadataType().size());
		assertEquals("/media/clip.mxf", read.getObjPaths().getObjPath().getObjPathType().get(0).getObjPath());
		assertEquals(1, read.getObjPaths().getObjPath().getObjPathType().size());

		// the same through the lists as the MOS server loads its tables
		Map<Long, MosObjType> byId = new HashMap<Long, MosObjType>();
		// Each table is loaded into a map keyed by row id, and assignObjects then puts the
		// children on their objects in byObjID, keyed by objID.
		Map<Long, MosExternalMetadataType> metadata = new HashMap<Long, MosExternalMetadataType>();
		Map<Long, ObjPathType> paths = new HashMap<Long, ObjPathType>();
		Map<Long, ObjProxyPathType> proxies = new HashMap<Long, ObjProxyPathType>();
		Map<String, MosObjType> byObjID = new HashMap<String, MosObjType>();
		dbobj.loadListLong(byId);
		new DBMosExternalMetadataType(db).loadList(metadata);
		new DBObjPathType(db).loadList(paths);
		new DBObjProxyPathType(db).loadList(proxies);
		dbobj.assignObjects(byObjID, byId, metadata, paths, proxies);
		// Here too only one of each is attached, so this path also ignores the other fk_type rows.
		assertEquals(1, byObjID.get("OBJ1").getMosExternalMetadata().getMosExternalMetadataType().size());
		assertEquals(1, byObjID.get("OBJ1").getObjPaths().getObjPath().getObjPathType().size());
	}

	@Test
	void failedReadOrClearGivesTheConnectionBack() throws Exception {
		// a new database without create statements: the tables are missing, so every statement fails
		configure("sqlite", "root");
		// An empty create statement builds no schema, so the new file has no tables.
		config.inputCreateStatement.set("");
		config.inputDatabasename.set(dir.resolve("empty.db").toString());
		assertTrue(wf.startUp());
		DBManager db = manager.outputDBManager.get();
		// Taken once and given back, so conn is the connection the manager should hand out next.
		Connection conn = db.getConnection();
		db.closeConnection(conn);

		DBMosExternalMetadataType dbmetadata = new DBMosExternalMetadataType(db);
		// Three loads and a clear, each expected to return false because its table is missing.
		List<BooleanSupplier> calls = List.of(
				() -> dbmetadata.loadList(new Hashtable<Long, MosExternalMetadataType>()),
				() -> dbmetadata.loadList("WHERE fk_id=1", new Hashtable<Long, MosExternalMetadataType>(), null),
				() -> dbmetadata.loadObject(1, new MosExternalMetadataType()),
				dbmetadata::clearTable);
		for (BooleanSupplier call : calls) {
			assertFalse(call.getAsBoolean());
			Connection next = db.getConnection();
			db.closeConnection(next);
			// Getting the same object back after each call is taken to show that the failed call
			// returned its connection; the index names the call.
			assertSame(conn, next, "call " + calls.indexOf(call));
		}
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "sqlite" })
	void changedConfigurationGivesANewManager(String type) {
		configure(type, "root");
		assertTrue(wf.startUp());
		DBManager first = manager.outputDBManager.get();
		assertNotNull(first);
		// Changing the pool size after start is enough to make the manager output hold a rebuilt
		// manager.
		config.inputPoolsize.set(3);
		DBManager second = manager.outputDBManager.get();
		assertNotNull(second);
		assertNotSame(first, second);
		// The new manager carries the new pool size.
		assertEquals(3, second.nPoolSize);
	}

	@Test
	void incompleteConfigurationGivesNoManager() {
		// An empty user leaves the configuration incomplete, so startUp returns false.
		configure("sqlite", "");
		assertFalse(wf.startUp());
		assertNull(manager.outputDBManager.get());
		// DBManager.get on a directly built configuration with empty fields also gives null.
		assertNull(DBManager.get(new DBConfiguration("sqlite", "org.sqlite.JDBC", "jdbc:sqlite:", "", "", "", "toa.db", "", "", 1, "", "", "")));
	}
}
