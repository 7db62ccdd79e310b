package unnamed

import android.os.HandlerThread

/** A handler thread named by its owner and a prefix ("prefix-name", or the name alone without a prefix). */
class NamedHandlerThread(name: String, prefix: String?) :
    HandlerThread(if (prefix.isNullOrEmpty()) name else "$prefix-$name")
