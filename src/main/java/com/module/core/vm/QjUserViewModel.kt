/*
 * Drives the user-account screens: each public method launches a coroutine in viewModelScope,
 * calls one RightsApi endpoint through the shared Retrofit instance and publishes the outcome to
 * its own MutableLiveData. A successful reply carries an encrypted string in data, which goes
 * through StringCodec.decrypt and then StringCodec.decode to become JSON before it is parsed.
 * login, bindWechat and personalInfo cache that user JSON in MmkvStore2 and hand the parsed bean
 * to QjUserCenter, and personalInfo and logout later read the user id back from there. login and
 * bindWechat need a token already stored under MmkvStore2.keyOne, while logout undoes the stored
 * session state.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.pay.bean.QjOrderBean
import com.service.getui.GetuiSeverDelegate
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import unnamed.AdLibHelper
import unnamed.JsonHelper
import unnamed.MmkvStore2
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.RightsApi
import unnamed.SafeRunner
import unnamed.ServiceLocator
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.launch

/**
 * Holds no session state of its own beyond the LiveData fields; the signed-in user lives in
 * QjUserCenter and MmkvStore2, and this class only exposes each call's result to observers.
 */
class QjUserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the parsed user after login, or null when no token is stored, the reply is null or
     * has empty data, or an exception reaches the catch; bindWechat also writes null here when no
     * token is stored.
     */
    var responseData = MutableLiveData<QjUserBean>()
    var bindWechatData = MutableLiveData<QjBindWechatBean>()
    /**
     * Filled only by personalInfo; null covers a missing user id as well as a null, empty or
     * failed reply.
     */
    var accountData = MutableLiveData<QjUserBean>()
    // 退出登录的响应
    var logoutData = MutableLiveData<Boolean>()
    /**
     * Set by getOrderList to the decoded list, or to null for a null reply or empty data; it keeps
     * its previous value when an exception reaches the catch.
     */
    var orderData = MutableLiveData<MutableList<QjOrderBean>>()
    /**
     * Set by getCouponList under the same rules as orderData, including keeping its previous value
     * on the catch path.
     */
    var couponData = MutableLiveData<MutableList<QjCouponBean>>()
    /**
     * Serializes the request parameter maps into JSON bodies; response JSON is parsed through
     * JsonHelper.parser instead.
     */
    private val mGson: Gson = Gson()

    /**
     * Media type string for every JSON request body, decoded once when the ViewModel is built and
     * passed to MediaType.parse in login, bindWechat and logout.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 用户登录
     */
    fun login() {
        // LiveData.value may only be set on the main thread, so every direct assignment in these
        // blocks depends on where this launch runs them.
        viewModelScope.launch {
            val token = MmkvStore2.getString2(MmkvStore2.keyOne)
            // With no stored token there is nothing to send, so observers get null at once and no
            // request is made; TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(token)) {
                responseData.value = null
                return@launch
            }

            try {
                SafeRunner.runSafely {
                    val paramsMap: MutableMap<String, String> = mutableMapOf()

                    paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token
                    // cid stays empty when the push service is not registered or has no cid yet,
                    // so the field is still sent, just with an empty value, rather than left out.
                    var cid = ""
                    val getuiService = ServiceLocator.getInstance().getService(
                        GetuiSeverDelegate::class.java
                    )
                    if (getuiService != null) {
                        val serviceCid = getuiService.cid
                        if (serviceCid != null) {
                            cid = serviceCid
                        }
                    }
                    paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cid
                    // Both map entries are serialized into one JSON object and sent with the
                    // ParseType media type.
                    val requestBody = RequestBody.create(MediaType.parse(ParseType), mGson.toJson(paramsMap))
                    // The Retrofit instance is fetched on each call, and !! turns a missing
                    // instance into a NullPointerException instead of skipping the request.
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    val response = api.login(requestBody)
                    // A null reply is reported as null without going through the error path.
                    if (response == null) {
                        responseData.value = null
                        return@runSafely
                    }
                    if (response.isSuccess) {
                        // data is cast to a nullable String; when it is null or empty the code
                        // below posts null instead of decoding.
                        val encoded = response.data as String?
                        if (!TextUtils.isEmpty(encoded)) {
                            // decrypt yields bytes and decode turns those bytes into the JSON
                            // text, so the two steps must run in this order.
                            val bytes = StringCodec.decrypt(encoded)
                            val json = StringCodec.decode(bytes)
                            // The JSON is cached before parsing, so it is already stored even if
                            // fromJson throws on it.
                            MmkvStore2.putString2(MmkvStore2.keyTwo, json)
                            val userBean = JsonHelper.parser.fromJson(json, QjUserBean::class.java)
                            // The ad cache is cleared on every successful login, as it also is in
                            // bindWechat and logout.
                            AdLibHelper.getInstance().clearAdCache()
                            val prefs = PreferenceManager.prefs
                            // The token and id go to the preference store under two decoded keys,
                            // and the token also goes to MmkvStore2.keyThree; a null userBean
                            // passes null to all three writes.
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                            MmkvStore2.putString2(MmkvStore2.keyThree, userBean?.token)

                            // QjUserCenter is updated before the LiveData, so an observer reacting
                            // to responseData already finds the new user there.
                            QjUserCenter.getInstance().setUserBean(userBean)
                            responseData.value = userBean
                            return@runSafely
                        }
                        responseData.value = null
                        return@runSafely
                    }
                    // A reply that is neither null nor successful becomes an exception here
                    // instead of posting a value.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.value = null
            }
        }

    }

    /**
     * 获取用户优惠券
     */
    fun getCouponList() {
        // Unlike login, no stored-token check runs first, and the API call takes no arguments.
        viewModelScope.launch {
            try {
                SafeRunner.runSafely {
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    val response = api.getCouponList()
                    if(response == null){
                        couponData.value = null
                        return@runSafely
                    }
                    if (response.isSuccess) {
                        val encoded = response.data as String?
                        if (!TextUtils.isEmpty(encoded)) {
                            val bytes = StringCodec.decrypt(encoded)
                            val json = StringCodec.decode(bytes)
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson-style parsing fills the list with QjCouponBean items rather
                            // than untyped maps.
                            val objectType = object : TypeToken<MutableList<QjCouponBean>>() {}.type
                            val dataList =
                                JsonHelper.parser.fromJson<MutableList<QjCouponBean>>(json, objectType)
                            couponData.value = dataList
                            return@runSafely
                        }
                        couponData.value = null
                        return@runSafely
                    }
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                // Only logs the exception; couponData is not reset on this path.
                e.printStackTrace()
            }
        }

    }

    /**
     * 获取用户订单
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String) {
        // pageNum, pageSize and orderType go to the API unchecked; for example, getOrderList(1,
        // 20, type) forwards 1 and 20 exactly as given.
        viewModelScope.launch {
            try {
                SafeRunner.runSafely {
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    val response = api.getOrderList(pageNum, pageSize, orderType)
                    if(response == null){
                        orderData.value = null
                        return@runSafely
                    }
                    if (response.isSuccess) {
                        val encoded = response.data as String?
                        if (!TextUtils.isEmpty(encoded)) {
                            val bytes = StringCodec.decrypt(encoded)
                            val json = StringCodec.decode(bytes)
                            // Uses the same TypeToken approach as the coupon list, here with
                            // QjOrderBean elements.
                            val objectType = object : TypeToken<MutableList<QjOrderBean>>() {}.type
                            val dataList = JsonHelper.parser.fromJson<MutableList<QjOrderBean>>(json, objectType)
                            orderData.value = dataList
                            return@runSafely
                        }
                        orderData.value = null
                        return@runSafely
                    }
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                // Only logs the exception; orderData is not reset on this path.
                e.printStackTrace()
            }
        }

    }

    /**
     * 绑定微信
     */
    fun bindWechat() {
        viewModelScope.launch {
            val token = MmkvStore2.getString2(MmkvStore2.keyOne)
            // An empty stored token ends the call here with null posted to responseData, and
            // bindWechatData is left untouched.
            if (TextUtils.isEmpty(token)) {
                responseData.value = null
                return@launch
            }

            try {
                SafeRunner.runSafely {
                    val paramsMap: MutableMap<String, String> = mutableMapOf()
                    paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token
                    val requestBody = RequestBody.create(MediaType.parse(ParseType), mGson.toJson(paramsMap))
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    val response = api.bindWechat(requestBody)

                    if(response == null){
                        bindWechatData.value = null
                        return@runSafely
                    }
                    // Code 1001 is checked before isSuccess and reported as its own case, a bean
                    // with code 1001 and no user, so observers can tell it apart from a failure
                    // (null) and a completed bind (code 0).
                    if (response!!.code == 1001) {
                        val bindWechat = QjBindWechatBean()
                        bindWechat.code = 1001
                        bindWechat.userBean = null
                        bindWechatData.value = bindWechat
                        return@runSafely
                    }

                    if (response.isSuccess) {
                        val encoded = response.data as String?
                        if (!TextUtils.isEmpty(encoded)) {
                            val bytes = StringCodec.decrypt(encoded)
                            val json = StringCodec.decode(bytes)
                            // On success this runs the same session writes as login: it caches the
                            // JSON, clears the ad cache, stores the token and id, and updates
                            // QjUserCenter.
                            MmkvStore2.putString2(MmkvStore2.keyTwo, json)
                            val userBean = JsonHelper.parser.fromJson(json,QjUserBean::class.java)

                            AdLibHelper.getInstance().clearAdCache()
                            val prefs = PreferenceManager.prefs
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                            MmkvStore2.putString2(MmkvStore2.keyThree, userBean?.token)

                            QjUserCenter.getInstance().setUserBean(userBean)
                            // Code 0 marks a completed bind, and the bean carries the parsed user.
                            val bindWechat = QjBindWechatBean()
                            bindWechat.userBean = userBean
                            bindWechat.code = 0
                            bindWechatData.value = bindWechat
                            return@runSafely
                        }
                        bindWechatData.value = null
                        return@runSafely
                    }
                    // A reply that is not null, not code 1001 and not successful is sent to the
                    // error path.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Every exception that reaches this catch leaves bindWechatData null rather than
                // unchanged.
                bindWechatData.value = null
            }
        }

    }


    /**
     * 个人中心，获取账户信息
     */
    fun personalInfo() {
        viewModelScope.launch {
            // personalInfo depends on an earlier login or bind having set QjUserCenter; without a
            // user id it posts null and sends nothing.
            if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                accountData.value = null
                return@launch
            }
            try {
                SafeRunner.runSafely {
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    // All three identifiers are read from QjUserCenter when the call runs and are
                    // passed on as they are, including an empty or null openId or phone.
                    val userId = QjUserCenter.getInstance().userId
                    val openId = QjUserCenter.getInstance().openId
                    val phone = QjUserCenter.getInstance().phone
                    val response = api.getPersonalInfo(userId, openId, phone)
                    if(response == null){
                        accountData.value = null
                        return@runSafely
                    }
                    if (response.isSuccess) {
                        val encoded = response.data as String?
                        if (!TextUtils.isEmpty(encoded)) {
                            val bytes = StringCodec.decrypt(encoded)
                            val json = StringCodec.decode(bytes)
                            //更新本地缓存用户数据
                            MmkvStore2.putString2(MmkvStore2.keyTwo, json)
                            // Unlike login, this path makes no token, preference or ad-cache
                            // writes; it refreshes only the cached JSON and the bean held by
                            // QjUserCenter.
                            val userBean = JsonHelper.parser.fromJson(json,QjUserBean::class.java)
                            QjUserCenter.getInstance().setUserBean(userBean)
                            accountData.value = userBean
                            return@runSafely
                        }
                        accountData.value = null
                        return@runSafely
                    }
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                accountData.value = null
            }
        }

    }

    /**
     * 退出登录
     */
    fun logout() {
        viewModelScope.launch {
            // The user id is read once before the request; with no signed-in user, logout posts
            // false and sends nothing.
            val userId = QjUserCenter.getInstance().userId
            if (TextUtils.isEmpty(userId)) {
                logoutData.value = false
                return@launch
            }

            try {
                SafeRunner.runSafely {
                    val paramsMap: MutableMap<String, String> = mutableMapOf()

                    paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                    val requestBody = RequestBody.create(MediaType.parse(ParseType), mGson.toJson(paramsMap))
                    val mRetrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val api = mRetrofit.create(RightsApi::class.java)
                    val response = api.logout(requestBody)

                    if(response == null){
                        logoutData.value = false
                        return@runSafely
                    }
                    if (response.isSuccess) {
                        if (response.isSuccess) {
                            // QjLogoutEvent is posted on the default EventBus before
                            // QjUserCenter.setLogout runs and before the ad cache and preferences
                            // are cleared.
                            EventBus.getDefault().post(QjLogoutEvent())
                            QjUserCenter.getInstance().setLogout()
                            AdLibHelper.getInstance().clearAdCache()
                            val prefs = PreferenceManager.prefs
                            // The two preference keys are overwritten with empty strings rather
                            // than removed.
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                            prefs.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                        }
                        // isSuccess is always true at this point, so observers receive true only
                        // after all the cleanup above has run.
                        logoutData.value = response.isSuccess
                        return@runSafely
                    }
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception that reaches this catch reports false, the same value as the
                // null-reply and no-user cases.
                logoutData.value = false
            }
        }

    }

}
