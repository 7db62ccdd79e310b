package unnamed

/** A hidden string under another name: like [StringDecoder.decode], it reads as empty. */
fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
