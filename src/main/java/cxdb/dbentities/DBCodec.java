/*
 * Maps rows of toa_codec to Codec objects and back. InitSQL fills the inherited SQL fields, read
 * copies a result row into a Codec by column position, and fillParams and fillIdParam bind a
 * Codec's values into the insert and update statements. The column positions used in read and the
 * parameter positions used in the two fill methods must stay in step with the SQL text.
 */
package cxdb.dbentities;

import com.obdalor.webservices.Codec;
import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

/**
 * Database abstraction for persisting Codec entities 
 */
public class DBCodec extends DBObject {
	  
	  public DBCodec(DBManager _db){
	    super(_db);
	  }

	  /** generate sql-statements for prepared statements */
	  public void InitSQL() {
	    // The column order fixes the indices used in read: id is 1, audio_format 2, bitrate 3,
	    // video_format 4 and resolution 5.
	    selectSQL = "SELECT id, audio_format, bitrate, video_format, resolution FROM toa_codec";
	    insertSQL = "INSERT INTO toa_codec (audio_format, bitrate, video_format, resolution) VALUES (?, ?, ?, ? ) ";
	    // The four values take positions 1–4 and id is last at position 5, the index fillIdParam
	    // binds.
	    updateSQL = "UPDATE toa_codec SET audio_format=?, bitrate=?, video_format=?, resolution=?  WHERE id=? ";
	    deleteSQL = "DELETE FROM toa_codec WHERE id=? ";
	  }

	  public boolean read(RecordReader dbReader, Persistent item){
		  Codec obj = (Codec)item;
	    try {
	      // Null columns fall back to -1 for id and to empty strings for text; on any exception
	      // the Codec may be left partly filled and false is returned.
	      obj.setId(dbReader.GetDefaultValue(1, -1));
	      obj.setAudio_format(dbReader.GetDefaultValue(2, ""));
	      obj.setBitrate(dbReader.GetDefaultValue(3, ""));
	      obj.setVideo_format((dbReader.GetDefaultValue(4, "")));
	      obj.setResolution((dbReader.GetDefaultValue(5, "")));
	      
	      return true;
	    }
	    catch (Exception e) {
	      Logging.logException(e);
	      return false;
	    }
	  }

	  public Persistent getInstance(){ return new Codec(); }

	  public void fillParams(PreparedStatement statement, Persistent item){
		  Codec obj = (Codec)item;
	    try {
	      statement.setString(1, obj.getAudio_format());
	      statement.setString(2, obj.getBitrate());
	      
	      statement.setString(3, obj.getVideo_format());
	      statement.setString(4, obj.getResolution());
	     
	    }
	    catch (SQLException ex) {
	      // Each exception chained through getNextException is logged, and the caller is not told
	      // that binding failed.
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit);
	    }
	  }

	  public void fillIdParam(PreparedStatement statement, Persistent item){
		  Codec obj = (Codec)item;
	    try {
	      statement.setLong(5,obj.getId());
	     
	    }
	    catch (SQLException ex) {
	      for (SQLException exit = ex; exit != null; exit = exit.getNextException())
	        Logging.logException(exit);
	    }
	  }

	  public void fillFilterParams(PreparedStatement statement, String filter, Persistent item){}


}
