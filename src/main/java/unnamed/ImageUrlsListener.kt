/*
 * Single-method listener that receives a list of image URL strings.
 */
package unnamed

interface ImageUrlsListener {

    fun onImageUrlsReady(imgOssUrls: List<String>)
}
