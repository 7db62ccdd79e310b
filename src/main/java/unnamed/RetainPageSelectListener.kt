/*
 * Keeps the retain adapter's selection in step with the carousel. When a page other than
 * adapter.selectIndex becomes selected, clickTag marks it, and the check skips pages that are
 * already selected.
 */
package unnamed

import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class RetainPageSelectListener(private val adapter: QjHomeShoppingRetainAdapter) :
    OverFlyingLayoutManager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (adapter.selectIndex != position) {
            adapter.clickTag(position)
        }
    }
}
