package unnamed;

/**
 * Options of a page indicator (the banner library's indicator options under its shrunk names): q style, v slide
 * mode, u page count, B normal and checked slider widths, z slider height, y gap, x normal and checked colours.
 */
public class cs {
    public int style, slideMode, pageSize, normalWidth, checkedWidth, height, gap;
    public int normalColor = 0x80ffffff, checkedColor = 0xffffffff;

    public cs() {
        height = -1;
    }

    public void q(int style) { this.style = style; }

    public void v(int slideMode) { this.slideMode = slideMode; }

    public void u(int pageSize) { this.pageSize = pageSize; }

    public void B(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void z(int height) { this.height = height; }

    public void y(int gap) { this.gap = gap; }

    public void x(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }
}
