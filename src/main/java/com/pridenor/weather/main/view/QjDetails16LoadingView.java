/*
 * FrameLayout subclass with no members beyond a protected no-argument constructor.
 */
package com.pridenor.weather.main.view;

import android.widget.FrameLayout;

public class QjDetails16LoadingView extends FrameLayout {
    protected QjDetails16LoadingView() {
        super(null);
    }
}
