/*
 * Gives the shared settings base a layout and a receiver class name, and the base then reads,
 * keeps and applies every setting from them.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import com.gnweather.fuqi.R;

/** The look settings of the 4X1 desktop widget. */
public class QjAppWidget4X1SetFragment extends QjAppWidgetBaseSetFragment {
    public static QjAppWidget4X1SetFragment newInstance(int type) {
        QjAppWidget4X1SetFragment fragment = new QjAppWidget4X1SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.qj_fragment_appwidget_x1;
    }

    @Override
    protected String receiverClassName() {
        // The widgets placed through this receiver are the ones that get redrawn and pinned.
        return "com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver";
    }
}
