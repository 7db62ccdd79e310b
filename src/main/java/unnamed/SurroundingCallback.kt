/*
 * A fun interface, so Kotlin callers can pass a lambda that receives the loaded list.
 */
package unnamed

import com.service.surrounding.bean.QjSurroundingEntity

/** The places around an area, once loaded (null when loading failed). */
fun interface SurroundingCallback {
    fun onFinish(list: List<QjSurroundingEntity>?)
}
