/*
 * Creates one DBObject per persistent class by reflection and caches it. The class name is mapped
 * into cxdb.dbentities and the object is built with the static dbmanager. It is then kept in a
 * shared table, so later lookups return the same instance.
 */
package plugins.units.db;

import com.toolsonair.core.lib.Logging;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class DBFactory {

	private static Hashtable<String, DBObject> _dbobjects = new Hashtable<String, DBObject>(100);

	/**
	 * Must be set before a class is first looked up. Cached DBObjects keep the manager they were
	 * built with, even if this field changes later.
	 */
	public static DBManager dbmanager = null;


	public static DBObject getDBObject (String classname) {
		DBObject dbobject;
		Constructor<?> ctor;
		// Only the simple name is kept, so "a.b.Item" becomes "cxdb.dbentities.DBItem". Because
		// lastIndexOf returns -1 for a name without a dot, such a name is used whole.
		String dbobjectClassName = "cxdb.dbentities.DB"+classname.substring(classname.lastIndexOf(".")+1); //$NON-NLS-1$ //$NON-NLS-2$

		if(_dbobjects.containsKey(dbobjectClassName)) {
			return _dbobjects.get(dbobjectClassName);
		}
		try {
			Class<?> dbobjectClass = Class.forName(dbobjectClassName);
			ctor = dbobjectClass.getDeclaredConstructor(DBManager.class);
			dbobject = (DBObject)ctor.newInstance(dbmanager);
			_dbobjects.put(dbobjectClassName, dbobject);
			Logging.debug("Added dbObject for Class: "+ dbobjectClassName); //$NON-NLS-1$
			return dbobject;
		} catch (ClassNotFoundException e) {
			Logging.logException(e);
			return null;
		} catch (InstantiationException e) {
			Logging.logException(e);
			return null;
		}
		catch (Exception e) {
			Logging.logException(e);
			return null;
		}
	}
}
