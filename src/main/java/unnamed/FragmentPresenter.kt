/*
 * Carries shared lifecycle work for a fragment that also implements FragmentHost. onCreate
 * registers the fragment on the event bus when the host asks for it, then hands the host a
 * component obtained from the fragment's activity. bindViews keeps a ButterKnife Unbinder,
 * onDestroyView releases it, and onDestroy unregisters and drops every reference. The other
 * lifecycle callbacks do nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder

class FragmentPresenter : FragmentDelegate {
    private var fragmentManager: FragmentManager? = null
    private var fragment: Fragment?=null
    private var host:FragmentHost? = null
    private var unbinder: Unbinder? = null

    constructor(fragmentManager: FragmentManager, fragment: Fragment)
    {
        this.fragmentManager = fragmentManager
        this.fragment = fragment
        // The cast throws ClassCastException if the fragment does not implement FragmentHost, so
        // only such fragments can be passed.
        this.host = fragment as FragmentHost
    }

    override fun isAdded(): Boolean {
        return fragment != null && fragment?.isAdded!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (host!!.useEventBus()) {
            EventBusHelper.getInstance().register2(fragment!!)
        }
        // The fragment must already be attached, because activity!! throws when the activity is
        // null.
        host!!.setupFragmentComponent(GsonProvider.Companion.obtainComponent(fragment?.activity!!))
    }

    override fun bindViews(view: View?, savedInstanceState: Bundle?) {
        if (view != null) {
            unbinder = ButterKnife.bind(fragment!!, view)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        host!!.initData(savedInstanceState)
    }

    override fun onDestroyView() {
        // Unbinder.EMPTY is skipped; an IllegalStateException from unbind is printed and logged,
        // not rethrown.
        if (unbinder != null && unbinder !== Unbinder.EMPTY) {
            try {
                unbinder!!.unbind()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                LoggerFactory.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e.message)
            }
        }
    }

    override fun onDestroy() {
        // The host is checked for null first so a repeated onDestroy does not throw. Afterwards
        // isAdded returns false, and any call using host!! or fragment!! throws
        // NullPointerException.
        if (host != null) {
            if (host!!.useEventBus()) {
                EventBusHelper.getInstance().unregister2(fragment!!)
            }
        }
        unbinder = null
        fragmentManager = null
        fragment = null
        host = null
    }

    override fun onAttach(context: Context) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onDetach() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
