/*
 * Builds the set of push tags for this install and stores it. syncTags runs collectAllTags on an
 * io thread, which unions the local tags (the app id plus labels chosen by stored switches) with
 * tags derived from the attention city. Back on the main thread, it saves the set through
 * CityTagStore. Unless a stored flag is true, it also resets retryCount and calls uploadTags.
 * retryCount is shared static state: uploadTags counts a call only while retryCount is below 3,
 * and only syncTags sets it back.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pridenor.main.app.QjMainApp;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class CityTagManager {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cityTagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Counts uploadTags calls that got past the limit check with a non-null context; only syncTags
     * resets it to 0.
     */
    public static int retryCount = 0;
    /**
     * The number handed to CityTagStore.saveCount on each counted upload.
     */
    public static int tagVersion = 100;
    public static int uploadDelay = 300;

    // Retries at most three times per reset of retryCount.
    public static void uploadTags(Context context) {
        LogUtils2.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagVersion);
        if(retryCount < 3) {
            // A null context returns before the increment, so it does not use up one of the three
            // attempts; the log line above is still written.
            if (context == null) return;
            retryCount++;
            CityTagStore.INSTANCE.saveCount(context, tagVersion);
        }
    }

    /**
     * Uses a HashSet, so a tag produced by both sources appears once; a null or empty source is
     * skipped.
     */
    public static Set<String> collectAllTags() {
        Set<String> nameTags = new HashSet<>();
        Set<String> localTags = getLocalTags();
        if (localTags != null && !localTags.isEmpty()) {
            nameTags.addAll(localTags);
        }
        Set<String> cityNameTags = getAttentionCityTags();
        if (cityNameTags != null && !cityNameTags.isEmpty()) {
            nameTags.addAll(cityNameTags);
        }
        for (String log : nameTags) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + log);
        }
        return nameTags;
    }

    public static Set<String> getAttentionCityTags() {
        AttentionCityEntity greaseAreaEntity = AttentionCityManager2.get().getGreaseAreaEntity();
        return buildCityTags(greaseAreaEntity);
    }

    // City types 4 and 5 are tagged by their parent area code.
    public static Set<String> buildCityTags(AttentionCityEntity greaseAreaEntity) {
        Set<String> attentionCodes = new HashSet<>();
        // A null entity yields an empty set.
        if (greaseAreaEntity != null) {
            String areaCode = greaseAreaEntity.getAreaCode();
            if (!TextUtils.isEmpty(areaCode)) {
                attentionCodes.add(areaCode);
            }

            // Example: type 4 with area code A and parent P yields {A, prefix+P}; any other type
            // with area code A yields {A, prefix+A}. Under type 4 or 5, an empty area code still
            // yields the prefixed parent tag.
            int areaType = greaseAreaEntity.getCityType();
            if (4 == areaType || 5 == areaType) {
                String parentCode = greaseAreaEntity.getParentAreaCode();
                if (!TextUtils.isEmpty(parentCode)) {
                    attentionCodes.add(cityTagPrefix + parentCode);
                }
            } else {
                if (!TextUtils.isEmpty(areaCode)) {
                    attentionCodes.add(cityTagPrefix + areaCode);
                }
            }
        }
        return attentionCodes;
    }

    public static Set<String> getLocalTags() {
        Set<String> nameTags = new HashSet<>();

        String userId = AppIdHelper.getAppId();
        if (!TextUtils.isEmpty(userId)) {
            nameTags.add(userId);
        }

        // All three switches default to true, so with nothing stored the set holds labels 0, 2, 3
        // and 7, plus the app id when it is not empty.
        boolean isPush = AppPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true); // 默认是开
        boolean issWeather = AppPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true); // 默认是开
        boolean isWeather = AppPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);


        if (isPush) {
            nameTags.add(TagLabels.get(0)); 
        }
        if (issWeather) { 
            nameTags.add(TagLabels.get(2)); 
        }
        if (isWeather) { 
            nameTags.add(TagLabels.get(3)); 
        }

        // Label 7 is added whatever the switches say.
        nameTags.add(TagLabels.get(7));

        return nameTags;
    }

    public static void syncTags() {
        Observable.create(new ObservableOnSubscribe<Set<String>>() {
            @Override
            public void subscribe(ObservableEmitter<Set<String>> e) throws Exception {
                // An exception while collecting is only printed. Neither onNext nor onError is
                // emitted, so the consumer never runs and no tags are saved for that sync.
                try {
                    e.onNext(collectAllTags());
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Set<String>>() {
                    @Override
                    public void accept(Set<String> tags) throws Exception {
                        // With the flag false, its default, retryCount is reset first so this sync
                        // gets a fresh upload attempt. With the flag true, the upload is skipped
                        // but the tags are still saved below.
                        if (!AppPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                            retryCount = 0;
                            uploadTags(QjMainApp.getContext());
                        }
                        CityTagStore.INSTANCE.saveTags(QjMainApp.getContext(), tags);
                    }
                });
    }


}
