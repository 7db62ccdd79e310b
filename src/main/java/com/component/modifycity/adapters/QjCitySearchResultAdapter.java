/*
 * Shows city search results as a list with two row kinds and turns a tapped result into a followed
 * or selected city. getItemViewType picks the scenic layout and holder for entries whose city type
 * is 5, and the plain area layout otherwise; both holders highlight the current search text in the
 * shown name. A tap asks the location search service for the area code at the entry's coordinates
 * and copies the codes onto the entry. dealClick then either posts a switch event for an
 * already-followed city or stores a new one, and closes the add-city screen.
 */
package com.component.modifycity.adapters;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AreaCodeCallback;
import unnamed.AppInitializer;
import unnamed.BigFontManager;
import unnamed.DensityUtil;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

/**
 * Description:城市搜索结果列表适配器 <br/>
 */
public class QjCitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {

    //通用类型
    public final static int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0;
    //景区类型
    public final static int SEARCH_RESULT_SCENE_ITEM_TYPE = 1;

    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private final QjAddCityActivity addCityActivity;
    /**
     * Looked up once per adapter and may be null, in which case taps on results do nothing.
     */
    private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator.getInstance().getService(QjGaoDeSearchService.class);
    /**
     * Text last passed to setData; getAreaSceneName colours its first occurrence in each shown
     * name, and clearData resets it to empty.
     */
    private String searchText;

    public QjCitySearchResultAdapter(List<SearchCityResponseEntity> lists, QjAddCityActivity addCityActivity) {
        super(lists);
        this.addCityActivity = addCityActivity;
    }

    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_area_info)
        public FontSizeTextView areaInfo;
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public AreaViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity data, int position) {
            areaInfo.setText(getAreaSceneName(data.getShowName()));

            // A new listener is set on each bind and replaces the one from the row's previous
            // entry, so a recycled row reports the entry it now shows.
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    QjCitySearchResultAdapter.this.gaoDeDealClick(data);
                }
            });
        }
    }

    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_scene_name)
        public FontSizeTextView sceneName;
        @BindView(R.id.tv_scenic_location)
        public FontSizeTextView scenicLocation;
        @BindView(R.id.ll_search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;
        @BindView(R.id.ll_scenic_tags_layout)
        public LinearLayout scenicTagsLayout;

        /**
         * Tag padding is 4 dp on the sides and 1 dp top and bottom, converted to pixels once per
         * holder.
         */
        private final int leftRightPadding = DensityUtil.dpToPx(AppInitializer.obtain().getContext(), 4.0F);
        private final int topBottomPadding = DensityUtil.dpToPx(AppInitializer.obtain().getContext(), 1.0F);

        public SceneViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity searchCityResponseEntity, int position) {
            sceneName.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            String extra2 = searchCityResponseEntity.getExtra2();
            // A null or empty second extra hides the location line, so the row shows no blank line
            // under the name.
            if (TextUtils.isEmpty(extra2)) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(extra2);
            }

            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    QjCitySearchResultAdapter.this.gaoDeDealClick(searchCityResponseEntity);
                }
            });

            // Tags are cleared before the early return below, so a recycled row never keeps a tag
            // from an earlier entry; an empty first extra leaves the container empty.
            scenicTagsLayout.removeAllViews();
            try {
                String extra1 = searchCityResponseEntity.getExtra1();
                if (TextUtils.isEmpty(extra1)) {
                    return;
                }
                // At most one tag view is added, holding the whole first extra as its text, white
                // on the rounded background drawable.
                TextView tagTextView = new TextView(addCityActivity);
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                tagTextView.setLayoutParams(textLayoutParams);
                tagTextView.setText(extra1);
                tagTextView.setTextColor(addCityActivity.getResources().getColor(R.color.white));
                // Sized in dp, so the system font scale does not affect it; the app's own big-font
                // setting picks 12 instead of 10.
                if (BigFontManager.Companion.getInstance().isBigFont()) {
                    tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }
                tagTextView.setGravity(Gravity.CENTER);
                tagTextView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                tagTextView.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8);
                scenicTagsLayout.addView(tagTextView);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Entries with city type 5 use the scenic layout; null entries and all other types fall
        // back to the area layout.
        SearchCityResponseEntity searchCityItem = mInfos.get(position);
        if (searchCityItem != null && 5 == searchCityItem.getCityType()) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        }
        return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
    }

    @NonNull
    @Override
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        // getHolder and getLayoutId must agree for each view type, so the ids a holder binds exist
        // in the layout it receives.
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return new SceneViewHolder(v);
        } else {
            return new AreaViewHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return R.layout.qj_search_result_list_scene_item;
        } else {
            return R.layout.qj_search_result_list_area_item;
        }
    }

    /**
     * 清除设置的数据
     */
    public void clearData() {
        // With empty search text, indexOf returns 0 and the span from 0 to 0 covers no characters,
        // so names show uncoloured.
        searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param inputText: 输入框内容
     * @param lists:     结果列表
     */
    public void setData(String inputText, List<SearchCityResponseEntity> lists) {
        // The whole list is replaced, not merged, and one full refresh redraws every row with the
        // new highlight text.
        this.searchText = inputText;
        mInfos.clear();
        mInfos.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * 使用高德搜索,在点击添加城市时获取 areaCode
     */
    private void gaoDeDealClick(SearchCityResponseEntity searchCityResponseEntity) {
        // Without the search service the tap is ignored: no area code can be fetched, so nothing
        // is added and the screen stays open.
        if (gaoDeSearchService == null) {
            return;
        }
        gaoDeSearchService.requestAreaCode(searchCityResponseEntity.getLongitude(), searchCityResponseEntity.getLatitude(),
                new AreaCodeCallback() {
                    @Override
                    public void onResult(AreaCodeResponse response) {
                        // A missing response or an empty area code ends the tap silently; the
                        // entry keeps its old codes and the screen stays open.
                        if (response == null || TextUtils.isEmpty(response.areaCode)) {
                            return;
                        }
                        // The codes are written onto the tapped entry itself, so dealClick and the
                        // helper that builds the followed-city record both see them.
                        searchCityResponseEntity.setAreaCode(response.areaCode);
                        searchCityResponseEntity.setParentAreaCode(response.parentAreaCode);
                        dealClick(searchCityResponseEntity);
                    }
                });
    }

    /**
     * 添加或切换关注城市
     */
    private void dealClick(@NonNull SearchCityResponseEntity finalCity) {
        // Matching is by area code only: the first followed city whose non-empty code equals the
        // fetched one counts as already followed, and only one switch event is posted even if
        // several match.
        List<AttentionCityEntity> attentionCityEntityArray = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        boolean isExitCity = false;
        if (attentionCityEntityArray != null && !attentionCityEntityArray.isEmpty()) {
            for (AttentionCityEntity entity : attentionCityEntityArray) {
                if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())
                        && entity.getAreaCode().equals(finalCity.getAreaCode())) {
                    isExitCity = true;
                    // 执行切换关注城市逻辑
                    EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(
                            QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(finalCity)));
                    break;
                }
            }
        }
        if (!isExitCity) {
            // 执行添加关注城市逻辑
            int cityCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            // Nine followed cities is the cap. With 9 or more stored, a toast built from the
            // prefix, the number 9 and the suffix is shown and nothing is added, yet the screen
            // still closes below.
            if (cityCounts >= 9) {
                // 达到最多关注城市个数逻辑
                ToastUtils.showCenter(addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_prefix)
                        + 9 + addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_suffix));
            } else {
                // Adding needs a connection. Offline, a toast is shown and the method returns
                // before finish, so the user stays on the screen, unlike the cap and switch paths.
                if (TsNetworkUtils.isNetworkConnected(addCityActivity.getActivity())) {
                    AttentionCityEntity requestEntity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(finalCity);
                    // The city is inserted before notificationHWWatch runs and before the add
                    // event is posted with the same record.
                    QjDBSubDelegateService.getInstance().insertCity(requestEntity);
                    QjEdSubDelegateService.getInstance().notificationHWWatch();
                    // 通知关注列表已改变
                    EventBus.getDefault().post(new QjAddAttentionDistrictEvent(requestEntity));
                } else {
                    ToastUtils.showCenter(addCityActivity.getActivity().getResources().getString(R.string.xt_toast_string_tips_no_net));
                    return;
                }
            }
        }
        // Reached after a switch, after an add, or when the cap blocked the add; each of these
        // closes the add-city screen.
        if (addCityActivity != null){
            addCityActivity.finish();
        }
    }

    private SpannableString getAreaSceneName(String name) {
        SpannableString spannableString = new SpannableString(name);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color));
        // Only the first occurrence is coloured, and matching is case-sensitive. For example, name
        // "Hangzhou West" with search "zhou" gives start 4, so characters 4 to 7 turn theme blue;
        // a name without the text gets -1 and is shown plain.
        int start = name.indexOf(searchText);
        if (start >= 0) {
            spannableString.setSpan(blueSpan, start, start + searchText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
