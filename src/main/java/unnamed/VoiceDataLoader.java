/*
 * A single shared instance holds the last pair handed in. Reads and writes both take its lock, so
 * a reader never gets the day value of one handoff with the month value of another.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The weather the voice tab reads out: today against tomorrow and the month ahead of the followed city. The page
 * that has the city's weather hands it here ({@link #setVoiceData}); the voice tab asks for it when it loads.
 */
public final class VoiceDataLoader {
    public interface Callback {
        void onLoaded(ContrastData contrastData, SpeechMonthState monthState);
    }

    private static final VoiceDataLoader INSTANCE = new VoiceDataLoader();
    private ContrastData contrastData;
    private SpeechMonthState monthState;

    public static VoiceDataLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void setVoiceData(ContrastData contrastData, SpeechMonthState monthState) {
        this.contrastData = contrastData;
        this.monthState = monthState;
    }

    /** Gives the voice data; both null when no weather was handed in yet. */
    public void loadVoiceData(Activity activity, Callback callback) {
        ContrastData day;
        SpeechMonthState month;
        // Copies both fields under the lock, then calls back outside it, synchronously on the
        // caller's thread, so a slow callback can't block setVoiceData.
        synchronized (this) {
            day = contrastData;
            month = monthState;
        }
        if (callback != null) callback.onLoaded(day, month);
    }

    /** Opens the page of the day's words. */
    public void openWordPage(String url) {
        Context context = AppInitializer.getInstance().getContext();
        if (context == null) context = CurrentApp.get();
        if (context == null || TextUtils.isEmpty(url)) return;
        try {
            // NEW_TASK is needed because the context may not be an activity. A failing start, such
            // as no app that handles the URL, is swallowed.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException ignored) {
        }
    }
}
