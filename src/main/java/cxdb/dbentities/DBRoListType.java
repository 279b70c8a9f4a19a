package cxdb.dbentities;

import plugins.units.db.DBManager;

/**
* DB Reader/writer class handling persisent read/write functionality for the RoListType entities
* It reuses the methods of DBRoCreateType.
*/
public class DBRoListType extends DBRoCreateType {
	
	/** 
	 * Constructor
	 */

	public DBRoListType(DBManager _db)
	{
		// Uses the same SQL and toa_rundown table as DBRoCreateType.
		super(_db);
	}
}
