/*
 * Static helpers that set up a youth Banner and its page indicator from a CardItemEntity list.
 * setBannerConfig loads the list into an ImageNetAdapter and restarts playback. bindOnPageChange
 * forwards page selection to an OnPageChangeCallback. bannerNumText writes the "current/total"
 * indicator text in two font sizes. setBannerNum shows the indicator frame only when there is more
 * than one page, and resizes it on tablets.
 */
package com.gt.card.bdadapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gt.base.utils.UiUtil;
import com.gt.card.R;
import com.gt.card.adapter.ImageNetAdapter;
import com.gt.card.adapter.OnPageChangeCallback;
import com.gt.card.entites.CardItemEntity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class BannerAdapter {

    public static void setBannerConfig(Banner banner, ImageNetAdapter adapter, List<CardItemEntity> data) {
        // A null list leaves the banner untouched. An empty list hides the banner but still goes
        // through the reload below.
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
        }
        // Playback is stopped before the data is replaced and the adapter set again, then
        // restarted, so the banner runs over the new list.
        banner.stop();

        adapter.setDatas(data);
        banner.setAdapter(adapter);
        banner.start();
    }

    public static void bindOnPageChange(Banner banner, OnPageChangeCallback onPageChangeCallback) {
        banner.addOnPageChangeListener(null);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded; both scroll callbacks are left empty. The
                // position passed on is whatever Banner gives its listener.
                onPageChangeCallback.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void bannerNumText(TextView textView, List<CardItemEntity> data, int index) {
        // Null or empty data clears the indicator text instead of showing a count.
        if (null != data && data.size() != 0) {
            // Index 0 of 5 gives "1/5": "1/" is 12dp and "5" is 10dp. With "10/12", "10/" is 12dp
            // and "12" is 10dp. The shortest text, "1/1", still has three characters.
            SpannableString sp = new SpannableString(index + 1 + "/" + data.size());
            sp.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(12.0F)), 0, sp.toString().indexOf('/') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置变化的字体大小
            sp.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(10.0F)), sp.toString().indexOf('/') + 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置变化的字体大小
            textView.setText(sp);
        } else {
            textView.setText("");
        }
    }

    public static void setBannerNum(FrameLayout layoutBannerIndex, List<CardItemEntity> data) {
        // A single page needs no indicator, so the frame is hidden when there are fewer than two
        // items.
        if (null == data || data.size() < 2) {
            layoutBannerIndex.setVisibility(View.GONE);
        } else {
            layoutBannerIndex.setVisibility(View.VISIBLE);
            if (null == data || data.size() == 0) {
                return;
            }
            // On tablets the frame gets its own background and a fixed size taken from the dp_23
            // and dp_25 dimensions. The cast assumes the frame's parent is a ConstraintLayout.
            if (UiUtil.isPad()) {
                layoutBannerIndex.setBackground(UiUtil.getDrawable(R.drawable.card_banner_style_shape_pad));
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutBannerIndex.getLayoutParams();
                params.height = UiUtil.getDimens(R.dimen.dp_23);
                params.width = UiUtil.getDimens(R.dimen.dp_25);
                layoutBannerIndex.setLayoutParams(params);
            }

        }


    }


}
