/*
 * Maps one row of toa_rundown to and from a running-order object, and carries each write and read
 * down to its stories, items, external metadata and object paths through child helper objects
 * built in the constructor. Insert and update first write the row through the base class, then use
 * the returned id as the foreign key for each story and for metadata tagged "ROCREATETYPE", and
 * pass one success flag to handleTransactedConnection on the same connection. loadList builds a
 * full tree per row with nested queries. loadListLong and assignObjects form a bulk path instead:
 * loadListLong returns shells keyed by numeric id, and assignObjects links children from id-keyed
 * maps and re-keys each rundown by roID. The column indexes in read, fillParams and fillIdParam
 * must stay aligned with the column order in InitSQL.
 */
package pelrorel.dbentities;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

/**
 * DBRoCreateType
 *
 * <p>
 * The MOS RoCreateType Facade
 * </p>
 *
 */
public class DBRoCreateType extends DBObject {

    // sub Classes
    private DBMosExternalMetadataType dbmosexternalmetadatatype = null;
    /**
     * Story helper used by the insert, update, delete and load cascades; updateOrdering also
     * prepares its updateOrderSQL directly.
     */
    private DBStoryType dbstorytype = null;
    /**
     * Used only by loadList, to fetch the items of each story.
     */
    private DBItemType dbitemtype = null;
    private DBObjPathType dbobjpathtype = null;
    private DBObjProxyPathType dbobjproxypathtype = null;

    /**
     * Constructor
     */
    public DBRoCreateType(DBManager _db) {
        super(_db);
        // init the child objects
        dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
        dbstorytype = new DBStoryType(_db);
        dbitemtype = new DBItemType(_db);
        dbobjpathtype = new DBObjPathType(_db);
        dbobjproxypathtype = new DBObjProxyPathType(_db);
    }

    /**
     * implementation of abstract InitSQL method
     *
     * @return void
     */
    @Override
    public void InitSQL() {
        // The column order in selectSQL sets the read indexes: id is column 1, roID column 2, and
        // so on through active at column 11.
        tablename = "toa_rundown";
        // sql for select all
        selectSQL = "SELECT id, roID, roSlug," +
                "roChannel,roEdStart,roEdDur,roTrigger,macroIn,macroOut, " +
                "status, active " +
                "FROM " + tablename;

        // With auto-increment the database assigns id, so insert binds 10 values, and update binds
        // 10 SET values plus WHERE id as placeholder 11, which is where fillIdParam writes.
        insertSQL = "INSERT INTO   " + tablename +
                "   (roID, roSlug," +
                "roChannel,roEdStart,roEdDur,roTrigger,macroIn,macroOut, " +
                "status, active)" +
                " VALUES (?,?,?,?,?,?,?,?,?,?)";

        updateSQL = "UPDATE   " + tablename +
                "   SET roID=?, roSlug=?," +
                " roChannel=?,roEdStart=?,roEdDur=?,roTrigger=?,macroIn=?,macroOut=?, status=?, active=?" +
                " WHERE id=? ";

        // Without auto-increment the object's own id is written too, which shifts every later
        // placeholder by one: insert takes 11 values, and update takes 11 SET values plus WHERE id
        // at 12.
        if(!use_autoinc){
            insertSQL = "INSERT INTO   " + tablename +
                    "   (id, roID, roSlug," +
                    "roChannel,roEdStart,roEdDur,roTrigger,macroIn,macroOut, " +
                    "status, active)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            updateSQL = "UPDATE   " + tablename +
                    "   SET id=?, roID=?, roSlug=?," +
                    " roChannel=?,roEdStart=?,roEdDur=?,roTrigger=?,macroIn=?,macroOut=?, status=?, active=?" +
                    " WHERE id=? ";
        }
    }


    /**
     * implementation of abstract read method
     *
     * @param reader
     * @return boolean
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {

        // loadList and loadListLong pass objects created by getInstance; the indexes below follow
        // the column order of selectSQL.
        RoCreateType obj = (RoCreateType) item;
        Logging.debug("Reading entity: RoCreateType");
        try {

            // The second argument is the fallback handed to GetDefaultValue, and its type picks
            // the overload: a number for id, a string for the text columns, a boolean for active.
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setRoID(reader.GetDefaultValue(2, ""));
            obj.setRoSlug(reader.GetDefaultValue(3, ""));
            obj.setRoChannel(reader.GetDefaultValue(4, ""));
            obj.setRoEdStart(reader.GetDefaultValue(5, ""));
            obj.setRoEdDur(reader.GetDefaultValue(6, ""));
            obj.setRoTrigger(reader.GetDefaultValue(7, ""));
            obj.setMacroIn(reader.GetDefaultValue(8, ""));
            obj.setMacroOut(reader.GetDefaultValue(9, ""));
            obj.setStatus(reader.GetDefaultValue(10, ""));
            obj.setActive(reader.GetDefaultValue(11, true));
            // Returning false lets the loaders skip this row without aborting the whole load.
            return true;
        } catch (Exception e) {
            // Any exception while mapping is logged and reported as false rather than thrown.
            Logging.logException(e);
            return false;
        }
    }

    @Override
    public Persistent getInstance() {
        // Factory that gives the loaders a fresh object for each result row.
        return new RoCreateType();
    }


    /**
     * implementation of abstract fillParams method
     *
     * @param statement - parametrized sql statement
     * @param item      - Persistent object to insert or update
     */
    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        RoCreateType obj = (RoCreateType) item;
        Logging.debug("Filling params for RoCreateType: Id: " + item.getId());
        try {
            // f tracks the next placeholder so one body serves both SQL variants; with
            // auto-increment roID lands at 1 and active at 10, without it id takes 1, roID 2 and
            // active 11.
            int f = 1;

            if(!use_autoinc){
                statement.setLong(f++, obj.getId());
            }
            statement.setString(f++, obj.getRoID());             //1
            statement.setString(f++, obj.getRoSlug());
            statement.setString(f++, obj.getRoChannel());
            statement.setString(f++, obj.getRoEdStart());
            statement.setString(f++, obj.getRoEdDur());
            statement.setString(f++, obj.getRoTrigger());
            statement.setString(f++, obj.getMacroIn());        //7
            statement.setString(f++, obj.getMacroOut());
            statement.setString(f++, obj.getStatus());
            statement.setBoolean(f++, obj.getActive());         //10

        } catch (SQLException e) {
            // The exception chain is walked so each linked cause is logged with its SQL state; the
            // method then returns normally and the caller gets no signal.
            SQLException e1;
            for (e1 = e; e1 != null; e1 = e1.getNextException()) {
                Logging.logException(e1.getSQLState() + ": ", e1);
            }
        }
    }  // end fillParams(...)


    /**
     * implementation of abstract fillIdParam method
     *
     * @param statement
     * @param item
     */
    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        RoCreateType obj = (RoCreateType) item;
        Logging.debug("Filling id param for RoCreateType: Id: " + item.getId());
        try {
            // Example: with auto-increment, updateSQL has ten SET placeholders, so WHERE id is the
            // 11th; without it the extra id=? in SET pushes it to 12.
            statement.setLong(use_autoinc ? 11 : 12, obj.getId());
        } catch (SQLException e) {
            SQLException e1;
            for (e1 = e; e1 != null; e1 = e1.getNextException()) {
                Logging.logException(e1.getSQLState() + ": ", e1);
            }
        }
    }

    /**
     * abstract implementation
     *
     * @param statement
     * @param filter
     */
    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem){
    }

    /************ INSERT UPDATE AND DELETE ******************/

    /**
     * specific implementation of insertobject
     *
     * @param item Persistent
     * @return long
     */
    @Override
    public long insertObject(Persistent item, Connection defaultConnection) {
        // inserted starts true, so a rundown with no stories and no metadata still counts as a
        // success once its own row is in.
        boolean inserted = true;
        RoCreateType rocreatetype = (RoCreateType) item;
        Connection conn = null;
        // -1 is the "not inserted" value for each id, and is what the method returns on failure.
        long st_id = -1;
        long mt_id = -1;
        long li_id = -1;

        try {
            Logging.debug("Inserting RoCreateType: " + rocreatetype.getId() + ", " + rocreatetype.getRoSlug());

            // This connection is used for the parent row and for every child write below, and is
            // the same one later handed to handleTransactedConnection.
            conn = getConnection(defaultConnection);
            // The parent row must go in first because its new id becomes the foreign key on every
            // story and metadata row.
            li_id = super.insertObject(item, conn);

            // Any result of -1 or lower counts as failure and skips all child inserts.
            inserted = li_id > -1;

            if (inserted) {
                Logging.debug("Success: Inserted RoCreateType: " + rocreatetype.getId());

                // Skip step if no Stories in Rundown
                if ((rocreatetype.getStory() != null) && (rocreatetype.getStory().getStoryType().size() > 0)) {
                    // Insert Stories
                    for (int i = 0; i < rocreatetype.getStory().getStoryType().size(); i++)

                    {
                        StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
                        Logging.debug("Inserting StoryType: " + storyType.getId());
                        // The story's foreign key is set to the new rundown id before its own
                        // insert, so the child row points at the parent just written.
                        storyType.setFkId(li_id);
                        // Order is the list position, so stories keep their incoming sequence;
                        // e.g. the third story in the list is stored with order 2.
                        storyType.setOrder(i);

                        // A failed story ends the loop with inserted false, which also skips the
                        // metadata step below.
                        st_id = dbstorytype.insertObject(storyType, conn);
                        if (st_id > -1) {
                            Logging.debug("Success: Inserted StoryType for Rundown: " + ", StoryTypeId is " + st_id);

                        } else {
                            inserted = false;
                            break;
                        }
                    }
                }



                // Only execute if items have been inserted successfully
                if (inserted) {
                    // Skip step if fkEntity does not have any metadata
                    if ((rocreatetype.getMosExternalMetadata() != null) && (rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size() > 0)) {

                        // Insert Metadata
                        for (int i = 0; i < rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {
                            Logging.debug("Inserting MosExternalMetadata for rocreatetype: " + rocreatetype.getId());
                            // Metadata rows carry fk_type ROCREATETYPE, which keeps them apart
                            // from STORY and ITEM metadata when loadList and the delete and
                            // deactivate calls select by fk_id and type.
                            MosExternalMetadataType metaType = rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
                            metaType.setFkId(li_id);
                            metaType.setFkType("ROCREATETYPE");

                            mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
                            // The success test here is strictly positive, so a returned id of 0
                            // also sets inserted to false.
                            if (mt_id > 0) {
                                Logging.debug("Success: Inserted MosExternalMetadata for RoCreateType: " + rocreatetype.getId() + ", Metadataid is " + mt_id);
                            } else {
                                inserted = false;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception marks failure and discards the parent id, so the caller receives -1
            // whatever was already written.
            Logging.logException(e);
            inserted = false;
            li_id = -1;
        }

        // commit or rollback the connection
        if (this.handleTransactedConnection(conn, inserted, defaultConnection))
            return li_id;

        // Reached both when a step failed and when handleTransactedConnection returns false.
        return -1;

    }  // end insert


    /**
     * specific implementation of updateobject
     *
     * @param item Persistent
     * @return long
     */
    @Override
    public long updateObject(Persistent item, Connection defaultConnection) {
        RoCreateType rocreatetype = (RoCreateType) item;

        // The update follows the same pattern: parent row first, then stories, then rundown
        // metadata, all on one connection, with one flag deciding the final outcome.
        Logging.debug("Updateing RoCreateType: " + rocreatetype.getId() + ", " + rocreatetype.getRoSlug());

        boolean updated = true;
        long li_id = -1;
        Connection conn = null;
        try {
            conn = getConnection(defaultConnection);
            // The id returned by the base update is used below as the foreign key for every child.
            li_id = super.updateObject(item, conn);
            updated = li_id > -1;

            if (updated) {
                Logging.debug("Success: Updating RoCreateType: " + rocreatetype.getId());

                if (updated) {
                    // Set Story and all sub entities to inactive, which have not been sent new
                    // but already are in the database
                    updated = dbstorytype.deactivateObjectsList(li_id, conn);
                }
                // If the story list is null this block is skipped, and the stories deactivated
                // above are passed to deleteDeactivatedObjects at the end.
                if (updated && (rocreatetype.getStory() != null)) {
                    // Insert or Update Stories and sub entities
                    long st_id = -1;
                    for (int i = 0; i < rocreatetype.getStory().getStoryType().size(); i++) {
                        StoryType storyType = rocreatetype.getStory().getStoryType().get(i);
                        storyType.setFkId(li_id);
                        storyType.setOrder(i);
                        // A positive id marks a story already stored, which is updated; 0 or below
                        // marks a new one, which is inserted, e.g. a story received without an id.
                        if (storyType.getId() > 0)
                            st_id = dbstorytype.updateObject(storyType, conn);
                        else
                            st_id = dbstorytype.insertObject(storyType, conn);
                        // Here too only a strictly positive id counts as success; any other result
                        // stops the loop and sets updated to false.
                        if (st_id > 0) {
                            Logging.debug("Success: Inserted StoryType: " + storyType.getId());
                        } else {
                            updated = false;
                            break;
                        }
                    }
                }


                if (updated) {
                    //Set old metadata that are not in the list anymore to not active
                    updated = dbmosexternalmetadatatype.deactivateObjectsList(li_id, "ROCREATETYPE", conn);
                }
                if (updated && (rocreatetype.getMosExternalMetadata() != null)) {
                    // Insert metadata
                    long mt_id = -1;
                    for (int i = 0; i < rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {

                        MosExternalMetadataType metaType = rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
                        metaType.setFkId(li_id);
                        metaType.setFkType("ROCREATETYPE");
                        // Same rule as for stories: positive id means update, otherwise insert;
                        // success here is any id of -1 or above.
                        if (metaType.getId() > 0) {
                            mt_id = dbmosexternalmetadatatype.updateObject(metaType, conn);
                        } else {
                            mt_id = dbmosexternalmetadatatype.insertObject(metaType, conn);
                        }
                        if (mt_id > -1) {
                            Logging.debug("Success: Updated Metadata for RoCrateTpye: " + li_id + " , Metadataid is: " + mt_id);
                        } else {
                            updated = false;
                            break;
                        }
                    }
                }

                // Delete unused stuff
                dbstorytype.deleteDeactivatedObjects(li_id, conn);
                dbmosexternalmetadatatype.deleteDeactivatedObjects(li_id, "ROCREATETYPE", conn);
            }
        } catch (Exception e) {
            // Any exception marks failure and clears the id, so -1 is returned.
            Logging.logException(e);
            updated = false;
            li_id = -1;
        }

        // commit or rollback the connection
        if (this.handleTransactedConnection(conn, updated, defaultConnection))
            return li_id;

        return -1;

    }


    /**
     * Method to just updates the order in the database tables
     *
     * @param item RoCreateType
     * @return boolean
     */
    public boolean updateOrdering(RoCreateType item, Connection defaultConnection) {

        // Writes only the story positions of this rundown in one batch, without touching its other
        // columns or any metadata.
        Logging.debug("Updating order of RoCreateType: " + item.getId() + ", " + item.getRoSlug());

        // With no story list the method returns this true value without opening a connection.
        boolean success = true;

        // We need to update stories, items
        if(item.getStory() != null){
            Connection conn = null;
            try{
                conn = getConnection(defaultConnection);
                // One prepared statement from the story helper's updateOrderSQL is reused for
                // every story and sent as a single batch.
                PreparedStatement preparedstatement = conn.prepareStatement(dbstorytype.updateOrderSQL);
                try {
                    for (int i = 0; i < item.getStory().getStoryType().size(); i++) {
                        StoryType storyType = item.getStory().getStoryType().get(i);
                        // The objects are changed in memory as well, so their fkId and order match
                        // what is written to the database.
                        storyType.setFkId(item.getId());
                        storyType.setOrder(i);
                        // Placeholder 1 is the new order and 2 the story id, so updateOrderSQL
                        // must declare them in that order.
                        preparedstatement.setLong(1, storyType.getOrder());
                        preparedstatement.setLong(2, storyType.getId());
                        preparedstatement.addBatch();
                    }
                    preparedstatement.executeBatch();
                } finally {
                    // The statement is closed even when a bind or the batch throws; the exception
                    // then reaches the outer catch and sets success false.
                    preparedstatement.close();
                }
            }catch(Exception e){
                Logging.logException(e);
                success = false;
            }

            // The result comes from handleTransactedConnection, which gets the same connection and
            // flag as the other write methods.
            return handleTransactedConnection(conn, success, defaultConnection);
        }

        return success;
    }


    /**
     * implementation of deleting object and sub entities
     *
     * @param item
     * @return boolean
     */
    @Override
    public boolean deleteObject(Persistent item, Connection defaultConnection) {
        boolean deleted = true;
        Connection conn = null;
        try {
            // One connection covers stories, metadata and the parent row, so all three deletes go
            // to handleTransactedConnection together.
            conn = getConnection(defaultConnection);
            RoCreateType rocreatetype = (RoCreateType) item;
            Logging.debug("Deleting RoCreateType: " + rocreatetype.getId());
            // Stories go first and the parent row last; rundown metadata is deleted only when the
            // passed object holds a non-empty metadata list, so the in-memory object decides
            // whether that step runs.
            deleted = dbstorytype.deleteObjectsList(rocreatetype, conn);
            // Delete metadata
            if ((rocreatetype.getMosExternalMetadata() != null) && (rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().size() > 0) && (deleted)) {
                //Delete also metadata for rocreatetype
                deleted = dbmosexternalmetadatatype.deleteObjectsList(rocreatetype.getId(), "ROCREATETYPE", conn);
            }
            // Only execute if Metadata has been deleted successfully
            if (deleted) {
                // The parent row is removed only after the child steps report success.
                deleted = super.deleteObject(item, conn);
            }
        } catch (Exception e) {
            // Any exception turns the result into a failure passed to handleTransactedConnection.
            Logging.logException(e);
            deleted = false;
        }

        return handleTransactedConnection(conn, deleted, defaultConnection);

    } //end deleteObject

    public boolean deleteObjectsList(long _fk_id) {
        // this should not be used, parent fk in not available
        // use the method in the foreign entity
        Logging.debug("Makes no sense to call this function.");

        return false;
    }

    ////////////// select Statements ///////////////
    public boolean loadList(Map list) {

        // Builds every rundown with its full tree using one query per rundown, per story and per
        // item: rows from selectSQL, then stories, story metadata, items, item metadata and
        // finally the rundown's own metadata.
        try {
            // Start values for locals that the loops below reassign to loaded objects.
            RoCreateType rocreatetype = new RoCreateType();
            StoryType storytype = new StoryType();
            ItemType itemtype = new ItemType();
            MosExternalMetadataType mosexternalmetadata = new MosExternalMetadataType();


            // Reading only, so the connection is released with closeConnection in finally rather
            // than passed to handleTransactedConnection.
            Connection conn = getConnection();
            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL);
                ResultSet resultset = preparedstatement.executeQuery();

                while (resultset.next()) {
                    Persistent item = this.getInstance();
                    // Rows that read cannot map are skipped and the load continues.
                    if (this.read(new RecordReader(resultset), item)) {

                        rocreatetype = (RoCreateType) item;

                        // Load the stories
                        Hashtable<String, StoryType> ListOfStoryItems = new Hashtable<String, StoryType>();
                        ArrayOfStoryType storyarray = new ArrayOfStoryType();

                        // The WHERE text is passed to the story helper, which fills the Hashtable;
                        // a Hashtable keeps no order, so the keys are collected and sorted below
                        // to get a fixed sequence.
                        dbstorytype.loadList("WHERE fk_id=" + rocreatetype.getId() + " ORDER BY storyorder asc", ListOfStoryItems, storytype);

                        // Store list in vector
                        Vector storyKeys = new Vector();
                        // Get all keys in the String Map and put it into vector (Is necessary for being ordered)
                        Enumeration storyKeyEnumeration = ListOfStoryItems.keys();
                        while (storyKeyEnumeration.hasMoreElements()) {
                            storyKeys.add(storyKeyEnumeration.nextElement());
                        }
                        // Sort the vector
                        Collections.sort(storyKeys);
                        // Iterate over elements in vector to iterate over HashMap in the right order
                        for (int i = 0; i < storyKeys.size(); i++) {
                            Long storyKey = (Long) storyKeys.get(i);
                            storytype = ListOfStoryItems.get(storyKey);
                            // Load story metadata
                            Hashtable<String, MosExternalMetadataType> ListOfMetadataStories = new Hashtable<String, MosExternalMetadataType>();
                            ArrayOfMosExternalMetadataType storymetadataarray = new ArrayOfMosExternalMetadataType();
                            // Story metadata is selected by fk_type STORY, so rows of other types
                            // with the same fk_id are excluded; it is added in Hashtable order,
                            // without sorting.
                            dbmosexternalmetadatatype.loadList("WHERE fk_id=" + storytype.getId() + " AND fk_type='STORY'", ListOfMetadataStories, storytype);
                            Enumeration storyMetadataKeys = ListOfMetadataStories.keys();
                            while (storyMetadataKeys.hasMoreElements()) {
                                mosexternalmetadata = ListOfMetadataStories.get(storyMetadataKeys.nextElement());
                                storymetadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
                            }
                            storytype.setMosExternalMetadata(storymetadataarray);

                            // Load the items of each story and store them into the item array of the story
                            Hashtable<String, ItemType> ListOfItemItems = new Hashtable<String, ItemType>();
                            ArrayOfItemType itemarray = new ArrayOfItemType();

                            // Items follow the same pattern as stories: load into a Hashtable,
                            // then sort the keys to fix the order.
                            dbitemtype.loadList("WHERE fk_id=" + storytype.getId() + " ORDER BY itemorder asc", ListOfItemItems, storytype);

                            // Store list in vector
                            Vector itemKeys = new Vector();
                            // Get all keys in the String Map and put it into vector (Is necessary for being ordered)
                            Enumeration itemKeyEnumeration = ListOfItemItems.keys();
                            while (itemKeyEnumeration.hasMoreElements()) {
                                itemKeys.add(itemKeyEnumeration.nextElement());
                            }
                            // Sort the vector
                            Collections.sort(itemKeys);
                            // Iterate over elements in vector to iterate over HashMap in the right order
                            for (int k = 0; k < itemKeys.size(); k++) {
                                Long itemKey = (Long) itemKeys.get(k);
                                itemtype = ListOfItemItems.get(itemKey);

                                // Load item metadata
                                Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
                                ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
                                // Item metadata is selected by fk_type ITEM, the same way as story
                                // metadata.
                                dbmosexternalmetadatatype.loadList("WHERE fk_id=" + itemtype.getId() + " AND fk_type='ITEM'", ListOfMetadataItems, itemtype);
                                Enumeration itemMetadataKeys = ListOfMetadataItems.keys();
                                while (itemMetadataKeys.hasMoreElements()) {
                                    mosexternalmetadata = ListOfMetadataItems.get(itemMetadataKeys.nextElement());
                                    metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
                                }
                                itemtype.setMosExternalMetadata(metadataarray);

                                // Each item is added only after its metadata array is set, so
                                // every item in the list carries its metadata.
                                itemarray.getItemType().add(itemtype);
                            }
                            storytype.setItem(itemarray);
                            // The story joins the rundown's list only after its metadata and items
                            // are attached.
                            storyarray.getStoryType().add(storytype);
                        }
                        rocreatetype.setStory(storyarray);

                        // Load RoCreateType metadata
                        Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
                        ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
                        // The rundown's own metadata uses fk_type ROCREATETYPE, the tag written by
                        // insertObject and updateObject.
                        dbmosexternalmetadatatype.loadList("WHERE fk_id=" + rocreatetype.getId() + " AND fk_type='ROCREATETYPE'", ListOfMetadataItems, mosexternalmetadata);
                        Enumeration rundownMetadataKeys = ListOfMetadataItems.keys();
                        while (rundownMetadataKeys.hasMoreElements()) {
                            mosexternalmetadata = ListOfMetadataItems.get(rundownMetadataKeys.nextElement());
                            metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
                        }

                        // After this the rundown holds its stories, items and metadata, and the
                        // finished tree is stored under its roID.
                        rocreatetype.setMosExternalMetadata(metadataarray);

                        // Store each RoCreateType in the list by its roID

                        list.put(rocreatetype.getRoID(), rocreatetype);
                    }
                }
            } finally {
                // The statement and connection are released in finally, even when a query or a
                // helper load throws.
                if (preparedstatement != null)
                    preparedstatement.close();
                this.closeConnection(conn);
            }
            // true even if some rows were skipped because read failed.
            return true;
        } catch (SQLException e) {
            // Only SQLException is caught here; each chained exception is logged and false is
            // returned.
            SQLException e1;
            for (e1 = e; e1 != null; e1 = e1.getNextException()) {
                Logging.logException(e1);
            }
            return false;
        }
    }  // end loadList


    public boolean loadListLong(Map list) {

        try {
            // Loads only the rundown rows with a single query, leaving the children to be attached
            // later by assignObjects.
            RoCreateType rocreatetype = new RoCreateType();

            Connection conn = getConnection();
            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL);
                ResultSet resultset = preparedstatement.executeQuery();
                while (resultset.next()) {
                    Persistent item = this.getInstance();
                    if (this.read(new RecordReader(resultset), item)) {
                        rocreatetype = (RoCreateType) item;
                        // Empty story and metadata arrays let assignObjects add children through
                        // getStory and getMosExternalMetadata with no null checks.
                        rocreatetype.setStory(new ArrayOfStoryType());
                        rocreatetype.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());

                        // Keyed by numeric id, matching the fkId that stories and ROCREATETYPE
                        // metadata carry, which is what assignObjects looks up.
                        list.put(rocreatetype.getId(), rocreatetype);
                    }
                }
            } finally {
                if (preparedstatement != null)
                    preparedstatement.close();
                this.closeConnection(conn);
            }
            // true even if some rows were skipped because read failed.
            return true;
        } catch (SQLException e) {
            SQLException e1;
            for (e1 = e; e1 != null; e1 = e1.getNextException()) {
                Logging.logException(e1);
            }
            return false;
        }
    }  // end loadListLong

    /**
     * Links preloaded children to their parents through the id-keyed maps alone, with no database
     * access, then republishes each rundown under its roID. Each parent must already hold its
     * child containers, as loadListLong sets up for rundowns, because add is called on them
     * directly.
     */
    public void assignObjects(Map ListOfRoCreateType, Map<Long, RoCreateType> ListOfRoCreateTypeLong, Map<Long, StoryType> ListOfStoryType, Map<Long, ItemType> ListOfItemType, Map<Long, MosExternalMetadataType> ListOfMetadata, Map<Long, ObjPathType> ListOfObjPathType, Map<Long, ObjProxyPathType> ListOfObjProxyPathType) {

		/* At this point we should have loaded the metadata, objpaths and objproxypaths
         *
		 * Let us now assign the children to each entity */

        // First assign metadata
        Iterator<MosExternalMetadataType> metadataIterator = ListOfMetadata.values().iterator();
        while (metadataIterator.hasNext()) {
            MosExternalMetadataType metadata = metadataIterator.next();
            // fk_type picks which map the fkId is looked up in; if no parent with that id is
            // found, the entry is left unassigned.
            if (metadata.getFkType().equals("ITEM")) {
                ItemType itemtype = ListOfItemType.get(metadata.getFkId());
                if (itemtype != null)
                    itemtype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
            }
            if (metadata.getFkType().equals("STORY")) {
                StoryType storytype = ListOfStoryType.get(metadata.getFkId());
                if (storytype != null)
                    storytype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
            }
            if (metadata.getFkType().equals("ROCREATETYPE")) {
                RoCreateType rocreatetype = ListOfRoCreateTypeLong.get(metadata.getFkId());
                if (rocreatetype != null)
                    rocreatetype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
            }
        }

        // Assign objPaths
        for (ObjPathType path : ListOfObjPathType.values()) {
            // Unlike the metadata loop, a null fk_type counts as ITEM here, so paths without a
            // type are still matched to items by fkId.
            boolean checkItemType = (path.getFkType() == null ? true : "ITEM".equals(path.getFkType()));
            if (checkItemType) {
                ItemType itemtype = ListOfItemType.get(path.getFkId());
                if (itemtype != null)
                    itemtype.getObjPaths().getObjPath().getObjPathType().add(path);
            }
        }

        // Assign objProxyPath
        for (ObjProxyPathType proxypath : ListOfObjProxyPathType.values()) {
            // Proxy paths use the same rule: a null type or ITEM leads to a lookup among the
            // items.
            boolean checkItemType = (proxypath.getFkType() == null ? true : "ITEM".equals(proxypath.getFkType()));
            if (checkItemType) {
                ItemType itemtype = ListOfItemType.get(proxypath.getFkId());
                if (itemtype != null)
                    itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().add(proxypath);
            }
        }

        // Now assign items to stories
        Iterator<ItemType> itemIterator = ListOfItemType.values().iterator();
        while (itemIterator.hasNext()) {
            ItemType itemtype = itemIterator.next();
            // Each item goes to the story whose id equals its fkId; items whose story is not in
            // the map are dropped.
            StoryType storytype = ListOfStoryType.get(itemtype.getFkId());
            if (storytype != null)
                storytype.getItem().getItemType().add(itemtype);
        }

        // Now assign the stories to rundowns
        Iterator<StoryType> storyIterator = ListOfStoryType.values().iterator();
        while (storyIterator.hasNext()) {
            StoryType storytype = storyIterator.next();
            // Stories whose rundown is not in the map are dropped; additions follow the map's
            // iteration order.
            RoCreateType rocreatetype = ListOfRoCreateTypeLong.get(storytype.getFkId());
            if (rocreatetype != null)
                rocreatetype.getStory().getStoryType().add(storytype);
        }

        // Now assign the rundowns using rundown ID
        Iterator<RoCreateType> rundownIterator = ListOfRoCreateTypeLong.values().iterator();
        while (rundownIterator.hasNext()) {
            RoCreateType rocreatetype = rundownIterator.next();
            // Every rundown in the map is marked fully loaded, including one that received no
            // children.
            rocreatetype.fullyLoaded = true;
            // The result map is keyed by roID as in loadList; when two rundowns share a roID, the
            // one added later replaces the earlier entry.
            ListOfRoCreateType.put(rocreatetype.getRoID(), rocreatetype);

        }

    }
}  // end class
