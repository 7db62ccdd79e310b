package unnamed

/** The app's JSON parser object, under the name the voice pages import. */
typealias JsonParser2 = JsonHelper.JsonParser2
