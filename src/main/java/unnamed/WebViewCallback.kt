/*
 * Two-method callback that receives a URL at start and at completion.
 */
package unnamed

interface WebViewCallback {

    fun onStart(url: String)

    fun onComplete(url: String)

}
