/*
 * Lists chat-related saved collections through PersonCollectinChatViewModel and keeps
 * obsCollectionChatListData in step with bus events. initData takes the search text from the
 * hosting activity's intent. Search events and the "collection_search_chat_other" event clear the
 * list and call collectionChatRequest, the latter with an empty string. Chat and applet-style
 * deletions are removed after a one-second delay, while message, forward-message and app-message
 * deletions are removed at once. A removal that empties the list hides the recycler view and shows
 * the no-data image.
 */
package com.gt.view.person.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.base.base.MultiItemViewModel;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.viewmodel.person.collection.ItemCollectionChatViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel;
import com.gt.viewmodel.person.collection.PersonCollectinChatViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentCollectionChatBinding;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class PersonCollectionChatFragment extends BaseFragment<FragmentCollectionChatBinding, PersonCollectinChatViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection_chat;
    }

    @Override
    public int initVariableId() {
        return BR.chatViewModel;
    }

    /**
     * Stores the search text under "searchData" in a new fragment's arguments bundle.
     */
    public static PersonCollectionChatFragment getInstance(String searchData) {
        PersonCollectionChatFragment personCollectionChatFragment = new PersonCollectionChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchData", searchData);
        personCollectionChatFragment.setArguments(bundle);
        return personCollectionChatFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads "searchData" from the activity intent, so getActivity() must be attached at this
        // point.
        viewModel.conveyParam(getActivity().getIntent().getStringExtra("searchData"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true flag shows only ivNodata, and false shows only the recycler view.
        viewModel.showNOdataImage.observe(this, showNoData -> {
            if (showNoData) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
            }
        });

        // Clearing before collectionChatRequest(s) means nothing from an earlier search remains
        // once the new request starts.
        GTEventBus.observeBase(this, String.class, "collection_search_chat_record_message", s -> {
            viewModel.obsCollectionChatListData.clear();
            viewModel.collectionChatRequest(s);
        });

        // Only chat and applet-style items are checked on this key, both with equals. The loop has
        // no break, so the last match wins: equal objects at positions 0 and 2 give index 2.
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_chat_refresh", object -> {
            int index = -1;
            for (int i = 0; i < viewModel.obsCollectionChatListData.size(); i++) {
                MultiItemViewModel multiItemViewModel = viewModel.obsCollectionChatListData.get(i);
                if (multiItemViewModel instanceof ItemCollectionChatViewModel) {
                    if (object.equals(((ItemCollectionChatViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                        index = i;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionGtAppletsStyleViewModel) {
                    if (object.equals(((ItemCollectionGtAppletsStyleViewModel) multiItemViewModel).observableField.get())) {
                        index = i;
                    }
                }
            }
            // With no match, no delayed task is posted and the list and views stay as they were.
            if (index < 0) {
                return;
            }
            // The matched item, not its position, is captured for the delayed lambda.
            final MultiItemViewModel removedItem = viewModel.obsCollectionChatListData.get(index);
            //延迟移除已删除的收藏项
            new Handler().postDelayed(() -> {
                // The item was found when the event arrived but is removed 1000 ms later. If the
                // list changed within that delay and no longer holds it, nothing is removed.
                if (!viewModel.obsCollectionChatListData.remove(removedItem)) {
                    return;
                }
                // Not reached when remove returned false, so the no-data image appears only after
                // this handler's own removal empties the list.
                if (viewModel.obsCollectionChatListData.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
            }, 1000);
        });

        // Message-type deletions are removed without delay. Message items are matched with equals,
        // forward-message and app-message items by id, and other types are skipped.
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_gt_message_refresh",new Observer<CollectionObject>() {
            @Override
            public void onChanged(CollectionObject object) {
                int index = -1;
                for (int i = 0; i < viewModel.obsCollectionChatListData.size(); i++) {
                    MultiItemViewModel multiItemViewModel = viewModel.obsCollectionChatListData.get(i);
                    if (multiItemViewModel instanceof ItemCollectionGtMessageViewModel) {
                        if (!object.equals(((ItemCollectionGtMessageViewModel) multiItemViewModel).observableField.get())) {
                            continue;
                        }
                    } else if (multiItemViewModel instanceof ItemCollectionGtForwardMessageViewModel) {
                        CollectionObject collectionObject=((ItemCollectionGtForwardMessageViewModel) multiItemViewModel).observableField.get();
                        if (object.getId()!=collectionObject.getId()) {
                            continue;
                        }
                    }else if(multiItemViewModel instanceof ItemCollectionGtAppMessageViewModel){
                        CollectionObject collectionObject=((ItemCollectionGtAppMessageViewModel) multiItemViewModel).observableField.get();
                        if (object.getId()!=collectionObject.getId()) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    // Reached only after a match; with no break, the last matching position is the
                    // one removed.
                    index = i;
                }
                if (index < 0) {
                    return;
                }
                // The index is used in the same callback that computed it, so no delay separates
                // the lookup from the removal.
                viewModel.obsCollectionChatListData.remove(index);
                if (viewModel.obsCollectionChatListData.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
            }
        });

        // The Boolean's value is ignored; any post reloads the full chat list by clearing it and
        // requesting with an empty search string.
        GTEventBus.observeBase(this, Boolean.class, "collection_search_chat_other", aBoolean -> {
            viewModel.obsCollectionChatListData.clear();
            viewModel.collectionChatRequest("");
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
