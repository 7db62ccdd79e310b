/*
 * Reads and changes the followed cities through the city database provider, which it looks up in
 * the service locator on every call. When no provider is there, reads give null or an empty list
 * and writes are skipped. A locked cache holds the list last given to updateAttentionCities, and
 * refresh fills that cache from the database. Many methods are aliases of one query (default city,
 * located city, city by area code), so every name behaves the same.
 */
package unnamed;

import android.text.TextUtils;

import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed cities as the weather pages see them: the located city, the default city, a city by area code, and
 * changes to them. They live in the city database, reached through its provider (QjDBServerDelegateSub); the list
 * the home page sorted last is kept here too.
 */
public class AdManager9 {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile AdManager9 instance;
    /**
     * Guarded by this object's lock; only updateAttentionCities and getCachedCities touch it.
     */
    private final List<AttentionCityEntity> cachedCities = new ArrayList<>();

    /**
     * The lock is taken only while no instance exists yet, and the second check inside it stops
     * two threads from each creating one.
     */
    public static AdManager9 getInstance() {
        if (instance == null) {
            synchronized (AdManager9.class) {
                if (instance == null) instance = new AdManager9();
            }
        }
        return instance;
    }

    public static AdManager9 d() {
        return getInstance();
    }

    /**
     * Not kept between calls, so the result follows the locator's current state; null when no
     * provider is registered.
     */
    private QjDBServerDelegateSub db() {
        return ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
    }

    /** All followed cities, read from the database (a new list the caller may sort). */
    public List<AttentionCityEntity> getAttentionCities() {
        QjDBServerDelegateSub db = db();
        List<AttentionCityEntity> list = db == null ? null : db.queryAllAttentionCitys();
        // Copying keeps a caller's sorting away from the provider's own list; a missing provider
        // or a null result gives an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<AttentionCityEntity> getAttentionCitys() {
        return getAttentionCities();
    }

    /** Keeps the list the home page sorted. */
    public synchronized void updateAttentionCities(List<AttentionCityEntity> cities) {
        // Clearing first makes this a replacement, and null leaves the cache empty; the entities
        // are shared with the caller, not copied.
        cachedCities.clear();
        if (cities != null) cachedCities.addAll(cities);
    }

    public synchronized List<AttentionCityEntity> getCachedCities() {
        // Returns a copy, so callers can't change the cache outside the lock.
        return new ArrayList<>(cachedCities);
    }

    /** Reads the followed cities again into the kept list. */
    public void refresh() {
        // The database read runs outside the lock; only the swap into the cache is synchronized.
        updateAttentionCities(getAttentionCities());
    }

    /**
     * Null when no provider is registered or the provider has no default city.
     */
    public AttentionCityEntity getDefaultCity() {
        QjDBServerDelegateSub db = db();
        return db == null ? null : db.queryDefaultedCity();
    }

    public AttentionCityEntity queryDefault() {
        return getDefaultCity();
    }

    public AttentionCityEntity e() {
        return getDefaultCity();
    }

    public AttentionCityEntity getLocationCity() {
        QjDBServerDelegateSub db = db();
        return db == null ? null : db.queryLocationedCity();
    }

    public AttentionCityEntity getPositionCity() {
        return getLocationCity();
    }

    public AttentionCityEntity getLocatedCity() {
        return getLocationCity();
    }

    /** The located city when the page already shows it first (no prompt for it is needed then), else null. */
    public AttentionCityEntity getShowing() {
        // For example, a located city with isDefault 1 is returned, while isDefault 0 or no
        // located city gives null; the located city is queried twice, once in isPositionFirst and
        // once here.
        return isPositionFirst() ? getLocationCity() : null;
    }

    /** The located city that the current-weather prompt offers (null: nothing to offer). */
    public AttentionCityEntity getData() {
        return getLocationCity();
    }

    public boolean hasPositionCity() {
        return getLocationCity() != null;
    }

    /** Whether the default city (the red line) is the located city. */
    public boolean isPositionFirst() {
        AttentionCityEntity located = getLocationCity();
        // Only an isDefault of exactly 1 counts, and a missing located city gives false.
        return located != null && located.getIsDefault() == 1;
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        QjDBServerDelegateSub db = db();
        // A null or empty code skips the query and gives null, as a missing provider does.
        return db == null || TextUtils.isEmpty(areaCode) ? null : db.queryCityByAreaCode(areaCode);
    }

    public AttentionCityEntity queryByAreaCode(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    public void insert(AttentionCityEntity city) {
        QjDBServerDelegateSub db = db();
        // With a null city or no provider nothing is written, and the caller is not told.
        if (db != null && city != null) db.insertCity(city);
    }

    public void update(AttentionCityEntity city) {
        QjDBServerDelegateSub db = db();
        if (db != null && city != null) db.updateCity(city);
    }

    public boolean delete(AttentionCityEntity city) {
        QjDBServerDelegateSub db = db();
        // False for a missing provider or a null city; otherwise the provider's own delete result.
        return db != null && city != null && db.deleteCity(city);
    }

    /** Runs the changes in one database transaction (directly when the database is not reachable). */
    public void runInTransaction(TransactionWork work) {
        // A null work does nothing; without a provider the work runs at once on this thread, with
        // no transaction around it.
        if (work == null) return;
        QjDBServerDelegateSub db = db();
        if (db != null) db.optionWorkInTransaction(work);
        else work.execute();
    }
}
