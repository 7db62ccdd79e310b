/*
 * A plain holder of indicator settings. Each setter writes public fields directly, and the paired
 * setters set two fields at once.
 */
package unnamed;

/**
 * Options of a page indicator (the banner library's indicator options): style, slide mode, page count, normal and
 * checked slider widths, slider height, gap, normal and checked colours.
 */
public class IndicatorOptions {
    /**
     * All of these start at 0 except height, which the constructor sets to -1 until
     * setSliderHeight is called.
     */
    public int style, slideMode, pageSize, normalWidth, checkedWidth, height, gap;
    /**
     * ARGB colour ints. The normal slider is white with alpha 0x80 and the checked one is opaque
     * white, until setSliderColor changes them.
     */
    public int normalColor = 0x80ffffff, checkedColor = 0xffffffff;

    public IndicatorOptions() {
        height = -1;
    }

    public void setIndicatorStyle(int style) { this.style = style; }

    public void setSlideMode(int slideMode) { this.slideMode = slideMode; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderHeight(int height) { this.height = height; }

    public void setSliderGap(int gap) { this.gap = gap; }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }
}
