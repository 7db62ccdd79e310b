package unnamed

import java.util.concurrent.atomic.AtomicLong

internal object CoroutineDebug {

    /**
     * `true` when assertions are enabled; always `false` here.
     */
    val assertionsEnabled = false

    /**
     * `true` when debugging facilities are enabled.
     * Controlled by the system property `kotlinx.coroutines.debug`: an empty value turns it on,
     * no value, "off" and "auto" leave it off, any other value is rejected.
     */
    val debugMode = when (val value = SystemProperties.getString("kotlinx.coroutines.debug")) {
        null -> false
        "" -> true // Plain -Dkotlinx.coroutines.debug without any significant value
        "off", "auto" -> false
        else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$value'")
    }

    /**
     * Controls stack-trace recovery mechanism.
     * Enabled only in debug mode and while `kotlinx.coroutines.stacktrace.recovery` is not turned off.
     */
    internal val stackTraceRecoveryEnabled = debugMode && SystemProperties.getBoolean("kotlinx.coroutines.stacktrace.recovery", true)

    val debugIdCounter = AtomicLong(0)
}
