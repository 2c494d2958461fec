package com.gt.module.search.utils;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import java.util.List;

/**
 * Helpers of the search result rows.
 */
public class SearchUtils {

    /** Puts an article's labels into the row's label text, one space between them; none gives "". */
    public static void setLabels(ObservableField<String> obsLabels, List<String> labels) {
        obsLabels.set(labels == null ? "" : TextUtils.join(" ", labels));
    }
}
