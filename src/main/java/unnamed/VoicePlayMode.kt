/*
 * Enum of automatic play modes with stable numeric codes, plus alias names for the same constants.
 */
package unnamed

/** When the voice broadcast plays by itself: never, once a day, or on every start; [code] is what is stored. */
enum class VoicePlayMode(val code: Int) {
    NOT_USE(0), EVERY_DAY(1), EVERY_TIME(2);

    companion object {
        // the settings store keeps the mode under its upgrade-check names
        @JvmField val NO_VERSION = NOT_USE
        @JvmField val NEW_VERSION = EVERY_DAY
        @JvmField val PRE_DOWNLOAD = EVERY_TIME

        /**
         * An unknown code, e.g. 5, falls back to NOT_USE instead of failing.
         */
        @JvmStatic
        fun of(code: Int): VoicePlayMode = values().firstOrNull { it.code == code } ?: NOT_USE
    }
}

/** The settings store's name for [VoicePlayMode]. */
typealias UpgradeStatus = VoicePlayMode
