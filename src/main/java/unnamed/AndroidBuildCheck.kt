/*
 * Checks once, on first access, whether android.os.Build can be loaded in this runtime.
 */
package unnamed

internal object AndroidBuildCheck {
    val hasAndroidBuildClass: Boolean = runCatching {
        Class.forName("android.os.Build")
    }.isSuccess
}
