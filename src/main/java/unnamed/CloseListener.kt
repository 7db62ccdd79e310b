package unnamed

/**
 * 关闭监听器
 */
fun interface CloseListener {

    /**
     * 请求异常
     */
    fun exc()
}
