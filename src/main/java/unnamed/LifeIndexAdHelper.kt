package unnamed

/** The news card under the life index detail (the life pages' name for it). */
typealias LifeIndexAdHelper = AdViewLoader
