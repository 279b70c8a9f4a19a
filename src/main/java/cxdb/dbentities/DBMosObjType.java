/*
 * Maps MosObjType items to and from database rows: it reads them from view_object and writes them
 * to toa_object, along with their external metadata, path and proxy-path child rows, which point
 * back through fk_id and fk_type 'MOSOBJECTTYPE'. The DBObject base runs the SQL strings set in
 * InitSQL and calls back into read, fillParams and fillIdParam. The insert, update and delete
 * overrides wrap the base calls so the child rows are written or removed on the same connection,
 * and the combined success flag goes to handleTransactedConnection. Lists are loaded either row by
 * row, optionally filling each object's children, or through loadListLong followed by
 * assignObjects, which attaches child maps loaded elsewhere in one pass.
 */
package cxdb.dbentities;

import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjPathsType;
import com.obdalor.webservices.ObjProxyPathType;
import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.Format;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBMosObjType extends DBObject
{
	/**
	 * Helper for the external metadata child rows, built on the same DBManager in the constructor
	 * and used for every metadata load, write and delete.
	 */
	private DBMosExternalMetadataType dbmosexternalmetadatatype = null; 
	/**
	 * Helper for the path child rows (ObjPathType=0 when loading), used the same way as the
	 * metadata helper.
	 */
	DBObjPathType dbobjpathtype = null;
	/**
	 * Helper for the proxy-path child rows (ObjPathType=1 when loading).
	 */
	DBObjProxyPathType dbobjproxypathtype = null;
	/**
	 * Shared by every instance and used by both date conversion helpers; it is not assigned in
	 * this class, and a call on it that throws is caught by those helpers.
	 */
	public static Format dateformatter;
	
	/**
	 * Builds the three child helpers at once, so every later method can use them without null
	 * checks.
	 */
	public DBMosObjType(DBManager _db)
	{
		super(_db);
		dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
		dbobjpathtype = new DBObjPathType(_db);
		dbobjproxypathtype = new DBObjProxyPathType(_db);
	}
	
	/**
	 * The select lists 21 columns in the order read() consumes them. Insert and update list the
	 * same 20 writable columns in the same order, so one fillParams call serves both. Update adds
	 * id as the 21st placeholder, which fillIdParam fills.
	 */
	@Override
	public void InitSQL()
	{
		selectSQL = "SELECT id, objID, objSlug, mosAbstract, objGroup, objType,objTB, objRev, objDur, status, objAir, createdBy," +
		"created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords FROM view_object";
		
		insertSQL = "INSERT INTO toa_object (objID, objSlug, mosAbstract, objGroup, objType," +
		"objTB, objRev, objDur, status, objAir, createdBy," +
		"created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords)" +
		" VALUES (?, ?, ?, ?,?, ?, ?,?, ?, ?, ?,?, ?, ?, ?, ?,?,?,?,?) ";
		
		updateSQL = "UPDATE toa_object SET " +
		"objID=?, objSlug=?, mosAbstract=?, objGroup=?, objType=?," +
		"objTB=?, objRev=?, objDur=?, status=?, objAir=?, createdBy=?," +
		"created=?, changedBy=?, changed=?, description=?, active=?, codec_id=?, inpoint=?, outpoint=?, keywords=? " +
		" WHERE id=? ";

		deleteSQL = "DELETE FROM toa_object WHERE id=? ";
		
		deactivateSQL = "UPDATE toa_object SET active=0 where id=?";
	}	
	
	/**
	 * Copies one result row into the item by column position, 1 to 21 in selectSQL order. The type
	 * of each second argument picks the GetDefaultValue overload and the value read. Any exception
	 * outside the two date fields makes the method log it and return false, and the item may then
	 * be left partly filled.
	 */
	@Override
	public boolean read(RecordReader reader, Persistent item)
	{
	    MosObjType obj = (MosObjType)item;
	    
		Logging.debug("Reading entity: MosObjType");
		try
		{
			obj.setId(reader.GetDefaultValue(1, -1));
		    obj.setObjID(reader.GetDefaultValue(2, ""));
		    obj.setObjSlug(reader.GetDefaultValue(3, ""));
		    obj.setMosAbstract(reader.GetDefaultValue(4, ""));
		    obj.setObjGroup(reader.GetDefaultValue(5, ""));
		    obj.setObjType(reader.GetDefaultValue(6, ""));
		    obj.setObjTB(reader.GetDefaultValue(7, ""));
		    obj.setObjRev(reader.GetDefaultValue(8, ""));
		    obj.setObjDur(reader.GetDefaultValue(9, ""));
		    obj.setStatus(reader.GetDefaultValue(10, ""));
		    obj.setObjAir(reader.GetDefaultValue(11, ""));
		    // createdBy is read as an int column but held on the item as a string. For example, 42
		    // becomes "42".
		    obj.setCreatedBy(getIntegerAsString(reader.GetDefaultValue(12, 0)));
		    // A failed date conversion here leaves created as an empty string instead of failing
		    // the whole row.
		    try { obj.setCreated(getMillisecondsAsDateTimeString(reader.GetDefaultValue(13, new java.sql.Timestamp(0)))); }
		    catch (Exception e) {  obj.setCreated(""); }
		    obj.setChangedBy(getIntegerAsString(reader.GetDefaultValue(14, 0))); 
		    try { obj.setChanged(getMillisecondsAsDateTimeString(reader.GetDefaultValue(15, new java.sql.Timestamp(0)))); }
		    catch (Exception e) {  obj.setChanged(""); }
		    obj.setDescription(reader.GetDefaultValue(16, ""));
		    // If the reader falls back, the default makes a row active, so rows are treated as
		    // active unless the column says otherwise.
		    obj.setActive(reader.GetDefaultValue(17, true));
		    obj.setCodecId(reader.GetDefaultValue(18, -1));
		    obj.setInpoint(reader.GetDefaultValue(19, ""));
		    obj.setOutpoint(reader.GetDefaultValue(20, ""));
		    obj.setKeywords(reader.GetDefaultValue(21, ""));
		    
		    return true;
		}
		catch (Exception e)
		{
			Logging.logException(e);
			return false;
		}
	}

	@Override
	public Persistent getInstance()
	{
		return new MosObjType();
	}
	
	/**
	 * Binds positions 1 to 20 in the column order shared by insertSQL and updateSQL. Strings go in
	 * as is, while the two user ids and two dates are converted back to their column types.
	 */
	@Override
	public void fillParams(java.sql.PreparedStatement statement, Persistent item)
	{
	    MosObjType obj = (MosObjType)item;
	    
	    Logging.debug("Filling params for MosObjType: Id: " + item.getId());
		try
		{
			statement.setString(1, obj.getObjID());
		    statement.setString(2, obj.getObjSlug());
		    statement.setString(3, obj.getMosAbstract());
		    statement.setString(4, obj.getObjGroup());
		    statement.setString(5, obj.getObjType());
		    statement.setString(6, obj.getObjTB());
		    statement.setString(7, obj.getObjRev());
		    statement.setString(8, obj.getObjDur());
		    statement.setString(9, obj.getStatus());
		    statement.setString(10, obj.getObjAir());
		    // A createdBy that is not a number, such as "abc" or null, is stored as 0 through
		    // getStringAsInteger.
		    statement.setInt(11, getStringAsInteger(obj.getCreatedBy()));
		    // An empty or unparsable created string is stored as timestamp 0, because the helper
		    // catches every exception.
		    statement.setTimestamp(12, getDateTimeStringAsMilliseconds(obj.getCreated()));
		    statement.setInt(13, getStringAsInteger(obj.getChangedBy()));
		    statement.setTimestamp(14, getDateTimeStringAsMilliseconds(obj.getChanged()));
		    statement.setString(15, obj.getDescription());
		    statement.setBoolean(16, obj.getActive());
		    statement.setLong(17, obj.getCodecId());
		    statement.setString(18, obj.getInpoint());
		    statement.setString(19, obj.getOutpoint());
		    statement.setString(20, obj.getKeywords());
		}
		catch (SQLException e)
		{
			// Walks the chained exceptions so that each driver error is logged. Nothing is
			// rethrown, so the caller only sees whatever the base class does next.
			while (e != null)
			{
				Logging.logException(e.getSQLState() + ": ", e);
				e = e.getNextException();
			}
		}
	}

	/**
	 * Parses with the shared formatter and wraps the result's epoch milliseconds. Any exception,
	 * including a null string or a text that does not match the format, gives new Timestamp(0)
	 * rather than null.
	 */
	public java.sql.Timestamp getDateTimeStringAsMilliseconds(String datetimestring)
	{
		try
		{
	    	Date dt = (java.util.Date)dateformatter.parseObject(datetimestring);
	    	return new java.sql.Timestamp(dt.getTime());
		}
		catch (Exception e)
		{
			return new java.sql.Timestamp(0);
		}
	}

	/**
	 * Formats the timestamp's milliseconds with the shared formatter. A null timestamp or a
	 * formatter failure gives an empty string.
	 */
	public String getMillisecondsAsDateTimeString(java.sql.Timestamp milliseconds)
	{
		try
		{
			return dateformatter.format(new Date(milliseconds.getTime()));
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * Inverse of getIntegerAsString. For example, "17" gives 17, while "", null or "1.5" all give
	 * 0.
	 */
	public int getStringAsInteger(String value)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (Exception e)
		{
			return 0;
		}
	}
	
	public String getIntegerAsString(int value)
	{
		try
		{
			return String.valueOf(value);
		}
		catch (Exception e)
		{
			return "0";
		}
	}
	
	/**
	 * Sets only position 21, which is the id placeholder after the 20 columns that fillParams
	 * binds in updateSQL.
	 */
	@Override
	public void fillIdParam(java.sql.PreparedStatement statement, Persistent item)
	{
	    MosObjType obj = (MosObjType)item;

	    Logging.debug("Filling id param for MosObjType: Id: " + item.getId());
		try
		{
			statement.setLong(21, obj.getId());
		}
		catch (SQLException e)
		{
			while (e != null)
			{
				Logging.logException(e.getSQLState() + ": ", e);
				e = e.getNextException();
			}
		}
	}

	@Override
	public void fillFilterParams(java.sql.PreparedStatement statement, String filter, Persistent parentitem)
	{
		
	}
	
	/**
	 * Runs three child queries keyed by the object's id and replaces the object's metadata and
	 * path containers with freshly built arrays. The fullyLoaded flag is set only if all three
	 * loads get through without an exception; otherwise it logs the error and returns false.
	 */
	public boolean fullyLoadObject(MosObjType mosobjtype)
	{
		try
		{
			Logging.debug("Loading MosObjType ...");
			MosExternalMetadataType mosexternalmetadata = new MosExternalMetadataType();
			ObjPathType objpathtype = new ObjPathType();
			ObjProxyPathType objproxypathtype = new ObjProxyPathType();

			Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
			ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
			// The filter clause is passed as text with the numeric id placed inside it. The third
			// argument is an instance of the matching item type.
			dbmosexternalmetadatatype.loadList("WHERE fk_id="+mosobjtype.getId()+" AND fk_type='MOSOBJECTTYPE'", ListOfMetadataItems, mosexternalmetadata);
			
			// Items are copied out in Hashtable key order, so the order in the resulting array
			// does not follow any database ordering.
			Enumeration metadataKeys = ListOfMetadataItems.keys();
			while (metadataKeys.hasMoreElements())
			{
			    mosexternalmetadata = ListOfMetadataItems.get(metadataKeys.nextElement());
			    metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
			}
			mosobjtype.setMosExternalMetadata(metadataarray);
			
			ObjPathsType objpathstype = new ObjPathsType();
			Hashtable<String, ObjPathType> ListOfObjPathTypeItems = new Hashtable<String, ObjPathType>();
			ArrayOfObjPathType objpatharray = new ArrayOfObjPathType();
			// Paths and proxy paths share fk_id and fk_type and are told apart only by the
			// ObjPathType column: 0 here and 1 below.
			dbobjpathtype.loadList("WHERE fk_id="+mosobjtype.getId() + " and fk_type='MOSOBJECTTYPE' and ObjPathType=0 ", ListOfObjPathTypeItems, objpathtype);
			
			Enumeration objPathKeys = ListOfObjPathTypeItems.keys();
			while (objPathKeys.hasMoreElements())
			{
			    objpathtype = ListOfObjPathTypeItems.get(objPathKeys.nextElement());
			    objpatharray.getObjPathType().add(objpathtype);
			}
			objpathstype.setObjPath(objpatharray);
			
			Hashtable<String, ObjProxyPathType> ListOfObjProxyPathTypeItems = new Hashtable<String, ObjProxyPathType>();
			ArrayOfObjProxyPathType objproxypatharray = new ArrayOfObjProxyPathType();
			// The proxy-path results go into the same ObjPathsType container as the plain paths,
			// and that container is only set on the object afterwards, at the end.
			dbobjproxypathtype.loadList("WHERE fk_id="+mosobjtype.getId() + " and fk_type='MOSOBJECTTYPE' and ObjPathType=1 ", ListOfObjProxyPathTypeItems, objproxypathtype);

			Enumeration proxyPathKeys = ListOfObjProxyPathTypeItems.keys();
			while (proxyPathKeys.hasMoreElements())
			{
			    objproxypathtype = ListOfObjProxyPathTypeItems.get(proxyPathKeys.nextElement());
			    objproxypatharray.getObjProxyPathType().add(objproxypathtype);
			}
			objpathstype.setObjProxyPath(objproxypatharray);
			mosobjtype.setObjPaths(objpathstype);
			
			// Marks the object so callers can tell it apart from one loaded with only its own
			// columns.
			mosobjtype.fullyLoaded = true;

			return true;
		}
		catch (Exception e)
		{
			Logging.logException(e);
			return false;
		}
	}

	/**
	 * The parent row is inserted first because its new id becomes fk_id for every child. Metadata,
	 * then paths, then proxy paths are inserted, and the first child insert returning 0 or less
	 * stops all later ones and marks the whole insert as failed.
	 */
	public long insertObject(Entity item, Connection defaultConnection)
	{
		MosObjType mosobjtype = (MosObjType)item;
		Logging.debug("Inserting MosObjType: "+mosobjtype.getId()+", "+mosobjtype.getObjSlug());
		boolean inserted = true;
		long li_id = -1;
		Connection conn = null;
		
		try
		{
			conn = getConnection(defaultConnection);
			
			// A result of -1 from the base insert means failure and skips all child writes.
			li_id = super.insertObject(item, conn);
			inserted = (li_id > -1);
			
			if (inserted)
			{ 
				Logging.debug("Success: Inserted MosObjType: "+mosobjtype.getId());

				if (mosobjtype.getMosExternalMetadata() != null)
				{
					for (int i = 0; i < mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++)
					{
						Logging.debug("Inserting MosExternalMetadata for MosObjType: "+mosobjtype.getId());
					    MosExternalMetadataType metaType = mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
						// Each child is changed in place to point at the new parent id and type,
						// so the caller's item keeps these values afterwards.
						metaType.setFkId(li_id);
						metaType.setFkType("MOSOBJECTTYPE");
						long mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
						// For example, if the second metadata item returns 0, the loop breaks,
						// paths and proxy paths are skipped, and inserted is false when the
						// connection is handled.
						if (mt_id <= 0)
						{
							inserted = false;
							break;
						}
						Logging.debug("Success: Inserted MosExternalMetadata for MosObjType: "+mosobjtype.getId()+", Metadataid is "+mt_id);
					}
				}
				
				// Paths run only if metadata succeeded, and proxy paths only if paths succeeded,
				// so failure stops at the first broken step.
				if (inserted && mosobjtype.getObjPaths() != null)
				{
					if (mosobjtype.getObjPaths().getObjPath() != null)
					{
						for (int m = 0; m < mosobjtype.getObjPaths().getObjPath().getObjPathType().size(); m++)
						{
							Logging.debug("Inserting ObjPath for MosObjType: "+mosobjtype.getId());
						    ObjPathType objectpathtype = mosobjtype.getObjPaths().getObjPath().getObjPathType().get(m);
							objectpathtype.setFkId(li_id);
							objectpathtype.setFkType("MOSOBJECTTYPE");

							long op_id = dbobjpathtype.insertObject(objectpathtype, conn);
							if (op_id <= 0)
							{
								inserted = false;
								break;
							}
							Logging.debug("Success: Inserted ObjPath for MosObjType: "+mosobjtype.getId()+", ObjPath-ID is "+op_id);
						}
					}
					if (inserted && mosobjtype.getObjPaths().getObjProxyPath() != null)
					{
						for (int m = 0; m < mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++)
						{
							Logging.debug("Inserting ObjProxyPath for MosObjType: "+mosobjtype.getId());
						    ObjProxyPathType objectproxypathtype = mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
							objectproxypathtype.setFkId(li_id);
							objectproxypathtype.setFkType("MOSOBJECTTYPE");

							long ox_id = dbobjproxypathtype.insertObject(objectproxypathtype, conn);
							if (ox_id <= 0)
							{
								inserted = false;
								break;
							}
							Logging.debug("Success: Inserted ObjProxyPath for MosObjType: "+mosobjtype.getId()+", ObjProxyPath-ID is "+ox_id);
						}
					}
				}

			}		
		}
		catch (Exception e)
		{
			Logging.logException(e);
			inserted = false;
			li_id = -1;
		}
		
		// The new id is returned only when handleTransactedConnection reports true for the
		// combined outcome; otherwise the result is -1, even if the parent row was inserted.
		if (this.handleTransactedConnection(conn, inserted, defaultConnection))
			return li_id;
		else	
			return -1;
	}
	
	/**
	 * Updates the parent row and then reconciles each child set. The existing children are first
	 * passed through deactivateObjectsList, the item's children are then updated (id above 0) or
	 * inserted (otherwise), and deleteDeactivatedObjects runs last. Child failures are detected
	 * when a result is -1 or lower.
	 */
	@Override
	public long updateObject(Persistent item, Connection defaultConnection)
	{
		MosObjType mosobjtype = (MosObjType)item;
		Logging.debug("Updating MosObjType: "+mosobjtype.getId()+", "+mosobjtype.getObjSlug());
		boolean updated = true;
		long li_id = -1;
		Connection conn = null;
		
		try
		{
			conn = getConnection(defaultConnection);
			
			li_id = super.updateObject(item, conn);
			updated = (li_id > -1);
			
			if (updated)
			{ 
				Logging.info("Success: Updated MosObjType: "+mosobjtype.getId());
				// The return value of this first deactivation is not checked, unlike the path and
				// proxy-path deactivations below.
				dbmosexternalmetadatatype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);
				if (mosobjtype.getMosExternalMetadata() != null)
				{
					long mt_id = -1;
					for (int i = 0; i < mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++)
					{
						MosExternalMetadataType metaType = mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
						metaType.setFkId(li_id);
						metaType.setFkType("MOSOBJECTTYPE");
						metaType.setActive(true);
						// For example, a metadata item with id 12 is updated in place, while one
						// with id 0 or -1 is inserted as a new row under the parent.
						if (metaType.getId() > 0)
						   mt_id = dbmosexternalmetadatatype.updateObject(metaType, conn);
						else
						   mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
						// A child result of 0 counts as success here, whereas insertObject treats
						// 0 as failure.
						if (mt_id <= -1)
						{
							updated = false;
							break;
						}
						Logging.debug("Success: Inserted MosExternalMetadata for MosObjType: "+mosobjtype.getId()+", Metadataid is "+mt_id);
					}
				}
				
				// Deactivation for paths and proxy paths happens after metadata is written and
				// before any path is written, and each step runs only while every earlier step has
				// succeeded.
				if (updated)
				   updated = dbobjpathtype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);
				if (updated)
				   updated = dbobjproxypathtype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);
				
				if (updated && mosobjtype.getObjPaths() != null)
				{
					if (mosobjtype.getObjPaths().getObjPath() != null)
					{
						long op_id = -1;
						for (int m = 0; m < mosobjtype.getObjPaths().getObjPath().getObjPathType().size(); m++)
						{
						    ObjPathType objectpathtype = mosobjtype.getObjPaths().getObjPath().getObjPathType().get(m);
							objectpathtype.setFkId(li_id);
							objectpathtype.setFkType("MOSOBJECTTYPE");
							if (objectpathtype.getId() > 0)
								op_id = dbobjpathtype.updateObject(objectpathtype, conn);
							else
								op_id = dbobjpathtype.insertObject(objectpathtype, conn);
							if (op_id <= -1)
							{
								updated = false;
								break;
							}
							Logging.debug("Success: Inserted ObjPath for MosObjType: "+mosobjtype.getId()+", ObjPathId is "+op_id);
						}
					}
					if (updated && mosobjtype.getObjPaths().getObjProxyPath() != null)
					{
						long op_id = -1;
						for (int m = 0; m < mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++)
						{
						    ObjProxyPathType objectproxypathtype = mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
						    // proxy paths are always stored as new rows
						    objectproxypathtype.setId(-1);
						    
							objectproxypathtype.setFkId(li_id);
							objectproxypathtype.setFkType("MOSOBJECTTYPE");
							if (objectproxypathtype.getId() > 0)
							   op_id = dbobjproxypathtype.updateObject(objectproxypathtype, conn);
							else
							   op_id = dbobjproxypathtype.insertObject(objectproxypathtype, conn);
							if (op_id <= -1)
							{
								updated = false;
								break;
							}
							Logging.debug("Success: Inserted ObjProxyPath for MosObjType: "+mosobjtype.getId()+", ObjProxyPathId is "+op_id);
						}
					}
				}
				// The deletions run only after all child writes, so the rows written just above
				// exist before the clean-up of each child table.
				if (updated)
					updated = dbmosexternalmetadatatype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
				if (updated)
					updated = dbobjpathtype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
				if (updated)
					updated = dbobjproxypathtype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
			}
		}
		catch (Exception e)
		{
			Logging.logException(e);
			updated = false;
			li_id = -1;
		}
		
		// Returns the id from the base update only if handleTransactedConnection accepts the
		// combined outcome; otherwise the result is -1.
		if (handleTransactedConnection(conn, updated, defaultConnection))
			return li_id;
		else	
			return -1;
	}

	/**
	 * Removes metadata, path and proxy-path rows for the item's id, then the parent row. Each step
	 * runs only if the previous one returned true, and the final result is what
	 * handleTransactedConnection returns for that outcome.
	 */
	@Override
	public boolean deleteObject(Persistent item, Connection defaultConnection)
	{
		boolean deleted = true;
		Connection conn = null;		
		try
		{
			conn = getConnection(defaultConnection);
			
			MosObjType mosobjtype = (MosObjType)item;
			Logging.debug("Deleting MosObjType: "+mosobjtype.getId()+", "+mosobjtype.getObjSlug());

			// Children are removed before the parent row, so a failure among them leaves the
			// parent row in place.
			deleted =  dbmosexternalmetadatatype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
			if (deleted)
				deleted =  dbobjpathtype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
			if (deleted)
				deleted =  dbobjproxypathtype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
			
			// The base delete is reached only when all three child list deletions returned true.
			if (deleted)
			    deleted = super.deleteObject(item, conn);
		}
		catch (Exception e)
		{
			Logging.logException("Error on deleting mosobjtype: ", e);
		    deleted = false;
		}

		// An exception also reaches this point, with deleted set to false.
		return this.handleTransactedConnection(conn, deleted, defaultConnection);
	}
	
	/**
	 * Reads every row of selectSQL with no filter and stores each item whose read succeeds under
	 * its objID. If two rows share an objID, the later row replaces the earlier one in the map.
	 * Only SQLException is caught here.
	 */
	public boolean loadList(Map list, boolean loadlazy)
	{
	    try
	    {
	    	Logging.info("Loading MosObjType-List");
	    	
	    	MosObjType mosobjtype = new MosObjType();
	    	Persistent item;
	        
	    	Connection conn = this.getConnection();
	    	PreparedStatement preparedstatement = null;

	    	try
	    	{
				preparedstatement = conn.prepareStatement(selectSQL);
				ResultSet resultset = preparedstatement.executeQuery();

				while (resultset.next())
				{
				    item = getInstance();
					if (read(new RecordReader(resultset), item))
					{
					    mosobjtype = (MosObjType)item;
					    // Eager loading runs fullyLoadObject once per row, which means three extra
					    // child queries for each object. Its boolean result is ignored, so an
					    // object is still stored even if its children failed to load.
					    if(!loadlazy)
						{
					    	Logging.debug("Loading MosObjType: "+mosobjtype.getObjSlug());
					    	fullyLoadObject(mosobjtype);
						}
					    // The object is stored after any child loading, whether or not that
					    // loading succeeded.
					    list.put(mosobjtype.getObjID(), mosobjtype);
					}
				}
			}
			finally
			{
			    // The statement and connection are released in finally, so they are closed even
			    // when reading throws.
			    if (preparedstatement != null)
			    	preparedstatement.close();
			    this.closeConnection(conn);
			}
			
			return true;
		}
		catch (SQLException e)
		{
			while (e != null)
			{
				Logging.logException(e.getSQLState() + ": ", e);
				e = e.getNextException();
			}
			
			return false;
		}
	}

	/**
	 * Reads the same rows as loadList but keys them by numeric id and gives each object empty
	 * child containers, for use with assignObjects. The objects are not marked as fully loaded
	 * here.
	 */
	public boolean loadListLong(Map list)
	{
	    try
	    {
	    	Logging.info("Loading MosObjType-List (Long)");
	    	
	    	MosObjType mosobjtype = new MosObjType();
	    	Persistent item;
	        
	    	Connection conn = this.getConnection();
	    	PreparedStatement preparedstatement = null;

	    	try
	    	{
				preparedstatement = conn.prepareStatement(selectSQL);
				ResultSet resultset = preparedstatement.executeQuery();

				while (resultset.next())
				{
				    item = getInstance();
					if (read(new RecordReader(resultset), item))
					{
					    mosobjtype = (MosObjType)item;
						// The empty metadata array and path containers are needed because
						// assignObjects adds to them directly without checking for null.
						ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
						mosobjtype.setMosExternalMetadata(metadataarray);
						ObjPathsType objpathstype = new ObjPathsType();
						ArrayOfObjPathType objpatharray = new ArrayOfObjPathType();
						objpathstype.setObjPath(objpatharray);
						ArrayOfObjProxyPathType objproxypatharray = new ArrayOfObjProxyPathType();
						objpathstype.setObjProxyPath(objproxypatharray);
						mosobjtype.setObjPaths(objpathstype);
					    
					    // Keyed by id rather than objID, so assignObjects can match children
					    // through their fk_id.
					    list.put(mosobjtype.getId(), mosobjtype);
					}
				}
			}
			finally
			{
			    if (preparedstatement != null)
			    	preparedstatement.close();
			    this.closeConnection(conn);
			}
			
			return true;
		}
		catch (SQLException e)
		{
			while (e != null)
			{
				Logging.logException(e.getSQLState() + ": ", e);
				e = e.getNextException();
			}
			
			return false;
		}
	}

	/**
	 * Attaches pre-loaded children to parents by looking up each child's fk_id in
	 * ListOfMosObjLong. It relies on the container objects that loadListLong creates, then
	 * publishes every parent into ListOfMosObjs keyed by objID.
	 */
	public void assignObjects(Map ListOfMosObjs, Map<Long, MosObjType> ListOfMosObjLong, Map<Long, MosExternalMetadataType> ListOfMetadata, 
			                  Map<Long, ObjPathType> ListOfObjPathType, Map<Long, ObjProxyPathType> ListOfObjProxyPathType )
	{
		MosObjType mosobjtype;
		
		for (MosExternalMetadataType metadata : ListOfMetadata.values())
		{
			mosobjtype = ListOfMosObjLong.get(metadata.getFkId());
			// A child is attached only when its fk_id matches a loaded parent and its fk_type is
			// MOSOBJECTTYPE. All other children are skipped without notice.
			if (mosobjtype != null && metadata.getFkType().equals("MOSOBJECTTYPE"))
				mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().add((metadata));
		}
		for (ObjPathType path : ListOfObjPathType.values())
		{
			mosobjtype = ListOfMosObjLong.get(path.getFkId());
			if (mosobjtype != null && path.getFkType().equals("MOSOBJECTTYPE"))
				mosobjtype.getObjPaths().getObjPath().getObjPathType().add((path));
		}
		for (ObjProxyPathType proxypath : ListOfObjProxyPathType.values())
		{
			mosobjtype = ListOfMosObjLong.get(proxypath.getFkId());
			if (mosobjtype != null && proxypath.getFkType().equals("MOSOBJECTTYPE"))
				mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().add((proxypath));
		}
		
		// Every parent is marked fully loaded, including those that received no children. A parent
		// whose objID is already a key in ListOfMosObjs replaces the existing entry.
		for (MosObjType obj : ListOfMosObjLong.values())
		{
			obj.fullyLoaded = true;
			ListOfMosObjs.put(obj.getObjID(), obj);
		}
	}

}
