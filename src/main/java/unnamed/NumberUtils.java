/*
 * Turns text and doubles into numbers without throwing. The string parsers fall back from integer
 * parsing to double parsing and then to 0. The decimal helpers cut off extra digits through
 * BigDecimal instead of rounding them. parseRounded and roundToOneDecimal both rely on round,
 * while parseInt and convertToLong only forward to the Safe parsers. The three DecimalFormat
 * fields are built once from decoded patterns and shared by all callers.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** 数字辅助工具：处理双精度与整型运算。 */
public class NumberUtils {

    public static final DecimalFormat formatPrimary =
            new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
    public static final DecimalFormat formatSecondary =
            new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
    public static final DecimalFormat formatTertiary =
            new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));

    // 安全字符串转双精度 - 截断保留4位小数
    public static double parseRounded(String text) {
        try {
            double value = Double.parseDouble(text);
            // 截断保留4位小数
            double roundedValue = round(value, 4);
            return roundedValue;
        } catch (Exception e) {
            return (double) 0;
        }
    }

    // 截断保留1位小数，异常时返回0
    public static double roundToOneDecimal(double value) {
        try {
            // NaN or infinity make BigDecimal.valueOf throw, so they return 0; -2.57 gives -2.5
            // because digits are cut toward zero.
            return  round(value,1);
        } catch (Exception ex) {
            return 0;
        }
    }

    // 安全字符串转整数 - 先尝试转整数，失败再尝试转双精度后取整
    public static int parseInt(String text) {
        return parseIntSafe(text);
    }

    public static int parseIntSafe(String text) {
        int result;
        try {
            result = Integer.parseInt(text);
        } catch (Exception e) {
            try {
                // 如果整数转换失败，尝试转双精度后取整
                double doubleValue = Double.parseDouble(text);
                result = (int) doubleValue;
            } catch (Exception ex) {
                // 都是转换失败，返回0
                result = 0;
            }
        }
        return result;
    }

    /** A value such as the AQI rounded to a whole number. */
    public static long parseNumber(double value) {
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    /** A time in milliseconds given as text; 0 when it is none. */
    public static long convertToLong(String text) {
        return parseLongSafe(text);
    }

    // 使用formatTertiary格式化双精度
    public static String formatDecimal(double value) {
        try {
            return formatTertiary.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    // 安全字符串转长整数 - 先尝试转长整数，失败再尝试转双精度后取整
    public static long parseLongSafe(String text) {
        long result;
        try {
            result = Long.parseLong(text);
        } catch (Exception e) {
            try {
                // 如果长整数转换失败，尝试转双精度后取整
                double doubleValue = Double.parseDouble(text);
                result = (long) doubleValue;
            } catch (Exception ex) {
                // 都转换失败，返回0
                result = 0;
            }
        }
        return result;
    }

    /**
     * 截断保留小数位数（舍去多余位）
     * @param value 要处理的值
     * @param decimalPlaces 保留的小数位数
     * @return 截断后的值
     */
    public static double round(double value, int decimalPlaces) {
        BigDecimal bd = BigDecimal.valueOf(value);
        // valueOf goes through Double.toString, so 0.1 keeps its short form; ROUND_DOWN cuts
        // toward zero, e.g. round(1.99, 1) is 1.9.
        bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_DOWN);
        return bd.doubleValue();
    }

    /**
     * 双精度转换整数(去小数点)
     * @param value 要处理的值
     * @return 去掉小数点后的值
     */
    public static int toInt(double value) {
        // The cast drops the fraction toward zero, so -1.9 gives -1; values outside the int range
        // saturate.
        return (int) value;
    }

    /**
     * 按固定格式把双精度格式化为字符串
     * @param value 要格式化的值
     * @return 格式化后的字符串
     */
    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),value);
    }
}
