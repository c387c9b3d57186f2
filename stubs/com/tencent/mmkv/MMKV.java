// Stand-in for Tencent MMKV (its native library does not load on the JVM): key-value store kept in the app's
// SharedPreferences file "mmkv_default" of the context last given to initialize (under Robolectric each test's
// application starts with an empty store); every write is applied at once, as MMKV does.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context sContext;
    private static MMKV sDefault;
    private SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) { mPrefs = prefs; }

    /** Returns the root directory of the store. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sDefault != null) sDefault.mPrefs = sContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) throw new IllegalStateException("MMKV.initialize(Context) was not called");
        if (sDefault == null) sDefault = new MMKV(sContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        return sDefault;
    }

    /**
     * Returns every stored entry in this stub, while MMKV's getAll throws
     * UnsupportedOperationException and points callers to allKeys().
     */
    @Override public Map<String, ?> getAll() { return mPrefs.getAll(); }
    @Override public String getString(String key, String defValue) { return mPrefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return mPrefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return mPrefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return mPrefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return mPrefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return mPrefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return mPrefs.contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are handed to SharedPreferences here and hear every put, while MMKV throws
     * UnsupportedOperationException for both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { mPrefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { mPrefs.unregisterOnSharedPreferenceChangeListener(l); }

    @Override public Editor putString(String key, String value) { mPrefs.edit().putString(key, value).apply(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { mPrefs.edit().putStringSet(key, values).apply(); return this; }
    @Override public Editor putInt(String key, int value) { mPrefs.edit().putInt(key, value).apply(); return this; }
    @Override public Editor putLong(String key, long value) { mPrefs.edit().putLong(key, value).apply(); return this; }
    @Override public Editor putFloat(String key, float value) { mPrefs.edit().putFloat(key, value).apply(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { mPrefs.edit().putBoolean(key, value).apply(); return this; }
    @Override public Editor remove(String key) { mPrefs.edit().remove(key).apply(); return this; }
    @Override public Editor clear() { mPrefs.edit().clear().apply(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
