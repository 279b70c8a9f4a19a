/*
 * Maps MosExternalMetadataType objects to rows of a metadata table, reading through a view and
 * writing to the base table. The SQL strings set in InitSQL live in the DBObject base. read turns
 * a result row into an object by column position. fillParams binds the six data columns for insert
 * and update, and fillIdParam binds the id as the seventh parameter of the update. loadList reads
 * every row of the view into a caller's map, and the three list methods act on all rows that share
 * a foreign id and type.
 */
package cxdb.dbentities;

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

    public DBMosExternalMetadataType(DBManager _db)
    {
        super(_db);
    }

    @Override
    public void InitSQL()
    {
        // The column order here fixes the positions read uses: 1 is id, 2 fk_id, and so on up to 7
        // for active.
        selectSQL     = "SELECT id, fk_id, fk_type, mosScope, mosSchema, mosPayload, active FROM view_metadata";
        // The six placeholders follow the order fillParams binds them, and updateSQL keeps that
        // order with id added as the seventh.
        insertSQL     = "INSERT INTO toa_metadata (fk_id, fk_type, mosScope, mosSchema, mosPayload, active) VALUES (?, ?, ?, ?, ?, ?) ";
        updateSQL     = "UPDATE toa_metadata SET fk_id=?, fk_type=?, mosScope=?, mosSchema=?, mosPayload=?, active=?  WHERE id=? ";
        deleteSQL     = "DELETE FROM toa_metadata WHERE id=? ";
        // Only clears the active flag, so the rows stay in place until deleteDeactivatedObjects
        // removes them.
        deactivateSQL = "UPDATE toa_metadata SET active=0 where fk_id=? AND fk_type=?";
        // Also serves as the prefix for deleteDeactivatedObjects, which appends " AND active=0",
        // so this string must end in a WHERE clause that can be extended.
        deleteListSQL = "DELETE FROM toa_metadata where fk_id=? AND fk_type=?";
    }

    @Override
    public boolean read(RecordReader reader, Persistent item)
    {
        Logging.debug("Reading entity: MosExternalMetadataType");
        final MosExternalMetadataType obj = (MosExternalMetadataType)item;

        try
        {
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setFkId(reader.GetDefaultValue(2, -1));
            obj.setFkType(reader.GetDefaultValue(3, ""));
            obj.setMosScope(reader.GetDefaultValue(4, ""));
            obj.setMosSchema(reader.GetDefaultValue(5, ""));
            obj.setMosPayload(reader.GetDefaultValue(6, ""));
            obj.setActive(reader.GetDefaultValue(7, true));
            // Returns true only when all seven columns were read; any exception is logged and the
            // false result makes loadList skip the row.
            return true;
        }
        catch(Exception ex )
        {
            Logging.logException(ex);
        }
        return false;
    }

    @Override
    public Persistent getInstance()
    {
        return new MosExternalMetadataType();
    }

    @Override
    public void fillParams(PreparedStatement statement, Persistent item)
    {
        final MosExternalMetadataType obj = (MosExternalMetadataType)item;
        Logging.debug("Filling params for MosExternalMetadataType: Id: " + item.getId());
        try
        {
            // Indexes 1 to 6 line up with the placeholders of both insertSQL and updateSQL. A
            // SQLException is logged with every chained exception and is not passed on to the
            // caller.
            statement.setLong(1, obj.getFkId());
            statement.setString(2, obj.getFkType());
            statement.setString(3, obj.getMosScope());
            statement.setString(4, obj.getMosSchema());
            statement.setString(5, obj.getMosPayload());
            statement.setBoolean(6, obj.getActive());
        }
        catch (SQLException ex)
        {
            while (ex != null)
            {
                Logging.logException(ex.getSQLState() + ": ", ex);
                ex = ex.getNextException();
            }
        }
    }

    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item)
    {
        final MosExternalMetadataType obj = (MosExternalMetadataType)item;
        Logging.debug("Filling id param for ItemType: Id: " + item.getId());
        try
        {
            // Index 7 matches the WHERE id=? placeholder of updateSQL, which follows the six data
            // columns.
            statement.setLong(7, obj.getId());
        }
        catch (SQLException e)
        {
            while (e != null)
            {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
        }

    }

    /**
     * Binds nothing, and selectSQL has no placeholders to fill.
     */
    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem)
    {
    }

    /**
     * Puts each readable row into the given map keyed by its id as a Long, so a repeated id
     * replaces the earlier entry. Returns false only when a SQLException escapes, after its whole
     * chain is logged.
     */
    public boolean loadList(Map list)
    {
        try
        {
            Logging.info("Loading MosObjType-List");

            MosExternalMetadataType mosexternalmetadata = new MosExternalMetadataType();
            final Connection con = getConnection();

            PreparedStatement preparedstatement = null;
            try
            {
                preparedstatement = con.prepareStatement(selectSQL);
                final ResultSet resultset = preparedstatement.executeQuery();

                while (resultset.next())
                {
                    final Persistent item = getInstance();
                    if (read(new RecordReader(resultset), item))
                    {
                        mosexternalmetadata = (MosExternalMetadataType)item;
                        list.put(new Long(mosexternalmetadata.getId()), mosexternalmetadata);
                    }
                }
            }
            finally
            {
                // The finally block closes the statement and the connection even when the query
                // throws, and the exception then reaches the outer catch.
                if (preparedstatement != null)
                    preparedstatement.close();
                closeConnection(con);
            }
        }
        catch (SQLException ex)
        {
            while (ex != null)
            {
                Logging.logException(ex.getSQLState() + ": ", ex);
                ex = ex.getNextException();
            }
            return false;
        }

        return true;
    }

    /**
     * Sets active=0 on every row with this fk_id and fk_type, for example all rows with fk_id 42
     * and fk_type "A", and leaves them in the table.
     */
    public boolean deactivateObjectsList(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        Connection conn = null;
        boolean success=true;

        try
        {
            conn = getConnection(defaultConnection);
            PreparedStatement statement = conn.prepareStatement(deactivateSQL);
            try {
                statement.setLong(1, _fk_id);
                statement.setString(2, _fk_type);
                statement.execute();
            } finally {
                // Closing in finally releases the statement even when execute throws. The
                // SQLException then reaches the catch below, which sets success to false.
                statement.close();
            }
        }
        catch (SQLException e)
        {
            while (e != null)
            {
                Logging.logException(e);
                e = e.getNextException();
            }
            success=false;
        }
        // The final result is whatever handleTransactedConnection returns for this connection, the
        // success flag and the caller's connection.
        return handleTransactedConnection(conn,success,defaultConnection);
    }

    /**
     * Removes every row with this fk_id and fk_type, whatever its active flag.
     */
    public boolean deleteObjectsList(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        boolean success=true;
        Connection conn = null;

        try
        {
            conn = getConnection(defaultConnection);
            PreparedStatement statement = conn.prepareStatement(deleteListSQL);
            try {
                statement.setLong(1, _fk_id);
                statement.setString(2, _fk_type);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        catch (SQLException e)
        {
            while (e != null)
            {
                Logging.logException(e);
                e = e.getNextException();
            }
            success=false;
        }

        return handleTransactedConnection(conn,success,defaultConnection);
    }

    public boolean deleteDeactivatedObjects(long _fk_id, String _fk_type, Connection defaultConnection)
    {
        Connection conn = null;
        boolean success=true;

        try
        {
            conn = getConnection(defaultConnection);
            // Builds "DELETE FROM toa_metadata where fk_id=? AND fk_type=? AND active=0", which
            // keeps the same two placeholders. Only rows already cleared by deactivateObjectsList
            // are removed.
            PreparedStatement statement = conn.prepareStatement(deleteListSQL + " AND active=0");
            try {
                statement.setLong(1, _fk_id);
                statement.setString(2, _fk_type);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        catch (SQLException e)
        {
            while (e != null)
            {
                Logging.logException(e);
                e = e.getNextException();
            }
            success=false;
        }
        return handleTransactedConnection(conn,success,defaultConnection);
    }
}
