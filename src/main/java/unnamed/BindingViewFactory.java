/*
 * Walks the activity's class chain below Activity by reflection. It looks first for a binding
 * field to fill and then for an initView method that gives a layout id. The first field that can
 * be filled wins, and the concrete class is searched before its superclasses.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Makes the content view of a page that asks for its "binding view": when the page declares a view binding
 * field (an empty field whose type is a generated binding), that binding is inflated, stored in the field and
 * its root returned; else the page's layout ({@code int initView(Bundle)}) is inflated; null when it has none.
 */
public final class BindingViewFactory {
    private BindingViewFactory() {
    }

    public static View create(Activity activity, Bundle savedInstanceState) {
        if (activity == null) {
            return null;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Skips static fields, types that are not bindings, and the bare ViewBinding
                // interface, which has no static inflate to call.
                if (Modifier.isStatic(f.getModifiers()) || !ViewBinding.class.isAssignableFrom(f.getType())
                        || f.getType() == ViewBinding.class) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    // A field that already holds a binding is left alone, and the search moves on
                    // to the next field.
                    if (f.get(activity) != null) {
                        continue;
                    }
                    // Generated bindings have a static inflate(LayoutInflater). A type without it
                    // throws, the failure is logged, and the search goes on.
                    Method inflate = f.getType().getMethod("inflate", LayoutInflater.class);
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    f.set(activity, binding);
                    return binding.getRoot();
                } catch (ReflectiveOperationException | RuntimeException e) {
                    LogUtils2.w("BindingViewFactory", "binding not made: " + e);
                }
            }
        }
        int layout = layoutOf(activity, savedInstanceState);
        // A layout id of 0 means none was found, so no view is made.
        return layout == 0 ? null : inflater.inflate(layout, null, false);
    }

    private static int layoutOf(Activity activity, Bundle savedInstanceState) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("initView", Bundle.class);
                // If the method named initView returns some other type, the search stops with 0
                // instead of trying the superclasses.
                if (m.getReturnType() != int.class) {
                    return 0;
                }
                m.setAccessible(true);
                // invoke boxes the int return value, and it is unboxed here.
                return (Integer) m.invoke(activity, savedInstanceState);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return 0;
            }
        }
        return 0;
    }

    public static View createBindingView(Activity activity, Bundle savedInstanceState) {
        return create(activity, savedInstanceState);
    }

    public static View createView(Activity activity, Bundle savedInstanceState) {
        return create(activity, savedInstanceState);
    }
}
