/*
 * Shows toasts built from an inflated custom view, using the context from BaseApplication. The
 * public wrappers choose long or short duration and, where named so, center gravity or a custom
 * layout. All of them reach showToastView for default placement or showCustomToast for explicit
 * gravity and layout. Both inflate the layout, put msg into toast_msg, and hand the toast to
 * ToastHelper. A null msg falls back to the string for resId. Exceptions while building are
 * caught, so a failure shows no toast instead of crashing.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.gnweather.fuqi.R
import com.jess.arms.base.BaseApplication

/**
 * The constructor is private, and getInstance returns the companion so Java callers can write
 * ToastUtils2.getInstance().showShortToastDefault(...).
 */
class ToastUtils2 private constructor() {

    companion object {

        /**
         * Has an empty body.
         */
        @JvmStatic
        fun warmUp() {}

        /** The toasts' one holder (`ToastUtils2.getInstance().showShortToastDefault(...)`). */
        @JvmStatic
        fun getInstance(): Companion = this
        /**
         * 长时间默认通用Toast 吐司
         */
        @JvmStatic
        fun showLongToastDefault(msg: String?) {
            // resId is -1 here, so a null msg makes getString throw. The inner catch swallows that
            // and the toast keeps whatever text the layout already holds.
            showToastView(BaseApplication.getContext(), msg, Toast.LENGTH_LONG, -1)
        }


        /**
         * 长时间中间居中通用Toast 吐司
         */
        @JvmStatic
        fun showLongCenteredToast(msg: String?) {
            showCustomToast(BaseApplication.getContext(), msg, Toast.LENGTH_LONG, -1, Gravity.CENTER)
        }


        /**
         * 长时间自定义通用Toast 吐司
         */
        @JvmStatic
        fun showCustomLayoutToast(
            msg: String?,
            @IdRes layoutId: Int
        ) {
            // The given layout needs a TextView with id toast_msg. Otherwise setting its text
            // fails, the outer catch takes it, and no toast appears.
            showCustomToast(BaseApplication.getContext(), msg, Toast.LENGTH_LONG, -1, Gravity.CENTER, layoutId)
        }


        /**
         * Alias that forwards to showCustomLayoutToast.
         */
        @JvmStatic
        fun showToastWithLayout(msg: String?, layoutId: Int) = showCustomLayoutToast(msg, layoutId)

        /**
         * 短时间默认通用Toast 吐司android.widget.Toast.LENGTH_SHORT
         */
        /** The pay pages' names for the default short and long toasts. */
        @JvmStatic
        fun showShortToast(msg: String?) = showShortToastDefault(msg)

        /**
         * Alias that forwards to showLongToastDefault.
         */
        @JvmStatic
        fun showLongToast(msg: String?) = showLongToastDefault(msg)

        @JvmStatic
        fun showShortToastDefault(msg: String?) {
            showToastView(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT, -1)
        }

        /**
         * 短时间中间居中通用Toast 吐司
         */
        @JvmStatic
        fun showShortCenteredToast(msg: String?) {
            showCustomToast(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT, -1, Gravity.CENTER)
        }


        /**
         * 吐司
         *
         * @param context
         * @param msg     文本提示
         * @param resId   string 资源id提示  如 R.string.app_name
         */
        fun showToastView(context: Context?, msg: String?, showTime: Int, resId: Int) {
            // A null context returns without showing anything.
            if (context == null) {
                return
            }
            try {
                // Inflated with a null parent, so layout_* attributes on the layout's root are not
                // applied.
                val toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_view, null)
                val messageTextView = toastRoot.findViewById<TextView>(R.id.toast_msg)
                // The resource lookup has its own catch, so a bad resId still shows the toast with
                // the layout's text.
                if (msg == null) {
                    try {
                        messageTextView.text = context.getString(resId)
                    } catch (ignore: Exception) {
                    }
                } else {
                    messageTextView.text = msg
                }
                val toast = Toast(context)
                toast.duration = showTime
                toast.view = toastRoot
                ToastHelper.show(toast)
            } catch (ignore: Exception) {
            }
        }

        /**
         * @param context  上下文
         * @param msg      显示的文本
         * @param showTime 显示时长
         * @param resId    文本的资源id
         * @param gravity  位置，如 Gravity.CENTER
         * @param layoutId 可自定义View
         */
        fun showCustomToast(
            context: Context?,
            msg: String?,
            showTime: Int,
            resId: Int,
            gravity: Int,
            layoutId: Int = R.layout.toast_view
        ) {
            if (context == null) {
                return
            }
            try {
                val toastRoot = LayoutInflater.from(context).inflate(layoutId, null)
                val messageTextView = toastRoot.findViewById<TextView>(R.id.toast_msg)
                if (msg == null) {
                    try {
                        messageTextView.text = context.getString(resId)
                    } catch (ignore: Exception) {
                    }
                } else {
                    messageTextView.text = msg
                }
                val toast = Toast(context)
                // The gravity is applied with zero x and y offsets.
                toast.setGravity(gravity, 0, 0)
                toast.duration = showTime
                toast.view = toastRoot
                ToastHelper.show(toast)
            } catch (e: Exception) {
                // Unlike showToastView, failures here print a stack trace instead of being dropped
                // silently.
                e.printStackTrace()
            }
        }
    }
}
