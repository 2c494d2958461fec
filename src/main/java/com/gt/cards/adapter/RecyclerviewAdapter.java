/*
 * Drives a RecyclerView of boxes in which every box gets a tab set and a BoxesViewPagerAdapter,
 * kept in lists aligned with boxes by index. The public setData replaces the boxes and stores the
 * insert boxes. The no-argument setData then rebuilds every tab set and refreshes the pager
 * adapters, reusing the one at each index when it exists, and addData appends boxes and runs the
 * same rebuild. Box style is the view type, and none of these methods notify observers.
 */
package com.gt.cards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.CardDataResult;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.cards.R;
import com.gt.cards.ViewHolder.BoxDivderLineViewHolder;
import com.gt.cards.ViewHolder.BoxMultipleViewHolder;
import com.gt.cards.ViewHolder.BoxSingleViewHolder;
import com.gt.cards.entites.BoxesEntity;
import com.gt.library.net.base.Result;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.tablayoutlib.entity.TabsEntity;

import java.util.ArrayList;
import java.util.List;

public class RecyclerviewAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    private ViewGroup parent;
    private Context mContext;
    /**
     * Given only to pager adapters created after it is set; reused adapters keep their earlier
     * value.
     */
    public String pageId = "";
    private List<BoxesEntity> boxes = new ArrayList <>();

    private List<BoxesEntity> mInsertBoxes = new ArrayList <>();
    private List<TabsEntity> tabsEntities = new ArrayList <>();
    private List<BoxesViewPagerAdapter> boxesViewPagerAdapters = new ArrayList <>();


    public RecyclerviewAdapter(RecyclerView recyclerView) {

        mContext = recyclerView.getContext();

    }
    /**
     * Both lists must be non-null, since each goes through addAll. Clearing the pager adapters
     * here makes the rebuild create fresh ones for every box.
     */
    public void setData( List<BoxesEntity> boxesEntities, List<BoxesEntity> mInsertBoxes ) {

        if (boxes != null) {
            boxes.clear();
            boxes.addAll(boxesEntities);
            this.mInsertBoxes.clear();

            this.mInsertBoxes.addAll(mInsertBoxes);
            boxesViewPagerAdapters.clear();
            setData();
        }
    }

    /**
     * Tab sets are rebuilt from scratch on each call, while pager adapters are matched by index.
     * Example: with three adapters and five boxes after addData, boxes 0 to 2 hand their cards to
     * the existing adapters through setData and boxes 3 and 4 get new ones.
     */
    public void setData() {
        tabsEntities.clear();
        int length = boxes.size();
        for (int i = 0; i < length; i++) {
            List<CardEntity> cardEntities = boxes.get(i).getCards();
            BoxesViewPagerAdapter boxesViewPagerAdapter;
            TabsEntity tabsEntity = new TabsEntity();
            for (int j = 0; j < cardEntities.size(); j++) {
                TabEntity tabEntity = new TabEntity(cardEntities.get(j).getName(), cardEntities.get(j).getId(), 0, 0);
                tabsEntity.getTabs().add(tabEntity);

            }

            tabsEntities.add(tabsEntity);
            if (boxesViewPagerAdapters.size() <= i)
            {

                boxesViewPagerAdapter = new BoxesViewPagerAdapter(cardEntities, mContext);

                boxesViewPagerAdapter.pageId = pageId;
                boxesViewPagerAdapters.add(boxesViewPagerAdapter);
            }
            else
            {
                boxesViewPagerAdapter = boxesViewPagerAdapters.get(i);
                boxesViewPagerAdapter.setData(cardEntities);
            }


        }
    }

    /**
     * A null list still triggers the rebuild of tabs and pager data.
     */
    public void addData(List<BoxesEntity> boxesEntities) {

        if (boxesEntities != null) {
            boxes.addAll(boxesEntities);

        }
        setData();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        // Styles 0 and 1 and any unlisted value get the multi-card layout; 2 gets the divider.
        switch (viewType){

            case 0: return new BoxMultipleViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes,parent,false));
            case 1: return new BoxMultipleViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes,parent,false));
            case 2: return  new BoxDivderLineViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes_divider_line,parent,false));

        }

        return new BoxMultipleViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boxes,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder   holder, final int position) {

        BoxesEntity boxesEntity = boxes.get(position);

        if (holder instanceof BoxMultipleViewHolder){
            ( (BoxMultipleViewHolder) holder ).setData(boxesEntity,tabsEntities.get(position),
                    boxesViewPagerAdapters.get(position),mContext);
        }
        else if (holder instanceof BoxDivderLineViewHolder){
            ( (BoxDivderLineViewHolder) holder ).setData(boxesEntity,mContext);
        }
        else if (holder instanceof BoxSingleViewHolder){
            ( (BoxSingleViewHolder) holder ).setData(parent, boxesEntity, mContext, new CardDataResult() {
                @Override
                public void onSuccess(String code, Result <List <CardItemEntity>> data) {

                    // boxes is read when the load finishes, so the flag goes to whatever box sits
                    // at this position at that moment.
                    boxes.get(position).getCards().get(0).setLoadFinished(true);

                }

                @Override
                public void onFail(String code, Result <List <CardItemEntity>> data) {

                }
            });
        }



    }
    @Override
    public int getItemCount() {
        return boxes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Style doubles as the view type, matching the cases in onCreateViewHolder.
        return boxes.get(position).getStyle();
    }

}
