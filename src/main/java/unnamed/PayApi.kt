/*
 * Wraps the pay backend behind static entry points that create an order, poll whether an order has
 * been paid, and fetch commodity details. Each network method launches a coroutine in
 * AppScope.scope and builds a parameter map, which the shared Gson serializes into a request body
 * for PayService, obtained from the RetrofitManager instance. It then switches to the main
 * dispatcher before invoking the caller's callback. Every order-creation variant and alias ends in
 * payWithExtraBean. Payment polling chains checkPayResult calls through App.postDelayed until one
 * check succeeds or the delay list is used up.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 支付API工具类
 * 提供支付订单创建、支付结果查询、商品信息查询等功能
 */
class PayApi {
    companion object {
        /**
         * A single Gson instance is shared by every request for serializing the parameter maps.
         */
        private val gson = Gson()
        /**
         * Decoded once, when the companion is initialized, and then parsed with MediaType.parse
         * for every request body built below.
         */
        private val jsonMediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 查询支付状态
         * 轮询查询订单支付结果，未成功时按延迟列表依次再查询，最多5次
         * @param outTradeNo 商户订单号
         * @param tradeNo 平台交易号
         * @param callback 状态回调
         */
        @JvmStatic
        fun queryPayStatus(outTradeNo: String, tradeNo: String, callback: StatusCallback) {
            // The delays are passed unchanged to App.postDelayed and used front to back. The list
            // is local to each queryPayStatus call, so two polls never share it. If every check
            // returns false, one check runs immediately and five more follow after delays 1, 2, 2,
            // 3 and 5, which makes six checks before the caller gets false.
            val times = mutableListOf<Int>(1, 2, 2, 3, 5)
            checkPayResult(outTradeNo, tradeNo, object : StatusCallback {
                override fun onResult(flag: Boolean) {
                    // On the first true the caller is told at once, and no further delayed check
                    // is scheduled.
                    if (flag) {
                        callback.onResult(flag)
                        return
                    }
                    //继续查询
                    val statusCallback: StatusCallback = this
                    if (times.size > 0) {
                        // removeFirst shrinks the list by one, so once it is empty the code falls
                        // through to the final false.
                        val i = times.removeFirst()
                        App.postDelayed({
                            checkPayResult(outTradeNo, tradeNo, statusCallback)
                        }, i)
                        return
                    }
                    //5次都不成功认为失败
                    callback.onResult(false)
                }
            })
        }

        /**
         * 查询商品详情信息
         * @param commodityType 商品类型
         * @param callback 商品信息回调
         */
        @JvmStatic
        fun queryCommodityInfo(commodityType: String, callback: ResultCallback) {
            // The work runs in AppScope.scope rather than on the caller's thread, and every
            // callback below is delivered on the main dispatcher.
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.runSafely {
                        val paramMap = hashMapOf<String, Any>()
                        // The keys are decoded on each call; the commodity type goes in with two
                        // fixed values, 0 and 1.
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        val requestBody =
                            RequestBody.create(MediaType.parse(jsonMediaType), gson.toJson(paramMap))
                        val service = RetrofitManager.RetrofitInstance.get()
                            .getRetrofit()!!.create(PayService::class.java)
                        // A null response leaves the runSafely block here without invoking the
                        // callback.
                        val data = service.queryCommodity(body = requestBody) ?: return@runSafely
                        if (!data.isSuccess()) {
                            // A non-success response is turned into an exception, so if it leaves
                            // runSafely it lands in the catch below and the caller gets null.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        if (!TextUtils.isEmpty(data.data)) {
                            // 响应数据需先解码再解析
                            val decode = StringCodec.decode(StringCodec.decrypt(data.data!!))
                            val result = JsonHelper.JsonParser2.parseList(data = decode, gClass = QjCommodityBean::class.java)
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                // Only the first parsed commodity is delivered, and the callback
                                // gets null when the parser returns null.
                                callback.onResult(result?.get(0))
                            }
                        } else {
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                callback.onResult(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception reaching here is reported as null, the same value as an empty
                    // payload, so callers cannot tell the two apart.
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback.onResult(null)
                    }
                }

            }
        }

        /**
         * 检查支付结果
         * @param outTradeNo 商户订单号
         * @param tradeNo 平台交易号
         * @param callback 状态回调
         */
        private fun checkPayResult(outTradeNo: String, tradeNo: String, callback: StatusCallback) {
            CoroutineLauncher.launch(AppScope.scope) {
                // With no logged-in user the check answers false without a request; inside
                // queryPayStatus this counts as a failed attempt and schedules the next retry.
                if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback.onResult(false)
                    }
                    return@launch
                }
                try {
                    SafeRunner.runSafely {
                        val paramMap = hashMapOf<String, Any>()
                        // Both the platform trade number and the merchant order number are sent.
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = tradeNo
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = outTradeNo
                        val requestBody =
                            RequestBody.create(MediaType.parse(jsonMediaType), gson.toJson(paramMap))
                        val service = RetrofitManager.RetrofitInstance.get()
                            .getRetrofit()!!.create(PayService::class.java)
                        // A null response ends the block without calling onResult, so a
                        // queryPayStatus chain waiting on this check gets no further result.
                        val data = service.checkResult(body = requestBody) ?: return@runSafely
                        if (!data.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        if (!TextUtils.isEmpty(data.data)) {
                            // The order counts as paid only when the payload equals the decoded
                            // constant exactly; any other non-empty value gives false.
                            val success = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == data.data
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                callback.onResult(success)
                            }
                        } else {
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                callback.onResult(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures report false rather than propagating, so polling keeps retrying
                    // instead of stopping.
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback.onResult(false)
                    }
                }

            }
        }

        /**
         * 按数量创建支付订单（无手机号和优惠券）
         * @param payType 支付类型
         * @param commodityPriceId 商品价格ID
         * @param commodityInfoId 商品信息ID
         * @param purchaseAmount 购买数量
         * @param callback 支付结果回调
         */
        @JvmStatic
        fun payByAmount(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            purchaseAmount: Int,
            callback: PayOrderCallback
        ) {
            // Passes an empty phone number, while couponNo and giftName stay null through the
            // defaults.
            payWithPhoneNumber(payType, commodityPriceId, commodityInfoId, "", purchaseAmount, callback)
        }

        /**
         * 按默认数量（1）创建支付订单
         * @param payType 支付类型
         * @param commodityPriceId 商品价格ID
         * @param commodityInfoId 商品信息ID
         * @param callback 支付结果回调
         */
        @JvmStatic
        fun payByDefaultAmount(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            callback: PayOrderCallback
        ) {
            // Uses a purchase amount of 1.
            payWithPhoneNumber(payType, commodityPriceId, commodityInfoId, "", 1, callback)
        }

        /**
         * 使用附加Bean创建支付订单
         * @param payType 支付类型
         * @param commodityPriceId 商品价格ID
         * @param commodityInfoId 商品信息ID
         * @param payExtraBean 支付附加信息（包含手机号、数量、优惠券等）
         * @param callback 支付结果回调
         * @param giftName 赠送对象名称（可选）
         */
        @JvmStatic
        fun payWithExtraBean(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            payExtraBean: QjPayExtraBean?,
            callback: PayOrderCallback,
            giftName: String?
        ) {
            // This check runs synchronously on the caller's thread before any coroutine starts.
            // For each of two payType values, when the matching AppConfig check is false, a toast
            // is shown and the callback is never invoked.
            if ((payType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && !AppConfig.isAosw()) || (payType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && !AppConfig.isAosa())) {
                ToastUtils2.showLongToastDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            CoroutineLauncher.launch(AppScope.scope) {
                // The user id is read inside the coroutine, and an empty id ends the call with
                // null before any request is sent.
                val userId = QjUserCenter.getInstance().userId
                if (TextUtils.isEmpty(userId)) {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback.onResult(null)
                    }
                    return@launch
                }
                try {
                    SafeRunner.runSafely {
                        val paramMap = hashMapOf<String, Any>()
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityPriceId
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payType
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityInfoId
                        // When payExtraBean is null, the defaults are an empty phone number,
                        // amount 1, an empty coupon, an empty red packet, and below an empty
                        // business type.
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.phoneNumber ?: ""
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.purchaseAmount ?: 1
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.couponNo ?: ""
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.redPacket ?: ""
                        // The gift-name key is added only for a non-null, non-empty name;
                        // otherwise the request omits it entirely.
                        if (!TextUtils.isEmpty(giftName)) {
                            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = giftName!!
                        }
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.bussType ?: ""
                        val requestBody =
                            RequestBody.create(MediaType.parse(jsonMediaType), gson.toJson(paramMap))
                        val service = RetrofitManager.RetrofitInstance.get()
                            .getRetrofit()!!.create(PayService::class.java)
                        val payResult = service.payRequest(body = requestBody) ?: return@runSafely
                        // The coupon-invalid case is tested before isSuccess, so it is never
                        // thrown. The callback gets a fresh QjPayResultBean carrying only the
                        // response code, which lets the caller tell it apart from the null used
                        // for other failures.
                        if (payResult.isCouponInvalid()) {
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                val result = QjPayResultBean().apply { code = payResult.code }
                                callback.onResult(result)
                            }
                            return@runSafely
                        }
                        if (!payResult.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // A non-empty payload is decrypted, decoded and parsed as a single
                        // QjPayResultBean; an empty payload gives null.
                        if (!TextUtils.isEmpty(payResult.data)) {
                            // 响应数据需先解码再解析
                            val result = JsonHelper.JsonParser2.parse(
                                data = StringCodec.decode(StringCodec.decrypt(payResult.data!!)),
                                gClass = QjPayResultBean::class.java
                            )
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                callback.onResult(result)
                            }
                        } else {
                            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                                callback.onResult(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception leaving the block, including the non-success one thrown above,
                    // reaches the caller as null.
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback.onResult(null)
                    }
                }
            }
        }

        /**
         * 使用手机号创建支付订单（封装payWithExtraBean）
         * @param payType 支付类型
         * @param commodityPriceId 商品价格ID
         * @param commodityInfoId 商品信息ID
         * @param phoneNumber 手机号（可选）
         * @param purchaseAmount 购买数量
         * @param callback 支付结果回调
         * @param couponNo 优惠券编号（可选）
         * @param giftName 赠送对象名称（可选）
         */
        @JvmStatic
        fun payWithPhoneNumber(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            phoneNumber: String,
            purchaseAmount: Int,
            callback: PayOrderCallback,
            couponNo: String? = null,
            giftName: String? = null
        ) {
            // Phone number, coupon and amount are wrapped positionally into a QjPayExtraBean, so
            // the order here must match that constructor's parameter order.
            payWithExtraBean(
                payType,
                commodityPriceId,
                commodityInfoId,
                QjPayExtraBean(phoneNumber, couponNo, purchaseAmount),
                callback,
                giftName
            )
        }
    
        // The names the pay pages call.
        @JvmStatic
        fun queryCommodity(commodityType: String, callback: ResultCallback) = queryCommodityInfo(commodityType, callback)

        /**
         * Same behaviour as payByAmount, under the name the pay pages use.
         */
        @JvmStatic
        fun payWithAmount(payType: String, commodityPriceId: String, commodityInfoId: String, purchaseAmount: Int, callback: PayOrderCallback) =
            payByAmount(payType, commodityPriceId, commodityInfoId, purchaseAmount, callback)

        /**
         * Same behaviour as payByDefaultAmount, with the purchase amount fixed at 1.
         */
        @JvmStatic
        fun payWithDefaultAmount(payType: String, commodityPriceId: String, commodityInfoId: String, callback: PayOrderCallback) =
            payByDefaultAmount(payType, commodityPriceId, commodityInfoId, callback)

        @JvmStatic
        @JvmOverloads
        fun payWithPhone(payType: String, commodityPriceId: String, commodityInfoId: String, phoneNumber: String, purchaseAmount: Int,
                         callback: PayOrderCallback, couponNo: String? = null, giftName: String? = null) =
            payWithPhoneNumber(payType, commodityPriceId, commodityInfoId, phoneNumber, purchaseAmount, callback, couponNo, giftName)
    }
}
