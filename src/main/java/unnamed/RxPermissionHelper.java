/*
 * Wraps PermissionChecker's callback request in an Observable of a single Boolean, so callers can
 * chain permission prompts into Rx streams.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/** Asks a page's permissions and answers as a stream: whether all of them were granted. */
public class RxPermissionHelper {
    private final FragmentActivity activity;

    public RxPermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks one permission on the spot, without prompting.
     */
    public boolean isGranted(String permission) {
        return PermissionChecker.getInstance().hasPermission(activity, permission);
    }

    public Observable<Boolean> request(String... permissions) {
        // The prompt starts only when the Observable is subscribed, and each new subscription asks
        // again.
        return Observable.create(emitter -> PermissionChecker.getInstance().requestPermissions(activity,
                new PermissionResultCallback() {
                    @Override
                    public void onGranted(java.util.List<String> granted) {
                        // Every outcome emits one value and then completes; callers see true only
                        // when onGranted fires.
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDenied(java.util.List<String> denied) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDeniedPermanently(java.util.List<String> denied) {
                        // A permanent denial also reads as false, so this stream cannot tell it
                        // from an ordinary denial.
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }, permissions));
    }
}
