/*
 * Maps Codec objects to rows of the toa_codec table through the DBObject base, which holds the SQL
 * strings and the use_autoinc flag used here. InitSQL sets the statements, read turns a select row
 * into a Codec, and fillParams and fillIdParam bind a Codec to the insert or update placeholders.
 * The use_autoinc flag decides whether the id is written explicitly, so the SQL and both binding
 * methods must agree on it.
 */
package pelrorel.dbentities;

import com.obdalor.webservices.Codec;
import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBCodec extends DBObject {

    public DBCodec(DBManager _db) {
        super(_db);
    }

    @Override
    public void InitSQL() {
        tablename="toa_codec";
        selectSQL = "SELECT id, audio_format, bitrate, video_format, resolution FROM "+tablename;
        insertSQL = "INSERT INTO "+tablename+" (audio_format, bitrate, video_format, resolution) VALUES (?, ?, ?, ? ) ";
        updateSQL = "UPDATE "+tablename+" SET audio_format=?, bitrate=?, video_format=?, resolution=?  WHERE id=? ";
        // Without auto-increment the caller supplies the id, so it becomes the first column of
        // insert and update, shifting every other placeholder by one.
        if( ! use_autoinc )
        {
            insertSQL = "INSERT INTO "+tablename+" (id, audio_format, bitrate, video_format, resolution) VALUES (?, ?, ?, ?, ? ) ";
            updateSQL = "UPDATE "+tablename+" SET id=?, audio_format=?, bitrate=?, video_format=?, resolution=?  WHERE id=? ";
        }
    }

    @Override
    public boolean read(RecordReader reader, Persistent item) {
        Codec obj = (Codec) item;
        try {
            // Columns are 1-based in selectSQL order; a missing id reads as -1 and missing text as
            // an empty string.
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setAudio_format(reader.GetDefaultValue(2,""));
            obj.setBitrate(reader.GetDefaultValue(3,""));
            obj.setVideo_format(reader.GetDefaultValue(4,""));
            obj.setResolution(reader.GetDefaultValue(5,""));
            return true;
        } catch (Exception e) {
            Logging.logException(e);
            return false;
        }
    }

    @Override
    public Persistent getInstance() {
        return new Codec();
    }

    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        Codec obj = (Codec) item;
        int f = 1;
        try {
            // Mirrors InitSQL: the id is bound first only when the statement lists it, so an
            // insert without autoinc gets id at 1 and resolution at 5.
            if( ! use_autoinc )
                statement.setLong(f++, obj.getId());
            statement.setString(f++, obj.getAudio_format());
            statement.setString(f++, obj.getBitrate());
            statement.setString(f++, obj.getVideo_format());
            statement.setString(f++, obj.getResolution());
        } catch (SQLException e) {
            for (SQLException e1 = e; e1 != null; e1 = e1.getNextException()) {
                Logging.logException(e1);
            }
        }
    }

    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem) {

    }

    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        Codec obj = (Codec) item;
        try {
            // Targets the WHERE id placeholder of updateSQL, which follows the four fields (index
            // 5) or the id plus four fields (index 6), so it relies on the same use_autoinc value.
            statement.setLong(use_autoinc ? 5 : 6, obj.getId());
        }
        catch (SQLException ex) {
            for (SQLException e = ex; e != null; e = e.getNextException()) {
                Logging.logException(e);
            }
        }
    }
}
