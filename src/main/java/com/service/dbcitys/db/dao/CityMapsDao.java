/*
 * A greenDAO DAO that maps CityMaps to the CITY_MAPS table, whose three columns are an
 * autoincrement _id, AREA_CODE and MAP_CODE. Properties fixes each column's ordinal, and the bind
 * and read methods follow that order, with bind slots counting from 1 and cursor reads counting
 * from offset. After an insert, greenDAO hands the new row id to updateKeyAfterInsert, which
 * writes it into the entity.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/** DAO of CityMaps, written as greenDAO generates it. */
public class CityMapsDao extends AbstractDao<CityMaps, Long> {

    public static final String TABLENAME = "CITY_MAPS";

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so _id is the key column that readKey reads at
         * the cursor's offset.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property AreaCode = new Property(1, String.class, "areaCode", false, "AREA_CODE");
        public static final Property MapCode = new Property(2, String.class, "mapCode", false, "MAP_CODE");
    }

    public CityMapsDao(DaoConfig config) {
        super(config);
    }

    public CityMapsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so the call can run on a database that already has the
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_MAPS\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"AREA_CODE\" TEXT,\"MAP_CODE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_MAPS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // Clearing first means a null field leaves its slot as SQL NULL instead of a value bound
        // for an earlier row.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so on insert the AUTOINCREMENT column chooses the key.
        if (id != null) stmt.bindLong(1, id);
        String areaCode = entity.getAreaCode();
        if (areaCode != null) stmt.bindString(2, areaCode);
        String mapCode = entity.getMapCode();
        if (mapCode != null) stmt.bindString(3, mapCode);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String areaCode = entity.getAreaCode();
        if (areaCode != null) stmt.bindString(2, areaCode);
        String mapCode = entity.getMapCode();
        if (mapCode != null) stmt.bindString(3, mapCode);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        // Columns start at offset: _id is at offset, AREA_CODE at offset + 1 and MAP_CODE at
        // offset + 2, which is 0, 1 and 2 when offset is 0.
        return new CityMaps(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAreaCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMapCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CityMaps entity, long rowId) {
        // Writes the id that SQLite assigned into the entity, so later getKey and hasKey calls see
        // the stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityMaps entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CityMaps entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
