package unnamed;

/** The user's font size choice (standard or big), kept in the app's settings. */
public final class BigFontManager {
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final BigFontManager INSTANCE = new BigFontManager();
    /** For Kotlin callers that reach it as a companion. */
    public static final Holder Companion = new Holder();

    private BigFontManager() {
    }

    public static BigFontManager getInstance() {
        return INSTANCE;
    }

    public boolean isBigFont() {
        return PreferenceManager.getInstance().getBoolean(KEY, false);
    }

    public void setBigFont(boolean big) {
        PreferenceManager.getInstance().putBoolean(KEY, big);
    }

    /** Name of the chosen mode. */
    public String getModeName() {
        return isBigFont() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Holder {
        Holder() {
        }

        public BigFontManager getInstance() {
            return INSTANCE;
        }
    }
}
