/*
 * Turns a city's 15-day forecast into an OsSpeechMonthModel and hands it to PathProvider.play for
 * voice broadcast. buildSpeechModel stores the model in the speechModel field, and startBroadcast
 * plays that field only after a successful build. Both methods work on the single shared instance,
 * so the model played is the one the latest build stored.
 */
package unnamed

import android.text.TextUtils

import com.comm.common_res.entity.D45RainDayInfo
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

import java.text.SimpleDateFormat

/**
 * Construction is private; callers use instance or getInstance(), and both return the
 * InstanceHolder object.
 */
class SpeechMonthBuilder private constructor() {
    private var speechModel: OsSpeechMonthModel? = null

    /**
     * Both formatters are created once and reused by every build on this instance.
     */
    private val monthFormat: SimpleDateFormat = SimpleDateFormat(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val dayFormat: SimpleDateFormat = SimpleDateFormat(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * 表示一个单件模式的内部静态类，他只在第一次被引用时才会被加载
     */
    private object InstanceHolder {
        val instance = SpeechMonthBuilder()
    }

    fun buildSpeechModel(
        attentionCityEntity: AttentionCityEntity?,
        day15Bean: QjVideo45DayItemBean?
    ): Boolean {
        // Returns false without touching speechModel when either input or the temperature trend is
        // missing, so startBroadcast plays nothing.
        if (attentionCityEntity == null || day15Bean == null) {
            return false
        }

        if (day15Bean.day15TempTrend == null) {
            return false
        }

        var areaCode = attentionCityEntity.areaCode
        var cityName = attentionCityEntity.areaCode

        // For a located city, the entity's parent area code is used. If the entity has none, the
        // parent code of the location city from AdManager9 is tried. Otherwise the entity's own
        // code stays.
        if (attentionCityEntity.isPositionCity) {
            //定位城市引用父areacode
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val locateCityTemp = AdManager9.getInstance().getLocationCity()
                if (locateCityTemp != null && !TextUtils.isEmpty(locateCityTemp.parentAreaCode)) {
                    areaCode = locateCityTemp.parentAreaCode
                }
            }
        }

        val day15Items: List<D45RainDayInfo>? = day15Bean.day15RainTrend?.dayInfos

        // areaCode!! throws if the entity's area code is null and no parent code replaced it.
        speechModel = OsSpeechMonthModel(areaCode!!)

        // dayNum records the full count, but only the first rain-trend day goes into dayList. For
        // example, 15 days give a dayNum of "15" and a single list entry.
        if (!day15Items.isNullOrEmpty()) {
            speechModel?.dayNum = day15Items.size.toString()
            val osDayEntities: MutableList<OsDayEntity> = ArrayList()
            val feature = day15Items[0]

            feature?.let {
                val osDayEntity = OsDayEntity("")
                osDayEntity.month = monthFormat.format(feature.date)
                osDayEntity.day = dayFormat.format(feature.date)
                osDayEntity.skycon = feature.weatherDesc
                osDayEntities.add(osDayEntity)

                speechModel?.dayList = osDayEntities
            }
        }

        if (day15Bean.day15TempTrend != null) {
            val heatUpDays = day15Bean.day15TempTrend?.heatDays
            // The heating fields are skipped only when heatDays is exactly 0. A null count passes
            // this check and is written as the string "null".
            if (heatUpDays == null || heatUpDays != 0) {
                speechModel?.heatUpTime = heatUpDays.toString()
                speechModel?.heatUpMonth = monthFormat.format(day15Bean.day15TempTrend?.heatDate)
                speechModel?.heatUpDay = dayFormat.format(day15Bean.day15TempTrend?.heatDate)
                speechModel?.maxTemper = day15Bean.day15TempTrend.headTemp
            }

            val heatDownDays = day15Bean.day15TempTrend.coolDays
            // The cooling fields are written unless coolDays is 0.
            if (heatDownDays != 0) {
                speechModel?.heatDownTime = heatDownDays.toString()
                speechModel?.heatDownMonth = monthFormat.format(day15Bean.day15TempTrend?.coolDate)
                speechModel?.heatDownDay = dayFormat.format(day15Bean.day15TempTrend?.coolDate)
                speechModel?.minTemper = day15Bean.day15TempTrend.coolTemp
            }

            // The date and size of the largest temperature difference are written whenever the
            // trend exists.
            speechModel?.diffMonth = monthFormat.format(day15Bean.day15TempTrend.diffDay)
            speechModel?.diffDay = dayFormat.format(day15Bean.day15TempTrend.diffDay)
            speechModel?.diffTemper = day15Bean.day15TempTrend.diffTemp
        }

        return true
    }

    fun startBroadcast(
        attentionCityEntity: AttentionCityEntity,
        day15Bean: QjVideo45DayItemBean,
        voiceDownloadListener: VoiceDownloadListener?
    ) {
        LogUtils2.logger.log(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // A failed build leaves the previous speechModel in place and returns before playing
        // anything.
        val buildSuccess = buildSpeechModel(attentionCityEntity, day15Bean)
        if (!buildSuccess) {
            return
        }

        speechModel?.let { osSpeechMonthModel ->
            PathProvider.play(osSpeechMonthModel, voiceDownloadListener)
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The JvmName renames the property getter so that it does not clash on the JVM with the
         * explicit getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: SpeechMonthBuilder = InstanceHolder.instance

        @JvmStatic
        fun getInstance(): SpeechMonthBuilder = instance
    }
}
