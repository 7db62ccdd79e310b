/*
 * Holds a single DaoSession over a separate area-code database opened with QjAreaCodeMapOpenHelper
 * and answers CityMaps queries from it. The first read of instance builds the manager, whose init
 * opens the writable database, so QjDBServerDelegateService must already supply a context; a null
 * context throws inside init.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.entity.CityMaps
import unnamed.DaoMaster
import unnamed.DaoSession
import unnamed.StringDecoder

class QjAreaCodeMapManager private constructor() {
    private var areaMapsDaoSession: DaoSession? = null
    private var areaMapsDaoMaster: DaoMaster? = null

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var mInstance: QjAreaCodeMapManager? = null
        val instance: QjAreaCodeMapManager?
            @JvmStatic get() {
                // Double-checked locking so concurrent first callers share one manager.
                if (mInstance == null) {
                    synchronized(QjAreaCodeMapManager::class.java) {
                        if (mInstance == null) {
                            mInstance = QjAreaCodeMapManager()
                        }
                    }
                }
                return mInstance
            }
    }

    init {
        // mInstance is assigned only after the constructor returns, so this branch runs during the
        // first construction.
        if (mInstance == null) {
            val mHelper = QjAreaCodeMapOpenHelper(QjDBServerDelegateService.instance?.getContext()!!,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            // Opening for writing creates the file or runs the helper's create or upgrade on the
            // calling thread.
            val db = mHelper.writableDatabase
            areaMapsDaoMaster = DaoMaster(db)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }
    }

    /**
     * Returns every row, or null when the load fails, so callers must tell null (failure) from an
     * empty list (no rows).
     */
    fun selectAllCityMaps(): List<CityMaps>? {
        return try {
            areaMapsDaoSession!!.cityMapsDao.loadAll()
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
            null
        } catch (e: Throwable) {
            null
        }
    }

    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>? {
        // A null or empty code returns null without a query; otherwise rows whose AreaCode equals
        // the code are returned, possibly none, and exceptions are not caught here.
        return if (TextUtils.isEmpty(areaCode)) {
            null
        } else areaMapsDaoSession!!.cityMapsDao.queryBuilder().where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list()
    }
}
