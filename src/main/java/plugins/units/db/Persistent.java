/*
 * Base for database-backed entities: each instance carries an id, -1 until assigned, and its
 * constructor asks DBFactory for the DBObject of its runtime class.
 */
package plugins.units.db;

import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public class Persistent {
	/**
	 * The deprecated Date constructor counts years from 1900 and months from 0, so 998 gives 31
	 * Dec 2898 and 1753-1900 gives 1 Jan 1753; NullDate is the epoch.
	 */
	public static Date MaxDate = new Date(998,11,31);
	public static Date MinDate = new Date(1753-1900,0,1);
	public static Date NullDate = new Date(0);
	@XmlTransient
	private long Id = -1;
	@XmlTransient
	public boolean fullyLoaded = false;
	@XmlTransient
	protected DBObject _dbObject;
	
	public void setId(long p_id) {
		this.Id = p_id;
	}
	
	public long getId() {
		return this.Id;
	}
	
	/**
	 * Any id of 0 or below counts as new, including the initial -1.
	 */
	public boolean isNew() {
		return (this.Id<=0)?true:false;
	}
	protected Persistent() {
		super();
		this.SetupDataAccess();
	}
	protected void SetupDataAccess() {
		
		// Runs from the constructor, so DBFactory.dbmanager must be set before any entity is
		// created.
		_dbObject = DBFactory.getDBObject(getClass().getName());
		
	}
}
