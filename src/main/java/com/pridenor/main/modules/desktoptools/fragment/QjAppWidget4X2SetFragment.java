/*
 * Supplies only a layout and the receiver name to the shared settings base, where loading, saving,
 * redrawing and pinning all happen.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import com.gnweather.fuqi.R;

/** The look settings of the 4X2 desktop widget. */
public class QjAppWidget4X2SetFragment extends QjAppWidgetBaseSetFragment {
    public static QjAppWidget4X2SetFragment newInstance(int type) {
        QjAppWidget4X2SetFragment fragment = new QjAppWidget4X2SetFragment();
        // setArguments must run before the fragment is added to a manager, so it is called right
        // after construction.
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.qj_fragment_appwidget_4x2;
    }

    @Override
    protected String receiverClassName() {
        return "com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver";
    }
}
