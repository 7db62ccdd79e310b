/*
 * A single-method interface, so a Kotlin lambda can be passed wherever an instance source is
 * needed.
 */
package unnamed

/** 按需给出一个实例 (注入框架的 Provider) */
fun interface InstanceProvider<T> {
    fun get(): T
}
