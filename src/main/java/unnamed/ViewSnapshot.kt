/*
 * Renders a view offscreen into a BitmapDrawable. It measures the view with no size limits, lays
 * it out at that measured size, draws it onto a canvas, then copies the view's drawing cache into
 * the drawable's bitmap. The second method is only an alias of the first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

object ViewSnapshot {
	@JvmStatic
	fun captureViewAsDrawable(view: View, context: Context): BitmapDrawable {
		// 确保视图已布局
		val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		// UNSPECIFIED lets the view choose its own size, so the snapshot's size comes from the
		// view's content rather than from any parent.
		val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		view.measure(widthMeasureSpec, heightMeasureSpec)
		view.layout(0, 0, view.measuredWidth, view.measuredHeight)

		// 创建Bitmap
		val bitmap = Bitmap.createBitmap(
			view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
		)

		// 将视图绘制到Bitmap
		val canvas = Canvas(bitmap)
		canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat()) // 考虑滚动偏移
		view.draw(canvas)

		// 通过绘图缓存生成Drawable
		view.isDrawingCacheEnabled = true
		val drawingCache: Bitmap = view.drawingCache
		// The copy is mutable and outlives the cache, which is destroyed on the next line.
		val snapshot = drawingCache.copy(Bitmap.Config.ARGB_8888, true)
		view.destroyDrawingCache()
		val drawable = BitmapDrawable(context.resources, snapshot)
		drawingCache.recycle()
		return drawable
	}

	/** The view drawn into a drawable (as the luck-draw adapters call it). */
	@JvmStatic
	fun toBitmapDrawable(view: View, context: Context): BitmapDrawable = captureViewAsDrawable(view, context)
}
