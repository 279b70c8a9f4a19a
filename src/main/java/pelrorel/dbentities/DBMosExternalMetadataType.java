/*
 * Maps MosExternalMetadataType objects to rows of the toa_metadata table for the DBObject
 * persistence layer. InitSQL sets the SQL text, read copies one result-set row into an object, and
 * fillParams and fillIdParam bind an object's fields to the insert and update placeholders in the
 * same column order. loadList reads every row into a map keyed by id. The three list methods act
 * on all rows sharing one fk_id and fk_type pair and hand their outcome to
 * handleTransactedConnection together with the caller's connection. The use_autoinc flag must
 * agree between InitSQL and the binding methods, since it shifts every placeholder position.
 */
package pelrorel.dbentities;

import com.obdalor.webservices.MosExternalMetadataType;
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

public class DBMosExternalMetadataType extends DBObject
{
    public DBMosExternalMetadataType(DBManager _db){
        super(_db);
    }

    @Override
    public void InitSQL(){
        tablename="toa_metadata";
        // The column order here fixes the 1-based positions read uses: id is 1, fk_id 2, fk_type
        // 3, mosScope 4, mosSchema 5, mosPayload 6 and active 7.
        selectSQL =
                "SELECT "
                        + "id, "
                        + "fk_id, "
                        + "fk_type, "
                        + "mosScope, "
                        + "mosSchema, "
                        + "mosPayload, "
                        + "active "
                        + "FROM "+tablename;
        insertSQL =
                "INSERT INTO "+
                        " "+tablename+" "+
                        " (fk_id, fk_type, mosScope, mosSchema, mosPayload, active) "+
                        "VALUES "+
                        "(?, ?, ?, ?, ?, ?) ";
        updateSQL =
                "UPDATE "+
                        " "+tablename+" "+
                        " SET "
                        + "fk_id=?, "
                        + "fk_type=?, "
                        + "mosScope=?, "
                        + "mosSchema=?, "
                        + "mosPayload=?, "
                        + "active=? "+
                        " WHERE id=? ";
        // Marks every row of one fk_id and fk_type pair inactive instead of removing it, so
        // deleteDeactivatedObjects can later delete just those rows.
        deactivateSQL =
                "UPDATE "+
                " "+tablename+" "+
                " SET "+
                "active=0 "+
                "where fk_id=? AND fk_type=?";
        // The text ends right after the WHERE clause, which lets deleteDeactivatedObjects append
        // an extra condition to it.
        deleteListSQL =
                "DELETE FROM "+
                " "+tablename+" "+
                " where fk_id=? AND fk_type=?";

        // Without auto-increment the id is written explicitly as the first placeholder, so the
        // update has eight placeholders: the new id at 1 and the WHERE id at 8.
        if(!use_autoinc){
            insertSQL =
                    "INSERT INTO "+
                            " "+tablename+" "+
                            " (id, fk_id, fk_type, mosScope, mosSchema, mosPayload, active) "+
                            "VALUES "+
                            "(?, ?, ?, ?, ?, ?, ?) ";
            updateSQL =
                    "UPDATE "+
                            " "+tablename+" "+
                            " SET "
                            + "id=?, "
                            + "fk_id=?, "
                            + "fk_type=?, "
                            + "mosScope=?, "
                            + "mosSchema=?, "
                            + "mosPayload=?, "
                            + "active=? "+
                            " WHERE id=? ";
        }
    }

    @Override
    public boolean read(RecordReader reader, Persistent item){
        Logging.debug("Reading entity: MosExternalMetadataType");
        MosExternalMetadataType obj=(MosExternalMetadataType)item;

        try {
            // Each call reads the column at the selectSQL position and passes a fallback whose
            // type matches the setter: a long, a String or a boolean.
            obj.setId(reader.GetDefaultValue(1,-1));
            obj.setFkId(reader.GetDefaultValue(2,-1));
            obj.setFkType(reader.GetDefaultValue(3,""));
            obj.setMosScope(reader.GetDefaultValue(4,""));
            obj.setMosSchema(reader.GetDefaultValue(5,""));
            obj.setMosPayload(reader.GetDefaultValue(6,""));
            obj.setActive(reader.GetDefaultValue(7,true));
        }catch (Exception e) {Logging.logException(e); return false; }
        return true;
    }

    @Override
    public Persistent getInstance()
    {
        return new MosExternalMetadataType();
    }

    @Override
    public void fillParams(PreparedStatement statement, Persistent item)
    {
        MosExternalMetadataType obj=(MosExternalMetadataType)item;
        Logging.debug("Filling params for MosExternalMetadataType: Id: "+item.getId());

        try {
            // f is the next placeholder index. With use_autoinc the six fields fill positions 1 to
            // 6, leaving 7 for WHERE id. Otherwise id takes 1, the fields take 2 to 7, and WHERE
            // id is 8.
            int f=1;

            if(!use_autoinc){ statement.setLong(f++, obj.getId()); }
            statement.setLong(f++, obj.getFkId());
            statement.setString(f++, obj.getFkType());
            statement.setString(f++, obj.getMosScope());
            statement.setString(f++, obj.getMosSchema());
            statement.setString(f++, obj.getMosPayload());
            statement.setBoolean(f++, obj.getActive());
        }
        catch(SQLException e)
        {
            // A SQLException may chain further exceptions, so each one is logged. Nothing is
            // rethrown, and the caller still runs the statement with whatever parameters were
            // bound.
            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
        }
    }

    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item)
    {
        MosExternalMetadataType obj=(MosExternalMetadataType)item;

        Logging.debug("Filling id param for ItemType: Id: "+item.getId());

        try
        {
            // id is the last parameter of updateSQL (WHERE id=?)
            statement.setLong(use_autoinc ? 7 : 8, obj.getId());
        }
        catch(SQLException e)
        {
            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
        }
    }

    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem){}

    /**
     * Puts every row that read accepts into the map under its id. A second row with the same id
     * replaces the first. Returns false on a SQLException, and the map may already be partly
     * filled by then.
     */
    public boolean loadList(Map list){
        try {
            Logging.info("Loading MosObjType-List");

            // This first instance is never stored, because each loop pass overwrites it with the
            // freshly read item.
            MosExternalMetadataType mosexternalmetadata = new MosExternalMetadataType();
            Connection conn = getConnection();

            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL);
                ResultSet resultset = preparedstatement.executeQuery();
                while (resultset.next()) {
                    Persistent item = getInstance();

                    if (read(new RecordReader(resultset), item)) {
                        mosexternalmetadata = (MosExternalMetadataType) item;
                        list.put(new Long(mosexternalmetadata.getId()), mosexternalmetadata);
                    }
                }
            }finally{
                // The statement and the connection are released even when the query or a read
                // throws. Closing the statement also closes its ResultSet under JDBC rules.
                if (preparedstatement != null)
                    preparedstatement.close();

                closeConnection(conn);
            }
        }catch (SQLException e) {
            while (e != null) {
                Logging.logException(e.getSQLState()+": ", e);
                e = e.getNextException();
            }
            return false;
        }

        return true;
    }

    /**
     * Sets active=0 for each row matching the given pair. If getConnection throws, conn stays null
     * and success is false when both go to handleTransactedConnection, which produces the returned
     * result.
     */
    public boolean deactivateObjectsList(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        Connection conn = null;
        boolean success = true;

        try
        {
            conn =  getConnection(defaultConnection);

            // The statement is prepared outside the inner try, so a failure in prepareStatement
            // needs no close and goes straight to the outer catch.
            PreparedStatement preparedstatement = conn.prepareStatement(deactivateSQL);
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);

                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        }catch (SQLException e){
            while (e != null) {
                Logging.logException(e);
                e = e.getNextException();
            }
            success = false;
        }

        return handleTransactedConnection(conn, success, defaultConnection);
    }

    /**
     * Deletes every row of the pair whether it is active or not. Errors are reported in the same
     * way as in deactivateObjectsList.
     */
    public boolean deleteObjectsList(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        boolean success = true;
        Connection conn = null;

        try
        {
            conn =  getConnection(defaultConnection);

            PreparedStatement preparedstatement = conn.prepareStatement(deleteListSQL);
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);

                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        }catch (SQLException e){
            while (e != null) {
                Logging.logException(e);
                e = e.getNextException();
            }
            success = false;
        }

        return handleTransactedConnection(conn, success, defaultConnection);
    }

    public boolean deleteDeactivatedObjects(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        Connection conn = null;
        boolean success = true;

        try
        {
            conn =  getConnection(defaultConnection);

            // Appending the condition narrows the delete. For example, with fk_id 5 and fk_type
            // "x", only rows of that pair whose active is 0 are removed, and active rows stay.
            PreparedStatement preparedstatement = conn.prepareStatement(deleteListSQL+" AND active=0");
            try {
                preparedstatement.setLong(1, _fk_id);
                preparedstatement.setString(2, _fk_type);

                preparedstatement.execute();
            } finally {
                preparedstatement.close();
            }
        }catch (SQLException e){
            while (e != null) {
                Logging.logException(e);
                e = e.getNextException();
            }
            success = false;
        }

        // The success flag is false after any SQLException, whether it came from getting the
        // connection, preparing, binding or executing.
        return handleTransactedConnection(conn, success, defaultConnection);
    }


}
