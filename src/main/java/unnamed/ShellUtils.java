/*
 * Runs a shell command through Runtime.exec after a fixed decoded prefix, logging and printing an
 * IOException instead of throwing it.
 */
package unnamed;

import java.io.IOException;

public class ShellUtils {
    /**
     * 执行命令，参数拼接在固定前缀之后
     */
    public static void execCommand(String command) {
        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(StringDecoder.a(new byte[]{}, new byte[]{}) + command);
        } catch (IOException e) {
            LogUtils2.d(StringDecoder.a(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }
}
