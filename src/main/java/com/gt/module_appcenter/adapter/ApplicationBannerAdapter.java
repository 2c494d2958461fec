/*
 * Turns banner entries into carousel pages. Each page is inflated from the image layout through
 * data binding, and binding a position hands that page's entry to the layout's binding, which
 * loads the image.
 */
package com.gt.module_appcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.entites.appstore.BannerEntity;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.databinding.AppImageViewBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ApplicationBannerAdapter extends BannerAdapter<BannerEntity, ApplicationBannerAdapter.ImageHolder> {

    public ApplicationBannerAdapter(List<BannerEntity> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which is how
        // onBindView finds it again with getBinding.
        AppImageViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext
                ()), R.layout.app_image_view, parent, false);
        return new ImageHolder(binding.getRoot());
    }

    @Override
    public void onBindView(ImageHolder holder, BannerEntity data, int position, int size) {
        AppImageViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(data);
        // Applies the entry now instead of on the next frame, so a reused page does not briefly
        // keep the previous image.
        binding.executePendingBindings();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(View view) {
            super(view);

        }
    }
}
