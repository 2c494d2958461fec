/*
 * Holds a divider row in a RecyclerView. The constructor binds the item view through data binding
 * and flushes pending bindings, and setData leaves the view unchanged.
 */
package com.gt.cards.ViewHolder;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.cards.databinding.ItemBoxesDividerLineBinding;
import com.gt.cards.entites.BoxesEntity;

public class BoxDivderLineViewHolder extends RecyclerView.ViewHolder {

    ItemBoxesDividerLineBinding binding;

    public BoxDivderLineViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    /**
     * The body is empty, so the row shows only what its layout declares, whatever box or context
     * is passed.
     */
    public void setData(BoxesEntity boxesEntity, Context context) {
    }
}
