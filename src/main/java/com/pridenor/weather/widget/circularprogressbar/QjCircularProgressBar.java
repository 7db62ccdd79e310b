package com.pridenor.weather.widget.circularprogressbar;

import android.widget.ProgressBar;

/**
 * A class used to display progress in a circular form.
 */
public class QjCircularProgressBar extends ProgressBar {

    protected QjCircularProgressBar() {
        super(null);

    }
}
