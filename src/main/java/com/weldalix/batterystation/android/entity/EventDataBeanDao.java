/*
 * Maps EventDataBean objects to rows of the EVENT_DATA_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id. createTable and dropTable issue the schema SQL. bindValues
 * copies an entity into a prepared statement, readEntity and readKey read a cursor row back, and
 * updateKeyAfterInsert stores the generated row id in the entity. All of these share one fixed
 * order of ten columns, id first and end time last, used as Property ordinals 0 to 9, statement
 * indexes 1 to 10 and cursor offsets 0 to 9. Changing one without the others puts values in the
 * wrong columns.
 */
package com.weldalix.batterystation.android.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_DATA_BEAN".
*/
public class EventDataBeanDao extends AbstractDao<EventDataBean, Long> {

    public static final String TABLENAME = "EVENT_DATA_BEAN";

    /**
     * Properties of entity EventDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; it maps to the _id column rather than to an ID
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClientType = new Property(1, Integer.class, "clientType", false, "CLIENT_TYPE");
        public final static Property EventType = new Property(2, Integer.class, "eventType", false, "EVENT_TYPE");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property EventParam = new Property(4, String.class, "eventParam", false, "EVENT_PARAM");
        public final static Property SpareParam = new Property(5, String.class, "spareParam", false, "SPARE_PARAM");
        /**
         * The only property typed as a primitive, matching the NOT NULL column; every other
         * property allows null.
         */
        public final static Property EventTime = new Property(6, long.class, "eventTime", false, "EVENT_TIME");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property TriggerTime = new Property(8, Long.class, "triggerTime", false, "TRIGGER_TIME");
        public final static Property EndTime = new Property(9, Long.class, "endTime", false, "END_TIME");
    }


    public EventDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EventDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign _id when it is left NULL on insert; only EVENT_TIME is
        // declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT_TYPE\" INTEGER," + // 1: clientType
                "\"EVENT_TYPE\" INTEGER," + // 2: eventType
                "\"EVENT_ID\" TEXT," + // 3: eventId
                "\"EVENT_PARAM\" TEXT," + // 4: eventParam
                "\"SPARE_PARAM\" TEXT," + // 5: spareParam
                "\"EVENT_TIME\" INTEGER NOT NULL ," + // 6: eventTime
                "\"USER_ID\" TEXT," + // 7: userId
                "\"TRIGGER_TIME\" INTEGER," + // 8: triggerTime
                "\"END_TIME\" INTEGER);"); // 9: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventDataBean entity) {
        // Statements are reused across rows; clearing first makes every skipped null field bind as
        // NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT column gets a fresh value; for example,
        // inserting with id null and getting row id 12 back, updateKeyAfterInsert then sets the id
        // to 12.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer clientType = entity.getClientType();
        if (clientType != null) {
            stmt.bindLong(2, clientType);
        }
 
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(3, eventType);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String eventParam = entity.getEventParam();
        if (eventParam != null) {
            stmt.bindString(5, eventParam);
        }
 
        String spareParam = entity.getSpareParam();
        if (spareParam != null) {
            stmt.bindString(6, spareParam);
        }
        // Bound without a null check because the field is a primitive long; an unset value goes in
        // as 0.
        stmt.bindLong(7, entity.getEventTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        Long triggerTime = entity.getTriggerTime();
        if (triggerTime != null) {
            stmt.bindLong(9, triggerTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(10, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventDataBean entity) {
        // Same bindings for the platform SQLiteStatement; both overloads must stay in step with
        // each other and with the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer clientType = entity.getClientType();
        if (clientType != null) {
            stmt.bindLong(2, clientType);
        }
 
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(3, eventType);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(4, eventId);
        }
 
        String eventParam = entity.getEventParam();
        if (eventParam != null) {
            stmt.bindString(5, eventParam);
        }
 
        String spareParam = entity.getSpareParam();
        if (spareParam != null) {
            stmt.bindString(6, spareParam);
        }
        stmt.bindLong(7, entity.getEventTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        Long triggerTime = entity.getTriggerTime();
        if (triggerTime != null) {
            stmt.bindLong(9, triggerTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(10, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EventDataBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so an entity can start partway through a wider row;
        // for example, with offset 3, eventTime comes from column 9.
        EventDataBean entity = new EventDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // clientType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // eventType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // eventParam
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spareParam
            cursor.getLong(offset + 6), // eventTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // triggerTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // endTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EventDataBean entity, int offset) {
        // Overwrites every field of the given instance, including the id, from the same column
        // positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setEventId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEventParam(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpareParam(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEventTime(cursor.getLong(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTriggerTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setEndTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EventDataBean entity, long rowId) {
        // Writes the SQLite row id back into the entity and returns it as the key, so a newly
        // inserted bean holds its id afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EventDataBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventDataBean entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument; a bean
        // whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that EventDataBean instances may be modified, which
        // updateKeyAfterInsert and the refilling readEntity both do.
        return true;
    }
    
}
