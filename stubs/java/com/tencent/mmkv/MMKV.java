// Stand-in for MMKV (com.tencent:mmkv): the real store is native (libmmkv.so) and cannot load on a
// JVM. This one keeps the values in the app's SharedPreferences file "mmkv.default"; before
// initialize it falls back to the current Application, or to memory when there is none.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences sp;
    private final Map<String, Object> memory;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
        this.memory = sp == null ? new HashMap<String, Object>() : null;
    }

    /** Sets the store up for context's app; returns the folder of its files. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sDefault = null;
        }
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sDefault == null) {
            Context context = sContext != null ? sContext : currentApplication();
            sDefault = new MMKV(context == null ? null : context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private Object get(String key) {
        if (sp == null) {
            synchronized (memory) {
                return memory.get(key);
            }
        }
        return sp.getAll().get(key);
    }

    private boolean put(String key, Object value) {
        if (sp == null) {
            synchronized (memory) {
                memory.put(key, value);
            }
            return true;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        return editor.commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    /** Doubles are kept as their text, as SharedPreferences has no double. */
    public boolean encode(String key, double value) {
        return put(key, Double.toString(value));
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        if (v instanceof Long) {
            return (Long) v;
        }
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Float ? (Float) v : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return v instanceof Float ? (Float) v : defaultValue;
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public void removeValueForKey(String key) {
        if (sp == null) {
            synchronized (memory) {
                memory.remove(key);
            }
        } else {
            sp.edit().remove(key).commit();
        }
    }

    /** Same as removeValueForKey (MMKV is also a SharedPreferences.Editor). */
    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public void clearAll() {
        if (sp == null) {
            synchronized (memory) {
                memory.clear();
            }
        } else {
            sp.edit().clear().commit();
        }
    }
}
