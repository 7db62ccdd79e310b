package unnamed

/** A server answer's data field: [decode] unpacks it, [decrypt] reads it (both as StringCodec does). */
object CryptoTool {
    @JvmStatic
    fun decode(data: String?): String? = StringCodec.decode(data)

    @JvmStatic
    fun decrypt(text: String?): String? = StringCodec.decrypt(text)
}
