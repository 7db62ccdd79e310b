package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.component.modifycity.callbacks.QjFragmentBackHandler

class QjBackHandlerHelper {

    companion object {
        /**
         * Inspects the [Fragment]s of the given [FragmentManager] for a
         * [QjFragmentBackHandler] which is interested in handling the back event triggered by pressing
         * the system hard back key or soft backward navigation buttons if the device has one.
         *
         * If any active fragment is backpressed-ready, it will be the responder of this backward
         * event. Otherwise, it falls back to popping the back stack, if it is not empty.
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager): Boolean {
            // Reversely iterates the active fragment list to enforce later-added-earlier-back
            val enabledStatusList: List<Fragment> = fragmentManager.fragments

            var currentSize = enabledStatusList.size - 1
            while (currentSize >= 0) {
                val curFragment = enabledStatusList[currentSize--]
                if (isFragmentBackHandled(curFragment)) {
                    // this fragment consumed the back event
                    return true
                }
            }
            // no fragment wants this back event
            fragmentManager.run {
                if (backStackEntryCount > 0) {
                    popBackStack()
                    return true
                }
            }
            return false
        }

        /**
         * A fragment handles the back event only if it is a [QjFragmentBackHandler],
         * is visible to the user and its [QjFragmentBackHandler.onBackPressed] consumes the event.
         */
        @JvmStatic
        fun isFragmentBackHandled(fragment: Fragment?): Boolean {
            return (fragment?.run {
                isVisible && userVisibleHint &&
                        this is QjFragmentBackHandler && onBackPressed()
            }) ?: false
        }

        /**
         * Just in case someone forget to bind the back-key in Activity.
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
            return handleBackPress(fragmentActivity.supportFragmentManager)
        }
    }
}
