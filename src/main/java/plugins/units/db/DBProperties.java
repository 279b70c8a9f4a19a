/*
 * Properties subclass that names the "db." configuration keys, the same keys
 * DBConfiguration.getProps writes. The copy constructor walks the source keys and passes each key
 * starting with PROPERTY to setProperty. put and putAll are overridden to ignore their arguments.
 */
package plugins.units.db;

import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

 public class DBProperties extends Properties {

		private static final long serialVersionUID = -4768763848712725234L;
	   /**
	    * Prefix the constructor uses to select keys; every other key constant starts with it.
	    */
	   public static final String PROPERTY     = "db.";
	   public static final String TYPE         = "db.type";	
	   public static final String DRIVER       = "db.driver";
	   public static final String URL          = "db.url";
	   public static final String PROTOCOL	   = "db.protocol";
	   public static final String HOST         = "db.host";
	   public static final String PORT         = "db.port";
	   public static final String DATABASE_SEPARATOR = "db.database_separator";
	   public static final String DATABASE     = "db.database";
	   public static final String USER         = "db.user";
	   public static final String PASSWORD     = "db.password";
	   public static final String POOL_SIZE    = "db.poolsize";
	   public static final String CREATESTATEMENT    = "db.createstatement";
	   public static final String BACKUPSTATEMENT    = "db.backupstatement";
	   public static final String BACKUPSTATEMENTTARGETFILEBASE    = "db.backupstatementtargetfilebase";

	   DBProperties() {
	      // don't allow default constructor
	   }

	   public DBProperties(Properties props_) {
		   Enumeration<?> keys = props_.keys();
	         while (keys.hasMoreElements()) {
	            // The cast assumes each source key is a String; any other key type throws
	            // ClassCastException.
	            String param = (String)keys.nextElement();
	            if (param.startsWith(DBProperties.PROPERTY)) 
	            	this.setProperty(param,props_.getProperty(param));
	         }
	   }


	   /**
	    * This overload takes Objects, so the constructor's call with two Strings resolves to
	    * Properties.setProperty(String, String) instead.
	    */
	   public Object setProperty(Object name, Object value) {
	      return null;
	   }
	   
	   @Override
	   public Object put(Object name, Object value) {
	      return null;
	   }
	  
	   @Override
	   public void putAll(Map<?,?> map) {
	   }
	   
	   
	}
