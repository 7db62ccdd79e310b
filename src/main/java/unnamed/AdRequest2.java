/*
 * A request is built through its Builder, which takes the context and the address; build copies
 * both into a new request.
 */
package unnamed;

import android.content.Context;

/** A download that an ad or web page asks for (ApkDownloadManager): the address, and where the file goes (default when null). */
public class AdRequest2 {
    private final Context context;
    private final String url;
    private String fileName;
    private String filePath;

    /**
     * Only the builder can make a request, and this constructor copies the builder's two values.
     */
    private AdRequest2(Builder b) {
        this.context = b.context;
        this.url = b.url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public static class Builder {
        final Context context;
        final String url;

        /**
         * Neither value is checked, so a null context or address is carried on as given.
         */
        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public AdRequest2 build() {
            return new AdRequest2(this);
        }
    }
}
