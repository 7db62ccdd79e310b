/*
 * Subclass of DatabaseMaster.DatabaseOpenHelper that passes the context, database name and cursor
 * factory to the parent. Its only override is onUpgrade, which hands every version change to the
 * parent.
 */
package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.greenrobot.greendao.database.Database
import unnamed.DatabaseMaster
import unnamed.StringDecoder

class QjAreaCodeMapOpenHelper(private val mContext: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) : DatabaseMaster.DatabaseOpenHelper(mContext, name, factory) {
    companion object{
        private val TAG = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
    /**
     * Nothing runs before or after the parent's upgrade, so any schema change between oldVersion
     * and newVersion is whatever the parent does.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {

        super.onUpgrade(db, oldVersion, newVersion)
    }

}
