/*
 * Mutable pair of nullable strings, both null until assigned.
 */
package unnamed

/**
 * @Description:  返回Kv对应格式
 */
class StringPair {
    var first: String? = null
    var second: String? = null
}
