/*
 * Maps ToAMessage objects to rows of the toa_message table through the DBObject hooks. InitSQL
 * supplies the statement texts and read turns a selected row into a message. fillParams and
 * fillIdParam bind a message to the insert and update statements in the same column order.
 */
package pelrorel.dbentities;

import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

import toa.ToAMessage;

public class DBToAMessage extends DBObject {

	DBObjPathType dbobjpathtype = null;
	DBObjProxyPathType dbobjproxypathtype = null;
	
	public DBToAMessage(DBManager _db) {
		super(_db);
		dbobjpathtype = new DBObjPathType(_db);
		dbobjproxypathtype = new DBObjProxyPathType(_db);
	}
	
	/**
	 * With use_autoinc false the id becomes the first column: insert grows from 12 to 13
	 * placeholders, and the WHERE id placeholder of update moves from 13 to 14.
	 */
	public void InitSQL() {
		tablename="toa_message";
		selectSQL="SELECT id, "
		+"messageId, messageType, mosid, ncsid, message, acked, mustacked, tries, server, port, done, outu"
		+" FROM "+ tablename;
		insertSQL = "INSERT INTO   "+ tablename+"   (messageId, messageType, mosid, ncsid, message, acked, mustacked,tries, server, port, done, outu)"
		+" VALUES (?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?) ";
		updateSQL = "UPDATE   "+tablename+"   SET messageId=?, messageType=?, mosid=?, ncsid=?, message=?, acked=?, mustacked=?,tries=?, server=?, port=?, done=?, outu=?  WHERE id=? ";
		if (!use_autoinc) {
			insertSQL = "INSERT INTO   "+ tablename+"   (id, messageId, messageType, mosid, ncsid, message, acked, mustacked,tries, server, port, done, outu)"
			+" VALUES (?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?) ";
			updateSQL = "UPDATE   "+tablename+"   SET id=?, messageId=?, messageType=?, mosid=?, ncsid=?, message=?, acked=?, mustacked=?,tries=?, server=?, port=?, done=?, outu=?  WHERE id=? ";
		}
	}

	@Override
	public boolean read (RecordReader reader, Persistent item) {
		ToAMessage obj = (ToAMessage)item;
		try {
			// Columns are read by position in selectSQL order, and column 10, server, is stored as
			// the socket type. The message type falls back to ToAMessage.MT_UNDEFINED through the
			// reader default. Any exception yields false.
			obj.setId(reader.GetDefaultValue(1, -1));
			obj.setMessageID(reader.GetDefaultValue(2, 0));
			obj.setMessageType(reader.GetDefaultValue(3, ToAMessage.MT_UNDEFINED));
			obj.setMosID(reader.GetDefaultValue(4, ""));
			obj.setNcsID(reader.GetDefaultValue(5, ""));
			obj.setMosMessage(reader.GetDefaultValue(6, ""));
			obj.setIsAcknowledged(reader.GetDefaultValue(7, false));
			obj.setMustBeAcknowledged(reader.GetDefaultValue(8, false));
			obj.setTries(reader.GetDefaultValue(9, 0));
			obj.setSocketType(reader.GetDefaultValue(10, 0));
			obj.setPort(reader.GetDefaultValue(11, 0));
			obj.setDone(reader.GetDefaultValue(12, false));
			obj.setOut(reader.GetDefaultValue(13, false));
			return true;
		} catch (Exception e) {
			Logging.logException(e);
			return false;
		}
	}	
	
	@Override
	public cxdb.dbentities.Entity getInstance() {
		return new ToAMessage();
	}
	
	@Override
	public void fillParams(PreparedStatement statement, Persistent item) {
		
		ToAMessage obj = (ToAMessage)item;
		try {
			// The optional id comes first, then the twelve values in the order of the column
			// lists, with getSocketType() bound to server.
			int f = 1;
			if (!use_autoinc)
				statement.setLong(f++, obj.getId());		
			statement.setInt(f++, obj.getMessageID());
			statement.setInt(f++, obj.getMessageType());
			statement.setString(f++, obj.getMosID());			
			statement.setString(f++, obj.getNcsID());
			statement.setString(f++, obj.getMosMessage());
			statement.setBoolean(f++, obj.IsAcknowledged());
			statement.setBoolean(f++, obj.MustBeAcknowledged());
			statement.setInt(f++, obj.getTries());
			statement.setInt(f++, obj.getSocketType());			
			statement.setInt(f++, obj.getPort());
			statement.setBoolean(f++, obj.IsDone());
			statement.setBoolean(f++, obj.IsOut());
		} catch (SQLException e) {
			// Binding errors are only logged, including every chained exception, and the caller is
			// not told.
			do {
	        	Logging.logException(e);
	            e = e.getNextException();
	        } while (e != null);
		}
	}
	
	@Override
	public void fillIdParam(PreparedStatement statement, Persistent item) {
		ToAMessage obj = (ToAMessage)item;
		try {
			// 12 SET values plus WHERE give index 13 with autoinc; 13 plus WHERE give 14.
			statement.setLong(use_autoinc ? 13 : 14, obj.getId());
		} catch (SQLException e) {
			do {
	        	Logging.logException(e);
	            e = e.getNextException();
	        } while (e != null);
		}
	}
	
	@Override
	public void fillFilterParams(PreparedStatement statement, String filter, Persistent parententity) {}
}
