/*
 * Adds to Persistent a parent link and last-modification fields, all marked XmlTransient so that
 * JAXB leaves them out of XML. It also adds convenience methods that forward loading, storing and
 * deleting to the inherited _dbObject.
 */
package cxdb.dbentities;

import java.util.Date;
import java.util.Hashtable;

import javax.xml.bind.annotation.XmlTransient;

import plugins.units.db.Persistent;

@XmlTransient
public class Entity extends Persistent {

        /**
         * -1 until a parent id is assigned with setFkId.
         */
        @XmlTransient private long fkId = -1;

        /**
         * Starts at the inherited MinDate rather than null.
         */
        @XmlTransient private Date LastModificationDate = MinDate;
        @XmlTransient private int LastModifier = 0;

        public void setFkId(long p_fkId) {
            fkId = p_fkId;
        }

        public long getFkId() {
            return fkId;
        }

	public Date getLastModificationDate() {
		return LastModificationDate;
	}

	public void setLastModificationDate(Date p_LastModificationDate) {
		LastModificationDate = p_LastModificationDate;
	}

	public int getLastModifier() {
		return LastModifier;
	}

	public void setLastModifier(int p_LastModifier) {
		LastModifier = p_LastModifier;
	}
        
        public boolean loadList(@SuppressWarnings("rawtypes") Hashtable list) {                    
            return _dbObject.loadList(list);
        }   

        @SuppressWarnings("rawtypes")
		public boolean loadList(String filter, Hashtable list, Entity parententity) {                    
            return _dbObject.loadList(filter, list, parententity);
        }   
        
        public boolean loadItem(long id, Entity item) {                    
            return _dbObject.loadObject(id, item);
        }   
        
        /**
         * isNew chooses between insert and update. null is passed as the connection, so no outer
         * connection is shared with the call.
         */
        public long storeItem() {
            if (isNew())
                return _dbObject.insertObject(this, null);
            else 
                return _dbObject.updateObject(this, null);
        }
        
        public boolean deleteItem() {                    
            return _dbObject.deleteObject(this, null);
        }   
        
}
