/*
 * Reads single columns from the current row of a JDBC ResultSet and substitutes a default supplied
 * by the caller whenever the column is SQL NULL or the read throws. Each GetDefaultValue overload
 * pairs one typed getter with a wasNull check. The type of the default argument therefore selects
 * both the getter and the return type. The owner of the ResultSet must already have placed its
 * cursor on a row, because no overload moves it.
 */
package plugins.units.db;

import com.toolsonair.core.lib.Logging;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This is a helper class to read a ResultSet and 
 * provide default values to the table records.
 */
public class RecordReader {

    /**
     * The reader never advances or closes this result set, so the caller's cursor position decides
     * which row every overload reads.
     */
    ResultSet _resultset = null;

    /**
     * No null check is made here: with a null result set, every overload throws a
     * NullPointerException, which the SQLException handlers do not catch.
     */
    public RecordReader(ResultSet resultSet) {
        _resultset = resultSet;
    }

    public int GetDefaultValue(int field, int defaultvalue)
    {
        try
        {
            int value = _resultset.getInt(field);

            // getInt returns 0 for SQL NULL, so wasNull must be checked right after the read to
            // tell NULL from a stored zero. For example, GetDefaultValue(3, -1) yields -1 on a
            // NULL column but 0 on a stored 0.
            if(_resultset.wasNull()) value = defaultvalue;

            return value;
        }
        catch (SQLException e)
        {
        	// Follows the getNextException chain so that every chained driver error is logged, not
        	// only the first.
        	for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
        		Logging.logException(sqle);
        }

        // Reached only after an SQLException, such as a bad column index or a cursor not on a row.
        // Callers therefore see the same result for a failed read as for a NULL column.
        return defaultvalue;
    }
    
    public long GetDefaultValue(int field, long defaultvalue)
    {
        try
        {
            long value = _resultset.getLong(field);
			
            if(_resultset.wasNull()) value = defaultvalue;

            return value;
            
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
        }
        
        return defaultvalue;
    }

    public String GetDefaultValue(int field, String defaultvalue)
    {
        try
        {
            String value = _resultset.getString(field);

            // getString already returns null for SQL NULL, and the wasNull check swaps that null
            // for the default, which may itself be null.
            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
        	for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
        		Logging.logException(sqle);
        }

        return defaultvalue;
    }

    public boolean GetDefaultValue(int field, boolean defaultvalue)
    {
        try
        {
            boolean value = _resultset.getBoolean(field);

            // getBoolean yields false for NULL, so without the wasNull check a NULL column could
            // not be told apart from a stored false.
            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
        	for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
        		Logging.logException(sqle);
        }

        return defaultvalue;
    }


    public byte GetDefaultValue(int field, byte defaultvalue)
    {
        try
        {
            byte value = _resultset.getByte(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
        	for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
        		Logging.logException(sqle);
        }

        return defaultvalue;
    }

    public Date GetDefaultValue(int field, Date defaultvalue)
    {
        try
        {
            Date value = _resultset.getDate(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
        }

        return defaultvalue;
    }

    /**
     * The float, double and short overloads follow the int pattern: the primitive getter returns 0
     * for NULL, and wasNull restores the default.
     */
    public float GetDefaultValue(int field, float defaultvalue)
    {
        try
        {
            float value = _resultset.getFloat(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
        }

        return defaultvalue;
    }

    public double GetDefaultValue(int field, double defaultvalue)
    {
        try
        {
            double value = _resultset.getDouble(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
            
        }

        return defaultvalue;
    }
	
    public short GetDefaultValue(int field, short defaultvalue)
    {
        try
        {
            short value = _resultset.getShort(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
            
        }

        return defaultvalue;
    }
	
    public Time GetDefaultValue(int field, Time defaultvalue)
    {
        try
        {
            Time value = _resultset.getTime(field);

            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
            
        }

        return defaultvalue;
    }

    public Timestamp GetDefaultValue(int field, Timestamp defaultvalue)
    {
        try
        {
            Timestamp value = _resultset.getTimestamp(field);
            // As with Date and Time, the driver returns null for NULL, and the check replaces it
            // with the caller's default object, which is returned as the same reference.
            if(_resultset.wasNull()) value = defaultvalue;
            
            return value;
        }
        catch (SQLException e)
        {
			for (SQLException sqle=e; sqle!=null; sqle=sqle.getNextException())
				Logging.logException(sqle);
        }
        return defaultvalue;

    }
}
