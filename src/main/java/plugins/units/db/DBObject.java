/*
 * Base class for table-specific data access. Each subclass supplies its SQL in InitSQL and binds
 * or reads columns through the abstract fill and read methods, while this class runs the JDBC
 * statements on connections from the DBManager. The write methods take an optional caller
 * connection. When it is null they open, commit or roll back, and close their own connection;
 * otherwise commit and close are left to the caller, so several writes can share one transaction.
 * Errors are logged, including each chained SQLException, and reported as false or -1 instead of
 * being thrown.
 */
package plugins.units.db;

import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Hashtable;

public abstract class DBObject {
	DBManager db=null;
	public String tablename;
	public boolean use_autoinc=true;
	/**
	 * Contracts the methods rely on: selectSQL has no WHERE clause, since a filter or " WHERE
	 * id=?" is appended to it. deleteSQL and deleteListSQL each take one long parameter at
	 * position 1, and both must accept an appended condition (" OR id > 0" and " AND active=0").
	 */
	public String selectSQL;
	public String insertSQL;
	public String updateSQL;
	public String deleteSQL;
	public String deactivateSQL;
	public String deleteListSQL;
	public String lastIdSQL;
	

	/**
	 * Static, so one Calendar is shared by every DBObject.
	 */
	public static Calendar cal = Calendar.getInstance();

	public abstract boolean read(RecordReader reader, Persistent item );
	public abstract Persistent getInstance();
	public abstract void fillParams(PreparedStatement preparedstatement, Persistent item);
	public abstract void fillIdParam(PreparedStatement preparedstatement, Persistent item);
	public abstract void fillFilterParams(PreparedStatement preparedstatement, String filter, Persistent parententity);
	public abstract void InitSQL();

	/**
	 * InitSQL runs inside this constructor, before the subclass's own field initialisers and
	 * constructor body, so it must not depend on them. For mysql or sqlite, lastIdSQL is then
	 * overwritten; for any other type it keeps whatever InitSQL set.
	 */
	public DBObject(DBManager _db) {
		this.db = _db;
		this.InitSQL();
		if(db.getSQLType().equals("mysql")) {
			lastIdSQL = "SELECT LAST_INSERT_ID()";
		}
		 if(db.getSQLType().equals("sqlite")) {
				lastIdSQL = "SELECT LAST_INSERT_ROWID()";
			}
	}

	/**
	 * Adds rows without clearing list, keyed by Long id. A row for which read returns false is
	 * skipped, and a duplicate id replaces the earlier entry.
	 */
	public boolean loadList(Hashtable list) {
		try 	{
			Connection conn = this.getConnection();
			PreparedStatement preparedstatement = null;
			try {
				preparedstatement = conn.prepareStatement(this.selectSQL);

				ResultSet resultset = preparedstatement.executeQuery() ;
				while ( resultset.next() )
				{
					Persistent item = this.getInstance();
					if (read(new RecordReader(resultset),item))
						list.put(new Long(item.getId()), item);
				}
			} finally {
				if (preparedstatement != null)
					preparedstatement.close();
				this.closeConnection(conn);
			}
			return true;
		}
		catch ( SQLException e )
		{
			// Follows getNextException so each linked error is logged, then falls through to
			// return false.
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
		}
		return false;
	}

	/**
	 * Unlike the other overload, this clears list first. The filter follows a space, so "WHERE
	 * parent=?" yields selectSQL + " WHERE parent=?", and fillFilterParams binds its placeholders.
	 */
	public boolean loadList(String filter, Hashtable list, Persistent parententity) {
		try 	{
			list.clear();
			Connection conn = this.getConnection();
			PreparedStatement preparedstatement = null;
			try {
				preparedstatement = conn.prepareStatement(this.selectSQL +" "+filter);
				this.fillFilterParams(preparedstatement, filter, parententity);

				ResultSet resultset = preparedstatement.executeQuery() ;
				while ( resultset.next() )
				{
					Persistent item = this.getInstance();
					if (read(new RecordReader(resultset),item))
						list.put(new Long(item.getId()), item);

				}
			} finally {
				if (preparedstatement != null)
					preparedstatement.close();
				this.closeConnection(conn);
			}
			return true;
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
		}
		return false;
	}

	/**
	 * Reads only the first matching row into item and returns true without checking read's result.
	 * It returns false when no row matches or on error.
	 */
	public boolean loadObject(long id, Persistent item) {

		try 	{
			Connection conn = this.getConnection();
			PreparedStatement preparedstatement = null;
			try {
				preparedstatement = conn.prepareStatement(this.selectSQL +" WHERE id=?");
				preparedstatement.setLong(1, id);

				ResultSet resultset = preparedstatement.executeQuery() ;

				if ( resultset.next() )
				{
					read(new RecordReader(resultset),item);
					return true;
				}
				return false;
			} finally {
				if (preparedstatement != null)
					preparedstatement.close();
				this.closeConnection(conn);
			}
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
		}
		return false;
	}

	/**
	 * With a caller connection, the insert joins that transaction and nothing is committed here.
	 * The new id is written to item. It stays -1 if the id query returns no row; the method then
	 * returns -1 and rolls back when it owns the connection.
	 */
	public long insertObject(Persistent item,Connection defaultConnection) {

		long li_id=-1;
		Connection conn = null;

		try 	{
			conn = this.getConnection(defaultConnection);

			PreparedStatement preparedstatement = conn.prepareStatement(this.insertSQL);
			try {
				this.fillParams(preparedstatement, item);

				preparedstatement.executeUpdate();


				// The id query runs on the same connection as the insert, because both
				// LAST_INSERT_ID and LAST_INSERT_ROWID report the last insert of the current
				// connection.
				Statement statement = conn.createStatement();
				try {
					ResultSet rs = statement.executeQuery(this.lastIdSQL);
					if (rs.next())
					{
						li_id = rs.getLong(1);
					}
					item.setId(li_id);

					rs.close();
				} finally {
					statement.close();
				}
			} finally {
				preparedstatement.close();
			}
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			li_id=-1;
		}

		if (this.handleTransactedConnection(conn, li_id>-1, defaultConnection))
			return li_id;
		else
			return -1;

	}

	/**
	 * fillParams binds the column values before fillIdParam binds the id, so updateSQL must put
	 * its id placeholder after the column placeholders. On success the item's current id is
	 * returned, so an item still at -1 is treated as failed and rolled back when the connection is
	 * owned here.
	 */
	public long updateObject(Persistent item,Connection defaultConnection) {
		Connection conn = null;
		long li_id=-1;

		try 	{
			conn = this.getConnection(defaultConnection);

			PreparedStatement preparedstatement = conn.prepareStatement(this.updateSQL);
			try {
				this.fillParams(preparedstatement, item);
				this.fillIdParam(preparedstatement, item);

				preparedstatement.executeUpdate();
			} finally {
				preparedstatement.close();
			}
			li_id = item.getId();
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			li_id=-1;
		}


		if (this.handleTransactedConnection(conn, li_id>-1, defaultConnection))
			return li_id;
		else
			return -1;
	}

	/**
	 * Binds the item's id at position 1. Success means no SQLException occurred, not that a row
	 * was removed.
	 */
	public boolean deleteObject(Persistent item, Connection defaultConnection) {

		boolean success = true;
		Connection conn = null;

		try 	{
			conn = this.getConnection(defaultConnection);

			PreparedStatement preparedstatement = conn.prepareStatement(this.deleteSQL);
			try {
				preparedstatement.setLong(1, item.getId());

				preparedstatement.execute();
			} finally {
				preparedstatement.close();
			}
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			success = false;
		}
		return this.handleTransactedConnection(conn, success, defaultConnection);

	}

	public boolean deleteObjectsList(long _fk_id, Connection defaultConnection) {
		boolean success = true;
		Connection conn = null;

		try 	{

			conn = this.getConnection(defaultConnection);


			PreparedStatement preparedstatement = conn.prepareStatement(this.deleteListSQL);
			try {
				preparedstatement.setLong(1, _fk_id);

				preparedstatement.execute();
			} finally {
				preparedstatement.close();
			}

		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			success = false;
		}
		return this.handleTransactedConnection(conn, success, defaultConnection);

	}

	/**
	 * Runs deactivateSQL with the foreign key as its only parameter and follows the same
	 * transaction rules as the delete methods.
	 */
	public boolean deactivateObjectsList(long _fk_id, Connection defaultConnection) {

		Connection conn = null;
		boolean success = true;
		try 	{
			conn = this.getConnection(defaultConnection);

			PreparedStatement preparedstatement = conn.prepareStatement(this.deactivateSQL);
			try {
				preparedstatement.setLong(1, _fk_id);

				preparedstatement.execute();
			} finally {
				preparedstatement.close();
			}
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			success = false;
		}
		return this.handleTransactedConnection(conn, success, defaultConnection);

	}

	public boolean deleteDeactivatedObjects(long _fk_id, Connection defaultConnection) {

		Connection conn = null;
		boolean success = true;
		try 	{
			conn = this.getConnection(defaultConnection);


			// Among the rows deleteListSQL selects for _fk_id, only those with active=0 are
			// removed.
			PreparedStatement preparedstatement = conn.prepareStatement(this.deleteListSQL +" AND active=0");
			try {
				preparedstatement.setLong(1, _fk_id);

				preparedstatement.execute();
			} finally {
				preparedstatement.close();
			}

		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
			success = false;
		}
		return this.handleTransactedConnection(conn, success, defaultConnection);

	}

	/**
	 * Binds 0 to deleteSQL's parameter and appends " OR id > 0", so the delete matches deleteSQL's
	 * condition for 0 plus every row with a positive id. It always uses its own connection and
	 * commits it explicitly.
	 */
	public boolean clearTable() {

		try 	{
			Connection conn = this.getConnection();
			PreparedStatement preparedstatement = null;
			try {
				preparedstatement = conn.prepareStatement(this.deleteSQL +" OR id > 0");

				preparedstatement.setLong(1, 0);

				preparedstatement.execute();

				conn.commit();
			} finally {
				if (preparedstatement != null)
					preparedstatement.close();
				this.closeConnection(conn);
			}
			return true;
		}
		catch ( SQLException e )
		{
			SQLException e1 = e;
			while (e1 != null) {
				Logging.logException(e1);
				e1 = e1.getNextException();
			}
		}
		return false;
	}

	protected Connection getConnection()
	throws SQLException {
		return db.getConnection();
	}

	protected Connection getConnection(Connection defaultConnection)
	throws SQLException {
		if(defaultConnection!=null) return defaultConnection;
		else	return this.getConnection();
	}

	protected void closeConnection(Connection conn) throws SQLException {
		db.closeConnection(conn);

	}

	/**
	 * Closes through the manager only after the commit or rollback call returns.
	 */
	protected void finishTransaction(Connection conn, boolean commit) throws SQLException {

		if (commit) {
			conn.commit();
		}
		else {
			conn.rollback();
		}
		db.closeConnection(conn);
	}

	/**
	 * Returns commit unchanged. With a caller connection it does nothing else and leaves that
	 * transaction open; it returns false only when finishing its own connection throws.
	 */
	protected boolean handleTransactedConnection(Connection conn, boolean commit, Connection defaultConnection) {
		try 	{
			if (defaultConnection==null) this.finishTransaction(conn, commit);
			return commit;
		}
		catch (Exception e) {
			Logging.logException(e);
		}
		return false;
	}

	/**
	 * Maps an id to the same outcome: any id below 0 is treated as failure and returns -1.
	 */
	protected long handleTransactedConnection(Connection conn, long l_id, Connection defaultConnection) {
		if (this.handleTransactedConnection(conn, (l_id>-1), defaultConnection))
			return l_id;
		else
			return -1;
	}

}
