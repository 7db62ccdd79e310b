// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip, not served): a bottom bar of equal-width
// tabs; tapping a tab selects it (the others are unchecked) and tells the listener, tapping it again reselects it.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import unnamed.TabNavigator;
import unnamed.TabSelectListener;

public class PageNavigationView extends FrameLayout {
    private final LinearLayout bar;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CustomBuilder newBuilder() {
        return new CustomBuilder();
    }

    public final class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addTab(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            NavigationController controller = new NavigationController();
            for (BaseTabItem item : items) controller.addTab(controller.getItemCount(), item);
            if (!items.isEmpty()) controller.check(0);
            return controller;
        }
    }

    /**
     * Has no setupWithViewPager, so selection is not tied to a ViewPager here; the library's
     * controller can follow and drive one.
     */
    public final class NavigationController implements TabNavigator {
        private final List<BaseTabItem> tabs = new ArrayList<>();
        private final List<TabSelectListener> listeners = new ArrayList<>();
        private int selected = -1;

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public String getTabName(int index) {
            return index >= 0 && index < tabs.size() ? tabs.get(index).getTitle() : null;
        }

        @Override
        public void setSelectListener(TabSelectListener listener) {
            if (listener != null) listeners.add(listener);
        }

        @Override
        public int getSelected() {
            return selected;
        }

        @Override
        public void setSelect(int index) {
            if (index < 0 || index >= tabs.size()) return;
            int old = selected;
            if (index == old) {
                for (TabSelectListener l : new ArrayList<>(listeners)) l.onReselected(index);
                return;
            }
            check(index);
            for (TabSelectListener l : new ArrayList<>(listeners)) l.onSelected(index, old);
        }

        @Override
        public void addTab(int index, View tab) {
            BaseTabItem item = (BaseTabItem) tab;
            int at = Math.max(0, Math.min(index, tabs.size()));
            tabs.add(at, item);
            if (selected >= at) selected++;
            bar.addView(item, at, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            item.setChecked(tabs.indexOf(item) == selected);
            item.setOnClickListener(v -> setSelect(tabs.indexOf(item)));
        }

        void check(int index) {
            selected = index;
            for (int i = 0; i < tabs.size(); i++) tabs.get(i).setChecked(i == index);
        }
    }
}
