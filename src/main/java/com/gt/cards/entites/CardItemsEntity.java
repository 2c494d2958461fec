/*
 * Wraps a list of card item entities in a LiveEvent type, so the whole list travels as one event;
 * the list is null until it is set.
 */
package com.gt.cards.entites;

import com.gt.card.entites.CardItemEntity;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.List;

public class CardItemsEntity implements LiveEvent {
    private List<CardItemEntity> cardItemEntities;

    public List<CardItemEntity> getCardItemEntities() {
        return cardItemEntities;
    }

    public void setCardItemEntities(List<CardItemEntity> cardItemEntities) {
        this.cardItemEntities = cardItemEntities;
    }
}
