package com.component.osvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** The list of a video's definitions, shown above the definition button. */
public class VideoPopWindow extends PopupWindow {

    public interface OnItemListener {
        void OnClick(int index);
    }

    private OnItemListener onItemListener;
    private final LinearLayout content;

    public VideoPopWindow(Context context, List<QSVideo> videoList, int defIndex) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xCC000000);
        int pad = Util.dp2px(context, 8);
        for (int i = 0; i < videoList.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            String name = videoList.get(i).definition();
            item.setText(name == null ? String.valueOf(i + 1) : name);
            item.setTextColor(i == defIndex ? 0xFF2D8CF0 : Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                if (onItemListener != null) onItemListener.OnClick(index);
                dismiss();
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /** Shows the list above the given view, centred on it. */
    public void showTop(View anchor) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2,
                location[1] - content.getMeasuredHeight());
    }
}
