/*
 * Drives a drill-down city picker inside a list item, going from province to city to district to
 * town, and saves the final pick as an attention city. The province list is parsed from a local
 * JSON string and split into a visible part and a collapsed tail. Each tap on a non-leaf area
 * records the selection for the current level and requests that area's children. showAreaInfo then
 * caches the children and advances mCurrentSelectLevel. The back control walks the cached lists in
 * reverse. Picking a leaf, or an area whose request returns no children, inserts the attention
 * city, posts an EventBus event and may close the activity.
 */
package com.component.modifycity.holders

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.recyclerview.QjIAreaInfoListView
import com.component.modifycity.adapters.QjSearchWeatherMyCityListAdapter
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.dialog.QjRequestDataLoadingDialog
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.component.modifycity.service.QjCityService
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjRxHelper
import com.component.modifycity.utils.QjWeatherCityHelper
import com.component.modifycity.widget.QjSearchWeatherActivity
import com.component.statistic.helper.QjStatisticHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AddCityListener
import unnamed.LocalStringReader
import unnamed.LogUtils2
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.setSafeClickListener

class QjSearchWeatherAddCityHolder(
    val mActivity: FragmentActivity?,
    val binding: QjLayoutItemSearchWeatherAddCityBinding,
    val needLocation: Boolean = false,
    val needExpand: Boolean = true
) : CommItemHolder<CommItemBean>(binding.root), View.OnClickListener {
    /**
     * Number of provinces shown before the expand control is used. The init block sets it to
     * Int.MAX_VALUE when needExpand is false, so the collapsed list stays empty.
     */
    var collapsedCount = 10
    /**
     * A single adapter is shared by every level; each level swaps its rows in with setNewData.
     */
    val adapter by lazy {
        QjSearchWeatherMyCityListAdapter(this)
    }

    val gson by lazy {
        Gson()
    }

    /**
     * The lifecycle observer is registered only on first access, so the dialog is dismissed on
     * activity ON_DESTROY only if it was ever created. With a null mActivity no observer is added.
     */
    val loadingDialog by lazy {
        QjRequestDataLoadingDialog(mActivity).apply { // 创建加载框
            // 页面销毁时关闭加载框
            mActivity?.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    dismiss()
                }
            })
        }
    }

    /**
     * Only changed by the expand control on the province level. Other levels never reset it.
     */
    var expandState = QjIAreaInfoListView.AreaInfoListState.STATE_COLLAPSED // 是否是展开状态

    // 省市区层级集合
    private val provinceAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    /**
     * Provinces at index collapsedCount and beyond. They are added to the adapter only when the
     * list is expanded.
     */
    private val provinceCollapsedAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    /**
     * The city and district lists keep the last fetched children of levels 2 and 3, so the back
     * control can restore them without a new request.
     */
    private val cityAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()
    private val districtAreaInfoList = arrayListOf<QjAreaInfoResponseEntity>()

    // 当前选择层级，1，省；2，市；3，区县；4，镇
    private val firstLevel = 1
    /**
     * mCurrentSelectLevel always names the level whose rows are on screen. onClickArea uses it to
     * decide which select* field receives the tapped area, and the back control uses it to decide
     * which cached list to restore.
     */
    private val secondLevel = 2
    private val thirdLevel = 3
    private val fourthLevel = 4
    private var mCurrentSelectLevel = firstLevel

    // 当前选中的省市区
    private var selectProvinceAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    /**
     * These are the parents whose names become the step title when that level's children are
     * displayed.
     */
    private var selectCityAreaInfoResponseEntity: QjAreaInfoResponseEntity? =
        null
    private var selectDistrictAreaInfoResponseEntity: QjAreaInfoResponseEntity? =
        null

    // 添加定位城市回调
    private val mAddListener: AddCityListener = object : AddCityListener{
        // Passed to the location service so that a successful location add can close the hosting
        // activity.
        override fun finishActivity() {
            mActivity?.finish()
        }
    }

    /**
     * Nothing is done for a null bean. A bind with payloads does no setup.
     */
    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        if (bean == null) {
            return
        }
        if (payloads.isNullOrEmpty()) {
            // A full bind sets the adapter, loads provinces once and refreshes the attention map.
            // The adapter has to be attached before initProvinceAreaInfoList pushes data into it.
            setRecyclerView()

            initProvinceAreaInfoList()

            localHasAttentionedCitys()

            binding.tvExpand.run {
                binding.stepFindBack.setOnClickListener(this@QjSearchWeatherAddCityHolder)
                setSafeClickListener(binding.tvExpand,this@QjSearchWeatherAddCityHolder)
                // The location row gets a click handler only when needLocation is true; otherwise
                // it is hidden.
                if (needLocation) {
                    setSafeClickListener(binding.rlTopLocationRoot,this@QjSearchWeatherAddCityHolder)
                    binding.rlTopLocationRoot.visibility = View.VISIBLE
                } else {
                    binding.rlTopLocationRoot.visibility = View.GONE
                }
            }
        } else {
            try {
                payloads.forEachIndexed { _, _ ->

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs at construction, before any bindData, so collapsedCount is final by the time
     * initProvinceAreaInfoList splits the provinces.
     */
    init {
        if (needExpand) {
            binding.tvExpand.visibility = View.VISIBLE
        } else {
            collapsedCount = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.tvItemAreaName -> {
                // Expects the item view to carry its adapter position as an Int tag under
                // R.id.position. A missing tag fails the cast.
                val index = v.getTag(R.id.position) as Int
                onClickArea(adapter.getItem(index))
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            binding.stepFindBack.id -> {
                // Back moves up one level. From level 2 it restores the provinces and the expand
                // control. From level 3 it restores the cities under the province title. From
                // level 4 it restores the districts under the city title. At level 1 it only hides
                // the title.
                when (mCurrentSelectLevel) {
                    firstLevel -> {
                        binding.stepFindTitleRoot.visibility = View.GONE
                    }

                    secondLevel -> {
                        binding.stepFindTitleRoot.visibility = View.GONE
                        adapter.setNewData(provinceAreaInfoList)
                        mCurrentSelectLevel = firstLevel
                        binding.tvExpand.visibility = if (needExpand) View.VISIBLE else View.GONE
                    }

                    thirdLevel -> {
                        selectProvinceAreaInfoResponseEntity?.run {
                            if (!TextUtils.isEmpty(areaName)
                                && mContext != null){
                                binding.stepFindTitleRoot.visibility = View.VISIBLE
                                binding.tvStepFindTitle.text = areaName
                            }
                        }
                        adapter.setNewData(cityAreaInfoList)
                        mCurrentSelectLevel = secondLevel
                        binding.tvExpand.visibility = View.GONE
                    }

                    fourthLevel -> {
                        selectCityAreaInfoResponseEntity?.run {
                            if (!TextUtils.isEmpty(areaName)
                                && mContext != null) {
                                binding.stepFindTitleRoot.visibility = View.VISIBLE
                                binding.tvStepFindTitle.text = areaName
                            }
                        }
                        adapter.setNewData(districtAreaInfoList)
                        mCurrentSelectLevel = thirdLevel
                        binding.tvExpand.visibility = View.GONE
                    }
                }
            }
            binding.tvExpand.id -> {
                QjStatisticHelper.searchPageClick(binding.tvExpand.text.toString())
                // Example: with 34 provinces and collapsedCount 10, expanding appends the 24
                // collapsed entries after the 10 visible ones. Collapsing notifies removal of 24
                // items starting at position 10.
                if (expandState == QjIAreaInfoListView.AreaInfoListState.STATE_COLLAPSED) {
                    binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    expandState = QjIAreaInfoListView.AreaInfoListState.STATE_EXPANDED
                    adapter.addData(provinceCollapsedAreaInfoList)
                } else {
                    binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    expandState = QjIAreaInfoListView.AreaInfoListState.STATE_COLLAPSED
                    provinceAreaInfoList.removeAll(provinceCollapsedAreaInfoList.toSet())
                    adapter.notifyItemRangeRemoved(collapsedCount, provinceCollapsedAreaInfoList.size)
                }
            }
            binding.rlTopLocationRoot.id -> {
                // Location is started with mAddListener, which can finish the activity after a
                // location city is added.
                QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
            }
        }
    }

    /**
     * 初始化省、直辖市
     */
    private fun initProvinceAreaInfoList() {
        // Returns early on later full binds so the provinces are not appended a second time.
        if (provinceAreaInfoList.isNotEmpty()){
            return
        }
        var list:ArrayList<QjAreaInfoResponseEntity>? = null
        val provinceAreaInfo = LocalStringReader.readString(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(provinceAreaInfo)){
            // An empty source is only logged. Gson returns null for empty input, so list stays
            // null and the adapter gets an empty province list.
            LogUtils2.logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        try {
            list = gson.fromJson(
                provinceAreaInfo,
                object : TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        // 前 collapsedCount 个默认显示，其余放入折叠列表
        list?.forEachIndexed { index, bean ->
            if (index < collapsedCount) provinceAreaInfoList.add(bean)
            else provinceCollapsedAreaInfoList.add(bean)
        }
        adapter.setNewData(provinceAreaInfoList)
    }

    /**
     * Recyclerview初始化设置
     */
    private fun setRecyclerView() {
        // Two spans with isVertical = false, on the shared adapter.
        createGridLayoutManager(binding.recyclerView, 2, isVertical = false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 根据地区编码获取地区信息
     * @param areaInfoResponseEntity 传入当前的地址信息
     * @param currentLevel 当前的级别，如果请求返回的数据为空就存本级别数据
     */
    fun getAreaInfo(
        context: Context?,
        areaInfoResponseEntity: QjAreaInfoResponseEntity,
        currentLevel: Int
    ) {
        val areaCode = areaInfoResponseEntity.areaCode
        
        // Areas without a code are ignored silently, and no loading dialog is shown.
        if (areaCode.isNullOrEmpty()) {
            return
        } else {
            loadingDialog.show() // 显示加载框
        }

        // The decision logic lives in the observer: a success with children shows the next level,
        // while a success without children saves the area itself once past level 1. Every other
        // outcome shows a toast.
        getAreaInfo(areaCode)
            .retryWhen(RetryWithDelay(1, 1)) // 一秒钟请求一次 重试一次
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(areaInfoResponseEntityBaseResponse: BaseResponse<String>) {
                    loadingDialog.dismiss() // 关闭加载框
                    if (areaInfoResponseEntityBaseResponse.isSuccess) {
                        try {
                            val dataStr = areaInfoResponseEntityBaseResponse.data
                            if (!TextUtils.isEmpty(dataStr)) {
                                // The payload arrives encoded as a string; StringCodec turns it
                                // into the JSON list that Gson parses.
                                val cryptDataStr =
                                    StringCodec.decode(dataStr)
                                val list: ArrayList<QjAreaInfoResponseEntity>? =
                                    gson.fromJson(
                                        cryptDataStr,
                                        object :
                                            TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type
                                    )
                                if (list != null && !list.isEmpty()){
                                    showAreaInfo(currentLevel, list)
                                    return
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged here. Control falls through to the
                            // same no-children handling as an empty list.
                            LogUtils2.logger.d(TAG, "$TAG" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                            e.printStackTrace()
                        }
                        // Example: at level 2 a city whose child list comes back empty is saved
                        // directly as the attention city. At level 1 the same case ends in the
                        // server-error toast.
                        if (currentLevel > 1) {
                            requestSaveAttentionCity(areaInfoResponseEntity)
                            return
                        }
                    }

                    context?.let {
                        val errorMsg =
                            context.resources.getString(R.string.xt_current_server_exception_please_try_again_later_hint)
                        ToastUtils.showToast(errorMsg)
                    }
                }

                // Called after the single retry also fails. The toast needs a non-null context,
                // but the log line is always written.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss() // 关闭加载框
                    if (context != null) {
                        ToastUtils.showToast(context.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint))
                    }
                    LogUtils2.logger.error(TAG, "$TAG" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 获取地区信息
     * @param areaCode 区域编码
     */
    fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>> {
        // Throws a NullPointerException if the Retrofit instance is null or the service call
        // returns null, because of the !! operators.
        return RetrofitManager.getInstance().retrofit!!.create(QjCityService::class.java).getAreaInfo(areaCode)
            ?.compose(QjRxHelper.rxSchedulerHelper())!!
    }

    /**
     * 获取本地已经关注的城市列表
     * key=areaCode value=AttentionCityEntity
     */
    private val hasAttentionedCityMaps = HashMap<String,AttentionCityEntity>()
    /**
     * Entries from the database are merged into the map by areaCode, and areas without a code are
     * skipped. showAreaInfo reads this map to flag areas that are already added.
     */
    fun localHasAttentionedCitys(){
        val attentionCityEntities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (attentionCityEntities.isNullOrEmpty()){
            return
        }
        attentionCityEntities.forEach {
            if (!it.areaCode.isNullOrEmpty()) hasAttentionedCityMaps[it.areaCode] = it
        }
    }

    /**
     * 条目点击
     */
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity?){
        if (areaInfoResponseEntity == null) return
        // The statistics event is sent before any check, so it is recorded even for taps that go
        // no further.
        QjStatisticHelper.addcityClick(areaInfoResponseEntity.areaName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The switch event is posted before the network check, so it goes out even when offline.
        if (areaInfoResponseEntity.isHasAttentioned) {
            // 切换关注城市
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
        }
        // 检查网络
        if (!TsNetworkUtils.d(mContext)){
            ToastUtils.showToast(
                mContext.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint)
            )
            return
        }
        // An area is treated as a leaf when isLastArea is set or its cityType is 4 or more.
        // Non-leaf areas are drilled into; leaf areas are saved.
        if (!areaInfoResponseEntity.isLastArea && areaInfoResponseEntity.cityType < 4) {
            // 记录当前选中的省市区
            when (mCurrentSelectLevel) {
                firstLevel -> {
                    selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity
                }

                secondLevel -> {
                    selectCityAreaInfoResponseEntity = areaInfoResponseEntity
                }

                thirdLevel -> {
                    selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity
                }

            }
            getAreaInfo(
                context,
                areaInfoResponseEntity,
                mCurrentSelectLevel
            )
        } else {
            requestSaveAttentionCity(areaInfoResponseEntity)
        }
    }

    /**
     * 存储关注城市
     * @param areaInfoResponseEntity 城市区县信息
     */
    fun requestSaveAttentionCity(areaInfoResponseEntity: QjAreaInfoResponseEntity) {
        // 判断重复添加
        if (areaInfoResponseEntity.isHasAttentioned) {
            val userAttentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(userAttentionCityEntity))
        }
        else {
            val count = QjDBSubDelegateService.getInstance().queryAttentionCityCounts()
            // At nine or more stored cities the add is refused with a toast built from the prefix
            // string, 9 and the suffix string. The method returns before the activity can be
            // closed.
            if (count >= 9) {
                val msg = getContext().getString(R.string.xt_add_city_max_hint_prefix) + 9 +
                        getContext().resources.getString(R.string.xt_add_city_max_hint_suffix)
                ToastUtils.showToast(msg)
                return
            }
            val userAttentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)
            // The order of steps is insert first, then notify the watch service, then post the add
            // event. The event is posted only after the row is in the database.
            QjDBSubDelegateService.getInstance().insertCity(userAttentionCityEntity)

            QjEdSubDelegateService.getInstance().notificationHWWatch()

            EventBus.getDefault().post(QjAddAttentionDistrictEvent(userAttentionCityEntity))
        }
        // The activity is closed only when it is a QjSearchWeatherActivity; in any other host the
        // picker stays open.
        if (mActivity is QjSearchWeatherActivity) {
            mActivity.finish()
        }
    }

    /**
     * 展示地区信息
     * @param level 1，省；2，市；3，区县
     * @param areaInfoResponseEntitys 实体
     */
    fun showAreaInfo(level: Int, areaInfoResponseEntitys: List<QjAreaInfoResponseEntity>?) {
       if (areaInfoResponseEntitys.isNullOrEmpty()){
           return
       }
        // Only leaf entries whose areaCode is in hasAttentionedCityMaps get flagged, so a stored
        // district does not mark its parent city as added.
        areaInfoResponseEntitys.forEach {
            if (!it.areaCode.isNullOrEmpty()
                && hasAttentionedCityMaps[it.areaCode] != null) {
                if (it.isLastArea || it.cityType >= 4) {
                    it.isHasAttentioned = true // 标记为已添加
                }
            }
        }
        // The level passed in is the one that was tapped; the children are shown one level deeper.
        // Example: level 1 stores cities and moves to level 2. Level 3 shows towns without caching
        // them, because back from level 4 reads districtAreaInfoList. Any other level leaves the
        // screen unchanged.
        when (level) {
            firstLevel -> {
                cityAreaInfoList.clear()
                cityAreaInfoList.addAll(areaInfoResponseEntitys)
                selectProvinceAreaInfoResponseEntity?.run {
                    if (!TextUtils.isEmpty(areaName)
                        && mContext != null){
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = areaName
                    }
                }
                mCurrentSelectLevel = secondLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            }

            secondLevel -> {
                districtAreaInfoList.clear()
                districtAreaInfoList.addAll(areaInfoResponseEntitys)
                selectCityAreaInfoResponseEntity?.run {
                    if (!TextUtils.isEmpty(areaName)
                        && mContext != null){
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = areaName
                    }
                }
                mCurrentSelectLevel = thirdLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            }

            thirdLevel -> {
                selectDistrictAreaInfoResponseEntity?.run {
                    if (!TextUtils.isEmpty(areaName)
                        && mContext != null){
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = areaName
                    }
                }

                mCurrentSelectLevel = fourthLevel
                binding.tvExpand.visibility = View.GONE
                adapter.setNewData(areaInfoResponseEntitys)
            }
        }
    }
}
