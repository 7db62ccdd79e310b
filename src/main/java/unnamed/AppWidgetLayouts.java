/*
 * Groups widget layout resource ids and a set of decoded string constants as interface fields,
 * which are implicitly public, static and final. Each layout id comes from the generated R class
 * through a small static method. All fields are assigned in textual order when the interface is
 * first initialized.
 */
package unnamed;

import com.gnweather.fuqi.R;

public interface AppWidgetLayouts {

    /**
     * These values come from method calls, so they are not compile-time constants. The first read
     * of any field here initializes the interface and also runs every decode call below.
     */
    int widgetSmall4x1Layout = resolveWidgetSmall4x1Layout();
    int widget4x2Layout = resolveWidget4x2Layout();
    int widget4x1Layout = resolveWidget4x1Layout();
    int widget5x2Layout = resolveWidget5x2Layout();
    int widget4x3Layout = resolveWidget4x3Layout();

    public static final String stringF = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringQ = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringU = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringV = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same 4x1 resource as resolveWidget4x1Layout, so widgetSmall4x1Layout and
     * widget4x1Layout hold equal ids.
     */
    static int resolveWidgetSmall4x1Layout() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    static int resolveWidget4x1Layout() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    static int resolveWidget4x2Layout() {
        return R.layout.qj_appwidget_layout_4x2;
    }

    static int resolveWidget4x3Layout() {
        return R.layout.qj_appwidget_layout_4x3;
    }

    static int resolveWidget5x2Layout() {
        return R.layout.qj_appwidget_layout_5x2;
    }

    /**
     * Although it is declared after the methods, it is assigned during the same initialization,
     * after stringX.
     */
    int layout5x1 = resolveWidget5x1Layout();

    static int resolveWidget5x1Layout() {
        return R.layout.qj_appwidget_layout_5x1;
    }
}
