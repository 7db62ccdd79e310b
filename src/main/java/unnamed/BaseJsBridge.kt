package unnamed

/** A JavaScript bridge of a web page: holds the callback of the page that the script's calls go to. */
open class BaseJsBridge(val callback: OsWebCallback?)
