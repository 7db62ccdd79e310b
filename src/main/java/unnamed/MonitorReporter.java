package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Calls the monitor addresses that news items carry (shown, clicked, downloaded ...), and keeps a log of them. */
public final class MonitorReporter {
    private static final MonitorReporter INSTANCE = new MonitorReporter();
    private final List<String> reported = new ArrayList<>();
    private OkHttpClient client;

    private MonitorReporter() {
    }

    public static MonitorReporter getInstance() {
        return INSTANCE;
    }

    /** Calls each address once, in the background; bad addresses are skipped. */
    public void report(Context context, List<String> urls) {
        if (urls == null) return;
        for (String url : urls) {
            if (TextUtils.isEmpty(url) || okhttp3.HttpUrl.parse(url) == null) continue;
            synchronized (this) {
                reported.add(url);
                if (client == null) client = new OkHttpClient();
            }
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }

    public void reportViewMonitor(Context context, List<String> urls) {
        report(context, urls);
    }

    /** The addresses called so far from the given one on, one a line. */
    public synchronized String getMonitorText(Context context, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(0, from); i < reported.size(); i++) sb.append(reported.get(i)).append('\n');
        return sb.toString();
    }
}
