/*
 * Implements NetworkEventListener with each overridden callback empty, so it can be plugged in
 * wherever a listener is needed without producing output. Its companion holds decoded constant
 * texts, a system property and its doubled form, three arrays and a per-thread counter, all
 * exposed to Java as static fields through @JvmField.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

/**
 * 不产生任何输出的网络事件监听实现。
 */
class NetworkLogger : NetworkEventListener {

    /**
     * Receives each request once it is created, and does nothing with it.
     */
    override fun onRequestCreated(request: Request) {
    }

    /**
     * Gets the timing, success flag, status code, headers, content type, body text, segments,
     * message and URL of a completed response, and discards all of them.
     */
    override fun onResponseReceived(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        contentType: MediaType?,
        bodyString: String?,
        segments: List<String>,
        message: String,
        responseUrl: String,
    ) {
    }

    /**
     * The failure variant has no content type or body, and it is also ignored.
     */
    override fun onResponseFailed(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: List<String>,
        message: String,
        responseUrl: String,
    ) {
    }

    /**
     * Receives the request together with its body as text, and ignores both.
     */
    override fun onRequestBody(request: Request, bodyString: String) {
    }

    companion object {
        /**
         * Each decode call runs once, when the companion is first initialized, and the result
         * stays fixed after that.
         */
        @JvmField
        val FIRST_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val SECOND_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val THIRD_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FOURTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FIFTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val SIXTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val SEVENTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val EIGHTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val NINTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val TENTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val ELEVENTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val TWELFTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val THIRTEENTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FOURTEENTH_LOG_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * System.getProperty returns null when the key is not set, hence the nullable type.
         */
        @JvmField
        val SYSTEM_PROPERTY: String? = System.getProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        /**
         * Built by string concatenation, so a property value "ab" gives "abab", while a missing
         * property gives "nullnull".
         */
        @JvmField
        val DOUBLE_SYSTEM_PROPERTY: String = SYSTEM_PROPERTY + SYSTEM_PROPERTY

        /**
         * These arrays have zero length, so no element can ever be stored in them.
         */
        @JvmField
        val FIRST_TEXT_GROUP: Array<String> = arrayOf()

        @JvmField
        val SECOND_TEXT_GROUP: Array<String> = arrayOf()

        @JvmField
        val THIRD_TEXT_GROUP: Array<String> = arrayOf()

        /** 每个线程独立的计数，初始为 0。 */
        @JvmField
        val THREAD_LOCAL_COUNT: ThreadLocal<Int> = object : ThreadLocal<Int>() {
            // A thread that never called set() gets 0 from get() instead of null, so callers can
            // read the count without a null check.
            override fun initialValue(): Int = 0
        }
    }
}
