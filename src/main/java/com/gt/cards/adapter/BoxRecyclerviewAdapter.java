/*
 * Feeds a RecyclerView with boxes of cards and keeps two lists in step with the box list: one tab
 * set and one BoxesViewPagerAdapter per box, both read by index at bind time. setData first
 * rewrites the incoming boxes. It takes each box whose first card is type "4" with style "1" out
 * of its slot and appends pieces built from a deep clone of that card, with matching insert boxes
 * placed between them. A second pass then builds the tab sets and pager adapters. Box style
 * doubles as the view type and picks the holder, while the attach, detach and recycle hooks start,
 * stop and free banners and images inside item views, including those one level down in a nested
 * list.
 */
package com.gt.cards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.KLog;
import com.gt.card.CardDataResult;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.cards.R;
import com.gt.cards.Utils.CardUtils;
import com.gt.cards.ViewHolder.BoxDivderLineViewHolder;
import com.gt.cards.ViewHolder.BoxMultipleViewHolder;
import com.gt.cards.ViewHolder.BoxSingleViewHolder;
import com.gt.cards.entites.BoxesEntity;
import com.gt.image.glide.ImageEngine;
import com.gt.library.net.base.Result;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.tablayoutlib.entity.TabsEntity;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BoxRecyclerviewAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Passed to every pager adapter and to multi-card holders as they are created; changing it
     * later does not reach objects already built.
     */
    public String cardId = "";
    private Fragment fragment;
    /**
     * Set by onCreateViewHolder and handed to single-card holders when they are bound.
     */
    private ViewGroup parent;
    /**
     * Copied into each pager adapter when it is built, so setPageId has to run before setData or
     * addData for the value to reach them.
     */
    private String pageId = "";
    private List<BoxesEntity> boxes = new ArrayList <>();

    private List<BoxesEntity> mInsertBoxes = new ArrayList <>();
    /**
     * boxes, tabsEntities and boxesViewPagerAdapters are parallel: entry i of each belongs to the
     * same row, and onBindViewHolder reads all three with the adapter position.
     */
    private List<TabsEntity> tabsEntities = new ArrayList <>();
    private List<BoxesViewPagerAdapter> boxesViewPagerAdapters = new ArrayList <>();


    public BoxRecyclerviewAdapter(Fragment activity) {

        mContext = activity.getActivity();
        this.fragment = activity;
        setHasStableIds(true);
    }
    /**
     * Replaces all content. When boxesEntities is non-null the insert list must be non-null too,
     * since it goes through addAll, and every box must hold at least one card because the first
     * pass reads card 0 of each. Observers are not notified here, so the caller has to refresh the
     * list afterwards.
     */
    public void setData( List<BoxesEntity> boxesEntities, List<BoxesEntity> mInsertBoxes )
    {
            // A null box list still clears the old content, leaving an empty adapter.
            if (boxesEntities == null||boxes == null) {
                clearData(mInsertBoxes);
                return;

            }

            // Clearing first also empties the card lists of the old pager adapters before they are
            // dropped.
            clearData(mInsertBoxes);
            boxes.addAll(boxesEntities);
            this.mInsertBoxes.addAll(mInsertBoxes);

            // length counts the boxes still to scan; boxes appended by a split sit past it and are
            // not scanned again.
            int length = boxes.size();

            for (int i = 0; i < length; i++)
            {

                    CardEntity firstCard = boxes.get(i).getCards().get(0);


            // type "4" with style "1" is split into several single-card boxes appended at the end
            if (firstCard.getType().equals("4") && firstCard.getStyle().equals("1"))
            {

                // If deepClone or the first Card2Box call throws, the box has not been removed yet
                // and stays in its slot unsplit; the exception is only printed.
                try
                {
                    CardEntity carditem = firstCard.deepClone();
                    BoxesEntity boxesEntity = CardUtils.Card2Box(carditem);
                    //移除
                    boxes.remove(i);
                    BoxesEntity boxesEntity1;
                    // insertIndex8 is the start argument for the next piece: it begins at 0 and
                    // moves to each matched insert index, so each piece starts where the previous
                    // one ended.
                    int insertIndex8 = 0;

                    // A divider box is appended unless the box before this one starts with a type
                    // "1" card.
                    if (i > 0&&!boxes.get(i - 1).getCards().get(0).getType().equals("1")) {



                        // The check reads i - 1 after the removal, which is still the box just
                        // before the split one; the divider is appended at the end, ahead of the
                        // pieces, not put at index i.
                        boxesEntity1 = CardUtils.getDividerBox(mContext, 1);



                        boxes.add(boxesEntity1);
                    }
                    int length1 = this.mInsertBoxes.size();

                    // Insert boxes are matched in list order, not sorted by insert index. Example:
                    // two inserts for this card with indexes 3 and 6 append piece (0, 3), insert
                    // one, piece (3, 6), insert two, then the closing piece (6, 10) and the box
                    // built from the whole clone. With no match only (0, 10) and that box follow.
                    for (int k = 0; k < length1; k++)
                    {
                        BoxesEntity insetBox = this.mInsertBoxes.get(k);
                        // This local cardId shadows the field of the same name.
                        int cardId = insetBox.getInsertCardId();

                        if (firstCard.getId() == cardId)
                        {
                            int insertIndex = insetBox.getInsertIndex();

                            BoxesEntity cardBox = CardUtils.Card2Box(carditem, insertIndex8, insertIndex, "2", "3");


                            boxes.add(cardBox);
                            boxes.add(insetBox);
                            insertIndex8 = insertIndex;
                        }
                    }
                    BoxesEntity boxesEntity2 = CardUtils.Card2Box(carditem, insertIndex8, 10, "2", "1");
                    boxes.add(boxesEntity2);
                    boxes.add(boxesEntity);
                    // the next original box has shifted into slot i
                    i--;
                    // Shrinking length by one matches the removal, keeping the scan off the boxes
                    // just appended.
                    length--;
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                catch (ClassNotFoundException e)
                {
                    e.printStackTrace();
                }
            }
        }

            // Second pass over the rebuilt list. Single-card boxes are forced to style 1. Every
            // box gets a tab set and a pager adapter, so both lists line up with boxes.
            int length1 = boxes.size();

            // The size is read after the first pass, so appended pieces and dividers get tab sets
            // and pagers too.
            for (int i = 0; i < length1; i++) {
                List <CardEntity> cardEntities = boxes.get(i).getCards();
                BoxesViewPagerAdapter boxesViewPagerAdapter;

                // Each pager adapter gets its own new empty insert list, not the stored
                // mInsertBoxes.
                List <BoxesEntity> insertBoxes = new ArrayList<>();

                TabsEntity tabsEntity = new TabsEntity();
                if (cardEntities.size() == 1) {

                    // Because style is the view type, a single-card box is rendered by
                    // BoxSingleViewHolder whatever style it arrived with.
                    boxes.get(i).setStyle(1);

                }
                {

                    for (int j = 0; j < cardEntities.size(); j++)
                    {
                        // One tab per card, labelled with the card name and keyed by its id, in
                        // card order.
                        TabEntity tabEntity = new TabEntity(cardEntities.get(j).getName(), cardEntities.get(j).getId(), 0, 0);
                        tabsEntity.getTabs().add(tabEntity);

                    }

                    tabsEntities.add(tabsEntity);

                    boxesViewPagerAdapter = new BoxesViewPagerAdapter(cardEntities, insertBoxes, mContext);

                    boxesViewPagerAdapter.pageId = pageId;
                    boxesViewPagerAdapter.cardId = cardId;

                    boxesViewPagerAdapters.add(boxesViewPagerAdapter);

                }

            }
        }

    /**
     * Empties boxes, the stored insert boxes, the tab sets and the pager adapters; the outcome is
     * the same whatever argument is passed.
     */
    public void clearData(List<BoxesEntity> mInsertBoxes)
    {
        boxes.clear();
        this.mInsertBoxes.clear();

        if (mInsertBoxes == null)
        {
            if (this.mInsertBoxes != null && this.mInsertBoxes.size() > 0)
            {
                this.mInsertBoxes.clear();
            }
        }

        if (boxesViewPagerAdapters.size() > 0)
        {
            // This has to run before boxesViewPagerAdapters.clear(), which drops the only
            // references to the old pagers held here.
            for (int i = 0; i < boxesViewPagerAdapters.size(); i++)
            {
                BoxesViewPagerAdapter boxesViewPagerAdapter = boxesViewPagerAdapters.get(i);
                boxesViewPagerAdapter.clearAll();
            }
        }

        boxesViewPagerAdapters.clear();
        tabsEntities.clear();

    }

    /**
     * Appends boxes without clearing anything. Like setData, it builds a tab set and a pager
     * adapter for every added box, including single-card ones. It does not notify observers.
     */
    public void addData(List<BoxesEntity> boxesEntities) {

        // A null list is ignored. Unlike setData, boxes are not split and style is left unchanged,
        // so single-card boxes keep the view type they arrived with.
        if (boxesEntities != null) {
            boxes.addAll(boxesEntities);
            // Only the new boxes are walked, so their tab sets and pagers land after the existing
            // ones and stay aligned by index.
            int length = boxesEntities.size();
            for (int i = 0; i < length; i++) {
                List<CardEntity> cardEntities = boxesEntities.get(i).getCards();
                BoxesViewPagerAdapter boxesViewPagerAdapter;

                List<BoxesEntity> mInsertBoxes = new ArrayList <>();

                TabsEntity tabsEntity = new TabsEntity();
                {
                    for (int j = 0; j < cardEntities.size(); j++) {
                        TabEntity tabEntity = new TabEntity(cardEntities.get(j).getName(), cardEntities.get(j).getId(), 0, 0);
                        tabsEntity.getTabs().add(tabEntity);

                    }

                    tabsEntities.add(tabsEntity);

                    boxesViewPagerAdapter = new BoxesViewPagerAdapter(cardEntities, mInsertBoxes, mContext);

                    boxesViewPagerAdapter.pageId = pageId;
                    boxesViewPagerAdapter.cardId = cardId;
                    boxesViewPagerAdapters.add(boxesViewPagerAdapter);

                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        // viewType is the box style: 1 gives a single-card holder, 2 a divider, and every other
        // value a multi-card holder built with the current cardId.
        switch (viewType) {
            case 1: return new BoxSingleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_boxes_single_card,parent,false));
            case 2:
                return  new BoxDivderLineViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes_divider_line,parent,false));
            default: return new BoxMultipleViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes,parent,false),cardId);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder   holder, final int position) {

        // The branch is chosen by holder class, which onCreateViewHolder derived from the same box
        // style.
        final BoxesEntity boxesEntity = boxes.get(position);

        if (holder instanceof BoxMultipleViewHolder){
            ( (BoxMultipleViewHolder) holder).setData(boxesEntity,tabsEntities.get(position),
                    boxesViewPagerAdapters.get(position),mContext);
        }
        else if (holder instanceof BoxDivderLineViewHolder){
            ( (BoxDivderLineViewHolder) holder ).setData(boxesEntity,mContext);
        }
        else if (holder instanceof BoxSingleViewHolder){
            final CardEntity loadedCard = boxesEntity.getCards().get(0);
            ( (BoxSingleViewHolder) holder ).setData(parent, boxesEntity, mContext, new CardDataResult() {
                @Override
                public void onFail(String code, Result <List <CardItemEntity>> data) {
                // A failed load only logs; the card's load-finished flag is left as it was.
                KLog.e(code,"card>>>>failure");
                }

                @Override
                public void onSuccess(String code, Result <List <CardItemEntity>> data) {

                    // The card is captured at bind time, so the flag goes to the card that was
                    // bound, wherever its box sits when the load ends.
                    loadedCard.setLoadFinished(true);

                }
            },fragment);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        View view = holder.itemView;
        if (view != null){
            // A row without a view of id banner, or whose view there is not a Banner, skips this
            // step.
            View bannerView = view.findViewById(R.id.banner);
            if (bannerView != null&&bannerView instanceof Banner){
                ( (Banner) bannerView).start();
            }
            // The nested scan walks laid-out children through getChildAt up to the nested
            // adapter's item count, skipping null entries, and starts only the first banner it
            // finds because the method returns there.
            View recyclerView = view.findViewById(R.id.recycler_view);
            if (recyclerView != null&&recyclerView instanceof RecyclerView){
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) recyclerView).getLayoutManager();
                RecyclerView.Adapter adapter = ( (RecyclerView) recyclerView ).getAdapter();
                if (adapter != null&&adapter.getItemCount()>0){
                    for (int i=0;i<adapter.getItemCount();i++){
                        View target = layoutManager.getChildAt(i);
                        if (target != null){
                            View targetBanner = target.findViewById(R.id.banner);
                            if (targetBanner != null&&targetBanner instanceof Banner){
                                ( (Banner) targetBanner).start();
                                return;
                            }
                        }
                    }
                }

            }

        }

    }
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View view = holder.itemView;

        if (view != null){
            // Only the row's own banner is looked up here.
            View bannerView = view.findViewById(R.id.banner);
            if (bannerView != null&&bannerView instanceof Banner){
                ( (Banner) bannerView).stop();
            }

        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        View view = holder.itemView;
        if (view != null){
            View recyclerView = view.findViewById(R.id.recycler_view);
            // The banner is destroyed rather than stopped, since the holder is leaving its box to
            // be reused.
            View bannerView = view.findViewById(R.id.banner);
            if (bannerView != null&&bannerView instanceof Banner){
                ( (Banner) bannerView).destroy();
            }
            if (recyclerView != null&&recyclerView instanceof RecyclerView){
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) recyclerView).getLayoutManager();
                RecyclerView.Adapter adapter = ( (RecyclerView) recyclerView ).getAdapter();
                if (adapter != null&&adapter.getItemCount()>0){
                    // release the images held by the nested list's children
                    for (int i=0;i<adapter.getItemCount();i++){
                        View target = layoutManager.getChildAt(i);
                        if (target != null){
                            // Each nested child is searched for the same seven image ids, and any
                            // that resolve to an ImageView have their image cleared through
                            // ImageEngine.
                            View targetleft = target.findViewById(R.id.left_img);
                            if (targetleft != null&&targetleft instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetleft );

                            }

                            View targetDy = target.findViewById(R.id.dy_img);
                            if (targetDy != null&&targetDy instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetDy );

                            }
                            View targetcenter = target.findViewById(R.id.center_img);
                            if (targetcenter != null&&targetcenter instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetcenter );

                            }
                            View targetright = target.findViewById(R.id.right_img);
                            if (targetright != null&&targetright instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetright );

                            }
                            View targetAd = target.findViewById(R.id.ad_image);
                            if (targetAd != null&&targetAd instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetAd );

                            }
                            View targetfour = target.findViewById(R.id.four_image);
                            if (targetfour != null&&targetfour instanceof ImageView){
                                ImageEngine.clearImage( ( ImageView ) targetfour );

                            }
                            View targetImg = target.findViewById(R.id.img);
                            if (targetImg != null&&targetImg instanceof ImageView){
                                ImageView img = ( ImageView ) targetImg;
                                // The video tag only changes the log line; the image is cleared in
                                // both cases.
                                if (img.getTag() != null&&img.getTag().equals("video")){
                                    KLog.e("video》》》》");
                                }
                                else {
                                    KLog.e("video》》》》null" +"lllll");
                                }
                                ImageEngine.clearImage( img );

                            }

                        }
                    }
                }

            }
        }
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, the id is the index, so a box that moves to another position is seen
        // as a different item.
        return position;
    }

    @Override
    public int getItemCount() {
        return boxes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Values other than 1 and 2 fall to the multi-card holder in onCreateViewHolder.
        return boxes.get(position).getStyle();
    }

    public String getPageId() {
        return pageId ;
    }

    /**
     * Only pager adapters built after this call receive the new page id.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }


}
