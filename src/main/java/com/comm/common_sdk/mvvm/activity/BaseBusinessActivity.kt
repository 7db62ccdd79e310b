/*
 * Base activity whose content view is a data binding inflated by ViewBindingUtil from the
 * subclass's type. onCreate runs a fixed order: the API 26 orientation workaround, registration
 * with ServiceLocator, preInit, choice of the enter transition, binding inflation and
 * setContentView, then initView. Because enalbeTranslation is read after preInit, a subclass can
 * switch animations off there. onDestroy unbinds and cancels toasts, and onResume and onPause
 * forward to ShareFacade.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.gnweather.fuqi.R
import unnamed.ServiceLocator
import unnamed.ShareFacade
import unnamed.SystemCompat
import unnamed.ToastUtils
import unnamed.ViewBindingUtil

abstract class BaseBusinessActivity<Binding: ViewDataBinding> : FragmentActivity() {
    /**
     * Assigned in onCreate before initView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /**
     * 是否使用页面切换动画
     */
    open var enalbeTranslation: Boolean = true

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化之前调用
     */
    open fun preInit() {}

    override fun finish() {
        super.finish()
        // Every close plays the platform slide animations, whatever enalbeTranslation holds.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 半透明或浮动主题的页面清除固定的屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (SystemCompat.isTranslucentOrFloating(this)) {
                SystemCompat.clearFixedOrientation(this)
            }
        }
        ServiceLocator.getInstance().addActivity(this)
        // Runs before the transition is chosen and before the binding exists, so it must not touch
        // binding.
        preInit()
        if (enalbeTranslation) {
            overridePendingTransition(
                R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left
            )
        } else {
            overridePendingTransition(
                R.anim.common_activity_no_anim,
                R.anim.common_activity_no_anim
            )
        }
        // The unchecked cast relies on the subclass's generic argument. A null result throws a
        // NullPointerException at the !! before setContentView runs.
        binding = ViewBindingUtil.inflateActivityBinding(this)!! as Binding
        setContentView(binding.root)
        initView()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's observers and listeners. The later toast cancel is global, not
        // tied to this activity.
        binding.unbind()
        ToastUtils.cancel()
    }

    public override fun onPause() {
        super.onPause()
        ShareFacade.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        ShareFacade.onCreate(this)
    }
}
