package unnamed

/** A service that modules share through [ServiceHolder] (set by the module that provides it). */
interface SharedService
