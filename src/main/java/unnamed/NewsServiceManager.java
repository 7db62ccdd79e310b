/*
 * Keeps one shared instance that passes tag and news identifiers on to a QjNewsServerDelegate. The
 * delegate is looked up from ServiceLocator on first use, and both forward methods go through
 * getDelegate.
 */
package unnamed;

import com.service.news.QjNewsServerDelegate;

/**
 * Description:新闻服务管理
 */

public class NewsServiceManager {
    public QjNewsServerDelegate delegate;

    public static NewsServiceManager getInstance() {
        if (instance == null) {
            synchronized (NewsServiceManager.class) {
                if (instance == null) {
                    instance = new NewsServiceManager();
                }
            }
        }
        return instance;
    }

    public static volatile NewsServiceManager instance;
    public static final String serverKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjNewsServerDelegate getDelegate() {
        if (delegate == null) {
            // The lookup result is cached only when it is not null, so a missing service is looked
            // up again on the next call.
            delegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return delegate;
    }

    public void forwardPair(String tagId, String newsId) {
        // Both identifiers are passed to the delegate unchanged; forwardTriple does the same with
        // an extra tag name.
        this.getDelegate().handlePair(tagId, newsId);
    }

    public void forwardTriple(String tagId, String tagName, String newsId) {
        this.getDelegate().handleTriple(tagId, tagName, newsId);
    }

}
