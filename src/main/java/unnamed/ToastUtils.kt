/*
 * Shows custom-layout toasts through ToastPresenter, using the context AppInitializer holds, so
 * nothing is shown before AppInitializer.init. Every public method funnels into showInternal or
 * showInternalWithGravity. These inflate the app's layout when view is set, else layoutId, put the
 * message or string resource into toast_msg, and catch any failure. Many names are aliases for the
 * same short, long or centered toast.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.gnweather.fuqi.R

class ToastUtils {

    companion object {
        @JvmField
        var layoutId = R.layout.ts_lib_common_toast_view

        @JvmStatic
        fun cancel() {}

        /**
         * The gravity is applied with zero x and y offsets; failures are printed, whereas
         * showInternal drops them silently.
         */
        fun showInternalWithGravity(context: Context?, message: String?, duration: Int, resId: Int, gravity: Int) {
            if (context == null) return
            try {
                // The chosen layout must contain a TextView with id toast_msg, or setting its text
                // throws and the toast is skipped.
                val v = LayoutInflater.from(context).inflate(if (view != 0) view else layoutId, null)
                val tvMsg = v.findViewById<TextView>(R.id.toast_msg)
                if (message != null) {
                    tvMsg.text = message
                } else {
                    // A non-null message wins over resId. Callers passing -1 with a null message
                    // get the layout's own text, since the failing getString is ignored.
                    try { tvMsg.text = context.getString(resId) } catch (ignored: Exception) {}
                }
                val toast = Toast(context)
                toast.setGravity(gravity, 0, 0)
                toast.duration = duration
                toast.setView(v)
                ToastPresenter.show(toast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showInternal(context: Context?, message: String?, duration: Int, resId: Int) {
            if (context == null) return
            try {
                val v = LayoutInflater.from(context).inflate(if (view != 0) view else layoutId, null)
                val tvMsg = v.findViewById<TextView>(R.id.toast_msg)
                if (message != null) {
                    tvMsg.text = message
                } else {
                    try {
                        tvMsg.text = context.getString(resId)
                    } catch (ignored: Exception) {
                    }
                }
                val toast = Toast(context)
                toast.duration = duration
                toast.setView(v)
                ToastPresenter.show(toast)
            } catch (ignored: Exception) {
            }
        }

        @JvmStatic
        fun showResource(resId: Int) {
            val ctx = AppInitializer.getInstance().getContext()
            showInternal(ctx, null, Toast.LENGTH_SHORT, resId)
        }

        @JvmStatic
        fun showCustomGravity(msg: String?, gravity: Int) {
            val ctx = AppInitializer.getInstance().getContext()
            // Long duration with caller-chosen gravity; -1 stands for no resource, so a null msg
            // falls back to the layout's text.
            showInternalWithGravity(ctx, msg, Toast.LENGTH_LONG, -1, gravity)
        }

        @JvmStatic
        fun showShortText(msg: String?) {
            val ctx = AppInitializer.getInstance().getContext()
            showInternal(ctx, msg, Toast.LENGTH_SHORT, -1)
        }

        @JvmStatic
        fun showCenterText(msg: String?) {
            val ctx = AppInitializer.getInstance().getContext()
            showInternalWithGravity(ctx, msg, Toast.LENGTH_SHORT, -1, Gravity.CENTER)
        }
        /** The app's own toast layout, set at start (0: the library's [layoutId]). */
        @JvmField
        var view: Int = 0

        @JvmStatic
        fun show(msg: String?) = showShortText(msg)

        @JvmStatic
        fun showShort(msg: String?) = showShortText(msg)

        @JvmStatic
        fun showToast(msg: String?) = showShortText(msg)

        @JvmStatic
        fun showLong(msg: String?) {
            val ctx = AppInitializer.getInstance().getContext()
            // The only plain long toast, without gravity.
            showInternal(ctx, msg, Toast.LENGTH_LONG, -1)
        }

        @JvmStatic
        fun showCenter(msg: String?) = showCenterText(msg)

        @JvmStatic
        fun showCenter(resId: Int) {
            val ctx = AppInitializer.getInstance().getContext()
            // Centered short toast from a string resource instead of text.
            showInternalWithGravity(ctx, null, Toast.LENGTH_SHORT, resId, Gravity.CENTER)
        }

        @JvmStatic
        fun showShortCenteredToast(msg: String?) = showCenterText(msg)

        @JvmStatic
        fun showWithGravity(msg: String?, gravity: Int) = showCustomGravity(msg, gravity)

        /** A toast that is also written to the log. */
        @JvmStatic
        fun track(msg: String?) {
            // The message is logged first, with null logged as "", then shown as a short toast.
            LogUtils2.i("ToastUtils", msg ?: "")
            showShortText(msg)
        }

        /** The same toasts as an object (`ToastUtils.instance.show(...)`). */
        @JvmField
        val instance: Shower = Shower()

        /**
         * Same object as instance, so both names reach the same Shower.
         */
        @JvmField
        val tracker: Shower = instance
    }

    /**
     * Only code in this module can construct one; show delegates to the companion's showShortText.
     */
    class Shower internal constructor() {
        fun show(msg: String?) = showShortText(msg)
    }
}
