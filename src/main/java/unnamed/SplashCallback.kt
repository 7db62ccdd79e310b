/*
 * Callbacks a splash screen uses to reach main or finish.
 */
package unnamed

interface SplashCallback {
    /**
     * 跳转主页
     */
    fun navigateToMain(goToMain: Boolean)

    /**
     * 等待时间完成，可关闭界面, 如广告页，主页
     */
    fun onFinished()
}
