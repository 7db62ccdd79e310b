/*
 * Holds one shared SimpleDateFormat, built from a decoded pattern and the default locale, next to
 * a public static counter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats extends BaseUtils {

    public static int counter = 0;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
}
