/*
 * Creates its own ImageView, which the caller adds to a layout through getView. setIconSize
 * converts dp to pixels and applies them to both width and height. setSkycon stores the skycon and
 * the night flag, then swaps in the drawable from WeatherResUtils. The animated flag is only
 * stored and read back.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Shows the weather icon of a skycon in a view the caller places; its size is given in dp. */
public class SkyconManager {
    private final ImageView view;
    private boolean animated;
    private String skycon;
    private boolean night;

    public SkyconManager(Activity activity) {
        view = new ImageView(activity);
        // Setting layout params here means setIconSize always has params to change, even before
        // the view is added to a parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() { return view; }

    public void setAnimated(boolean animated) { this.animated = animated; }
    public void setAutoPlay(boolean autoPlay) { setAnimated(autoPlay); }
    public void setAnimationEnabled(boolean enabled) { setAnimated(enabled); }
    public boolean isAnimated() { return animated; }

    public void setIconSize(float dp) {
        // Pixels are truncated: 25 dp at density 1.5 is 37.5 and is set as 37.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = px;
        lp.height = px;
        view.setLayoutParams(lp);
    }
    public void setSize(float dp) { setIconSize(dp); }

    public void setSkycon(String skycon, boolean night) {
        this.skycon = skycon;
        this.night = night;
        // The third argument is the opposite of night: true by day, false at night.
        view.setImageDrawable(WeatherResUtils.getWeatherBgDrawable(view.getContext(), skycon, !night));
    }
    public void updateSkycon(String skycon, boolean night) { setSkycon(skycon, night); }

    public String getSkycon() { return skycon; }
    public boolean isNight() { return night; }
}
