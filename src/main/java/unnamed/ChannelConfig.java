/*
 * CURRENT is the sole instance. getName prefers ChannelUtils' cached field and falls back to
 * getCachedChannel when that is empty. A RuntimeException or a null becomes "", so it never
 * returns null.
 */
package unnamed;

import android.text.TextUtils;

/** The install channel this build runs under ({@link ChannelUtils}); compared with the channel kept at the last start. */
public final class ChannelConfig {
    public static final ChannelConfig CURRENT = new ChannelConfig();

    private ChannelConfig() {
    }

    public String getName() {
        String name = ChannelUtils.cachedChannel;
        if (TextUtils.isEmpty(name)) {
            try {
                name = ChannelUtils.getCachedChannel();
            } catch (RuntimeException e) {
                name = "";
            }
        }
        return name == null ? "" : name;
    }
}
