/*
 * Persists stories of a RoCreate structure in toa_story and cascades each write to the story's
 * metadata and item children through DBMosExternalMetadataType and DBItemType helpers built on the
 * same DBManager. Insert, update, ordering and delete each take a connection from
 * getConnection(defaultConnection) and run the story row and its children on it. Each of them
 * carries one success flag through every step and hands that flag to handleTransactedConnection,
 * whose result decides what is returned. Children are linked to a story by setting their fkId to
 * the story id, with fkType "STORY" for metadata, and items take their list index as itemOrder.
 * Rows are read from view_story rather than the table, with column positions fixed by selectSQL.
 */
package cxdb.dbentities;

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

/**
 * DB-Access Entity for Story Object of RoCreate structure
 */
@SuppressWarnings({"rawtypes"})
public class DBStoryType extends DBObject {
	
	// Child helpers created from the same DBManager in the constructor; the insert, update,
	// ordering and delete paths call them with the story's own connection.
	DBItemType dbitemtype = null;
	DBMosExternalMetadataType dbmosexternalmetadatatype = null;
	DBObjPathType dbobjpathtype = null;

    public DBStoryType(DBManager _db) {
        super(_db);
        dbitemtype = new DBItemType(_db);
        dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
        dbobjpathtype = new DBObjPathType(_db);
    }

    @Override
    public void InitSQL() {
        // The select's column order fixes the positions read() uses, from 1 for id to 9 for
        // active. insertSQL and updateSQL list the eight data columns in the same order so that
        // fillParams can serve both, and updateSQL's ninth placeholder is the id. deactivateSQL
        // and deleteListSQL act on every story with a given fk_id.
        selectSQL = "SELECT id, fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active FROM view_story";
        insertSQL = "INSERT INTO toa_story (fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active) VALUES (?,?,?,?,?,?,?,?)";
        updateSQL = "UPDATE toa_story SET fk_id=?, storyID=?, storySlug=?,storyNum=?,storyorder=?,status=?, storyBody=?, active=? WHERE id=? ";
        deleteSQL = "DELETE FROM toa_story WHERE id=?";
        deactivateSQL = "UPDATE toa_story SET active=0 where fk_id=?";
        deleteListSQL = "DELETE FROM toa_story where fk_id=?";
        updateOrderSQL = "UPDATE toa_story SET storyorder=? where id=?";
    }

    // Set in InitSQL to change only storyorder (parameter 1) of the row with a given id (parameter
    // 2). updateOrdering binds its batch against the item helper's updateOrderSQL, not this one.
    public String updateOrderSQL;
    
    /**
     * Reads a StoryType-Object from a given RecordReader-Object
     * 
     * @param reader - the RecordReader containing the columns
     * @param item - the StoryType-Object that should be filled
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {
    	// The cast is outside the try, so an item that is not a StoryType throws instead of
    	// returning false.
    	StoryType obj = (StoryType)item;
    	Logging.debug("Reading entity: StoryType");
        try {
            // Each call pairs a 1-based position in selectSQL with a fallback of that column's
            // type: -1 for the ids and the order, an empty string for text and true for active.
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setFkId(reader.GetDefaultValue(2, -1));
            obj.setStoryID(reader.GetDefaultValue(3, ""));
            obj.setStorySlug(reader.GetDefaultValue(4, ""));
            obj.setStoryNum(reader.GetDefaultValue(5, ""));
            obj.setOrder(reader.GetDefaultValue(6, -1));
            obj.setStatus(reader.GetDefaultValue(7, ""));
            obj.setStoryBody(reader.GetDefaultValue(8, ""));
            obj.setActive(reader.GetDefaultValue(9, true));
            return true;
        } catch (Exception e) {
            // A failure while filling is logged and reported as false, and loadList then skips
            // that row instead of aborting.
            Logging.logException(e);
        } 
        return false;
    }

    @Override
    public Persistent getInstance() {
        return new StoryType();
    }

    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        // Binds parameters 1 to 8 in the column order shared by insertSQL and updateSQL; the
        // update's WHERE id is bound separately by fillIdParam.
        StoryType obj = (StoryType) item;
        Logging.debug("Filling params for StoryType: Id: " + item.getId());
        try {
            statement.setLong(1, obj.getFkId());
            statement.setString(2, obj.getStoryID());
            statement.setString(3, obj.getStorySlug());
            statement.setString(4, obj.getStoryNum());
            statement.setLong(5, obj.getOrder());
            statement.setString(6, obj.getStatus());
            statement.setString(7, obj.getStoryBody());
            statement.setBoolean(8, obj.getActive());
        } catch (SQLException e) {
            // Each chained SQLException is logged with its SQL state and none is rethrown, so the
            // caller gets no signal that binding failed.
            for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
                Logging.logException(e2.getSQLState() + ": ", e2);
            }
        }
    }

    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        StoryType obj = (StoryType) item;
        Logging.debug("Filling id param for StoryType: Id: " + item.getId());
        try {
            // Index 9 is updateSQL's WHERE id placeholder, which follows the eight data columns
            // bound in fillParams.
            statement.setLong(9, obj.getId());
        } catch (SQLException e) {
            for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
                Logging.logException(e2.getSQLState() + ": ", e2);
            }
        }
    }

    // Binds nothing, so the filter given to loadList is appended as written, and any placeholder
    // in it would stay unbound.
    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem) {
    }

    @Override
    public boolean loadList(String filter, Hashtable list, Persistent parententity) {
        StoryType item;
        try {
            // The result is keyed by storyorder, not by id. Two rows with the same order leave
            // only the later one in the table, and all rows that fall back to -1 share one key.
            // The list is cleared first, so after an SQL error it can hold a partial result even
            // though false is returned.
            list.clear();
            Connection conn = getConnection();
            PreparedStatement ps = null;
            try {
                // The filter follows a single space, so it has to begin with a clause such as
                // WHERE or ORDER BY; an empty filter selects every row of view_story.
                ps = conn.prepareStatement(this.selectSQL + " " + filter);
                fillFilterParams(ps, filter, parententity);
                ResultSet rs = ps.executeQuery();

                while (rs.next()) {
                    item = (StoryType)getInstance();

                    if (read(new RecordReader(rs), item)) {
                        list.put(new Long(item.getOrder()), item);
                    }
                }
            } finally {
                // The statement and the connection are closed even when the query or a read
                // throws, and closing the statement also releases the result set.
                if (ps != null)
                    ps.close();
                closeConnection(conn);
            }
            return true;
        } catch (SQLException e) {
            for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
            	Logging.logException(e2);
            }
        }
        return false;
    }

    @Override
    public long insertObject(Persistent item, Connection defaultConnection) {
        StoryType storytype = (StoryType) item;
        long mt_id;
        // The method returns the new story id. It returns -1 when the story insert fails, when any
        // child insert fails, when an exception is thrown, or when handleTransactedConnection
        // returns false.
        boolean inserted = true;
        long st_id = -1;
        Connection conn = null;

        try {
            conn = getConnection(defaultConnection);	        
        	// Any result above -1 counts as success, so 0 does too. A failed story insert skips
        	// both child lists.
        	st_id = super.insertObject(item, conn);  
        	inserted = (st_id > -1);
        	
            if (inserted) {
                Logging.debug("Success: Inserted StoryType: " + storytype.getId());

                // insert list of metadatatypes if exists
                if (storytype.getMosExternalMetadata() != null) {
                    for (int metaIndex = 0; metaIndex < storytype.getMosExternalMetadata().getMosExternalMetadataType().size(); metaIndex++) {
                        Logging.debug("Inserting MosExternalMetadata for StoryType: " + storytype.getId());
                        MosExternalMetadataType metaType = storytype.getMosExternalMetadata().getMosExternalMetadataType().get(metaIndex);
                        // Each metadata entry points back at the new row through its id and the
                        // type STORY. The first insert that returns 0 or less stops this loop and
                        // marks the whole insert as failed. The item loop below still runs,
                        // because it checks only that the item list is not null.
                        metaType.setFkId(st_id);
                        metaType.setFkType("STORY");

                        mt_id = this.dbmosexternalmetadatatype.insertObject(metaType, conn);

                        if (mt_id > 0) {
                            Logging.debug("Success: Inserted MosExternalMetadata for StoryType: " + storytype.getId() + ", Metadataid is " + mt_id);
                        } else {
                            inserted = false;
                            break;
                        }
                    }
                }

                // insert list of items if exists
                if (storytype.getItem() != null) {
                    // Insert single order-entries
                    for (int itemIndex = 0; itemIndex < storytype.getItem().getItemType().size(); itemIndex++) {
                        ItemType itemType = storytype.getItem().getItemType().get(itemIndex);
                        
                        dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());

                        Logging.debug("Inserting ItemType: " + itemType.getId());
                        itemType.setFkId(st_id);
                        // itemOrder is replaced by the item's position in the incoming list, so a
                        // list of three items gets 0, 1 and 2 whatever order they carried.
                        itemType.setItemOrder(itemIndex);
                        long it_id = this.dbitemtype.insertObject(itemType, conn);
                        if (it_id > 0) {
                            Logging.debug("Success: Inserted ItemType: " + itemType.getId());
                        } else {
                            inserted = false;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        	// Any exception from the story insert or a child insert clears both the flag and
        	// st_id, so -1 is returned.
        	Logging.logException(e);
            inserted = false;
            st_id = -1;
        }
        // conn is still null here if getConnection threw. Only a true result from
        // handleTransactedConnection lets st_id through.
        if(handleTransactedConnection(conn, inserted, defaultConnection)) {
            return st_id;
        }
        return -1;
    }

    @Override
    public long updateObject(Persistent item, Connection defaultConnection) {
        StoryType storytype =  (StoryType) item;
        boolean updated = true;
        long st_id = -1;
        long it_id;
        long mt_id;
        Connection conn = null;

        try {
            conn = getConnection(defaultConnection);	        

        	// st_id from the base update is used as the story id: children are linked to it, and
        	// the deactivate and delete calls filter on it.
        	st_id = super.updateObject(item, conn);            
        	updated = (st_id > -1);
        	
            // The update runs in three phases. First the story's existing children are
            // deactivated. Then each child in the incoming lists is set active and is either
            // updated or inserted. Last, the rows the helpers still hold as deactivated for this
            // story are deleted. A failed step skips every step after it.
            if (updated) {
                Logging.debug("Success: Updated StoryType: " + storytype.getId());
                // Metadata is deactivated even when the story has no metadata list, so in that
                // case the later delete for STORY removes all of the story's metadata.
                if (updated) {
                    // deactivate MetadataItems within this storytype
                    updated = this.dbmosexternalmetadatatype.deactivateObjectsList(st_id, "STORY", conn);
                }
                // store metadatalist if exists
                if ((updated) && (storytype.getMosExternalMetadata() != null)) {
                    mt_id = -1;

                    for (int metaIndex = 0; metaIndex < storytype.getMosExternalMetadata().getMosExternalMetadataType().size(); metaIndex++) {
                        MosExternalMetadataType metaType = storytype.getMosExternalMetadata().getMosExternalMetadataType().get(metaIndex);
                        metaType.setFkId(st_id);
                        metaType.setFkType("STORY");
                        metaType.setActive(true);
                     
                        // An id above 0 marks a stored row to update, and 0 or less is inserted as
                        // new. Metadata accepts any result above -1, while the item loop below
                        // requires a result above 0.
                        if (metaType.getId() > 0) {
                            mt_id = this.dbmosexternalmetadatatype.updateObject(metaType, conn);
                        } else {
                            mt_id = this.dbmosexternalmetadatatype.insertObject(metaType, conn);
                        }
                        if (mt_id > -1) {
                            Logging.debug("Success: Updated Metadata for Storytpye: " + st_id + " , Metadataid is: " + mt_id);
                        } else {
                            updated = false;
                            break;
                        }
                    }
                }
                // With no item list, the story's items stay deactivated and are removed by
                // deleteDeactivatedObjects below.
                if (updated) {
                    // deactivate ItemTypes within this storytype
                    updated = this.dbitemtype.deactivateObjectsList(st_id, conn);
                }

                // store list of items if exists
                if ((updated) && (storytype.getItem() != null)) {
                    it_id = -1;

                    for (int itemIndex = 0; itemIndex < storytype.getItem().getItemType().size(); itemIndex++) {
                        ItemType itemType = storytype.getItem().getItemType().get(itemIndex);
                        
                        dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());
                        itemType.setFkId(st_id);
                        // As in insertObject, the order is taken from the item's list position, so
                        // the list order becomes the stored order.
                        itemType.setItemOrder(itemIndex);
                        itemType.setActive(true);
                        if (itemType.getId() > 0) {
                            it_id = this.dbitemtype.updateObject(itemType, conn);
                        } else {
                            it_id = this.dbitemtype.insertObject(itemType, conn);
                        }
                        if (it_id > 0) {
                            Logging.debug("Success: Inserted ItemType: " + itemType.getId());
                        } else {
                            updated = false;
                            break;
                        }
                    }
                }

                // delete all deactivated items list
                if (updated)
                    updated = this.dbitemtype.deleteDeactivatedObjects(st_id, conn);
                if (updated)
                    updated = this.dbmosexternalmetadatatype.deleteDeactivatedObjects(st_id, "STORY", conn);
            }
        } catch (Exception e) {
        	// As in insertObject, an exception forces -1 however many steps have already run.
        	Logging.logException(e);
            updated = false;
            st_id = -1;
        }
        
        if(handleTransactedConnection(conn, updated, defaultConnection)) {
            return st_id;
        }
        return -1;
        
    }
    
    // Rewrites only the order of the story's items, in one JDBC batch, using each item's list
    // position as the new order and its id as the key; no other item columns are written. The
    // in-memory items also get their fkId and itemOrder set. With no item list, it returns true
    // without opening a connection.
    public boolean updateOrdering(StoryType item, Connection defaultConnection) {
        StoryType storytype = item;
        Logging.debug("Updated ItemType Ordering of Story: " + storytype.getId());
        boolean success = true;
        if (storytype.getItem() != null) {
            Connection conn = null;
            try {
                conn = getConnection(defaultConnection);
                // Parameter 1 is the new order and parameter 2 is the item id. An item whose id
                // matches no row changes nothing.
                PreparedStatement update = conn.prepareStatement(dbitemtype.updateOrderSQL);
                try {
                    for (int itemIndex = 0; itemIndex < storytype.getItem().getItemType().size(); itemIndex++) {
                        ItemType itemType = storytype.getItem().getItemType().get(itemIndex);
                    
                        dbitemtype.checkIfGraphics(itemType, storytype.getStorySlug());
                        itemType.setFkId(storytype.getId());
                        itemType.setItemOrder(itemIndex);
                        update.setLong(1, itemType.getItemOrder());
                        update.setLong(2,itemType.getId());
                        update.addBatch();
                    }
                    // Every order update is sent in a single executeBatch, and the statement is
                    // closed even when adding or executing fails.
                    update.executeBatch();
                } finally {
                    update.close();
                }
            } catch (Exception e) {
                Logging.logException(e);
                success = false;
            } 
            return handleTransactedConnection(conn, success, defaultConnection);
        } 
        return success;
    }

    // Loads every story in view_story without a filter, sorted by storyorder and keyed by id
    // rather than by order as in the other loadList. Unlike that overload, it does not clear the
    // map first. Each story gets empty metadata and item lists that callers can fill.
    public boolean loadList(Map list) { 
        try {    	    
        	Logging.info("Loading StoryType-List");
        	StoryType st = new StoryType();
        	Persistent entity;
            Connection conn = getConnection();
            PreparedStatement ps = null;
            try {
            	ps = conn.prepareStatement(selectSQL +" ORDER BY storyorder asc");
            	ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    entity = getInstance();	
                	
                    if (read(new RecordReader(rs), entity)) {
                        st = (StoryType)entity;
                	    // must be no null values here                        
                        st.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());
                        st.setItem(new ArrayOfItemType());
                        list.put(Long.valueOf(st.getId()), st);
                    }
                }
            }
            finally {
                 if (ps != null)
                 	ps.close();
                 closeConnection(conn);
            }
            return true;
        } catch (SQLException e) {
        	for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
        		Logging.logException(e2.getSQLState() + ": ", e2);
            }
            return false;
        }
    }

    // Deletes the story's STORY metadata, then its items, then the story row, running each step
    // only when the one before it succeeded. The cast is inside the try, so an item of the wrong
    // type is logged and reported as false.
    public boolean deleteObject(Entity item, Connection defaultConnection) {
        boolean deleted = true;
        Connection conn = null;
        try {
            conn = getConnection(defaultConnection);
            
            StoryType storytype = (StoryType)item;
            Logging.debug("Deleting StoryType: " + storytype.getStoryID());

            deleted = this.dbmosexternalmetadatatype.deleteObjectsList(storytype.getId(), "STORY", conn);
                
            if (deleted) {
                deleted = this.dbitemtype.deleteObjectsList(storytype, conn);
            }
            if (deleted) {
            	deleted = super.deleteObject(item, conn);
            }
        } catch (Exception e) {
        	Logging.logException("Error on deleting StoryType: ", e);
            deleted = false;
        } 
        return handleTransactedConnection(conn, deleted, defaultConnection);
    }

    // Deletes the items and STORY metadata of every story in the RoCreate, then removes the story
    // rows through the base deleteObjectsList, keyed by the RoCreate's id rather than by each
    // story's id. A null RoCreate or an empty story list deletes nothing and still passes true to
    // handleTransactedConnection.
    public boolean deleteObjectsList(RoCreateType rocreatetype, Connection defaultConnection) {
        boolean deleted = true;
        Connection conn = null;
        try {
            conn = getConnection(defaultConnection);
            
            if ((rocreatetype != null) && (rocreatetype.getStory() != null) && (rocreatetype.getStory().getStoryType().size() > 0)) {
                int storyCount = rocreatetype.getStory().getStoryType().size();

                for (int i = 0; i < storyCount; i++) {
                	StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
                    // Once a step fails, the remaining stories skip their deletes, though the loop
                    // still runs to its end, and the final story-row delete is skipped too.
                    if (deleted)
                        deleted = this.dbitemtype.deleteObjectsList(storyType, conn);
                    if (deleted) {
                        deleted = this.dbmosexternalmetadatatype.deleteObjectsList(storyType.getId(), "STORY", conn);
                    }
                }
                if (deleted) {
                    deleted = super.deleteObjectsList(rocreatetype.getId(), conn);
                }
            }
        } catch (Exception e) {
            Logging.logException("Error on deleting List of StoryTypes: ", e);
            deleted = false;
        } 
        return handleTransactedConnection(conn, deleted, defaultConnection);
    }
    
    
	
}
