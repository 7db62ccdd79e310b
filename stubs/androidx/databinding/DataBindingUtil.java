// Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (not served). The generated mappers
// recognise a layout by tags whose texts are hidden in this build, so a layout's binding is found by name instead:
// layout qj_foo_bar is bound by <package>.QjFooBarBindingImpl, the package being that of the binding class that asks.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    /** The app sets no default component: its binding adapters are static. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, DataBindingComponent component, String pkg) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(component, view, layoutId, pkg);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId, String pkg) {
        // The real DataBindingUtil asks the generated mapper and gives null for an unknown layout;
        // here the class name comes from the layout's entry name, and a missing class throws.
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(pkg).append('.');
        for (String part : name.split("_")) {
            if (part.isEmpty()) continue;
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("BindingImpl");
        try {
            Constructor<?> c = Class.forName(cls.toString()).getDeclaredConstructor(DataBindingComponent.class, View.class);
            c.setAccessible(true);
            return (T) c.newInstance(component, root);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no data binding " + cls + " for layout " + name, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + cls, e);
        }
    }
}
