package unnamed

import com.functions.locationservice.listener.OsLocationListener

/** A location result listener of the app's own location dialogs (the location service's listener). */
interface LocationListener : OsLocationListener
