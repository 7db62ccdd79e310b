/*
 * Checks one runtime permission before an action. When the permission is missing, the code either
 * shows an explanation dialog or starts a system request, choosing by comparing the current
 * channel name with a value read from preferences. The three check methods share that shape and
 * return true whenever they took over the flow. dispatchLink and requestPermissions3 map
 * substrings of the given text to a permission group and description. The request path sets
 * DialogState.showing while the request is pending and clears it in each callback. A permanent
 * denial is recorded through savePermissionFalse and then falls back to dispatchLink.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// 权限检查与申请工具类
public class PermissionGate {

    /**
     * volatile so a thread passing the unsynchronized null check in getInstance sees a fully built
     * object; the lock is taken only while the field is still null.
     */
    public static volatile PermissionGate instance;

    public static PermissionGate getInstance() {
        if (instance == null) {
            synchronized (PermissionGate.class) {
                if (instance == null) {
                    instance = new PermissionGate();
                }
            }
        }
        return instance;
    }

    // 权限已授予返回false；未授予时根据渠道显示权限弹窗或申请权限，并返回true
    public boolean checkAndNavigate(FragmentActivity activity) {
        // Returns false only when the permission is already granted, so callers go on; true means
        // this class took over. When the stored channel equals the current channel name, only a
        // dialog is shown. Otherwise, including when the stored value is null, the system request
        // is made.
        boolean hasPermission = hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!hasPermission) {
            String lastChannel = PrefsReader.read(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ChannelConfig.CURRENT.getName().equals(lastChannel)) {
                PermissionDialogManager2.getInstance().showPermissionDialogSimple(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
            } else {
                requestPermissions3(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    // 权限已授予返回false；未授予时根据渠道分发或申请权限，并返回true
    public boolean checkAndNavigateWithAction(FragmentActivity activity) {
        // Same decision as checkAndNavigate, but the matching-channel branch goes through
        // dispatchLink, which shows nothing if the text matches no known group.
        boolean hasPermission = hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!hasPermission) {
            String lastChannel = PrefsReader.read(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ChannelConfig.CURRENT.getName().equals(lastChannel)) {
                dispatchLink(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                requestPermissions3(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    // 权限已授予返回false；未授予时根据渠道分发或申请权限，并返回true
    public boolean checkAndNavigateAlt(FragmentActivity activity) {
        // Same shape as checkAndNavigateWithAction; it returns true after either branch, even when
        // dispatchLink showed nothing.
        boolean hasPermission = hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!hasPermission) {
            String lastChannel = PrefsReader.read(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ChannelConfig.CURRENT.getName().equals(lastChannel)) {
                dispatchLink(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                requestPermissions3(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    // 检查指定权限是否已授予
    public boolean hasPermission(FragmentActivity activity, String permission) {
        return PermissionHelper.get().isGranted(activity, permission);
    }

    // 根据传入内容选择权限组，并显示对应的权限弹窗
    public void dispatchLink(FragmentActivity activity, String url) {
        // Null or empty text returns before anything is resolved or shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrandResolver.resolveModel(url);
        List<String> permissions = new ArrayList();
        String permissionGroup = "";
        String groupDesc = "";
        // Markers are tested in order, so text containing several of them takes the first matching
        // group.
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            groupDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            groupDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            groupDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // No marker matched, so no dialog is shown.
        if (TextUtils.isEmpty(permissionGroup)) return;
        permissions.add(permissionGroup);
        PermissionDialogManager2.getInstance().showPermissionDialogSimple(activity, groupDesc, true, null);
    }

    public void requestPermissions3(FragmentActivity activity, String url) {
        // A null activity or empty text does nothing and leaves DialogState untouched.
        if (activity != null && !TextUtils.isEmpty(url)) {
            String permissionGroup = "";
            String permissionDes = "";
            if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
                permissionDes = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
                permissionDes = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
                permissionDes = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Marks a request as in progress before it starts; each of the three callbacks below
            // clears it again.
            DialogState.showing = true;

            // Copies are needed because the anonymous callback can only capture effectively final
            // locals, and the originals are reassigned above.
            String finalPermissionGroup = permissionGroup;
            String finalPermissionDes = permissionDes;
            PermissionChecker.getInstance().requestPermissions(activity, new PermissionResultCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    DialogState.showing = false;
                    // On grant, the brand is resolved from the same text and the group description
                    // is shown, with false where the other dialog calls pass true.
                    BrandResolver.resolveBrand(url);
                    List<String> permissions2 = new ArrayList();
                    permissions2.add(finalPermissionGroup);
                    PermissionDialogManager2.getInstance().showPermissionDialogSimple(activity, finalPermissionDes, false, null);
                }

                @Override
                public void onDenied() {
                    DialogState.showing = false;
                }

                @Override
                public void onDeniedPermanently(List<String> permissions) {
                    DialogState.showing = false;
                    // The denial is saved only when the callback lists permissions, but
                    // dispatchLink runs either way to show the group's dialog.
                    if (permissions != null && !permissions.isEmpty()) {
                        PermissionDialogManager2.getInstance().savePermissionFalse(finalPermissionDes);
                    }
                    // PermissionGate.this names the outer instance from inside the anonymous
                    // class.
                    PermissionGate.this.dispatchLink(activity, url);
                }
            }, permissionGroup);
        }
    }
}
