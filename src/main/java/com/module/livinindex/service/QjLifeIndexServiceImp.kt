/*
 * Opens life-index screens, choosing the destination for a detail request. A detail request whose
 * code equals one decoded constant, with AppConfig.isAof() true, first asks the server for fish
 * info. It then hands off to the angling service or falls back to the detail activity. The request
 * runs on the io scheduler and reports on the main thread through LifeIndexFishSubscriber, which
 * picks one of two callbacks. Every other detail request opens QjLifeindexDetailActivity at once,
 * with the code, name and source as extras.
 */
package com.module.livinindex.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.bean.FishInfoBean
import com.service.angling.QjAnglingServerDelegate
import com.service.lifes.QjLifeIndexServerDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppConfig
import unnamed.AppContextProvider
import unnamed.ConfigHolder
import unnamed.ErrorHandlerHolder
import unnamed.LifeIndexApi
import unnamed.RetrofitManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

@Route(path = "/life/server")
class QjLifeIndexServiceImp : QjLifeIndexServerDelegate {

    /**
     * Resolved from ServiceLocator on first access and then reused; it is null when no angling
     * service is registered.
     */
    private val anglingDelegate: QjAnglingServerDelegate? by lazy { ServiceLocator.getInstance().getService(QjAnglingServerDelegate::class.java) }

    override fun openLifeIndexDetail(context: Context, livingCode: String?, livingName: String, source: String) {
        // The network check happens only for this one code and only when AppConfig.isAof() is
        // true; both else branches skip the request and open the detail activity directly.
        if (TextUtils.equals(livingCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

            if (AppConfig.isAof()) {
                // The first lambda runs when the server reports fishing info; the second runs for
                // no fishing info, a response without data, or any error.
                requestFishInfo(
                    { openDetailOrAngling(context, livingCode, livingName, source) },
                    { startDetailActivity(context, livingCode, livingName, source) })
            } else {
                startDetailActivity(context, livingCode, livingName, source)
            }
        } else {
            startDetailActivity(context, livingCode, livingName, source)
        }
    }

    override fun openLifeIndexList(context: Context) {
        context.startActivity(Intent(context, QjLifeIndexTabActivity::class.java))
    }

    /**
     * With an angling service present the user goes to the angling screen; without one the plain
     * detail activity opens instead.
     */
    private fun openDetailOrAngling(context: Context, livingCode: String?, livingName: String?, source: String?) {

        anglingDelegate.let {
            if (anglingDelegate == null) {
                startDetailActivity(context, livingCode, livingName, source)
            } else {
                anglingDelegate?.openAngling(context, "")
            }
        }
    }

    private fun startDetailActivity(context: Context, livingCode: String?, livingName: String?, source: String?) {
        context.startActivity(Intent(context, QjLifeindexDetailActivity::class.java).apply {
            // Each of the three values is stored under its own decoded key.
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingCode)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingName)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        })
    }

    // 是否可以跳转钓鱼
    private fun requestFishInfo(turnFishDetail: () -> Unit, turnLifeIndexDetail: () -> Unit) {
        // Requires RetrofitManager's retrofit to be built already, since the !! throws otherwise;
        // the current user info is sent along with the request.
        RetrofitManager.getInstance().retrofit!!.create(LifeIndexApi::class.java).fetchFishInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigHolder.getInstance().userInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LifeIndexFishSubscriber(turnFishDetail, turnLifeIndexDetail, ErrorHandlerHolder(AppContextProvider.context).errorHandler))
    }

    override fun init(context: Context?) {
    }

    /**
     * Turns the fish-info response into exactly one navigation callback per outcome.
     */
    private class LifeIndexFishSubscriber(
            private val turnFishDetail: () -> Unit, private val turnLifeIndexDetail: () -> Unit, handler: RxErrorHandler?) : ErrorHandleSubscriber<BaseResponse<FishInfoBean>>(handler) {
        override fun onError(t: Throwable) {
            // The RxErrorHandler sees the error first, then the user still lands on the detail
            // screen.
            super.onError(t)
            turnLifeIndexDetail.invoke()
        }

        override fun onNext(t: BaseResponse<FishInfoBean>) {
            // For non-null data the haveFishingInfo flag picks the branch.
            t.data?.let {
                if (it.haveFishingInfo) {
                    turnFishDetail.invoke()
                } else {
                    turnLifeIndexDetail.invoke()
                }
            }

            // A null data field also falls back to the detail screen, so a successful response
            // always triggers one callback.
            if (t.data == null) {
                turnLifeIndexDetail.invoke()
            }
        }
    }
}
