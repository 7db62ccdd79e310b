/*
 * Applies a reflective call only on devices whose model string contains one of ten decoded
 * substrings. It loads a class by its decoded name, gets a no-argument method declared on that
 * class's superclass and a static field of the class, makes both accessible, and invokes the
 * method on the field's value. A Throwable from any step is caught and printed, so applyBypass
 * never throws.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionBypass {
    public static void applyBypass() {
        String deviceModel =DeviceUtils.getModel();
        // A null or empty model gives false, and the method returns without using reflection.
        final boolean has=!TextUtils.isEmpty(deviceModel) && (deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{}))
                || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})) || deviceModel.contains(m62.a(new byte[]{},
                new byte[]{})));
        if (has) {
            try {
                // Any step here can throw: the class, method or field may be absent, access may be
                // refused, or the superclass or field value may be null. All of these land in the
                // catch below.
                Class<?> cls = Class.forName(m62.a(new byte[]{},
                        new byte[]{}));
                Method method = cls.getSuperclass().getDeclaredMethod(m62.a(new byte[]{},
                        new byte[]{}));
                method.setAccessible(true);
                Field runtime =cls.getDeclaredField(m62.a(new byte[]{},
                        new byte[]{}));
                runtime.setAccessible(true);
                // get(null) works only for a static field. The method is invoked with no
                // arguments.
                method.invoke(runtime.get(null));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
