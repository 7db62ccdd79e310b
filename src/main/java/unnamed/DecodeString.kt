package unnamed

/** A hidden string of the app (see [StringDecoder]). */
fun decodeString(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
