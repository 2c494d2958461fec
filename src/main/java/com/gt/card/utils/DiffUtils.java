package com.gt.card.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.gt.card.entites.CardItemEntity;

import java.util.Objects;

/**
 * The item comparisons of the card lists' adapters: an item is the same one when its id and card
 * match, and unchanged when its content, address and action match too.
 */
public class DiffUtils {
    private static final DiffUtils INSTANCE = new DiffUtils();

    private final DiffUtil.ItemCallback<CardItemEntity> cardItemEntityDiff = new DiffUtil.ItemCallback<CardItemEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull CardItemEntity oldItem, @NonNull CardItemEntity newItem) {
            return oldItem.id == newItem.id && oldItem.cardId == newItem.cardId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CardItemEntity oldItem, @NonNull CardItemEntity newItem) {
            return Objects.equals(oldItem.content, newItem.content) && Objects.equals(oldItem.url, newItem.url)
                    && Objects.equals(oldItem.action, newItem.action);
        }
    };

    public static DiffUtils getInstance() {
        return INSTANCE;
    }

    public DiffUtil.ItemCallback<CardItemEntity> getCardItemEntityDiff() {
        return cardItemEntityDiff;
    }
}
