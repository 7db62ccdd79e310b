/*
 * Holds the Application and an optional OsRegularBean and serves them to other code as resource
 * strings, dimensions, the app label, permission texts and theme colours. Each colour getter falls
 * back to R.color.regular_theme_color when no bean is set or the bean's colour field is 0, and
 * otherwise resolves the bean's colour resource. Methods that read resources need init or
 * setApplication called first, because application starts null. One instance lives in
 * InstanceHolder and is reached through getInstance or the static instance field.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jalriria.component.regular.bean.OsRegularBean;
import com.gnweather.fuqi.R;

public class AppContextHolder {
    /**
     * Static, so the label is cached once for the process; an empty value counts as not cached and
     * triggers another lookup.
     */
    public static String cachedAppName;
    public OsRegularBean regularBean = null;
    public Application application = null;

    public static AppContextHolder getInstance() {
        return InstanceHolder.instance;
    }

    /** The same holder, as the angling page names it. */
    public static final AppContextHolder instance = InstanceHolder.instance;

    /** A short toast of the message. */
    public void showMessage(String message) {
        ToastUtils.showShortText(message);
    }

    /** Starts the activity from the application (in a new task). */
    public void startActivity(android.content.Intent intent) {
        AppContextHolder2.startActivity(intent);
    }

    /**
     * Returns this so set-up can chain, as in getInstance().init(app).config(bean).
     */
    public AppContextHolder setApplication(Application mContext) {
        this.application = mContext;
        return this;
    }

    public AppContextHolder setRegularBean(OsRegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    /**
     * The first call with a non-empty result fills the cache, and later calls skip the
     * PackageManager.
     */
    public String getAppName() {
        if (!TextUtils.isEmpty(cachedAppName)) {
            return cachedAppName;
        }
        cachedAppName = loadAppName();
        return cachedAppName;
    }

    public Application getApplication() {
        return application;
    }

    public AppContextHolder init(Application application) {
        return setApplication(application);
    }

    public AppContextHolder config(OsRegularBean regularBean) {
        return setRegularBean(regularBean);
    }

    public Application getContext() {
        return application;
    }

    public String getString(int id) {
        return getStringRes(id);
    }

    /**
     * Like the two getters below, yields an empty string only while no bean is set; once one is
     * set, its field is returned as is, null included.
     */
    public String getPermissionInfo() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionInfo;
    }

    public String getPermissionName() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionName;
    }

    public String getPermissionShort() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionShort;
    }

    /**
     * Reads the label of the app's own package; getApplicationLabel returns a CharSequence, which
     * is cast to String, and a NameNotFoundException is swallowed.
     */
    public String loadAppName() {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = application.getApplicationContext().getPackageManager();
            ai = pm.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return (String) pm.getApplicationLabel(ai);
    }

    /**
     * Resources.getDimension gives the value in pixels as an unrounded float.
     */
    public float getDimen(int id) {
        return application.getResources().getDimension(id);
    }

    /**
     * A field value of 0 means not set, since 0 is never a valid resource id; for example, a bean
     * with highLightColor 0 still gets the theme colour.
     */
    public int getHighLightColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        if (regularBean.highLightColor == 0) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(application, regularBean.highLightColor);
    }

    /**
     * Same result as getHighLightColor under a second spelling.
     */
    public int getHighlightColor() {
        return getHighLightColor();
    }

    /** Colour of a regular dialog's tips text: the theme's normal colour. */
    public int getTextColor() {
        return getNormalColor();
    }

    /**
     * Same two-step fallback as the highlight colour, using the bean's normalColor.
     */
    public int getNormalColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        if (regularBean.normalColor == 0) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(application, regularBean.normalColor);
    }

    /**
     * Same fallback, using the bean's pressColor.
     */
    public int getPressColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        if (regularBean.pressColor == 0) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(application, regularBean.pressColor);
    }

    /**
     * Throws Resources.NotFoundException when id names no string resource.
     */
    public String getStringRes(int id) {
        return application.getResources().getString(id);
    }

    /**
     * Same fallback, using the bean's themeColor; getKeywordColor returns this value.
     */
    public int getThemeColor() {

        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        if (regularBean.themeColor == 0) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(application, regularBean.themeColor);
    }

    /** The app's version name (shown in the agreement update text). */
    public String getAppVersion() {
        return DeviceInfo.getAppVersion();
    }

    /** Colour of the agreement/policy links in the privacy texts: the highlight colour. */
    public int getLinkColor() {
        return getHighLightColor();
    }

    /** Colour of the highlighted keywords of a text: the theme colour. */
    public int getKeywordColor() {
        return getThemeColor();
    }

    /**
     * Holder idiom: the JVM creates the instance thread-safely when this class is first
     * initialised, which the outer class's static instance field already causes.
     */
    public static class InstanceHolder {
        public static AppContextHolder instance = new AppContextHolder();
    }
}
