/*
 * Data binding adapter for the imageUrl attribute: loads a URL into an ImageView with Glide,
 * center-cropped first and then given 10dp rounded corners.
 */
package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * DataBinding 图片加载适配器
 */
object ImageBindingAdapter {

    /**
     * 自定义加载图片
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null url leaves the view untouched and starts no request.
        url?.let {
            // 步骤1：将圆角半径从 dp 转换为像素（10dp）
            val cornerRadiusPx = DisplayUtils.dpToPx(imageView.context, 10f)
            val roundedTransform = RoundedCornersTransform(cornerRadiusPx)

            // 步骤2：配置 Glide 请求选项
            val options = RequestOptions().transform(CenterCrop(), roundedTransform) as RequestOptions

            Glide
                .with(imageView)
                .load(url)
                .apply(options)
                .into(imageView)
        }
    }

}
