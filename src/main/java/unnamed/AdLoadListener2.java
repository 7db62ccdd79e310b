/*
 * Two required outcomes: a list of loaded ads, or a code and a message.
 */
package unnamed;

import java.util.List;

/** Told what an ad SDK slot's load came to. */
public interface AdLoadListener2 {
    void onAdLoaded(List<AdInfo> ads);

    void onAdFailed(int code, String msg);
}
