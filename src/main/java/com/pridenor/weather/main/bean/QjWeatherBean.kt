/*
 * Holds one weather response as read by Gson, with many sections kept as encoded strings that
 * become objects only when a getter or its matching property is read. Each get function decodes
 * its field with StringCodec or CipherHelper's decryptor and then parses the text with
 * JsonHelper's parser or a TypeToken. It returns null when the field is empty or parsing throws.
 * Nothing is cached, so every read repeats the decoding and parsing. getWeatherChartData also
 * combines the minute image data with the chart map into one ChartAssembleBean, and
 * HourRainTrendAdapter reads the hour rain trend through its own Gson instance.
 */
package com.pridenor.weather.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.pridenor.weather.entitys.QjHourRainTrendBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import kotlinx.parcelize.Parcelize
import unnamed.CipherHelper
import unnamed.JsonHelper
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherParser

class QjWeatherBean() : QjWeatherAlerts(), Parcelable {

    // Kotlin callers read these decoded parts as properties (LoadWeatherCoroutine2, MinutelyRainLoader, QjVoiceModel);
    // Java and other Kotlin callers call the get functions below.
    val weatherChartData: ChartAssembleBean? @JvmName("weatherChartDataValue") get() = getWeatherChartData()
    val days15TempTrendInfo: D45RainTrend? @JvmName("days15TempTrendInfoValue") get() = getDays15TempTrendInfo()
    val days45TempTrendInfo: D45RainTrend? @JvmName("days45TempTrendInfoValue") get() = getDays45TempTrendInfo()
    val days15RainTrendInfo: D45RainTrend? @JvmName("days15RainTrendInfoValue") get() = getDays15RainTrendInfo()
    val days45RainTrendInfo: D45RainTrend? @JvmName("days45RainTrendInfoValue") get() = getDays45RainTrendInfo()
    val minutesRainInfo: WaterEntity? @JvmName("minutesRainInfoValue") get() = getMinutesRainInfo()
    val day3Compare: Day3Compare? @JvmName("day3CompareValue") get() = getDay3Compare()
    val d45Weather: List<D45WeatherX?>? @JvmName("d45WeatherValue") get() = getD45Weather()
    @SerializedName("hour_focus_v2")
    var hourFocus: QjHourFocusBean? = null

    /**
     * Encoded text that getMinutesRainInfo decodes into a WaterEntity.
     */
    @SerializedName("minutes_rain")
    var minutesRain: String? = null

    /**
     * Encoded text read by both getMinutesImagesInfo and getWeatherChartData.
     */
    @SerializedName("minutes_img")
    var minutesImage: String? = null

    @SerializedName("real_aqi")
    var realAqiBean: QjRealAqiBean? = null

    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<QjLivingEntity>? = null

    @SerializedName("weather_day_index_desc")
    var weatherDesc: WeatherDescBean? = null

    /**
     * With no SerializedName, Gson matches this field to the realTime key.
     */
    @JvmField
    var realTime: QjRealTimeWeatherBean? = null

    /**
     * Decrypted by getDay3Compare with CipherHelper rather than decoded with StringCodec.
     */
    @SerializedName("day3_compare")
    var day3CompareData: String? = null

    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<QjHours72Bean.HoursEntity>? = null

    /**
     * Encoded chart map; when it is empty, getWeatherChartData returns null even if minutesImage
     * holds data.
     */
    @SerializedName("weather_map_caiyun")
    var weatherMap: String? = null

    var threeHundredSixtyHours: SeventyTwoHoursBean? = null

    /**
     * Parsed through HourRainTrendAdapter instead of Gson's reflective adapter; the getter's
     * JvmName leaves the name getHourRainTrend free for the function below.
     */
    @SerializedName("hour_rain_trend")
    @JsonAdapter(HourRainTrendAdapter::class)
    @get:JvmName("hourRainTrendValue")
    var hourRainTrend: QjHourRainTrendBean? = null

    fun getHourRainTrend(): QjHourRainTrendBean? = hourRainTrend

    @SerializedName("d45_rain_trend")
    var days45RainTrend: String? = null

    @SerializedName("d45_temp_trend")
    var days45TempTrend: String? = null

    // 15天雨量趋势
    @SerializedName("d15_rain_trend")
    var days15RainTrend: String? = null

    // 15天温量趋势
    @SerializedName("d15_temp_trend")
    var days15TempTrend: String? = null

    /**
     * Encrypted text; getTyphoonInfo decrypts it and keeps only the first typhoon in the parsed
     * list.
     */
    @SerializedName("typhoon_v3")
    var typhoon: String? = null

    @SerializedName("day_collect_city")
    var attention: ArrayList<DayCollectCity>? = null

    @SerializedName("weather_day_pop")
    var weatherReminder: WeatherReminderInfo? = null

    /**
     * Encrypted 45-day list, read by getD45Weather.
     */
    @SerializedName("d45_weather")
    var weatherData: String? = null

    /**
     * Only a marker int is written, so a bean sent through a Parcel arrives through CREATOR as a
     * new bean whose fields declared here are all null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 只写入占位标记，字段不参与序列化
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Parcelize
    data class SeventyTwoHoursBean(
        var areaCode: String?,
        var content: String?,
    ) : Parcelable

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract looks up; createFromParcel reads the single int that writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<QjWeatherBean> {
        override fun createFromParcel(parcel: Parcel): QjWeatherBean {
            parcel.readInt()
            return QjWeatherBean()
        }

        override fun newArray(size: Int): Array<QjWeatherBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Builds the chart bean in steps. The minute images are decoded first, with failures only
     * printed. The chart map is then decoded and parsed as a TsGraphicBean, whose three URL lists
     * become the wind, humidity and temperature image lists. For example, a map with 3 wind, 2
     * humidity and 2 temperature entries yields lists of 3, 2 and 2 ImagesBeans that all share the
     * map's bounding box.
     */
    fun getWeatherChartData(): ChartAssembleBean? {
        var minutesImagesInfo: MinutelyShowerImages? = null
        if (!TextUtils.isEmpty(minutesImage)) {
            val data = StringCodec.decode(minutesImage)
            if (!TextUtils.isEmpty(data)) {
                try {
                    minutesImagesInfo = JsonHelper.parser.fromJson(data, MinutelyShowerImages::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // An empty map ends here even when minute image data was decoded above.
        if (TextUtils.isEmpty(weatherMap)) {
            return null
        }
        if (!TextUtils.isEmpty(weatherMap)) {
            val chartAssembleBean = ChartAssembleBean(
                MinutelyShowerImages(),
                MinutelyShowerImages(),
                MinutelyShowerImages(),
                minutesImagesInfo
            )
            val decodeBeanString = StringCodec.decode(weatherMap)
            // The decoded map text is written to the warning log before parsing.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decodeBeanString
            )
            // Empty decoded text skips the block and falls through to return null.
            if (!TextUtils.isEmpty(decodeBeanString)) {
                val gsonEntity = Gson()
                // A failure inside this block is only printed. The bean is still returned with
                // whatever lists were filled before the exception, and the remaining entities keep
                // their fresh MinutelyShowerImages.
                try {
                    val graphicBean = gsonEntity.fromJson(decodeBeanString, TsGraphicBean::class.java)
                    // The wind count presizes all three lists; it sets only capacity, so humidity
                    // or temperature lists of other lengths still grow as needed.
                    val windLength = graphicBean.windList.size
                    chartAssembleBean.humidityEntity.images =
                        java.util.ArrayList<MinutelyShowerImages.ImagesBean>(windLength)
                    chartAssembleBean.tempEntity.images = java.util.ArrayList(windLength)
                    chartAssembleBean.windEntity.images = java.util.ArrayList(windLength)
                    for (windCicle in graphicBean.windList) {
                        chartAssembleBean.windEntity.images.add(assembleBean(graphicBean, windCicle.url))
                    }
                    for (windCicle in graphicBean.rh2mList) {
                        chartAssembleBean.humidityEntity.images.add(
                            assembleBean(
                                graphicBean,
                                windCicle.url
                            )
                        )
                    }
                    for (windCicle in graphicBean.t2mList) {
                        chartAssembleBean.tempEntity.images.add(assembleBean(graphicBean, windCicle.url))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return chartAssembleBean
            }
        }
        return null
    }


    private fun assembleBean(graphicBean: TsGraphicBean, url: String): MinutelyShowerImages.ImagesBean {
        val images: MinutelyShowerImages.ImagesBean =
            MinutelyShowerImages.ImagesBean()
        images.lat1 = graphicBean.lat1.toDouble()
        images.lat2 = graphicBean.lat2.toDouble()
        images.lng1 = graphicBean.lng1.toDouble()
        images.lng2 = graphicBean.lng2.toDouble()
        images.url = url
        return images
    }

    /**
     * 获取 15 天温度趋势数据信息
     */
    fun getDays15TempTrendInfo(): D45RainTrend? {
        var days45RainTrendInfo: D45RainTrend? = null
        // Null or empty text skips decoding and returns null, and a parse failure is printed and
        // also yields null. The 15-day text is read into the same D45RainTrend type as the 45-day
        // text.
        if (!TextUtils.isEmpty(days15TempTrend)) {
            val data = StringCodec.decode(days15TempTrend)
            try {
                days45RainTrendInfo = JsonHelper.parser.fromJson(data, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return days45RainTrendInfo
    }

    /**
     * 获取 45 天温度趋势数据信息
     */
    fun getDays45TempTrendInfo(): D45RainTrend? {
        var days45RainTrendInfo: D45RainTrend? = null
        // Same steps as the 15-day temperature getter, applied to the 45-day text.
        if (!TextUtils.isEmpty(days45TempTrend)) {
            val data = StringCodec.decode(days45TempTrend)
            try {
                days45RainTrendInfo = JsonHelper.parser.fromJson(data, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return days45RainTrendInfo
    }

    /**
     * 获取 15 天雨量趋势数据信息
     */
    fun getDays15RainTrendInfo(): D45RainTrend? {
        var days45RainTrendInfo: D45RainTrend? = null
        // Same steps again for the 15-day rain text; nothing is shared between calls, so each call
        // decodes afresh.
        if (!TextUtils.isEmpty(days15RainTrend)) {
            val data = StringCodec.decode(days15RainTrend)
            try {
                days45RainTrendInfo = JsonHelper.parser.fromJson(data, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return days45RainTrendInfo
    }

    /**
     * 获取 45 天雨量趋势数据信息
     */
    fun getDays45RainTrendInfo(): D45RainTrend? {
        var days45RainTrendInfo: D45RainTrend? = null
        if (!TextUtils.isEmpty(days45RainTrend)) {
            val data = StringCodec.decode(days45RainTrend)
            try {
                days45RainTrendInfo = JsonHelper.parser.fromJson(data, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return days45RainTrendInfo
    }

    /**
     * 获取实时降水量信息
     */
    fun getMinutesRainInfo(): WaterEntity? {
        var waterEntity: WaterEntity? = null
        // Returns null for empty text or a failed parse; the decoded text goes through the shared
        // JsonHelper parser.
        if (!TextUtils.isEmpty(minutesRain)) {
            val data = StringCodec.decode(minutesRain)
            try {
                waterEntity = JsonHelper.parser.fromJson(data, WaterEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return waterEntity
    }

    /**
     * 获取台风信息
     */
    fun getTyphoonInfo(): QjTyphoonSingleNew? {
        val typhoon = this.typhoon
        // Only null is checked here, so an empty string still reaches the decryptor and the
        // parser; any entries after the first are dropped.
        if (typhoon != null) {
            val typhoonData = WeatherParser.parseTyphoonList(CipherHelper.decryptor.decrypt(typhoon))
            if (!typhoonData.isNullOrEmpty()) return typhoonData[0]
        }
        return null
    }

    /**
     * 获取分钟级降水图片信息
     */
    fun getMinutesImagesInfo(): MinutelyShowerImages? {
        var minutesImagesInfo: MinutelyShowerImages? = null
        // Same decoding as the first step of getWeatherChartData, returned on its own.
        if (!TextUtils.isEmpty(minutesImage)) {
            val data = StringCodec.decode(minutesImage)
            try {
                minutesImagesInfo = JsonHelper.parser.fromJson(data, MinutelyShowerImages::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return minutesImagesInfo
    }

    /**
     * 获取多天预报相关数据
     */
    fun getDay3Compare(): Day3Compare? {
        if (!TextUtils.isEmpty(day3CompareData)) {
            // After the isEmpty check the field is non-null, which the !! relies on; decrypted
            // text that is empty returns null without parsing.
            val data = CipherHelper.decryptor.decrypt(day3CompareData!!)
            if (!TextUtils.isEmpty(data)) {
                // The TypeToken gives Gson the full target type, and an exception during parsing
                // is printed and turned into null.
                val typeToken = object : com.google.gson.reflect.TypeToken<Day3Compare>() {}.type
                return try {
                    JsonHelper.parser.fromJson(data, typeToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        }
        return null
    }

    /**
     * 获取 45 天天气数据信息
     */
    fun getD45Weather(): MutableList<D45WeatherX?>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val data = CipherHelper.decryptor.decrypt(weatherData!!)
            if (!TextUtils.isEmpty(data)) {
                // Parsed as a MutableList of D45WeatherX; the d45Weather property exposes the same
                // list typed as a read-only List.
                val typeToken = object : TypeToken<MutableList<D45WeatherX>>() {}.type
                return try {
                    JsonHelper.parser.fromJson(data, typeToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }
}

/** Reads the hour rain trend without its date formatter field (a JDK class Gson can't reflect on outside Android). */
class HourRainTrendAdapter : com.google.gson.JsonDeserializer<QjHourRainTrendBean>, com.google.gson.JsonSerializer<QjHourRainTrendBean> {
    /**
     * This private Gson skips every field whose declared type is DateFormat or a subclass, so
     * those fields are neither read nor written; no class is ever skipped.
     */
    private val gson = com.google.gson.GsonBuilder().setExclusionStrategies(object : com.google.gson.ExclusionStrategy {
        override fun shouldSkipField(f: com.google.gson.FieldAttributes) = java.text.DateFormat::class.java.isAssignableFrom(f.declaredClass)
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    /**
     * The context is not used, so nested types are read by this private Gson rather than by the
     * outer Gson's adapters.
     */
    override fun deserialize(json: com.google.gson.JsonElement, type: java.lang.reflect.Type, c: com.google.gson.JsonDeserializationContext): QjHourRainTrendBean? =
        gson.fromJson(json, QjHourRainTrendBean::class.java)

    /**
     * A null source becomes JsonNull through toJsonTree.
     */
    override fun serialize(src: QjHourRainTrendBean?, type: java.lang.reflect.Type, c: com.google.gson.JsonSerializationContext): com.google.gson.JsonElement =
        gson.toJsonTree(src)
}
