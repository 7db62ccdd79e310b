/*
 * One shared checker tells whether permissions are granted and requests the missing ones. request
 * filters out permissions already granted, then either answers at once or adds a headless
 * RequestFragment that carries an Answer. The fragment asks the system, sorts the reply into
 * granted, denied and denied-for-good lists, hands them to the Answer and removes itself. The
 * public overloads differ only in which fragment manager hosts the fragment and how the three
 * lists are mapped onto the caller's listener type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: whether they are granted, and asking for them through a headless fragment that hands the
 * system's answer to the caller's listener.
 */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();
    /**
     * The code never looks this tag up, so overlapping requests each add their own fragment.
     */
    private static final String FRAGMENT_TAG = "permission_request";

    public static PermissionChecker get() {
        return INSTANCE;
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * A null context, or a null or empty name, gives false, so callers treat these cases as not
     * granted.
     */
    public boolean hasPermission(Context context, String permission) {
        if (context == null || permission == null || permission.isEmpty()) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGrantedInActivity(FragmentActivity activity, String permission) {
        return hasPermission(activity, permission);
    }

    public boolean isGrantedInFragment(Fragment fragment, String permission) {
        return fragment != null && hasPermission(fragment.getContext(), permission);
    }

    /** True when the permission of this place is already granted, so the asking step is skipped. */
    public boolean checkActivity(FragmentActivity activity, String permission) {
        return isGrantedInActivity(activity, permission);
    }

    public boolean checkFragment(Fragment fragment, String permission) {
        return isGrantedInFragment(fragment, permission);
    }

    /** True when the permission is still refused (after coming back from the settings page). */
    public boolean checkPermission(FragmentActivity activity, String permission) {
        return !hasPermission(activity, permission);
    }

    /**
     * Hosts the request in the fragment's activity rather than in the fragment's child manager;
     * without a fragment or an activity, the listener hears onPermissionsCancelled at once.
     */
    public void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        if (fragment != null && fragment.getActivity() != null) {
            requestPermissions(fragment.getActivity(), listener, permissions);
        } else if (listener != null) {
            listener.onPermissionsCancelled();
        }
    }

    public void requestPermissions(FragmentActivity activity, PermissionListener listener, String... permissions) {
        request(activity == null ? null : activity.getSupportFragmentManager(), activity, new Answer() {
            @Override
            public void answer(List<String> granted, List<String> denied, List<String> deniedForever) {
                if (listener == null) {
                    return;
                }
                // Example: asking A and B where B is refused for good gives denied [B] and forever
                // [B], equal sizes, so onPermissionsDenied runs; if B was refused plainly, forever
                // is empty and onPermissionsCancelled runs.
                if (denied.isEmpty()) {
                    listener.onPermissionsGranted(granted);
                } else if (denied.size() == deniedForever.size()) {
                    listener.onPermissionsDenied(denied);
                } else {
                    listener.onPermissionsCancelled();
                }
            }
        }, permissions);
    }

    public void requestPermissions(FragmentActivity activity, PermissionResultCallback callback, String... permissions) {
        request(activity == null ? null : activity.getSupportFragmentManager(), activity, resultAnswer(callback), permissions);
    }

    /**
     * Unlike the Fragment overload that takes a PermissionListener, this one hosts the request in
     * the fragment's child manager.
     */
    public void requestPermissions(Fragment fragment, PermissionResultCallback callback, String... permissions) {
        request(fragment == null ? null : fragment.getChildFragmentManager(), fragment == null ? null : fragment.getContext(),
                resultAnswer(callback), permissions);
    }

    public void requestPermissions(FragmentActivity activity, PermissionCallback2 callback, String... permissions) {
        request(activity == null ? null : activity.getSupportFragmentManager(), activity, callbackAnswer(callback), permissions);
    }

    public void requestPermissions(Fragment fragment, PermissionCallback2 callback, String... permissions) {
        request(fragment == null ? null : fragment.getChildFragmentManager(), fragment == null ? null : fragment.getContext(),
                callbackAnswer(callback), permissions);
    }

    private static Answer resultAnswer(PermissionResultCallback callback) {
        return (granted, denied, deniedForever) -> {
            if (callback == null) {
                return;
            }
            if (denied.isEmpty()) {
                callback.onGranted(granted);
            } else if (!deniedForever.isEmpty()) {
                callback.onDeniedPermanently(deniedForever);
            } else {
                callback.onDenied(denied);
            }
        };
    }

    private static Answer callbackAnswer(PermissionCallback2 callback) {
        return (granted, denied, deniedForever) -> {
            if (callback == null) {
                return;
            }
            if (denied.isEmpty()) {
                callback.onPermissionSuccess();
            } else if (!deniedForever.isEmpty()) {
                callback.onPermissionFailureWithAskNeverAgain(deniedForever);
            } else {
                callback.onPermissionFailure(denied);
            }
        };
    }

    private void request(FragmentManager manager, Context context, Answer answer, String... permissions) {
        // Null permissions become an empty list, so nothing is missing and the caller hears
        // success with an empty granted list at once.
        List<String> asked = permissions == null ? new ArrayList<>() : Arrays.asList(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : asked) {
            if (!hasPermission(context, p)) {
                missing.add(p);
            }
        }
        // Without a manager no fragment can be added, so the answer comes synchronously:
        // everything missing is denied, nothing is granted and nothing is refused for good. For
        // example, a null activity asking for A gives granted [], denied [A], forever [], since a
        // null context makes every permission count as missing.
        if (missing.isEmpty() || manager == null) {
            List<String> none = new ArrayList<>();
            // When nothing is missing, the whole asked list is reported as granted; otherwise
            // granted is empty.
            answer.answer(missing.isEmpty() ? asked : new ArrayList<>(), missing, none);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.answer = answer;
        // Only the missing permissions go to the system, so the fragment's granted list holds just
        // those and not the ones already held.
        fragment.permissions = missing.toArray(new String[0]);
        // The fragment has no view or container; allowing state loss lets the add go through even
        // after the host has saved its state.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Receives the granted, denied and denied-for-good lists; every denied-for-good name also
     * appears in denied.
     */
    interface Answer {
        void answer(List<String> granted, List<String> denied, List<String> deniedForever);
    }

    /** Asks the system once it is attached, then hands the answer over and removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Both fields are set by request before the add and are not kept in arguments, so a
         * fragment recreated by the framework has both fields null.
         */
        Answer answer;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // No permissions means request did not set up this instance, as after recreation, so
            // the fragment removes itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed and is not checked in the result, since each fragment
            // makes one request.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> forever = new ArrayList<>();
            // An empty result means the request was interrupted; all asked permissions then count
            // as denied, and none as denied for good.
            if (names.length == 0 && permissions != null) {
                denied.addAll(Arrays.asList(permissions));
            }
            for (int i = 0; i < names.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // After a refusal, the system offering no rationale is taken as a refusal for
                    // good.
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        forever.add(names[i]);
                    }
                }
            }
            if (answer != null) {
                answer.answer(granted, denied, forever);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
