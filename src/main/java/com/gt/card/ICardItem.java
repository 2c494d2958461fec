/*
 * Contract for one card type: getCaredItemView builds the card's view, then show loads an entity's
 * data and refresh reloads it, reporting through CardDataResult.
 */
package com.gt.card;

import android.view.View;
import android.view.ViewGroup;

import com.gt.card.entites.CardEntity;

public interface ICardItem {


    /**
     * 展示
     */
    void show(CardEntity item, CardDataResult cardDataResult);


    /**
     * 刷新
     */
    void refresh(CardEntity item, CardDataResult mCardDataResult);

    /**
     * 创建 View
     */
    View getCaredItemView(ViewGroup parent, CardEntity cardEntity);
}
