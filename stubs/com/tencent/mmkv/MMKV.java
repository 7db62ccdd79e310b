// Stand-in for Tencent MMKV (com.tencent:mmkv is served, but its native store loads on Android devices only, not
// under Robolectric): each MMKV id is kept in the application's SharedPreferences file "mmkv_<id>"; as in MMKV, the
// put methods write at once, edit() returns the store itself, and Parcelables are stored as marshalled parcels.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The mode argument is ignored, unlike MMKV, which honours MULTI_PROCESS_MODE; MMKV also
     * throws IllegalStateException here unless MMKV.initialize ran first, while this stub finds
     * the application itself.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(application().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    private static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("MMKV used before the application was created");
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, value.describeContents());
            prefs.edit().putString(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            p.recycle();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return prefs.getBoolean(key, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = prefs.getString(key, null);
        if (stored == null || tClass == null) return null;
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no Parcelable.Creator in " + tClass.getName(), e);
        } finally {
            p.recycle();
        }
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    // SharedPreferences

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }

    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }

    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }

    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    @Override public boolean contains(String key) { return prefs.contains(key); }

    @Override public Editor edit() { return this; }

    /**
     * The listener is handed on to the SharedPreferences file and is told of changes, unlike MMKV,
     * which throws UnsupportedOperationException from both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) {
        prefs.unregisterOnSharedPreferenceChangeListener(l);
    }

    // SharedPreferences.Editor: every change is written at once

    @Override public Editor putString(String key, String value) { prefs.edit().putString(key, value).apply(); return this; }

    @Override public Editor putStringSet(String key, Set<String> values) { prefs.edit().putStringSet(key, values).apply(); return this; }

    @Override public Editor putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); return this; }

    @Override public Editor putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); return this; }

    @Override public Editor putFloat(String key, float value) { prefs.edit().putFloat(key, value).apply(); return this; }

    @Override public Editor putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); return this; }

    @Override public Editor remove(String key) { prefs.edit().remove(key).apply(); return this; }

    @Override public Editor clear() { prefs.edit().clear().apply(); return this; }

    @Override public boolean commit() { return true; }

    @Override public void apply() { }
}
