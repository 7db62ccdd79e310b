package unnamed

object SavedIdStore {
    private val savedIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    fun setSavedId(id: Int) {
        PreferenceManager.prefs.instance().putInt(savedIdKey, id)
    }

    fun getSavedId(): Int = PreferenceManager.prefs.instance()
        .getInt(savedIdKey, 0)
}
