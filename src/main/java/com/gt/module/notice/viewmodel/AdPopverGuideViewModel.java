/*
 * View model for a guide list screen. It exposes a RecyclerView adapter, a MergeObservableList and
 * an observable list of ItemAdpopverGuideViewModel rows. Each row is bound to item_adpopover_guide
 * through the itemViewModel binding variable. conveyParam only stores the incoming string in
 * adData, and initRequest defers to the base class.
 */
package com.gt.module.notice.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module.notice.BR;
import com.gt.module.notice.R;
import com.gt.module.notice.model.NoticeModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class AdPopverGuideViewModel extends BaseNetViewModel<NoticeModel> implements IConveyParam<String> {

    public CommonReclerviewAdapter commonReclerviewAdapter = new CommonReclerviewAdapter();
    public MergeObservableList mergeObservable = new MergeObservableList();

    private String adData;

    public ObservableList<ItemAdpopverGuideViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every position gets the same layout and variable whatever the item type, because onItemBind
     * ignores both position and item.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.itemViewModel, R.layout.item_adpopover_guide);
        }
    });

    public AdPopverGuideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NoticeModel initModel() {
        return new NoticeModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();

    }

    @Override
    public void conveyParam(String data) {
        // Replaces any earlier value; the string is kept as given and is not parsed here.
        this.adData = data;
    }
}
