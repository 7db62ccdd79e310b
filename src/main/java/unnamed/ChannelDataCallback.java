/*
 * onError has an empty default, so a lambda for onSuccess alone implements it.
 */
package unnamed;

import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

/** Result of requesting the news channels. */
public interface ChannelDataCallback {
    void onSuccess(List<QjNewsTabChannelBean> channels);

    default void onError() {
    }
}
