/*
 * Immutable holder of three drawable resource ids given to the constructor; being Serializable, it
 * can travel in an Intent extra or a Bundle.
 */
package unnamed;

import java.io.Serializable;

/** The icons (drawable resources) of the share preview's platforms: WeChat, moments, QQ. */
public class ShareIconSet implements Serializable {
    private final int wechatIcon;
    private final int chatFriendIcon;
    private final int qqIcon;

    public ShareIconSet(int wechatIcon, int chatFriendIcon, int qqIcon) {
        this.wechatIcon = wechatIcon;
        this.chatFriendIcon = chatFriendIcon;
        this.qqIcon = qqIcon;
    }

    public int getWechatIcon() {
        return wechatIcon;
    }

    public int getChatFriendIcon() {
        return chatFriendIcon;
    }

    public int getQqIcon() {
        return qqIcon;
    }
}
