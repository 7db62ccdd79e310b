// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): the base of the generated
// *BindingImpl classes. It finds the bound views (by id, and the roots of included layouts), re-runs the bindings
// on the main looper after requestRebind(), watches LiveData fields for the lifecycle owner and tells
// property-change callbacks.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final LiveData<?>[] liveFields;
    private final Observer<?>[] liveObservers;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        liveFields = new LiveData<?>[localFieldCount];
        liveObservers = new Observer<?>[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Unlike the real class, nothing stops a re-entrant call while bindings are running, and no
     * rebind callbacks are asked first.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) other.executeBindings();
    }

    /**
     * The real class skips the rebind while the lifecycle owner is below STARTED and posts it to
     * the Choreographer; this one always posts to the main-looper handler.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    /**
     * The real class keys this tag with R.id.dataBinding; here the view's plain tag is replaced,
     * so any "binding_" or "layout/" tag it carried is lost.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Unlike the real class, no lifecycle observer is added to run pending bindings when the owner
     * starts; only the LiveData observers move to the new owner.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        for (int i = 0; i < liveFields.length; i++) {
            if (liveFields[i] != null) observe(i, liveFields[i], owner);
        }
        mLifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Watches {@code liveData} as local field {@code localFieldId}; returns whether it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveFields[localFieldId] == liveData) return false;
        unregister(localFieldId);
        liveFields[localFieldId] = liveData;
        if (liveData != null && mLifecycleOwner != null) observe(localFieldId, liveData, mLifecycleOwner);
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void observe(int localFieldId, LiveData<?> liveData, LifecycleOwner owner) {
        if (liveObservers[localFieldId] != null) ((LiveData) liveData).removeObserver(liveObservers[localFieldId]);
        liveObservers[localFieldId] = null;
        if (owner == null) return;
        // The real class observes through a listener that holds the binding only weakly; this
        // lambda keeps the binding reachable for as long as the LiveData holds the observer.
        Observer<Object> observer = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) requestRebind();
        };
        liveObservers[localFieldId] = observer;
        ((LiveData) liveData).observe(owner, observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void unregister(int localFieldId) {
        if (liveFields[localFieldId] != null && liveObservers[localFieldId] != null) {
            ((LiveData) liveFields[localFieldId]).removeObserver(liveObservers[localFieldId]);
        }
        liveFields[localFieldId] = null;
        liveObservers[localFieldId] = null;
    }

    public void unbind() {
        for (int i = 0; i < liveFields.length; i++) unregister(i);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback c : new ArrayList<>(callbacks)) c.onPropertyChanged(this, fieldId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId, callerPackage());
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent, callerPackage());
    }

    /**
     * The real class finds bindings through the generated mapper; here the *BindingImpl is looked
     * up in the package of the first caller that is neither this class nor DataBindingUtil.
     */
    private static String callerPackage() {
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(s -> s.map(StackWalker.StackFrame::getDeclaringClass)
                        .filter(c -> c != ViewDataBinding.class && c != DataBindingUtil.class)
                        .findFirst().orElse(ViewDataBinding.class));
        return caller.getPackage().getName();
    }

    /**
     * Finds the bound views under {@code root}: bindings[0] is the root, a view tagged "binding_N" goes to index N, a
     * view whose id is in viewsWithIds goes to that index, and the root of an included layout becomes its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        ArrayDeque<Integer> free = new ArrayDeque<>();
        if (includes != null) freeSlots(root, numBindings, viewsWithIds, free);
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, free);
        return bindings;
    }

    /** The slots that neither a tagged view nor an id takes: included layouts whose indexes are not given get them. */
    private static void freeSlots(View root, int numBindings, SparseIntArray viewsWithIds, ArrayDeque<Integer> free) {
        boolean[] taken = new boolean[numBindings];
        taken[0] = true;
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.getTag() instanceof String && ((String) v.getTag()).startsWith("binding_")) {
                int index = parseIndex(((String) v.getTag()).substring("binding_".length()));
                if (index >= 0 && index < numBindings) taken[index] = true;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        for (int i = 0; viewsWithIds != null && i < viewsWithIds.size(); i++) {
            int index = viewsWithIds.valueAt(i);
            if (index >= 0 && index < numBindings) taken[index] = true;
        }
        for (int i = 0; i < numBindings; i++) if (!taken[i]) free.add(i);
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot,
                                    ArrayDeque<Integer> free) {
        Object tag = view.getTag();
        if (isRoot) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = parseIndex(((String) tag).substring("binding_".length()));
            if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int parentIndex = indexOf(bindings, view);
        String pkg = callerPackage();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && parentIndex >= 0 && includes.layouts[parentIndex] != null
                    && bindInclude(component, child, bindings, includes, parentIndex, pkg, free)) {
                continue;
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false, free);
        }
    }

    /**
     * An included layout's root carries the tag "layout/<layout name>_0"; it is bound as that layout. Where the name is
     * not given, the layout id's entry name stands for it; where the index is not given, the next free slot is taken.
     */
    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
                                       IncludedLayouts includes, int parentIndex, String pkg, ArrayDeque<Integer> free) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) return false;
        String[] names = includes.layouts[parentIndex];
        int[] indexes = includes.indexes[parentIndex];
        int[] layoutIds = includes.layoutIds[parentIndex];
        for (int j = 0; j < layoutIds.length; j++) {
            String name = j < names.length ? names[j] : child.getResources().getResourceEntryName(layoutIds[j]);
            if (!tag.equals("layout/" + name + "_0")) continue;
            int slot = j < indexes.length ? indexes[j] : (free.isEmpty() ? -1 : free.poll());
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child, layoutIds[j], pkg);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int indexOf(Object[] bindings, View view) {
        for (int i = 0; i < bindings.length; i++) if (bindings[i] == view) return i;
        return -1;
    }

    /** The layouts included by each bound view group: their names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
