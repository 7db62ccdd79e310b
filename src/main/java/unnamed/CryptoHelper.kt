/*
 * Holds a key and IV built from one string and uses them to encrypt and decrypt Base64 text, plus
 * a keyed MAC signature over a string. The constructor builds both specs once. Encrypt and decrypt
 * create a fresh Cipher on each call, so one instance can be reused. Every path goes through the
 * shared NO_WRAP Base64 helpers and the charset named by charsetName.
 */
package unnamed

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoHelper(key: String) {

    private var keySpec: SecretKeySpec
    private var ivSpec: IvParameterSpec

    companion object {

        val charsetName=m62.a(byteArrayOf(), byteArrayOf())
        /**
         * BASE 64 解密
         */
        fun decodeBase64(code: String): ByteArray {
            return Base64.decode(code,Base64.NO_WRAP)
        }

        /**
         * BASE 64 加密
         */
        fun encodeBase64(code: ByteArray): String {
            return Base64.encodeToString(code,Base64.NO_WRAP)
        }
    }
    init {
        try {
            val keyArr = key.toByteArray()
            val iv = ByteArray(16)
            // The IV is the first 16 bytes of the key's UTF-8 bytes, so a key shorter than 16
            // bytes makes arraycopy throw, which surfaces as a RuntimeException.
            System.arraycopy(keyArr, 0, iv, 0, iv.size)
            keySpec = SecretKeySpec(keyArr, m62.a(byteArrayOf(), byteArrayOf()))
            ivSpec = IvParameterSpec(iv)
        } catch (e: Exception) {
            throw RuntimeException(m62.a(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    /**
     * 解密
     */
    fun decrypt(crypted: String): String {
        try {
            val cipher = Cipher.getInstance(m62.a(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val output = cipher.doFinal(decodeBase64(crypted))
            return String(output, Charset.forName(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as malformed Base64 input or a wrong key, is printed and turned
            // into an empty string rather than thrown; encrypt does the same.
            return ""
        }
    }

    /**
     * 加密
     */
    fun encrypt(origData: String): String {
        try {
            val cipher = Cipher.getInstance(m62.a(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encrypted = cipher.doFinal(origData.toByteArray(Charset.forName(charsetName)))
            return encodeBase64(encrypted)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 签名
     */
    fun sign(stringToSign: String, appSecret: String): String {
        try {
            val mac = Mac.getInstance(m62.a(byteArrayOf(), byteArrayOf()))
            val data = appSecret.toByteArray(Charset.forName(charsetName))
            // Unlike encrypt and decrypt, sign rethrows failures, and its MAC key is appSecret's
            // bytes in charsetName, not the constructor key.
            val secretKey = SecretKeySpec(data, 0, data.size, m62.a(byteArrayOf(), byteArrayOf()))
            mac.init(secretKey)
            val text = stringToSign.toByteArray(Charset.forName(charsetName))
            return encodeBase64(mac.doFinal(text))
        } catch (e: Exception) {
            throw RuntimeException(m62.a(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }
}
