/*
 * Inflates item views off the main thread ahead of use and keeps them in lists by string key.
 * ensureViews works out how many views a key still lacks and calls preload that many times. Each
 * finished inflation is appended to the current list, which sits in viewsByKey for getViews to
 * return and clearViews to drop. preload also records the preloader in a static table by layout id
 * and reuses one lazily created AsyncInflater.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.SparseArrayCompat;

import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ViewPreloader{
    public static ViewPreloader instance;
    public final Context context;
    public AsyncInflater inflater;
    public final CountDownLatch latch;
    public final HashMap<String, List<View>> viewsByKey = new HashMap<>();
    public List<View> views;
    public View view;
    public int layoutId;
    public ViewGroup parent;
    public ViewPreloader(Context context) {
        this.context = context;
        latch = new CountDownLatch(1);
    }

    public static View assignView(ViewPreloader target, View view) {
        target.view = view;
        return view;
    }

    /**
     * Lazy singleton: the first caller's context is kept, and contexts passed on later calls are
     * ignored.
     */
    public static ViewPreloader getInstance(Context context) {


        if (instance==null){
            instance=new ViewPreloader(context);

        }

        return instance;
    }

    /**
     * preload adds this preloader under its layout id on every call.
     */
    public static final SparseArrayCompat<ViewPreloader> instances = new SparseArrayCompat<>();


   private void onInflated(View view, int resource, ViewGroup viewGroup, int index) {
        addView(view);
    }

    public final void addView(View view) {
        views.add(view);
    }

    public List<View> getViews(String key) {
        return viewsByKey.get(key);
    }

    @UiThread
    public void preload(@LayoutRes int resId, @Nullable ViewGroup parent, int index, AsyncInflater.OnInflateFinishedListener onInflateFinishedListener) {
        this.parent = parent;
        this.layoutId = resId;
        instances.append(layoutId, this);

        // With no listener given, the inflated view is only kept in the view field through
        // assignView.
        if (onInflateFinishedListener == null){
            onInflateFinishedListener = new AsyncInflater.OnInflateFinishedListener() {

                @Override
                public void onInflateFinished(View view, int resource, ViewGroup viewGroup, int index) {
                    assignView(ViewPreloader.this, view);
                }

            };
        }
        if (this.inflater==null){
            this.inflater=new AsyncInflater(this.context);
        }

        // The same single-count latch goes with every inflate request from this preloader.
        this.inflater.inflate(resId, parent, this.latch, onInflateFinishedListener, index);
    }

    public void ensureViews(int count, String key) {
        views = viewsByKey.get(key);
        ViewPreloader target = this;

        if (views == null) {
            views = new ArrayList<>();
        } else {
            // Only the shortfall is inflated: with 3 views stored and count 5, count becomes 2 and
            // two preloads run; with 6 stored it turns negative and none run.
            count -= views.size();
        }
        long time = System.currentTimeMillis();
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Each callback appends to whatever list the views field holds when it fires; that
                // list is put into the map right away, so it fills as inflations finish.
                target.preload(R.layout.qj_fifteen_item_forecast, null, 0, (v, resource, parent, index) -> target.onInflated(v, resource, parent, index));
            }
            target.viewsByKey.put(key, views);
        }
    }

    /**
     * Dropping the list means the next ensureViews for this key inflates the full count again.
     */
    public void clearViews(String key) {
        if (viewsByKey != null) {
            viewsByKey.remove(key);
        }
    }
}
