/*
 * Interface that passes a QjLifeIndexTabActivity, which may be null, to its implementer.
 */
package unnamed

import com.module.livinindex.activity.QjLifeIndexTabActivity

interface ActivityTabCallback {
    /**
     * 定义接口传参传递Tab管理类
     */
    fun onTabActivity(tabActivity: QjLifeIndexTabActivity?)
}
