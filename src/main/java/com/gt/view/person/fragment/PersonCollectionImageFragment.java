/*
 * Lists saved images through PersonCollectionImageViewModel. getInstance and initData both log the
 * search text with KLog.e, and initData passes the activity intent's "searchData" extra to
 * conveyParam. Search events clear obsCollectionImageListData and call imageSearchRequest, with an
 * empty string for the "collection_search_chat_other" key. A delete event finds the
 * ItemCollectionImageViewModel holding an equal CollectionObject and removes that item after one
 * second.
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
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.viewmodel.person.collection.ItemCollectionImageViewModel;
import com.gt.viewmodel.person.collection.PersonCollectionImageViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentCollectionImageBinding;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class PersonCollectionImageFragment extends BaseFragment<FragmentCollectionImageBinding, PersonCollectionImageViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection_image;
    }

    @Override
    public int initVariableId() {
        return BR.imageViewModel;
    }

    /**
     * Stores the search text under "searchData" in the new fragment's arguments and logs it;
     * string concatenation logs a null search text as "null".
     */
    public static PersonCollectionImageFragment getInstance(String searchData) {
        PersonCollectionImageFragment personCollectionImageFragment = new PersonCollectionImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchData", searchData);
        KLog.e("PersonCollectionPersonCollectionImageFragment"+searchData);
        personCollectionImageFragment.setArguments(bundle);
        return personCollectionImageFragment;
    }
    @Override
    public void initData() {
        super.initData();
        // Reads the intent extra twice, once for the log and once for conveyParam; getActivity()
        // must be non-null for both.
        KLog.e("PersonCollectionPersonCollectionImageFragment"+getActivity().getIntent().getStringExtra("searchData"));
        viewModel.conveyParam(getActivity().getIntent().getStringExtra("searchData"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // True hides the recycler view and shows ivNodata, and false does the opposite.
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
        // Emptying the list before imageSearchRequest(s) keeps results of the previous term out of
        // the new list.
        GTEventBus.observeBase(this, String.class, "collection_search_image_message", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.obsCollectionImageListData.clear();
                viewModel.imageSearchRequest(s);
            }
        });
        // Compares only image items, by equals on collectionObjectObservableField. Without a break
        // the last match wins, so equal objects at positions 0 and 3 give index 3.
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_image_refresh", new Observer<CollectionObject>() {
            @Override
            public void onChanged(CollectionObject object) {
                int index = -1;
                for (int i = 0; i < viewModel.obsCollectionImageListData.size(); i++) {
                    MultiItemViewModel multiItemViewModel = viewModel.obsCollectionImageListData.get(i);
                    if (multiItemViewModel instanceof ItemCollectionImageViewModel) {
                        if (object.equals(((ItemCollectionImageViewModel) multiItemViewModel).collectionObjectObservableField.get())) {
                            index = i;
                        }
                    }
                }
                // Returns before posting anything when no image item matched.
                if (index < 0) {
                    return;
                }
                // The delayed lambda captures the matched item rather than its position.
                final MultiItemViewModel finalItem = viewModel.obsCollectionImageListData.get(index);
                //延迟移除已删除的收藏项
                new Handler().postDelayed(() -> {
                    // Removal happens 1000 ms after the item was found. If the list was changed in
                    // that second and no longer holds the item, nothing is removed.
                    viewModel.obsCollectionImageListData.remove(finalItem);
                    // The result of remove is not checked, unlike in the chat and file fragments.
                    // So this emptiness check runs even when the item was already gone, and an
                    // empty list still gets the no-data image.
                    if (viewModel.obsCollectionImageListData.size() == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            }
        });
        // The Boolean's value is not read; every post clears the list and re-runs the image search
        // with an empty string.
        GTEventBus.observeBase(this, Boolean.class, "collection_search_chat_other", aBoolean -> {
            viewModel.obsCollectionImageListData.clear();
            viewModel.imageSearchRequest("");
        });
    }

}
