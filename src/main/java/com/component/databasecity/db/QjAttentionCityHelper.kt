/*
 * Wraps writes of followed cities through QjGreenDaoManager with the bookkeeping around them:
 * making sure one entity is marked default, resetting a position-city preference value and
 * reporting push tags. hasDefaultAttentionCity starts from QjCityManagerCacheUtils and is written
 * back there when a default is first assigned, while setHasDefaultAttentionCity changes only the
 * in-memory value. After a default is set, reportDefaultCityTag asks QjDBServerDelegateService to
 * act; refreshGetuiTag rebuilds push tags from the stored default city.
 */
package com.component.databasecity.db

import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjCityManagerCacheUtils
import com.google.gson.Gson
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.getui.GetuiSeverDelegate
import unnamed.PreferenceManager
import unnamed.ServiceLocator
import unnamed.StringDecoder
import java.util.ArrayList
import java.util.Collections

object QjAttentionCityHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Volatile so a value set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var hasDefaultAttentionCity = QjCityManagerCacheUtils.defaultAttentionCityFlag
    /**
     * 定位城市添加后，将对应记录置为0
     */
    private fun addPositionUnified() {
        val helper = PreferenceManager.Companion.getInstance()
        // Stores 0 under a preference key once a position city has been inserted.
        helper.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    }

    /**
     * 定位城市删除后，记录当前时间
     */
    private fun deletePositionUnified() {
        val helper = PreferenceManager.Companion.getInstance()
        helper.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }

    /**
     * 安全的插入多个关注城市
     * @param attentionCityWeatherEntityList
     */
    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {
        var result = false
        Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A null or empty list returns false without touching the database.
        if (attentionCityWeatherEntityList == null || attentionCityWeatherEntityList.isEmpty()) {
            return result
        }
        // With a default already recorded, the list is written unchanged and no tag is reported.
        if (hasDefaultAttentionCity) {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //有默认关注城市，直接插入
            result = QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        } else {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //没有默认关注城市，就选排序后的第一个为默认城市
            Collections.sort(attentionCityWeatherEntityList)
            val entity = attentionCityWeatherEntityList[0]
            // The earlier flag is kept so a failed write can restore it, leaving the caller's
            // entity as it came in.
            val isDefault = entity.isDefault
            entity.isDefault = 1
            if (QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)) {
                Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Both the in-memory flag and the cached flag change only after a successful
                // write, so a failed write repeats the default selection on the next call.
                hasDefaultAttentionCity = true
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true)
                reportDefaultCityTag()
                result = hasDefaultAttentionCity
            } else {
                entity.isDefault = isDefault
            }
        }
        return result
    }

    /**
     * 插入关注城市，成功后处理定位城市与默认城市
     * @param attentionCityEntity
     */
    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        // The position and default-city follow-ups run only when the insert reports success.
        val result = QjGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        if (result && attentionCityEntity.isPositionCity) {
            addPositionUnified()
        }
        if (result && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return result
    }

    @JvmStatic
    fun reportDefaultCityTag() {
        QjDBServerDelegateService.instance?.reportPushTag()
    }

    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        QjAttentionCityHelper.hasDefaultAttentionCity = hasDefaultAttentionCity
    }

    fun refreshGetuiTag() {
        val getuiSeverDelegate = ServiceLocator.instance().lookup(GetuiSeverDelegate::class.java)
        if (getuiSeverDelegate != null) {
            // Only the first entity with isDefaultCity counts; the loop stops there even when its
            // areaCode is null, which leaves the tag list empty.
            val entities = selectAllAttentionCity()
            val tags = ArrayList<String>()
            if (entities != null) {
                // 只处理第一个默认城市
                for (entity in entities) {
                    if (entity.isDefaultCity) {
                        val areaCode = entity.areaCode
                        if (areaCode != null) {
                            val firstTag = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            // Each of the three formatted tags is added only if not already
                            // present, so identical results collapse into one entry.
                            if (!tags.contains(firstTag)) {
                                tags.add(firstTag)
                            }
                            val secondTag = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            if (!tags.contains(secondTag)) {
                                tags.add(secondTag)
                            }
                            val thirdTag = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            if (!tags.contains(thirdTag)) {
                                tags.add(thirdTag)
                            }
                        }
                        break
                    }
                }
            }
            Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Gson().toJson(tags))
            // setTag is called even when the list is empty, for example when no stored city is the
            // default.
            getuiSeverDelegate.setTag(tags, "")
        }
    }

    /**
     * 查询所有关注城市
     * @return
     */
    fun selectAllAttentionCity(): List<AttentionCityEntity>? {
        // Returns QjGreenDaoManager's result unchanged, null included.
        return QjGreenDaoManager.getInstance().selectAllAttentionCity()
    }
}
