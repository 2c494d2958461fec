/*
 * Shows every kind of saved collection item in one list driven by PersonCollectionAllViewModel.
 * initData passes the hosting activity's search text to the view model, and initViewObservable
 * wires the view model's no-data flag and three GTEventBus keys to the list. A search event clears
 * obsCollectionListData and requests again. A delete event finds the item view model holding the
 * deleted CollectionObject and removes it one second later. A refresh event calls initRequest.
 * Each visibility path sets one of the recycler view and the no-data image to VISIBLE and the
 * other to GONE.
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
import com.gt.viewmodel.person.collection.ItemCollectionFileViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtEmpViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtFilePreviewViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionImageViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionLocationViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionSharLinkViewModel;
import com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel;
import com.gt.viewmodel.person.collection.PersonCollectionAllViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentCollectionAllBinding;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class PersonCollectionAllFragment extends BaseFragment<FragmentCollectionAllBinding, PersonCollectionAllViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection_all;
    }

    @Override
    public int initVariableId() {
        return BR.collectionAllViewModel;
    }

    /**
     * Builds a fragment with the search text stored under "searchData" in its arguments bundle; a
     * null search text is stored as null.
     */
    public static PersonCollectionAllFragment getInstance(String searchData) {
        PersonCollectionAllFragment personCollectionAllFragment = new PersonCollectionAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchData", searchData);
        personCollectionAllFragment.setArguments(bundle);
        return personCollectionAllFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // The search text comes from the activity intent's "searchData" extra, so getActivity()
        // must be attached here; a missing extra gives null, which is passed on unchanged.
        viewModel.conveyParam(getActivity().getIntent().getStringExtra("searchData"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each new flag from the view model picks what is shown: true hides the recycler view and
        // shows ivNodata, false does the reverse.
        viewModel.showNOdataImage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showNoData) {
                if (showNoData) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }
            }
        });

        // The list is emptied before the new request is issued, so no item from the previous
        // search stays in it.
        GTEventBus.observeBase(this, String.class, "collection_search_all_message", s -> {
            viewModel.obsCollectionListData.clear();
            viewModel.collectionRequest(s);
        });
        // Scans obsCollectionListData for the item view model holding a CollectionObject that
        // matches the deleted one and keeps that position in index, which stays -1 when nothing
        // matches.
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_refresh", object -> {
            int index = -1;
            for (int i = 0; i < viewModel.obsCollectionListData.size(); i++) {
                MultiItemViewModel multiItemViewModel = viewModel.obsCollectionListData.get(i);
                // Most item types are matched with equals on the CollectionObject they hold; chat,
                // image, video and location items keep it in collectionObjectObservableField, the
                // rest in observableField.
                if (multiItemViewModel instanceof ItemCollectionChatViewModel) {
                    if (!object.equals(((ItemCollectionChatViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionImageViewModel) {
                    if (!object.equals(((ItemCollectionImageViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionVideoViewModel) {
                    if (!object.equals(((ItemCollectionVideoViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionFileViewModel) {
                    if (!object.equals(((ItemCollectionFileViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionGtEmpViewModel) {
                    if (!object.equals(((ItemCollectionGtEmpViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionSharLinkViewModel) {
                    if (!object.equals(((ItemCollectionSharLinkViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionLocationViewModel) {
                    if (!object.equals(((ItemCollectionLocationViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionGtFilePreviewViewModel) {
                    if (!object.equals(((ItemCollectionGtFilePreviewViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionGtAppletsStyleViewModel) {
                    if (!object.equals(((ItemCollectionGtAppletsStyleViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                } else if (multiItemViewModel instanceof ItemCollectionGtMessageViewModel) {
                    if (!object.equals(((ItemCollectionGtMessageViewModel) multiItemViewModel).observableField.get())) {
                        continue;
                    }
                }
                else if (multiItemViewModel instanceof ItemCollectionGtForwardMessageViewModel) {
                    CollectionObject collectionObject=((ItemCollectionGtForwardMessageViewModel) multiItemViewModel).observableField.get();
                    if (object.getId()!=collectionObject.getId()) {
                        continue;
                    }
                }else if (multiItemViewModel instanceof ItemCollectionGtAppMessageViewModel) {
                    CollectionObject collectionObject=((ItemCollectionGtAppMessageViewModel) multiItemViewModel).observableField.get();
                    if (object.getId()!=collectionObject.getId()) {
                        continue;
                    }
                } else {
                    continue;
                }
                // Reached only for a match; break keeps the first one, so equal objects at
                // positions 1 and 3 give index 1.
                index = i;
                break;
            }
            // The position is copied into an effectively final variable for the lambda; for a
            // three-item list matched at position 1, finali is 1 and remove(1) one second later
            // leaves two items.
            final int finali = index;
            //延迟移除已删除的收藏项
            new Handler().postDelayed(() -> {
                if (finali >= 0) {
                    viewModel.obsCollectionListData.remove(finali);
                }
                // The empty check runs even when nothing matched, so an already empty list still
                // switches to the no-data image after the delay.
                if (viewModel.obsCollectionListData.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
            }, 1000);
        });

        // Any Boolean on this key reloads through initRequest, whatever its value; this handler
        // does not clear the list first, unlike the search handler.
        GTEventBus.observeBase(this, Boolean.class, "collection_search_chat_other", aBoolean -> viewModel.initRequest());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
