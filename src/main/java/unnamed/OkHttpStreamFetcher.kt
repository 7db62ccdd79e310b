/*
 * Fetches an image as an InputStream for Glide with OkHttp. loadData builds a request from the
 * UrlModel's url and headers and enqueues it with this object as the OkHttp callback. onResponse
 * wraps a 2xx body in a ContentLengthInputStream and passes it to Glide, while other codes and I/O
 * errors are reported as load failures. cleanup closes the stream and body and drops the Glide
 * callback, and cancel stops the call in flight, so loadData has to run before any of the
 * callbacks.
 */
package unnamed

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * A DataFetcher that retrieves an [java.io.InputStream] for a Url using the okhttp library.
 */
internal class OkHttpStreamFetcher(val client: Call.Factory, val url: UrlModel) : DataFetcher<InputStream>, Callback {
    /**
     * Stream, body and callback are set during a load and released in cleanup.
     */
    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    /**
     * Volatile because cancel can run on another thread than the one that set the call in
     * loadData.
     */
    @Volatile
    private var call: Call? = null

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun cleanup() {
        try {
            // A close error is ignored so that cleanup still goes on to close the body and clear
            // the callback.
            if (stream != null) {
                stream!!.close()
            }
        } catch (e: IOException) {
            // Ignored
        }

        if (responseBody != null) {
            responseBody!!.close()
        }
        callback = null
    }

    override fun cancel() {
        val local = call
        local?.cancel()
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val requestBuilder = Request.Builder().url(url.url)
        for ((key, value) in url.headers.entries) {
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()
        this.callback = callback

        call = client.newCall(request)
        // enqueue returns at once, and OkHttp later calls onResponse or onFailure on one of its
        // dispatcher threads.
        call!!.enqueue(this)
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun onFailure(call: Call, e: IOException) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, decode(byteArrayOf(), byteArrayOf()), e)
        }

        callback!!.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        responseBody = response.body
        if (response.isSuccessful) {
            // OkHttp reports -1 when the length is unknown, and that value is passed to the
            // wrapper as it is.
            val contentLength = requireBody(responseBody).contentLength()
            stream = ContentLengthInputStream.create(responseBody!!.byteStream(), contentLength)
            callback!!.onDataReady(stream)
        } else {
            // Codes outside 200 to 299 fail the load; a 404, for example, gives an HttpException
            // carrying the message and code 404.
            callback!!.onLoadFailed(HttpException(response.message, response.code))
        }
    }

    companion object {
        private val TAG = decode(byteArrayOf(), byteArrayOf())
    }
}
