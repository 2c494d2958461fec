/*
 * Wraps card data in BoxesEntity objects that each hold a one-card list, built from an item, an
 * existing card, a line range of a cloned card, or a divider. Item2Box and the two-argument and
 * three-argument Card2Box change the objects passed in. The ranged Card2Box works on a deep clone
 * instead.
 */
package com.gt.cards.Utils;

import android.content.Context;

import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.cards.entites.BoxesEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CardUtils {

    /**
     * Overwrites the caller's item style with "22", then wraps it in a new static card of type "2"
     * and style "1" with height 0, copying the id and default item style from cardEntity.
     */
    public static BoxesEntity Item2Box(CardItemEntity item,CardEntity cardEntity) {
        item.itemStyle="22";
        BoxesEntity boxesEntity=new BoxesEntity();
        boxesEntity.setStyle(1);
        boxesEntity.setId(cardEntity.getId());
        List<CardEntity> cards=new ArrayList();
        CardEntity card=new CardEntity();
        card.setType("2");
        card.setStyle("1");
        card.setId(cardEntity.getId());
        card.setStaticData(true);
        card.setCardItemEntity(item);
        cards.add(card);
        card.setDefaultItemStyle(cardEntity.getDefaultItemStyle());
        card.setHeight(0);
        boxesEntity.setCards(cards);
        return boxesEntity;
    }

    /**
     * The given card itself goes into the list with its type and style overwritten, so the
     * caller's object changes too.
     */
    public static BoxesEntity Card2Box(CardEntity card,String type,String style){
        BoxesEntity boxesEntity=new BoxesEntity();
        List<CardEntity> cards=new ArrayList();
        card.setType(type);
        card.setStyle(style);
        cards.add(card);
        boxesEntity.setCards(cards);
        return boxesEntity;
    }

    /**
     * Deep-clones the card so that setting start, end, type and style leaves the original
     * untouched. The resulting box shows a title with height 1.
     */
    public static BoxesEntity Card2Box(CardEntity card,int oneLine,int twoLine,String type,String style){
        CardEntity endcard=null;
        try {
            endcard=card.deepClone();


        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        endcard.setStart(oneLine);
        endcard.setEnd(twoLine);
        endcard.setType(type);
        endcard.setStyle(style);
        BoxesEntity boxesEntity=new BoxesEntity();
        boxesEntity.setShowTitle(true);
        boxesEntity.setTitleHigh(1);
        List<CardEntity> cards=new ArrayList();

        cards.add(endcard);
        boxesEntity.setCards(cards);


        return boxesEntity;
    }

    /**
     * Keeps the card's own type and style, so only the wrapping happens.
     */
    public static BoxesEntity Card2Box(CardEntity card){
        return Card2Box(card,card.getType(),card.getStyle());
    }

    /**
     * Space is in dp. A value of 0 hides the title; otherwise the title height is space in pixels,
     * e.g. 8 at density 2 gives 16. The single card has type "6" and default item style "2".
     */
    public static  BoxesEntity getDividerBox(Context context,int space){
      CardItemEntity item=new CardItemEntity();
      item.itemStyle="22";
      BoxesEntity boxesEntity=new BoxesEntity();
      boxesEntity.setStyle(2);
      if(space==0){
            boxesEntity.setShowTitle(false);
        }else {
            boxesEntity.setShowTitle(true);
            boxesEntity.setTitleHigh(DrawableUtils.dp2px(space,context));
        }
        List<CardEntity> cards=new ArrayList();
        CardEntity card=new CardEntity();
        card.setType("6");

        card.setStyle("1");
        card.setStaticData(true);
        card.setCardItemEntity(item);
        cards.add(card);
        card.setDefaultItemStyle("2");
        boxesEntity.setCards(cards);
        return boxesEntity;

    }
}
