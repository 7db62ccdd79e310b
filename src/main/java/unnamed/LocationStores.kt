package unnamed

/** The last located place, kept beside the area names; and the session's access as Java callers name it. */
private val longitudeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "lng"
private val latitudeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "lat"
private val addressKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "address"
private val districtKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "district"

fun AreaInfoStore.Companion.saveLongitude(value: String?) {
    getOrCreateStore().putString(longitudeKey, value ?: "")
}

fun AreaInfoStore.Companion.saveLatitude(value: String?) {
    getOrCreateStore().putString(latitudeKey, value ?: "")
}

fun AreaInfoStore.Companion.saveAddress(value: String?) {
    getOrCreateStore().putString(addressKey, value ?: "")
}

fun AreaInfoStore.Companion.saveDistrict(value: String?) {
    getOrCreateStore().putString(districtKey, value ?: "")
}

fun AreaInfoStore.Companion.readLongitude(): String = getOrCreateStore().getString(longitudeKey, "") ?: ""

fun AreaInfoStore.Companion.readLatitude(): String = getOrCreateStore().getString(latitudeKey, "") ?: ""

fun UserSession.Companion.getInstance(): UserSession = UserSession.instance

fun UserSession.setLatitude(value: String?) {
    AreaInfoStore.getOrCreateStore().putString(latitudeKey, value ?: "")
}

fun UserSession.setLongitude(value: String?) {
    AreaInfoStore.getOrCreateStore().putString(longitudeKey, value ?: "")
}
