/*
 * Serves a ViewPager whose pages are the cards of one box, building page views lazily and loading
 * a card's content the first time its page becomes primary. views, mCardItem and positionValue are
 * kept index-aligned with mCardList, holding each page's view, the card item that built it and
 * whether its card has been shown. instantiateItem fills every missing slot through setViews,
 * setPrimaryItem triggers showCard once per page, and showCard asks the card item to load and then
 * records load state on the card. setViewPager must be called before pages are instantiated,
 * because views are built against that pager and registered with it.
 */
package com.gt.cards.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.gt.card.CardDataResult;
import com.gt.card.ICardItem;
import com.gt.card.entites.ActiveCardInfoEntity;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.utils.CardItemUtils;
import com.gt.cards.Utils.InsertCardItemUtils;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.impl.InsertListCardItemImpl;
import com.gt.cards.ui.CardsViewPage;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.GTEventBus;

import java.util.ArrayList;
import java.util.List;

public class BoxesViewPagerAdapter extends PagerAdapter {

    private List<CardEntity> mCardList;

    private List<View> views = new ArrayList <>();

    List <ICardItem> mCardItem = new ArrayList <>();

    /**
     * Handed to every type "4" card item; the constructor without it starts with an empty list.
     */
    List <BoxesEntity> mInsertCardList ;

    /**
     * true once a page has been shown, and from the start for null cards, which are never shown.
     */
    List <Boolean> positionValue = new ArrayList <>();

    Context mContext ;

    int itemPosttion = 0;

    CardsViewPage mViewPager ;

    public String pageId = "";
    public String cardId = "";

    public List <CardEntity> getmCardList() {
        return mCardList;
    }

    public void setmCardList(List <CardEntity> mCardList) {
        this.mCardList = mCardList;
    }

    public BoxesViewPagerAdapter(List <CardEntity> cardList, Context mContext) {
        mCardList = cardList;
        mInsertCardList = new ArrayList <>();
        this.mContext = mContext;
    }

    public BoxesViewPagerAdapter(List <CardEntity> cardEntities, List <BoxesEntity> mInsertBoxes, Context context) {
        mCardList = cardEntities;
        this.mInsertCardList = mInsertBoxes;
        mContext = context ;
    }
    @Override
    public int getCount() {
        return mCardList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Nothing is removed, so a page built once stays in views together with its card item.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    public View getView(int position) {

           return position >= 0 && position < views.size()?views.get(position):null;


    }
    public void setViewPager(CardsViewPage box_view_pager) {
        mViewPager = box_view_pager;
    }

    /**
     * Builds views for every index that has none yet, so one call fills all pages, not just the
     * requested one. Type "4" cards use InsertCardItemUtils, whose item must be an
     * InsertListCardItemImpl for the cast to work, and receive the insert boxes, page id and card
     * id. Other cards use CardItemUtils; if one yields no view the loop stops there, and later
     * slots stay unbuilt until the next call retries them.
     */
    private void setViews(){

        for (int i = 0;i<mCardList.size();i++){
            if (mCardList.get(i) != null){
                final CardEntity carditem = mCardList.get(i);


                if (views.size()<=i){

                    if (carditem.getType().equals("4"))
                    {
                        final ICardItem card46UTILSItem = InsertCardItemUtils.getCardItem(mContext);

                        View view = card46UTILSItem.getCaredItemView(mViewPager, carditem);
                        views.add(view);
                        InsertListCardItemImpl insertListCardItemimpl =(InsertListCardItemImpl)card46UTILSItem;
                        insertListCardItemimpl.setInsertBox(mInsertCardList);

                        insertListCardItemimpl.pagId = pageId;
                        insertListCardItemimpl.cardId = cardId;
                        mCardItem.add(card46UTILSItem);

                    }
                    else
                    {
                        ICardItem cardItem = CardItemUtils.getCardItem(mContext);
                        View view = cardItem.getCaredItemView(mViewPager, carditem);
                        if (view==null){
                            return;
                        }

                        views.add(view);

                        mCardItem.add(cardItem);
                    }
                    positionValue.add(false);

                    // Page 0 is loaded as soon as its view exists.
                    if (i == 0)
                    {
                        showCard(0);
                    }
                }
            } else if (views.size()<=i){
                // A null card keeps its slot so later pages stay aligned; this slot is never shown.
                views.add(null);
                mCardItem.add(null);
                positionValue.add(true);
            }
        }

    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // A position past the list, or one holding a null card, adds nothing; exceptions while
            // building or adding are printed, and the returned item may then be null.
            if (mCardList.size()>position){
                if (mCardList.get(position) != null){
                    setViews();
                    container.addView(views.get(position));
                    mViewPager.setObjectForPosition(views.get(position), position);
                }

            }


        }catch (Exception e){
            e.printStackTrace();
        }
            return position < views.size()?views.get(position):null;

    }

    @Override
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {

        itemPosttion = position;

        // Positions without a flag, such as slots not built yet, are skipped, and a later call can
        // still show them.
        if (position < 0 || positionValue.size() <= position)
        {
            return;
        }

        if (!positionValue.get(position)){
            showCard(position);
            positionValue.set(position,true);
        }
    }

    /**
     * Type "4" cards first post an ActiveCardInfoEntity on the bus key EVENT_CARD_LOADMORE plus
     * pageId, carrying the card id, the page and the current no-more-data flag. Nothing loads when
     * no card item has been built.
     */
    public void showCard(final int position) {

        final CardEntity cardEntity = mCardList.get(position);

        if (cardEntity.getType().equals("4"))
        {
            final ActiveCardInfoEntity activeCardInfoEntity = new ActiveCardInfoEntity();
            activeCardInfoEntity.setCurrentCardId(cardEntity.getId());

            activeCardInfoEntity.setCurrentPage(pageId);
            activeCardInfoEntity.setFinishLoadMoreWithNoMoreData(cardEntity.isFinishLoadMoreWithNoMoreData());
            GTEventBus.post(EventConfig.EVENT_CARD_LOADMORE + pageId, ActiveCardInfoEntity.class, activeCardInfoEntity);
        }
        if (mCardItem.size() ==0){
            return;
        }

        mCardItem.get(position).show(cardEntity, new CardDataResult() {
            @Override
            public void onFail(String code, Result <List <CardItemEntity>> data) {
            }

            @Override
            public void onSuccess(String code, Result <List <CardItemEntity>> data) {

                if (data != null){
                    if (cardEntity.getType().equals("4"))
                    {
                        // fewer than 10 items means there is nothing more to load
                        if (data.getData().size()<10)
                        {
                            // Example: 7 items set the flag to true, while 10 or more clear it.
                            mCardList.get(position).setFinishLoadMoreWithNoMoreData(true);
                        }else {
                            mCardList.get(position).setFinishLoadMoreWithNoMoreData(false );
                        }

                    }
                }
                // mCardList is read when the callback runs, so after setData this marks the card
                // that then sits at this index.
                mCardList.get(position).setLoadFinished(true);

            }
        });
    }

    /**
     * Views and card items already built are kept, so only indexes beyond them get new pages from
     * the new list.
     */
    public void setData( List <CardEntity> list) {


        mCardList = list;


        notifyDataSetChanged();
    }

    /**
     * Empties the list object held here, the one passed to the constructor or setData, so its
     * owner sees it empty too; a null or empty list is left alone without a notify.
     */
    public void clearAll()
    {
        if (mCardList != null && mCardList.size() > 0)
        {
            mCardList.clear();
            notifyDataSetChanged();
        }
    }

}
