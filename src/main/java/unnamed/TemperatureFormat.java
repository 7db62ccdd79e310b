/*
 * Every double and float variant ends in Math.round, which rounds halves upward: 2.5 gives "3",
 * -2.5 gives "-2" and NaN gives "0". Floats are widened to double first, and the int variants only
 * convert to text.
 */
package unnamed;

/** Whole-number texts of temperatures and other readings (rounded half up). */
public final class TemperatureFormat {
    private TemperatureFormat() {
    }

    public static String format(double value) {
        return String.valueOf(Math.round(value));
    }

    public static String format(float value) {
        return format((double) value);
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    public static String formatValue(double value) {
        return format(value);
    }

    public static String formatValue(float value) {
        return format((double) value);
    }

    public static String formatValue(int value) {
        return String.valueOf(value);
    }

    public static String formatTemp(double value) {
        return format(value);
    }

    public static String formatTemp(float value) {
        return format((double) value);
    }

    public static String formatTemp(int value) {
        return String.valueOf(value);
    }
}
