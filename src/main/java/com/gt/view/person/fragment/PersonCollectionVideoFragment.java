/*
 * Lists the user's collected videos and keeps that list in step with events from the app's event
 * bus. The view model owns the list and the no-data flag. The fragment hands the view model the
 * search term at start and switches between the recycler view and the empty image when the flag
 * changes. It also reacts to three bus keys: a search string reloads with that term, a Boolean
 * event reloads with an empty term, and a deleted collection item is taken out of the list one
 * second later.
 */
package com.gt.view.person.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseFragment;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel;
import com.gt.viewmodel.person.collection.PersonCollectionVideoViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.FragmentCollectionVideoBinding;
import com.welbefen.kit.internal.common.bean.CollectionObject;

public class PersonCollectionVideoFragment extends BaseFragment<FragmentCollectionVideoBinding, PersonCollectionVideoViewModel> {

    /**
     * Stores the term in the fragment arguments under "searchData"; initData reads the same key
     * from the hosting activity's intent, so the term that reaches the view model comes from the
     * intent.
     */
    public static PersonCollectionVideoFragment getInstance(String getSearch) {
        PersonCollectionVideoFragment newsFragment = new PersonCollectionVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchData", getSearch);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collection_video;
    }

    @Override
    public int initVariableId() {
        return BR.videoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("PersonCollectionPersonCollectionVideoFragment" + getActivity().getIntent().getStringExtra("searchData"));
        String search = getActivity().getIntent().getStringExtra("searchData");
        viewModel.conveyParam(search);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //显示或隐藏无数据图片
        viewModel.showNOdataImage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows only the empty image and false shows only the list, so after each
                // change exactly one of the two views is visible.
                if (aBoolean) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }
            }
        });
        //TODO GT 接收搜索内容 重新加载收藏视频
        GTEventBus.observeBase(
                this,
                String.class,
                "collection_search_video_message",
                search -> {
                    // The list is cleared before the request so that results for the new term
                    // replace the previous items instead of being added after them.
                    viewModel.obsCollectionVideoListData.clear();
                    viewModel.videoFileRequest(search);
                });

        //TODO GT  收藏视频--删除资源文件 刷新收藏列表界面
        GTEventBus.observeBase(this, CollectionObject.class, "collection_delete_video_refresh", new androidx.lifecycle.Observer<CollectionObject>() {
            @Override
            public void onChanged(CollectionObject deletedObject) {
                int remIndex = -1;
                // The scan runs to the end without breaking, so if several items equal the deleted
                // object the last one wins; items of other MultiItemViewModel types are skipped by
                // the instanceof check.
                for (int iii = 0; iii < viewModel.obsCollectionVideoListData.size(); iii++) {
                    MultiItemViewModel itemData = viewModel.obsCollectionVideoListData.get(iii);
                    if (itemData instanceof ItemCollectionVideoViewModel) {
                        CollectionObject item = ((ItemCollectionVideoViewModel) itemData).collectionObjectObservableField.get();
                        if (deletedObject.equals(item)) {
                            remIndex = iii;
                        }

                    }
                }
                // The matched item, not its position, is kept: the list can change in the
                // meantime, for example when a search message clears it.
                MultiItemViewModel removedItem = remIndex >= 0 ? viewModel.obsCollectionVideoListData.get(remIndex) : null;
                // 延迟移除被删除的条目
                new Handler().postDelayed(() -> {
                    viewModel.obsCollectionVideoListData.remove(removedItem);
                    if (viewModel.obsCollectionVideoListData.size() == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    }
                }, 1000);


            }
        });



        //TODO GT 清除之前的数据 重新加载数据
        GTEventBus.observeBase(
                this,
                Boolean.class,
                "collection_search_chat_other",
                search -> {
                    // The Boolean payload is ignored: any event on this key clears the list and
                    // reloads it with an empty term instead of a search string.
                    viewModel.obsCollectionVideoListData.clear();
                    viewModel.videoFileRequest("");
                });


    }
}
