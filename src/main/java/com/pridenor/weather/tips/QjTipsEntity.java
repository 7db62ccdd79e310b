/*
 * Holds one tip: its priority level, the status that picks its text and style, and a show flag;
 * entities sort by level alone.
 */
package com.pridenor.weather.tips;

import unnamed.StringDecoder;

public class QjTipsEntity implements Comparable<QjTipsEntity> {

    /**
     * 提示等级
     */
    public int level;

    public QjTipsStatus status;

    /**
     * 是否展示出来
     */
    public boolean show;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + show + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + '}';
    }

    @Override
    public int compareTo(QjTipsEntity other) {
        if (this.level < other.level)
            return -1;

        return (this.level > other.level) ? 1 : 0;
    }
}
