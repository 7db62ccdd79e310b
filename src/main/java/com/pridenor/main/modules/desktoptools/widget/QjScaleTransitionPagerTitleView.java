/*
 * Tab title that adds a scale effect on top of the parent's color transition: onEnter and onLeave
 * set both scales linearly from the swipe percent, between minScale and 1.
 */
package com.pridenor.main.modules.desktoptools.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A tab title that also grows while it is being selected and shrinks while it is being left. */
public class QjScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.9f;

    public QjScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** The title is no longer the selected one. */
    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.9, an enterPercent of 0.5 gives 0.95, and full entry gives 1.
        float scale = minScale + (1f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: a leavePercent of 0 keeps 1, and 1 shrinks to minScale.
        float scale = 1f + (minScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        // Takes effect at the next onEnter or onLeave, and the current scale is not reapplied.
        this.minScale = minScale;
    }
}
