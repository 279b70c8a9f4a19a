/*
 * Maps MosObjType objects to rows of the toa_object table and keeps their child rows in step:
 * external metadata, object paths and proxy paths, each handled by its own helper DB object and
 * linked through an fk_id and an fk_type of 'MOSOBJECTTYPE'. InitSQL builds the statements, and
 * read and fillParams convert between columns and object fields in the same column order. Insert,
 * update and delete cascade to the children over one connection, whose outcome is decided by
 * handleTransactedConnection. Objects are loaded either one at a time with lazy or full child
 * loading, or in bulk through loadListLong followed by assignObjects.
 */
package pelrorel.dbentities;

import com.obdalor.webservices.ArrayOfMosExternalMetadataType;
import com.obdalor.webservices.ArrayOfObjPathType;
import com.obdalor.webservices.ArrayOfObjProxyPathType;
import com.obdalor.webservices.MosExternalMetadataType;
import com.obdalor.webservices.MosObjType;
import com.obdalor.webservices.ObjPathType;
import com.obdalor.webservices.ObjPathsType;
import com.obdalor.webservices.ObjProxyPathType;
import com.toolsonair.core.lib.Logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.Format;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import plugins.units.db.DBManager;
import plugins.units.db.DBObject;
import plugins.units.db.Persistent;
import plugins.units.db.RecordReader;

public class DBMosObjType extends DBObject {

    /**
     * Shared by every instance for converting the created and changed timestamps to and from
     * strings, and not assigned in this class. While it is null, the NullPointerException is
     * caught in the two conversion helpers, which then return an epoch Timestamp or an empty
     * string.
     */
    public static Format dateformatter;
    /**
     * Child-table helpers built on the same DBManager as this object. Each reads, writes,
     * deactivates and deletes the rows of one kind of child, selected by fk_id and fk_type.
     */
    private DBMosExternalMetadataType dbmosexternalmetadatatype = null;

    DBObjPathType dbobjpathtype = null;
    DBObjProxyPathType dbobjproxypathtype = null;

    public DBMosObjType(DBManager _db) {
        super(_db);
        dbmosexternalmetadatatype = new DBMosExternalMetadataType(_db);
        dbobjpathtype = new DBObjPathType(_db);
        dbobjproxypathtype = new DBObjProxyPathType(_db);
    }

    /**
     * selectSQL's column order is the 1-based index order read() relies on, and the insert and
     * update column order is the order fillParams binds in. Changing a column list means changing
     * both methods, and fillIdParam's index as well.
     */
    @Override
    public void InitSQL() {
        tablename = "toa_object";
        selectSQL = "SELECT id, objID, objSlug, mosAbstract, objGroup, objType,objTB, objRev, objDur, status, objAir, createdBy,"
                + "created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords FROM " + tablename;

        insertSQL = "INSERT INTO  " + tablename + "  (objID, objSlug, mosAbstract, objGroup, objType,objTB, objRev, objDur, status, objAir, createdBy,"
                + "created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords) VALUES "
                + "(?, ?, ?, ?,?, ?, ?,?, ?, ?, ?,?, ?, ?, ?, ?,?,?,?,?) ";

        updateSQL = "UPDATE  " + tablename + "  SET objID=?, objSlug=?, mosAbstract=?, objGroup=?, objType=?,objTB=?, objRev=?, "
                + "objDur=?, status=?, objAir=?, createdBy=?,created=?, changedBy=?, changed=?, description=?, active=?, "
                + "codec_id=?, inpoint=?, outpoint=?, keywords=?  WHERE id=? ";

        // Without auto-increment the id is written explicitly as the first column. Insert then has
        // 21 placeholders instead of 20, and update has 22 instead of 21, because it also sets id
        // before the WHERE id=?.
        if (!use_autoinc) {
            insertSQL = "INSERT INTO  " + tablename + "  (id, objID, objSlug, mosAbstract, objGroup, objType,objTB, objRev, objDur, status, objAir, createdBy,"
                    + "created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords) VALUES "
                    + "(?,?, ?, ?, ?,?, ?, ?,?, ?, ?, ?,?, ?, ?, ?, ?,?,?,?,?) ";
            updateSQL = "UPDATE  " + tablename + "  SET id=?, objID=?, objSlug=?, mosAbstract=?, objGroup=?, objType=?,objTB=?, objRev=?, "
                    + "objDur=?, status=?, objAir=?, createdBy=?,created=?, changedBy=?, changed=?, description=?, active=?, "
                    + "codec_id=?, inpoint=?, outpoint=?, keywords=?  WHERE id=? ";
        }
    }

    /**
     * Indexes 1 to 21 follow selectSQL's column order, so index 1 is id and index 21 is keywords.
     * Any exception from the reader aborts the row and returns false, which makes the loaders skip
     * that row.
     */
    @Override
    public boolean read(RecordReader reader, Persistent item) {
        MosObjType obj = (MosObjType) item;
        Logging.debug("Reading entity: MosObjType");

        try {
            obj.setId(reader.GetDefaultValue(1, -1));
            obj.setObjID(reader.GetDefaultValue(2, ""));
            obj.setObjSlug(reader.GetDefaultValue(3, ""));
            obj.setMosAbstract(reader.GetDefaultValue(4, ""));
            obj.setObjGroup(reader.GetDefaultValue(5, ""));
            obj.setObjType(reader.GetDefaultValue(6, ""));
            obj.setObjTB(reader.GetDefaultValue(7, ""));
            obj.setObjRev(reader.GetDefaultValue(8, ""));
            obj.setObjDur(reader.GetDefaultValue(9, ""));
            obj.setStatus(reader.GetDefaultValue(10, ""));
            obj.setObjAir(reader.GetDefaultValue(11, ""));
            // createdBy and changedBy are integer columns but string fields on the object, so 0 is
            // read as "0".
            obj.setCreatedBy(getIntegerAsString(reader.GetDefaultValue(12, 0)));
            // The inner try keeps a failing timestamp column from aborting the whole row. The
            // field becomes "" and reading continues with the next column.
            try {
                obj.setCreated(getMillisecondsAsDateTimeString(reader.GetDefaultValue(13, new Timestamp(0))));
            } catch (Exception e) {
                obj.setCreated("");
            }
            obj.setChangedBy(getIntegerAsString(reader.GetDefaultValue(14, 0)));
            try {
                obj.setChanged(getMillisecondsAsDateTimeString(reader.GetDefaultValue(15, new Timestamp(0))));
            } catch (Exception e) {
                obj.setChanged("");
            }
            obj.setDescription(reader.GetDefaultValue(16, ""));
            obj.setActive(reader.GetDefaultValue(17, true));
            obj.setCodecId(reader.GetDefaultValue(18, -1));
            obj.setInpoint(reader.GetDefaultValue(19, ""));
            obj.setOutpoint(reader.GetDefaultValue(20, ""));
            obj.setKeywords(reader.GetDefaultValue(21, ""));

        } catch (Exception e) {
            Logging.logException(e);
            return false;
        }
        return true;
    }

    @Override
    public Persistent getInstance() {
        return new MosObjType();
    }

    /**
     * Binds the 20 data columns in insertSQL/updateSQL order. For an update, the trailing WHERE id
     * placeholder is left for fillIdParam.
     */
    @Override
    public void fillParams(PreparedStatement statement, Persistent item) {
        MosObjType obj = (MosObjType) item;
        Logging.debug("Filling params for MosObjType: Id: " + item.getId());
        try {
            int f = 1;
            // Without auto-increment the id takes placeholder 1, and every later field shifts up
            // by one, ending at 21 instead of 20.
            if (!use_autoinc) {
                statement.setLong(f++, obj.getId());
            }

            statement.setString(f++, obj.getObjID());
            statement.setString(f++, obj.getObjSlug());
            statement.setString(f++, obj.getMosAbstract());
            statement.setString(f++, obj.getObjGroup());
            statement.setString(f++, obj.getObjType());
            statement.setString(f++, obj.getObjTB());
            statement.setString(f++, obj.getObjRev());
            statement.setString(f++, obj.getObjDur());
            statement.setString(f++, obj.getStatus());
            statement.setString(f++, obj.getObjAir());
            // Non-numeric user strings are stored as 0. Unparseable dates are stored as the epoch,
            // so a row read back with created "" is written back as Timestamp(0), not as NULL.
            statement.setInt(f++, getStringAsInteger(obj.getCreatedBy()));
            statement.setTimestamp(f++, getDateTimeStringAsMilliseconds(obj.getCreated()));
            statement.setInt(f++, getStringAsInteger(obj.getChangedBy()));
            statement.setTimestamp(f++, getDateTimeStringAsMilliseconds(obj.getChanged()));
            statement.setString(f++, obj.getDescription());
            statement.setBoolean(f++, obj.getActive());
            statement.setLong(f++, obj.getCodecId());
            statement.setString(f++, obj.getInpoint());
            statement.setString(f++, obj.getOutpoint());
            statement.setString(f++, obj.getKeywords());

        } catch (SQLException e) {

            // A SQLException can chain further exceptions, and each one is logged. None is
            // rethrown, so the statement may be left partly bound, and the caller is not told.
            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
        }
    }

    /**
     * Parses with the shared dateformatter. Any failure returns Timestamp(0), the epoch: an empty
     * or null string, a null formatter, or a parse result that is not a Date.
     */
    public Timestamp getDateTimeStringAsMilliseconds(String datetimestring) {
        try {
            Date dt = (Date) dateformatter.parseObject(datetimestring);
            return new Timestamp(dt.getTime());
        } catch (Exception e) {
            return new Timestamp(0);
        }
    }

    /**
     * Inverse of getDateTimeStringAsMilliseconds. A null Timestamp or a null formatter yields "".
     */
    public String getMillisecondsAsDateTimeString(Timestamp milliseconds) {
        try {
            return dateformatter.format(new Date(milliseconds.getTime()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Yields "12" -> 12, while null, "" or "abc" make Integer.parseInt throw, and the result is 0.
     */
    public int getStringAsInteger(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getIntegerAsString(int value) {
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The WHERE id placeholder comes after the data columns: 20 data columns plus 1 gives 21 with
     * auto-increment, and 21 plus 1 gives 22 without it, where id is also bound as the first SET
     * column.
     */
    @Override
    public void fillIdParam(PreparedStatement statement, Persistent item) {
        MosObjType obj = (MosObjType) item;
        Logging.debug("Filling id param for MosObjType: Id: " + item.getId());
        try {

            statement.setLong(use_autoinc ? 21 : 22, obj.getId());
        } catch (SQLException e) {

            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
        }
    }

    @Override
    public void fillFilterParams(PreparedStatement statement, String filter, Persistent parentitem) {
    }

    /**
     * Loads all three child lists for one already-read object and attaches them, so the object
     * then holds metadata and both path arrays. It returns false on any exception; the children
     * attached up to that point stay, and fullyLoaded is not set.
     */
    public boolean fullyLoadObject(MosObjType mosobjtype) {
        try {
            Logging.debug("Loading MosObjType ...");
            MosExternalMetadataType mosexternalmetadata = new MosExternalMetadataType();
            ObjPathType objpathtype = new ObjPathType();
            ObjProxyPathType objproxypathtype = new ObjProxyPathType();

            Hashtable<String, MosExternalMetadataType> ListOfMetadataItems = new Hashtable<String, MosExternalMetadataType>();
            ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
            // The id is a number concatenated into the WHERE clause. Only metadata whose fk_type
            // is MOSOBJECTTYPE belongs to this table's rows.
            this.dbmosexternalmetadatatype.loadList("WHERE fk_id=" + mosobjtype.getId() + " AND fk_type='MOSOBJECTTYPE'", ListOfMetadataItems, mosexternalmetadata);
            // Hashtable key enumeration has no defined order, so the children end up in hash order
            // and not in database order.
            Enumeration metadataKeys = ListOfMetadataItems.keys();
            while (metadataKeys.hasMoreElements()) {
                mosexternalmetadata = ListOfMetadataItems.get(metadataKeys.nextElement());
                metadataarray.getMosExternalMetadataType().add(mosexternalmetadata);
            }
            mosobjtype.setMosExternalMetadata(metadataarray);

            ObjPathsType objpathstype = new ObjPathsType();
            Hashtable<String, ObjPathType> ListOfObjPathTypeItems = new Hashtable<String, ObjPathType>();
            ArrayOfObjPathType objpatharray = new ArrayOfObjPathType();
            // Both path kinds sit on rows that the ObjPathType column separates: 0 is loaded here
            // as object paths, and 1 is loaded below as proxy paths.
            this.dbobjpathtype.loadList("WHERE fk_id=" + mosobjtype.getId() + " and fk_type='MOSOBJECTTYPE' and ObjPathType=0 ", ListOfObjPathTypeItems, objpathtype);
            Enumeration objPathKeys = ListOfObjPathTypeItems.keys();
            while (objPathKeys.hasMoreElements()) {
                objpathtype = ListOfObjPathTypeItems.get(objPathKeys.nextElement());
                objpatharray.getObjPathType().add(objpathtype);
            }
            objpathstype.setObjPath(objpatharray);

            Hashtable<String, ObjProxyPathType> ListOfObjProxyPathTypeItems = new Hashtable<String, ObjProxyPathType>();
            ArrayOfObjProxyPathType objproxypatharray = new ArrayOfObjProxyPathType();
            this.dbobjproxypathtype.loadList("WHERE fk_id=" + mosobjtype.getId() + " and fk_type='MOSOBJECTTYPE' and ObjPathType=1 ", ListOfObjProxyPathTypeItems, objproxypathtype);
            Enumeration proxyKeys = ListOfObjProxyPathTypeItems.keys();
            while (proxyKeys.hasMoreElements()) {
                objproxypathtype = ListOfObjProxyPathTypeItems.get(proxyKeys.nextElement());
                objproxypatharray.getObjProxyPathType().add(objproxypathtype);
            }
            objpathstype.setObjProxyPath(objproxypatharray);

            mosobjtype.setObjPaths(objpathstype);

            // Set only after all three child loads finished without an exception.
            mosobjtype.fullyLoaded = true;

            return true;
        } catch (Exception e) {
            Logging.logException(e);
            return false;
        }

    }

    /**
     * Inserts the main row, then each child with its fk_id set to the id just returned and its
     * fk_type set to MOSOBJECTTYPE. The stages run in order: metadata, then paths, then proxy
     * paths. The first child insert returning 0 or less stops its loop and skips all later stages.
     * Proxy paths are reached only when getObjPaths() is not null.
     */
    public long insertObject(cxdb.dbentities.Entity item, Connection defaultConnection) {
        MosObjType mosobjtype = (MosObjType) item;
        MosExternalMetadataType metaType = null;
        ObjPathType objectpathtype = null;
        ObjProxyPathType objectproxypathtype = null;
        Logging.debug("Inserting MosObjType: " + mosobjtype.getId() + ", " + mosobjtype.getObjSlug());
        boolean inserted = true;
        long li_id = -1;
        long mt_id;
        long op_id;
        long ox_id;
        Connection conn = null;
        try {
            conn = this.getConnection(defaultConnection);
            // A result above -1 counts as success, and that value becomes the foreign key of every
            // child.
            li_id = super.insertObject(item, conn);
            inserted = (li_id > -1);
            if (inserted) {
                Logging.debug("Success: Inserted MosObjType: " + mosobjtype.getId());
                if (mosobjtype.getMosExternalMetadata() != null) {
                    for (int i = 0; i < mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {
                        Logging.debug("Inserting MosExternalMetadata for MosObjType: " + mosobjtype.getId());
                        metaType = mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
                        // The parent's id comes from the insert result, not from
                        // mosobjtype.getId(), which is only logged.
                        metaType.setFkId(li_id);
                        metaType.setFkType("MOSOBJECTTYPE");
                        mt_id = this.dbmosexternalmetadatatype.insertObject(metaType, conn);
                        if (mt_id <= 0) {
                            inserted = false;
                            break;
                        }
                        Logging.debug("Success: Inserted MosExternalMetadata for MosObjType: " + mosobjtype.getId() + ", Metadataid is " + mt_id);
                    }
                } //Metadata

                if (inserted) {
                    if (mosobjtype.getObjPaths() != null) {
                        if (mosobjtype.getObjPaths().getObjPath() != null) {
                            for (int m = 0; m < mosobjtype.getObjPaths().getObjPath().getObjPathType().size(); m++) {
                                Logging.debug("Inserting ObjPath for MosObjType: " + mosobjtype.getId());
                                objectpathtype = mosobjtype.getObjPaths().getObjPath().getObjPathType().get(m);
                                objectpathtype.setFkId(li_id);
                                objectpathtype.setFkType("MOSOBJECTTYPE");
                                op_id = this.dbobjpathtype.insertObject(objectpathtype, conn);
                                if (op_id <= 0) {
                                    inserted = false;
                                    break;
                                }
                                Logging.debug("Success: Inserted ObjPath for MosObjType: " + mosobjtype.getId() + ", ObjPath-ID is " + op_id);
                            }
                        } //Path

                        if (inserted) {
                            if (mosobjtype.getObjPaths().getObjProxyPath() != null) {
                                for (int m = 0; m < mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++) {
                                    Logging.debug("Inserting ObjProxyPath for MosObjType: " + mosobjtype.getId());
                                    objectproxypathtype = mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
                                    objectproxypathtype.setFkId(li_id);
                                    objectproxypathtype.setFkType("MOSOBJECTTYPE");
                                    ox_id = this.dbobjproxypathtype.insertObject(objectproxypathtype, conn);
                                    if (ox_id <= 0) {
                                        inserted = false;
                                        break;
                                    }
                                    Logging.debug("Success: Inserted ObjProxyPath for MosObjType: " + mosobjtype.getId() + ", ObjProxyPath-ID is " + ox_id);

                                }
                            } //Proxy
                        }
                    } //path-all

                }//success
            } //Object
        } catch (Exception e) {
            Logging.logException(e);
            inserted = false;
            li_id = -1;
        }

        // The success flag and the connection go to handleTransactedConnection. If it returns
        // false, -1 is returned even when every insert succeeded; for example, with inserted true
        // but a false result, the caller still gets -1.
        if (this.handleTransactedConnection(conn, inserted, defaultConnection)) {
            return li_id;
        } else {
            return -1;
        }
    }

    /**
     * Updates the main row, then syncs each child list in three steps: deactivate all existing
     * children of this parent, save the ones now on the object, then delete whatever is still
     * deactivated. A child row missing from the object's lists is therefore removed. Unlike
     * insert, a child result counts as a failure only at -1 or below.
     */
    @Override
    public long updateObject(Persistent item, Connection defaultConnection) {
        MosObjType mosobjtype = (MosObjType) item;
        MosExternalMetadataType metaType = null;
        ObjPathType objectpathtype = null;
        ObjProxyPathType objectproxypathtype = null;
        Logging.debug("Updating MosObjType: " + mosobjtype.getId() + ", " + mosobjtype.getObjSlug());
        boolean updated = true;
        long li_id = -1;
        long mt_id;
        long op_id;
        long ox_id;
        Connection conn = null;
        try {
            conn = this.getConnection(defaultConnection);
            li_id = super.updateObject(item, conn);
            updated = (li_id > -1);
            if (updated) {
                Logging.info("Success: Updated MosObjType: " + mosobjtype.getId());

                // Its boolean result is not checked, unlike the path and proxy deactivations
                // below. Metadata saved next is explicitly set active so that it survives
                // deleteDeactivatedObjects.
                this.dbmosexternalmetadatatype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);

                if (mosobjtype.getMosExternalMetadata() != null) {
                    mt_id = -1;
                    for (int i = 0; i < mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().size(); i++) {
                        metaType = mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().get(i);
                        metaType.setFkId(li_id);
                        metaType.setFkType("MOSOBJECTTYPE");
                        metaType.setActive(true);
                        // An id above 0 means an existing row, which is updated; otherwise a new
                        // row is inserted. For example, id 0 or -1 inserts.
                        if (metaType.getId() > 0) {
                            mt_id = this.dbmosexternalmetadatatype.updateObject(metaType, conn);
                        } else {
                            mt_id = this.dbmosexternalmetadatatype.insertObject(metaType, conn);
                        }
                        if (mt_id <= -1) {
                            updated = false;
                            break;
                        }
                        Logging.debug("Success: Inserted MosExternalMetadata for MosObjType: " + mosobjtype.getId() + ", Metadataid is " + mt_id);
                    }
                }//Metadata

                if (updated) {
                    // Both path tables are deactivated only after the metadata loop, and only if
                    // it succeeded.
                    updated = this.dbobjpathtype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);
                }
                if (updated) {
                    updated = this.dbobjproxypathtype.deactivateObjectsList(li_id, "MOSOBJECTTYPE", conn);
                }

                if (updated) {
                    if (mosobjtype.getObjPaths() != null) {
                        if (mosobjtype.getObjPaths().getObjPath() != null) {
                            op_id = -1;
                            for (int m = 0; m < mosobjtype.getObjPaths().getObjPath().getObjPathType().size(); m++) {
                                objectpathtype = mosobjtype.getObjPaths().getObjPath().getObjPathType().get(m);
                                objectpathtype.setFkId(li_id);
                                objectpathtype.setFkType("MOSOBJECTTYPE");
                                if (objectpathtype.getId() > 0) {
                                    op_id = this.dbobjpathtype.updateObject(objectpathtype, conn);
                                } else {
                                    op_id = this.dbobjpathtype.insertObject(objectpathtype, conn);
                                }
                                if (op_id <= -1) {
                                    updated = false;
                                    break;
                                }
                                Logging.debug("Success: Inserted ObjPath for MosObjType: " + mosobjtype.getId() + ", ObjPathId is " + op_id);
                            }
                        } //Path

                        if (updated) {
                            if (mosobjtype.getObjPaths().getObjProxyPath() != null) {
                                op_id = -1;
                                for (int m = 0; m < mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().size(); m++) {
                                    objectproxypathtype = mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().get(m);
                                    // Resetting the id makes the check below always choose insert,
                                    // so each proxy path is written as a new row. The previous
                                    // rows were deactivated above and are removed by
                                    // deleteDeactivatedObjects.
                                    objectproxypathtype.setId(-1);
                                    objectproxypathtype.setFkId(li_id);
                                    objectproxypathtype.setFkType("MOSOBJECTTYPE");
                                    if (objectproxypathtype.getId() > 0) {
                                        op_id = this.dbobjproxypathtype.updateObject(objectproxypathtype, conn);
                                    } else {
                                        op_id = this.dbobjproxypathtype.insertObject(objectproxypathtype, conn);
                                    }
                                    if (op_id <= -1) {
                                        updated = false;
                                        break;
                                    }
                                    Logging.debug("Success: Inserted ObjProxyPath for MosObjType: " + mosobjtype.getId() + ", ObjProxyPathId is " + op_id);

                                }
                                //Proxy
                            }
                        }
                    }//path-all
                }

                // The deletes run last, so the saves above can first reactivate the rows that are
                // kept. Each delete runs only if everything before it succeeded.
                if (updated) {
                    updated = this.dbmosexternalmetadatatype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
                }

                if (updated) {
                    updated = this.dbobjpathtype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
                }

                if (updated) {
                    updated = this.dbobjproxypathtype.deleteDeactivatedObjects(li_id, "MOSOBJECTTYPE", conn);
                }
            }//success
        } catch (Exception e) {
            Logging.logException(e);
            updated = false;
            li_id = -1;
        }

        // As in insertObject, a false result from handleTransactedConnection turns the returned id
        // into -1.
        if (this.handleTransactedConnection(conn, updated, defaultConnection)) {
            return li_id;
        } else {
            return -1;
        }
    }

    /**
     * Deletes the child rows first and the main row last, all over one connection. Each step runs
     * only if the previous one returned true, and the final flag is handed to
     * handleTransactedConnection.
     */
    @Override
    public boolean deleteObject(Persistent item, Connection defaultConnection) {

        boolean deleted = true;
        Connection conn = null;
        try {
            conn = this.getConnection(defaultConnection);
            MosObjType mosobjtype = (MosObjType) item;
            Logging.debug("Deleting MosObjType: " + mosobjtype.getId() + ", " + mosobjtype.getObjSlug());

            //metadata:
            deleted = this.dbmosexternalmetadatatype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
            if (deleted) {
                deleted = this.dbobjpathtype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
            }
            if (deleted) {
                deleted = this.dbobjproxypathtype.deleteObjectsList(mosobjtype.getId(), "MOSOBJECTTYPE", conn);
            }

            // Reached only when all three child deletions returned true.
            if (deleted) {
                deleted = super.deleteObject(item, conn);
            }
        } catch (Exception e) {
            Logging.logException("Error on deleting mosobjtype: ", e);
            deleted = false;
        }
        return this.handleTransactedConnection(conn, deleted, defaultConnection);
    }

    /**
     * Reads every row of the table into list, keyed by objID. With loadlazy false, each object
     * also gets its children through one fullyLoadObject call per row. Only SQLException is caught
     * and turned into false.
     */
    public boolean loadList(Map list, boolean loadlazy) {
        try {
            Logging.info("Loading MosObjType-List");
            MosObjType mosobjtype = new MosObjType();

            Connection conn = this.getConnection();
            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL);
                ResultSet resultset = preparedstatement.executeQuery();
                // Rows that read() rejects are skipped without stopping the loop.
                while (resultset.next()) {
                    Persistent item = getInstance();
                    if (this.read(new RecordReader(resultset), item)) {
                        mosobjtype = (MosObjType) item;
                        // The result of fullyLoadObject is ignored, so an object whose children
                        // failed to load is still added, with fullyLoaded left false.
                        if (!loadlazy) {
                            Logging.debug("Loading MosObjType: " + mosobjtype.getObjSlug());
                            this.fullyLoadObject(mosobjtype);
                        }
                        // Map.put means a later row with the same objID replaces the earlier one.
                        list.put(mosobjtype.getObjID(), mosobjtype);
                    }

                }
            } finally {
                // Under JDBC, closing the statement also closes its ResultSet. The connection is
                // returned through closeConnection even when reading throws.
                if (preparedstatement != null)
                    preparedstatement.close();
                this.closeConnection(conn);
            }
        } catch (SQLException e) {

            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
            return false;
        }

        return true;
    }

    /**
     * Reads every row keyed by its numeric id and gives each object empty child containers without
     * touching the child tables. This prepares objects for assignObjects, which fills the
     * containers in bulk.
     */
    public boolean loadListLong(Map list) {
        try {
            Logging.info("Loading MosObjType-List (Long)");
            MosObjType mosobjtype = new MosObjType();

            Connection conn = this.getConnection();
            PreparedStatement preparedstatement = null;
            try {
                preparedstatement = conn.prepareStatement(selectSQL);
                ResultSet resultset = preparedstatement.executeQuery();
                while (resultset.next()) {
                    Persistent item = getInstance();
                    if (this.read(new RecordReader(resultset), item)) {
                        mosobjtype = (MosObjType) item;

                        // The empty arrays let assignObjects add children directly, without
                        // checking each container for null.
                        ArrayOfMosExternalMetadataType metadataarray = new ArrayOfMosExternalMetadataType();
                        mosobjtype.setMosExternalMetadata(metadataarray);
                        ObjPathsType objpathstype = new ObjPathsType();
                        ArrayOfObjPathType objpatharray = new ArrayOfObjPathType();
                        objpathstype.setObjPath(objpatharray);
                        ArrayOfObjProxyPathType objproxypatharray = new ArrayOfObjProxyPathType();
                        objpathstype.setObjProxyPath(objproxypatharray);
                        mosobjtype.setObjPaths(objpathstype);

                        // The long id is boxed as the key, matching the Map<Long, MosObjType> that
                        // assignObjects expects.
                        list.put(mosobjtype.getId(), mosobjtype);
                    }

                }
            } finally {
                if (preparedstatement != null)
                    preparedstatement.close();
                this.closeConnection(conn);
            }
        } catch (SQLException e) {

            while (e != null) {
                Logging.logException(e.getSQLState() + ": ", e);
                e = e.getNextException();
            }
            return false;
        }

        return true;
    }

    /**
     * Distributes bulk-loaded children to parents produced by loadListLong, then republishes the
     * parents keyed by objID. Each child map is looked up by the child's fk_id and used only when
     * fk_type equals MOSOBJECTTYPE. Children whose parent is not in ListOfMosObjLong are dropped.
     */
    public void assignObjects(Map ListOfMosObjs, Map<Long, MosObjType> ListOfMosObjLong, Map<Long, MosExternalMetadataType> ListOfMetadata,
            Map<Long, ObjPathType> ListOfObjPathType, Map<Long, ObjProxyPathType> ListOfObjProxyPathType) {
        MosObjType mosobjtype;
        // For example, metadata with fk_id 7 and fk_type MOSOBJECTTYPE is appended to the object
        // stored under key 7. If no object has key 7, it is ignored.
        for (MosExternalMetadataType metadata : ListOfMetadata.values()) {
            mosobjtype = ListOfMosObjLong.get(metadata.getFkId());
            if (mosobjtype != null) {
                if (metadata.getFkType().equals("MOSOBJECTTYPE")) {
                    mosobjtype.getMosExternalMetadata().getMosExternalMetadataType().add(metadata);
                }
            }
        }

        for (ObjPathType path : ListOfObjPathType.values()) {
            mosobjtype = ListOfMosObjLong.get(path.getFkId());
            if (mosobjtype != null && path.getFkType().equals("MOSOBJECTTYPE")) {
                mosobjtype.getObjPaths().getObjPath().getObjPathType().add(path);
            }
        }

        for (ObjProxyPathType proxypath : ListOfObjProxyPathType.values()) {
            mosobjtype = ListOfMosObjLong.get(proxypath.getFkId());
            if (mosobjtype != null && proxypath.getFkType().equals("MOSOBJECTTYPE")) {
                mosobjtype.getObjPaths().getObjProxyPath().getObjProxyPathType().add(proxypath);
            }
        }
        // Every parent is marked fully loaded, even one that received no children. Objects sharing
        // an objID overwrite each other in ListOfMosObjs.
        for (MosObjType mosobj : ListOfMosObjLong.values()) {
            mosobj.fullyLoaded = true;
            ListOfMosObjs.put(mosobj.getObjID(), mosobj);
        }

    }

}
