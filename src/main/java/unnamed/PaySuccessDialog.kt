/*
 * Builds and shows three dialogs from a FragmentActivity, two pay-success variants and a coupons
 * dialog, and routes their buttons to a caller's PaySuccessCallback. Each show method creates a
 * BaseCenterDialogLife with its layout, hands the root view to AdViewHelper.setupRootView, wires
 * commit_button to a next handler and icon_close to a close handler, turns touch-outside off, then
 * shows it. Every handler keeps one order: report the click to Tracker, dismiss the dialog, then
 * call next() or close(). The dialog and callback live only in the listener lambdas, so no state
 * is shared between calls.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.gnweather.fuqi.R
import com.service.user.bean.QjPriceBean

class PaySuccessDialog {

    companion object {

        /**
         * Outcome of any dialog here: next() follows a commit_button tap and close() follows an
         * icon_close tap, each only after dismiss() has been called.
         */
        interface PaySuccessCallback {
            fun next()
            fun close()
        }

        @JvmStatic
        fun showPaySuccess199Dialog(context: FragmentActivity?, callback: PaySuccessCallback, priceBean: QjPriceBean?) =
            showPaySuccess199(context, callback, priceBean)

        /**
         * Delegates unchanged to showPaySuccess99.
         */
        @JvmStatic
        fun showPaySuccess99Dialog(context: FragmentActivity?, callback: PaySuccessCallback, priceBean: QjPriceBean?) =
            showPaySuccess99(context, callback, priceBean)

        /**
         * Pay-success dialog from the 199 layout, with priceBean's description rendered through
         * Html.fromHtml.
         */
        @JvmStatic
        fun showPaySuccess199(context: FragmentActivity?, callback: PaySuccessCallback, priceBean: QjPriceBean?) {
            // Without an activity nothing is shown and the callback is never called.
            if (context == null) return
            val dialog = BaseCenterDialogLife(
                context, R.layout.qj_dialog_coupons_pay_success_199
            )
            val root = dialog.getChildView<View>(R.id.root_view)
            AdViewHelper.setupRootView(context, root)
            val description = dialog
                .getChildView<View>(R.id.tvDescription) as TextView
            // A null priceBean passes null through to Html.fromHtml.
            description.text = Html.fromHtml(priceBean?.description)
            (dialog.getChildView<View>(R.id.commit_button) as TextView).setOnClickListener { onNextClick199(dialog, callback, it) }
            dialog.getChildView<View>(R.id.icon_close)
                .setOnClickListener {
                    onCloseClick199(dialog, callback, it)
                }
            // Set before show(), so the two listeners wired above are the only exits this method
            // sets up.
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * Commit tap: Tracker sees the click first, then dismiss() runs, then next(), so the
         * caller acts after the dismissal request.
         */
        @JvmStatic
        private fun onNextClick199(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }


        /**
         * Same as onNextClick199 but ends with close().
         */
        @JvmStatic
        private fun onCloseClick199(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }


        /**
         * Same flow as showPaySuccess199; only the layout and the handler pair differ, and those
         * handlers act identically.
         */
        @JvmStatic
        fun showPaySuccess99(context: FragmentActivity?, callback: PaySuccessCallback, priceBean: QjPriceBean?) {
            if (context == null) return
            val dialog = BaseCenterDialogLife(
                context, R.layout.qj_dialog_coupons_pay_success_99
            )
            val root = dialog.getChildView<View>(R.id.root_view)
            AdViewHelper.setupRootView(context, root)
            val description = dialog
                .getChildView<View>(R.id.tvDescription) as TextView
            description.text = Html.fromHtml(priceBean?.description)
            (dialog.getChildView<View>(R.id.commit_button) as TextView).setOnClickListener(View.OnClickListener { view: View? ->
                onNextClick99(
                    dialog,
                    callback,
                    view
                )
            })
            dialog.getChildView<View>(R.id.icon_close).setOnClickListener(
                View.OnClickListener { view: View? ->
                    onCloseClick99(
                        dialog,
                        callback,
                        view
                    )
                })
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * Same track, dismiss, next() order as onNextClick199.
         */
        @JvmStatic
        private fun onNextClick99(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }

        @JvmStatic
        private fun onCloseClick99(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }

        /**
         * Coupons dialog: no description is set, and the commit label is chosen by hasLogin.
         */
        @JvmStatic
        fun showCouponsDialog(context: FragmentActivity?, hasLogin: Boolean, callback: PaySuccessCallback) {

            if (context == null) return
            val dialog = BaseCenterDialogLife(
                context, R.layout.qj_dialog_coupons
            )

            val commit = dialog.getChildView<View>(R.id.commit_button) as TextView
            // Each branch takes its label from its own StringDecoder.decode call; everything after
            // the branch is shared.
            if (hasLogin) {
                commit.text = StringDecoder.decode(
                    byteArrayOf(
                    ),
                    byteArrayOf(

                    )
                )
            } else {
                commit.text = StringDecoder.decode(
                    byteArrayOf(
                    ),
                    byteArrayOf(

                    )
                )
            }
            val root = dialog.getChildView<View>(R.id.root_view)
            AdViewHelper.setupRootView(context, root)
            commit.setOnClickListener(View.OnClickListener { view: View? ->
                onNextClickWithRef(
                    dialog,
                    callback,
                    view
                )
            })
            dialog.getChildView<View>(R.id.icon_close).setOnClickListener(
                View.OnClickListener { view: View? ->
                    onCloseClickWithRef(
                        dialog,
                        callback,
                        view
                    )
                })
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * Same track, dismiss, next() order as the pay-success handlers.
         */
        @JvmStatic
        private fun onNextClickWithRef(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }

        @JvmStatic
        private fun onCloseClickWithRef(dialog: BaseCenterDialogLife, callback: PaySuccessCallback, view: View?) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }
    }
}
