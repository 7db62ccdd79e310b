// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): where one title lies.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    /**
     * Unlike the library's PositionData, this stub keeps no content bounds (mContentLeft and its
     * siblings).
     */
    public int mLeft, mTop, mRight, mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
