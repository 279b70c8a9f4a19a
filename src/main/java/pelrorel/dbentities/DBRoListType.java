package pelrorel.dbentities;

import plugins.units.db.DBManager;

/**
 * DBRoListType
 *
 * <p>
 * The MOS RoListType Facade
 * </p>
 *
 */
public class DBRoListType extends DBRoCreateType {

  /**
   * Constructor
   */
  public DBRoListType(DBManager _db) {
    // Inherits all RoCreateType persistence, including the toa_rundown table and its SQL,
    // unchanged.
    super(_db);
  }

}  // end class
