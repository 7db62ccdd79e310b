/*
 * Holds mutable ids that start at 1000 and are spaced 100 apart, which leaves room between
 * neighbours. On this object, the @JvmField vars are static fields for Java. Each upper-case val
 * reads its var on every access, so after floatAd is set to 2100, FLOAT_AD gives 2100 and the
 * float ad comes after weatherReminder.
 */
package unnamed

/**
 * Ids of the home page's queued dialog tasks. The queue shows tasks in id order; the remote config may
 * reorder them by giving new ids (see DialogQueueManager), so the ids are variables. The upper-case names
 * read the current id of the same task.
 */
object TaskIds {
    @JvmField var floatAd = 1000
    @JvmField var huaFeiShow = 1100
    @JvmField var privacyPermission = 1200
    @JvmField var luckDraw5 = 1300
    @JvmField var luckDraw6 = 1400
    @JvmField var shopping = 1500
    @JvmField var mainStartup = 1600
    @JvmField var yyw1 = 1700
    @JvmField var yyw2 = 1800
    @JvmField var tsYyw3 = 1900
    @JvmField var weatherReminder = 2000

    val FLOAT_AD: Int get() = floatAd
    val HUA_FEI: Int get() = huaFeiShow
    val PRIVACY_PERMISSION: Int get() = privacyPermission
    val LUCK_DRAW_5: Int get() = luckDraw5
    val LUCK_DRAW_6: Int get() = luckDraw6
    val SHOPPING: Int get() = shopping
    val MAIN_STARTUP: Int get() = mainStartup
    val YYW1_TASK: Int get() = yyw1
    val YYW2: Int get() = yyw2
    val TS_YYW3_TASK: Int get() = tsYyw3
    val WEATHER_REMINDER_TASK: Int get() = weatherReminder
}
