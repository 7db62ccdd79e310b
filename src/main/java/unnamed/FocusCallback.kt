/*
 * Callback for a focus lookup: success delivers the focus string, and failure carries no detail.
 */
package unnamed

interface FocusCallback {
    fun onSuccess(focus: String)
    fun onFailed()
}
