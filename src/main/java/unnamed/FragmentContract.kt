/*
 * Contract a fragment implements: an EventBus flag, a String-keyed Cache2, setup from a nullable
 * saved-state Bundle, and AppComponent injection.
 */
package unnamed

import android.os.Bundle

interface FragmentContract {
    /**
     * 是否使用EventBus
     */
    fun useEventBus(): Boolean

    /**
     * 获取缓存
     */
    fun provideCache(): Cache2<String, Any>


    /**
     * 初始化数据
     */
    fun initData(savedInstanceState: Bundle?)

    /**
     * 在AppComponent中注入Fragment
     */
    fun setupFragmentComponent(appComponent: AppComponent)
}
