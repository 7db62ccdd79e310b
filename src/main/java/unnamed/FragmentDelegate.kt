/*
 * Lists the fragment's lifecycle callbacks one for one, plus bindViews and initData for the view
 * and first data. isAdded lets the delegate ask whether the fragment is attached.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

/** What a page fragment's helper does at each step of the fragment's life (see [FragmentPresenter]). */
interface FragmentDelegate {
    fun isAdded(): Boolean
    fun onAttach(context: Context)
    fun onCreate(savedInstanceState: Bundle?)
    fun bindViews(view: View?, savedInstanceState: Bundle?)
    fun initData(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onSaveInstanceState(outState: Bundle)
    fun onDestroyView()
    fun onDestroy()
    fun onDetach()
}
