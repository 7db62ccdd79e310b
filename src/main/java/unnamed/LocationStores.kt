/*
 * These are extension functions. The two setters ignore the session they are called on and write
 * straight to AreaInfoStore.
 */
package unnamed

/** The session's access as the location helpers name it; the located place is kept in [AreaInfoStore]. */
fun UserSession.Companion.getInstance(): UserSession = UserSession.instance

fun UserSession.setLatitude(value: String?) = AreaInfoStore.saveLatitude(value)

fun UserSession.setLongitude(value: String?) = AreaInfoStore.saveLongitude(value)
