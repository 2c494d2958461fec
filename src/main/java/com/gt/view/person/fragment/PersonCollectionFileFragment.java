/*
 * Lists saved files through PersonCollectionFileViewModel, taking the search text from the hosting
 * activity's intent and logging it before it goes to conveyParam. Bus events clear
 * obsCollectionFileListData and re-run fileSearchRequest. The posted text is used for a search
 * event, and an empty string for "collection_search_chat_other". A delete event finds the matching
 * file item and removes it one second later. If that empties the list, the no-data image is shown.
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
import com.gt.viewmodel.person.collection.ItemCollectionFileViewModel;
import com.gt.viewmodel.person.collection.PersonCollectionFileViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentCollectionFileBinding;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class PersonCollectionFileFragment extends BaseFragment<FragmentCollectionFileBinding, PersonCollectionFileViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collection_file;
    }

    @Override
    public int initVariableId() {
        return BR.fileViewModel;
    }

    /**
     * Builds the fragment with the search text under "searchData" in its arguments bundle.
     */
    public static PersonCollectionFileFragment getInstance(String searchData) {
        PersonCollectionFileFragment personCollectionFileFragment = new PersonCollectionFileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchData", searchData);
        personCollectionFileFragment.setArguments(bundle);
        return personCollectionFileFragment;
    }
    @Override
    public void initData() {
        super.initData();
        // Logs the same extra that the next line reads; both calls need getActivity() to be
        // non-null.
        KLog.e("PersonCollectionPersonCollectionFileFragment"+getActivity().getIntent().getStringExtra("searchData"));
        String queryParam = getActivity().getIntent().getStringExtra("searchData");
        viewModel.conveyParam(queryParam);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The flag decides which of the recycler view and ivNodata is visible; true shows only the
        // image.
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
        // A new search term empties the list before fileSearchRequest(s), so no earlier result
        // remains.
        GTEventBus.observeBase(this, String.class, "collection_search_file_message", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.obsCollectionFileListData.clear();
                viewModel.fileSearchRequest(s);
            }
        });
        // Only ItemCollectionFileViewModel entries are compared, with equals on their
        // observableField. The loop has no break, so the last match wins: equal objects at
        // positions 1 and 4 give index 4.
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_file_refresh", object -> {
            int index = -1;
            for (int i = 0; i < viewModel.obsCollectionFileListData.size(); i++) {
                MultiItemViewModel multiItemViewModel = viewModel.obsCollectionFileListData.get(i);
                if (multiItemViewModel instanceof ItemCollectionFileViewModel) {
                    if (object.equals(((ItemCollectionFileViewModel) multiItemViewModel).observableField.get()))
                        index = i;
                }
            }
            // With no match, nothing is posted and the list is untouched.
            if (index < 0) {
                return;
            }
            // The item itself is kept for the delayed lambda, since its position may change.
            final MultiItemViewModel target = viewModel.obsCollectionFileListData.get(index);
            //延迟移除已删除的收藏项
            new Handler().postDelayed(() -> {
                // The item was found when the event arrived but is removed one second later. If the
                // list no longer holds it, nothing is done.
                if (!viewModel.obsCollectionFileListData.remove(target)) {
                    return;
                }
                // Not reached when remove returned false, so the views change only after this
                // handler's own removal has emptied the list.
                if (viewModel.obsCollectionFileListData.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
            }, 1000);
        });

        // Any Boolean on this key, true or false, clears the list and searches again with an empty
        // string.
        GTEventBus.observeBase(this, Boolean.class, "collection_search_chat_other", aBoolean -> {
            viewModel.obsCollectionFileListData.clear();
            viewModel.fileSearchRequest("");
        });
    }

}
