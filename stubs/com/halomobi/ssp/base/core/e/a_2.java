// Stand-in for the Halomobi ad SDK (com.halomobi.ssp, not served): an ad service, not rebuilt; its ad view (shrunk name), which stays empty: no ad loads.
package com.halomobi.ssp.base.core.e;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdView;

public class a_2 extends FrameLayout implements AdView {
    public final int type, code;

    public a_2(Context context, int type, int code) {
        super(context);
        this.type = type;
        this.code = code;
    }
}
