/*
 * Maps ToAMessage objects to rows of toa_message for the shared DBObject machinery. read fills a
 * message from the 13 columns of selectSQL, and fillParams binds the 12 data columns for both
 * insert and update. fillIdParam then adds the row id for the update's WHERE clause. Only the
 * select, insert, update and delete statements are set, and filtered loading binds no parameters.
 */
package cxdb.dbentities;

import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

import toa.ToAMessage;

/**
 * DB-Access Entity for ToA-Message-Object
 */
public class DBToAMessage extends DBObject {

    DBObjPathType dbobjpathtype = null;
    DBObjProxyPathType dbobjproxypathtype = null;

    public DBToAMessage(DBManager _db) {
        super(_db);
        dbobjpathtype = new DBObjPathType(_db);
        dbobjproxypathtype = new DBObjProxyPathType(_db);
    }
    @Override
    public void InitSQL() {
        // The 12 data columns keep one order in insertSQL and updateSQL, which matches the indexes
        // in fillParams. The select puts id in front, which moves each of those columns one
        // position later in read.
        this.selectSQL = "SELECT id, messageId, messageType, mosid, ncsid, message, acked, mustacked, tries, server, port, done, outu FROM toa_message";
        this.insertSQL = "INSERT INTO toa_message (messageId, messageType, mosid, ncsid, message, acked, mustacked,tries, server, port, done, outu) VALUES (?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?) ";
        this.updateSQL = "UPDATE toa_message SET messageId=?, messageType=?, mosid=?, ncsid=?, message=?, acked=?, mustacked=?,tries=?, server=?, port=?, done=?, outu=?  WHERE id=? ";
        this.deleteSQL = "DELETE FROM toa_message WHERE id=? ";
    }

    /*
     * 1	id
     * 2	messageId
     * 3	messageType
     * 4	mosid
     * 5	ncsid
     * 6	message
     * 7	acked
     * 8	mustacked
     * 9	tries
     * 10	server
     * 11	port
     * 12	done
     * 13	outu
     */
    /**
     * Reads a ToAMessage-Object from a given RecordReader-Object
     * 
     * @param reader - the RecordReader containing the columns
     * @param item - the ToAMessage-Object that should be filled
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {
        // The cast is outside the try, so a wrong item type throws; a failure while reading a
        // column is logged and returns false.
        ToAMessage obj = (ToAMessage) item;

        try {

            obj.setId(reader.GetDefaultValue(1, -1));
            // The fallbacks are ToAMessage.MT_UNDEFINED for the message type, 0 for numbers, an
            // empty string for text and false for flags.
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
        }
        return false;
    }

    @Override
    public Entity getInstance() {
        // Declared as returning Entity, so ToAMessage has to be an Entity, which gives it fkId and
        // storeItem.
        return new ToAMessage();
    }
    /*     
     * 1	messageId
     * 2	messageType
     * 3	mosid
     * 4	ncsid
     * 5	message
     * 6	acked
     * 7	mustacked
     * 8	tries
     * 9	server
     * 10	port
     * 11	done
     * 12	outu
     */

    @Override
    public void fillParams(PreparedStatement ps, Persistent item) {
        // Parameter n holds select column n+1; for example, message is column 6 in selectSQL and
        // parameter 5 here.
        ToAMessage obj = (ToAMessage) item;

        try {
            // Fill insert and update statements
            ps.setInt(1, obj.getMessageID());
            ps.setInt(2, obj.getMessageType());
            ps.setString(3, obj.getMosID());
            ps.setString(4, obj.getNcsID());
            ps.setString(5, obj.getMosMessage());
            ps.setBoolean(6, obj.IsAcknowledged());
            ps.setBoolean(7, obj.MustBeAcknowledged());
            ps.setInt(8, obj.getTries());
            ps.setInt(9, obj.getSocketType());
            ps.setInt(10, obj.getPort());
            ps.setBoolean(11, obj.IsDone());
            ps.setBoolean(12, obj.IsOut());
        } catch (SQLException e) {
            // Binding errors are logged and not rethrown, so the caller gets no signal that
            // binding failed.
            for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
                Logging.logException(e2);
            }
        }
    }

    @Override
    public void fillIdParam(PreparedStatement ps, Persistent item) {
        ToAMessage obj = (ToAMessage) item;

        try {
            // 13 is the WHERE id placeholder that follows the 12 SET columns of updateSQL.
            // insertSQL has only 12 placeholders, so this binding serves updates.
            ps.setLong(13, obj.getId());
        } catch (SQLException e) {
            for (SQLException e2 = e; e2 != null; e2 = e2.getNextException()) {
                Logging.logException(e2);
            }
        }
    }

    @Override
    public void fillFilterParams(PreparedStatement ps, String filter, Persistent parentitem) {
    }

}
