/*
 * Process-wide singleton that forwards left-drawer actions to a SettingTabDelegate found through
 * ServiceLocator. Every forwarding call uses a safe call, so it does nothing while no delegate is
 * found. openSettingTab instead builds a route and navigates, printing any exception it hits.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate

/**
 * 左侧抽屉单例
 */
class LeftDrawerHelper  private constructor() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all get the same
         * instance.
         */
        @get:JvmName("lazyInstance") private val instance: LeftDrawerHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){  LeftDrawerHelper()}
        fun getInstance(): LeftDrawerHelper {
            return instance
        }
    }

    private var settingTabDelegate: SettingTabDelegate? = null

    fun getSettingTabDelegate(): SettingTabDelegate?
    {
        // A null lookup result is not cached, so the lookup repeats on each call until a delegate
        // is found; after that the cached one is reused.
        if (settingTabDelegate == null) {
            settingTabDelegate = ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    /**
     * 通过路由跳转界面
     */
    fun openSettingTab() {
        try {
            val ppp = ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ppp.navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 定位成功，就更新添加城市
     */
    fun updateAttentionCitysOnLocation() {
        getSettingTabDelegate()?.locationSuccessUpdateAttentionCitys()
    }

    /**
     * 绑定左滑菜单事件监听器
     * @param leftDrawerListener
     */
    fun attachLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        // Passing null clears the listener on the delegate.
        getSettingTabDelegate()?.leftDrawerListener = leftDrawerListener
    }

    /**
     * 更新左侧栏的UI
     * @param mAttentionList
     */
    fun setAttentionCities(cities: List<AttentionCityEntity>) = updateLeftDrawerUI(cities)

    /** The left drawer's cities again from the city store. */
    fun refreshCityList() = updateAttentionCitysOnLocation()

    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        getSettingTabDelegate()?.updateLeftDrawerUI(mAttentionList)
    }
}
