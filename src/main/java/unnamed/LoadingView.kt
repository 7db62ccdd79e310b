package unnamed

interface LoadingView {

    /**
     * 显示加载框
     */
    fun showLoading()


    /**
     * 隐藏加载框
     */
    fun hideLoading()

    /**
     * 显示消息，比如Toast
     * @param message
     */
    fun showMessage(message:String)
}
