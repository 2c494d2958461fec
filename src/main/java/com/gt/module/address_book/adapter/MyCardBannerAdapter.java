/*
 * Banner adapter that inflates one data-bound card view per page and binds a MyCradEntity into it,
 * giving the card's two inner lists vertical linear layout managers. While binding, it records
 * each page's slLayout view by position in a public map, so outside code can reach the card view
 * shown at a given banner position.
 */
package com.gt.module.address_book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.APP;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ItemMycardViewBinding;
import com.gt.module.address_book.entites.MyCradEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

public class MyCardBannerAdapter extends BannerAdapter<MyCradEntity, MyCardBannerAdapter.ImageHolder> {


    private int maxItem = 4;
    private int itemHeight = 225;
    private int variableHeight = 0;

    public HashMap<Integer, View> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, View> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Keyed by banner position; a later bind of the same position replaces the stored view.
     */
    public HashMap<Integer, View> hashMap = new HashMap<>();

    public MyCardBannerAdapter(List<MyCradEntity> list) {
        super(list);
    }

    public ItemMycardViewBinding binding;

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mycard_view, parent, false);
        return new ImageHolder(binding.getRoot());
    }

    @Override
    public void onBindView(ImageHolder holder, MyCradEntity data, int position, int size) {

        // Reads the binding attached to this holder's view rather than the binding field, which
        // only holds the most recently inflated card.
        ItemMycardViewBinding binding = DataBindingUtil.getBinding(holder.itemView);

        hashMap.put(position, binding.slLayout);

        binding.rlLeftRecyclerview.setLayoutManager(new LinearLayoutManager(APP.INSTANCE));
        binding.rlRightRecyclerview.setLayoutManager(new LinearLayoutManager(APP.INSTANCE));
        binding.setData(data);
        binding.executePendingBindings();

    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(View view) {
            super(view);
        }
    }

}
