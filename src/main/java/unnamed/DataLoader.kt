/*
 * Lets the app write Glide loaders under its own method names: Glide calls handles and
 * buildLoadData, which forward unchanged to canHandle and buildRequest. A LoadRequest is a Glide
 * LoadData, so buildRequest's answer goes straight back to Glide.
 */
package unnamed

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader

/** A Glide [ModelLoader] under the app's names: [canHandle] is handles, [buildRequest] is buildLoadData. */
interface DataLoader<M : Any, D : Any> : ModelLoader<M, D> {
    fun canHandle(url: M): Boolean

    fun buildRequest(model: M, width: Int, height: Int, options: TranscodeOptions): LoadRequest<D>?

    override fun handles(model: M): Boolean = canHandle(model)

    override fun buildLoadData(model: M, width: Int, height: Int, options: TranscodeOptions): ModelLoader.LoadData<D>? =
        buildRequest(model, width, height, options)

    /** What loads a model: its cache key and the fetcher of its data. */
    class LoadRequest<D>(sourceKey: Key, fetcher: DataFetcher<D>) : ModelLoader.LoadData<D>(sourceKey, fetcher)
}
