/*
 * Static helpers that read device fields from Build and launch a shell command.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

public class DeviceUtils {


    public static void runShellCommand(String command) {
        try {
            // The decoded prefix is prepended to command. The returned Process is dropped, so the
            // method returns without waiting for or reading the command. An IOException is only
            // logged.
            Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + command);
        } catch (IOException e) {
            LogUtils2.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }
 /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }


    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
