/*
 * Stateless singleton that reads every value fresh on each call, from AppContextHolder or, for the
 * channel, from QjMainApp. The dialogs therefore always see current values.
 */
package unnamed;

import android.content.Context;

/** The regular dialogs' settings as those dialogs name them: the app's name, version and channel in their texts, the tips colour. */
public final class OsRegularConfig {
    private static final OsRegularConfig INSTANCE = new OsRegularConfig();

    public static OsRegularConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public String getAppName() {
        return AppContextHolder.getInstance().getAppName();
    }

    public String getAppVersion() {
        return AppContextHolder.getInstance().getAppVersion();
    }

    /**
     * The channel is the only value not taken from AppContextHolder.
     */
    public String getChannel() {
        return com.pridenor.main.app.QjMainApp.getChannel();
    }

    /**
     * The tips colour is the holder's text colour, returned as an int colour value.
     */
    public int getTipsColor() {
        return AppContextHolder.getInstance().getTextColor();
    }
}
