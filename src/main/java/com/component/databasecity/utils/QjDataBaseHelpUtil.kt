/*
 * Database maintenance helpers that share one TAG for their logging. deleteTable builds a
 * statement from a decoded prefix, the table name and a closing ';', then runs it on a greenDAO
 * Database. deleteDbFile builds a directory path around the app's package name and removes the
 * named file inside it, creating the directory if it is absent.
 */
package com.component.databasecity.utils

import android.content.Context
import android.util.Log
import java.io.File
import org.greenrobot.greendao.database.Database
import unnamed.StringDecoder

class QjDataBaseHelpUtil {

    companion object {
        private val TAG = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmStatic
        fun deleteTable(database: Database, tableName: String) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The statement runs through execSQL with no surrounding try, so a failure propagates
            // to the caller and the final log line is skipped.
            database.execSQL(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + tableName + ";")
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }


        /**
         * 删除DB
         */
        @JvmStatic
        fun deleteDbFile(context: Context, db_name: String) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The path is a decoded prefix, then context.packageName, then a decoded suffix. Later
            // db_name is appended with no separator added.
            val dbName =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
            try {
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + db_name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val dbFile = File(dbName + db_name)
                val dirFile = File(dbName)
                // The directory is created even though only the file is removed. If the file does
                // not exist, nothing is deleted and no error occurs.
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                if (dbFile.exists()) {
                    dbFile.delete()
                }
            } catch (ex: SecurityException) {
                // SecurityException is caught first so it gets its own log line. It is logged and
                // printed, then swallowed.
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
                ex.printStackTrace()
            } catch (ex: Exception) {
                // Any other Exception is logged and swallowed the same way, so no Exception
                // escapes deleteDbFile.
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
                ex.printStackTrace()
            }
        }


    }
}
