/*
 * Sets up a compression job through chained calls that take a context, a path, a size threshold, a
 * filter and a listener. launch() runs compress() on a shared worker pool and posts onStart,
 * onSuccess or onError to the main thread. compress() returns the source file when the filter
 * rejects it or the file is no larger than the threshold. Otherwise it decodes the file with a
 * power-of-two sample size so the longer side is at most MAX_SIDE, and it writes a JPEG at quality
 * 80 into the cache directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

/**
 * Makes pictures smaller before they are uploaded: a picture larger than the threshold (KB) that the filter accepts
 * is scaled to at most {@link #MAX_SIDE} pixels and saved as JPEG in the cache; others are used as they are.
 * The listener is told on the main thread.
 */
public final class ImageCompressor {
    public static final int MAX_SIDE = 1280;
    private static final ExecutorService EXECUTOR = ThreadPoolFactory.newExecutor("compress");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String path;
    /**
     * The threshold in kilobytes: files of at most this many times 1024 bytes are returned
     * untouched.
     */
    private int ignoreKb = 100;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // The application context is kept when there is one, so a job that outlives its activity
        // does not hold on to it.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        if (listener != null) {
            // onStart is posted before the work is submitted, so on the main looper it runs before
            // onSuccess or onError.
            MAIN.post(listener::onStart);
        }
        EXECUTOR.execute(() -> {
            try {
                File out = compress();
                if (listener != null) {
                    MAIN.post(() -> listener.onSuccess(out));
                }
            } catch (Exception e) {
                if (listener != null) {
                    MAIN.post(() -> listener.onError(e));
                }
            }
        });
    }

    /** The file to upload for the loaded picture (compressed when it needs to be). */
    public File compress() throws java.io.IOException {
        File src = new File(path == null ? "" : path);
        if (!src.isFile()) {
            // A null path becomes an empty file name, which is not a file, so it also ends here.
            throw new java.io.FileNotFoundException(String.valueOf(path));
        }
        // Example: with the default of 100, a 102,400-byte file is kept and a 102,401-byte file is
        // compressed.
        if ((filter != null && !filter.accept(path)) || src.length() <= ignoreKb * 1024L) {
            return src;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample until the longer side fits. For a 4000x3000 picture, 4000/2=2000 is
        // still too large and 4000/4=1000 fits, so the sample is 4. Bounds of an unreadable file
        // are not positive, so the loop stops at 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new java.io.IOException("not a picture: " + path);
        }
        // nanoTime in the name keeps each output separate; these files are not deleted here.
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return out;
    }
}
