/*
 * A single shared popup that fills a caller-supplied container with a vertical list of the beans
 * last passed to setChooseBeans, then shows or hides that container. attachPopup inflates a new
 * list view each time, attaches an adapter that reports picks through the IndexCallback, and
 * replaces the container's children. When a different container is attached, the previous one is
 * hidden and the current dismiss listener is told. toggle and dismiss change only visibility and
 * fire the show or dismiss listener, so attachPopup must run first or they do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.video.adapter.QjChooseAdapter;
import com.module.video.core.bean.QjChooseBean;

import java.util.List;

public class ChooseListPopup {

    /**
     * The holder class is loaded on first use of getInstance, so the single instance is built
     * lazily, and JVM class initialisation makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public final static ChooseListPopup instance = new ChooseListPopup();
    }

    public Context context;

    /**
     * Only attachPopup passes this list to the adapter, so a later setChooseBeans call reaches the
     * screen only on the next attach.
     */
    public List<QjChooseBean> chooseBeans = null;
    public ViewGroup container = null;

    public DismissListener dismissListener = null;

    public ShowListener showListener = null;

    public static ChooseListPopup getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Does nothing until a container has been attached. It fires the listener even when the
     * container is already hidden, and fires it before hiding.
     */
    public void dismiss() {
        if (container == null) {
            return;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        container.setVisibility(View.GONE);
    }

    public void attachPopup(Context context, ViewGroup container, IndexCallback callback) {
        if (container == null) {
            return;
        }
        this.context = context;
        if (this.container != null) {
            // Re-attaching to the same container skips this step, so the listener does not fire,
            // and only the children below are replaced.
            if (this.container != container) {
                //把上一个 container 先 dismiss
                this.container.setVisibility(View.GONE);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }
        // The new view is added but visibility is left alone, so a container that is currently
        // GONE stays hidden until toggle is called.
        this.container = container;
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.qj_video_view_popupview, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        QjChooseAdapter adapter = new QjChooseAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setData(chooseBeans);
        adapter.setListener(callback);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Clears the earlier popup view so that repeated attaches do not stack copies inside the
        // container.
        this.container.removeAllViews();
        this.container.addView(popupView, layoutParams);
    }

    public void showWithDismiss(Context context, ViewGroup container,
                                IndexCallback callback, DismissListener dismissListener) {
        attachPopup(context, container, callback);
        // The listener is assigned after attachPopup, so a dismiss fired while switching
        // containers goes to the listener that was set before this call.
        this.dismissListener = dismissListener;
    }

    public void showWithCallbacks(Context context, ViewGroup container, IndexCallback callback,
                                  DismissListener dismissListener, ShowListener showListener) {
        attachPopup(context, container, callback);
        this.dismissListener = dismissListener;
        this.showListener = showListener;
    }

    public void setChooseBeans(List<QjChooseBean> chooseBeans) {
        this.chooseBeans = chooseBeans;
    }

    /**
     * Showing covers both GONE and INVISIBLE, because any state other than VISIBLE takes the else
     * branch.
     */
    public void toggle() {
        if (container == null) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) { //展示着的，就关闭
            dismiss();
        } else {
            container.setVisibility(View.VISIBLE);
            if (showListener != null) {
                showListener.onShow();
            }
        }
    }
}
