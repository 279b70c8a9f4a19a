/*
 * Maps rows of toa_path whose objPathType column is 0 to ObjPathType beans, following the DBObject
 * pattern where InitSQL sets the SQL strings the base class and the methods below use. read fills
 * a bean from a view_path row by column position, fillParams binds the six insert/update values,
 * and fillIdParam binds the id that updateSQL expects last. The list methods scope their SQL by
 * objPathType 0 plus an fk_id/fk_type pair, so proxy rows (objPathType 1) kept in the same table
 * are left alone.
 */
package cxdb.dbentities;

import com.obdalor.webservices.ObjPathType;
import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBObjPathType extends DBObject {

    public DBObjPathType(DBManager _db) {
        super(_db);
    }

    /**
     * The update reuses the insert's six placeholders and adds id as the seventh, so fillParams
     * and fillIdParam together bind it fully. selectSQL has no WHERE, so loadList can append
     * "where ObjPathType=0"; that filter needs view_path to expose ObjPathType even though the
     * column isn't selected.
     */
    @Override
    public void InitSQL() {
        selectSQL = "SELECT id, fk_id, fk_type, techDescription, objPath, active FROM view_path";
        insertSQL = "INSERT INTO toa_path (fk_id, fk_type, techDescription, objPath, objPathType, active) VALUES (?, ?, ?, ?, ?, ?) ";
        updateSQL = "UPDATE toa_path SET fk_id=?, fk_type=?, techDescription=?, objPath=?, objPathType=?, active=?  WHERE id=? ";
        deleteSQL = "DELETE FROM toa_path WHERE id=? ";
        deactivateSQL = "UPDATE toa_path SET active=0 where ObjPathType=0 and fk_id=? AND fk_type=?";
        deleteListSQL = "DELETE FROM toa_path where ObjPathType=0 and fk_id=?  AND fk_type=?";
    }

    /**
     * Indices 1 to 6 follow the selectSQL column order. The second argument of each call is the
     * default handed to RecordReader: -1 for ids, empty text and true for active. Any exception is
     * logged and becomes false, which makes loadList skip the row.
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Reading entity: ObjPathType");
        try {
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setFkId(reader.GetDefaultValue(2, -1));
            obj.setFkType(reader.GetDefaultValue(3, ""));
            obj.setTechDescription(reader.GetDefaultValue(4, ""));
            obj.setObjPath(reader.GetDefaultValue(5, ""));
            obj.setActive(reader.GetDefaultValue(6, true));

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

    /**
     * Parameters 1 to 6 follow the column order shared by insertSQL and updateSQL. An SQLException
     * is logged along with each chained exception and not rethrown, so the caller gets no signal
     * that binding failed.
     */
    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Filling params for ObjPathType: Id: " + item.getId());
        try {
            statement.setLong(1, obj.getFkId());
            statement.setString(2, obj.getFkType());
            statement.setString(3, obj.getTechDescription());
            statement.setString(4, obj.getObjPath());
            statement.setInt(5, 0);                         // objPathType 0: object path
            statement.setBoolean(6, obj.getActive());
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex.getSQLState() + ": ", ex);
            }
        }

    }

    /**
     * Index 7 matches only the WHERE id=? of updateSQL; insertSQL has six placeholders and
     * deleteSQL puts its id at index 1.
     */
    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        ObjPathType obj = (ObjPathType) item;
        Logging.debug("Filling id param for ObjPathType: Id: " + item.getId());
        try {
            statement.setLong(7, obj.getId());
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

    /**
     * loads all objPath-Datasets into a list
     */
    @SuppressWarnings("rawtypes")
    public boolean loadList(Map list) {

        // Rows are added to the caller's map keyed by id as a Long; existing entries stay, and a
        // duplicate id replaces its entry. Returns true even when no row matches; only an
        // SQLException gives false.
        try {
            Logging.info("Loading MosObjPath-List");
            ObjPathType objpathtype = new ObjPathType();
            Connection conn = getConnection();
            PreparedStatement statement = null;
            try {
                statement = conn.prepareStatement(selectSQL + " where ObjPathType=0");
                ResultSet rs = statement.executeQuery();
                while (rs.next()) {
                    // A fresh bean per row is required because each one is stored in the map;
                    // reusing a single bean would leave every key pointing at the last row read.
                    Persistent object = getInstance();
                    if (read(new RecordReader(rs), object)) {
                        objpathtype = (ObjPathType) object;
                        list.put(new Long(objpathtype.getId()), objpathtype);
                    }
                }
            } finally {
                // statement is still null if prepareStatement threw, hence the check; closing it
                // also closes its ResultSet under JDBC, and the connection is released in every
                // case.
                if (statement != null)
                    statement.close();
                closeConnection(conn);
            }
            return true;
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex.getSQLState() + ": ", ex);
            }
        }
        return false;
    }

    /**
     * Logisch-L?schen
     * List of toa_path
     */
    public boolean deactivateObjectsList(long _fk_id, String _fk_type, Connection defaultConnection) {
        // Marks every objPathType 0 row for this fk_id and fk_type inactive instead of removing
        // it. The flag, false after any SQLException, goes with both connections to
        // handleTransactedConnection, whose return value is the result.
        Connection conn = null;
        boolean result = true;
        try {
            conn = this.getConnection(defaultConnection);
            PreparedStatement ps;
            ps = conn.prepareStatement(deactivateSQL);
            try {
                ps.setLong(1, _fk_id);
                ps.setString(2, _fk_type);

                ps.execute();
            } finally {
                ps.close();
            }

        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex);
            }
            result = false;
        }
        return handleTransactedConnection(conn, result, defaultConnection);

    }

    /**
     * Physische-L?schen List of toa_path
     */
    public boolean deleteObjectsList(long _fk_id, String _fk_type, Connection defaultConnection) {
        // Removes every objPathType 0 row for the pair, active or not; the result is produced as
        // in deactivateObjectsList.
        boolean result = true;
        Connection conn = null;
        try {
            conn = this.getConnection(defaultConnection);
            PreparedStatement ps;
            ps = conn.prepareStatement(deleteListSQL);
            try {
                ps.setLong(1, _fk_id);
                ps.setString(2, _fk_type);

                ps.execute();
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex);
            }
            result = false;
        }
        return handleTransactedConnection(conn, result, defaultConnection);
    }

    /**
     * Physische-L?schen of the deactivated entries of toa_path
     */
    public boolean deleteDeactivatedObjects(long _fk_id, String _fk_type, Connection defaultConnection) {
        Connection conn = null;
        boolean result = true;
        try {
            conn = this.getConnection(defaultConnection);
            PreparedStatement ps;
            // Appending " AND active=0" narrows the delete to rows already deactivated, such as
            // those deactivateObjectsList marked for the same fk_id and fk_type; active rows of
            // the pair survive.
            ps = conn.prepareStatement(deleteListSQL + " AND active=0");
            try {
                ps.setLong(1, _fk_id);
                ps.setString(2, _fk_type);
                ps.execute();
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
                Logging.logException(ex);
            }
            result = false;
        }
        return handleTransactedConnection(conn, result, defaultConnection);

    }

}
