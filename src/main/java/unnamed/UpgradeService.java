/*
 * Singleton that runs the upgrade check, the package download and file uploads one at a time on a
 * single worker thread, and hands every outcome back on the main thread. A check that finds a
 * newer version stores its name, serial number and download link in volatile fields, and
 * startDownload reads them later, so a download can only start after such a check. The in-flight
 * download Call serves both as a guard against a second download and as the handle cancelDownload
 * uses. Events go to whichever listener is set when the main thread delivers them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.upgrade.OsUpgradeServerDelegateImp;
import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The upgrade server's client: asks whether a newer version is out ({@code upgrade/check}, answered with
 * {@code {"code":200,"data":{versionNo, versionSerialNo, forcedUpdate, downloadUrl, changeDesc, upgradeRate?,
 * dialogType?}}}; no data = up to date), downloads the new package, uploads files ({@code upgrade/upload},
 * answered with the list of their addresses). The server is the app's server setting ({@link RetrofitManager}).
 * Results reach the {@link UpgradeListener} on the main thread.
 */
public final class UpgradeService {
    private static final UpgradeService INSTANCE = new UpgradeService();
    static final String CHECK_PATH = "upgrade/check";
    static final String UPLOAD_PATH = "upgrade/upload";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One worker thread: a download queued behind a check waits for it, uploads wait their turn
     * too, and so the network calls made here never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Read when each event is delivered, not when it is posted. Replacing it hands pending events
     * to the new listener, and setting null drops them.
     */
    private volatile UpgradeListener listener;
    private volatile String versionName = "";
    private volatile String versionCode = "";
    /**
     * Written only by a check that found an upgrade; until then startDownload does nothing.
     */
    private volatile String downloadUrl;
    private volatile String param = "";
    /**
     * Non-null while a download is queued or running, so startDownload refuses a second one. The
     * worker clears it in its finally block.
     */
    private volatile Call download;

    private UpgradeService() {
    }

    public static UpgradeService obtain() {
        return INSTANCE;
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    /** The newer version found by the last check ("" before). */
    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /** Front-download setting handed over by the app. */
    public void setParam(String param) {
        this.param = param == null ? "" : param;
    }

    public String getParam() {
        return param;
    }

    /** Checks for an upgrade of the app of {@code context} (no tip shown). */
    public void checkUpgrade(Context context, boolean showError) {
        OsUpgradeRequestEntity entity = new OsUpgradeRequestEntity("0", OsUpgradeServerDelegateImp.Companion.getAppKey(),
                OsUpgradeServerDelegateImp.Companion.getChannel(), "" + AppInfo.getVersionCode(context),
                AppInfo.getVersionName(context), WeatherConfig.getCityCode());
        requestUpgrade(entity, showError);
    }

    /**
     * Asks the server about {@code request}'s version. A newer one: onShowInfo and onShowDialog; the same or
     * older: onNoUpgrade, then (when the user asked, {@code hasTip}) onError with the "up to date" text, else
     * onFinish; no answer: onFailure.
     */
    public void requestUpgrade(OsUpgradeRequestEntity request, boolean hasTip) {
        // onStart is posted before the request is even queued, so a tip can appear at once.
        if (hasTip) {
            post(l -> l.onStart());
        }
        executor.execute(() -> {
            JsonObject data;
            try {
                // Every kind of failure ends in onFailure with code -1 and the exception message:
                // no connection, a non-2xx reply, a non-success code or unreadable JSON.
                data = dataOf(call(new Request.Builder().url(url(CHECK_PATH))
                        .post(RequestBody.create(JSON, new Gson().toJson(request))).build()));
            } catch (IOException | RuntimeException e) {
                post(l -> l.onFailure("-1", String.valueOf(e.getMessage())));
                return;
            }
            // An unreadable current code counts as 0, so any positive server serial is newer.
            // Example: a current 105 with versionSerialNo 106 gives an upgrade, while 105 or 104
            // gives onNoUpgrade.
            long current = parseLong(request.versionCode);
            long serial = data == null ? 0 : getLong(data, "versionSerialNo");
            // A missing data field, or one that is not an object, also means the app is up to
            // date.
            if (data == null || serial <= current) {
                post(l -> {
                    l.onNoUpgrade();
                    if (hasTip) {
                        Context c = AppContextProvider.getContext();
                        // The up-to-date text goes out through onError with code 0 so that a check
                        // the user asked for can show it. Without a context the text is empty.
                        l.onError(0, c == null ? "" : c.getString(com.gnweather.fuqi.R.string.core_upgrade_latest));
                    } else {
                        l.onFinish();
                    }
                });
                return;
            }
            // Only the value 1 forces the upgrade; 0, a missing field or any other number does
            // not.
            boolean force = getLong(data, "forcedUpdate") == 1;
            // These fields are written on the worker before the post, so a startDownload started
            // from the delivered dialog sees them.
            versionName = getString(data, "versionNo");
            versionCode = String.valueOf(serial);
            downloadUrl = getString(data, "downloadUrl");
            int type = (int) getLong(data, "dialogType");
            OsShowInfoEntity info = new OsShowInfoEntity(versionName, getString(data, "upgradeRate"),
                    getString(data, "changeDesc"), type > 0 ? type : (force ? 1 : 3));
            post(l -> {
                l.onShowInfo(info);
                l.onShowDialog(force);
            });
        });
    }

    /** Downloads the package of the version found last into the app's cache: onProgress, then onSuccess(path). */
    public void startDownload() {
        String link = downloadUrl;
        Context context = AppContextProvider.getContext();
        // Nothing happens without a found link or a context, or while another download is queued
        // or running, and no event is posted in those cases.
        if (TextUtils.isEmpty(link) || context == null || download != null) {
            return;
        }
        HttpUrl target = HttpUrl.parse(link);
        // A link that is not a full URL is taken as a path on the configured server with its
        // leading slash removed: /pkg/a.apk becomes the base plus pkg/a.apk.
        if (target == null) {
            target = HttpUrl.parse(url(link.startsWith("/") ? link.substring(1) : link));
        }
        if (target == null) {
            post(l -> l.onFailure("-1", link));
            return;
        }
        Call call = RetrofitManager.getInstance().getClient().newCall(new Request.Builder().url(target).build());
        // Set on the calling thread before the worker runs, so a second call made at once is
        // already refused.
        download = call;
        UpdateChecker.getInstance().setDownloading(true);
        // The name carries the found serial, for example cacheDir/upgrade/app-106.apk. An earlier
        // file with the same name is overwritten.
        File file = new File(new File(context.getCacheDir(), "upgrade"), "app-" + versionCode + ".apk");
        executor.execute(() -> {
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates cacheDir/upgrade the first time it is used.
                file.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // done changes on each pass, so the lambda captures this per-chunk copy
                        // instead.
                        long p = done;
                        // One event is posted per chunk read, each at most 8192 bytes. When the
                        // length is unknown (-1), the reported total equals the bytes so far, so
                        // three full chunks give onProgress(24576, 24576).
                        post(l -> l.onProgress(p, total < 0 ? p : total));
                    }
                }
                String path = file.getAbsolutePath();
                post(l -> l.onSuccess(path));
            } catch (IOException | RuntimeException e) {
                // A cancelled or failed download removes the partial file, so no truncated package
                // is left behind.
                file.delete();
                post(l -> l.onFailure("-1", String.valueOf(e.getMessage())));
            } finally {
                // Runs however the download ends, so the guard and UpdateChecker's flag are
                // cleared after success, failure or cancel.
                download = null;
                UpdateChecker.getInstance().setDownloading(false);
            }
        });
    }

    /**
     * There is no resume: pausing cancels, and the worker then deletes the partial file and
     * reports onFailure.
     */
    public void pauseDownload() {
        cancelDownload();
    }

    public void cancelDownload() {
        Call call = download;
        if (call != null) {
            // Cancelling makes the worker's blocked call or read throw, which sends it through its
            // catch and finally blocks. A download still queued fails as soon as it starts.
            call.cancel();
        }
    }

    /** Uploads {@code files}; the callback gets their addresses (an empty list when the upload fails). */
    public void uploadFiles(List<File> files, ImageUrlsCallback callback) {
        executor.execute(() -> {
            List<String> urls = new ArrayList<>();
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (File f : files) {
                    // Each file goes into its own part under the same form name file, in list
                    // order.
                    body.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                }
                JsonElement data = parse(call(new Request.Builder().url(url(UPLOAD_PATH)).post(body.build()).build())).get("data");
                // Only a data field that is an array yields addresses; anything else leaves the
                // list empty without an error.
                if (data instanceof JsonArray) {
                    for (JsonElement e : (JsonArray) data) {
                        urls.add(e.getAsString());
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Drops any addresses read before the failure, so the callback gets all of them or
                // none.
                urls.clear();
            }
            // Posted straight to the main handler rather than through the listener, so this answer
            // reaches only the given callback, and a null callback gets nothing.
            main.post(() -> {
                if (callback != null) {
                    callback.onImageUrlsReady(urls);
                }
            });
        });
    }

    private interface Event {
        void send(UpgradeListener l);
    }

    private void post(Event event) {
        main.post(() -> {
            UpgradeListener l = listener;
            if (l != null) {
                event.send(l);
            }
        });
    }

    private static String url(String path) {
        // Plain concatenation with no separator added, so the base address must end with a slash
        // for the path to join correctly.
        return RetrofitManager.getInstance().getBaseUrl() + path;
    }

    private static String call(Request request) throws IOException {
        try (Response response = RetrofitManager.getInstance().getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException such as HTTP 500. The
            // response is closed when the block ends, after the body has been read.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            return body.string();
        }
    }

    private static JsonObject parse(String text) {
        // A reply that is not a JSON object throws a runtime exception, which the callers' catch
        // blocks treat as a failure.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The answer's data when its code says success (200 or 0); an error code is an IOException. */
    private static JsonObject dataOf(String text) throws IOException {
        JsonObject o = parse(text);
        // A missing code reads as 0 and so counts as success.
        long code = getLong(o, "code");
        if (code != 200 && code != 0) {
            throw new IOException("code " + code);
        }
        JsonElement data = o.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    private static long getLong(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Numbers and numeric strings both work; null, a missing key or a non-integer value such
        // as 1.5 gives 0.
        return e == null || e.isJsonNull() ? 0 : parseLong(e.getAsString());
    }

    private static String getString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long parseLong(String s) {
        try {
            // Also covers null input: the NullPointerException is caught and gives 0.
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
