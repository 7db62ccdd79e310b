package unnamed

import okhttp3.MediaType
import okhttp3.Request

/** Told of each request of the app's network client and of its answer (for logging). */
interface NetworkEventListener {
    fun onRequestCreated(request: Request)

    fun onRequestBody(request: Request, bodyString: String)

    fun onResponseReceived(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?,
        bodyString: String?, segments: List<String>, message: String, responseUrl: String,
    )

    fun onResponseFailed(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String,
        segments: List<String>, message: String, responseUrl: String,
    )
}
