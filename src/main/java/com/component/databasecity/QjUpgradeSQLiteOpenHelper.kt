/*
 * Opens the database through DaoMaster's helper and, when the schema version changes, hands the
 * upgrade to MigrationHelper for the AttentionCityEntityDao and CityMapsDao tables, with callbacks
 * that drop and recreate all DaoMaster tables.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao
import org.greenrobot.greendao.database.Database
import unnamed.DaoMaster
import unnamed.MigrationHelper

class QjUpgradeSQLiteOpenHelper(private val mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.OpenHelper(mContext, name, factory) {
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // oldVersion and newVersion are not consulted, so every upgrade runs the same migration.
        MigrationHelper.migrate(db, object : MigrationHelper.Listener {
            override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                // True is passed whatever flag arrives, so creating and dropping tolerate tables
                // that already exist or are absent.
                DaoMaster.createAllTables(db, true)
            }

            override fun onDropAllTables(db: Database, ifExists: Boolean) {
                DaoMaster.dropAllTables(db, true)
            }
        }, AttentionCityEntityDao::class.java, CityMapsDao::class.java)
    }
}
