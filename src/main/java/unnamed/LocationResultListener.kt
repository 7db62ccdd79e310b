package unnamed

import com.functions.locationservice.listener.OsLocationListener

/** A location result listener of LocationHelper (the location service's listener). */
interface LocationResultListener : OsLocationListener
