/*
 * Shows a screen with a list holding one ad item and one item of view type 2, a search button that
 * navigates to a route decoded at runtime, and a location row that starts location through the
 * delegate service. initView sets the status bar, attaches the adapter, fills the list and
 * registers for events. After that, any added-district event closes the screen. Back presses the
 * helper does not consume go to a two-second double-press check: the first press shows the
 * add-city dialog, and a second press inside the window exits the app. The dialog is kept so
 * onDestroy can dismiss it.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.registerEventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.databinding.QjActivitySearchWeatherBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjBackHandlerHelper
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.FinishActivityCallback
import unnamed.ServiceLocator
import unnamed.StatusBarHelper2
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.getContextColor
import unnamed.setSafeClickListener

/**
 * Registered under this path so the router can open the screen by path.
 */
@Route(path = "/editModule/searchWeatherActivity")
class QjSearchWeatherActivity : BaseBusinessActivity<QjActivitySearchWeatherBinding>() {
    /**
     * 再点一次，退出天经地义
     */
    private var checkExitTime: Long = 0L

    /**
     * 弹窗
     */
    private var mDialog: Dialog? = null

    private val adapter by lazy {
        QjSearchWeatherAdapter(
            this,
            lifecycle,
            null,
            true
        )
    }

    /**
     * Filled only by setListData, so a second call would append duplicate items.
     */
    val dataList = arrayListOf<CommItemBean>()


    override fun initView() {
        binding.vRoot.setBackgroundColor(getContextColor(this, R.color.color_2c8fff_def))
        setStatusBar()
        setRecyclerView()
        setListData()
        val vSearch = binding.vSearch
        vSearch.setSafeClickListener {
            //搜索按钮
            ServiceLocator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
        registerEventBus(this)

        // Captured so the anonymous callback below can reach the activity, since this inside the
        // object expression means the callback itself.
        val activity = this
        binding.rlTopLocationRoot.setOnClickListener {
            QjEdSubDelegateService.getInstance().startLocation(
                activity,
                object : FinishActivityCallback {
                    override fun finishActivity() {
                        activity.finish()
                    }
                })
        }
    }

    //添加关注完成
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: QjAddAttentionDistrictEvent) {
        // The event's contents are ignored, so every added-district event closes the screen.
        this.finish()
    }

    private fun setListData() {
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_YYW_SEVEN
            )
        )
        dataList.add(object :CommItemBean(){
            override fun getViewType(): Int = 2
        })
        adapter.replace(dataList)
    }


    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        // The exit check runs only when the helper reports that it did not handle the press.
        if (!QjBackHandlerHelper.handleBackPress(this)) {
            //再点一次，退出天经地义
            checkExit()
        }
    }


    /**
     * 再点一次，退出APP
     */
    private fun checkExit() {
        // Because checkExitTime starts at 0, the first press always shows the dialog. For example,
        // a press at 10000 ms stores 10000, one at 11500 (1500 ≤ 2000) exits, and one at 12500
        // (2500 > 2000) shows the dialog again and restarts the window.
        if (System.currentTimeMillis() - checkExitTime > 2 * 1000) {
            checkExitTime = System.currentTimeMillis()
            mDialog = QjCityDialogHelper.showAddCityDialog(this)
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    //手机状态栏及颜色设置
    private fun setStatusBar() {
        StatusBarUtils4.setColor(
            this,
            getContextColor(this, R.color.color_2c8fff_def),
            0
        )
        StatusBarHelper2.setStatusBarDarkMode(
            this,
            true,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing keeps the dialog from outliving its destroyed window.
        mDialog?.dismiss()
    }
}
