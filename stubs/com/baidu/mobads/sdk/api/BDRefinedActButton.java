// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; the action button of a native ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BDRefinedActButton extends TextView {
    private NativeResponse adData;

    public BDRefinedActButton(Context context) { super(context); }

    public BDRefinedActButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdData(NativeResponse adData) { this.adData = adData; }
}
