/*
 * Reads the device's Wi-Fi address from WifiManager and renders its packed int as four decimal
 * parts. getNetworkInfo returns an empty string for a null context and otherwise delegates to
 * getLocalIpAddress.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager

class NetworkUtils5 {


    companion object {
        @JvmStatic
        fun getLocalIpAddress(context: Context): String {
            var ipAddress = ""
            try {
                // Any exception here, including a failed cast of the service, leaves the empty
                // result.
                val wifiManager = context.getSystemService(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val ip = wifiInfo.ipAddress
                ipAddress = formatIpAddress(ip)
            } catch (e: Exception) {
            }
            return ipAddress
        }

        /** The network the device is on, as the signed requests report it (its local address; empty when unknown). */
        @JvmStatic
        fun getNetworkInfo(context: Context?): String = if (context == null) "" else getLocalIpAddress(context)

        @JvmStatic
        fun formatIpAddress(ipInt: Int): String {
            // The lowest byte comes first. For example, 0x0100A8C0 gives the parts 192, 168, 0 and
            // 1 in that order, joined by the decoded separators.
            return (ipInt and 0xFF).toString() + StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                    (ipInt shr 8 and 0xFF) + StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                    (ipInt shr 16 and 0xFF) + StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                    (ipInt shr 24 and 0xFF)
        }
    }
}
