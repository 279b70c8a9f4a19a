package cxdb.dbentities;

import com.obdalor.webservices.ArrayOfItemType;
import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfStoryType;
import com.obdalor.webservices.ItemType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjProxyPathType;
import com.obdalor.webservices.RoCreateType;
import com.obdalor.webservices.StoryType;
import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

/**
* DB Reader/writer class handling persisent read/write functionality for the RoCreateType entities
*/
public class DBRoCreateType extends DBObject {
	 private DBMosExternalMetadataType 	dbmosexternalmetadatatype	= null;
	 private DBStoryType 				dbstorytype 				= null;
	 private DBItemType 				dbitemtype					= null;
	 private DBObjPathType              dbobjpathtype				= null;
	 private DBObjProxyPathType         dbobjproxypathtype			= null;
	 
	 /** 
	 * Constructor
	 */

	public DBRoCreateType(DBManager _db)
	{
		// Each child helper gets the same DBManager, so child rows are written through the
		// connection this class passes to them.
		super(_db);
		
		dbmosexternalmetadatatype	= new DBMosExternalMetadataType(_db);
		
		dbstorytype					= new DBStoryType(_db);
		dbitemtype				   	= new DBItemType(_db);
		dbobjpathtype				= new DBObjPathType(_db);
		dbobjproxypathtype			= new DBObjProxyPathType(_db);
	}
	 
	/** 
	 * Initialize sql statements
	 */

	public void InitSQL()
	{
		// The column order here sets the reader indexes in read(): id is 1, active is 11. Rows are
		// read from view_rundown but written to toa_rundown.
		selectSQL 					= "SELECT id, roID, roSlug,roChannel,roEdStart,roEdDur,roTrigger,macroIn,macroOut, status, active "+
				 						 "FROM view_rundown";
				 					
		// The ten placeholders follow the order used by fillParams, so insert and update share one
		// parameter filler.
		insertSQL 					= "INSERT INTO toa_rundown (roID, roSlug,roChannel,roEdStart,roEdDur,roTrigger,macroIn,macroOut, status, active) "+
				 						 "VALUES (?,?,?,?,?,?,?,?,?,?)";
				 					
		// Parameters 1 to 10 match insertSQL; the id in the WHERE clause is parameter 11 and is
		// set by fillIdParam.
		updateSQL 					= "UPDATE toa_rundown SET roID=?, roSlug=?, roChannel=?,"+
				 									  		 "roEdStart=?,roEdDur=?,roTrigger=?,"+
				 									  		 "macroIn=?,macroOut=?, status=?, active=? "+
				 						 "WHERE id=? ";
				 					
		deleteSQL 					= "DELETE FROM toa_rundown WHERE id=? ";
	}

	/** 
	 * Reads a record from the RecordReader into a RoCreateType object
	 * 
	 * @param reader The recordreader representing a database result record
	 * @param item the RoCreateType object to contain the newly read values
	 * and filled by the DB values contained in the RecordReader
	 */

	public boolean read(RecordReader reader, Persistent item)
	{
		// Maps one selectSQL row onto the entity. Returns false, without rethrowing, if any column
		// fails.
		RoCreateType obj 		= (RoCreateType)item;
		Logging.debug("Reading entity: RoCreateType");
		
		try{
			// The indexes are 1-based and follow the column order of selectSQL. The second
			// argument is the default passed for that column: -1 for id, "" for text, true for
			// active.
			obj.setId 				(reader.GetDefaultValue(1, -1));
			obj.setRoID            (reader.GetDefaultValue(2, ""));
			obj.setRoSlug          (reader.GetDefaultValue(3, ""));
			obj.setRoChannel	   (reader.GetDefaultValue(4, ""));   	
			obj.setRoEdStart	   (reader.GetDefaultValue(5, ""));   	
			obj.setRoEdDur	   	   (reader.GetDefaultValue(6, ""));   	
			obj.setRoTrigger       (reader.GetDefaultValue(7, ""));
			obj.setMacroIn         (reader.GetDefaultValue(8, ""));
			obj.setMacroOut        (reader.GetDefaultValue(9, ""));
			obj.setStatus          (reader.GetDefaultValue(10, ""));
			obj.setActive          (reader.GetDefaultValue(11,true));
			

			return true;
		} catch (Exception e) {
			Logging.logException(e);
		}
		
		return false;
	}
	
	/** 
	 * Returns a RoCreateType object with all attributes set to default values defined in the respective POJOs
	 *
	 * @return the instance of the POJO
	 */

	public Persistent getInstance()
	{
		return new RoCreateType();
	}
	
	/** 
	 * Fills all values from a RoCreateType object into the parameters of a prepared statement
	 *
	 * @param statement the prepared statement which will be filled
	 * @param item the RoCreateType containing the values which will be inserted in the db
	 */

	public void fillParams(PreparedStatement statement, Persistent item)
	{
		RoCreateType obj= (RoCreateType)item;
		
		Logging.debug("Filling params for RoCreateType: Id: "+item.getId());
		
		
		try
		{
			// Indexes 1 to 10 must stay in step with the column lists of insertSQL and updateSQL.
			statement.setString	 (1,  obj.getRoID());
			statement.setString	 (2,  obj.getRoSlug());
			statement.setString	 (3,  obj.getRoChannel());
			statement.setString	 (4,  obj.getRoEdStart());
			statement.setString	 (5,  obj.getRoEdDur());
			statement.setString	 (6,  obj.getRoTrigger());
			statement.setString	 (7,  obj.getMacroIn());
			statement.setString	 (8,  obj.getMacroOut());
			statement.setString	 (9,  obj.getStatus());
			statement.setBoolean (10, obj.getActive());
			
	    }
		catch (SQLException e)
		{
			// Logs every exception in the getNextException chain. Nothing is rethrown, so the
			// caller is not told that a parameter was left unset.
			for (SQLException ex = e; ex != null; ex = ex.getNextException())
	        {
				Logging.logException(ex.getSQLState()+": ", ex);
	        }
		}	    
	}

	/** 
	 * Fills the id value of the RoCreateType object into the last parameter of a prepared statement
	 *
	 * @param statement the prepared statement which will be filled
	 * @param item the RoCreateType containing the values which will be used for the where part in the db
	 */

	public void fillIdParam(PreparedStatement statement, Persistent item)
	{
		RoCreateType obj= (RoCreateType)item;
		
		Logging.debug("Filling id param for RoCreateType: Id: "+item.getId());
		
		try
		{
			// Index 11 is the id slot of updateSQL, after the ten column parameters.
			statement.setLong (11, obj.getId());
	    }
		catch (SQLException e)
		{
			for (SQLException ex = e; ex != null; ex = ex.getNextException())
	        {
				Logging.logException(ex.getSQLState()+": ", ex);
	        }
		}	    
	}

	/** 
	 * Fills all filter parameters into the parameters of a prepared statement.
	 * RoCreateType uses no filter parameters.
	 *
	 * @param statement the prepared statement which will be filled
	 * @param filter string representing the filtering mechanism and its parameters
	 * @param parentitem the parent object containing the filter parameters
	 */

	public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem)
	{
	}
	
	/** 
	 * Writes a rocreatetype object into the DB.
	 *
	 * @param item the rocreatetype which will be stored
	 * @param defaultconnection DB connection to be used by this transaction
	 *
	 * @return the serial id representing the stored rocreatetype in the DB
	 */
	public long insertObject(Persistent item, Connection defaultconnection)
	{
		boolean inserted			= true;
		RoCreateType rocreatetype 	= (RoCreateType)item;
		Connection conn				= null;
		long li_id					= -1;
		
		try {
			Logging.debug("Inserting RoCreateType: "+rocreatetype.getId()+", "+rocreatetype.getRoSlug());
			// Children are written on this same connection. The result of the whole tree goes to
			// handleTransactedConnection, which receives the success flag.
			conn				= getConnection(defaultconnection);
			li_id 				= super.insertObject(item, conn);
			
			// The parent insert succeeds when the returned id is -1 or greater. Only the id of the
			// new rundown is used as the children's foreign key.
			inserted			= li_id>-1;

		 if (inserted) {
			Logging.debug("Success: Inserted RoCreateType: "+rocreatetype.getId());
			long st_id   	= -1;
			int i;
			if (rocreatetype.getStory().getStoryType().size()>0) {
				
				for (i=0; i<rocreatetype.getStory().getStoryType().size(); i++)
				{
					StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
					
					Logging.debug("Inserting StoryType: "+storyType.getId());
					
					// Links the story to the new rundown row and stores its position in the list
					// as its order. For example, the third story gets order 2.
					storyType.setFkId(li_id);
					/* Just use the index to know which order to use. */
					storyType.setOrder(i);
					
					st_id =  dbstorytype.insertObject(storyType, conn);
					
					// Stops at the first failed story. The false flag also skips the metadata
					// insert below.
					if (st_id<=-1)
					{
						inserted=false;
						break;
					} else {
						Logging.debug("Success: Inserted StoryType for Rundown: , StoryTypeId is "+st_id);
					}
				}
			}
			
			if (inserted && rocreatetype.getMosExternalMetadata()!=null && rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size()>0) {
				for (int j=0; j<rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size(); j++)
				{
					Logging.debug("Inserting MosExternalMetadata for rocreatetype: "+rocreatetype.getId());
					
					MosExternalMetadataType metaType = rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().get(j);
					metaType.setFkId(li_id);
					// "ROCREATETYPE" is the fk_type tag for rundown-level metadata. The same
					// literal is used in update, delete, loadList and assignObjects, so all must
					// match.
					metaType.setFkType("ROCREATETYPE");
					
					long mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
					
					// Metadata counts as failed when the id is 0 or less, a stricter test than the
					// story check above.
					if (mt_id<=0)
					{
						inserted=false;
						break;
						
					} else {
						Logging.debug("Success: Inserted MosExternalMetadata for RoCreateType: "+rocreatetype.getId()+", Metadataid is "+mt_id);
					}
					
				}
			}
		 }
		
		} catch (Exception e) {
			Logging.logException(e);
			// On any exception the method reports -1, whatever id the parent insert returned.
			inserted=false;
			li_id=-1;
		}
				
		if (handleTransactedConnection(conn, inserted, defaultconnection))
			return li_id;	
		else
			return -1;
	}
	
	/** 
	 * Updates an already stored rocreatetype within the DB.
	 *
	 * @param item the rocreatetype which will be stored
	 * @param defaultconnection DB connection to be used by this transaction
	 *
	 * @return the serial id representing the stored rocreatetype in the DB
	 */

	public long updateObject(Persistent item, Connection defaultconnection){
		RoCreateType rocreatetype 	= (RoCreateType)item;
		
		Logging.debug("Updateing RoCreateType: "+rocreatetype.getId()+", "+rocreatetype.getRoSlug());
		
		boolean updated	= true;
		long li_id		= -1;
		int i;
		Connection conn	= null;
		
		try {
			conn	= getConnection(defaultconnection);
		
			li_id	= super.updateObject(item, conn);
			
			updated=li_id>-1;
			
        	if (updated)
        	{
        		Logging.debug("Success: Updating RoCreateType: "+rocreatetype.getId());
        		
				if (updated)
					updated	= dbstorytype.deactivateObjectsList(li_id, conn);
			
				if (updated && rocreatetype.getStory()!=null)
				{
					long st_id   	= -1;
					for(i=0; i<rocreatetype.getStory().getStoryType().size(); i++)
					{
						StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
						
						storyType.setFkId(li_id);
						/* Just use the index to know which order to use. */
						storyType.setOrder(i);
	
						// A story with a positive id is updated; any other is inserted as a new
						// row under this rundown.
						if (storyType.getId()>0)
							st_id  = dbstorytype.updateObject(storyType, conn);
						else
							st_id = dbstorytype.insertObject(storyType, conn);
						
						if (st_id<=0)
						{
							updated=false;
							break;
						} else{
							Logging.debug("Success: Inserted StoryType: "+storyType.getId());		
						}
					}
				}	
				
				if (updated)
				{
					// Same deactivate, write, delete sequence as for stories, limited to metadata
					// tagged "ROCREATETYPE".
					updated = dbmosexternalmetadatatype.deactivateObjectsList(li_id,"ROCREATETYPE", conn);
				}
				if (updated && rocreatetype.getMosExternalMetadata()!=null)
				{
					long mt_id = -1;
					for(i=0; i<rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++)
					{
						MosExternalMetadataType metaType = rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
						metaType.setFkId(li_id);
						metaType.setFkType("ROCREATETYPE");
						
						if (metaType.getId()>0)
							mt_id = dbmosexternalmetadatatype.updateObject(metaType, conn);
						else
							mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
						if (mt_id<=-1)
						{
							updated=false;
							break;
						}
						else
							Logging.debug("Success: Updated Metadata for RoCrateTpye: "+li_id+" , Metadataid is: "+mt_id);
					}					
				}	
				
				// Runs even after a child failed, and its return values are ignored. Whether the
				// changes are kept is decided only by handleTransactedConnection.
				dbstorytype.deleteDeactivatedObjects(li_id, conn);
				dbmosexternalmetadatatype.deleteDeactivatedObjects(li_id,"ROCREATETYPE",conn);
	
        	}
				
		} catch(Exception e) {
			Logging.logException(e);
			updated=false;
			li_id=-1;
		}
			
		if (handleTransactedConnection(conn, updated, defaultconnection))
			return li_id;	
		else
			return -1;
	}
	
	/**
	 * Rewrites only the storyorder of each story, using its list index, in one batch. It does not
	 * touch other columns or the rundown row. With no story list it returns true without opening a
	 * connection.
	 */
	public boolean updateOrdering(RoCreateType item, Connection defaultconnection) {
		
		Logging.debug("Updating order of RoCreateType: "+item.getId()+", "+item.getRoSlug());
		boolean success 		= true;
		int i;
		Connection conn			= null;

		if (item.getStory()!=null) {
			
			try {
				
				conn			= getConnection(defaultconnection);
				PreparedStatement preparedstatement = conn.prepareStatement(dbstorytype.updateOrderSQL);
				try {
					for (i=0; i<item.getStory().getStoryType().size(); i++)
					{
						StoryType storyType = item.getStory().getStoryType().get(i);
					
						storyType.setFkId(item.getId());
						/* Just use the index to know which order to use. */
						storyType.setOrder(i);
				
						// Parameter 1 is the new order and parameter 2 the story id, following
						// dbstorytype.updateOrderSQL.
						preparedstatement.setLong(1, storyType.getOrder());
						preparedstatement.setLong(2, storyType.getId());
						preparedstatement.addBatch();
					}
				
					preparedstatement.executeBatch();
				} finally {
					preparedstatement.close();
				}
			} catch (Exception e) {
				Logging.logException(e);
				success=false;
			}
			
			return handleTransactedConnection(conn, success, defaultconnection);
		}
		
		return success;
	}
	
	/** 
	 * Deletes an already stored rocreatetype within the DB.
	 *
	 * @param item the rocreatetype which will be deleted
	 * @param defaultconnection DB connection to be used by this transaction
	 *
	 * @return true if the rocreatetype could be deleted, otherwise false
	 */

	public boolean deleteObject(Persistent item, Connection defaultconnection)
	{
		boolean deleted = true;
		Connection conn = null;
		
		try {
			conn	= getConnection(defaultconnection);			
			RoCreateType rocreatetype  = (RoCreateType)item;
			
			Logging.debug("Deleting RoCreateType: "+rocreatetype.getId());	

			// Children are removed before the rundown row itself.
			deleted = dbstorytype.deleteObjectsList(rocreatetype, conn);
			
			// Metadata rows are deleted only when the in-memory object holds at least one metadata
			// entry.
			if (rocreatetype.getMosExternalMetadata()!=null && rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size()>0 && deleted)
				deleted = dbmosexternalmetadatatype.deleteObjectsList(rocreatetype.getId(), "ROCREATETYPE", conn);
			
			if (deleted)
				deleted = super.deleteObject(item, conn);

		} catch (Exception e) {
			Logging.logException(e);
			deleted= false;
		}
				
		return handleTransactedConnection(conn, deleted, defaultconnection);
	}
	
	/**
	 * Always returns false. A rundown has no parent key to delete by.
	 */
	public boolean deleteObjectsList(long _fk_id)
	{
		Logging.debug("Makes no sense to call this function.");		
		return false;
	}
	
	/** 
	 * Loads a map of rocreatetypes to all its child objects from the DB
	 *
	 *  @param list the map which will contain the rocreatetypes with its child objects loaded
	 */

	public boolean loadList(Map list){
        // Builds each rundown with stories, items and metadata through separate queries per row,
        // keyed by roID. Only SQLException is caught; other exceptions propagate.
        try {
        	RoCreateType rocreatetype 				= new RoCreateType();
        	StoryType storytype 					= new StoryType();
        	ItemType itemtype 						= new ItemType();
        	MosExternalMetadataType mosexternalmetadata  	= new MosExternalMetadataType();
        	
        	Connection conn							= getConnection();
        	
        	PreparedStatement preparedstatement = null;
        	
        	try {
                preparedstatement = conn.prepareStatement(selectSQL);
                Persistent item;
                ResultSet resultset = preparedstatement.executeQuery();

                while(resultset.next()){
                    item = getInstance();

        			if (read(new RecordReader(resultset), item)) {
        				
        				rocreatetype 				= (RoCreateType)item;

        				Hashtable<String, StoryType> ListOfStoryItems	= new Hashtable<String, StoryType>();
        				ArrayOfStoryType storyarray						= new ArrayOfStoryType();
        				
        				// We get the StoryType-Objects ordered.
        				dbstorytype.loadList("WHERE fk_id="+rocreatetype.getId()+" ORDER BY storyorder asc", ListOfStoryItems, storytype);
        				
        				// A Hashtable does not keep the ORDER BY sequence, so the keys are sorted
        				// afterwards. The final story order is the key order. The keys must be
        				// Long, because of the cast below.
        				Vector storyKeys = new Vector();
        				Enumeration storyKeyEnumeration = ListOfStoryItems.keys();
        		        while (storyKeyEnumeration.hasMoreElements()) {
        		          storyKeys.add(storyKeyEnumeration.nextElement());
        		        }
        		        Collections.sort(storyKeys);
        				
        				for(int i=0; i<storyKeys.size(); i++)
        				{
        					Long storyKey = (Long) storyKeys.get(i);
        					storytype = ListOfStoryItems.get(storyKey);
        					
        					Hashtable<String, MosExternalMetadataType> ListOfMetadataStories = new Hashtable<String, MosExternalMetadataType>();
            				ArrayOfMosExternalMetadataType storymetadataarray 				= new ArrayOfMosExternalMetadataType();
            				
        					// Story-level metadata is collected from a Hashtable, so its order in
        					// the array is not defined.
        					dbmosexternalmetadatatype.loadList("WHERE fk_id="+storytype.getId()+" AND fk_type='STORY'", ListOfMetadataStories, storytype);
        					
        					for (Enumeration storyMetadataKeys = ListOfMetadataStories.keys(); storyMetadataKeys.hasMoreElements(); ) {
        						mosexternalmetadata =  ListOfMetadataStories.get(storyMetadataKeys.nextElement());
        						storymetadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
        					}
            				storytype.setMosExternalMetadata(storymetadataarray);
        					
        					Hashtable<String, ItemType> ListOfItemItems = new Hashtable<String, ItemType>();
        					ArrayOfItemType itemarray					= new ArrayOfItemType();
        				
        					// We get the ItemType-Objects ordered.
        					dbitemtype.loadList("WHERE fk_id="+storytype.getId()+" ORDER BY itemorder asc", ListOfItemItems, storytype);
        					
        					Vector itemKeys = new Vector();
            				Enumeration itemKeyEnumeration = ListOfItemItems.keys();
            		        while (itemKeyEnumeration.hasMoreElements()) {
            		          itemKeys.add(itemKeyEnumeration.nextElement());
            		        }
            		        // Items are ordered by key, for the same reason as stories.
            		        Collections.sort(itemKeys);
        					        					
            				for(int k=0; k<itemKeys.size(); k++)
            				{
            					Long itemKey = (Long) itemKeys.get(k);
            					itemtype = ListOfItemItems.get(itemKey);
            					
            					Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
                				ArrayOfMosExternalMetadataType metadataarray 				= new ArrayOfMosExternalMetadataType();
                				
            					dbmosexternalmetadatatype.loadList("WHERE fk_id="+itemtype.getId()+" AND fk_type='ITEM'", ListOfMetadataItems, itemtype);
            					
            					for (Enumeration itemMetadataKeys = ListOfMetadataItems.keys(); itemMetadataKeys.hasMoreElements(); ) {
            						mosexternalmetadata =  ListOfMetadataItems.get(itemMetadataKeys.nextElement());
            						metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
            					}
                				itemtype.setMosExternalMetadata(metadataarray);
            					itemarray.getItemType().add(itemtype);
            				}
            				storytype.setItem(itemarray);
    
            				storyarray.getStoryType().add(storytype);
        				}
        				
        				rocreatetype.setStory(storyarray);

    					Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
        				ArrayOfMosExternalMetadataType metadataarray 				= new ArrayOfMosExternalMetadataType();
        			
        				dbmosexternalmetadatatype.loadList("WHERE fk_id="+rocreatetype.getId()+" AND fk_type='ROCREATETYPE'", ListOfMetadataItems, mosexternalmetadata);
        					
						for (Enumeration rundownMetadataKeys = ListOfMetadataItems.keys(); rundownMetadataKeys.hasMoreElements(); ) {
							mosexternalmetadata =  ListOfMetadataItems.get(rundownMetadataKeys.nextElement());
							metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
						}
        				rocreatetype.setMosExternalMetadata(metadataarray);
        				
        				// A later row with the same roID replaces the earlier one in the map.
        				list.put(rocreatetype.getRoID(), rocreatetype);
        			}
        		}
            } finally {
            	// The statement and connection are closed even when a query fails.
            	if (preparedstatement != null)
            		preparedstatement.close();
            	closeConnection(conn);
            }
            return true;
		} catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex);	
		}
		
		return false;
	}
	
	/**
	 * Loads only the rundown rows, keyed by database id, with empty story and metadata containers.
	 * assignObjects fills those containers later.
	 */
	public boolean loadListLong(Map list){
        try {
        	RoCreateType rocreatetype 		= new RoCreateType();
        	Connection conn					= getConnection();
        	
        	PreparedStatement preparedstatement = null;
        	
        	try {
                preparedstatement = conn.prepareStatement(selectSQL);
                Persistent item;
                ResultSet resultset = preparedstatement.executeQuery();

                while(resultset.next()){
                    item = getInstance();

        			if (read(new RecordReader(resultset), item)) {
        				rocreatetype = (RoCreateType)item;
        				// These containers must not be null: assignObjects adds children straight
        				// into them.
        				rocreatetype.setStory(new ArrayOfStoryType());
        				rocreatetype.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());
        				
        				list.put(rocreatetype.getId(), rocreatetype);
        			}
        		}
            } finally {
            	if (preparedstatement != null)
            		preparedstatement.close();
            	closeConnection(conn);
            }
            return true;
		} catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex);	
		}
		
		return false;
	}	
	
	/** 
	 * Assigns all items to its corresponding child items
	 *
	 * @param ListOfRoCreateType the map which will maps rocreatetypes by its remote 
	 * id and will contain the assignment of child items
	 * @param ListOfRoCreateTypeLong the map which will maps rocreatetypes by its local
	 * DB id and will contain the assignment of child items
	 * @param ListOfStoryType map containing all storyitems which will be assigned to its child objects
	 * @param ListOfItemType map containing all item items which will be assigned to its child objects
	 * @param ListOfMetadata map containing all metadata objects which will be assigned to its child objects
	 * @param ListOfObjPathType map containing all objpathtype objects which will be assigned to its child objects
	 * @param ListOfObjProxyPathType map containing all objproxypathtype objects which will be assigned to its child objects
	 */

	public void assignObjects(Map ListOfRoCreateType, Map<Long,RoCreateType> ListOfRoCreateTypeLong,
			Map<Long,StoryType> ListOfStoryType, Map<Long,ItemType> ListOfItemType, Map<Long,MosExternalMetadataType> ListOfMetadata, Map<Long,ObjPathType> ListOfObjPathType, Map<Long,ObjProxyPathType> ListOfObjProxyPathType)
	{
		// Attaches preloaded children to their parents by foreign key. A child whose parent is not
		// in the matching map is dropped. Children are added in map iteration order, not by
		// storyorder or itemorder.
		ItemType itemtype;
		StoryType storytype;
		RoCreateType rocreatetype;
		
		for (MosExternalMetadataType metadata:ListOfMetadata.values())
		{
			// A null fk_type throws here. Metadata is routed to item, story or rundown by its tag.
			if (metadata.getFkType().equals("ITEM"))
			{
				itemtype = ListOfItemType.get(metadata.getFkId());
				
				if (itemtype!=null)
					itemtype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
			}
			
			if (metadata.getFkType().equals("STORY"))
			{
				storytype = ListOfStoryType.get(metadata.getFkId());
				
				if (storytype!=null)
					storytype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
			}
			
			if (metadata.getFkType().equals("ROCREATETYPE"))
			{
				rocreatetype = ListOfRoCreateTypeLong.get(metadata.getFkId());
				
				if (rocreatetype!=null)
					rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
			}
		}
		
		for (ObjPathType path:ListOfObjPathType.values())
		{
			// A path with no fk_type is treated as belonging to an item.
			boolean checkItemType = path.getFkType()==null || "ITEM".equals(path.getFkType());
			if (checkItemType)
			{
				itemtype = ListOfItemType.get(path.getFkId());
				
				if (itemtype!=null)
					itemtype.getObjPaths().getObjPath().getObjPathType().add(path);
			}
		}

		for (ObjProxyPathType proxypath:ListOfObjProxyPathType.values())
		{
			boolean checkItemType = proxypath.getFkType()==null || "ITEM".equals(proxypath.getFkType());
			if (checkItemType)
			{
				itemtype = ListOfItemType.get(proxypath.getFkId());
				
				if (itemtype!=null)
					itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().add(proxypath);
			}
		}

		for (ItemType item:ListOfItemType.values())
		{
			storytype = ListOfStoryType.get(item.getFkId());
			
			if (storytype!=null)
				storytype.getItem().getItemType().add(item);
		}
		
		for (StoryType story:ListOfStoryType.values())
		{
			rocreatetype = ListOfRoCreateTypeLong.get(story.getFkId());
			
			if (rocreatetype!=null)
				rocreatetype.getStory().getStoryType().add(story);
		}
		
		// Marks every rundown as fully loaded and indexes it by roID in the caller's map.
		for (RoCreateType rundown:ListOfRoCreateTypeLong.values())
		{
			rundown.fullyLoaded=true;
			ListOfRoCreateType.put(rundown.getRoID(), rundown);
		}
	}
}
