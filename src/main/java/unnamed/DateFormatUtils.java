package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public final static String datePattern = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String formatTime(long timestampMillis, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(timestampMillis);
        return sdf.format(date);
    }

}
