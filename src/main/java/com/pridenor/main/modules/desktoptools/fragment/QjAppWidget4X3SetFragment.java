/*
 * Hands the shared settings base the layout and receiver name for this size, and adds nothing
 * else.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import com.gnweather.fuqi.R;

/** The look settings of the 4X3 desktop widget. */
public class QjAppWidget4X3SetFragment extends QjAppWidgetBaseSetFragment {
    public static QjAppWidget4X3SetFragment newInstance(int type) {
        QjAppWidget4X3SetFragment fragment = new QjAppWidget4X3SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    protected int layoutRes() {
        // The layout must hold the ids the base looks up, or the setting behind a missing id is
        // skipped.
        return R.layout.qj_fragment_appwidget_x3;
    }

    @Override
    protected String receiverClassName() {
        return "com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver";
    }
}
