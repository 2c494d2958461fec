/*
 * Shows one page of card boxes in a RecyclerView backed by a CardsViewModel that is keyed by
 * channel id plus title. Arguments from getInstance or setArgumentCard are read in initViewModel,
 * then onCreate subscribes to event-bus topics for grey skin, load-more card info and refresh.
 * initParam builds the adapter and the scroll handling, and initViewObservable connects the view
 * model's LiveData to the adapter. A full page of data goes through notifyDataSetChangedAdapter,
 * which either rebinds the adapter or picks an empty or no-network state, while moreBox appends
 * one more page. onDestroyView clears the view model store and drops the view model and adapter
 * references.
 */
package com.gt.cards.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.card.entites.ActiveCardInfoEntity;
import com.gt.cards.BR;
import com.gt.cards.R;
import com.gt.cards.adapter.BoxRecyclerviewAdapter;
import com.gt.cards.databinding.FragmentCardsBinding;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.CardPageMenuEntity;
import com.gt.cards.viewmodel.CardsViewModel;
import com.gt.library_skin.GrayManager;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.EventEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.common.MMKVUtils;

import java.util.List;

public class CardsFragment extends BaseFragment<FragmentCardsBinding, CardsViewModel> {
    /**
     * Mirror of the view model's isUIVisible LiveData, updated in initViewObservable.
     */
    boolean isUIVisible;

    /**
     * Page title: it is part of the view model key, the load-more event name and the refresh
     * filter, and it is the adapter's page id.
     */
    public String mTitle = "";

    /**
     * Latest card info from the load-more topic; its current card id is turned into a string and
     * handed to the adapter on each bind. It starts as an empty entity, so those reads have an
     * object before any event arrives.
     */
    ActiveCardInfoEntity mCardInfo = new ActiveCardInfoEntity();

    /**
     * Set from the "type" argument by the ARouter injection in onCreate.
     */
    public int type = 0;

    /**
     * Root view stored in onViewCreated so the grey-skin observer can toggle the grey layer; while
     * it is null the observer skips the toggle.
     */
    public View cardsView;


    /**
     * Builds a fragment whose argument Bundle holds the position, the serialized menu entity, the
     * title, the lazy flag and the channel id. setDataParam reads these keys back, so the strings
     * must match, including "currentPositon".
     */
    public static CardsFragment getInstance(int currentPositon, CardPageMenuEntity cardPageMenuEntity, String mTitle, String channelId, boolean isLazy) {
        CardsFragment fragment = new CardsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentPositon", currentPositon);
        bundle.putSerializable("cardPageEntity", cardPageMenuEntity);
        bundle.putString("title", mTitle);
        bundle.putBoolean("isLazy", isLazy);
        bundle.putString("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    protected void initParamData() {

    }

    public void loadData(CardPageMenuEntity entity, String isVisible) {

    }

    boolean isLazy;//ViewPager配置是否懒加载
    private int currentPostion;

    @Override
    public CardsViewModel initViewModel() {
        Bundle mBundle = getArguments();
        // setDataParam must run before the provider call, because channelID and mTitle form the
        // ViewModelProvider key; e.g. channel "7" and title "news" give the key "7news", and a
        // null channel gives "nullnews". The factory also receives the same Bundle.
        setDataParam(mBundle);
        //使用特定的ViewModelFactory来创建ViewModel    第一个参数viewmodel作用域，第二个ViewModelFactory工厂模式创建实例，第三个viewmodel实例class对象
        viewModel = ViewModelProviders.of(this, new CardsViewModel.CardsViewModelFactory(mBundle)).get(channelID + mTitle, CardsViewModel.class);
        return viewModel;
    }

    private String channelID;

    /**
     * getString returns null for a missing key, so a Bundle built by setArgumentCard, which has no
     * "channelId", leaves channelID null.
     */
    public void setDataParam(Bundle mBundle) {
        mTitle = mBundle.getString("title");
        channelID = mBundle.getString("channelId");
        isLazy = mBundle.getBoolean("isLazy");
        currentPostion = mBundle.getInt("currentPositon");
    }

    /**
     * Replaces an existing fragment's arguments using the same keys as getInstance, except the
     * channel id. Android's Fragment rejects setArguments once its state has been saved.
     */
    public static void setArgumentCard(CardPageMenuEntity cardPageMenuEntity, String mTitle, boolean isLazy, int currentPositon, CardsFragment mFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardPageEntity", cardPageMenuEntity);
        bundle.putString("title", mTitle);
        bundle.putBoolean("isLazy", isLazy);
        bundle.putInt("currentPositon", currentPositon);
        mFragment.setArguments(bundle);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the observers below are registered, so the load-more topic name
        // and the refresh filter use the title as it stands after injection.
        ARouter.getInstance().inject(this);
        // The command "true" puts the grey layer on the stored root view and any other value
        // clears it; setGreySkin runs either way.
        GTEventBus.observeSticky(String.class, EventConfig.GREY_SKIN_NOTIFICATION, new Observer<String>() {
            @Override
            public void onChanged(String cmd) {
                if (cardsView != null) {
                    if (TextUtils.equals(cmd, "true")) {
                        GrayManager.getInstance().setGrayLayer(cardsView);
                    } else {
                        GrayManager.getInstance().clearGrayLayer(cardsView);
                    }
                }
                setGreySkin();
            }
        });

        // The topic name ends with the title, so each page gets only its own load-more card info.
        // Events that arrive before the binding has a view model are dropped.
        GTEventBus.observe(this, EventConfig.EVENT_CARD_LOADMORE + mTitle, ActiveCardInfoEntity.class, new Observer<ActiveCardInfoEntity>() {
            @Override
            public void onChanged(ActiveCardInfoEntity entity) {
                if (binding == null || binding.getCardsViewModel() == null) return;
                mCardInfo = entity;
                mCardInfo.setCurrentPage(mTitle);
            }
        });
        GTEventBus.observe(this, EventConfig.EVENT_CARD_REFRESH, EventEntity.class, new Observer<EventEntity>() {
            @Override
            public void onChanged(EventEntity entity) {
                // A null title accepts every refresh event; otherwise only an event whose id
                // equals the title re-renders the view model's current liveUpdataData value.
                if (mTitle == null || mTitle.equals(entity.getEventId())) {
                    notifyDataSetChangedAdapter(viewModel.liveUpdataData.getValue());
                }
            }
        });


    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
    }


    @Override
    public void initParam() {
        super.initParam();
        // Tells the view model which page it serves, using the title as the card id.
        if (binding != null) binding.getCardsViewModel().setCardId(mTitle);
        boxAdapter = new BoxRecyclerviewAdapter(this);
        //设置recyclerview缓存
        binding.recyclerView.setItemViewCacheSize(100);
        // Change animations are turned off so that notifyItemRangeChanged and notifyDataSetChanged
        // rebind items without a change animation.
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator != null && animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every scroll state change posts true on "dynamic_voice_float_event", before the
                // Glide handling below.
                GTEventBus.post("dynamic_voice_float_event", true);
                if (recyclerView.getContext() != null) {
                    // Glide requests for APP.INSTANCE pause while the list is dragged or settling
                    // and resume when it goes idle, so images load once scrolling stops.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                            //开启Glide加载
                            Glide.with(APP.INSTANCE).resumeRequests();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING: //手指滑动
                        case RecyclerView.SCROLL_STATE_SETTLING: //惯性滚动
                            //关闭Glide加载
                            Glide.with(APP.INSTANCE).pauseRequests();
                            break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.recyclerView.setAdapter(boxAdapter);


    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cards;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardsView = view;
        // The stored "dynamicNews" flag, false by default, decides the grey layer when the view is
        // created; later changes come through the grey-skin observer registered in onCreate.
        if ((boolean) MMKVUtils.decode("dynamicNews", false)) {
            GrayManager.getInstance().setGrayLayer(view);
        } else {
            GrayManager.getInstance().clearGrayLayer(view);
        }
    }


    public void onResumeUpdte() {

    }


    public void setGreySkin() {

    }


    @Override
    public int initVariableId() {
        return BR.cardsViewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isUIVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                isUIVisible = value;
            }
        });

        // Each new page value goes through the same bind-or-empty logic as the refresh events.
        viewModel.liveUpdataData.observe(this, cardPageMenuEntity -> {
            notifyDataSetChangedAdapter(cardPageMenuEntity);
        });

        //观察List数据，通知更新
        viewModel.moreBox.observe(this, boxesEntities -> {
            // The range to rebind starts at page × count; e.g. page 2 with count 10 rebinds
            // positions 20 to 29 after the new boxes are appended.
            int start = viewModel.page * viewModel.count;
            boxAdapter.setPageId(mTitle);
            boxAdapter.cardId = mCardInfo.getCurrentCardId() + "";
            boxAdapter.addData(boxesEntities);
            boxAdapter.notifyItemRangeChanged(start, viewModel.count);

        });

    }


    //切换tab--->触发数据按更新
    protected void notifyDataSetChangedAdapter(CardPageMenuEntity cardPageMenuEntity) {
        // A null entity leaves the list and the empty state unchanged.
        if (null != cardPageMenuEntity) {

            List<BoxesEntity> boxes = cardPageMenuEntity.getBoxes();
            //判断数据是否插入
            if (null != boxes && boxes.size() > 0) {
                // Precondition: the last box has at least one card, because get(0) is called on
                // its cards. insertIndex becomes the id of that first card.
                viewModel.insertIndex = boxes.get(boxes.size() - 1).getCards().get(0).getId();
                binding.recyclerView.setVisibility(View.VISIBLE);
                viewModel.setVisibleEmpty(false);

                if (viewModel != null) {
                    boxAdapter.setPageId(mTitle);
                    boxAdapter.cardId = mCardInfo.getCurrentCardId() + "";
                    // Page id and card id are set before setData so that the bound items carry
                    // them. The adapter gets both the boxes and the insert boxes.
                    boxAdapter.setData(cardPageMenuEntity.getBoxes(), cardPageMenuEntity.getInsertboxes());
                    boxAdapter.notifyDataSetChanged();
                    //还原加载失败按钮
                    viewModel.setLocalEmpty(false, false, UiUtil.getString(R.string.net_error));

                }
            } else {
                if (viewModel != null) {
                    // With no boxes, a pending refresh flag is consumed and the method returns
                    // without touching the view; this flag is static, so all CardsViewModel
                    // instances share it. Otherwise, without network the network-error state is
                    // shown, and with network the no-data state is shown only when the adapter
                    // holds no items.
                    if (CardsViewModel.isRefreshing) {
                        CardsViewModel.isRefreshing = false;
                        //下拉或者上拉的网络请求走进来的，无数据为正常情况
                        return;
                    } else if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {//说明是初次加载或者切换之后的加载无网
                        viewModel.setLocalEmpty(true, true, UiUtil.getString(R.string.net_error));
                    } else if (boxAdapter == null || boxAdapter.getItemCount() == 0) {
                        viewModel.setLocalEmpty(true, false, UiUtil.getString(R.string.str_no_data));
                    }

                }
            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the store clears this fragment's view models, and then both references are
        // dropped.
        getViewModelStore().clear();
        if (null != viewModel) {
            viewModel = null;
        }
        if (null != boxAdapter) {
            boxAdapter = null;
        }
    }

    /**
     * Created in initParam and set to null in onDestroyView.
     */
    private BoxRecyclerviewAdapter boxAdapter;
}
