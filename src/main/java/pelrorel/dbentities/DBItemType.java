/*
 * Stores ItemType objects in the toa_item table and keeps each item's child rows (external
 * metadata, object paths, proxy paths) in step with it through three child table helpers. InitSQL
 * builds the statements; read, fillParams and fillIdParam bind columns in exactly the order those
 * statements list them, so a column change must be made in all four. Insert, update and delete
 * write the item row through the base class and the child rows on one shared connection. Children
 * are tagged with the item id as fk_id and "ITEM" as fk type, and work stops at the first failing
 * step. The final success flag goes to handleTransactedConnection, which decides the result.
 */
package pelrorel.dbentities;

import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.ItemType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjPathsType;
import com.obdalor.webservices.ObjProxyPathType;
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

public class DBItemType extends DBObject {

  /**
   * Child table helpers built in the constructor on the same DBManager. The insert, update and
   * delete methods pass them the connection this class obtained, so child writes share the item's
   * connection.
   */
  DBMosExternalMetadataType dbmosexternalmetadatatype = null;
  DBObjPathType dbobjpathtype = null;
  DBObjProxyPathType dbobjproxypathtype = null;
  /**
   * Statement that changes only an item's itemorder, located by id; its two placeholders are the
   * new order and the row id.
   */
  public String updateOrderSQL;
  
  public DBItemType(DBManager _db) {
  	super(_db);
  	dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
  	dbobjpathtype = new DBObjPathType(_db);
  	dbobjproxypathtype = new DBObjProxyPathType(_db);
  }
  
  /**
   * ******************************************************************************************
   * Initialisiert alle statements mit Namen der Tabelle
   */
  public void InitSQL() {
    //   ------------------- SQL  -----------------
  	tablename = "toa_item";
    // Column order here fixes the indices read() uses: id is column 1, itemID column 2, and so on
    // through active at column 16.
    selectSQL = "SELECT id, itemID, fk_id, itemSlug,objID, mosID, mosAbstract,itemChannel,itemEdStart,itemEdDur,itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active FROM "
        + tablename;
    insertSQL = "INSERT INTO " + tablename
        + " ( itemID, fk_id, itemSlug, objID, mosID, mosAbstract,itemChannel,itemEdStart,itemEdDur,itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    updateSQL = "UPDATE " + tablename
        + " SET itemID=?, fk_id=?, itemSlug=?,objID=?, mosID=?, mosAbstract=?,itemChannel=?,itemEdStart=?,itemEdDur=?,itemUserTimingDur=?, itemTrigger=?, macroIn=?, macroOut=?, itemorder=?, active=? WHERE id=? ";
    deactivateSQL = "UPDATE " + tablename + " SET active=0 where fk_id=?";
    deleteListSQL = "DELETE FROM " + tablename + " where fk_id=?";
    updateOrderSQL = "UPDATE " + tablename + " SET itemorder=? where id=?";
    // -------- without autoinc ---------------
    if(!use_autoinc) {
        insertSQL = "INSERT INTO " + tablename
            + " ( id, itemID, fk_id, itemSlug, objID, mosID, mosAbstract,itemChannel,itemEdStart,itemEdDur,itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        updateSQL = "UPDATE " + tablename
            + " SET id=?, itemID=?, fk_id=?, itemSlug=?,objID=?, mosID=?, mosAbstract=?,itemChannel=?,itemEdStart=?,itemEdDur=?,itemUserTimingDur=?, itemTrigger=?, macroIn=?, macroOut=?, itemorder=?, active=? WHERE id=? ";
    }

  }
  
  /**
   * ******************************************************************************************
   * Liest eine Instanz eines Records
   */
  public boolean read(RecordReader reader, Persistent item) {
    // JDBC columns are 1-based, so f starts at 1 and each call advances it once, following the
    // selectSQL column list. Each call pairs a column index with a default of the field's kind: -1
    // for numbers, "" for text, true for active.
    ItemType obj = (ItemType) item;
    Logging.debug("Reading entity: ItemType");
    try {
      int f = 1;
      obj.setId(reader.GetDefaultValue((f++), -1));
      obj.setItemID(reader.GetDefaultValue((f++), ""));
      obj.setFkId(reader.GetDefaultValue((f++), -1));
      obj.setItemSlug(reader.GetDefaultValue((f++), ""));
      obj.setObjID(reader.GetDefaultValue((f++), ""));
      obj.setMosID(reader.GetDefaultValue((f++), ""));
      obj.setMosAbstract(reader.GetDefaultValue((f++), ""));
      obj.setItemChannel(reader.GetDefaultValue((f++), ""));
      obj.setItemEdStart(reader.GetDefaultValue((f++), -1));
      obj.setItemEdDur(reader.GetDefaultValue((f++), -1));
      obj.setItemUserTimingDur(reader.GetDefaultValue((f++), -1));
      obj.setItemTrigger(reader.GetDefaultValue((f++), ""));
      obj.setMacroIn(reader.GetDefaultValue((f++), ""));
      obj.setMacroOut(reader.GetDefaultValue((f++), ""));
      obj.setItemOrder(reader.GetDefaultValue((f++), -1));
      obj.setActive(reader.GetDefaultValue((f++), true));
    } catch (Exception e) {
      Logging.logException(e);
      return false;
    }
    return true;
  }
  
  /**
   * Fresh, empty ItemType that the loaders fill through read().
   */
  public Persistent getInstance() {return (new ItemType()); }
     
  
  /**
   * ******************************************************************************************
   * Fuellt die Parameter fuer die SQL statements der Insert und Update Funktionen
   */
  public void fillParams(PreparedStatement statement, Persistent item) {
    Logging.debug("Filling params for ItemType: Id: " + item.getId());
    ItemType obj = (ItemType) item;
    try {
      // Parameter order must match insertSQL and updateSQL. With auto-increment, itemID is at 1
      // and active at 15. Without it, id is bound first at 1, so itemID is at 2 and active at 16.
      int f = 1;
        if(!use_autoinc)
            statement.setLong(f++,obj.getId());
      statement.setString(f++, obj.getItemID());
      statement.setLong(f++, obj.getFkId());
      statement.setString(f++, obj.getItemSlug());
      statement.setString(f++, obj.getObjID());
      statement.setString(f++, obj.getMosID());
      statement.setString(f++, obj.getMosAbstract());
      statement.setString(f++, obj.getItemChannel());
      statement.setInt(f++, obj.getItemEdStart());
      statement.setInt(f++, obj.getItemEdDur());
      statement.setInt(f++, obj.getItemUserTimingDur());
      statement.setString(f++, obj.getItemTrigger());
      statement.setString(f++, obj.getMacroIn());
      statement.setString(f++, obj.getMacroOut());
      statement.setLong(f++, obj.getItemOrder());
      statement.setBoolean(f++, obj.getActive());
    } catch (SQLException e) {
      // SQL errors are logged along the whole getNextException chain and not rethrown, so the
      // caller cannot tell from this method that binding stopped early.
      while (e != null) {
        Logging.logException(e.getSQLState() + ": ", e);
        e = e.getNextException();
      }
    }

  }
  
  /**
   * ******************************************************************************************
   * Fuellt den Id-Parameter fuer die statements
   */
  public void fillIdParam(PreparedStatement statement, Persistent item) {
    ItemType obj = (ItemType) item;
    Logging.debug("Filling id param for ItemType: Id: " + item.getId());
    try {
      // The WHERE id placeholder comes after all SET placeholders: 15 SET values plus one gives
      // index 16 with auto-increment, and 16 plus one gives 17 without. It must run after
      // fillParams has bound the SET values of updateSQL.
      statement.setLong(use_autoinc ? 16 : 17, obj.getId());
    } catch (SQLException e) {
      while (e != null) {
        Logging.logException(e.getSQLState() + ": ", e);
        e = e.getNextException();
      }
    }
  }
  
  /**
   * ******************************************************************************************
   * Fuellt die Parameter fuer das statement aus loadList  - eigene Erweiterungen Fremdschluessel
   */
  public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem) {
  }
  
  /**
   * ******************************************************************************************
   * Laedt alle Items aus der Datenbank, die dem filter entsprechen
   */
  public boolean loadList(String filter, Hashtable list, Persistent parententity) {
    // Results are keyed by itemorder, not id. If two rows share an itemorder, Hashtable.put keeps
    // the later row and drops the earlier one.
    try {
			list.clear();
			Connection conn = getConnection();
			PreparedStatement preparedstatement = null;
			try {
				// The filter text is appended verbatim after the SELECT, so it has to start with a
				// valid clause such as WHERE or ORDER BY.
				preparedstatement = conn.prepareStatement(selectSQL + " " + filter);
				fillFilterParams(preparedstatement, filter, parententity);
				ResultSet resultset = preparedstatement.executeQuery();
				while (resultset.next()) {
					ItemType item = (ItemType) getInstance();
					if (read(new RecordReader(resultset), item)) {
		        list.put(new Long(item.getItemOrder()), item);
		      }
				}
			} finally {
				if (preparedstatement != null)
					preparedstatement.close();
				closeConnection(conn);
			}
		} catch (SQLException e) {
			while (e != null) {
				Logging.logException(e);
				e = e.getNextException();
			}
			return false;
		}
		return true;
  }
  
 /**
  * Writes the item row first because its new id (it_id) becomes the fk_id of every child. It then
  * writes metadata, object paths and proxy paths in that order, skipping each later group once a
  * step fails. On success it returns it_id, and on any failure or exception it returns -1.
  */
 public long insertObject(Persistent item,Connection defaultConnection){
     ItemType itemtype = (ItemType)item;
     boolean inserted=true;
     long it_id = -1;
     Connection conn = null;
     try {
		 conn = getConnection(defaultConnection);
    	 it_id = super.insertObject(item, conn);
    	 
    	 // The item row counts as written for any id of 0 or more. The child inserts below instead
    	 // need an id greater than 0.
    	 inserted = (it_id > -1);
    	 if (inserted){
    	   Logging.debug("Success: Inserted ItemType: "+itemtype.getId());
    	   //insert Metadata
    	   if (itemtype.getMosExternalMetadata() != null && itemtype.getMosExternalMetadata().getMosExternalMetadataType().size() > 0 ){
	    	   for (int k=0; k < itemtype.getMosExternalMetadata().getMosExternalMetadataType().size(); k++){
	    	     Logging.debug("Inserting MosExternalMetadata for ItemType: "+itemtype.getId());
	    		 MosExternalMetadataType metaType = itemtype.getMosExternalMetadata().getMosExternalMetadataType().get(k);
	    		 metaType.setFkId(it_id);
	    		 metaType.setFkType("ITEM");
	    	     long mt_id=dbmosexternalmetadatatype.insertObject(metaType, conn);
	    	     inserted = (mt_id > 0);
	    	     // Stops at the first metadata row that fails. Because the path blocks check
	    	     // inserted, no paths are written after that failure.
	    	     if(!inserted)break;
	    	     Logging.debug("Success: Inserted MosExternalMetadata for ItemType: "+itemtype.getId()+", Metadataid is "+mt_id);
	    	   }
    	   }
    	   //insert objPaths
    	   if (inserted && itemtype.getObjPaths() != null){
    	     if(itemtype.getObjPaths().getObjPath()!=null && itemtype.getObjPaths().getObjPath().getObjPathType().size() > 0 ){
    		     for (int m=0; m < itemtype.getObjPaths().getObjPath().getObjPathType().size(); m++){
    		    	 ObjPathType objectpathtype = itemtype.getObjPaths().getObjPath().getObjPathType().get(m);
    		    	 Logging.debug("Inserting ObjPath for ItemType: "+itemtype.getId());
    		    	 objectpathtype.setFkId(it_id);
    		    	 objectpathtype.setFkType("ITEM");
    		    	 long op_id=dbobjpathtype.insertObject(objectpathtype, conn);
    		    	 inserted = (op_id > 0);
    		    	 if(!inserted)break;
    		    	 Logging.debug("Success: Inserted ObjPath for ItemType: "+itemtype.getId()+", ObjPathID is "+op_id);
    	    	   }
	    	   }
    	     // Unlike the object path block, this one has no size check, but an empty proxy list
    	     // simply runs the loop zero times.
    	     if (inserted && itemtype.getObjPaths().getObjProxyPath()!=null){
    		     for (int m=0; m < itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++){
    		    	 ObjProxyPathType objectproxypathtype = itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
    		    	 Logging.debug("Inserting ObjProxyPath for ItemType: "+itemtype.getId());
    		    	 objectproxypathtype.setFkId(it_id);
    		    	 objectproxypathtype.setFkType("ITEM");
    		    	 long opx_id=dbobjproxypathtype.insertObject(objectproxypathtype, conn);
    		    	 inserted = (opx_id > 0);
    		    	 if(!inserted)break;
    		    	 Logging.debug("Success: Inserted ObjProxyPath for ItemType: "+itemtype.getId()+", ObjPathID is "+opx_id);
    	    	   }
	    	   }
    	   }
    	 }
	 } catch (Exception e) {
      Logging.logException(e);
	  inserted = false;
 	  it_id  = -1;
	}
	// Returns the new item id only when handleTransactedConnection reports success for this
	// outcome; otherwise returns -1.
	if (handleTransactedConnection(conn, inserted,defaultConnection))
    	return it_id;
    return -1;
  }
 
 /**
  * Syncs the child rows in three phases: deactivate all existing children of the item, re-save
  * every child carried by the item with active set to true, then delete the children still left
  * deactivated. The deactivation must come before the re-saves, or they would be switched off
  * again; the deletion must come last, or it would hit rows about to be re-saved. Returns the item
  * id, or -1 on failure.
  */
 public long updateObject(Persistent item,Connection defaultConnection){
     ItemType itemtype = (ItemType)item;
     boolean updated=true;
     long mt_id = -1;
     long it_id = -1;
     Connection conn = null;
     try {
		 conn = getConnection(defaultConnection);
         it_id = super.updateObject(item, conn);
	  
    	 updated = (it_id > -1);
    	 if (updated){
        	   Logging.debug("Success: Updated ItemType: "+itemtype.getId());

    //deactivate Metadata
	   dbmosexternalmetadatatype.deactivateObjectsList(it_id, "ITEM", conn);
	   mt_id = -1;
	   if (itemtype.getMosExternalMetadata()!=null){
   		 for (int k=0; k < itemtype.getMosExternalMetadata().getMosExternalMetadataType().size(); k++){
	    	 MosExternalMetadataType metaType = itemtype.getMosExternalMetadata().getMosExternalMetadataType().get(k);
	    	 metaType.setFkId(it_id);
	    	 metaType.setFkType("ITEM");
	         metaType.setActive(true);
	    	 // Upserts by id: a child with id 12 is updated in place, while one with id 0 or -1 is
	    	 // inserted as a new row.
	    	 if (metaType.getId()>0)
	    	   mt_id=dbmosexternalmetadatatype.updateObject(metaType, conn);
	    	 else
	    	   mt_id=dbmosexternalmetadatatype.insertObject(metaType, conn);
	    	 updated = (mt_id > -1);
	    	 if(!updated)break;
	    	 Logging.debug("Success: Updated Metadata for Itemtpye: "+it_id+ " , Metadataid is: "+mt_id);
	    	}
	     }
	    //deactivate ObjPaths
      if(updated)
        updated = dbobjpathtype.deactivateObjectsList(it_id, "ITEM", conn);
      if(updated)
        updated = dbobjproxypathtype.deactivateObjectsList(it_id, "ITEM", conn);
      if(updated){
	    	  long op_id = -1;
	    	  //pathes
	    	  if (itemtype.getObjPaths()!=null && itemtype.getObjPaths().getObjPath()!=null){
	    		  for (int m=0; m < itemtype.getObjPaths().getObjPath().getObjPathType().size(); m++){
		    		 ObjPathType objectpathtype = itemtype.getObjPaths().getObjPath().getObjPathType().get(m);
		    		 objectpathtype.setFkId(it_id);
		    		 objectpathtype.setFkType("ITEM");
	                 objectpathtype.setActive(true);
		    		 if (objectpathtype.getId()>0)
		    		      op_id=dbobjpathtype.updateObject(objectpathtype, conn);
		    		 else
		    		      op_id=dbobjpathtype.insertObject(objectpathtype, conn);
		    		 updated = (op_id > -1);
		    		 if(!updated)break;
		    		 Logging.debug("Success: Updated ObjPath for Itemtpye: "+it_id+ " , ObjPathId is: "+op_id);
		    	    }
	    	  }
	    	  //proxypathes
	    	  if (updated && itemtype.getObjPaths()!=null && itemtype.getObjPaths().getObjProxyPath()!=null){
	    		  for (int m=0; m < itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++){
		    		 ObjProxyPathType objectproxypathtype = itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
		    		 objectproxypathtype.setFkId(it_id);
		    		 objectproxypathtype.setFkType("ITEM");
	                 objectproxypathtype.setActive(true);
		    		 if (objectproxypathtype.getId()>0)
		    		      op_id=dbobjproxypathtype.updateObject(objectproxypathtype, conn);
		    		 else
		    		      op_id=dbobjproxypathtype.insertObject(objectproxypathtype, conn);
		    		 updated = (op_id > -1);
		    		 if(!updated)break;
		    		 Logging.debug("Success: Updated ObjProxyPath for Itemtpye: "+it_id+ " , ObjProxyPathId is: "+op_id);
		    	    }
	    	  }
	      }
          //delete deactivated objects
          if(updated)
        	  updated = dbmosexternalmetadatatype.deleteDeactivatedObjects(it_id, "ITEM", conn);
	          // Deletion runs in the same order as the write phases, and each step runs only while
	          // every earlier step succeeded.
	          if(updated)
	            updated = dbobjpathtype.deleteDeactivatedObjects(it_id, "ITEM", conn);
	          if(updated)
	        	  updated = dbobjproxypathtype.deleteDeactivatedObjects(it_id, "ITEM", conn);
    	 }
     }catch (Exception e) {
         Logging.logException(e);
	     updated = false;
 	     it_id  = -1;
     }
     if (handleTransactedConnection(conn, updated,defaultConnection))
         return it_id;
     return -1;
 }

    /**
     * Loads every item row in ascending itemorder, keyed by id. Each item gets empty metadata,
     * path and proxy path containers, so callers can add children without null checks.
     */
    public boolean loadList(Map list) {
    	try {
    		Logging.info("Loading ItemType-List");
    		ItemType itemtype = new ItemType();
    		Connection conn = getConnection();
    		PreparedStatement preparedstatement = null;
    		try {
    			preparedstatement = conn.prepareStatement(selectSQL + " ORDER BY itemorder asc");
    			ResultSet resultset = preparedstatement.executeQuery();
    			while (resultset.next()) {
    				Persistent item = getInstance();
    				if (read(new RecordReader(resultset), item)) {
    	                // The ItemType created before the loop is replaced here on every row read;
    	                // only the instances from getInstance reach the map.
    	                itemtype = (ItemType) item;
    	                itemtype.setMosExternalMetadata(new ArrayOfMosExternalMetadataType());
    	                ObjPathsType objpathstype = new ObjPathsType();
    	                ArrayOfObjPathType objpatharray = new ArrayOfObjPathType();
    	                objpathstype.setObjPath(objpatharray);
    	                ArrayOfObjProxyPathType objproxypatharray = new ArrayOfObjProxyPathType(); 
    	                objpathstype.setObjProxyPath(objproxypatharray);
    	                itemtype.setObjPaths(objpathstype);
    	                list.put(new Long(itemtype.getId()), itemtype);
    	            }
    			}
    		} finally {
    			if (preparedstatement != null)
    				preparedstatement.close();
    			closeConnection(conn);
    		}
    	} catch (SQLException e) {
    		while (e != null) {
    			Logging.logException(e.getSQLState() + ": ", e);
    			e = e.getNextException();
    		}
    		return false;
    	}
    	return true;
    }
 
     
	/**
	 * Rewrites the slug of an item whose objID is exactly "EMBEDDED". For storyname "News" the
	 * slug becomes "CG: News"; any other objID leaves the item unchanged. objID must be non-null,
	 * since equals is called on it.
	 */
	public void checkIfGraphics(ItemType itemtype, String storyname){
		if (itemtype != null){
	      if(itemtype.getObjID().equals("EMBEDDED")){
	    	 itemtype.setItemSlug("CG: " + storyname);
	      }
		}
	}

	/**
	 * Deletes the item's metadata, object paths and proxy paths before the item row itself, all on
	 * one connection. The first false result skips every later step, including the item row.
	 */
	public boolean deleteObject(Persistent item,Connection defaultConnection){
	         
		boolean deleted=true;
		Connection conn = null;
		try {
			conn = getConnection(defaultConnection);
			ItemType itemtype = (ItemType) item;
	           
	       	Logging.debug("Deleting ItemType: "+itemtype.getItemID());
	       	//Metadata
	       	deleted = dbmosexternalmetadatatype.deleteObjectsList(itemtype.getId(), "ITEM", conn);
	       	//ObjPaths
	       	if (deleted)
    	       	deleted = dbobjpathtype.deleteObjectsList(itemtype.getId(), "ITEM", conn);
	       	//ObjProxyPaths
	       	if (deleted)
	    	    deleted = dbobjproxypathtype.deleteObjectsList(itemtype.getId(), "ITEM", conn);
	    	if (deleted)
	    		deleted = super.deleteObject(item, conn);
		} catch (Exception e){
	        Logging.logException("Error on deleting ItemType: ",e);
	        deleted = false;
	    }
	    return handleTransactedConnection(conn,deleted,defaultConnection);
	}
	
	/**
	 * Deletes the child rows of every item in the story, then finishes with the deleteObjectsList
	 * overload that takes the story's id. A null story or an empty item list deletes nothing and
	 * still reports success to handleTransactedConnection.
	 */
	public boolean deleteObjectsList(StoryType storytype,Connection defaultConnection){
	    
		boolean deleted = true;
		Connection conn = null;
	    try {
	    	 conn = getConnection(defaultConnection);
	    	if (storytype != null){
	    		ItemType itemtype;
	    		
	    		Logging.debug("Deleting List of ItemTypes from Story: "+ storytype.getStoryID());
	    		if ( storytype.getItem() != null && storytype.getItem().getItemType().size() > 0){
	    			int itemCount =  storytype.getItem().getItemType().size();
	    			int j=0;
	    			while(j< itemCount){
	    				// Null entries in the story's item list are skipped, and j still advances
	    				// past them.
	    				if( storytype.getItem().getItemType().get(j) != null){
	    					itemtype = storytype.getItem().getItemType().get(j);
	    					// Children are deleted only for containers present on the incoming
	    					// item. An item whose metadata or paths are null keeps those rows
	    					// here.
	    					if (itemtype.getMosExternalMetadata() != null && deleted)
				    			deleted = dbmosexternalmetadatatype.deleteObjectsList(itemtype.getId(), "ITEM", conn);					    			
	    		    	   	if (itemtype.getObjPaths() != null){
	    		    	   	  if (itemtype.getObjPaths().getObjPath() != null && itemtype.getObjPaths().getObjPath() != null && deleted)
		    					deleted = dbobjpathtype.deleteObjectsList(itemtype.getId(), "ITEM", conn);
	    		    	  if (itemtype.getObjPaths().getObjProxyPath() != null && itemtype.getObjPaths().getObjProxyPath() != null && deleted)
		    					deleted = dbobjproxypathtype.deleteObjectsList(itemtype.getId(), "ITEM", conn);
	    		    	 }
	    				}
	    				j++;
	    			}
		    		// The story-level delete runs only if every child delete succeeded. Its own
		    		// result is not assigned to deleted.
		    		if(deleted)
		    			deleteObjectsList(storytype.getId(), conn);
		    	}
	    	}
	    }catch (Exception e){
	        Logging.logException("Error on deleting List of ItemTypes: ",e);
	        deleted = false;
	    }

	    return handleTransactedConnection(conn, deleted, defaultConnection);
	}
}
