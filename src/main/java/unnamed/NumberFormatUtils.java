/*
 * Formats numbers and numeric text with fixed DecimalFormat patterns and String.format, and parses
 * text to int or long. Most methods turn a failure into a fallback value instead of letting the
 * exception escape.
 */
package unnamed;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static final DecimalFormat wholeFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat parsedFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat fixedFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static String formatDouble(double value) {
        // String.format without a Locale uses the device default, so the decimal separator can
        // differ by region.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Double.valueOf(value)});
    }

    public static String formatParsed(String numberText) {
        try {
            return parsedFormat.format(Double.parseDouble(numberText));
        } catch (Exception e) {
            // Null or non-numeric text makes parseDouble throw, and the decoded fallback is
            // returned instead.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatPlain(double value) {
        try {
            return wholeFormat.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatStringPlain(String numberText) {
        try {
            return wholeFormat.format(Double.parseDouble(numberText));
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static int toIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            // Text such as "12.7" fails parseInt and is retried as a double, then truncated toward
            // zero: 12.7 gives 12, and -3.9 gives -3.
            try {
                // A double beyond the int range is clamped by the cast, so "1e12" gives
                // Integer.MAX_VALUE.
                return (int) Double.parseDouble(value);
            } catch (Exception e2) {
                // Null, empty or non-numeric text gives 0, so a real 0 cannot be told apart from a
                // parse failure.
                return 0;
            }
        }
    }

    public static String formatFixed(double value) {
        try {
            return fixedFormat.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static long toLongSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            try {
                // Same fallback as toIntSafe, with the cast clamping to the long range.
                return (long) Double.parseDouble(value);
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    public static int toInt(String value) {
        return toIntSafe(value);
    }

    /** A price text with two decimals ("" when it is no number). */
    public static String format2String2(String numberText) {
        try {
            // Locale.US keeps the point as the decimal separator. %.2f rounds half up, so "3.456"
            // gives "3.46" and "5" gives "5.00".
            return String.format(java.util.Locale.US, "%.2f", Double.parseDouble(numberText));
        } catch (Exception e) {
            return "";
        }
    }

    /** A price for display: two decimals ("" when it is no number). */
    public static String formatPrice(String numberText) {
        return format2String2(numberText);
    }
}
