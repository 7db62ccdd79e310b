/*
 * Holds a month's forecast summary for one area, with fields that are set after construction.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

class SpeechMonthState(private val areaCode: String) {

    var monthModel: OsSpeechMonthModel? = null
    var year: Int? = 0
    var month: Int? = 0
    var days: Int = 0
    var title: String? = null
    var description: String? = null
    /** Days until it warms up / cools down (0: none in the forecast). */
    var heatUpDays: Int? = 0
    var heatDownDays: Int? = 0

    /**
     * Equality and hashCode both use only areaCode, so two states for the same area match whatever
     * their other fields hold. A set or map therefore keeps one state per area.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechMonthState) return false

        if (areaCode != other.areaCode) return false

        return true
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + ")"
    }

}
