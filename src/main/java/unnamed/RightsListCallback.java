/*
 * A callback that takes the rights as a list, with a default method that adapts a map-shaped
 * result to it.
 */
package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.ArrayList;
import java.util.Map;

/** Result of loading the user's rights (VIP levels and the like). */
public interface RightsListCallback {
    void onRightsLoaded(ArrayList<QjRightsBean.RightDTO> list);

    /** The rights by type and whether loading worked; a failed load reads as no rights. */
    default void onRightsListResult(Map<String, Object> rights, boolean success) {
        ArrayList<QjRightsBean.RightDTO> list = new ArrayList<>();
        // A failed load and a null map both end as an empty list, never null, so onRightsLoaded
        // can iterate without checks.
        if (success && rights != null) {
            for (Object value : rights.values()) {
                // Values of any other type are skipped. Map keys are ignored, and the list follows
                // the map's iteration order.
                if (value instanceof QjRightsBean.RightDTO) {
                    list.add((QjRightsBean.RightDTO) value);
                }
            }
        }
        onRightsLoaded(list);
    }
}
