/*
 * Builds a popup that lists place names as chips in a flow layout, highlights the entry at the
 * current position, and reports a tapped name with its list index to a listener before dismissing.
 * The constructor inflates the container, wires the close icon, then inflates one item per list
 * entry, adding only non-empty names to the layout. Display goes through setShowPopupWindow, which
 * either anchors the popup to a view or places it at a computed screen offset below that view. The
 * show and dismiss animations slide the panel vertically by the height of the top container.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.gnweather.fuqi.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimationBuilder;
import unnamed.DensityUtils;
import unnamed.OnPlaceSelectedListener;
import unnamed.TranslateParams;

public class SelectPopup extends BasePopupWindow {
    private final List<String> mPlaces;
    /**
     * Index into mPlaces of the entry to highlight; a value outside the list range highlights
     * nothing.
     */
    private final int mCurrentPos;
    private final Context mContext;
    public FrameLayout flyTop;
    public CommonFlowLayout flowLayout;
    /**
     * Extra vertical gap in dp below the anchor; the four-argument constructor leaves it at 0,
     * which selects anchored display.
     */
    private int mTop;
    private final OnPlaceSelectedListener mItemListener;

    public SelectPopup(Context context, List<String> places, int currentPos, OnPlaceSelectedListener itemListener) {
        super(context);
        this.mPlaces = places;
        this.mCurrentPos = currentPos;
        this.mContext = context;
        mItemListener = itemListener;
        initData();
    }

    public SelectPopup(Context context, List<String> places, int currentPos, OnPlaceSelectedListener itemListener,int top) {
        super(context);
        this.mPlaces = places;
        this.mCurrentPos = currentPos;
        this.mContext = context;
        this.mTop = top;
        mItemListener = itemListener;
        initData();
    }

    private void initData() {
        View contentView = createPopupById(R.layout.ts_common_top_popup_window);
        // Must run before the loop, because it assigns flowLayout, which the loop adds items to.
        initViews(contentView);
        setContentView(contentView);
        for (int index = 0; index < mPlaces.size(); index++) {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.ts_common_popup_item_layout, null, false);
            layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView textView = layout.findViewById(R.id.tv_tide_place);
            String place = mPlaces.get(index);
            textView.setText(place);
            // Blank names are left out of the layout, but the index still advances, so positions
            // passed to the listener match indices in mPlaces rather than visible order.
            if (!TextUtils.isEmpty(place)) {
                flowLayout.addView(layout);
            }
            if (index == mCurrentPos) {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                textView.setBackgroundResource(R.drawable.bg_popup_window_item_selected);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                textView.setBackgroundResource(R.drawable.bg_popup_window_item_normal);
            }
            // The tag carries the name back to onPlaceClicked, which reads it from the view
            // instead of indexing the list.
            textView.setTag(place);
            final int finalIndex = index;
            textView.setOnClickListener(v -> onPlaceClicked(finalIndex, v));
        }
    }

    private void initViews(View contentView) {
        flyTop = contentView.findViewById(R.id.flyTop);
        flowLayout = contentView.findViewById(R.id.custom);
        View closeImg = contentView.findViewById(R.id.icon_close);
        closeImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dismiss();
            }
        });
    }

    private void onPlaceClicked(int pos, View view) {
        Tracker.onClick(view);
        String place = (String) view.getTag();
        if (mItemListener != null) {
            mItemListener.onPlaceSelected(place, pos);
        }
        // Dismisses after notifying the listener, whether or not a listener was set.
        dismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {

        // Slides the panel in from above by the top container's height, ending at its resting
        // position.
        return AnimationBuilder.obtain()
                .setTranslate(
                        new TranslateParams()
                                .from(-flyTop.getHeight())
                                .to(0)).buildWithEnd();
    }

    @Override
    public Animation onCreateDismissAnimation() {

        return AnimationBuilder.obtain()
                .setTranslate(
                        new TranslateParams()
                                .from(0)
                                .to(-flyTop.getHeight())).build();
    }

    public void setShowPopupWindow(View view) {
        // 显示PopupWindow
        if (mTop!=0){
            final int[] points = new int[2];
            view.getLocationOnScreen(points);
            int y = points[0];
            // Example: an anchor whose top is at 300px, with a height of 100px and mTop converting
            // to 30px, gives y = 300 + 30 + 100 = 430, just below the anchor plus the gap.
            y = points[1] + DensityUtils.dp2px(mContext,mTop) + view.getHeight();
            showPopupWindow(0,y);
        }else {
            showPopupWindow(view);
        }
        setAlignBackground(true);
    }
}
