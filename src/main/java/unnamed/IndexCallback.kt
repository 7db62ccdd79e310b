package unnamed

/**
 * 每页的页卡数据，数据可设置位置
 */
interface IndexCallback {
    /**
     * 设置位置
     * @param index
     */
    fun onIndexSelected(index:Int)
}
