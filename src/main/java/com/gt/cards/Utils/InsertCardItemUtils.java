/*
 * Creates a new InsertListCardItemImpl for the given context on each call and returns it as an
 * ICardItem.
 */
package com.gt.cards.Utils;

import android.content.Context;

import com.gt.card.ICardItem;
import com.gt.cards.impl.InsertListCardItemImpl;

public class InsertCardItemUtils {
    public static ICardItem  getCardItem(Context context){
        return new InsertListCardItemImpl(context);
    }
}
