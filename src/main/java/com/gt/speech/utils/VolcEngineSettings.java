package com.gt.speech.utils;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Volcano engine's settings, registered as SettingItems and read back by their string id.
 * A setting that is missing or of another kind reads as false, 0 or "".
 */
public class VolcEngineSettings {
    private final Map<Integer, SettingItem> items = new LinkedHashMap<>();

    public void register(List<SettingItem> group) {
        for (SettingItem item : group) {
            if (item.type != SettingItem.TYPE_GROUP) {
                items.put(item.id, item);
            }
        }
    }

    /** Sets a value; for a choice, value is the index chosen. */
    public void set(int id, Object value) {
        SettingItem item = items.get(id);
        if (item == null) return;
        if (item.type == SettingItem.TYPE_OPTIONS && value instanceof Integer) {
            ((SettingItem.Options) item.value).chooseIdx = (Integer) value;
        } else {
            item.value = value;
        }
    }

    public boolean getBoolean(int id) {
        SettingItem item = items.get(id);
        return item != null && item.value instanceof Boolean && (Boolean) item.value;
    }

    public int getInt(int id) {
        SettingItem item = items.get(id);
        return item != null && item.value instanceof Integer ? (Integer) item.value : 0;
    }

    public String getString(int id) {
        SettingItem item = items.get(id);
        return item != null && item.value instanceof String ? (String) item.value : "";
    }

    /** The text of the chosen entry of a choice setting. */
    public String getOptionsValue(int id, Context context) {
        SettingItem item = items.get(id);
        if (item == null || !(item.value instanceof SettingItem.Options)) return "";
        SettingItem.Options options = (SettingItem.Options) item.value;
        String[] values = context.getResources().getStringArray(options.arrayId);
        return options.chooseIdx >= 0 && options.chooseIdx < values.length ? values[options.chooseIdx] : "";
    }
}
