/*
 * Keeps a list of BannerBuilder entries, each wrapping one SwipeHintView created on a given
 * FrameLayout. addBanner creates, configures and stores them, and setAllVisible forwards one flag
 * to every stored view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerManager {

    public static final String TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 管理的所有 Banner 列表 */
    public List<BannerBuilder> banners;

    public BannerManager() {
        this.banners = new ArrayList<>();
    }

    /** Banner 构建器内部类，负责创建和配置 SwipeHintView */
    public static class BannerBuilder {
        public SwipeHintView banner = null;
        public boolean visible = false;

        public BannerBuilder setVisibleFlag(boolean visible) {
            this.visible = visible;
            return this;
        }

        /** 设置 Banner 容器 */
        public BannerBuilder setContainer(FrameLayout container) {
            // Creates a new view on each call and replaces any earlier one. The other setters do
            // nothing until this has run, because each of them checks banner for null.
            banner = new SwipeHintView(container);
            return this;
        }

        /** 将状态传给 SwipeHintView */
        public BannerBuilder setBannerVisible(boolean visible) {
            if (banner != null) {
                banner.onSideTouch(visible);
            }
            return this;
        }

        /** 传入视图则显示，传 null 则隐藏 */
        public BannerBuilder setCloseView(View closeView) {
            if (banner == null) {
                return this;
            }
            if (closeView != null) {
                banner.show(closeView);
            } else {
                banner.hide();
            }
            return this;
        }

        /** 完成构建，应用配置 */
        public BannerBuilder build() {
            // The stored flag reaches the view only here, so changing it with setVisibleFlag after
            // build has no effect until build is called again.
            if (banner != null) {
                banner.setLeftSide(visible);
            }
            return this;
        }
    }

    /** 添加一个 Banner，返回已构建的构建器 */
    public BannerBuilder addBanner(FrameLayout container, boolean updateSideFlag) {
        // Example: addBanner(c, true) creates the view on c, stores true, and then build() calls
        // setLeftSide(true).
        BannerBuilder builder = new BannerBuilder()
                .setContainer(container)
                .setVisibleFlag(updateSideFlag)
                .build();
        banners.add(builder);
        return builder;
    }

    /** 设置所有 Banner 的状态 */
    public void setAllVisible(boolean visible) {
        List<BannerBuilder> list = banners;
        // The constructor sets banners, so this guard matters only if the field is set to null
        // from outside.
        if (list == null) return;
        for (BannerBuilder builder : list) {
            builder.setBannerVisible(visible);
        }
    }
}
