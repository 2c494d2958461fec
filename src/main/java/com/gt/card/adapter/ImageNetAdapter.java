/*
 * Feeds a list of CardItemEntity records to a youth Banner, where each page is a data-bound layout
 * whose image address is worked out at bind time. onCreateHolder inflates the page layout and
 * wraps its root in an ImageHolder. onBindView reads the image list from the entity's content,
 * picks the first address, writes it into the entity's own bannerUrl field and then binds the
 * entity.
 */
package com.gt.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.gt.card.R;
import com.gt.card.databinding.CardBannerItemOneStyleLayoutBinding;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewholder.ImageHolder;
import com.gt.config.net.BuildConfigLocal;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<CardItemEntity, ImageHolder> {


    public ImageNetAdapter(List<CardItemEntity> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CardBannerItemOneStyleLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_banner_item_one_style_layout, parent, false);
        return new ImageHolder(binding.getRoot());
    }

    @Override
    public void onBindView(ImageHolder holder, CardItemEntity data, int position, int size) {

        // A recycled view already carries its binding, so bind is needed only when none is
        // attached yet.
        CardBannerItemOneStyleLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (null == binding) {
            binding = DataBindingUtil.bind(holder.itemView);
        }
        binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
        List<String> items = null;
        // Images are expected as a list at content index 3. A shorter content list, or any other
        // type at that index, counts as having no images.
        if (null != data.content && data.content.size() > 3) {
            Object dataItem = data.content.get(3);
            if (dataItem instanceof List) {
                items = (List<String>) dataItem;
            }
        }

        if (null == items || items.isEmpty()) {
            data.bannerUrl = "";
            binding.setData(data);
            // executePendingBindings applies the new data now rather than on the next frame, so a
            // recycled page never shows the previous image address.
            binding.executePendingBindings();
            return;
        }
        String s = items.get(0);
        String t = "";
        if (!TextUtils.isEmpty(s)) {
            t = s.trim();
        }

        // A blank or whitespace-only first entry is handled the same way as having no images.
        if (TextUtils.isEmpty(t)) {
            data.bannerUrl = "";
            binding.setData(data);
            binding.executePendingBindings();
            return;
        }
        if (!t.startsWith("http")) {
            t = BuildConfigLocal.getInstance().getStrImageUrl() + t;
        }

        data.bannerUrl = t;
        binding.setData(data);
        binding.executePendingBindings();
    }

}
