package unnamed

/** A module's part in the application's life, under the name some configurations use. */
typealias AppLifecycles = AppLifecycle2
