/*
 * Maps rows of toa_objpathtype, read through view_objpath, onto the same ObjPathType bean that
 * DBObjPathType uses, but with five columns and no fk_type or objPathType. read fills beans by
 * column position, while fillParams binds the four insert/update values and fillIdParam the id
 * that updateSQL takes last.
 */
package cxdb.dbentities;

import com.obdalor.webservices.ObjPathType;
import com.toolsonair.core.lib.Logging;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBObjPathsType extends DBObject {

    public DBObjPathsType(DBManager _db) {
        super(_db);
    }

    @Override
    public void InitSQL() {
        // updateSQL puts the id at index 5 after the four insert columns, and deactivateSQL
        // filters by fk_id alone. No deleteListSQL is set here.
        selectSQL = "SELECT id, fk_id, techDescription, objPath, active FROM view_objpath";
        insertSQL = "INSERT INTO toa_objpathtype (fk_id, techDescription, objPath, active) VALUES (?, ?, ?, ?) ";
        updateSQL = "UPDATE toa_objpathtype SET fk_id=?, techDescription=?, objPath=?, active=?  WHERE id=? ";
        deleteSQL = "DELETE FROM toa_objpathtype WHERE id=? ";
        deactivateSQL = "UPDATE toa_objpathtype SET active=0 where fk_id=?";
    }

    /**
     * Indices 1 to 5 follow the selectSQL column order. fk_type is not selected, so read never
     * sets fkType on the bean. Defaults and failure handling match those of DBObjPathType.read.
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Reading entity: ObjPathType");
        try {
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setFkId(reader.GetDefaultValue(2, -1));
            obj.setTechDescription(reader.GetDefaultValue(3, ""));
            obj.setObjPath(reader.GetDefaultValue(4, ""));
            obj.setActive(reader.GetDefaultValue(5, true));
            return true;
        } catch (Exception e) {
            Logging.logException(e);
            return false;
        }
    }

    @Override
    public Persistent getInstance() {
        return new ObjPathType();
    }

    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Filling params for ObjPathType: Id: " + item.getId());
        try {
            statement.setLong(1, obj.getFkId());
            statement.setString(2, obj.getTechDescription());
            statement.setString(3, obj.getObjPath());
            statement.setBoolean(4, obj.getActive());
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex.getSQLState() + ": ", ex);
            }
        }

    }

    /**
     * Index 5 is the WHERE id=? placeholder of updateSQL; insertSQL has only four.
     */
    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Filling id param for ObjPathType: Id: " + item.getId());
        try {
            statement.setLong(5, obj.getId());
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex.getSQLState() + ": ", ex);
            }
        }

    }

    @Override
    /**
     * not used for this object
     */
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem) {

    }
}
