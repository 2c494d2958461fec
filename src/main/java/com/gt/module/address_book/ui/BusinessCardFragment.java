/*
 * Shows the business card list in a RecyclerView beside a letter index sidebar and an AppBar, and
 * keeps the list and the sidebar in step in both directions. initData passes the binding to the
 * view model and builds the sidebar from the view model's letterList, or later from strings posted
 * under the "add_card_character" bus key. It then fixes the list height once after the first
 * layout and installs a scroll listener. Touching a letter scrolls to the first card with that
 * key, and scrolling the list highlights the key of the first visible card. The measured height
 * and the last visible position are stored on the view model.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentBusinessCardBinding;
import com.gt.module.address_book.viewmodel.BusinessCardHolderViewModel;
import com.gt.module.address_book.viewmodel.ItemCardHolderViewModel;

import java.util.ArrayList;

public class BusinessCardFragment extends BaseFragment<FragmentBusinessCardBinding, BusinessCardHolderViewModel> {

    /**
     * Holds -1 while no scroll is being tracked, and otherwise the last RecyclerView scroll state.
     * onScrolled calls that arrive while it is -1 are ignored, so scrolls that come with no state
     * change do not move the sidebar highlight.
     */
    private int mScrollState = -1;


    private LinearLayoutManager layoutManager;


    public static BusinessCardFragment getInstance() {
        BusinessCardFragment fragment = new BusinessCardFragment();
        return fragment;
    }

    @Override
    public int initVariableId() {
        return BR.itemViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_business_card;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
        binding.vLetterIndex.setDrawCircleActionUp(false);

        binding.rlRecyclerview.scrollToPosition(0);

        // The sidebar is built from letterList only while it is still hidden. The list's toString
        // form, for example "[A, B, C]", is the same bracketed format that setEnglish26character
        // parses.
        if (viewModel.letterList != null && viewModel.letterList.size() > 0 && binding.vLetterIndex.getVisibility() == View.GONE) {
            String listStr = viewModel.letterList.toString();
            setEnglish26character(listStr);
        }
        initLetterSetting();

        // After the first layout, the list's measured pixel height is stored on the view model for
        // the AppBar decision and set as a fixed height. A height of 0 is stored but not applied.
        ViewTreeObserver viewTreeObserver = binding.rlRecyclerview.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int remaining = binding.rlRecyclerview.getHeight();
                viewModel.recyclerViewHeight = remaining;
                int rvHeight = remaining;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rvHeight > 0) {
                            binding.rlRecyclerview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rvHeight));
                        }
                    }
                });
                // The listener removes itself, so the height is captured and pinned only once.
                binding.rlRecyclerview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        initRecycleView();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.obsLocate_index.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

    }


    private void initLetterSetting() {

        GTEventBus.observeBase(this, String.class, "add_card_character", character -> {
            //26个英文，利用数组维护
            if(TextUtils.isEmpty(character)){
                binding.vLetterIndex.setVisibility(View.GONE);
                return;
            }
            setEnglish26character(character);
        });

    }

    /**
     * Parses a bracketed, comma-separated string by stripping the brackets, splitting on commas
     * and trimming each part. For example, "[A, B, #]" becomes A, B and #. Each call installs a
     * new touch listener, which replaces the previous one.
     */
    private void setEnglish26character(String character) {
        String listStr = character.replace("[", "").replace("]", "");
        String[] sArray = listStr.split(",");
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = 0; i < sArray.length; i++) {
            datas.add(sArray[i].trim());
        }

        binding.vLetterIndex.setVisibility(View.GONE);
        binding.vLetterIndex.setLetterList(datas);
        binding.vLetterIndex.setVisibility(View.VISIBLE);
        binding.vLetterIndex.setDrawCircleActionUp(true);

        binding.vLetterIndex.setOnStateChangeListener(new LetterIndexView.OnStateChangeListener() {
            @Override
            public void onStateChange(int oldState, int newState, String text, int position) {
                // Linear search for the first card whose key equals the touched letter. A letter
                // with no matching card does nothing.
                for (int pos = 0; pos < viewModel.observableCompanyListData.size(); pos++) {
                    //滚动RecycleView
                    String key = ((ItemCardHolderViewModel) viewModel.observableCompanyListData.get(pos)).observableField.get().getKey();
                    if (text.trim().equals(key)) {
                        if (viewModel.recyclerViewHeight > 0) {
                            // The content height is estimated as 71dp per card plus 150dp for the
                            // AppBar. For example, 10 cards give 710dp + 150dp = 860dp. If the
                            // list was measured at 600dp, the result of 260 is positive, so the
                            // AppBar collapses. The estimate counts every card, not just the cards
                            // below the target.
                            int itemHeight = UiUtil.dp2px(71);
                            int appBarHight = UiUtil.dp2px(150);
                            int allItemHeight = itemHeight * viewModel.observableCompanyListData.size() + appBarHight;
                            int remainingHeight = allItemHeight - viewModel.recyclerViewHeight;
                            if (remainingHeight > 0) {
                                // 内容超出列表可见高度时折叠 AppBar
                                binding.appbar.setExpanded(false);
                            } else {
                                binding.appbar.setExpanded(true);
                            }
                        }
                        binding.vLetterIndex.onitemScrollUpdateText(key);
                        binding.rlRecyclerview.scrollToPosition(pos);
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rlRecyclerview.getLayoutManager();
                        // With an offset of 0, the matched card is placed at the top of the list
                        // instead of merely being scrolled into view.
                        mLayoutManager.scrollToPositionWithOffset(pos, 0);
                        break;
                    }
                }
            }
        });

    }

    private void initRecycleView() {
        binding.rlRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisibleItemPos = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        viewModel.lastPosition = firstVisibleItemPos;
                    }
                    // NO_POSITION comes back when no item is visible, for example when the list is
                    // empty. Returning here avoids reading index -1. If the layout manager is not
                    // linear, position 0 is used instead.
                    if (firstVisibleItemPos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String key = ((ItemCardHolderViewModel) viewModel.observableCompanyListData.get(firstVisibleItemPos)).observableField.get().getKey();
                    binding.vLetterIndex.setDrawCircleActionUp(true);

                    if (key != null) {
                        binding.vLetterIndex.onitemScrollUpdateText(key);
                    }

                    // Once scrolling settles, tracking is reset, so only the next gesture updates
                    // the sidebar again.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }
}
