/*
 * Big-image dialog that binds its bean and buttons right after the base constructor and supplies
 * its own protocol layout.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

class ProtocolBigImageDialog(context: Context, dialogBean: OsDialogBean?) :
    BigImageDialog(context, dialogBean) {

    init {
        bindDialogBean(dialogBean)
        bindButtons()
    }

    override fun getLayoutRes(): Int {
        return R.layout.qj_dialog_protocal_big_image1
    }
}
