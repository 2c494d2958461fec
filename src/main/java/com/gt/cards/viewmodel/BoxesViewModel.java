/*
 * Wraps one boxes entity as a list item that belongs to a CardsViewModel, and exposes that entity
 * through the public field and through obsEntity for data binding. It also holds the tab set and
 * the pager adapter for the box, and decides whether the tab titles are shown.
 */
package com.gt.cards.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.cards.adapter.BoxesViewPagerAdapter;
import com.gt.cards.entites.BoxesEntity;
import com.gt.tablayoutlib.entity.TabsEntity;

public class BoxesViewModel extends MultiItemViewModel<CardsViewModel> {
    private TabsEntity items = new TabsEntity();
    /**
     *  盒子实体
     */
    public BoxesEntity boxesEntity = new BoxesEntity();
    private BoxesViewPagerAdapter itemBoxesAdatper;
    public BoxesViewModel(CardsViewModel viewModel, BoxesEntity boxesEntity) {
        super(viewModel);
        if (boxesEntity != null) {
            this.boxesEntity = boxesEntity;
        }
        // Field initializers run before the constructor body, so obsEntity already exists here
        // even though it is declared below.
        obsEntity.set(boxesEntity);
    }
    public ObservableField<BoxesEntity> obsEntity = new ObservableField<>();
    public TabsEntity getItems() {
        return items;
    }

    public void setItems(TabsEntity items) {
        this.items = items;
    }

    public BoxesViewPagerAdapter getItemBoxesAdatper() {
        return itemBoxesAdatper;
    }

    public void setItemBoxesAdatper(BoxesViewPagerAdapter itemBoxesAdatper) {
        this.itemBoxesAdatper = itemBoxesAdatper;
    }

    /**
     * Tab titles appear only when there are two or more tabs: with 1 tab this returns View.GONE,
     * with 3 it returns View.VISIBLE, and a null tab set also gives View.GONE.
     */
    public int showTabTitle() {
        if (items == null) return View.GONE;
        return items.getTabs().size() > 1 ? View.VISIBLE : View.GONE;
    }
}
