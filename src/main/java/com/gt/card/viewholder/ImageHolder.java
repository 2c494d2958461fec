/*
 * Wraps a RecyclerView item view without keeping child view references or binding logic.
 */
package com.gt.card.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageHolder(View view) {
        super(view);
    }

}
