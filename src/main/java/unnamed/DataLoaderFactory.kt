/*
 * Glide calls build and teardown, and each forwards unchanged to create and release, so
 * implementers write only the app-named pair.
 */
package unnamed

import com.bumptech.glide.load.model.ModelLoaderFactory

/** A Glide [ModelLoaderFactory] under the app's names: [create] is build, [release] is teardown. */
interface DataLoaderFactory<M : Any, D : Any> : ModelLoaderFactory<M, D> {
    fun create(multiFactory: LoaderRegistry): DataLoader<M, D>

    fun release()

    override fun build(multiFactory: LoaderRegistry): DataLoader<M, D> = create(multiFactory)

    override fun teardown() = release()
}
