package com.gt.card.ui.transformerslayout.listener;

/**
 * A tap on a TransformersLayout's cell, by its position in the data list.
 */
public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
