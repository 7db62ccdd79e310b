/*
 * Reflection helper that finds a page's ViewBinding class from its generic superclass and calls
 * that class's static inflate method. Both public methods return null when the page is null or
 * names no binding class, and wrap any reflection failure in IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates a page's view binding: the binding class is the page's generic superclass argument (e.g.
 * {@code BaseBusinessActivity<QjActivityXBinding>}), made by its static {@code inflate}.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /** The first ViewBinding class among the type arguments of the page's superclasses, or null. */
    static Class<?> bindingClass(Class<?> pageClass) {
        // Walks up from the page class itself, so a subclass of a page declared as Base<XBinding>
        // still finds XBinding one level higher. Type variables such as T are not Class objects
        // and are skipped.
        for (Class<?> c = pageClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    public static ViewBinding inflateActivityBinding(Activity activity) {
        Class<?> cls = activity == null ? null : bindingClass(activity.getClass());
        if (cls == null) {
            return null;
        }
        try {
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            // inflate is static, so invoke gets a null receiver.
            return (ViewBinding) inflate.invoke(null, activity.getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't inflate " + cls.getName(), e);
        }
    }

    public static ViewBinding inflateFragmentBinding(Fragment fragment, ViewGroup container) {
        Class<?> cls = fragment == null ? null : bindingClass(fragment.getClass());
        if (cls == null) {
            return null;
        }
        LayoutInflater inflater = fragment.getLayoutInflater();
        try {
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment returns the root view and the fragment
            // manager adds it to the container.
            return (ViewBinding) inflate.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException e) {
            try {
                // merge-rooted layouts only have inflate(inflater, parent)
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                return (ViewBinding) inflate.invoke(null, inflater, container);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("can't inflate " + cls.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't inflate " + cls.getName(), e);
        }
    }
}
