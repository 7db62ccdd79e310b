/*
 * Turns the news server's hot-news items into QjInfoItemBean list entries. It fetches the channel
 * list through HotInfoApi on the IO scheduler and delivers the results on the main thread. It then
 * filters and orders those channels into tab beans and their names. convert passes each item's
 * comma-separated icon string through splitIcons into attachImageUrls, and loadTabChannels adapts
 * requestChannels' callback to a TabLoadCallback. The class has no instance fields, so the shared
 * instance carries nothing from one call to the next.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns the news server's answers into what the news pages show: news items for the lists, channels for the tab
 * strips; and loads the channels.
 */
public final class HotInfoConverter {
    private static final HotInfoConverter INSTANCE = new HotInfoConverter();

    private HotInfoConverter() {
    }

    public static HotInfoConverter getInstance() {
        return INSTANCE;
    }

    /** News of the server as list items; null stays null. */
    public List<QjInfoItemBean> convert(List<QjHotInforItemBean> data) {
        if (data == null) {
            return null;
        }
        List<QjInfoItemBean> out = new ArrayList<>();
        for (QjHotInforItemBean item : data) {
            // Null entries are skipped, so the result can be shorter than the input.
            if (item == null) {
                continue;
            }
            QjInfoItemBean bean = new QjInfoItemBean();
            bean.setDocid(item.getId());
            bean.setTitle(item.getTitle());
            bean.setSummary(item.getContent());
            bean.setUrl(item.getUrl());
            // The channel name is used as the source, and the author name takes its place when the
            // channel name is empty.
            bean.setSource(TextUtils.isEmpty(item.getChannel()) ? item.getAuthorName() : item.getChannel());
            // A positive show time wins; zero or a negative value falls back to the raw timestamp.
            // For example, showTime 0 and timestamp 1700 give 1700.
            bean.setUpdate_time(item.getShowTime() > 0 ? item.getShowTime() : item.getTimestamp());
            bean.setSee_nums((int) item.getReadNum());
            // Every converted item is marked as a plain news entry for the list adapter.
            bean.setCtype(QjInfoNewsAdapter.YD_STREAM_TYPE_NEWS);
            // No cover is passed, so the first icon becomes the card picture when the item has
            // none.
            attachImageUrls(bean, splitIcons(item.getIcons()), null);
            out.add(bean);
        }
        return out;
    }

    /**
     * Splits on commas, trims each part and drops blank ones, so "a.jpg, ,b.jpg" gives [a.jpg,
     * b.jpg]. Null or empty input gives an immutable empty list.
     */
    private static List<String> splitIcons(String icons) {
        if (TextUtils.isEmpty(icons)) {
            return Collections.emptyList();
        }
        List<String> urls = new ArrayList<>();
        for (String s : Arrays.asList(icons.split(","))) {
            if (!TextUtils.isEmpty(s.trim())) {
                urls.add(s.trim());
            }
        }
        return urls;
    }

    /** Gives the item its pictures: the list, and the first as its card picture when it has none. */
    public void attachImageUrls(QjInfoItemBean bean, List<String> imageUrls, String cover) {
        if (bean == null) {
            return;
        }
        // The list is stored as given, even when it is null or empty, and replaces any earlier
        // one.
        bean.setImage_urls(imageUrls);
        // A non-empty cover always wins. Otherwise an existing card picture is kept, and only a
        // missing one is filled from the first URL.
        if (!TextUtils.isEmpty(cover)) {
            bean.setImage_url(cover);
        } else if (TextUtils.isEmpty(bean.getImage_url()) && imageUrls != null && !imageUrls.isEmpty()) {
            bean.setImage_url(imageUrls.get(0));
        }
    }

    /** Loads the news channels. */
    public void loadTabChannels(TabLoadCallback callback) {
        // Adapts the channel callback: onSuccess passes the list through and onError becomes
        // onFailure. With a null callback the request still runs but reports to no one.
        requestChannels(new ChannelDataCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> channelBeanList) {
                if (callback != null) callback.onSuccess(channelBeanList);
            }

            @Override
            public void onError() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    /** Loads the news channels. */
    @SuppressWarnings("CheckResult")
    public void requestChannels(ChannelDataCallback callback) {
        // Each call creates a new HotInfoApi proxy from the shared Retrofit. The request runs on
        // the IO scheduler, and both callbacks arrive on the main thread.
        NetworkHolder.getInstance().getRetrofit().create(HotInfoApi.class).getChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callback == null) return;
                    // A null response, or one not marked as a success, counts as an error. A
                    // successful answer with null data reports an empty list instead.
                    if (response != null && response.isSuccess()) {
                        List<QjNewsTabChannelBean> list = response.getData();
                        callback.onSuccess(list == null ? new ArrayList<>() : list);
                    } else {
                        callback.onError();
                    }
                }, error -> {
                    // Network and parsing failures arrive here and are reported like a failed
                    // response, without the exception.
                    if (callback != null) callback.onError();
                });
    }

    /** The channels to show, in their order; deleted or switched-off ones left out. */
    public List<QjChannelListBean.ChannelsBean> buildTabChannels(Context context, List<QjNewsTabChannelBean> tabs,
                                                                 boolean isCompact) {
        List<QjChannelListBean.ChannelsBean> out = new ArrayList<>();
        if (tabs == null) {
            return out;
        }
        // Sorting a copy leaves the caller's list in its original order. Collections.sort is
        // stable, so tabs with equal sort values keep their incoming order.
        List<QjNewsTabChannelBean> sorted = new ArrayList<>(tabs);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
        for (QjNewsTabChannelBean tab : sorted) {
            // Only tabs with delFlag 0, status 0 and a non-empty name are kept; a tab with status
            // 1, for example, is dropped.
            if (tab == null || tab.getDelFlag() != 0 || tab.getStatus() != 0 || TextUtils.isEmpty(tab.getTabName())) {
                continue;
            }
            QjChannelListBean.ChannelsBean channel = new QjChannelListBean.ChannelsBean();
            channel.setChannel_name(tab.getTabName());
            // The tab code becomes the channel id. Without a code the numeric id is used as text,
            // so id 12 gives "12".
            channel.setChannelId(TextUtils.isEmpty(tab.getTabCode()) ? String.valueOf(tab.getId()) : tab.getTabCode());
            channel.setSource(tab.getSource());
            channel.setSubTitile(tab.getDescription());
            // Subtitles are shown only in the non-compact layout and only when a description
            // exists.
            channel.setShowSubbtile(!isCompact && !TextUtils.isEmpty(tab.getDescription()));
            out.add(channel);
        }
        return out;
    }

    /**
     * Gives the same result as buildTabChannels for the same arguments.
     */
    public List<QjChannelListBean.ChannelsBean> buildChannelList(Context context, List<QjNewsTabChannelBean> tabs,
                                                                 boolean isCompact) {
        return buildTabChannels(context, tabs, isCompact);
    }

    /**
     * Returns the names in channel order. A null list gives an empty list, never null.
     */
    public List<String> getChannelNames(List<QjChannelListBean.ChannelsBean> channels) {
        List<String> names = new ArrayList<>();
        if (channels != null) {
            for (QjChannelListBean.ChannelsBean c : channels) names.add(c.getChannel_name());
        }
        return names;
    }

    public List<String> toTabNames(List<QjChannelListBean.ChannelsBean> channels) {
        return getChannelNames(channels);
    }
}
