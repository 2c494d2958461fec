package com.gt.view.person;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gt.base.base.BaseActivity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.view.chat.ChatRecordFileImageActivity;
import com.gt.view.person.fragment.PersonCollectionAllFragment;
import com.gt.view.person.fragment.PersonCollectionChatFragment;
import com.gt.view.person.fragment.PersonCollectionFileFragment;
import com.gt.view.person.fragment.PersonCollectionImageFragment;
import com.gt.view.person.fragment.PersonCollectionVideoFragment;
import com.gt.viewmodel.person.collection.ChatCollectionViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityPersonCollectionBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * My collections (/personal/myCollection): one tab each for all, chat records, files, images and
 * videos. A search is handed to the tab on show through its GTEventBus key.
 */
public class ChatCollectionActivity extends BaseActivity<ActivityPersonCollectionBinding, ChatCollectionViewModel> {

    private static final String[] SEARCH_KEYS = {"collection_search_all_message",
            "collection_search_chat_record_message", "collection_search_file_message",
            "collection_search_image_message", "collection_search_video_message"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_collection;
    }

    @Override
    public int initVariableId() {
        return BR.collectionViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        final String[] titles = getResources().getStringArray(R.array.chatui_collection_tabs);
        final String searchData = getIntent().getStringExtra("searchData");
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 1:
                        return PersonCollectionChatFragment.getInstance(searchData);
                    case 2:
                        return PersonCollectionFileFragment.getInstance(searchData);
                    case 3:
                        return PersonCollectionImageFragment.getInstance(searchData);
                    case 4:
                        return PersonCollectionVideoFragment.getInstance(searchData);
                    default:
                        return PersonCollectionAllFragment.getInstance(searchData);
                }
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.parseColor("#1677FF"));
                titleView.setText(titles[index]);
                // five titles share a phone's width: 15 dp and 4 dp a side let 聊天记录 fit its 72 dp at 360 dp
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                titleView.setPadding(padding, 0, padding, 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        ChatRecordFileImageActivity.bindViewPager2(binding.magicIndicator, binding.viewpager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchData.observe(this, keyWord ->
                GTEventBus.post(SEARCH_KEYS[binding.viewpager.getCurrentItem()], keyWord));
    }
}
