/*
 * Matches the device's Build.BRAND and Build.MODEL against decoded constant names, ignoring case.
 * isBrand is the single brand test, and isBrandOfInterest accepts either of two of the brand
 * constants. isModelMatch compares the model with two strings decoded inline rather than with the
 * model fields.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class DeviceBrandUtils {
    public static final String brandPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String brandSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String brandAlternate = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String brandFallback = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String modelPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String modelSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String modelTertiary = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String manufacturerNameA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String manufacturerNameB = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String romTagA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String romTagB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String romTagC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String romTagD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String romVersionKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String romVersionKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String romVersionKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isBrand(String brand) {
        // A null or empty Build.BRAND never matches, whatever brand is passed in. Otherwise the
        // result is a plain case-insensitive comparison.
        if (!TextUtils.isEmpty(Build.BRAND)) {
            if (Build.BRAND.equalsIgnoreCase(brand)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 是否是自己关注的品牌
     */
    public static boolean isBrandOfInterest() {
        // Both checks always run. The result is true if the device brand equals brandAlternate or
        // brandFallback, ignoring case.
        boolean isBrand1 = isBrand(brandAlternate);
        boolean isBrand2 = isBrand(brandFallback);
        return isBrand1 || isBrand2;
    }


    /**
     * 特定的机型信息匹配
     */
    public static boolean isModelMatch() {
        // Unlike isBrand, this has no emptiness check on Build.MODEL. It is true when the model
        // equals either decoded string, ignoring case.
        return Build.MODEL.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || Build.MODEL.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));


    }
}
