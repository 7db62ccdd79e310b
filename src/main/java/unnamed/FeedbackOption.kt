/*
 * Each constant's title and hint are produced by StringDecoder.decode when the enum is
 * initialised, and both may be null.
 */
package unnamed

/** Which feedback form a feedback dialog shows: its title and input hint (hidden texts). */
enum class FeedbackOption(val title: String?, val hint: String?) {
    DEFAULT(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    NO_OPTIONS(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
