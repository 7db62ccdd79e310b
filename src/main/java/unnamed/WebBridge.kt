/*
 * Declares nothing of its own; every WebBridge is a CoroutineJob.
 */
package unnamed

interface WebBridge: CoroutineJob
