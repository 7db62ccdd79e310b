/*
 * Maps AttentionCityEntity objects to rows of one SQLite table for greenDAO: a nullable Long id as
 * primary key, followed by nineteen data columns. Writes go through the two bindValues overloads,
 * which fill statement parameters 1 to 20 from the entity's getters. Reads go through the two
 * readEntity overloads and readKey, which take the same columns from a cursor starting at an
 * offset the caller gives. Column order is shared three ways: the Properties ordinals, the bind
 * positions (ordinal plus one) and the cursor offsets (start plus ordinal). A column added or
 * moved must change all three together. createTable and dropTable run schema statements directly
 * on a Database.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

/**
 * The Long key type matches the Id property; AbstractDao tracks that key through getKey, hasKey,
 * readKey and updateKeyAfterInsert.
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * Computed once, when the class is initialized, and then held as a public constant.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AttentionCityEntityDao(DaoConfig config, DaoSession session) {
        // Passes the config and the owning session unchanged to AbstractDao, which keeps them for
        // all later statement handling.
        super(config, session);
    }

    // Builds the CREATE statement; the optional middle part is only added when ifNotExists is set.
    public static void createTable(Database database, boolean ifNotExists) {
        // str is always the head and str3 always the tail, so only str2 varies between the two
        // modes.
        String str2;
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (ifNotExists) {
            str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // An empty middle part lets one concatenation serve both modes: with ifNotExists
            // false, the statement is simply str directly followed by str3.
            str2 = "";
        }
        database.execSQL(str + str2 + str3);
    }

    public static void dropTable(Database database, boolean ifExists) {
        // Assembles the statement in the same head, optional clause, tail shape as createTable;
        // the optional part is appended only when ifExists is true.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ifExists) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The statement runs immediately; nothing is cached or returned.
        database.execSQL(sb.toString());
    }

    @Override
    public final void bindValues(SQLiteStatement sqLiteStatement, AttentionCityEntity attentionCityEntity) {
        // Clearing first resets every parameter to NULL. Positions skipped below for null fields
        // then write NULL rather than keeping a value left bound from a previous entity on a
        // reused statement.
        sqLiteStatement.clearBindings();
        Long id = attentionCityEntity.getId();
        // A null id leaves parameter 1 as NULL. After the insert, updateKeyAfterInsert stores the
        // returned row id back into the entity.
        if (id != null) {
            sqLiteStatement.bindLong(1, id);
        }
        // areaCode and cityName are bound without a null check. Android's
        // SQLiteStatement.bindString rejects a null value with an IllegalArgumentException, so
        // both must be set before the entity is saved.
        sqLiteStatement.bindString(2, attentionCityEntity.getAreaCode());
        sqLiteStatement.bindString(3, attentionCityEntity.getCityName());
        // The int fields (cityType, labelType, isDefault, isPosition, insertFrom, defaultCityFrom)
        // are widened to long. They never bind NULL, so an unset field is stored as 0.
        sqLiteStatement.bindLong(4, attentionCityEntity.getCityType());
        String parentAreaCode = attentionCityEntity.getParentAreaCode();
        if (parentAreaCode != null) {
            sqLiteStatement.bindString(5, parentAreaCode);
        }
        String skyCondition = attentionCityEntity.getSkyCondition();
        if (skyCondition != null) {
            sqLiteStatement.bindString(6, skyCondition);
        }
        String skyDay = attentionCityEntity.getSkyDay();
        if (skyDay != null) {
            sqLiteStatement.bindString(7, skyDay);
        }
        String skyNight = attentionCityEntity.getSkyNight();
        if (skyNight != null) {
            sqLiteStatement.bindString(8, skyNight);
        }
        sqLiteStatement.bindLong(9, attentionCityEntity.getLabelType());
        String desc = attentionCityEntity.getDesc();
        if (desc != null) {
            sqLiteStatement.bindString(10, desc);
        }
        String lowestTemperature = attentionCityEntity.getLowestTemperature();
        if (lowestTemperature != null) {
            sqLiteStatement.bindString(11, lowestTemperature);
        }
        String highestTemperature = attentionCityEntity.getHighestTemperature();
        if (highestTemperature != null) {
            sqLiteStatement.bindString(12, highestTemperature);
        }
        String weatherDate = attentionCityEntity.getWeatherDate();
        if (weatherDate != null) {
            sqLiteStatement.bindString(13, weatherDate);
        }
        String attentionTime = attentionCityEntity.getAttentionTime();
        if (attentionTime != null) {
            sqLiteStatement.bindString(14, attentionTime);
        }
        // Positions 15 to 18 are four consecutive int columns. Their order must match ordinals 14
        // to 17 in Properties and offsets i + 14 to i + 17 in readEntity.
        sqLiteStatement.bindLong(15, attentionCityEntity.getIsDefault());
        sqLiteStatement.bindLong(16, attentionCityEntity.getIsPosition());
        sqLiteStatement.bindLong(17, attentionCityEntity.getInsertFrom());
        sqLiteStatement.bindLong(18, attentionCityEntity.getDefaultCityFrom());
        String sunRiseTime = attentionCityEntity.getSunRiseTime();
        if (sunRiseTime != null) {
            sqLiteStatement.bindString(19, sunRiseTime);
        }
        String sunSetTime = attentionCityEntity.getSunSetTime();
        if (sunSetTime != null) {
            sqLiteStatement.bindString(20, sunSetTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, AttentionCityEntity attentionCityEntity) {
        // Same layout as the SQLiteStatement overload, position for position; a change to either
        // overload must be mirrored in the other.
        databaseStatement.clearBindings();
        Long id = attentionCityEntity.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id);
        }
        databaseStatement.bindString(2, attentionCityEntity.getAreaCode());
        databaseStatement.bindString(3, attentionCityEntity.getCityName());
        databaseStatement.bindLong(4, attentionCityEntity.getCityType());
        String parentAreaCode = attentionCityEntity.getParentAreaCode();
        if (parentAreaCode != null) {
            databaseStatement.bindString(5, parentAreaCode);
        }
        String skyCondition = attentionCityEntity.getSkyCondition();
        if (skyCondition != null) {
            databaseStatement.bindString(6, skyCondition);
        }
        String skyDay = attentionCityEntity.getSkyDay();
        if (skyDay != null) {
            databaseStatement.bindString(7, skyDay);
        }
        String skyNight = attentionCityEntity.getSkyNight();
        if (skyNight != null) {
            databaseStatement.bindString(8, skyNight);
        }
        databaseStatement.bindLong(9, attentionCityEntity.getLabelType());
        String desc = attentionCityEntity.getDesc();
        if (desc != null) {
            databaseStatement.bindString(10, desc);
        }
        String lowestTemperature = attentionCityEntity.getLowestTemperature();
        if (lowestTemperature != null) {
            databaseStatement.bindString(11, lowestTemperature);
        }
        String highestTemperature = attentionCityEntity.getHighestTemperature();
        if (highestTemperature != null) {
            databaseStatement.bindString(12, highestTemperature);
        }
        String weatherDate = attentionCityEntity.getWeatherDate();
        if (weatherDate != null) {
            databaseStatement.bindString(13, weatherDate);
        }
        String attentionTime = attentionCityEntity.getAttentionTime();
        if (attentionTime != null) {
            databaseStatement.bindString(14, attentionTime);
        }
        // As in the other overload, these int fields always bind a number and never NULL.
        databaseStatement.bindLong(15, attentionCityEntity.getIsDefault());
        databaseStatement.bindLong(16, attentionCityEntity.getIsPosition());
        databaseStatement.bindLong(17, attentionCityEntity.getInsertFrom());
        databaseStatement.bindLong(18, attentionCityEntity.getDefaultCityFrom());
        String sunRiseTime = attentionCityEntity.getSunRiseTime();
        if (sunRiseTime != null) {
            databaseStatement.bindString(19, sunRiseTime);
        }
        String sunSetTime = attentionCityEntity.getSunSetTime();
        if (sunSetTime != null) {
            databaseStatement.bindString(20, sunSetTime);
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Long getKey(AttentionCityEntity attentionCityEntity) {
        // A null entity yields a null key rather than an exception.
        if (attentionCityEntity != null) {
            return attentionCityEntity.getId();
        }
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(AttentionCityEntity attentionCityEntity) {
        // Unlike getKey, this dereferences the entity at once, so callers must pass a non-null
        // entity. An entity counts as keyed only once its id is set, for example after an insert.
        return attentionCityEntity.getId() != null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that this entity has setters, so it may refill an existing
        // instance through the three-argument readEntity instead of always creating a new one.
        return true;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public AttentionCityEntity readEntity(Cursor cursor, int i) {
        // i is the cursor column where this entity's columns begin. It is nonzero when the row
        // also carries other columns in front, as in a joined query. With i = 3, for example, the
        // id is read from column 3 and sunSetTime from column 22.
        int i2 = i + 0;
        // Arguments follow constructor order, ordinals 0 to 19. Nullable string columns are
        // guarded with isNull. Columns 1 and 2 (areaCode, cityName) and the int columns are read
        // directly, matching how bindValues writes them without null checks.
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)), cursor.getString(i + 1), cursor.getString(i + 2), cursor.getInt(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.getInt(i + 8), cursor.isNull(i + 9) ? null : cursor.getString(i + 9), cursor.isNull(i + 10) ? null : cursor.getString(i + 10), cursor.isNull(i + 11) ? null : cursor.getString(i + 11), cursor.isNull(i + 12) ? null : cursor.getString(i + 12), cursor.isNull(i + 13) ? null : cursor.getString(i + 13), cursor.getInt(i + 14), cursor.getInt(i + 15), cursor.getInt(i + 16), cursor.getInt(i + 17), cursor.isNull(i + 18) ? null : cursor.getString(i + 18), cursor.isNull(i + 19) ? null : cursor.getString(i + 19));
        return attentionCityEntity;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, AttentionCityEntity attentionCityEntity, int i) {
        // Overwrites every field of the given instance, the id included, so no value from its
        // earlier state survives the refill.
        int i2 = i + 0;
        // l and string start as null so that a NULL id column or a NULL sunset column leaves the
        // matching field null.
        Long l = null;
        String string = null;
        if (!cursor.isNull(i2)) {
            l = Long.valueOf(cursor.getLong(i2));
        }
        attentionCityEntity.setId(l);
        attentionCityEntity.setAreaCode(cursor.getString(i + 1));
        attentionCityEntity.setCityName(cursor.getString(i + 2));
        attentionCityEntity.setCityType(cursor.getInt(i + 3));
        attentionCityEntity.setParentAreaCode(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        attentionCityEntity.setSkyCondition(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        attentionCityEntity.setSkyDay(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        attentionCityEntity.setSkyNight(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        attentionCityEntity.setLabelType(cursor.getInt(i + 8));
        attentionCityEntity.setDesc(cursor.isNull(i + 9) ? null : cursor.getString(i + 9));
        attentionCityEntity.setLowestTemperature(cursor.isNull(i + 10) ? null : cursor.getString(i + 10));
        attentionCityEntity.setHighestTemperature(cursor.isNull(i + 11) ? null : cursor.getString(i + 11));
        attentionCityEntity.setWeatherDate(cursor.isNull(i + 12) ? null : cursor.getString(i + 12));
        attentionCityEntity.setAttentionTime(cursor.isNull(i + 13) ? null : cursor.getString(i + 13));
        attentionCityEntity.setIsDefault(cursor.getInt(i + 14));
        attentionCityEntity.setIsPosition(cursor.getInt(i + 15));
        attentionCityEntity.setInsertFrom(cursor.getInt(i + 16));
        attentionCityEntity.setDefaultCityFrom(cursor.getInt(i + 17));
        attentionCityEntity.setSunRiseTime(cursor.isNull(i + 18) ? null : cursor.getString(i + 18));
        // The last column, offset i + 19, reuses the local string rather than the inline
        // conditional form used for the other nullable columns; the result is the same.
        if (!cursor.isNull(i + 19)) {
            string = cursor.getString(i + 19);
        }
        attentionCityEntity.setSunSetTime(string);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Long readKey(Cursor cursor, int i) {
        // Reads only the id column. Callers can learn a row's key without building an entity, and
        // get null when the column is NULL.
        int i2 = i + 0;
        if (cursor.isNull(i2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i2));
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final Long updateKeyAfterInsert(AttentionCityEntity attentionCityEntity, long j) {
        // Writes the row id from the insert into the entity, so hasKey becomes true. Returns that
        // same value as the key. For example, an insert that yields row id 7 leaves getId() at 7
        // and returns 7.
        attentionCityEntity.setId(Long.valueOf(j));
        return Long.valueOf(j);
    }

    /**
     * Column descriptors used in greenDAO queries. The first argument is the column ordinal, which
     * doubles as the cursor offset from i and equals the bind position minus one. Fields are
     * declared in alphabetical order, not ordinal order, so the ordinal argument is the one to
     * check.
     */
    public static class Properties {

        /**
         * The boolean after the name marks the primary key; it is true only for Id.
         */
        public static final Property AreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property AttentionTime = new Property(13, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property CityName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Integer.TYPE is the primitive int type, matching the int getters bound with bindLong.
         */
        public static final Property CityType = new Property(3, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property DefaultCityFrom = new Property(17, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Desc = new Property(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property HighestTemperature = new Property(11, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 0 and the only primary-key flag; its Long type matches the DAO's key type and
         * the nullable id read with isNull.
         */
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property InsertFrom = new Property(16, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property IsDefault = new Property(14, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property IsPosition = new Property(15, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property LabelType = new Property(8, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property LowestTemperature = new Property(10, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property ParentAreaCode = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property SkyCondition = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property SkyDay = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property SkyNight = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property SunRiseTime = new Property(18, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 19 is the highest, so each entity spans cursor columns i to i + 19 and bind
         * positions 1 to 20.
         */
        public static final Property SunSetTime = new Property(19, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property WeatherDate = new Property(12, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
