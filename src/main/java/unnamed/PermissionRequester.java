/*
 * Builds an RxPermissionHelper from the fragment's activity, which is read once at construction;
 * the fragment must be non-null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** A page's permission requester (the city page's location permission): {@link RxPermissionHelper} of its activity. */
public class PermissionRequester extends RxPermissionHelper {
    public PermissionRequester(Fragment fragment) {
        super(fragment.getActivity());
    }
}
