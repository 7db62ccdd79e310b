/*
 * Creates an activity's view binding by reflection. findBindingClass reads the first type argument
 * of the nearest generic superclass of the activity's class. invokeInflate then calls that class's
 * static method, looked up by a decoded name with a LayoutInflater parameter. inflate chains the
 * two, using the activity's own inflater.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object BindingInflater {

    fun <Binding> inflate(activity: FragmentActivity): Binding? {
        val layoutInflater = activity.layoutInflater
        // If the superclass has no type arguments this is null, and the !! below throws.
        val viewBindingClass = findBindingClass(activity)
        return invokeInflate(viewBindingClass!!, layoutInflater)
    }

    fun <Binding> invokeInflate(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val method = viewBindingClass.getMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java
            )
            // A static method ignores the receiver. Any reflective failure is printed and yields
            // null. The cast is unchecked because Binding is erased, so a type mismatch only
            // surfaces at the caller.
            val invoke: Any? = method.invoke(viewBindingClass, layoutInflater)
            return invoke as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun findBindingClass(activity: Any): Class<out ViewBinding>? {
        var type: Type?
        var cls: Class<*> = activity.javaClass
        // Walk up to the first superclass that carries type arguments
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val t: Type? = cls.genericSuperclass
        if (t is ParameterizedType) {
            val types = (t as ParameterizedType?)!!.actualTypeArguments
            type = if (types!!.isNotEmpty()) {
                types[0]
            } else {
                return null
            }
        } else {
            return null
        }
        return if (type == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            type as Class<out ViewBinding>
        }
    }
}
