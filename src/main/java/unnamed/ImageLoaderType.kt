/*
 * Image loader choices; GLIDE is the only constant.
 */
package unnamed

enum class ImageLoaderType {
    GLIDE
}
