/*
 * Shows, hides and toggles the soft keyboard through an InputMethodManager taken from a view's or
 * activity's context. hideSoftInput(Activity) picks a view to hide from: the focused view, else a
 * tagged view on the decor view, else a new zero-size EditText that it tags, adds and focuses; it
 * then hands that view to hideSoftInput(View). showSoftInput makes the view focusable, asks for
 * the keyboard, forces a toggle, and toggles again when the result callback reports codes 1 or 3.
 * The class cannot be instantiated, so it is used only through its static companion functions.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import unnamed.StringDecoder

/**
 * desc   : 键盘相关工具类
 */
class QjCityKeyboardUtils private constructor() {
    companion object {
        @JvmStatic
        fun hideSoftInput(activity: Activity) {
            // Hiding needs a window token, so some view in the window is required, and the focused
            // one is tried first.
            var view = activity.currentFocus
            if (view == null) {
                val decorView = activity.window.decorView
                val viewWithTag =
                    decorView.findViewWithTag<View>(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                // The tag set below lets later calls find and reuse the same hidden EditText, so
                // it is added only once per decor view.
                if (viewWithTag == null) {
                    // no focused view: add a hidden EditText to take the focus
                    view = EditText(activity)
                    view.setTag(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    (decorView as ViewGroup).addView(view, 0, 0)
                } else {
                    view = viewWithTag
                }
                view!!.requestFocus()
            }
            hideSoftInput(view)
        }

        /**
         * A null view does nothing, and flags defaults to 0 before it is passed to showSoftInput.
         */
        @JvmStatic @JvmOverloads
        fun showSoftInput(view: View?, flags: Int = 0) {
            val imm: InputMethodManager
            if (view == null) return
            imm = view.context.getSystemService(StringDecoder.a(byteArrayOf(), byteArrayOf())) as InputMethodManager
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Handler() binds to the calling thread's Looper, so the callback runs there and the
            // call must come from a Looper thread such as the main thread.
            val mainHandler = Handler()
            imm.showSoftInput(view, flags, object : ResultReceiver(mainHandler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // keyboard stayed or became hidden: toggle it
                    if (resultCode == 1 || resultCode == 3) {
                        toggleSoftInput(view.context)
                    }
                }
            })
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }

        @JvmStatic
        fun toggleSoftInput(mContext: Context) {
            val imm = mContext.getSystemService(
                StringDecoder.a(byteArrayOf(), byteArrayOf())
            ) as InputMethodManager
            // Toggling with zero flags shows the keyboard when it is hidden and hides it when it
            // is shown.
            imm.toggleSoftInput(0, 0)
        }

        @JvmStatic
        fun hideSoftInput(view: View?) {
            val imm: InputMethodManager
            if (view == null) return
            imm = view.context.getSystemService(
                StringDecoder.a(byteArrayOf(), byteArrayOf())
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The constructor is private and this initializer throws, so even a reflective call fails.
     */
    init {
        throw UnsupportedOperationException(
            StringDecoder.a(byteArrayOf(), byteArrayOf())
        )
    }
}
