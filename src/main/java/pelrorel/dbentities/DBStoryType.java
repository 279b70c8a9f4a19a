/*
 * Persists StoryType objects in the toa_story table together with their child MOS external
 * metadata and item rows, which are handled by a DBMosExternalMetadataType and a DBItemType built
 * on the same DBManager. InitSQL builds the statement texts, and read, fillParams and fillIdParam
 * must keep the same column order as those texts. Insert, update and the delete methods handle the
 * story row and its children on one connection from getConnection(defaultConnection).
 * handleTransactedConnection receives the overall success flag, and its answer decides what is
 * returned. Children link to the story through fkId, and metadata is also tagged with the fk type
 * "STORY".
 */
package pelrorel.dbentities;

import com.obdalor.webservices.ArrayOfItemType;
import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ItemType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.RoCreateType;
import com.obdalor.webservices.StoryType;
import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBStoryType extends DBObject{

	DBItemType dbitemtype=null;
	DBMosExternalMetadataType dbmosexternalmetadatatype=null;
	DBObjPathType dbobjpathtype = null;
	public String updateOrderSQL;
	
	public DBStoryType(DBManager _db) {
		super(_db);
		dbitemtype=new DBItemType(_db);
		dbmosexternalmetadatatype=new DBMosExternalMetadataType(_db);
		dbobjpathtype = new DBObjPathType(_db);
	}
	
	/**
	 * When use_autoinc is false the id column is written explicitly: insert gets nine placeholders
	 * and update gets id as its first SET value, which moves the WHERE id placeholder from 9 to
	 * 10.
	 */
	public void InitSQL() {
		tablename="toa_story";
		selectSQL="SELECT id, "
		+"fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active"
		+" FROM "+ tablename;
		insertSQL = "INSERT INTO   "+ tablename+"   (fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active)"
		+" VALUES (?,?,?,?,?,?,?,?)";
		updateSQL = "UPDATE   "+tablename+"   SET fk_id=?, storyID=?, storySlug=?,storyNum=?,storyorder=?,status=?, storyBody=?, active=? WHERE id=? ";
		// deactivateSQL and deleteListSQL act on every story of one parent, selected by fk_id.
		deactivateSQL = "UPDATE   "+tablename+"   SET active=0 where fk_id=?";
		deleteListSQL="DELETE FROM   "+tablename+"   where fk_id=?";
		// Parameters are (storyorder, id).
		updateOrderSQL = "UPDATE   "+tablename+"   SET storyorder=? where id=?";
		if (!use_autoinc) {
			insertSQL = "INSERT INTO   "+ tablename+"   (id, fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active)"
			+" VALUES (?,?,?,?,?,?,?,?,?)";
			updateSQL = "UPDATE   "+tablename+"   SET id=?, fk_id=?, storyID=?, storySlug=?,storyNum=?,storyorder=?,status=?, storyBody=?, active=? WHERE id=? ";
		}
	}

	@Override
	public boolean read (RecordReader reader, Persistent item) {
		// Columns are read by position in selectSQL order, from id as 1 to active as 9. The second
		// argument of GetDefaultValue is the fallback handed to the reader. Any exception is
		// logged and yields false, which makes loadList skip that row.
		StoryType obj = (StoryType)item;
		Logging.debug("Reading entity: StoryType");
		try {
			obj.setId(reader.GetDefaultValue(1, -1));
			obj.setFkId(reader.GetDefaultValue(2, -1));
			obj.setStoryID(reader.GetDefaultValue(3, ""));
			obj.setStorySlug(reader.GetDefaultValue(4, ""));
			obj.setStoryNum(reader.GetDefaultValue(5, ""));
			obj.setOrder(reader.GetDefaultValue(6, -1));
			obj.setStatus(reader.GetDefaultValue(7, ""));
			obj.setStoryBody(reader.GetDefaultValue(8, ""));
			obj.setActive(reader.GetDefaultValue(9, true));
		} catch (Exception e) {
			Logging.logException(e);
			return false;
		}
		return true;
	}
	
	@Override
	public Persistent getInstance() {
		return new StoryType();
	}
	
	@Override
	public void fillParams(PreparedStatement statement, Persistent item) {
		
		StoryType obj = (StoryType)item;
		Logging.debug("Filling params for StoryType: Id: " + item.getId());
		try {
			// f is the 1-based placeholder index; binding the optional id first keeps the other
			// eight values aligned with both the autoinc and the explicit-id statements.
			int f = 1;
			if (!use_autoinc)
				statement.setLong(f++, obj.getId());	
			statement.setLong(f++, obj.getFkId());
			statement.setString(f++, obj.getStoryID());
			statement.setString(f++, obj.getStorySlug());
			statement.setString(f++, obj.getStoryNum());
			statement.setLong(f++, obj.getOrder());
			statement.setString(f++, obj.getStatus());
			statement.setString(f++, obj.getStoryBody());
			statement.setBoolean(f++, obj.getActive());
			
		} catch (SQLException e) {
			// An SQLException can carry a chain of further exceptions, and each one is logged; the
			// method then returns normally, so the caller is not told that binding failed.
			do {
	        	Logging.logException(e.getSQLState() + ": ", e);
	            e = e.getNextException();
	        } while (e != null);
		}
	}
	
	@Override
	public void fillIdParam(PreparedStatement statement, Persistent item) {
		StoryType obj = (StoryType)item;
		Logging.debug("Filling id param for StoryType: Id: " + item.getId());
		try {
			// The id follows all SET values: 8 SET placeholders plus WHERE gives index 9 with
			// autoinc, and 9 plus WHERE gives 10 with an explicit id.
			statement.setLong(use_autoinc ? 9 : 10, obj.getId());
		} catch (SQLException e) {
			do {
	        	Logging.logException(e.getSQLState() + ": ", e);
	            e = e.getNextException();
	        } while (e != null);
		}
	}
	
	/**
	 * Binds nothing, so a filter given to loadList has to be complete SQL text without ?
	 * placeholders.
	 */
	@Override
	public void fillFilterParams(PreparedStatement statement, String filter, Persistent parententity) {
		
	}
	
	@Override
	public boolean loadList(String filter, Hashtable list, Persistent parententity) {
		try {
			list.clear();
			StoryType item;
			Connection conn = this.getConnection();
			PreparedStatement preparedstatement = null;
	        try {
				// The filter is appended after a space, so it has to be a valid tail such as a
				// WHERE or ORDER BY clause; parententity does not narrow the rows. Results are
				// keyed by storyorder, so when two rows share an order only the last one read
				// stays in the table.
				preparedstatement = conn.prepareStatement(selectSQL+" "+filter);
				fillFilterParams(preparedstatement, filter, parententity);
				ResultSet resultset = preparedstatement.executeQuery();
		        while(resultset.next()) {
		        	item = (StoryType)getInstance();
		            if (read(new RecordReader(resultset), item) )
		            	list.put(new Long(item.getOrder()), item);
		        }
	        }
	        finally {
	        	// The statement and connection are released even when the query throws; the
	        	// SQLException then reaches the outer catch, and the method returns false.
	        	if (preparedstatement != null)
	        		preparedstatement.close();
		        this.closeConnection(conn);
	        }
		} catch (SQLException e) {
	        do {
	        	Logging.logException(e);
	            e = e.getNextException();
	        } while (e != null);
	        	return false;
		}
		return true;
	}
	
	@Override
	public long insertObject(Persistent item, Connection defaultConnection) {
		
		StoryType storytype = (StoryType)item;
		boolean inserted = true;
		long st_id = -1;
		Connection conn = null;
		try {
			conn = this.getConnection(defaultConnection);
			// The story row is inserted first, and a result of -1 skips all children. Each
			// metadata entry then gets the new story id and fk type "STORY". Each item gets the
			// new id and its list index as itemOrder, so the third item is stored with order 2.
			// The first child whose returned id is 0 or below ends its loop and marks the whole
			// insert as failed.
			st_id = super.insertObject(item, conn);
			inserted = st_id > -1;
			if (inserted) {
				Logging.debug("Success: Inserted StoryType: " + storytype.getId());
				if (storytype.getMosExternalMetadata() != null) {
					for (int l = 0; l < storytype.getMosExternalMetadata().getMosExternalMetadataType().size(); l++)
					{
						Logging.debug("Inserting MosExternalMetadata for StoryType: " + storytype.getId());
						MosExternalMetadataType metaType = storytype.getMosExternalMetadata().getMosExternalMetadataType().get(l);
						metaType.setFkId(st_id);
						metaType.setFkType("STORY");
						long mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
						if (mt_id > 0)
							Logging.debug("Success: Inserted MosExternalMetadata for StoryType: " + storytype.getId() + ", Metadataid is " + mt_id);
						else {
							inserted = false;
							break;
						}
					}
				}
				if (storytype.getItem() != null) {
					for (int j = 0; j < storytype.getItem().getItemType().size(); j++)
					{
						ItemType itemType = storytype.getItem().getItemType().get(j);
						dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());
						Logging.debug("Inserting ItemType: " + itemType.getId());
						itemType.setFkId(st_id);
						itemType.setItemOrder(j);
						long it_id = dbitemtype.insertObject(itemType, conn);
						if (it_id > 0)
							Logging.debug("Success: Inserted ItemType: " + itemType.getId());
						else {
							inserted = false;
							break;
						}							
					}
				}
			}			
		} catch (Exception e) {
			Logging.logException(e);
			inserted = false;
			st_id = -1;
		}
		// The new id is returned only when handleTransactedConnection returns true; otherwise the
		// result is -1.
		if (this.handleTransactedConnection(conn, inserted, defaultConnection))
			return st_id;
		else
			return -1;    		
	}
	
	@Override
	public long updateObject(Persistent item, Connection defaultConnection) {
		
		StoryType storytype = (StoryType)item;
		boolean updated = true;
		long st_id = -1;
		Connection conn = null;
		try {
			conn = this.getConnection(defaultConnection);
			// After the story row is updated, the children are synchronized in a fixed order. All
			// metadata of the story is deactivated, and each entry in the new list is reactivated
			// by an update (id above 0) or an insert. Items follow the same pattern, with their
			// list index as itemOrder. Rows still inactive afterwards are the ones missing from
			// the new lists, and the final two steps delete them, so moving those deletes earlier
			// would remove children that are still wanted.
			st_id = super.updateObject(item, conn);
			updated = st_id > -1;
			if (updated) {
				Logging.debug("Success: Updated StoryType: " + storytype.getId());
				if (updated) {
					updated = dbmosexternalmetadatatype.deactivateObjectsList(st_id, "STORY", conn);
				}
				if (updated && storytype.getMosExternalMetadata() != null) {
					long mt_id = -1;
					for (int l = 0; l < storytype.getMosExternalMetadata().getMosExternalMetadataType().size(); l++)
					{
						MosExternalMetadataType metaType = storytype.getMosExternalMetadata().getMosExternalMetadataType().get(l);
						metaType.setFkId(st_id);
						metaType.setFkType("STORY");
						metaType.setActive(true);
						if ((metaType.getId() > 0))
							mt_id = dbmosexternalmetadatatype.updateObject(metaType, conn);
						else
							mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
						// A returned metadata id of -1 stops the loop and fails the update.
						if (mt_id > -1)
							Logging.debug("Success: Updated Metadata for Storytpye: " + st_id + " , Metadataid is: " + mt_id);
						else {
							updated = false;
							break;
						}
					}
				}
				if (updated) {
					updated = dbitemtype.deactivateObjectsList(st_id, conn);
				}
				if (updated && storytype.getItem() != null) {
					long it_id = -1;
					for (int j = 0; j < storytype.getItem().getItemType().size(); j++)
					{
						ItemType itemType = storytype.getItem().getItemType().get(j);
						dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());
						itemType.setFkId(st_id);
						itemType.setItemOrder(j);
						itemType.setActive(true);
						if ((itemType.getId() > 0))
							it_id = dbitemtype.updateObject(itemType, conn);
						else					
							it_id = dbitemtype.insertObject(itemType, conn);
						// An item id of 0 or below stops the loop and fails the update; the later
						// steps are then skipped, so deactivated rows are not deleted.
						if (it_id > 0)
							Logging.debug("Success: Inserted ItemType: " + itemType.getId());
						else {
							updated = false;
							break;
						}							
					}
				}
				if (updated) {
					updated = dbitemtype.deleteDeactivatedObjects(st_id, conn);
				}
				if (updated) {
					updated = dbmosexternalmetadatatype.deleteDeactivatedObjects(st_id, "STORY", conn);
				}
			}			
		} catch (Exception e) {
			Logging.logException(e);
			updated = false;
			st_id = -1;
		}
		if (this.handleTransactedConnection(conn, updated, defaultConnection))
			return st_id;
		else
			return -1;    		
	}

	/**
	 * Rewrites only the order of the story's items, in one JDBC batch that uses the item table's
	 * updateOrderSQL and gives each item its list index. Item ids must already be set, because
	 * each batch entry binds (order, id). With no item list the method returns true without
	 * opening a connection. The fkId and itemOrder set here also change the items in memory.
	 */
	public boolean updateOrdering(StoryType item, Connection defaultConnection) {
		StoryType storytype = item;
		Logging.debug("Updated ItemType Ordering of Story: " + storytype.getId());
		boolean success=true;
		if(storytype.getItem() != null){
			Connection conn = null;
			try{
				conn = this.getConnection(defaultConnection);
				PreparedStatement preparedstatement = conn.prepareStatement(dbitemtype.updateOrderSQL);
				try {
					for(int j=0; j<storytype.getItem().getItemType().size(); j++){
						ItemType itemType = storytype.getItem().getItemType().get(j);
						dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());
						itemType.setFkId(storytype.getId());
						itemType.setItemOrder(j);
						preparedstatement.setLong(1, itemType.getItemOrder());
						preparedstatement.setLong(2, itemType.getId());
			            preparedstatement.addBatch();
					}
					preparedstatement.executeBatch();
				} finally {
					preparedstatement.close();
				}
			} catch(Exception e) {
				Logging.logException(e);
				success=false;
			}
			// The result comes from handleTransactedConnection, not from success alone.
			return this.handleTransactedConnection(conn, success, defaultConnection);	
		}
		return success;
	}  
	
    /**
     * Loads every story ordered by storyorder and keys it by id, unlike the filtered loadList,
     * which keys by order. Each story gets empty metadata and item lists, so callers see
     * containers instead of null. The map is not cleared first, so earlier entries stay unless the
     * same id replaces them.
     */
    public boolean loadList(Map list) {
        try {
    		Logging.info("Loading StoryType-List");
        	StoryType storytype = new StoryType();
        	Connection conn = this.getConnection();
            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL+" ORDER BY storyorder asc");
                ResultSet resultset = preparedstatement.executeQuery();
                while(resultset.next()) {
                	Persistent item = getInstance();
                    if (read(new RecordReader(resultset), item))
                    {
                    	storytype = (StoryType)item;
                		storytype.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());
                		storytype.setItem(new ArrayOfItemType());
                    	list.put(new Long(storytype.getId()), storytype);
                    }
                }
            }
            finally {
            	if (preparedstatement != null)
            	    preparedstatement.close();
                this.closeConnection(conn);
            }
        } catch (SQLException e) {
            do {
            	Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            } while (e != null);
            	return false;
        }
        return true;
    }
	
    /**
     * Deletes the story's metadata, then its items, then the story row, and each step runs only if
     * the previous one succeeded. If the item is not a StoryType, the cast throws, and the method
     * reports failure.
     */
    public boolean deleteObject(cxdb.dbentities.Entity item, Connection defaultConnection) 
    {
    	boolean deleted=true;
        Connection conn = null;
        try {
        	conn = this.getConnection(defaultConnection);
        	StoryType storytype = (StoryType)item;
        	Logging.debug("Deleting StoryType: " + storytype.getStoryID());
			deleted = dbmosexternalmetadatatype.deleteObjectsList(storytype.getId(), "STORY", conn);
			if (deleted)
				deleted = dbitemtype.deleteObjectsList(storytype, conn);
			if (deleted)
				deleted = super.deleteObject(item, conn);
        } catch (Exception e) {
        	Logging.logException("Error on deleting StoryType: ", e);
        	deleted=false;
        }
		return this.handleTransactedConnection(conn, deleted, defaultConnection);			
    }
    
    /**
     * Deletes the items and metadata of every story in the rundown, then passes the rundown id to
     * the inherited list delete; for that delete, InitSQL sets deleteListSQL to remove rows by
     * fk_id. With a null rundown or an empty story list nothing is deleted, and true goes to
     * handleTransactedConnection. After a failure the loop keeps running but skips further
     * deletes.
     */
    public boolean deleteObjectsList(RoCreateType rocreatetype, Connection defaultConnection)
    {
    	boolean deleted=true;
        Connection conn = null;
        try {
        	conn = this.getConnection(defaultConnection);
        	if (rocreatetype != null && rocreatetype.getStory() != null && rocreatetype.getStory().getStoryType().size() > 0)
        	{
        		int storyCount = rocreatetype.getStory().getStoryType().size();
        		for (int i = 0; i < storyCount; i ++)
        		{
        			StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
        			if (deleted)
        				deleted = dbitemtype.deleteObjectsList(storyType, conn);
        			if (deleted)
        				deleted = dbmosexternalmetadatatype.deleteObjectsList(storyType.getId(), "STORY", conn);
        		}
        		if (deleted)
        			deleted = super.deleteObjectsList(rocreatetype.getId(), conn);
        	}
        } catch (Exception e) {
        	Logging.logException("Error on deleting List of StoryTypes: ", e);
        	deleted=false;
        }
		return this.handleTransactedConnection(conn, deleted, defaultConnection);			
    }	
}
