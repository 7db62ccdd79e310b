/*
 * Shows one news entry as a label plus a content line inside a ConstraintLayout and makes the
 * whole row clickable. Every constructor inflates the same layout through initView. setData then
 * copies an UpgradeItem's label and url into the two text views and installs a click listener,
 * which reports the click to Tracker and opens a page through NavigationHelper with a deeplink
 * that may be rewritten first.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

import unnamed.NavigationHelper;
import unnamed.StringDecoder;
import unnamed.UpgradeResponse;

public class QjNewsFlipperChildView extends ConstraintLayout {

    private TextView mTextSign;
    private TextView mTextContent;
    private Context mContext;
    private String mPage;
    private int AroutResult;
    private Activity mActivity;

    public QjNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only this constructor records the Activity, page and AroutResult; the other three leave them
     * at null or 0.
     */
    public QjNewsFlipperChildView(Activity activity, int AroutResultL, String page) {
        super(activity);
        AroutResult = AroutResultL;
        mPage = page;
        mActivity = activity;
        initView(activity);
    }

    private void initView(Context context) {
        mContext = context;
        // Attaching to this view makes the layout's children its own, so the findViewById calls
        // below can only find them after this call.
        LayoutInflater.from(context).inflate(R.layout.qj_layout_middle_news_child_view, this, true);

        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    public void setAdClickListener(final String schema, String url, final String deeplink) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                String andrinoyschema = deeplink;
                // TextUtils.isEmpty keeps contains from running on a null deeplink; String.replace
                // swaps every occurrence of the first decoded string for the second.
                if (!TextUtils.isEmpty(deeplink) && andrinoyschema.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    andrinoyschema = andrinoyschema.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                NavigationHelper.openPage(andrinoyschema, schema);
            }
        });
    }

    public void setData(UpgradeResponse.UpgradeItem item) {
        // A null item leaves the previous text and click listener in place.
        if (item == null) {
            return;
        }
        mTextSign.setText(item.getTypeLabel());
        mTextContent.setText(item.url);

        // item.url arrives as schema and item.md5 as deeplink. Each call replaces the earlier
        // listener, since a view keeps only one OnClickListener.
        setAdClickListener(item.url, item.getTypeLabel(), item.md5);
    }


}
