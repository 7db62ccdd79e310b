/*
 * Forwards each item click, unchanged, to the lambda given at construction.
 */
package unnamed

import com.module.voicebroadcast.bean.QjInfoItemBean

class InfoItemClickHandler(
    private val clickListener: (QjInfoItemBean) -> Unit
) {

    fun onItemClick(infoItemBean: QjInfoItemBean) {
        clickListener.invoke(infoItemBean)
    }
}
