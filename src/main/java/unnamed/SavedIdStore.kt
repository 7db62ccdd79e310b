package unnamed

object SavedIdStore {
    private val savedIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    fun setSavedId(id: Int) {
        PreferenceManager.prefs.instance().putInt(savedIdKey, id)
    }

    fun getSavedId(): Int = PreferenceManager.prefs.instance()
        .getInt(savedIdKey, 0)

    /** The same store for callers that name it `SavedIdStore.instance`. */
    val instance: SavedIdStore get() = this

    /** The id of the user's last feedback that has an unread reply (0: none). */
    var savedId: Int
        @JvmName("savedIdValue") get() = getSavedId()
        @JvmName("savedIdUpdate") set(value) = setSavedId(value)
}
