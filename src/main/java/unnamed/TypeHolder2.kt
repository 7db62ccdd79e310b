/*
 * getType builds a Gson TypeToken for List<QjCouponBean>, which keeps the element type that a
 * plain List class would lose.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean
import java.lang.reflect.Type

/** The JSON type of a coupon list, as `object : TypeHolder2() {}.getType()`. */
abstract class TypeHolder2 {
    fun getType(): Type = object : TypeToken<List<QjCouponBean>>() {}.type
}
