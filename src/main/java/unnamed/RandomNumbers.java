/*
 * Draws a random whole number with digitCount decimal digits and rejects counts below one.
 */
package unnamed;

// 随机数生成工具类
public class RandomNumbers {
    
    /**
     * 生成指定位数的随机数
     * @param digitCount 随机数位数
     * @return 生成的随机数
     */
    public static long generateRandomNumber(int digitCount) {
        if (digitCount < 1) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        double random = Math.random();
        double multiplier = 9 * random;
        double divisor = Math.pow(10, digitCount - 1);
        double productResult = multiplier * divisor;
        long randomNumber = (long) productResult;
        // For digitCount 3: 9 × random × 100 lies in [0, 900), the cast truncates it, and adding
        // 100 gives 100 to 999.
        randomNumber += (long) Math.pow(10, digitCount - 1);
        
        return randomNumber;
    }
}
