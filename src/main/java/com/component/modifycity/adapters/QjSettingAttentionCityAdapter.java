/*
 * Binds the user's followed cities to rows on a settings screen. Each row shows the city name, a
 * location marker, a set-default label and, when the weather is stamped with today's date, the
 * temperature range and a weather icon. Every bind reads two shared fields, editState and
 * currentDateYYYYMMDD, but setEditState does not redraw, so callers need a later refresh such as
 * setDatas or a notify call. setDatas swaps in a whole list and redraws every row, while
 * updateItemData copies fresh weather into one matching entry and redraws only that row.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.gnweather.fuqi.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.ItemTypeDelegate;
import unnamed.LocaleHelper;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;
import unnamed.LogUtils2;

public class QjSettingAttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The only view type: the delegate maps every entity to it, and the constructor registers it
     * with the row layout.
     */
    public final static int CITY_ITEM_TYPE = 1;

    /**
     * Read on every bind to choose between the edit and normal row layouts; changing it does not
     * redraw existing rows by itself.
     */
    private int editState = 0;    // default  non-edit state;   edit state is 1;
    /**
     * Compared with each entity's weather date, so weather only appears for entries stamped with
     * exactly this string; it is set in the constructor and refreshed by setDatas.
     */
    private String currentDateYYYYMMDD;
    /**
     * Both labels are loaded once from resources in the constructor and reused on every bind.
     */
    private final String setDefaultCity;
    private final String hasDefaultCity;
    private final Context context;

    public QjSettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> data) {
        super(data);
        currentDateYYYYMMDD = DateUtils2.getTodayYYYYMMDD();
        this.context = context;

        // The delegate and the registration below must both be in place before rows are created,
        // or the adapter has no layout for CITY_ITEM_TYPE.
        setMultiTypeDelegate(new ItemTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity attentionCityEntity) {
                return CITY_ITEM_TYPE;
            }
        });

        getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.qj_setting_attention_city_weather_item);
        setDefaultCity = context.getResources().getString(R.string.xt_set_default_city);
        hasDefaultCity = context.getResources().getString(R.string.xt_has_defaulted_city);
    }

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    public int getEditState() {
        return editState;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity entity) {
        long startTime = System.currentTimeMillis();
        if (helper == null
                || entity == null) {
            return;
        }

        // Clears the name, temperature and icon first, so a recycled row never keeps the previous
        // city's values when a branch below skips setting them, for example when there is no
        // weather for today.
        resetItemView(helper);

        // These ids report taps to the adapter's child-click listener; the set-default label is
        // registered only for non-default cities further down.
        helper.addOnClickListener(R.id.tv_right_delete);
        helper.addOnClickListener(R.id.rl_city_item);
        RelativeLayout rl_city_item = helper.getView(R.id.rl_city_item);

        TextView tv_default_city_set = helper.getView(R.id.tv_default_city_set);
        // The current default gets the "already default" label, dimmed to 0.4 alpha and not
        // clickable; it is highlighted only while edit mode is on.
        if (entity.getIsDefault() == 1) {  // Currently the default city
            tv_default_city_set.setText(hasDefaultCity);
            tv_default_city_set.setAlpha(0.4f);
            tv_default_city_set.setClickable(false);
            if (editState == 1) {  // edit state
                helper.setBackgroundRes(R.id.rl_city_item, R.drawable.qj_setting_attention_city_select_horizontal);
            } else {
                helper.setBackgroundRes(R.id.rl_city_item, 0);
            }
        } else {   // Not the default city
            tv_default_city_set.setText(setDefaultCity);
            tv_default_city_set.setAlpha(1f);
            tv_default_city_set.setClickable(true);
            helper.addOnClickListener(R.id.tv_default_city_set);
            // The background is cleared so that a recycled row does not keep the default-city
            // highlight.
            helper.setBackgroundRes(R.id.rl_city_item, 0);
        }

        TextView tv_attention_detail_address = helper.getView(R.id.tv_attention_detail_address);
        RelativeLayout rl_attention_city_item = helper.getView(R.id.rl_city_item);
        // For the located city, the service's live location takes priority. A detail address
        // becomes the main name with the district as secondary text, a district alone becomes the
        // name, and with no district the stored city name is used.
        if (entity.getIsPosition() == 1) {  // located city
            helper.setVisible(R.id.tv_attention_location, true);
            String locationArea = QjEdSubDelegateService.getInstance().getLocationDistrict();
            // TextUtils.isEmpty also treats null as empty, so trim is only reached on a non-null
            // string.
            if (!TextUtils.isEmpty(locationArea)) {    // If the localization information is not empty
                locationArea = locationArea.trim();
            }
            String locationDetailAddress = QjEdSubDelegateService.getInstance().getLocationDetailAddress();

            if (!TextUtils.isEmpty(locationArea)) {    // If the localization information is not empty
                if (!TextUtils.isEmpty(locationDetailAddress)) {
                    helper.setText(R.id.tv_attention_city_name,
                            locationDetailAddress);

                    helper.setText(R.id.tv_attention_detail_address, locationArea);
                    tv_attention_detail_address.setVisibility(View.VISIBLE);

                } else {
                    helper.setText(R.id.tv_attention_city_name, locationArea);
                    tv_attention_detail_address.setVisibility(View.GONE);
                }
            } else {   // If the localization information is empty
                String area_name = entity.getCityName();
                // An empty stored name leaves the row's name blank, as cleared by resetItemView.
                if (!TextUtils.isEmpty(area_name)) {
                    helper.setText(R.id.tv_attention_city_name, area_name.trim());
                }

                tv_attention_detail_address.setVisibility(View.GONE);
            }

        } else {
            helper.setText(R.id.tv_attention_city_name, entity.getCityName());
            tv_attention_detail_address.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_attention_location, false);
        }
        // Whatever the branches above chose, this hides the detail address line on every bind.
        tv_attention_detail_address.setVisibility(View.GONE);


        // The dates are compared as exact strings, so both sides must use the same format; for any
        // other date the temperature stays empty and the icon stays cleared.
        if (!TextUtils.isEmpty(entity.getWeatherInfoYYYYMMDD())
                && entity.getWeatherInfoYYYYMMDD().equals(currentDateYYYYMMDD)) {  // The weather data present day are updated

            // Both bounds are needed; the text is the lowest value, a separator, the highest value
            // and a suffix.
            if (!TextUtils.isEmpty(entity.getLowestTemperature()) && !TextUtils.isEmpty(entity.getHighestTemperature())) {
                String temper = entity.getLowestTemperature() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + entity.getHighestTemperature() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                TextView tv_attention_city_temperature = helper.getView(R.id.tv_attention_city_temperature);
                LocaleHelper.setTypeface(tv_attention_city_temperature, LocaleHelper.FontType.RobotoRegular);
                tv_attention_city_temperature.setText(temper);
            }
            ImageView imageView = helper.getView(R.id.iv_attention_weather_icon);
            if (!TextUtils.isEmpty(entity.getSkyCondition())) {  // Weather Icon
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.getCityName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + entity.getSkyCondition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.isNight());

                // The drawable is chosen from the sky condition together with the night flag, so
                // the same condition can give a day or a night image.
                Drawable weatherBgResByTypeName = WeatherResUtils.getWeatherBgDrawable(QjSettingAttentionCityAdapter.this.context, entity.getSkyCondition(), entity.isNight());

                imageView.setVisibility(View.VISIBLE);

                // Glide refuses to start a load for a destroyed Activity, so a row bound during
                // teardown keeps an empty icon.
                if (context != null && !((Activity)context).isDestroyed()) {
                    Glide.with(context).load(weatherBgResByTypeName).into(imageView);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // Edit mode hides the weather, shows the edit panel and delete icon, and makes the row
        // itself unclickable so that taps go to the delete icon.
        if (editState == 1) {
            //  Edit logical implementation
            helper.setVisible(R.id.tv_attention_city_temperature, false)
                    .setVisible(R.id.iv_attention_weather_icon, false)
                    .setVisible(R.id.ll_edit_attention_city, true)
                    .setVisible(R.id.iv_attention_city_delete_icon, true)
                    .addOnClickListener(R.id.iv_attention_city_delete_icon);
            rl_city_item.setClickable(false);

        } else {
            helper.setVisible(R.id.tv_attention_city_temperature, true)
                    .setVisible(R.id.iv_attention_weather_icon, true)
                    .setVisible(R.id.ll_edit_attention_city, false);
            // The null check lets the delete icon be absent from the row layout without failing
            // here.
            ImageView deleteIcon = helper.getView(R.id.iv_attention_city_delete_icon);
            if (deleteIcon != null) {
                deleteIcon.setVisibility(View.GONE);
            }
            rl_city_item.setClickable(true);
        }
    }


    /**
     * Resets the fields that convert fills only conditionally; giving 0 as the image resource
     * clears the icon.
     */
    public void resetItemView(BaseViewHolder helper) {
        helper.setText(R.id.tv_attention_city_temperature, "")
                .setText(R.id.tv_attention_city_name, "")
                .setImageResource(R.id.iv_attention_weather_icon, 0);  //  icon
    }


    /**
     * Refreshes the date used to show weather; for example, rows stamped with the next day's date
     * begin showing weather after this runs on that day.
     */
    public void setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = DateUtils2.getTodayYYYYMMDD();
    }

    /**
     * The given list becomes the backing list itself, not a copy, and every row is then redrawn
     * against a fresh date.
     */
    public void setDatas(List<AttentionCityEntity> mData) {
        this.mData = mData;
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows change when they are next bound.
     */
    public void setEditState(int updateState) {
        this.editState = updateState;
    }

    /**
     * Finds the first entry with the same area code and copies in its temperatures and sky
     * condition. The weather date and night flag are not copied, so the row shows the new values
     * only if that entry already carries today's date. The incoming area code must be non-null,
     * because equals is called on it.
     */
    public void updateItemData(@NonNull AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null || mData == null) {
            return;
        }

        int listSize = mData.size();
        int position = -1;
        for (int i = 0; i < listSize; i++) {
            AttentionCityEntity dataEntity = mData.get(i);
            if (dataEntity != null && attentionCityEntity.getAreaCode().equals(dataEntity.getAreaCode())) {
                mData.get(i).setSkyCondition(attentionCityEntity.getSkyCondition());
                position = i;
                break;
            }
        }

        // With no matching area code, nothing changes and no row is redrawn.
        if (position >= 0) {
            if (position < mData.size()) {
                AttentionCityEntity tmpEntity = mData.get(position);
                if (tmpEntity != null) {
                    tmpEntity.setLowestTemperature(attentionCityEntity.getLowestTemperature());
                    tmpEntity.setHighestTemperature(attentionCityEntity.getHighestTemperature());
                    tmpEntity.setSkyCondition(attentionCityEntity.getSkyCondition());
                }
            }

            notifyItemChanged(position);
        }
    }
}
