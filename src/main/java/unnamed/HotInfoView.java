/*
 * The presenter's view side: it receives a channel's news items and supplies the page's
 * load-failure listener.
 */
package unnamed;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/** View of {@link HotInfoPresenter}: a page of news and its load-failure listener. */
public interface HotInfoView {
    void getNewsList(String channelId, List<QjInfoItemBean> list);

    LoadErrorListener getLoadDataListener();
}
