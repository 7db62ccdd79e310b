/*
 * Image loader that accepts every ImageUrl and pairs it with an OkHttpStreamLoader built on the
 * shared Call.Factory. The nested factory passes that same Call.Factory to each loader it creates.
 */
package unnamed

import okhttp3.Call
import java.io.InputStream

class OkHttpUrlLoader(private val callFactory: Call.Factory) : DataLoader<ImageUrl, InputStream> {
    override fun canHandle(url: ImageUrl): Boolean {
        return true
    }

    override fun buildRequest(
        model: ImageUrl,
        width: Int,
        height: Int,
        options: TranscodeOptions
    ): DataLoader.LoadRequest<InputStream>? {
        // The request depends only on the model; width, height and options are not used.
        return DataLoader.LoadRequest(model, OkHttpStreamLoader(callFactory, model))
    }

    class OkHttpUrlLoaderFactory @JvmOverloads constructor(private val callFactory: Call.Factory) : DataLoaderFactory<ImageUrl, InputStream> {
        override fun create(multiFactory: LoaderRegistry): DataLoader<ImageUrl, InputStream> {
            return OkHttpUrlLoader(callFactory)
        }

        /**
         * Nothing is released here, and the passed-in Call.Factory is left as it is.
         */
        override fun release() {}

        companion object
    }

}
