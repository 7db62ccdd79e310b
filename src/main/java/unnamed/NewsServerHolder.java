/*
 * Lazily created, process-wide holder that resolves a QjNewsServerDelegate from ServiceLocator
 * when first needed and forwards news calls to it. getFragment returns null when no delegate is
 * found. getNewsText, putNewsValue and putNewsExtra call the delegate directly, so they need it to
 * resolve.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.news.QjNewsServerDelegate;

public class NewsServerHolder {
    public final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile NewsServerHolder instance;
    public QjNewsServerDelegate serverDelegate;

    /**
     * Double-checked locking; because instance is volatile, other threads see only a fully built
     * holder.
     */
    public static NewsServerHolder getInstance() {
        if (instance == null) {
            synchronized (NewsServerHolder.class) {
                if (instance == null) {
                    instance = new NewsServerHolder();
                }
            }
        }
        return instance;
    }

    public Fragment getFragment() {
        if (getServerDelegate() == null) {
            return null;
        }
        return getServerDelegate().getNewsFragment();

    }

    /**
     * A null lookup is not cached, so the next call tries ServiceLocator again.
     */
    public QjNewsServerDelegate getServerDelegate() {
        if (serverDelegate == null) {
            serverDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);

        }
        return serverDelegate;
    }


    public String getNewsText(Context context, int size) {
        return getServerDelegate().getNewsText(context, size);
    }

    public void putNewsValue(String showType, String reason) {
        getServerDelegate().putNewsValue(showType, reason);
    }

    public void putNewsExtra(String showType, String reason, String value) {
        getServerDelegate().putNewsExtra(showType, reason, value);
    }

}
