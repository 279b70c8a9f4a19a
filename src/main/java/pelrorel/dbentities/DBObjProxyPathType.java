/*
 * Maps rows of toa_path whose ObjPathType column is 1 to ObjProxyPathType objects; type 0 rows of
 * the same table belong to DBObjPathType. Every statement here that loads, deactivates or deletes
 * a set of rows carries the type 1 filter. InitSQL fixes the column order that read, fillParams
 * and fillIdParam rely on by position. loadList fills the caller's map with all type 1 rows keyed
 * by id. deactivateObjectsList, deleteObjectsList and deleteDeactivatedObjects act on the type 1
 * rows of one fk_id and fk_type pair and pass their outcome to handleTransactedConnection.
 */
package pelrorel.dbentities;

import com.obdalor.webservices.ObjProxyPathType;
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

public class DBObjProxyPathType extends DBObject {

    public DBObjProxyPathType(DBManager _db) {
        super(_db);
    }


    /**
     * The insert and update statements list objPathType, but selectSQL does not, so the type is
     * written on save and never read back. Both list statements take fk_id first and fk_type
     * second.
     */
    @Override
    public void InitSQL() {
        tablename = "toa_path";
        selectSQL = "SELECT id, fk_id, fk_type, techDescription, objPath, active FROM " + tablename;
        insertSQL = "INSERT INTO   "+tablename+"   (fk_id, fk_type,  techDescription, objPath, objPathType, active) VALUES (?, ?, ?, ?, ?, ?) ";
        updateSQL = "UPDATE   "+tablename+"   SET fk_id=?, fk_type=?, techDescription=?, objPath=?, objPathType=?, active=?  WHERE id=? ";

        deactivateSQL = "UPDATE   "+tablename+"   SET active=0 where ObjPathType=1 and fk_id=? AND fk_type=?";
        deleteListSQL = "DELETE FROM   "+tablename+"  where ObjPathType=1 and fk_id=? AND fk_type=?";

        // Without database-generated ids, the id is bound explicitly as the first insert value and
        // the first SET column. The update then has eight placeholders instead of seven.
        if (!use_autoinc) {
            insertSQL = "INSERT INTO   "+tablename+"   (id, fk_id, fk_type,  techDescription, objPath, objPathType, active) VALUES (?, ?, ?, ?, ?, ?, ?) ";
            updateSQL = "UPDATE   "+tablename+"   SET id=?, fk_id=?, fk_type=?, techDescription=?, objPath=?, objPathType=?, active=?  WHERE id=? ";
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

        ObjProxyPathType obj = (ObjProxyPathType) item;

        Logging.debug("Reading entity: ObjProxyPathType");
        try {

                // Values are taken by position from the selectSQL order, falling back to -1, an
                // empty string or true. The objPath column fills the proxy path field of
                // ObjProxyPathType.
                obj.setId(reader.GetDefaultValue(1, -1));
                obj.setFkId(reader.GetDefaultValue(2, -1));
                obj.setFkType(reader.GetDefaultValue(3, ""));
                obj.setTechDescription(reader.GetDefaultValue(4, ""));
                obj.setObjProxyPath(reader.GetDefaultValue(5, ""));
                obj.setActive(reader.GetDefaultValue(6, true));


        } catch (Exception e) {
            // Any failure while reading makes the method return false, and loadList then skips the
            // row instead of adding a partly filled object.
            Logging.logException(e);
            return false;
        }
        return true;
    }

    @Override
    public Persistent getInstance() {
        return new ObjProxyPathType();
    }


    /**
     * Belegt die Objekt-Datenfelder auf die Datenbank-Felder fuer ein UPDATE bzw. INSERT.
     *
     * @param statement Statement
     * @param item      Objekt
     */
    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {

        ObjProxyPathType obj = (ObjProxyPathType) item;
        Logging.debug("Filling params for ObjProxyPathType: Id: " + item.getId());

        try {

            // The counter f keeps the binding in step with the flag. For example, with use_autoinc
            // false the id is 1, fk_id 2, fk_type 3, techDescription 4, the proxy path 5, the type
            // 6 and active 7.
            int f = 1;
            if (!use_autoinc) statement.setLong(f++, obj.getId());
            statement.setLong(f++, obj.getFkId());
            statement.setString(f++, obj.getFkType());
            statement.setString(f++, obj.getTechDescription());
            statement.setString(f++, obj.getObjProxyPath());
            // Writing the constant 1 here is what makes a saved row visible to this class's
            // loadList, deactivate and delete statements.
            statement.setInt(f++, 1);                   // Typ = 1: objproxypath
            statement.setBoolean(f++, obj.getActive());


        } catch (SQLException e) {
            // Errors are logged per chained exception and swallowed, so the caller gets no signal
            // that binding stopped partway.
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

        ObjProxyPathType obj = (ObjProxyPathType) item;

        Logging.debug("Filling id param for ObjProxyPathType: Id: " + item.getId());

        try {

            // The id goes after every SET value: position 7 when six values precede it, 8 when the
            // id itself was also bound at 1.
            statement.setLong(use_autoinc ? 7 : 8, obj.getId());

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


    /**
     * Laedt alle objproxypath-Eintraege (Typ 1) in die uebergebene Map, Schluessel ist die ID.
     *
     * @param list zu befuellende Map
     * @return true wenn geladen werden konnte
     */
    public boolean loadList(Map list) {

        try {
            Logging.info("Loading MosObjPath-List");
            ObjProxyPathType objproxypathtype = new ObjProxyPathType();
            Connection conn = getConnection();
            PreparedStatement preparedstatement = null;
            try {
                // The type 1 filter is appended to the unfiltered select. Map keys are the row
                // ids, so a repeated id keeps only the last row read.
                preparedstatement = conn.prepareStatement(selectSQL + " where ObjPathType=1");
                ResultSet resultset = preparedstatement.executeQuery();
                while (resultset.next()) {
                    Persistent item = getInstance();
                    if (read(new RecordReader(resultset), item)) {
                        objproxypathtype = (ObjProxyPathType) item;
                        list.put(new Long(objproxypathtype.getId()), objproxypathtype);
                    }
                }
            } finally {
                if (preparedstatement != null)
                    preparedstatement.close();
                // The connection opened by getConnection() is returned through closeConnection in
                // finally, whether or not the loop completed.
                closeConnection(conn);
            }
            return true;

        } catch (SQLException e) {
            // The method returns false on any SQLException. The map may already hold the rows read
            // before the failure.
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex.getSQLState() + ": ", ex);
            return false;
        }
    }

    /**
     * Setzt alle objproxypath-Eintraege zu fk_id und fk_type inaktiv.
     */
    public boolean deactivateObjectsList(long _fk_id, String _fk_type, Connection defaultConnection) {

        Connection conn = null;
        boolean success = true;
        try {
            conn = getConnection(defaultConnection);
            PreparedStatement preparedstatement = conn.prepareStatement(deactivateSQL);
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);
                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex);
            success = false;
        }
        // An SQLException sets success to false instead of returning early. The connection, still
        // null if getConnection failed, goes to handleTransactedConnection with the caller's
        // connection, and its result becomes the return value.
        return handleTransactedConnection(conn, success, defaultConnection);
    }

    /**
     * Loescht alle objproxypath-Eintraege zu fk_id und fk_type.
     */
    public boolean deleteObjectsList(long _fk_id, String _fk_type, Connection defaultConnection) {

        boolean success = true;
        Connection conn = null;
        try {
            conn = getConnection(defaultConnection);
            PreparedStatement preparedstatement = conn.prepareStatement(deleteListSQL);
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);
                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex);
            success = false;
        }
        return handleTransactedConnection(conn, success, defaultConnection);
    }

    /**
     * Loescht die inaktiven objproxypath-Eintraege zu fk_id und fk_type.
     */
    public boolean deleteDeactivatedObjects(long _fk_id, String _fk_type, Connection defaultConnection) {

        Connection conn = null;
        boolean success = true;
        try {
            conn = getConnection(defaultConnection);
            // Adding AND active=0 to the type 1 delete removes only rows of this pair that are
            // already inactive, as deactivateObjectsList leaves them.
            PreparedStatement preparedstatement = conn.prepareStatement(deleteListSQL + " AND active=0");
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);
                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        } catch (SQLException e) {
            for (SQLException ex = e; ex != null; ex = ex.getNextException())
                Logging.logException(ex);
            success = false;
        }
        return handleTransactedConnection(conn, success, defaultConnection);
    }


}
