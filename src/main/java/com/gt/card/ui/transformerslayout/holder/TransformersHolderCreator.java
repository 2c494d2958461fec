package com.gt.card.ui.transformerslayout.holder;

import android.view.View;

/**
 * Makes a TransformersLayout's cells: the layout to inflate and the holder that binds it.
 */
public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
