/*
 * decryptor is the object itself, for Java callers. decrypt gives its argument back unchanged and
 * turns null into "".
 */
package unnamed

/**
 * Opens the weather server's packed fields (45-day data, 3-day comparison, typhoons). The maker's cipher and its
 * key are hidden and are not rebuilt: a field is taken as the server sends it (the stand-in server sends it open).
 */
object CipherHelper {
    @JvmField
    val decryptor: CipherHelper = this

    @JvmStatic
    fun decrypt(data: String?): String = data ?: ""
}
