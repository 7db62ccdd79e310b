/*
 * Finds a string's position in an array through its list view, giving -1 when absent.
 */
@file:JvmName("ArrayUtilsKt")

package unnamed

/**
 * 获取元素在数组中的位置
 */
fun Array<String>.indexOf(element: String): Int{
    return this.asList().indexOf(element)
}
