@file:Suppress("FunctionName")

package unnamed

/** The location listener that hands the location service's answers to [helper]. */
fun CallbackFactory(helper: LocationDialogHelper): LocationCallback = LocationCallback(helper)
