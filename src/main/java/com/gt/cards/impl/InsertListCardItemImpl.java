/*
 * Supplies the view for a card and loads its items. getCaredItemView builds an InsertListView when
 * the card's type is 4 and its style is 1, and otherwise returns an empty FrameLayout. show asks
 * MediaCardViewModel for the card's items, turns each item into a box with CardUtils.Item2Box, and
 * passes the boxes to that list view. refresh repeats the same request but only stores the items
 * in the view model. show and setInsertBox call the view created by getCaredItemView, so that
 * method must first run for a type 4, style 1 card, or the field they use is still null.
 */
package com.gt.cards.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.gt.card.CardDataResult;
import com.gt.card.ICardItem;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.cards.Utils.CardUtils;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.ui.InsertListView;
import com.gt.library.net.base.Result;

import java.util.ArrayList;
import java.util.List;

public class InsertListCardItemImpl implements LifecycleOwner, ICardItem {

    private Context mContext;
    InsertListView insertListFragment;
    private MediaCardViewModel mCardViewModel;
    /**
     * Copied into the list view inside getCaredItemView, so set this and cardId before that call.
     */
    public String pagId="";
    public String cardId="";

    public InsertListCardItemImpl(Context context) {
        this.mContext = context;
        mCardViewModel = new MediaCardViewModel();
    }

    @Override
    public View getCaredItemView(ViewGroup parent, CardEntity cardEntity) {
        int type = Integer.valueOf(cardEntity.getType());
        int style =  Integer.valueOf(cardEntity.getStyle());
        if (type == 4 && style == 1) {
            insertListFragment = new InsertListView(mContext,cardEntity);
            insertListFragment.pagId = pagId;
            insertListFragment.cardId = cardId;
            // Starts the view with no boxes; the boxes arrive later through setBoxes when show
            // gets its result.
            insertListFragment.initView(mContext, new ArrayList<>());
            return insertListFragment;
        }
        return new FrameLayout(mContext);
    }

    @Override
    public void show(CardEntity cardEntity, CardDataResult cardDataResult) {
        mCardViewModel.requestCardItemData(cardEntity.getId()+"", 2 + "", "10", cardEntity.isNeedExcludeBanner(), new CardDataResult() {
            @Override
            public void onFail(String message, Result<List<CardItemEntity>> errorArg2) {
                // On failure the view gets null boxes and false.
                insertListFragment.setBoxes(mContext, null,false);
            }

            @Override
            public void onSuccess(String message, Result<List<CardItemEntity>> listResult) {
                // With no data, both the view and the view model's list keep their previous
                // contents.
                if (listResult.getData() == null) {
                    return;
                }
                List<BoxesEntity> boxes = new ArrayList<>();
                // Builds one box per item in the same order; for example, 3 items give 3 boxes,
                // and each box is built from its item plus the parent card.
                for (int index = 0; index < listResult.getData().size(); index++) {
                    BoxesEntity boxesEntity = CardUtils.Item2Box(listResult.getData().get(index), cardEntity);
                    boxes.add(boxesEntity);
                }
                // Stores the raw items before the boxes reach the view, so the view model holds
                // the same list the boxes were made from.
                mCardViewModel.list.set(listResult.getData());
                insertListFragment.setBoxes(mContext, boxes,true);
            }
        });
    }

    public void setInsertBox(List<BoxesEntity> insertboxes){
        insertListFragment.setInsertBox(insertboxes);
    }


    @Override
    public void refresh(CardEntity cardEntity, CardDataResult cardDataResult) {
        mCardViewModel.requestCardItemData(cardEntity.getId()+"", 2 + "", "10", cardEntity.isNeedExcludeBanner(), new CardDataResult() {
            @Override
            public void onSuccess(String message, Result<List<CardItemEntity>> listResult) {
                // Unlike show, this stores the items without a null check and does not update the
                // view; a failure is ignored.
                List<CardItemEntity> mCards = listResult.getData();
                mCardViewModel.list.set(mCards);

            }

            @Override
            public void onFail(String message, Result<List<CardItemEntity>> errorArg2) {

            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return null;
    }
}
