/*
 * Limits how often an ad slot may show, keyed by position and id joined with an underscore. An
 * in-memory map counts calls to incrementCount. canShow and recordSuccess keep a success count in
 * preferences instead. canShow needs the config service and a config for the id. It zeroes the
 * stored count when the stored server time is newer than the last one seen, then compares the
 * count with the limit.
 */
package unnamed

import com.comm.ads.config.OsAdConfigService

class AdExposureCounter {

    companion object {

        private var showFlags = HashMap<String, Boolean>()

        /**
         * Lives only for the process; incrementCount fills it and clearCounts empties it.
         */
        private var exposureCounts = HashMap<String, Int>()

        /**
         * Returns the live map itself, so changes made by callers affect later counts.
         */
        fun getCounts(): MutableMap<String, Int> = exposureCounts

        fun getFlags(): MutableMap<String, Boolean> = showFlags

        /**
         * Starts from 0 when the key is absent, so the first call for a key returns 1 and the next
         * returns 2.
         */
        fun incrementCount(adPosition: String, yywId: String): Int {
            val key = buildKey(adPosition, yywId)
            val current = getCounts()[key] ?: 0
            val updated = current + 1
            getCounts()[key] = updated

            return updated
        }

        /**
         * For example, position banner and id 12 give the key banner_12.
         */
        @JvmStatic
        fun buildKey(adPosition: String, yywId: String): String =
            "${adPosition}_${yywId}"

        /**
         * 检查是否能展示
         */
        @JvmStatic
        fun canShow(
            maxShowTime: Int,
            adPosition: String,
            yywId: String
        ): Boolean {
            val configService = ServiceLocator.getInstance()
                .get(OsAdConfigService::class.java)

            if (configService == null) {
                return false
            }

            // No config for this id means no display, whatever the stored count.
            if (configService.getYywConfig( yywId) == null) {
                return false
            }

            val key = buildKey( adPosition, yywId)

            val lastTime = PrefsHolder.getInstance().getLong(
                                "key_yyw_lasttime_$key",
                                0
                        )

            // Both times default to 0, so with nothing stored no reset happens.
            val currentTime = PrefsHolder.getInstance().getLong(
                                "key_yyw_currenttime_$key",
                                0
                            )

            LoggerHolder.d("",
                "$key 上一次服务端时间：$lastTime 当前服务端时间: $currentTime ")


            // 服务端时间更新后重新计数
            if(currentTime>lastTime){

                LoggerHolder.d("","")
                PrefsHolder.getInstance().putLong(
                    "key_yyw_success_count_$key",
                    0
                )

                // Storing the new time makes the reset happen once per server time; later calls
                // see equal values and keep counting.
                PrefsHolder.getInstance().putLong(
                    "key_yyw_lasttime_$key",
                    currentTime
                )
            }

            val successCount = PrefsHolder.getInstance().getLong(
                    "key_yyw_success_count_$key",
                    0
                )

            LoggerHolder.d("","${successCount}${maxShowTime}")

            // With maxShowTime 3, stored counts 0 to 2 allow a show and 3 blocks it.
            if (successCount < maxShowTime) {
                return true
            } else {
                LoggerHolder.d("",
                    "=======================>>> 展示次数上限 $key"
                )

                return false
            }
        }

        /**
         * 记录一次成功曝光
         */
        @JvmStatic
        fun recordSuccess(
            position: String,
            yywId: String
        ) {
            // Reads, adds one and writes back, so a count of 2 becomes 3. Resets by server time
            // happen only in canShow.
            val key = buildKey( position, yywId)
            val currentTimes = PrefsHolder.getInstance().getLong(
                    "key_yyw_success_count_$key",
                    0
                )

            LoggerHolder.d(
                "",
                "=======================>>> 运营位成功, 上一次曝光次数: $currentTimes 当前曝光次数: ${currentTimes + 1}"
            )
            PrefsHolder.getInstance().putLong(
                "key_yyw_success_count_$key",
                currentTimes + 1
            )
        }

        /**
         * 清空所有展示标记
         */
        @JvmStatic
        fun clearFlags() {
            // Touches only the in-memory flags, not the success counts kept in preferences.
            getFlags()?.clear()
        }

        fun clearCounts() {
            getCounts().clear()
        }
    }
}
