/*
 * Persists ItemType rows in toa_item and cascades their child records (external metadata, object
 * paths and proxy paths) through three helper DBObject subclasses. Each child is tagged with the
 * item's row id and the type "ITEM". Insert writes the item and then its children. Update marks
 * the stored children inactive, updates or inserts each current child as active, and then deletes
 * the rows that are still inactive. Delete removes the children before the item. Each of these
 * steps runs on one connection obtained from getConnection(defaultConnection), stops at the first
 * failure, and hands its success flag to handleTransactedConnection. Reads go through view_item.
 */
package cxdb.dbentities;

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

/**
 * Database abstraction for persisting ItemType entities 
 */
public class DBItemType extends DBObject {
	  
	  /**Entities*/
	  DBMosExternalMetadataType dbmosexternalmetadatatype = null;
	  DBObjPathType dbobjpathtype = null;
	  DBObjProxyPathType dbobjproxypathtype = null;
	  
	  /**
	   * Binds the new itemorder at position 1 and the row id at position 2.
	   */
	  public String updateOrderSQL;
	  
	  /**
	   * Each helper gets the same DBManager, and during a cascade it is passed the item's
	   * connection, so the children are written on that connection too.
	   */
	  public DBItemType(DBManager _db){
	    super(_db);
	    dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
	    dbobjpathtype = new DBObjPathType(_db);
	    dbobjproxypathtype = new DBObjProxyPathType(_db);
	  }

	  /** generate sql-statements for prepared statements */
	  public void InitSQL() {
	    // Reads from view_item rather than toa_item; the 16 columns, in this order, are the
	    // indices 1–16 used in read.
	    selectSQL = "SELECT id, itemID, fk_id, itemSlug,objID, mosID, mosAbstract," +
	    		"itemChannel,itemEdStart,itemEdDur,itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active FROM view_item";
	    // The 15 placeholders match fillParams positions 1–15 in the same column order, so a
	    // column added here needs a matching setter there.
	    insertSQL = "INSERT INTO toa_item ( itemID, fk_id, itemSlug, objID, " +
	    		"mosID, mosAbstract,itemChannel,itemEdStart,itemEdDur," +
	    		"itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active) " +
	    		"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	    // The first 15 positions mirror the insert, and id takes position 16, which fillIdParam
	    // binds.
	    updateSQL = "UPDATE toa_item SET itemID=?, fk_id=?, itemSlug=?,objID=?, " +
	    		"mosID=?, mosAbstract=?,itemChannel=?,itemEdStart=?,itemEdDur=?," +
	    		"itemUserTimingDur=?, itemTrigger=?, macroIn=?, macroOut=?, itemorder=?, active=? WHERE id=? ";
	    deleteSQL = "DELETE FROM toa_item WHERE id=? ";
	    // These two statements act on every item of one parent, chosen by fk_id, rather than on a
	    // single row id.
	    deactivateSQL = "UPDATE toa_item SET active=0 where fk_id=?";
	    deleteListSQL = "DELETE FROM toa_item where fk_id=?";
	    updateOrderSQL = "UPDATE toa_item SET itemorder=? where id=?";
	  }
	  

	  public boolean read(RecordReader dbReader, Persistent item){
		  ItemType obj = (ItemType)item;
		  Logging.debug("Reading entity: ItemType");
	    try {
	      // Null columns default to -1 for ids, timings and order, to empty strings for text, and
	      // to true for active.
	      obj.setId(dbReader.GetDefaultValue(1, -1));
	      obj.setItemID(dbReader.GetDefaultValue(2, ""));
	      obj.setFkId(dbReader.GetDefaultValue(3, -1));
	      obj.setItemSlug(dbReader.GetDefaultValue(4, ""));
	      obj.setObjID((dbReader.GetDefaultValue(5, "")));
	      obj.setMosID((dbReader.GetDefaultValue(6, "")));
	      obj.setMosAbstract((dbReader.GetDefaultValue(7, "")));      
	      obj.setItemChannel((dbReader.GetDefaultValue(8, "")));
	      obj.setItemEdStart(dbReader.GetDefaultValue(9, -1));
	      obj.setItemEdDur(dbReader.GetDefaultValue(10, -1));
	      obj.setItemUserTimingDur(dbReader.GetDefaultValue(11, -1));
	      obj.setItemTrigger((dbReader.GetDefaultValue(12, "")));
	      obj.setMacroIn((dbReader.GetDefaultValue(13, "")));
	      obj.setMacroOut((dbReader.GetDefaultValue(14, "")));
	      obj.setItemOrder(dbReader.GetDefaultValue(15, -1));
	      obj.setActive(dbReader.GetDefaultValue(16, true));
	      return true;
	    }
	    catch (Exception e) {
	    	Logging.logException(e);
	      return false;
	    }
	  }

	  public Persistent getInstance(){ return new ItemType(); }

	  public void fillParams(PreparedStatement statement, Persistent item){
		  Logging.debug("Filling params for ItemType: Id: "+item.getId());
		  ItemType obj = (ItemType)item;
	    try {
	      statement.setString(1, obj.getItemID());
	      // Timing fields are bound as int and the order as long, matching the getters' types; a
	      // type mismatch would surface as an SQLException.
	      statement.setLong(2, obj.getFkId());
	      statement.setString(3, obj.getItemSlug());
	      statement.setString(4, obj.getObjID());
	      statement.setString(5, obj.getMosID());
	      statement.setString(6, obj.getMosAbstract());
	      statement.setString(7, obj.getItemChannel());
	      statement.setInt(8, obj.getItemEdStart());
	      statement.setInt(9, obj.getItemEdDur());
	      statement.setInt(10, obj.getItemUserTimingDur());
	      statement.setString(11, obj.getItemTrigger());
	      statement.setString(12, obj.getMacroIn());
	      statement.setString(13, obj.getMacroOut());
	      statement.setLong(14, obj.getItemOrder());
	      statement.setBoolean(15, obj.getActive());
	      
	    }
	    catch (SQLException ex) {
	      // Each chained SQLException is logged with its SQLState prefix, and the failure is not
	      // passed back to the caller.
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit.getSQLState()+": ", exit);
	    }
	  }

	  public void fillIdParam(PreparedStatement statement, Persistent item){
		  ItemType obj = (ItemType)item;
		  Logging.debug("Filling id param for ItemType: Id: "+item.getId());
	    try {
	      statement.setLong(16,obj.getId());
	     
	    }
	    catch (SQLException ex) {
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit.getSQLState()+": ", exit);
	    }
	  }

	  /**
	   * Nothing is bound, so any filter passed to loadList must be complete SQL text without ?
	   * placeholders.
	   */
	  public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem){}

	  
	  /** returns all object - items within a hashtable, keyed by item order */
	  public boolean loadList(String filter, Hashtable list, Persistent parententity){
	    try {
	      // The table is cleared before querying, so on an SQLException it may be left empty or
	      // partly filled while false is returned.
	      list.clear();
	      Connection dbConn = getConnection();
	      PreparedStatement statement = null;
	      try {
	        statement = dbConn.prepareStatement(selectSQL + " " + filter);
	        fillFilterParams(statement, filter,parententity);
	        ResultSet result = statement.executeQuery();
	        while (result.next()) {
	          ItemType item = (ItemType)getInstance();
	          if (read(new RecordReader(result), item)){
	            list.put(new Long(item.getItemOrder()), item);
	          }
	        }
	      }
	      finally {
	        if (statement != null)
	          statement.close();
	        closeConnection(dbConn);
	      }
	      return true;
	    }
	    catch (SQLException ex) {
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit);
	      return false;
	    }
	  }
	  
	  public long insertObject(Persistent item, Connection defaultConnection){
		  ItemType itemtype = (ItemType)item;
		  boolean inserted = true; long it_id = -1;
		  Connection dbconn= null;
		  try {
			  dbconn = getConnection(defaultConnection);
			  
			  // A base result above -1 counts as success, and that id becomes the foreign key
			  // written into every child below.
			  it_id = super.insertObject(item,dbconn);
			  inserted = (it_id>-1);
			  if (inserted){
				  Logging.debug("Success: Inserted ItemType: "+itemtype.getId());
				  //Inserting metadatas
				  if (itemtype.getMosExternalMetadata()!=null && itemtype.getMosExternalMetadata().getMosExternalMetadataType().size()>0){
					  long mt_id;
					  for (int k=0; k<itemtype.getMosExternalMetadata().getMosExternalMetadataType().size();k++){
						  Logging.debug("Inserting MosExternalMetadata for ItemType: "+itemtype.getId());
						  MosExternalMetadataType metaType = itemtype.getMosExternalMetadata().getMosExternalMetadataType().get(k);
						  metaType.setFkId(it_id);
						  metaType.setFkType("ITEM");
						  mt_id =dbmosexternalmetadatatype.insertObject(metaType,dbconn);
						  if (mt_id<=0){
							  inserted = false;
							  break;
						  }else{
							  Logging.debug("Success: Inserted MosExternalMetadata for ItemType: "+itemtype.getId()+", Metadataid is "+mt_id);
						  }
					  }
				  }
				  // Paths are written only if every metadata insert succeeded. Path children need
				  // both the ObjPaths holder and the inner array to be non-null.
				  if (inserted && itemtype.getObjPaths()!=null){
					  //Inserting objpaths
					  if (itemtype.getObjPaths().getObjPath()!=null &&itemtype.getObjPaths().getObjPath().getObjPathType().size()>0){
						  for (int m=0;m<itemtype.getObjPaths().getObjPath().getObjPathType().size();m++){
							  ObjPathType objectpathtype = itemtype.getObjPaths().getObjPath().getObjPathType().get(m);
							  Logging.debug("Inserting ObjPath for ItemType: "+itemtype.getId());
							  objectpathtype.setFkId(it_id);
							  objectpathtype.setFkType("ITEM");
							  long op_id = dbobjpathtype.insertObject(objectpathtype,dbconn);
							  if (op_id<=0){
								  inserted = false;
								  break;
							  }else{
								  Logging.debug("Success: Inserted ObjPath for ItemType: "+itemtype.getId()+", ObjPathID is "+ op_id);
							  }
						  }
					  }
					  // No size check is needed here, because an empty proxy list simply runs the
					  // loop zero times.
					  if (inserted && itemtype.getObjPaths().getObjProxyPath()!=null){
						  for (int m=0;m<itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size();m++){
							  ObjProxyPathType objectproxypathtype = itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
							  Logging.debug("Inserting ObjProxyPath for ItemType: "+itemtype.getId());
							  objectproxypathtype.setFkId(it_id);
							  objectproxypathtype.setFkType("ITEM");
							  long opx_id =dbobjproxypathtype.insertObject(objectproxypathtype,dbconn);
							  if (opx_id<=0){
								  inserted = false;
								  break;
							  }else{
								  Logging.debug("Success: Inserted ObjProxyPath for ItemType: "+itemtype.getId()+", ObjPathID is "+ opx_id);
							  }
						  }
					  }
				  }
				  
			  }
		  }catch (Exception ex) {
			  Logging.logException(ex);
			  // Any exception, including a ClassCastException from a wrong item type, resets both
			  // the flag and the id.
			  inserted = false; it_id = -1;
		  }
		  // The new id is returned only when handleTransactedConnection reports true for the final
		  // flag; otherwise the caller gets -1.
		  if (handleTransactedConnection(dbconn, inserted, defaultConnection)) 
			   return it_id;
		   else
			   return -1;
	  }
	  
	  public long updateObject(Persistent item, Connection defaultConnection){
		  ItemType itemtype = (ItemType)item;
		  boolean updated = true; long it_id = -1;
		  Connection dbconn= null;
		  try {
			  dbconn = getConnection(defaultConnection);
			  // Example: stored paths 10 and 11 exist, and the item now carries path 10 plus a new
			  // path with id 0. Both stored paths are deactivated, 10 is updated as active, the
			  // new one is inserted, and 11 is removed by deleteDeactivatedObjects. Children
			  // missing from the item are therefore deleted.
			  it_id = super.updateObject(item,dbconn);
			  updated = (it_id>-1);
			  if (updated){
				  Logging.debug("Success: Updated ItemType: "+itemtype.getId());
				  //deactivating metadatas
				  dbmosexternalmetadatatype.deactivateObjectsList(it_id,"ITEM",dbconn);
				  //updating metadatas
				  if (itemtype.getMosExternalMetadata()!=null){
					  long mt_id=-1;
					  for (int k=0; k<itemtype.getMosExternalMetadata().getMosExternalMetadataType().size();k++){
						  MosExternalMetadataType metaType = itemtype.getMosExternalMetadata().getMosExternalMetadataType().get(k);
						  metaType.setFkId(it_id);
						  metaType.setFkType("ITEM");
						  metaType.setActive(true);
						  // A child with a positive id is updated in place; an id of 0 or less
						  // means it has never been stored, so it is inserted.
						  if ((metaType).getId()>0)
							  mt_id = dbmosexternalmetadatatype.updateObject(metaType,dbconn);
						  else
							  mt_id = dbmosexternalmetadatatype.insertObject(metaType,dbconn);
						  // In the update path only -1 or lower counts as a child failure, and the
						  // first failure breaks the loop and skips all later steps.
						  if (mt_id<=-1){
							  updated = false;
							  break;
						  }else{
							  Logging.debug("Success: Updated Metadata for Itemtpye: "+it_id+" , Metadataid is: " + mt_id);
						  }
					  }
				  }
				  
				  //deactivating objpaths and objproxypaths
				  if (updated)
					  updated = dbobjpathtype.deactivateObjectsList(it_id,"ITEM",dbconn);
				  
				  // Proxy paths are deactivated only if path deactivation succeeded, keeping the
				  // chain of steps stop-on-first-failure.
				  if (updated)
					  updated = dbobjproxypathtype.deactivateObjectsList(it_id,"ITEM",dbconn);
				  
				  //updating objpaths
				  if (updated && itemtype.getObjPaths()!=null){
					  // The ObjPaths holder and each inner array are checked separately, so an
					  // item can carry paths without proxy paths.
					  if (itemtype.getObjPaths().getObjPath()!=null){
						  long op_id=-1;
						  for (int m=0;m<itemtype.getObjPaths().getObjPath().getObjPathType().size();m++){
							  ObjPathType objectpathtype = itemtype.getObjPaths().getObjPath().getObjPathType().get(m);
							  objectpathtype.setFkId(it_id);
							  objectpathtype.setFkType("ITEM");
							  objectpathtype.setActive(true);
							  if ((objectpathtype).getId()>0)
								  op_id = dbobjpathtype.updateObject(objectpathtype,dbconn);
							  else
								  op_id = dbobjpathtype.insertObject(objectpathtype,dbconn);
							  if (op_id<=-1){
								  updated = false; 
								  break;
							  }else{
								  Logging.debug("Success: Updated ObjPath for Itemtpye: "+it_id+" , ObjPathId is: " + op_id);
							  }
						  }
					  }
					  if (updated && itemtype.getObjPaths().getObjProxyPath()!=null){
						  long op_id=-1;
						  for (int m=0;m<itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size();m++){
							  ObjProxyPathType objectproxypathtype = itemtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
							  objectproxypathtype.setFkId(it_id);
							  objectproxypathtype.setFkType("ITEM");
							  objectproxypathtype.setActive(true);
							  if ((objectproxypathtype).getId()>0)
								  op_id = dbobjproxypathtype.updateObject(objectproxypathtype,dbconn);
							  else
								  op_id = dbobjproxypathtype.insertObject(objectproxypathtype,dbconn);
							  if (op_id<=-1){
								  updated = false; 
								  break;
							  }else{
								  Logging.debug("Success: Updated ObjProxyPath for Itemtpye: "+it_id+" , ObjProxyPathId is: " + op_id);
							  }
						  }
					  }
				  }

				  //deleting metadatas
				  if (updated)
					  updated = dbmosexternalmetadatatype.deleteDeactivatedObjects(it_id,"ITEM",dbconn);
				  
				  //deleting obj paths and ObjProxyPaths
	 			  if (updated)
	 				  updated = dbobjpathtype.deleteDeactivatedObjects(it_id,"ITEM",dbconn);
	 			  // Deletion of inactive children runs last and only after every update and insert
	 			  // succeeded, so a failed update never removes children.
	 			  if (updated)
	 				  updated = dbobjproxypathtype.deleteDeactivatedObjects(it_id,"ITEM",dbconn);
			  }
		  }catch (Exception ex) {
			  Logging.logException(ex);
			  updated = false; it_id = -1;
		  }
		  // As with insert, the id is returned only if handleTransactedConnection accepts the
		  // final flag; otherwise -1.
		  if (handleTransactedConnection(dbconn, updated, defaultConnection)) 
			   return it_id;
		   else
			   return -1;
	  }
	  

	  /** returns all object - items within a map, keyed by id */
	  public boolean loadList(Map list){
	    try {
	      Logging.info("Loading ItemType-List");
	      // The initial instance is only a placeholder; it is replaced by each row's item.
	      ItemType itemtype = new ItemType();
	      Connection dbConn = getConnection();
	      PreparedStatement statement = null;
	      try {
	        statement = dbConn.prepareStatement(selectSQL + " ORDER BY itemorder asc");
	        ResultSet result = statement.executeQuery();
	        while (result.next()) {
	        	Persistent item = getInstance();
	          if (read(new RecordReader(result), item)){
	        	  itemtype = (ItemType)item;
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
	      }
	      finally {
	        if (statement != null)
	          statement.close();
	        closeConnection(dbConn);
	      }
	      return true;
	    }
	    catch (SQLException ex) {
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit.getSQLState()+": ", exit);
	      return false;
	    }
	  }
	  
	  /**
	   * Only an objID equal to "EMBEDDED" triggers the rename, so story "News" turns the slug into
	   * "CG: News". A null itemtype leaves everything unchanged.
	   */
	  public void checkIfGraphics(ItemType itemtype, String storyname)
	  {
		  if (itemtype!=null && (itemtype).getObjID().equals("EMBEDDED")){
			  itemtype.setItemSlug("CG: "+storyname);
		  }
	  }


	  /**
	   * Children are removed before the item row, and each step runs only if the previous one
	   * succeeded; the final result comes from handleTransactedConnection.
	   */
	  public boolean deleteObject(Persistent item, Connection defaultConnection) {
		  boolean deleted = true; Connection dbconn= null;
		  try {
			  dbconn = getConnection(defaultConnection);
			  ItemType itemtype = (ItemType) item;
			  Logging.debug("Deleting ItemType: "+itemtype.getItemID());
			  deleted = dbmosexternalmetadatatype.deleteObjectsList(itemtype.getId(), "ITEM",dbconn);
			  if (deleted)
				  deleted = dbobjpathtype.deleteObjectsList(itemtype.getId(), "ITEM",dbconn);
			  if (deleted)
				  deleted = dbobjproxypathtype.deleteObjectsList(itemtype.getId(), "ITEM",dbconn);
			  if (deleted)
				  deleted = super.deleteObject(item,dbconn);
		  }catch (Exception ex) {
			  Logging.logException("Error on deleting ItemType: ",ex);
			  deleted = false; 
		  }
		  return handleTransactedConnection(dbconn, deleted, defaultConnection);
	  }

	  /**
	   * For each non-null item of the story, children are deleted only for the containers present
	   * on the in-memory object. After a failure the later child deletes are skipped, but the loop
	   * still runs to its end. A null story or an empty item list deletes nothing and passes true
	   * on.
	   */
	  public boolean deleteObjectsList(StoryType storytype, Connection defaultConnection) {
		  boolean deleted = true;
		  Connection dbconn= null;
		  try {  
			  dbconn = getConnection(defaultConnection);
			  if (storytype!=null){
				  Logging.debug("Deleting List of ItemTypes from Story: "+storytype.getStoryID());
				  if (storytype.getItem()!=null && storytype.getItem().getItemType().size()>0){
					  int itemCount = storytype.getItem().getItemType().size();
					  for (int j=0;j<itemCount;j++){
						  if (storytype.getItem().getItemType().get(j)!=null){
							  ItemType itemtype = storytype.getItem().getItemType().get(j);
							  if (itemtype.getMosExternalMetadata()!=null && deleted){
								  deleted = dbmosexternalmetadatatype.deleteObjectsList(itemtype.getId(),"ITEM",dbconn);
							  }
							  if (itemtype.getObjPaths()!=null){
								  if (itemtype.getObjPaths().getObjPath()!=null && itemtype.getObjPaths().getObjPath()!=null && deleted){
									  deleted = dbobjpathtype.deleteObjectsList(itemtype.getId(),"ITEM",dbconn);
								  }
								  if (itemtype.getObjPaths().getObjProxyPath()!=null && itemtype.getObjPaths().getObjProxyPath()!=null && deleted){
									  deleted = dbobjproxypathtype.deleteObjectsList(itemtype.getId(),"ITEM",dbconn);
								  }
							  }
						  }
					  }
					  // The items themselves are removed last, by the story's id, once all child
					  // deletes succeeded.
					  if (deleted)
						  deleteObjectsList(storytype.getId(), dbconn);
				  }
			  }
		  }catch (Exception ex) {
			  Logging.logException("Error on deleting List of ItemTypes: ",ex);
			  deleted = false; 
		  }
		  return handleTransactedConnection(dbconn, deleted, defaultConnection);
	  }
	  

}
