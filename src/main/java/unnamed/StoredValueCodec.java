/*
 * Builds day keys as the decimal text of a local midnight's millisecond count. today, d and
 * getStoredValue all give the same key, and tomorrow gives the next day's key.
 */
package unnamed;

import java.util.Calendar;

/**
 * Day keys and stored times of the home cards: a day is named by its first millisecond (as the day beans' dates
 * are), a stored time is the text of its milliseconds.
 */
public final class StoredValueCodec {
    private StoredValueCodec() {
    }

    private static String dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        // Days are added before the time fields are cleared, in the default time zone. At 15:30,
        // an offset of 1 gives tomorrow's 00:00:00.000 in milliseconds.
        c.add(Calendar.DAY_OF_YEAR, offset);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return String.valueOf(c.getTimeInMillis());
    }

    public static String today() {
        return dayStart(0);
    }

    public static String tomorrow() {
        return dayStart(1);
    }

    public static String d() {
        return today();
    }

    public static String getStoredValue() {
        return today();
    }

    /** Minutes from now to the given time (0 when it has passed). */
    public static int toMinutes(long timestamp) {
        long diff = timestamp - System.currentTimeMillis();
        // Returns whole minutes, truncated: a time 90 seconds ahead gives 1, and one 30 seconds
        // ahead gives 0.
        return diff <= 0 ? 0 : (int) (diff / 60_000L);
    }

    /** A stored time as kept (DateUtils2.encodedCurrentTime()): its text. */
    public static String decodeStored(String stored) {
        // Null becomes the empty text and surrounding blanks are trimmed; nothing else is changed.
        return stored == null ? "" : stored.trim();
    }

    public static String decryptStored(String stored) {
        return decodeStored(stored);
    }
}
