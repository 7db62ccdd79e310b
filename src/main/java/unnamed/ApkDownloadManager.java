/*
 * Starts APK downloads through QjDownIntentService and later launches the system installer for the
 * downloaded file. One shared instance, created lazily by getInstance, keeps the
 * DownloadTaskListener given to startDownload. installApk reports the end of the task to that
 * listener, then starts the Intent built by createInstallIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.pridenor.weather.tools.down.QjDownIntentService;

import java.io.File;

/*apk下载管理器*/
public class ApkDownloadManager {

    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    //外部存储
    public static final String EXTERNAL_STORAGE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ApkDownloadManager instance;
    /**
     * Only one listener is kept: each startDownload call replaces the previous one, and installApk
     * notifies whichever was set last.
     */
    public DownloadTaskListener listener;

    public static ApkDownloadManager getInstance() {
        if (instance == null) {
            synchronized (ApkDownloadManager.class) {
                if (instance == null) {
                    instance = new ApkDownloadManager();
                }
            }
        }
        return instance;
    }

    /*
     * @param request 下载app数据
     * @param listener 下载监听
     * @param isShowNotify 是否显示通知栏
     * @param isReDownload 是否重新下载
     */
    public void startDownload(
            AdRequest2 request,
            DownloadTaskListener listener,
            boolean isShowNotify,
            boolean isReDownload
    ) {
        this.listener = listener;
        QjDownIntentService.startDownloadService(
                request,
                isShowNotify, isReDownload
        );
    }

    /**
     * 安装APK
     *
     * @param context     上下文
     * @param apkFilePath apk 路径
     */
    public void installApk(Context context, String apkFilePath) {
        Log.d(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )+ apkFilePath);
        if (listener != null) {
            // taskEnd is signalled before the installer starts, so it runs even if startActivity
            // then throws.
            listener.taskEnd();
        }
        context.startActivity(createInstallIntent(context, apkFilePath));
    }

    public static Intent createInstallIntent(Context context, String apkPath) {

        Log.i(TAG, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ) + apkPath);
        File file = new File(apkPath);
        Intent intent = new Intent(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        // NEW_TASK lets the installer be started from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
        // From API 24 a file Uri handed to another app throws, so the file is shared through a
        // FileProvider content Uri with temporary read and write grants; the authority, the
        // package name plus the decoded suffix, has to match the provider declared for this app.
        if (Build.VERSION.SDK_INT >= 24) {
            Log.d(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
            //7.0增加权限,临时添加读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), file);
            intent.setDataAndType(uri, type);
        } else {
            Log.d(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
            // Below API 24 a plain file Uri is accepted.
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        return intent;
    }


}
