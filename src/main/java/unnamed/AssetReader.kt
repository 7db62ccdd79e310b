/*
 * Reads a text file from the app's assets into one string and returns it to the caller.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetReader {
    companion object {
        @JvmStatic
        fun readAssetText(context: Context, fileName: String?): String {
            val Result = StringBuilder()
            try {
                val assetManager = context.resources.assets
                // A null file name throws NullPointerException here, which the IOException handler
                // below does not catch.
                val `is` = assetManager.open(fileName!!)
                val isr = InputStreamReader(`is`)
                val bufferReader = BufferedReader(isr)
                var line: String?
                line = bufferReader.readLine()
                // readLine drops line terminators, so lines "a" and "b" come back joined as "ab".
                while (line != null) {
                    Result.append(line)
                    line = bufferReader.readLine()
                }
                bufferReader.close()
                isr.close()
                `is`.close()
            } catch (e: IOException) {
                // A failed open or read is only printed, and the method returns the text gathered
                // so far, which is empty if the open failed.
                e.printStackTrace()
            }
            return Result.toString()
        }
    }
}
