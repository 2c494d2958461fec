package com.gt.speech.utils;

/**
 * One engine setting: its kind, the string id naming it, its default value and a hint string id.
 * Kinds: 0 a group title, 1 boolean, 2 int, 3 string, 4 a choice from a string array (Options).
 */
public class SettingItem {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_BOOL = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_STRING = 3;
    public static final int TYPE_OPTIONS = 4;

    public final int type;
    public final int id;
    public Object value;
    public final int hint;

    public SettingItem(int type, int id, Object value, int hint) {
        this.type = type;
        this.id = id;
        this.value = value;
        this.hint = hint;
    }

    /** A choice: the string array offered and the index chosen. */
    public static class Options {
        public final int arrayId;
        public int chooseIdx;

        public Options(int arrayId, int chooseIdx) {
            this.arrayId = arrayId;
            this.chooseIdx = chooseIdx;
        }
    }
}
