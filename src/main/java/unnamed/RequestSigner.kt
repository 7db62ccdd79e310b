/*
 * Builds a JSON request body of device, network and screen details plus a video id, then encrypts
 * it through CryptoHelper. signParams chains buildJsonBody and the encryption, while
 * signWithTimestamp signs a given body with the timestamp as text. getNetworkType and
 * getOperatorName reduce the network type and the subscriber id prefix to fixed decoded labels
 * that end up in the body.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class RequestSigner {

    companion object{
        @JvmStatic
        fun signParams(context: Context, videoId : String): String {
            // The body is built fresh on every call, so each result reflects the current device
            // and network state.
            val body: String = buildJsonBody(context, videoId)
            return CryptoHelper("").encrypt(body)
        }


        /** [signParams] as the video list items call it. */
        @JvmStatic
        fun sign(context: Context, videoId: String): String = signParams(context, videoId)

        @JvmStatic
        fun signWithTimestamp(body: String?, timestamp: Long): String {
            // body must not be null; the timestamp is passed as its decimal text, so 1700 becomes
            // "1700".
            return CryptoHelper("").sign(body!!, "" + timestamp)
        }

        /**
         * 获取网络类型
         */
        @JvmStatic
        fun getNetworkType(context: Context?): String {
            val networkType = NetworkUtils2.getNetworkType(context)
            // Only one network type value maps to the first label; every other type, including an
            // unknown one, gets the second.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == networkType) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        /**
         * 获取运营商类型
         */
        @JvmStatic
        fun getOperatorName(context: Context?): String {
            try {
                val telephonyManager: TelephonyManager = context!!.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
                // A null subscriber id skips all prefix checks and leaves operator empty.
                val iMsi: String? = telephonyManager.subscriberId
                var operator = ""
                iMsi?.run {
                    // Groups are checked in order and the first matching prefix wins; an id
                    // matching none leaves operator empty.
                    if (startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        || startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        || startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        operator = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        || startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        operator = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        operator = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                }

                //如果以上几个判断都不是
                return operator
            } catch (e: Exception) {
                // Any exception, such as a SecurityException from reading the subscriber id or a
                // null context, falls through to the decoded default below.
                e.printStackTrace()
            }
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * 拼接参数
         */
        @JvmStatic
        fun buildJsonBody(context: Context?, videoId: String?): String {
            val jsonObject = JSONObject()
            try {
                var deviceId: String? = DeviceIdProvider.getDeviceId()
                val cfgDeviceId = ConfigReader.getConfigDeviceId()
                // A non-empty configured device id overrides the provider's id for the deviceId
                // fields below.
                if (!TextUtils.isEmpty(cfgDeviceId)) {
                    deviceId = cfgDeviceId
                }

                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), videoId)
                // This field reads DeviceIdProvider directly, so it does not see the configured
                // override applied to deviceId.
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdProvider.getDeviceId())
                jsonObject.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 9)
                jsonObject.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), NetworkUtils5.getNetworkInfo(context))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getDeviceVersion())
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getDeviceName(context))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceId)
                // Needs deviceId to be non-null; a null here throws NullPointerException, which
                // the JSONException catch does not handle.
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Encryptor.encrypt(deviceId!!))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SystemCompat.getModel())
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SystemCompat.getBrand())
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AndroidIdReader.getAndroidId(context))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getNetworkType(context))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getOperatorName(context))
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SystemCompat.getReleaseVersion())
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                jsonObject.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DensityConverter.getDensity(context)
                )
                jsonObject.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DensityConverter.getScreenInfo(context)
                )
            } catch (e: JSONException) {
                // A JSONException stops filling partway; the fields put so far are still returned,
                // and signParams encrypts them.
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

    }

}
