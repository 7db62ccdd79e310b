/*
 * Holds the settings of a list's status view and is filled only through the nested ConfigBuilder.
 * The builder's setters write straight into one config instance and return the builder for
 * chaining. The getters are read by the code that draws the view. The two isShow methods decide
 * whether a retry button shows from whether a listener was set, not from a stored flag. Many
 * builder methods are other names that forward to setErrorClickListener or
 * setOnReloadClickListener.
 */
package unnamed;

import android.view.View;

/**
 * How a list's status view looks and acts: texts and icons of its error and empty states, their retry
 * buttons (shown when a listener is set) and colours/sizes (0: the layout's own). Made with {@link ConfigBuilder}.
 */
public class StatusViewConfig {
    /**
     * The error state's texts, icon and retry listener. A string that is never set stays null, and
     * an int that is never set stays 0.
     */
    private String errorTip;
    private int errorIcon;
    private String errorRetryText;
    private View.OnClickListener errorRetryListener;
    /**
     * The empty state's counterparts of the error fields above, set through the reload-named
     * builder methods.
     */
    private String emptyTip;
    private int emptyIcon;
    private String emptyRetryText;
    private View.OnClickListener emptyRetryListener;
    /**
     * Look fields shared by both states; each stays 0 until its builder setter is called.
     */
    private int topBackgroundColor;
    private int retryBackground;
    private int retryTextColor;
    private int retryTextSize;
    private int tipTextColor;
    private int tipTextSize;

    public String getErrorTip() {
        return errorTip;
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public String getErrorRetryText() {
        return errorRetryText;
    }

    public View.OnClickListener getErrorRetryListener() {
        return errorRetryListener;
    }

    /**
     * True exactly when an error listener is set, so passing null to any of the error listener
     * setters hides the button again.
     */
    public boolean isShowErrorRetry() {
        return errorRetryListener != null;
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public String getEmptyRetryText() {
        return emptyRetryText;
    }

    public View.OnClickListener getEmptyRetryListener() {
        return emptyRetryListener;
    }

    /**
     * The same rule for the empty state: only the reload listener's presence decides, whatever
     * emptyRetryText holds.
     */
    public boolean isShowEmptyRetry() {
        return emptyRetryListener != null;
    }

    public int getTopBackgroundColor() {
        return topBackgroundColor;
    }

    public int getRetryBackground() {
        return retryBackground;
    }

    public int getRetryTextColor() {
        return retryTextColor;
    }

    public int getRetryTextSize() {
        return retryTextSize;
    }

    public int getTipTextColor() {
        return tipTextColor;
    }

    public int getTipTextSize() {
        return tipTextSize;
    }

    /**
     * A builder around a single config created together with the builder. Each setter overwrites
     * its field, so the last call wins: setRetryListener(a) followed by onErrorClick(b) leaves b
     * as the error listener.
     */
    public static class ConfigBuilder {
        /**
         * Created once per builder and returned by build, so every setter call ends up in this one
         * object.
         */
        private final StatusViewConfig config = new StatusViewConfig();

        /** Retry after an error. */
        public ConfigBuilder setErrorClickListener(View.OnClickListener listener) {
            config.errorRetryListener = listener;
            return this;
        }

        /**
         * This method and the other error-named aliases below (setOnRetryClickListener,
         * setRetryListener, setErrorRetryListener, onErrorClick, errorRetry) all set the error
         * retry listener.
         */
        public ConfigBuilder setRetryClickListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public ConfigBuilder setOnRetryClickListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public ConfigBuilder setRetryListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        /** Reload an empty list. */
        public ConfigBuilder setOnReloadClickListener(View.OnClickListener listener) {
            config.emptyRetryListener = listener;
            return this;
        }

        /**
         * Like onEmptyClick, setEmptyClickListener, setEmptyRetryListener and emptyRetry, this
         * sets the empty state's reload listener, not the error one.
         */
        public ConfigBuilder setRefreshClickListener(View.OnClickListener listener) {
            return setOnReloadClickListener(listener);
        }

        public ConfigBuilder setErrorRetryListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public ConfigBuilder onEmptyClick(View.OnClickListener listener) {
            return setOnReloadClickListener(listener);
        }

        public ConfigBuilder onErrorClick(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public ConfigBuilder setEmptyClickListener(View.OnClickListener listener) {
            return setOnReloadClickListener(listener);
        }

        public ConfigBuilder setEmptyRetryListener(View.OnClickListener listener) {
            return setOnReloadClickListener(listener);
        }

        public ConfigBuilder errorRetry(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public ConfigBuilder emptyRetry(View.OnClickListener listener) {
            return setOnReloadClickListener(listener);
        }

        public ConfigBuilder setErrorTip(String tip) {
            config.errorTip = tip;
            return this;
        }

        public ConfigBuilder setErrorIcon(int icon) {
            config.errorIcon = icon;
            return this;
        }

        public ConfigBuilder setErrorRetryText(String text) {
            config.errorRetryText = text;
            return this;
        }

        public ConfigBuilder setEmptyTip(String tip) {
            config.emptyTip = tip;
            return this;
        }

        public ConfigBuilder setEmptyIcon(int icon) {
            config.emptyIcon = icon;
            return this;
        }

        public ConfigBuilder setEmptyRetryText(String text) {
            config.emptyRetryText = text;
            return this;
        }

        public ConfigBuilder setTopBackgroundColor(int colorRes) {
            config.topBackgroundColor = colorRes;
            return this;
        }

        public ConfigBuilder setRetryBackground(int drawableRes) {
            config.retryBackground = drawableRes;
            return this;
        }

        public ConfigBuilder setRetryTextColor(int color) {
            config.retryTextColor = color;
            return this;
        }

        public ConfigBuilder setRetryTextSize(int size) {
            config.retryTextSize = size;
            return this;
        }

        public ConfigBuilder setTipTextColor(int colorRes) {
            config.tipTextColor = colorRes;
            return this;
        }

        public ConfigBuilder setTipTextSize(int size) {
            config.tipTextSize = size;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy. Setters called after build still change
         * the returned config, and calling build twice gives the same object.
         */
        public StatusViewConfig build() {
            return config;
        }
    }
}
