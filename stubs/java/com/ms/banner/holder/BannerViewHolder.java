// Stand-in for the banner library com.ms.banner (unknown, not served): what makes a Banner's page for one item.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
