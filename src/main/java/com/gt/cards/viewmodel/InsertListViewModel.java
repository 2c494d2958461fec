/*
 * Sets up a list view model for boxes. Its item binding gives type-1 items the item_boxes layout
 * bound to the boxesViewModel variable. On start it asks the menu API for the mobile platform,
 * through the model created by initModel.
 */
package com.gt.cards.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.card.model.CardModel;
import com.gt.cards.BR;
import com.gt.cards.R;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.CardPagesEntity;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InsertListViewModel extends BaseListViewModel<CardModel> {

    public ObservableField<String> observableField = new ObservableField<>();
    /**
     * Items of any other type get no layout set by this binder. The item type is cast to int
     * before it is compared.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            int itemType = (int) item.getItemType();
            if (itemType == 1) {
                itemBinding.set(BR.boxesViewModel, R.layout.item_boxes);
            }
        }
    });

    public InsertListViewModel(Application application) {
        super(application);
    }

    public InsertListViewModel(Application application, CardModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The only request parameter is platform set to "mobile".
        HashMap<String,Object> params = new HashMap<>();
        params.put("platform","mobile");
        modelNet.setApiRequest2("API_CARD_GET_MOBILE_MENU", params, new IResponseCallback<CardPagesEntity>() {
            @Override
            public void onSuccess(String seqId, Result<CardPagesEntity> response) {
                CardPagesEntity baseResponse = response.getData();
            }

            @Override
            public void onFail(String seqId, Result<CardPagesEntity> ex) {

            }
        });
    }

    @Override
    public CardModel initModel() {
        return new CardModel();
    }

    public void setData( List<BoxesEntity> mBoexsEntityList) {
        for (int i = 0; i < mBoexsEntityList.size(); i++) {
        }
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }
}
