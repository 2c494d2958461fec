package com.gt.card.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.gt.card.CardItemImpl;
import com.gt.card.ICardItem;

/**
 * Hands out the card item that builds a card's view (banners, lists, grids, ...), as
 * InsertCardItemUtils does for the insert list.
 */
public class CardItemUtils {
    public static ICardItem getCardItem(Context context) {
        return new CardItemImpl(context);
    }

    public static ICardItem getCardItem(Context context, Fragment fragment) {
        return new CardItemImpl(context, fragment);
    }
}
