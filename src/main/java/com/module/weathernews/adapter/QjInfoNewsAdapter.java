/*
 * Drives a RecyclerView feed that mixes news items (QjInfoItemBean), stream ads (QjInfoStreamAd)
 * and shared ad beans (CommItemADBean) in one untyped list. Data enters through replace for a
 * first load, addData to append, and insertFirstPositionAd for a top ad. Ads passed to insertAd
 * are queued, then sorted and spliced into the list at their item-id index by updateData.
 * getItemViewType picks a view type from each element's class and its ctype/dtype strings.
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder dispatches on the holder
 * class, so the two must stay in step with getItemViewType.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.gnweather.fuqi.R;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsBigPicHolder;
import com.module.weathernews.holders.QjNewsEmptyHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;
import com.module.weathernews.holders.QjNewsThreePicHolder;
import com.module.weathernews.holders.QjNewsVideoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.CollectionUtils;
import unnamed.LogUtils2;

/**
 * 描述：资讯流列表adapter
 */
public class QjInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 资讯类别mCtype
    public static final String YD_STREAM_TYPE_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_PICTURES = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Content-type strings are matched against getCtype() in getItemViewType, and the first three
     * share the picture-layout branch.
     */
    public static final String YD_STREAM_TYPE_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});

    //广告流
    public static final String STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});



    //空ITEM类型
    public static final int EMPTY_ITEM_TYPE = 0;
    //新闻类型：大图、三图、单图、视频
    public static final int ITEM_TYPE_NEWS_BIG_PIC = 1;
    /**
     * These values must not equal any view type a CommItemADBean returns, or onCreateViewHolder
     * would build a news holder and onBindViewHolder would cast an ad bean to QjInfoItemBean.
     */
    public static final int ITEM_TYPE_NEWS_THREE_PIC = 3;
    public static final int ITME_TYPE_NEWS_ONE_PIC = 2;
    public static final int ITEM_TYPE_AD_BQT = 111;
    public static final int ITEM_TYPE_NEWS_VIDEO = 4;

    //数据List
    private final List mList = new ArrayList<>();
    /**
     * Holds what replace loaded plus any top-position ad, while ads placed by updateData go only
     * into mList.
     */
    private final List mTempList = new ArrayList<>();
    /**
     * Pending ads waiting for updateData; Collections.sort there requires QjInfoStreamAd to be
     * Comparable.
     */
    private final List<QjInfoStreamAd> mXtInfoStreamAd = new ArrayList<>();

    private final Context context;
    private final String statisticType;
    private final Lifecycle lifecycle;
    /**
     * Passed to every news holder on bind; setCurrentType can only turn it on, so once true it
     * stays true for this adapter.
     */
    private boolean isAnglingNews = false;

    private String yd_userid;

    public QjInfoNewsAdapter(Context context, String statisticType, Lifecycle lifecycle){
        this.context = context;
        this.statisticType = statisticType;
        this.lifecycle = lifecycle;
    }

    /**
     * set adData
     * @param ads
     * @param <T>
     */
    public <T> void addData(List<T> ads){
        // Appends as-is without merging queued ads, then redraws every row.
        mList.addAll(ads);
        notifyDataSetChanged();
    }

    /**
     * 关闭广告
     * @param item
     */
    public void closeAd(QjInfoStreamAd item){
        try{
            // The ad's item id is treated as a list index, and the element there is swapped for
            // the ad so the list size stays the same; for example, id 4 on a 10-item list replaces
            // index 4. An out-of-range id leaves the list untouched but still triggers a refresh.
            int position = item.getItemId();
            if(position >= 0 && position < mList.size()){
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                mList.remove(position);
                mList.add(position, item);
            }

            notifyDataSetChanged();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(mList == null)
            return EMPTY_ITEM_TYPE;

        // Guards the mList.get below against indexes past the end.
        if(position > mList.size())
            return EMPTY_ITEM_TYPE;

        Object object = mList.get(position);
        if(object == null)
            return EMPTY_ITEM_TYPE;

        // Shared ad beans supply their own view type, which normally falls through the switch in
        // onCreateViewHolder to the CommItemAdHolder fallback.
        if(object instanceof CommItemADBean){
            return ((CommItemADBean) object).getViewType();
        }

        try{
            if(object instanceof QjInfoItemBean){
                QjInfoItemBean newBean = (QjInfoItemBean) object;

                if(TextUtils.equals(newBean.getCtype(), YD_STREAM_TYPE_NEWS)
                        || TextUtils.equals(newBean.getCtype(), YD_STREAM_TYPE_PICTURES)
                        || TextUtils.equals(newBean.getCtype(), YD_STREAM_TYPE_IMAGE)){
                    // dtype strings are checked in order and the first match wins; for example, a
                    // news ctype with an unrecognised dtype skips all three and lands on the
                    // one-picture default below.
                    if(TextUtils.equals(newBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return ITEM_TYPE_NEWS_THREE_PIC;
                    else if(TextUtils.equals(newBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return ITEM_TYPE_NEWS_BIG_PIC;
                    else if(TextUtils.equals(newBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        return ITME_TYPE_NEWS_ONE_PIC;
                    }

                    return ITME_TYPE_NEWS_ONE_PIC;
                }
                else if(TextUtils.equals(newBean.getCtype(), YD_STREAM_TYPE_VIDEO)){
                    return ITEM_TYPE_NEWS_VIDEO;
                }
                else if(TextUtils.equals(newBean.getCtype(), STREAM_TYPE_AD))
                    return ITEM_TYPE_AD_BQT;
            }
        }
        catch (Exception e){
            e.printStackTrace();
            return EMPTY_ITEM_TYPE;
        }

        // Any object that is neither a CommItemADBean nor a QjInfoItemBean with a recognised ctype
        // is shown as an empty row.
        return EMPTY_ITEM_TYPE;
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after some
     * later notify call.
     */
    public List getmList(){
        return mList;
    }

    /**
     * 插入广告
     * @param qJuNewsAdItemBean
     */
    public boolean insertAd(QjInfoStreamAd qJuNewsAdItemBean){
        // A null ad is rejected with false, and nothing is queued.
        if(qJuNewsAdItemBean == null)
            return false;

        mXtInfoStreamAd.add(qJuNewsAdItemBean);
        // updateData drains the whole queue, so each call normally places just this one ad.
        updateData();
        return true;
    }

    /**
     * 在第一个位置插入广告
     * @param adBean
     */
    public void insertFirstPositionAd(QjInfoStreamAd adBean){
        if(adBean != null && mTempList != null && mList!= null){
            // The top ad hides its bottom divider. Inserting at index 0 shifts every existing
            // index up by one, including the indexes that later ads' item ids refer to.
            adBean.setShowBottomLine(false);
            mTempList.add(0, adBean);
            mList.add(0, adBean);
            notifyDataSetChanged();
        }
    }

    public boolean isAnglingNews() {
        return this.isAnglingNews;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(mList == null)
            return;

        // The holder was chosen from this same position's view type, and that agreement is what
        // makes each cast below valid.
        Object obj = mList.get(position);
        if(holder instanceof QjNewsLeftPicHolder){
            QjInfoItemBean bean = (QjInfoItemBean) obj;
            ((QjNewsLeftPicHolder)holder).setData(bean, position, isAnglingNews);
        }
        else if(holder instanceof QjNewsThreePicHolder){
            QjInfoItemBean bean = (QjInfoItemBean) obj;
            ((QjNewsThreePicHolder)holder).setData(bean, position, isAnglingNews);
        }
        else if(holder instanceof QjNewsBigPicHolder){
            QjInfoItemBean bean = (QjInfoItemBean) obj;
            ((QjNewsBigPicHolder)holder).setData(bean, position, isAnglingNews);
            ((QjNewsBigPicHolder)holder).setAdCloseListener(positionInstance -> {
                closeAd(new QjInfoStreamAd(positionInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType));
            });
        }
        else if(holder instanceof QjNewsVideoHolder){
            QjInfoItemBean bean = (QjInfoItemBean) obj;
            ((QjNewsVideoHolder)holder).setData(bean, position, isAnglingNews);
        }
        else if(holder instanceof QjBqtAdBigPicHolder){
            QjInfoItemBean bean = (QjInfoItemBean)obj;
            ((QjBqtAdBigPicHolder)holder).setData(bean, position, isAnglingNews);
        }
        else if(holder instanceof CommItemAdHolder){
            // Shared ad holders take a CommItemBean and a null second argument.
            CommItemBean bean = (CommItemBean)obj;
            ((CommItemAdHolder)holder).bindData(bean, null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Known view types each map to one layout, while unknown types leave viewHolder null for
        // the fallback below.
        switch (viewType){
            case ITEM_TYPE_NEWS_THREE_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_three_pic, parent, false);
                viewHolder = new QjNewsThreePicHolder(view, this);
                break;
            case ITME_TYPE_NEWS_ONE_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_one_pic, parent, false);
                viewHolder = new QjNewsLeftPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_BIG_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_big_pic, parent, false);
                viewHolder = new QjNewsBigPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_ylh_video, parent, false);
                viewHolder = new QjNewsVideoHolder(context, view, this);
                break;
            case ITEM_TYPE_AD_BQT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
                viewHolder = new QjBqtAdBigPicHolder(context, view, this);
                break;
            case EMPTY_ITEM_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_empty, parent, false);
                viewHolder = new QjNewsEmptyHolder(view);
                break;
        }

        // Unknown types get a shared ad holder: TYPE_AD_FOURTH uses the banner layout with an
        // extra false flag, and the rest use the plain news-ad layout. Inflating with a null
        // parent means the layout's root layout params are not applied.
        if(viewHolder == null){
            if(viewType == CommItemADBean.TYPE_AD_FOURTH){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false);
                viewHolder = new CommItemAdHolder(view, lifecycle,false,true,false);
            }else{
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false);
                viewHolder = new CommItemAdHolder(view, lifecycle,false,true);
            }
        }

        return viewHolder;
    }

    /**
     * 首次加载数据
     * @param ads
     * @param <T>
     */
    public <T> void replace(List<T> ads) {
        // A first load resets both lists to the same contents and discards any ads still queued
        // from the previous feed.
        mTempList.clear();
        mTempList.addAll(ads);

        mList.clear();
        mList.addAll(ads);
        notifyDataSetChanged();
        mXtInfoStreamAd.clear();
    }

    public void setCurrentType(String currentType) {
        // Only a matching type sets the flag, and other values leave it as it was.
        if(TextUtils.equals(currentType, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            this.isAnglingNews = true;
        }
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    /**
     * 将缓存的广告按位置插入列表
     */
    public void updateData(){
        try{
            //排序
            if(!CollectionUtils.isEmpty(mXtInfoStreamAd)){
                // Ads are inserted in ascending order, so each id is an index into the list as
                // already grown by earlier inserts. For example, ids 3 and 6 on a 10-item list go
                // in at 3 (size becomes 11), then at 6 of the new list.
                Collections.sort(mXtInfoStreamAd);
                for (QjInfoStreamAd itemBean : mXtInfoStreamAd) {
                    int position = itemBean.getItemId();
                    // Index 0 is excluded because top ads go through insertFirstPositionAd. An
                    // index equal to the size is also refused, so an ad can't be appended past the
                    // end.
                    if(position > 0 && position < mList.size()){
                        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                        mList.add(position, itemBean);
                    }
                }
            }

            notifyDataSetChanged();
            // Clearing after the loop drops ads whose positions were out of range rather than
            // keeping them for the next call.
            mXtInfoStreamAd.clear();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
