package unnamed

/** Glide's request options (the image binding adapter's transforms). */
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
