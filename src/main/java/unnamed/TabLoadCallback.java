/*
 * onFailure has an empty default, so implementers need only override onSuccess.
 */
package unnamed;

import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

/** Result of loading the news tabs. */
public interface TabLoadCallback {
    void onSuccess(List<QjNewsTabChannelBean> channels);

    default void onFailure() {
    }
}
