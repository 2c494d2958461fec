/*
 * Shows or hides card label TextViews depending on whether any label text is present.
 */
package com.gt.card.bdadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class LabelAdapter {

    /**
     * Only the first entry is used. A null or empty list, or an empty first entry, hides the view
     * and leaves its previous text in place.
     */
    public static void checkLabelState(TextView view, List<String> iconInfo) {
        if (null == iconInfo) {
            view.setVisibility(View.GONE);
            return;
        }
        if (iconInfo.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(iconInfo.get(0))) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(iconInfo.get(0));
        }
    }

    public static void checkTopLabelState(TextView view, String topLabelStr) {
        // Null or empty text hides the view; otherwise the text is shown as given.
        if (TextUtils.isEmpty(topLabelStr)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(topLabelStr);
        }
    }
}
