/*
 * Gives shorter app-side names to Glide's load options, its multi-model loader factory, the URL
 * model and the okhttp stream fetcher. It adds no behavior.
 */
package unnamed

/** Glide's types under the names the app's image loading uses. */
typealias TranscodeOptions = com.bumptech.glide.load.Options
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory

/** An image address with its headers ([UrlModel], a Glide GlideUrl). */
typealias ImageUrl = UrlModel

/** The okhttp fetcher of an image's stream. */
internal typealias OkHttpStreamLoader = OkHttpStreamFetcher
