package unnamed

/** A coroutine's job (the key of its context, as JobCancel reads it). */
typealias Job = kotlinx.coroutines.Job
