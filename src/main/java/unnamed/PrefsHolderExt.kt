package unnamed

/** The key-value store that PrefsHolder's callers read and write by key (the app's settings store). */
fun PrefsHolder.Companion.getInstance(): PreferenceManager.Store = PreferenceManager.getInstance()
