/*
 * A single-method callback, so Java callers can pass a lambda with the rights list.
 */
package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.List;

/** The signed-in user's rights once loaded (empty when they could not be had). */
public interface RightsCallback {
    void onRights(List<QjRightsBean.RightDTO> rights);
}
