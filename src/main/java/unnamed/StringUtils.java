package unnamed;

import java.util.List;

public class StringUtils {

    /**
     * 是否为空数据
     *
     * @param string 字符串
     * @return true 表示为空
     */
    public static boolean isBlankString(String string) {

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(string)) {
            return true;
        }

        if ("".equals(string)) {
            return true;
        }

        return string == null || string.trim().equals("");
    }
    /**
     * 判断列表是否为空
     *
     * @param list 列表对象
     * @return true 表示为空, false 表示非空
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void doNothing(String text) {
    }
}
