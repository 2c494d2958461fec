package com.gt.module.communicationsignal.utils;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the communication signal lists.
 */
public class CommunicationSignalUtils {
    /**
     * Shows an article's labels (album, editor, time) as one text, "a/b/c", skipping empty ones;
     * no labels give "".
     */
    public static void setLabels(ObservableField<String> field, List<String> labels) {
        List<String> shown = new ArrayList<>();
        if (labels != null) {
            for (String label : labels) {
                if (!TextUtils.isEmpty(label)) shown.add(label);
            }
        }
        field.set(TextUtils.join("/", shown));
    }
}
