/*
 * Reads the system animator duration scale and uses reflection to set a boolean flag on the
 * animator holder inside a LottieAnimationView.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

/**
 * Lottie动画兼容工具类。
 */
public class LottieCompat {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取动画时长缩放比例
     * @param context 上下文
     * @return 动画时长缩放比例，默认为1.0；context为空时返回0
     */
    public static float getAnimatorDurationScale(Context context) {
        // A null context returns 0, which differs from the 1.0 default used when the setting is
        // absent, so callers can tell the two cases apart.
        float animatorDurationScale = 0;
        ContentResolver cr = null;
        if (context == null)
            return animatorDurationScale;
        else {
            cr = context.getContentResolver();
        }
        // API 17 and later read Settings.Global, older versions read Settings.System, and both
        // fall back to 1.0f.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            animatorDurationScale = Settings.Global.getFloat(cr, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f);
        } else {
            animatorDurationScale = Settings.System.getFloat(cr,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f);
        }
        return animatorDurationScale;
    }

    /**
     * 通过反射修改Lottie动画持有对象中的标志位。
     *
     * @param targetView LottieAnimationView实例
     * @return 标志位设置成功返回true，否则返回false
     */
    public static boolean forceAnimationEnabled(@NonNull LottieAnimationView targetView) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // @NonNull is not enforced at runtime, so null is still checked here.
        if (targetView == null)
            return false;
        try {

            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Class<? extends LottieAnimationView> viewClass = targetView.getClass();
            // getDeclaredField searches only the runtime class itself, so if the view is a
            // subclass the lookup throws and the method returns false.
            Field anim = viewClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            anim.setAccessible(true);
            LottieAnimatorHolder holder = (LottieAnimatorHolder) anim.get(targetView);
            if (holder != null) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.toString());
                Class<? extends LottieAnimatorHolder> classT = holder.getClass();
                Field flagField = classT
                        .getDeclaredField(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                flagField.setAccessible(true);
                // This needs a primitive boolean field; any other type throws and is caught. A
                // null holder skips this block and the method returns false.
                flagField.setBoolean(holder, true);
                return true;
            }
        } catch (Exception e) {
            // Every reflection failure, including a failed cast of the holder, ends here and is
            // logged before returning false.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

}
