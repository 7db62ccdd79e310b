package unnamed

/** The shopping service's name for the job its reward flow runs in. */
typealias JobInterface = CoroutineJob
