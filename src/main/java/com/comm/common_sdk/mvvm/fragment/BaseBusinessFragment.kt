/*
 * Base fragment that inflates a data binding for its view and adds one-shot lazy loading.
 * onViewCreated marks the view ready and calls initData. Each onResume then tries lazyFetchData,
 * which calls lazyData only while the view is ready and no fetch has happened yet. onDestroy
 * clears both flags so a new instance state starts fresh. The lifecycle and visibility overrides
 * also report to the Tracker.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import unnamed.ViewBindingUtil

abstract class BaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {
    /**
     * Public so subclasses can set it back to false, which lets the next onResume call lazyData
     * again.
     */
    var hasFetchData = false
    lateinit var binding: Binding


    /**
     * 是否视图准备好了
     */
    private var isViewPrepared = false


    /**
     * Fragment完全可见之后，调用lazyData
     */
    open fun lazyData() {}
    /**
     * 是否可以执行懒加载
     */
    open fun enableLazyFetch(): Boolean {
        // For example, on the first resume the view is ready and nothing has been fetched, so this
        // is true. On the second resume hasFetchData is true, so it is false.
        return !hasFetchData && isViewPrepared
    }
    /**
     * 执行懒加载
     */
    fun lazyFetchData() {
        if (enableLazyFetch()) {
            // Set before lazyData so a reentrant call from inside lazyData does not fetch twice.
            hasFetchData = true
            lazyData()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed for layout params. A null binding throws at the !!.
        binding = ViewBindingUtil.inflateFragmentBinding(this, container)!! as Binding
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false
        // Runs after onDestroyView, and binding stays assigned, so the !! does not fail there.
        binding!!.unbind()
    }



    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        lazyFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onResume, which is where lazyFetchData first runs, so the first resume
        // triggers the load.
        isViewPrepared = true
        initData()
    }
    /**
     * 初始化数据
     */
    abstract fun initData()


    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
