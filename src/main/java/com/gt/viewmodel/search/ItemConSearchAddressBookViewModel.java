/*
 * Backs the contacts section of the search list: it holds the employee results and shows at most
 * three rows until the user expands the section. setData stores the result, keyword and source,
 * ends the loading state and builds the first three child rows. itemMoreClick switches between
 * three rows and all rows by rebuilding the child list from a saved copy, and resetData returns
 * the section to loading with no rows and the toggle hidden.
 */
package com.gt.viewmodel.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.entites.chat.ConversationSearchAddressBookEntity;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemConSearchAddressBookViewModel extends MultiItemViewModel<CoversationSearchViewModel> {
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();
    public ObservableList<ItemSecondAddressBookViewModel> observableListData = new ObservableArrayList<>();
    public ObservableField<Drawable> waterMark = new ObservableField<Drawable>();
    public ObservableField<ConversationSearchAddressBookEntity> searchAddressBookEntityObservableField = new ObservableField<>();
    public ItemBinding<ItemSecondAddressBookViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.addressViewmodel, R.layout.item_second_conversation_address_book));
    /**
     * A copy of the employee list that itemMoreClick rebuilds rows from; it stays null until
     * setData receives a non-null entity.
     */
    ArrayList<OrganizationInformationItemEntity> itemEntityArrayList;
    private Activity activity;

    public ItemConSearchAddressBookViewModel(Activity activity) {
        this.activity = activity;
    }


    /**
     * Resets only the rows, the loading flag and toggle visibility; the expanded flag and toggle
     * text keep their last values.
     */
    public void resetData() {
        if (observableListData != null && observableListData.size() > 0) {
            observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    public void setData(ConversationSearchAddressBookEntity conversationSearchAddressBookEntity, String search_key, String modeType) {

        searchAddressBookEntityObservableField.set(conversationSearchAddressBookEntity);
        // The keyword and source are kept in fields so itemMoreClick can build new rows with the
        // same values later.
        isShowMoreKeyData.set(search_key);
        isCheckSource.set(modeType);
        isLoaddingData.set(false);

        // A null entity ends loading with no rows; the keyword and source are still recorded.
        if (conversationSearchAddressBookEntity == null) {
            return;
        }
        List<OrganizationInformationItemEntity> itemEntityList = searchAddressBookEntityObservableField.get().getEmployees();

        itemEntityArrayList = new ArrayList<>();
        itemEntityArrayList.addAll(itemEntityList);



        // The toggle appears only for four or more employees. For example, with five the toggle
        // shows and rows 0 to 2 are built; with three or fewer, isShowMore stays false from
        // resetData.
        if (itemEntityList.size() > 3) {
            isShowMore.set(true);
            isShowMoreBool = true;
            isShowMoreText.set("查看更多");
        }
        for (int i = 0; i < itemEntityList.size(); i++) {
            if (i <= 2) {
                OrganizationInformationItemEntity entity = itemEntityList.get(i);
                // photoState alternates 0, 1, 0 by the row's position in the list.
                entity.photoState = i % 2;
                ItemSecondAddressBookViewModel itemSecondAddressBookViewModel = new ItemSecondAddressBookViewModel(this, activity, entity, search_key, modeType);
                observableListData.add(itemSecondAddressBookViewModel);
            } else {
                break;
            }
        }
    }




    /**
     * True means collapsed to three rows, false means every row is shown; each itemMoreClick flips
     * it.
     */
    private boolean isShowMoreBool = true;//默认true 收起 false 展开
    public ObservableField<String> isShowMoreText = new ObservableField<>();
    public ObservableField<String> isShowMoreKeyData = new ObservableField<>();
    public ObservableField<String> isCheckSource = new ObservableField<>();
    /**
     * Flips the state, then rebuilds every row from the saved copy. Collapsed stops after index 2,
     * while expanded builds them all; for example, five employees show all five with "收起" on the
     * first click and go back to three on the second.
     */
    public BindingCommand itemMoreClick = new BindingCommand(() -> {
        if (isShowMoreBool) {//收起 --- 查看更多
            isShowMoreBool = false;
            isShowMoreText.set("收起");
        } else {//点击收起
            isShowMoreBool = true;
            isShowMoreText.set("查看更多");
        }
        if(observableListData.size() > 0){
            observableListData.clear();
        }
        for (int i = 0; i < itemEntityArrayList.size(); i++) {
            if (isShowMoreBool && i > 2) {
                break;
            }
            OrganizationInformationItemEntity entity = itemEntityArrayList.get(i);
            entity.photoState = i % 2;
            ItemSecondAddressBookViewModel itemSecondAddressBookViewModel =
                    new ItemSecondAddressBookViewModel(this, activity, entity, isShowMoreKeyData.get(), isCheckSource.get());
            observableListData.add(itemSecondAddressBookViewModel);
        }
    });

}
