/*
 * Reconciles the stored followed-city records with a newly located city by moving the isPosition
 * and isDefault flags between records. handleLocatedCity reads the old location city, the default
 * city, the isPositionFirst flag and any stored record with the located area code from AdManager9.
 * It then picks a case: a store with no default, a first location, or a change from an earlier
 * location. The multi-step cases run applyLocationChange or resolveCityChange through
 * AdManager9.runInTransaction. The other methods forward reads and updates to AdManager9.
 */
package unnamed;

import android.text.TextUtils;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.annotations.NonNull;

import org.simple.eventbus.EventBus;

public class AttentionCityManager {
    public static volatile AttentionCityManager instance;
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock mean
     * racing threads create only one instance.
     */
    public static AttentionCityManager getInstance() {
        if (instance == null) {
            synchronized (AttentionCityManager.class) {
                if (instance == null) {
                    instance = new AttentionCityManager();
                }
            }
        }
        return instance;
    }

    /** The city the app shows (the default one among the followed cities). */
    public AttentionCityEntity getCurrentCity() {
        return AdManager9.getInstance().getDefaultCity();
    }

    /** The followed cities (the caller sorts them). */
    public java.util.List<AttentionCityEntity> querySortAttentionCities() {
        return AdManager9.getInstance().getAttentionCities();
    }

    /** Writes the cities' new weather fields back to the city store. */
    public void saveOrUpdateAttentionCities(java.util.List<AttentionCityEntity> cities) {
        for (AttentionCityEntity city : cities) {
            AdManager9.getInstance().update(city);
        }
    }

    /** The followed city of this area code, if any. */
    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        return AdManager9.getInstance().getCityByAreaCode(areaCode);
    }

    /** The city found by location, if any. */
    public AttentionCityEntity getLocationCity() {
        return AdManager9.getInstance().getLocationCity();
    }

    /**
     * Parameters are used by position, not by name: handleLocatedCity passes the current default
     * city first, the old location city second, the stored record with the new area code as
     * sameCity, and the freshly located entity last. The first branch covers a default city that
     * is the old location city.
     */
    public static void resolveCityChange(AttentionCityEntity newLocationCity, AttentionCityEntity oldDefaultCity, boolean isDefaultPos, AttentionCityEntity sameCity, AttentionCityEntity locationCity) {
        if (TextUtils.equals(newLocationCity.getAreaCode(), oldDefaultCity.getAreaCode())) {
            // When the isPositionFirst flag is set, the old city only loses its position flag and
            // keeps its default flag; the position flag moves to the stored match, or to the new
            // entity inserted when there is no match.
            if (isDefaultPos) {
                newLocationCity.setIsPosition(0);
                AdManager9.getInstance().update(newLocationCity);

                // 确保其它位置上有一个默认位置城市
                if (sameCity == null) {
                    locationCity.setIsPosition(1);
                    AdManager9.getInstance().insert(locationCity);
                } else {
                    sameCity.setIsPosition(1);
                    AdManager9.getInstance().update(sameCity);
                }

            } else if (newLocationCity.getInsertFrom() == 1) {
                newLocationCity.setIsPosition(0);
                newLocationCity.setIsDefault(0);
                AdManager9.getInstance().update(newLocationCity);

                // 确保有一个默认位置的城市
                // 查找其它位置上有无定位城市位置
                if (sameCity == null) {
                    locationCity.setIsPosition(1);
                    locationCity.setIsDefault(1);
                    AdManager9.getInstance().insert(locationCity);
                } else {
                    sameCity.setIsPosition(1);
                    sameCity.setIsDefault(1);
                    AdManager9.getInstance().update(sameCity);
                }
            } else {

                if (sameCity == null) { // 没有其它位置

                    AdManager9.getInstance().delete(newLocationCity);

                    locationCity.setIsPosition(1);
                    locationCity.setIsDefault(1);
                    AdManager9.getInstance().insert(locationCity);

                } else { // 有其它位置
                    // Skipping the delete when the codes are equal avoids removing the record that
                    // is about to receive both flags; with codes 1 and 2, record 1 is deleted and
                    // record 2 gets both flags.
                    if (!TextUtils.equals(newLocationCity.getAreaCode(), sameCity.getAreaCode())) {
                        AdManager9.getInstance().delete(newLocationCity);
                    }

                    sameCity.setIsPosition(1);
                    sameCity.setIsDefault(1);
                    AdManager9.getInstance().update(sameCity);
                }
            }
        } else { // 定位或切换新城市
            // Here the default city is not the old location city, so only the position flag moves
            // and the default flags stay as they are.
            if (oldDefaultCity.getInsertFrom() == 1) {
                if (TextUtils.equals(locationCity.getAreaCode(), newLocationCity.getAreaCode())) {
                    // 切换到的城市也是定位城市
                    newLocationCity.setIsPosition(1);
                    AdManager9.getInstance().update(newLocationCity);
                } else {
                    // 切换到其它城市
                    if (sameCity == null) {
                        // 没有其它位置相同的城市，直接修改定位城市的位置和位置类别
                        locationCity.setIsPosition(1);
                        AdManager9.getInstance().insert(locationCity);
                    } else {
                        // 存在其它位置城市
                        sameCity.setIsPosition(1);
                        AdManager9.getInstance().update(sameCity);
                    }
                }

                // 取消旧城市的定位标记
                oldDefaultCity.setIsPosition(0);
                AdManager9.getInstance().update(oldDefaultCity);
            } else {
                if (TextUtils.equals(locationCity.getAreaCode(), newLocationCity.getAreaCode())) {
                    // 切换到城市为定位位置
                    AdManager9.getInstance().delete(oldDefaultCity);
                    newLocationCity.setIsPosition(1);
                    AdManager9.getInstance().update(newLocationCity);

                } else {
                    // 切换到城市为其他城市
                    if (sameCity == null) {
                        AdManager9.getInstance().delete(oldDefaultCity);
                        locationCity.setIsPosition(1);
                        AdManager9.getInstance().insert(locationCity);
                    } else {
                        if (!TextUtils.equals(oldDefaultCity.getAreaCode(), sameCity.getAreaCode())) {
                            AdManager9.getInstance().delete(oldDefaultCity);
                        }

                        sameCity.setIsPosition(1);
                        AdManager9.getInstance().update(sameCity);
                    }
                }
            }
        }

    }

    /**
     * Called through scheduleResolve with the current default city as newLocationCity and the
     * located city, or its stored match, as oldLocationCity. With the flag set, only the position
     * flag is given; otherwise the default moves to the located city too.
     */
    public static void applyLocationChange(boolean isDefaultPos, AttentionCityEntity oldLocationCity, AttentionCityEntity newLocationCity, boolean needDelSame) {
        if (isDefaultPos) {
            oldLocationCity.setIsPosition(1);
        } else { // 位置变更时
            newLocationCity.setIsDefault(0);
            AdManager9.getInstance().update(newLocationCity);

            // 更新
            oldLocationCity.setIsPosition(1);
            oldLocationCity.setIsDefault(1);
        }
        // needDelSame is true when the located city is an existing stored record, which is then
        // updated; false means a new entity that has to be inserted.
        if (needDelSame) {
            AdManager9.getInstance()
                    .update(oldLocationCity);
        } else {
            AdManager9.getInstance()
                    .insert(oldLocationCity);
        }
    }


    /**
     * The isPositionFirst flag is read before the transaction starts, and the lambda captures that
     * value.
     */
    public final void scheduleResolve(AttentionCityEntity newLocationCity, AttentionCityEntity oldLocationCity, boolean needDelSame) {
        boolean isDefaultPos = AdManager9.getInstance().isPositionFirst();

        AdManager9.getInstance().runInTransaction(() -> applyLocationChange(isDefaultPos, oldLocationCity, newLocationCity, needDelSame));
    }

    /**
     * The annotation is not enforced at runtime, so a null argument returns after the first debug
     * line, without reading the store, refreshing weather or posting the event.
     */
    public void handleLocatedCity(@NonNull AttentionCityEntity tempCurLocationCity) {
        LogUtils2.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (tempCurLocationCity == null) {
            return;
        }

        LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tempCurLocationCity.getDetailAddress()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempCurLocationCity.getAreaCode());


        AttentionCityEntity curLocationCity = AdManager9.getInstance().getLocationCity(); // 获取旧的定位城市
        AttentionCityEntity curDefaultCity = AdManager9.getInstance().getDefaultCity(); // 获取当前默认位置红线城市
        boolean isPositionFirst = AdManager9.getInstance().isPositionFirst(); // 获取当前位置红线所在位置
        AttentionCityEntity locationCity = AdManager9.getInstance().findByAreaCode(tempCurLocationCity.getAreaCode()); // 根据新定位城市的区域编码获取同名城市

        if (curDefaultCity == null) { // 没有默认城市时
            if (locationCity == null) {
                tempCurLocationCity.setIsPosition(1);
                tempCurLocationCity.setIsDefault(1);
                AdManager9.getInstance().insert(tempCurLocationCity);
            } else {
                locationCity.setIsPosition(1);
                locationCity.setIsDefault(1);
                AdManager9.getInstance().update(locationCity);
            }
        } else {
            if (curLocationCity == null) { // 原来没有定位城市
                // First location with a default already present: if the area codes match, the
                // default city just gains the position flag; otherwise applyLocationChange runs in
                // a transaction, updating the stored match or inserting the new entity.
                if (TextUtils.equals(curDefaultCity.getAreaCode(), tempCurLocationCity.getAreaCode())) { // 定位城市和当前默认城市相同
                    curDefaultCity.setIsPosition(1);
                    AdManager9.getInstance().update(curDefaultCity);
                } else {
                    if (locationCity == null) { // 查找其它位置上无当前定位城市
                        scheduleResolve(curDefaultCity, tempCurLocationCity, false);

                    } else {
                        scheduleResolve(curDefaultCity, locationCity, true);
                    }
                }
            } else {
                // The comparison uses AttentionCityEntity.equals; on a match the method returns
                // before the weather refresh and the completion event.
                if (tempCurLocationCity.equals(curLocationCity)) {
                    // 新旧定位城市相同时, 不去处理
                    return;
                }

                AdManager9.getInstance().runInTransaction(() -> resolveCityChange(curDefaultCity, curLocationCity,
                        isPositionFirst, locationCity, tempCurLocationCity));
            }
        }



        // 触发天气更新
        WeatherServiceProxy.instance.refresh();

        // Every path that reaches this point refreshes weather first and then posts the event on
        // the default EventBus.
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }
}
