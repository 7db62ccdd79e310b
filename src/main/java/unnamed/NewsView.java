/*
 * Callback contract a news presenter drives: it delivers each page of items with its channel id,
 * then ends loading. The loading and message hooks default to doing nothing.
 */
package unnamed;

import android.app.Activity;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/** View of a news list page: gets a page of news (null on failure) and the end of loading. */
public interface NewsView {
    void getNewsList(String channelId, List<QjInfoItemBean> list);

    void cancelLoading(boolean isSuccess);

    Activity getActivity();

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
