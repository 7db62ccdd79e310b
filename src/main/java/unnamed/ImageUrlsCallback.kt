/*
 * Single-method callback that receives a list of image URL strings.
 */
package unnamed

interface ImageUrlsCallback {

    fun onImageUrlsReady(imgOssUrls: List<String>)
}
