/*
 * Decides, per app scene, whether a popup appears and which dialog implementation shows it. Each
 * scene method first calls tryShowAd, and true from PermissionChecker stops that scene. Most
 * scenes then apply a frequency gate kept through PreferenceManager: canShowByIntervalR,
 * canShowByIntervalS or isDeviceChanged. Finally they choose PermissionDialogManager when
 * shouldSkipAd is true or AppConfig.getAdMode() is 0, and PermissionDialogs2 otherwise. Methods
 * with a listener call onContinue when a gate stops them, so the caller's flow goes on.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.QjDBServerDelegateSub;

/**
 * 各场景弹框的统一入口：先交给 PermissionChecker 检查，再按时间间隔等条件选择弹框实现。
 */
public class PopupGate {

    /**
     * Created eagerly at class load, and getInstance always returns this one object.
     */
    public static final PopupGate instance = new PopupGate();

    public static PopupGate getInstance() {
        return instance;
    }

    /**
     * Decoded once at class initialization and passed to shouldSkipAd as the scene.
     */
    public static final String positionHome = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String positionExit = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String positionPopup = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 按 Fragment 或 Activity 交给 PermissionChecker 检查该位置，出现异常时返回 false
     *
     * @return true=调用方中止后续流程
     */
    public final boolean tryShowAd(Context context, Fragment fragment, String position) {
        try {
            // A fragment takes precedence over the context. With no fragment and a context that is
            // not a FragmentActivity, nothing is checked and false lets the caller go on.
            // Exceptions are swallowed and also give false.
            if (fragment != null) {
                return PermissionChecker.getInstance().checkFragment(fragment, position);
            } else if (context instanceof FragmentActivity) {
                return PermissionChecker.getInstance().checkActivity((FragmentActivity) context, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 按时间间隔控制弹出，满足间隔时记录本次时间
     */
    public boolean canShowByIntervalR() {
        long lastTime = PreferenceManager.getInstance().getLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long now = System.currentTimeMillis();
        // The time is saved only when the interval has passed, so the next interval counts from
        // the last shown popup. Calling this without then showing a popup still uses up the slot.
        if (TimeChecker.isIntervalReached(now, lastTime, AppConfig.getStartupInterval())) {
            PreferenceManager.getInstance().putLong(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), now);
            return true;
        }
        return false;
    }

    /**
     * 按时间间隔控制弹出，满足间隔时记录本次时间
     */
    public boolean canShowByIntervalS() {
        long lastTime = PreferenceManager.getInstance().getLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long now = System.currentTimeMillis();
        // Same check-and-record scheme as canShowByIntervalR, timed by
        // AppConfig.getAttentionCityInterval().
        if (TimeChecker.isIntervalReached(now, lastTime, AppConfig.getAttentionCityInterval())) {
            PreferenceManager.getInstance().putLong(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), now);
            return true;
        }
        return false;
    }

    /**
     * 当前值与上次保存的不同时，保存当前值并返回 true
     */
    public boolean isDeviceChanged() {
        String storedId = PreferenceManager.getInstance().getString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentId = DateUtils2.getCurrentStamp();
        // Storing the new stamp before returning means true comes at most once per distinct value
        // of DateUtils2.getCurrentStamp().
        if (!currentId.equals(storedId)) {
            PreferenceManager.getInstance().putString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), currentId);
            return true;
        }
        return false;
    }

    /**
     * 由 PermissionDialogManager 判断该位置是否跳过广告
     */
    public boolean shouldSkipAd(Context context, Fragment fragment, String scene, String pending) {
        // Only scene is read; context, fragment and pending are ignored.
        return PermissionDialogManager.getInstance().isSkipped(scene);
    }

    /**
     * 启动页弹框
     *
     * @return true=已弹出弹框
     */
    public boolean tryShowStartupAd(FragmentActivity activity, Fragment fragment) {
        if (tryShowAd(activity, fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A true check means the caller aborts, so this reports that no popup was shown.
            return false;
        }

        if (canShowByIntervalR()) {
            boolean skipAd = shouldSkipAd(activity, fragment, positionPopup,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (skipAd || AppConfig.getAdMode() == 0) {
                // Both implementations get a null callback, so nothing is notified when the
                // startup dialog ends.
                PermissionDialogManager.getInstance().showStartupDialog(activity, fragment, null);
            } else {
                PermissionDialogs2.getInstance().showStartupDialog(activity, fragment, null);
            }
            return true;
        }
        return false;
    }

    /**
     * 首页：创建 Dialog
     */
    public Dialog createDialog(Context context, Fragment fragment, String position,
                               AdCallback2 listener) {
        // The check uses a fixed decoded position, while the position argument only reaches
        // DialogHelper. listener must be non-null here, since onContinue is called unchecked
        // before returning null. No frequency gate applies on this path.
        if (tryShowAd(context, fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            listener.onContinue();
            return null;
        }
        boolean skipAd = shouldSkipAd(context, fragment, positionHome,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (skipAd || AppConfig.getAdMode() == 0) {
            return DialogHelper.createDialog(context, fragment, position, listener);
        }
        return PermissionDialogs2.getInstance().createDialog(context, fragment, listener);
    }

    /**
     * 首页：创建关注城市相关 Dialog（无关注城市时不弹）
     */
    public Dialog createAttentionCityDialog(FragmentActivity activity, Fragment fragment,
                                            AdCallback2 listener) {
        QjDBServerDelegateSub dbDelegate = ServiceLocator.getInstance()
                .getService(QjDBServerDelegateSub.class);
        // With no database service or no attention cities, the caller is continued and null
        // returned before any check or interval slot is used.
        if (dbDelegate == null || dbDelegate.queryAttentionCityCounts() == 0) {
            if (listener != null) {
                listener.onContinue();
            }
            return null;
        }

        if (tryShowAd(activity, fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (listener != null) {
                listener.onContinue();
            }
            return null;
        }

        if (canShowByIntervalS()) {
            boolean skipAd = shouldSkipAd(activity, fragment, positionPopup,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (skipAd || AppConfig.getAdMode() == 0) {
                // PermissionDialogManager takes its own callback type, so onFinished is adapted to
                // the listener's onContinue.
                return PermissionDialogManager.getInstance().showAttentionCityDialog(activity,
                        new PermissionDialogManager.PermissionCallback() {
                            @Override
                            public void onFinished() {
                                if (listener != null) {
                                    listener.onContinue();
                                }
                            }
                        });
            }
            return PermissionDialogs2.getInstance().showAttentionCityDialog(activity, fragment, listener);
        }

        // The interval was not reached, so the caller continues without a dialog.
        if (listener != null) {
            listener.onContinue();
        }
        return null;
    }

    /**
     * 退出弹框
     *
     * @return true=已弹出弹框
     */
    public boolean tryShowExitPopup(FragmentActivity activity, Fragment fragment) {
        if (tryShowAd(activity, fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        // Gated by a change of stamp rather than by a time interval.
        if (isDeviceChanged()) {
            boolean skipAd = shouldSkipAd(activity, fragment, positionPopup,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (skipAd || AppConfig.getAdMode() == 0) {
                PermissionDialogManager.getInstance().showExitDialog(activity, fragment, null);
            } else {
                PermissionDialogs2.getInstance().showExitDialog(activity, fragment, null);
            }
            return true;
        }
        return false;
    }

    /**
     * 插屏弹框
     *
     * @param listener 回调
     */
    public void showInsertAd(FragmentActivity activity,
                             PermissionDialogManager.PermissionCallback listener) {
        if (tryShowAd(activity, null,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // listener is used without a null check here, and the paths below pass it on, so
            // callers must supply one. positionExit serves as the skip scene, and no frequency
            // gate applies.
            listener.onContinue();
            return;
        }
        boolean skipAd = shouldSkipAd(activity, null, positionExit,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (skipAd || AppConfig.getAdMode() == 0) {
            PermissionDialogManager.getInstance().showInsertDialog(activity, listener);
            return;
        }
        PermissionDialogs2.getInstance().showInsertDialog(activity, listener);
    }

    /** The day-detail page's scroll popup: shown like the exit popup; true when one was shown. */
    public boolean showIfNeeded(FragmentActivity activity, Fragment fragment) {
        // Shares isDeviceChanged with tryShowExitPopup, so whichever of the two shows first uses
        // up the current stamp for both.
        return tryShowExitPopup(activity, fragment);
    }
}
