package pelrorel.dbentities;

import com.obdalor.webservices.ObjPathType;
import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

/**
 * Maps ObjPathType to toa_objpath, which has no fk_type or type column. The same entity class is
 * read and written here with fewer fields, so fkType is neither read nor stored.
 */
public class DBObjPathsType extends DBObject {

    public DBObjPathsType(DBManager _db) {
        super(_db);
    }

    @Override
    public void InitSQL() {
        tablename = "toa_objpath";
        selectSQL = "SELECT id, fk_id, techDescription, objPath, active FROM " + tablename;
        insertSQL = "INSERT INTO  "+tablename+"  (fk_id, techDescription, objPath, active) VALUES (?, ?, ?, ?) ";
        updateSQL = "UPDATE  "+tablename+"  SET fk_id=?, techDescription=?, objPath=?, active=?  WHERE id=? ";

        // Without auto-increment the caller's id is the first parameter and every other index
        // moves up by one, as fillParams expects.
        if (!use_autoinc) {
            insertSQL = "INSERT INTO  "+tablename+"  (id, fk_id, techDescription, objPath, active) VALUES (?, ?, ?, ?, ?) ";
            updateSQL = "UPDATE  "+tablename+"  SET id=?, fk_id=?, techDescription=?, objPath=?, active=?  WHERE id=? ";
        }
    }

    /**
     * Liest ein ResultSet in eines konkretes Objekt, das ein {@link Persistent} ist.
     *
     * @param reader ResultSet
     * @param item   zu befuellendes Objekt
     * @return true wenn gelesen werden konnte
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {

        ObjPathType obj = (ObjPathType) item;

        Logging.debug("Reading entity: ObjPathType");
        try {

                // Indices follow the column order of selectSQL: id, fk_id, techDescription,
                // objPath, active.
                obj.setId(reader.GetDefaultValue(1, -1));
                obj.setFkId(reader.GetDefaultValue(2, -1));
                obj.setTechDescription(reader.GetDefaultValue(3, ""));
                obj.setObjPath(reader.GetDefaultValue(4, ""));
                obj.setActive(reader.GetDefaultValue(5, true));

        } catch (Exception e) {
            Logging.logException(e);
            // Any read failure reports the row as unread instead of throwing.
            return false;
        }
        return true;


    }

    @Override
    public Persistent getInstance() {
        return new ObjPathType();
    }


    /**
     * Belegt die Objekt-Datenfelder auf die Datenbank-Felder fuer ein UPDATE bzw. INSERT.
     *
     * @param statement Statement
     * @param item      Objekt
     */
    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {

        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Filling params for ObjPathType: Id: " + item.getId());

        try {

            int f = 1;
            if (!use_autoinc) statement.setLong(f++, obj.getId());
            statement.setLong(f++, obj.getFkId());
            statement.setString(f++, obj.getTechDescription());
            statement.setString(f++, obj.getObjPath());
            statement.setBoolean(f++, obj.getActive());


        } catch (SQLException e) {
            // Errors are only logged along the SQLException chain. The caller is not told.
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex.getSQLState() + ": ", ex);
        }
    }

    /**
     * Belegt die ID eines Objektes fuer das "where id = ?" in einem (UPDATE?) Statement.
     *
     * @param statement Statement
     * @param item      Objekt
     */
    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {

        ObjPathType obj = (ObjPathType) item;

        Logging.debug("Filling id param for ObjPathType: Id: " + item.getId());

        try {

            // The WHERE id parameter follows the four column parameters, so it is 5, or 6 when the
            // id is supplied first. Both the SET id and the WHERE id take the same value.
            statement.setLong(use_autoinc ? 5 : 6, obj.getId());

        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex.getSQLState() + ": ", ex);
        }
    }


    /**
     * Belegt die Filter-Parameter fuer einen SELECT fuer die geladenen Objekte
     *
     * @param statement      Statement
     * @param filter         Filter (reserviert, nicht verwendet)
     * @param parentpersitem uebergebenes Parent-Objekt
     */
    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentpersitem) {
    }


}
