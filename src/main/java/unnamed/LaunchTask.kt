package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as startIn

/** Starts [block] in this scope (a background task of the caller's scope). */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = startIn(block = block)
