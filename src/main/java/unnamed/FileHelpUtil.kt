/*
 * Static helpers that build a file path from a hex digest of a time and a name, and that check
 * whether a file exists under a folder after creating the folder if it is missing.
 */
package unnamed

import android.util.Log
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class FileHelpUtil {
    companion object {
        //生成保存路径
        @JvmStatic
        fun buildFilePath(filePath: String, fileTime: String, fileName: String): String {
            // No separator is inserted, so filePath must already end with one; the digest covers
            // fileTime followed directly by fileName.
            return filePath + hashString(fileTime + fileName)
        }
        @JvmStatic
        fun hashString(str: String): String? {
            var hash: String? = null
            try {
                val md = MessageDigest.getInstance("")
                md.update(str.toByteArray())
                // Signum 1 keeps the number non-negative, and toString(16) drops leading zero
                // digits, so the hex text can be shorter than two characters per digest byte.
                hash = BigInteger(1, md.digest()).toString(16)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return hash
        }
        @JvmStatic
        fun ensureFileExists(filePath: String, fileName: String): Boolean {
            try {
                val file = File(filePath + fileName)
                //文件夹
                val mFile = File(filePath)
                if (!mFile.exists()) {
                    mFile.mkdirs()
                }
                // Only the folder is created here, never the file, so the result reports whether
                // the file already existed.
                return file.exists()
            } catch (e: Exception) {
                Log.d("FileHelpUtil", fileName + "" + e.message)
                e.printStackTrace()
            }
            // Reached only after an exception has been logged.
            return false
        }

    }


}
