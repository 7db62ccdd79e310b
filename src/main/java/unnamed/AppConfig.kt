/*
 * Holds the two parsed parts of the last config answer in memory and keeps the raw answer in
 * KeyValueStore2. Every accessor reads through g, gs or s, which first call ensureLoaded, so a
 * kept answer is parsed on first use after a start. The named accessors then apply their own
 * fallbacks, and a switch counts as on only when its value is exactly 1. enabled and the event-bus
 * and snackbar fields are plain mutable flags with no tie to the answer.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The app's remote configuration: numbers and switches (1 = on) that the config server sends in two parts,
 * "global" values and "switch" flags (field names as the server sends them, e.g. "apht", "aoscc").
 * The last answer is kept ([update]) and read again on the next start; without one every value has its
 * default (switches off, the listed fallbacks for intervals and counts).
 */
object AppConfig {
    /**
     * This is the store key of the raw JSON answer; changing it loses the answer kept by earlier
     * runs.
     */
    private const val KEY = "app_remote_config"

    @Volatile private var global: JsonObject = JsonObject()
    @Volatile private var switches: JsonObject = JsonObject()
    /**
     * Set only after a successful parse, so it stays false until some answer has been read.
     */
    @Volatile private var loaded = false

    /** Whether the app may run its configured extras (turned off while it is in the background). */
    @JvmField var enabled = true

    /** Takes a config answer: {"a": {global values}, "b": {switches}} (JSON), and keeps it. */
    @JvmStatic
    fun update(json: String?) {
        // Null or blank text leaves the current values and the kept answer untouched.
        if (json.isNullOrBlank()) return
        try {
            val root = JsonParser.parseString(json).asJsonObject
            // A missing "a" or "b" part becomes an empty object, so every lookup in it falls back
            // to its default.
            global = root.getAsJsonObject("a") ?: JsonObject()
            switches = root.getAsJsonObject("b") ?: JsonObject()
            loaded = true
            // The raw text is stored only after both parts were read, so an answer that fails to
            // parse never replaces the kept one.
            KeyValueStore2.getInstance().putString(KEY, json)
        } catch (e: Exception) {
            // Any parse or cast failure is logged, and loaded and the kept answer stay as they
            // were.
            LogUtils2.w("AppConfig", "config not read: " + e.message)
        }
    }

    private fun ensureLoaded() {
        // The stored read runs only while nothing has been loaded; if the kept text cannot be
        // parsed, loaded stays false and the next read tries again.
        if (!loaded) {
            val kept = KeyValueStore2.getInstance().getString(KEY, "")
            if (!kept.isNullOrBlank()) update(kept)
        }
    }

    private fun g(name: String): Int {
        ensureLoaded()
        // A missing, JSON null or non-numeric value gives 0; for example, "apht": "x" makes asInt
        // throw, which is caught and read as 0.
        return try { global.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0 } catch (e: Exception) { 0 }
    }

    private fun gs(name: String): String? {
        ensureLoaded()
        // Numbers come back as their text, while a missing or null value, or a nested object,
        // gives null.
        return try { global.get(name)?.takeIf { !it.isJsonNull }?.asString } catch (e: Exception) { null }
    }

    private fun s(name: String): Int {
        ensureLoaded()
        return try { switches.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0 } catch (e: Exception) { 0 }
    }

    /** Whether the switch of this name is on (1). */
    @JvmStatic
    fun isSwitchOn(name: String): Boolean = s(name) == 1

    /** The global number of this name (0 when absent). */
    @JvmStatic
    fun globalInt(name: String): Int = g(name)

    /** A comma separated list value. */
    private fun split(value: String?): Array<String>? =
        value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toTypedArray()

    @JvmStatic fun getAbso2(): Int = g("abso")
    /**
     * The list is split on commas, trimmed and stripped of empty items, so "a, ,b" gives [a, b]; a
     * missing value gives null rather than an empty array.
     */
    @JvmStatic fun getAcp28pArray(): Array<String>? = split(gs("acp28p"))
    @JvmStatic fun getAcran2(): Int = g("acran")
    @JvmStatic fun getAfi3dfn2(): Int = g("afi3dfn")
    @JvmStatic fun getAgpp2(): Int = g("agpp")
    @JvmStatic fun getAhfq2(): Int = g("ahfq")
    @JvmStatic fun getAhppArray(): Array<String>? = split(gs("ahpp"))
    @JvmStatic fun getAhppp2Array(): Array<String>? = split(gs("ahppp2"))
    @JvmStatic fun getAhppp2c2(): Int = g("ahppp2c")
    @JvmStatic fun getAhpt292(): Int = g("ahpt29")
    @JvmStatic fun getAjut3d2(): Int = g("ajut3d")
    @JvmStatic fun getAln(): Int = g("aln")
    @JvmStatic fun getApau(): String? = gs("apau")
    /**
     * A zero, negative or missing value falls back to 7; for example, 3 is returned as is.
     */
    @JvmStatic fun getApdid2(): Int = if (g("apdid") <= 0) 7 else g("apdid")
    @JvmStatic fun getApgu(): String? = gs("apgu")
    @JvmStatic fun getApht(): Int = g("apht")
    @JvmStatic fun getApidl2(): Int = g("apidl")
    @JvmStatic fun getApidl292(): Int = if (g("apidl29") <= 0) 7 else g("apidl29")
    @JvmStatic fun getApnid2(): Int = g("apnid")
    @JvmStatic fun getAppCode(): Int = g("app_code")
    /**
     * Falls back to 600 when the value is not positive.
     */
    @JvmStatic fun getAprft(): Int = if (g("aprft") <= 0) 600 else g("aprft")
    @JvmStatic fun getApso2(): Int = g("apso")
    @JvmStatic fun getApt3d12(): Int = g("apt3d1")
    @JvmStatic fun getApt3d22(): Int = g("apt3d2")
    @JvmStatic fun getAsdid2(): Int = if (g("asdid") <= 0) 7 else g("asdid")
    /**
     * Here 1 also counts as unset: 0 or 1 gives 3, and 2 gives 2.
     */
    @JvmStatic fun getAssc2(): Int = if (g("assc") <= 1) 3 else g("assc")
    /**
     * Negatives are clamped, so the result is never below 0.
     */
    @JvmStatic fun getD45cd2(): Int = if (g("d45cd") <= 0) 0 else g("d45cd")
    @JvmStatic fun getHcd2(): Int = if (g("hcd") <= 0) 0 else g("hcd")
    /**
     * Never below 1: 0 or a negative value gives 1.
     */
    @JvmStatic fun getRidd2(): Int = if (g("ridd") <= 1) 1 else g("ridd")
    @JvmStatic fun getRidh2(): Int = if (g("ridh") <= 1) 1 else g("ridh")
    @JvmStatic fun getRrt2(): Int = g("rrt")
    /**
     * Each of these reads a switch and is true only for exactly 1; 2 or any other value counts as
     * off.
     */
    @JvmStatic fun isAo3dm(): Boolean = s("ao3dm") == 1
    @JvmStatic fun isAodk(): Boolean = s("aodk") == 1
    @JvmStatic fun isAodv(): Boolean = s("aodv") == 1
    @JvmStatic fun isAoe(): Boolean = s("aoe") == 1
    @JvmStatic fun isAof(): Boolean = s("aof") == 1
    @JvmStatic fun isAogcd(): Boolean = s("aogcd") == 1
    @JvmStatic fun isAogpa(): Boolean = s("aogpa") == 1
    @JvmStatic fun isAoh(): Boolean = s("aoh") == 1
    @JvmStatic fun isAohb(): Boolean = s("aohb") == 1
    @JvmStatic fun isAohhe(): Boolean = s("aohhe") == 1
    @JvmStatic fun isAohy(): Boolean = s("aohy") == 1
    @JvmStatic fun isAoldd(): Boolean = s("aoldd") == 1
    @JvmStatic fun isAolp(): Boolean = s("aolp") == 1
    @JvmStatic fun isAolt(): Boolean = s("aolt") == 1
    @JvmStatic fun isAosa(): Boolean = s("aosa") == 1
    @JvmStatic fun isAoscc(): Boolean = s("aoscc") == 1
    @JvmStatic fun isAosdc(): Boolean = s("aosdc") == 1
    @JvmStatic fun isAosdh(): Boolean = s("aosdh") == 1
    @JvmStatic fun isAoshh(): Boolean = s("aoshh") == 1
    @JvmStatic fun isAosld(): Boolean = s("aosld") == 1
    @JvmStatic fun isAosm(): Boolean = s("aosm") == 1
    @JvmStatic fun isAospd(): Boolean = s("aospd") == 1
    @JvmStatic fun isAossd(): Boolean = s("aossd") == 1
    @JvmStatic fun isAosw(): Boolean = s("aosw") == 1
    @JvmStatic fun isAosyj(): Boolean = s("aosyj") == 1
    @JvmStatic fun isAot(): Boolean = s("aot") == 1
    @JvmStatic fun isAotd(): Boolean = s("aotd") == 1
    @JvmStatic fun isAotdd(): Boolean = s("aotdd") == 1
    @JvmStatic fun isAov(): Boolean = s("aov") == 1
    @JvmStatic fun isAovi(): Boolean = s("aovi") == 1
    /**
     * These two read the global part, not the switches, and are true when the value is 0 or
     * missing.
     */
    @JvmStatic fun isAstan(): Boolean = g("astan") == 0
    @JvmStatic fun isAstenOff(): Boolean = g("asten") == 0

    /** Whether a config answer has been taken (now or on an earlier run). */
    @JvmStatic val isOk: Boolean
        get() {
            // Runs the stored read first, so a start with a kept answer reports true before any
            // new answer arrives.
            ensureLoaded()
            return loaded
        }

    /** Cool-down of an ad slot in millis (10 minutes without a value). */
    @JvmStatic val acdtMillis: Long get() = if (g("acdt") <= 0) 10 * 60 * 1000L else g("acdt") * 1000L
    /**
     * Same value as getRidd2, exposed to Java under its own getter name.
     */
    @get:JvmName("ridd2Value") @JvmStatic val ridd2: Int get() = getRidd2()
    @JvmField var snackbarEnabled = false
    @JvmField var useGreenRobotEventBus = true
    @JvmField var useSimpleEventBus = false

    /** Start page countdown in millis (the splash seconds). */
    @JvmStatic fun countdownMillis(): Long = getAssc2() * 1000L
    /** How ads are shown: 0 none. */
    @JvmStatic fun getAdMode(): Int = s("aosa")
    /**
     * The aliases below forward to the accessors above, so their fallbacks carry over; for
     * example, getRefreshInterval gives 600 when there is no value.
     */
    @JvmStatic fun adDisplayMode(): Int = getAdMode()
    @JvmStatic fun getAdRefreshSeconds(): Int = getRrt2()
    @JvmStatic fun getRefreshInterval(): Int = getAprft()
    @JvmStatic fun getTimerInterval(): Int = getAprft()
    @JvmStatic fun getConfigValue(): Int = getAppCode()
    /**
     * avps, ahpp2 and apvfdt are read directly, with no fallback beyond 0.
     */
    @JvmStatic fun getVoicePageType(): Int = g("avps")
    @JvmStatic fun getTaskIds(): Array<String>? = getAhppp2Array()
    @JvmStatic fun getTaskMode(): Int = g("ahpp2")
    /** Days between the start-up popups. */
    @JvmStatic fun getStartupInterval(): Int = getApdid2()
    @JvmStatic fun getAttentionCityInterval(): Int = getApidl2()
    @JvmStatic fun getGuideInterval(): Int = getApnid2()
    @JvmStatic fun getGuideMaxCount(): Int = g("agpp")
    @JvmStatic fun getVideoGuideMaxCount(): Int = g("apvfdt")
    /**
     * Ads count as enabled for any non-zero aosa, unlike isAosa, which needs exactly 1.
     */
    @JvmStatic fun isAdEnabled(): Boolean = getAdMode() != 0
    @JvmStatic fun isAdPreloadEnabled(): Boolean = s("aopdr") == 1
    @JvmStatic fun isPopupEnabled(): Boolean = s("aosap") == 1
    @JvmStatic fun isPhonePopupEnabled(): Boolean = s("aopdc") == 1
    @JvmStatic fun isVideoGuideEnabled(): Boolean = s("aov") == 1
    @JvmStatic fun isNewsOpen(): Boolean = s("aon") == 1
    @JvmStatic fun isShowMoney(): Boolean = s("aosm") == 1
    @JvmStatic fun isShowRegulation(): Boolean = s("aosr") == 1
    @JvmStatic fun isSingleTagMode(): Boolean = s("aost") == 1
    @JvmStatic fun isAltUrlMode(): Boolean = s("aoau") == 1
    /** Pay methods: on unless the config turns them off (2). */
    @JvmStatic fun isAlipayEnabled(): Boolean = s("aoali") != 2
    /**
     * Any value but 2, including a missing switch, leaves the pay method on.
     */
    @JvmStatic fun isWechatPayEnabled(): Boolean = s("aowx") != 2
    /** Purchases of ad-free and content rights count only while the config says they are sold (1). */
    @JvmStatic fun isAdPurchaseValid(): Boolean = s("aoap") == 1
    /**
     * Each content right has its own switch, and any value but 1 makes it not count.
     */
    @JvmStatic fun isFirstContentPurchaseValid(): Boolean = s("aocp1") == 1
    @JvmStatic fun isSecondContentPurchaseValid(): Boolean = s("aocp2") == 1
    @JvmStatic fun isThirdContentPurchaseValid(): Boolean = s("aocp3") == 1
}
