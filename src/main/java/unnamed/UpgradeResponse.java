/*
 * Holds an upgrade response: a status code and a list of items. Each item has a type, title, size,
 * URL, md5 and a time window, and getTypeLabel turns its type into a display label.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 更新接口返回实体
 */
@Deprecated
public class UpgradeResponse implements Serializable {

    public int code;

    public List<UpgradeItem> items;

    /**
     * size, beginTime and endTime are boxed Long values, so each may be null rather than 0 when
     * unset.
     */
    public static class UpgradeItem {

        /**
         * 类型
         */
        public String type;

        /**
         * 标题
         */
        public String title;
        /**
         * 文件尺寸
         */
        public Long size;
        /**
         * 地址
         */
        public String url;
        /**
         * md5
         */
        public String md5;

        /**
         * 开始时间
         */
        public Long beginTime;
        /**
         * 结束时间
         */
        public Long endTime;

        /**
         * Checks type against three decoded keys in order and returns the label paired with the
         * first match, or a decoded fallback label when none match. TextUtils.equals accepts a
         * null type without throwing.
         */
        public String getTypeLabel() {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }


}
