/*
 * Builds and fills the views for content cards. getCaredItemView turns a card's type and style
 * into a data-binding layout, attaches an adapter and one shared MediaCardViewModel, and returns
 * the root view. show or refresh then loads that card's items into the view model's list, so the
 * usual order is to create the view first and call show afterwards, with refresh repeating the
 * same request later. Successful results reach the caller through CardDataResult only after the
 * list has been stored, and failures are passed on without touching the list. A banner card can
 * also follow an attached fragment's lifecycle, starting on resume and stopping on pause.
 */
package com.gt.card;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.APP;
import com.gt.base.utils.ConvertUtils;
import com.gt.base.utils.UiUtil;
import com.gt.card.adapter.CommonAdapter;
import com.gt.card.adapter.GridVideoAdapter;
import com.gt.card.adapter.HorScoTypeFourAdapter;
import com.gt.card.adapter.HorScoTypeOneAdapter;
import com.gt.card.adapter.HorScoTypeThreeAdapter;
import com.gt.card.adapter.HorScoTypeTwoAdapter;
import com.gt.card.adapter.ImageNetAdapter;
import com.gt.card.adapter.ListCountCommonAdapter;
import com.gt.card.adapter.MultiLayoutAdapter;
import com.gt.card.databinding.CardAdTypeOneLayoutBinding;
import com.gt.card.databinding.CardBannerTypeLayoutBinding;
import com.gt.card.databinding.CardGridViewOneTypeLayoutBinding;
import com.gt.card.databinding.CardHorScoFourTypeLayoutBinding;
import com.gt.card.databinding.CardHorScoOneTypeLayoutBinding;
import com.gt.card.databinding.CardHorScoThreeTypeLayoutBinding;
import com.gt.card.databinding.CardHorScoTwoTypeLayoutBinding;
import com.gt.card.databinding.CardHorScoTwoTypePadLayoutBinding;
import com.gt.card.databinding.CardListTypeLayoutBinding;
import com.gt.card.databinding.CardRecycleviewTypeLayoutBinding;
import com.gt.card.databinding.CardVideoTypeLayoutBinding;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.utils.DiffUtils;
import com.gt.card.utils.NoBottomLineDecoration;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.library.net.base.Result;
import com.gt.library_skin.ZipSDCardLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片Item实现类 包含轮播图 其他通用样式
 */
public class CardItemImpl implements ICardItem {


    private int layoutRes;
    /**
     * One view model per instance, created in both constructors. Every binding below that receives
     * it observes the same list, so views built by the same instance for different cards all show
     * whatever show, refresh or a placeholder call last stored.
     */
    private MediaCardViewModel mCardViewModel;
    /**
     * Used to inflate every layout and to build the adapters, so it must be able to create views.
     */
    private Context mContext;
    /**
     * Public and mutable. updataTextNumber takes its own position parameter, which shadows this
     * field inside that method.
     */
    public int currentPosition = 0;
    /**
     * Set only by the two-argument constructor. When it is null, or not added at view-creation
     * time, the banner gets no lifecycle observer and this class never starts or stops it.
     */
    private Fragment fragment;

    /**
     * Leaves fragment null, so a banner built through this instance is not tied to any lifecycle.
     */
    public CardItemImpl(Context context) {
        this.mContext = context;
        mCardViewModel = new MediaCardViewModel();
    }

    /**
     * Keeps the fragment so that getCaredItemView can hook banner start and stop onto its resume
     * and pause events.
     */
    public CardItemImpl(Context context, Fragment fragment) {
        this.mContext = context;
        this.fragment = fragment;
        mCardViewModel = new MediaCardViewModel();
    }

    /**
     * Exposes the shared view model so callers can read or observe the same list the card views
     * are bound to.
     */
    public MediaCardViewModel getmCardViewModel() {
        return mCardViewModel;
    }

    /**
     * Dispatches on the numeric type/style pair, and each matched pair inflates its own layout
     * with parent as the layout-params source without attaching to it. Most branches bind the
     * shared view model plus an adapter that uses the singleton item diff from DiffUtils. Any pair
     * not listed here, for example type 4 with style 1, falls through and returns an empty
     * FrameLayout.
     */
    @Override
    public View getCaredItemView(ViewGroup parent, CardEntity cardEntity) {

        // getType and getStyle must hold decimal integer strings; anything else makes
        // Integer.valueOf throw NumberFormatException before any branch is chosen.
        int type = Integer.valueOf(cardEntity.getType());
        int style = Integer.valueOf(cardEntity.getStyle());
        if (type == 1 && style == 1) {
            CardBannerTypeLayoutBinding cardBannerTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_banner_type_layout, parent, false);
            // The banner adapter starts with null data, and the layout receives the view model
            // next to it.
            cardBannerTypeLayoutBinding.setAdapter(new ImageNetAdapter(null));
            cardBannerTypeLayoutBinding.setVm(mCardViewModel);
            // The background comes from the skin loader under the key gt_banner_bg. When no such
            // drawable exists, the background is cleared to null so the container shows no image
            // at all.
            if (ZipSDCardLoader.getDrawable(APP.INSTANCE, "gt_banner_bg") != null) {
                cardBannerTypeLayoutBinding.bannerContainer.setBackground(ZipSDCardLoader.getDrawable(APP.INSTANCE, "gt_banner_bg"));
            } else {
                cardBannerTypeLayoutBinding.bannerContainer.setBackground(null);
            }
            Banner banner = cardBannerTypeLayoutBinding.banner;
            // isAdded is checked once, when the view is built. Each call that reaches this point
            // adds another observer that starts the banner on resume and stops it on pause.
            if (fragment != null && fragment.isAdded()) {
                fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        banner.start();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        banner.stop();
                    }
                });
            }

            return cardBannerTypeLayoutBinding.getRoot();
        } else if (type == 1 && style == 2) {
            // The ad card gets only the view model, with no adapter set here.
            CardAdTypeOneLayoutBinding mediaAdTypeOneLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_ad_type_one_layout, parent, false);
            mediaAdTypeOneLayoutBinding.setVm(mCardViewModel);
            return mediaAdTypeOneLayoutBinding.getRoot();
        } else if (type == 2 && style == 1) {
            // The item style for the multi-layout adapter comes from the card's defaultItemStyle,
            // and the adapter is set on the binding further down.
            MultiLayoutAdapter multiLayoutAdapter = new MultiLayoutAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff(), cardEntity.getDefaultItemStyle());
            CardListTypeLayoutBinding cardListTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_list_type_layout, parent, false);
            cardListTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            // A vertical divider drawn with the shape_media_more_bot_line drawable separates the
            // rows. It is built from UiUtil's context rather than mContext.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(UiUtil.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(UiUtil.getDrawable(R.drawable.shape_media_more_bot_line));
            cardListTypeLayoutBinding.recyclerView.addItemDecoration(dividerItemDecoration);
            //设置嵌套滑动失效
            cardListTypeLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
            //数据确定列表大小也是确定的，提高效率
            cardListTypeLayoutBinding.recyclerView.setHasFixedSize(true);
            cardListTypeLayoutBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    Context context = recyclerView.getContext();
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            cardListTypeLayoutBinding.setVariable(BR.adapter, multiLayoutAdapter);
            // Height is in dp and only a positive value overrides the layout. For example, 200
            // becomes ConvertUtils.dp2px(200) pixels at full width, while 0 or a negative value
            // keeps the height declared in card_list_type_layout.
            int mHeight = cardEntity.getHeight();
            if (mHeight > 0) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(mHeight));
                cardListTypeLayoutBinding.recyclerView.setLayoutParams(layoutParams);
            }
            return cardListTypeLayoutBinding.getRoot();
        } else if (type == 2 && style == 2) {
            // Style 2 reuses the list layout with a fixed item layout. It adds no divider, no
            // scroll settings and no height override.
            CommonAdapter cardAdapter = new CommonAdapter(mContext, R.layout.card_company_notify_item_style_layout, DiffUtils.getInstance().getCardItemEntityDiff());
            CardListTypeLayoutBinding cardListTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_list_type_layout, parent, false);
            cardListTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            //此处需要添加一个adapter
            cardListTypeLayoutBinding.setVariable(BR.adapter, cardAdapter);
            return cardListTypeLayoutBinding.getRoot();
        } else if (type == 2 && style == 3) {
            // Same setup as style 1, except that the divider is a NoBottomLineDecoration and this
            // branch sets no nested-scrolling, fixed-size or scroll-listener options.
            MultiLayoutAdapter multiLayoutAdapter = new MultiLayoutAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff(), cardEntity.getDefaultItemStyle());
            CardListTypeLayoutBinding cardListTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_list_type_layout, parent, false);
            cardListTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            //不显示竖线的decoration
            NoBottomLineDecoration dividerItemDecoration = new NoBottomLineDecoration(UiUtil.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(UiUtil.getDrawable(R.drawable.shape_media_more_bot_line));
            cardListTypeLayoutBinding.recyclerView.addItemDecoration(dividerItemDecoration);
            //此处需要添加一个adapter
            cardListTypeLayoutBinding.setVariable(BR.adapter, multiLayoutAdapter);
            int mHeight = cardEntity.getHeight();
            if (mHeight > 0) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(mHeight));
                cardListTypeLayoutBinding.recyclerView.setLayoutParams(layoutParams);
            }
            return cardListTypeLayoutBinding.getRoot();
        } else if (type == 3 && style == 1) {//热门项目的数动卡片
            // Besides the adapter and view model, the card entity itself is bound to the layout.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hot_type_layout, parent, false);
            viewDataBinding.setVariable(BR.adapter, new ListCountCommonAdapter(mContext, R.layout.card_hot_item_one_style_layout, DiffUtils.getInstance().getCardItemEntityDiff()));
            viewDataBinding.setVariable(BR.cardEntity, cardEntity);
            viewDataBinding.setVariable(BR.vm, mCardViewModel);
            // Three empty entities go into the shared list at once, so bound views show three
            // blank rows until show or refresh stores real data. Any other view bound to this view
            // model sees the same placeholders.
            mCardViewModel.list.set(getPlaceHolderData(3));
            // The numbers passed to LayoutOriginManager are used as they stand; the horizontal
            // cards below pass their own values.
            viewDataBinding.setVariable(BR.origin, new LayoutOriginManager(1, 8));
            return viewDataBinding.getRoot();
        } else if (type == 3 && style == 2) {//企名观热
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_pmgg_type_layout, parent, false);
            viewDataBinding.setVariable(BR.adapter, new CommonAdapter(mContext, R.layout.card_pmgg_item_style_layout, DiffUtils.getInstance().getCardItemEntityDiff()));
            viewDataBinding.setVariable(BR.cardEntity, cardEntity);
            viewDataBinding.setVariable(BR.vm, mCardViewModel);
            // Same placeholder step as the branch above: three blank rows until the first load
            // replaces them.
            mCardViewModel.list.set(getPlaceHolderData(3));
            viewDataBinding.setVariable(BR.origin, new LayoutOriginManager(1, 8));
            return viewDataBinding.getRoot();
        } else if (type == 6 && style == 1) {//选中带圆圈的分割线
            // This divider card binds the view model but gets no adapter.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_line_item_one_style_decoration, parent, false);
            viewDataBinding.setVariable(BR.vm, mCardViewModel);
            return viewDataBinding.getRoot();
        } else if (type == 6 && style == 2) {//自定义文本分割线
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_line_item_two_style_decoration, parent, false);
            // When inflation returns null, nothing is returned here and the method ends with the
            // empty FrameLayout fallback.
            if (viewDataBinding != null) {
                return viewDataBinding.getRoot();
            }
        } else if (type == 7 && style == 1) {
            // All the horizontal-scroll cards bind an adapter, the view model and a
            // LayoutOriginManager. Only the numbers passed to LayoutOriginManager and the adapter
            // class differ between them.
            CardHorScoOneTypeLayoutBinding cardHorScoOneTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hor_sco_one_type_layout, parent, false);
            cardHorScoOneTypeLayoutBinding.setVariable(BR.adapter, new HorScoTypeOneAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff()));
            cardHorScoOneTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            cardHorScoOneTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 15));
            return cardHorScoOneTypeLayoutBinding.getRoot();
        } else if (type == 7 && style == 2) {
            //判断pad 还是phone
            if (UiUtil.isPad()) {
                // The pad and phone variants use different layouts and share the same adapter
                // class.
                CardHorScoTwoTypePadLayoutBinding cardHorScoTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hor_sco_two_type_pad_layout, parent, false);
                cardHorScoTypeLayoutBinding.setVariable(BR.adapter, new HorScoTypeTwoAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff()));
                cardHorScoTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
                cardHorScoTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 15));
                RecyclerView hRecyclerView = cardHorScoTypeLayoutBinding.recyclerView;
                //PAD横向的时候显示3个
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                hRecyclerView.setLayoutManager(gridLayoutManager);
                return cardHorScoTypeLayoutBinding.getRoot();

            } else {
                CardHorScoTwoTypeLayoutBinding cardHorScoTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hor_sco_two_type_layout, parent, false);
                cardHorScoTypeLayoutBinding.setVariable(BR.adapter, new HorScoTypeTwoAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff()));
                cardHorScoTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
                cardHorScoTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 15));
                RecyclerView hRecyclerView = cardHorScoTypeLayoutBinding.recyclerView;
                // The phone layout uses 2 rows, so six items fill three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                hRecyclerView.setLayoutManager(gridLayoutManager);
                return cardHorScoTypeLayoutBinding.getRoot();
            }

        } else if (type == 7 && style == 3) {
            CardHorScoThreeTypeLayoutBinding cardHorScoThreeTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hor_sco_three_type_layout, parent, false);
            // This binding is set through its generated setters rather than setVariable. The
            // adapter's boolean argument is passed as false.
            cardHorScoThreeTypeLayoutBinding.setAdapter(new HorScoTypeThreeAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff(), false));
            cardHorScoThreeTypeLayoutBinding.setVm(mCardViewModel);
            cardHorScoThreeTypeLayoutBinding.setOrigin(new LayoutOriginManager(0, 8));
            return cardHorScoThreeTypeLayoutBinding.getRoot();
        } else if (type == 7 && style == 4) {
            CardHorScoFourTypeLayoutBinding cardHorScoFourTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_hor_sco_four_type_layout, parent, false);
            cardHorScoFourTypeLayoutBinding.setVariable(BR.adapter, new HorScoTypeFourAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff()));
            cardHorScoFourTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            cardHorScoFourTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 15));
            return cardHorScoFourTypeLayoutBinding.getRoot();
        } else if (type == 7 && style == 5) {
            CardVideoTypeLayoutBinding cardVideoTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_video_type_layout, parent, false);
            // The video adapter also receives the card's id, next to the diff.
            cardVideoTypeLayoutBinding.setVariable(BR.adapter, new GridVideoAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff(), cardEntity.getId()));
            cardVideoTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            cardVideoTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 10));
            return cardVideoTypeLayoutBinding.getRoot();
        } else if (type == 8 && style == 1) {//grid布局，跟hor_sco_three不一样的地方在于不需要控制右间距16dp
            CardGridViewOneTypeLayoutBinding cardGridViewOneTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_grid_view_one_type_layout, parent, false);
            cardGridViewOneTypeLayoutBinding.setVm(mCardViewModel);
            cardGridViewOneTypeLayoutBinding.setType(1);
            // The span count defaults to 5. A null or empty spanCount keeps 5, and "4" gives 4. A
            // non-numeric value throws NumberFormatException.
            int spanCount = 5;
            if (!TextUtils.isEmpty(cardEntity.getSpanCount())) {
                spanCount = Integer.valueOf(cardEntity.getSpanCount());
            }
            cardGridViewOneTypeLayoutBinding.setSpanCount(spanCount);
            return cardGridViewOneTypeLayoutBinding.getRoot();
        } else if (type == 8 && style == 2) {//是个scorll，横向轮播
            CardGridViewOneTypeLayoutBinding cardGridViewOneTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_grid_view_one_type_layout, parent, false);
            cardGridViewOneTypeLayoutBinding.setVm(mCardViewModel);
            // Both type 8 styles share card_grid_view_one_type_layout and differ only in the type
            // value bound here: 1 for style 1 and 2 for style 2.
            cardGridViewOneTypeLayoutBinding.setType(2);
            int spanCount = 5;
            if (!TextUtils.isEmpty(cardEntity.getSpanCount())) {
                spanCount = Integer.valueOf(cardEntity.getSpanCount());
            }
            cardGridViewOneTypeLayoutBinding.setSpanCount(spanCount);
            return cardGridViewOneTypeLayoutBinding.getRoot();
        } else if (type == 9 && style == 1) {//专业名词库显示list,多类型布局
            // This list card sets up its RecyclerView like the type 2 style 1 card, with a
            // NoBottomLineDecoration as the divider. It also binds a LayoutOriginManager, and it
            // never overrides the list height.
            MultiLayoutAdapter multiLayoutAdapter = new MultiLayoutAdapter(mContext, DiffUtils.getInstance().getCardItemEntityDiff(), cardEntity.getDefaultItemStyle());
            CardRecycleviewTypeLayoutBinding cardRecycleviewTypeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.card_recycleview_type_layout, parent, false);
            cardRecycleviewTypeLayoutBinding.setVariable(BR.vm, mCardViewModel);
            cardRecycleviewTypeLayoutBinding.setVariable(BR.origin, new LayoutOriginManager(0, 10));
            //不显示竖线的decoration
            NoBottomLineDecoration dividerItemDecoration = new NoBottomLineDecoration(UiUtil.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(UiUtil.getDrawable(R.drawable.shape_media_more_bot_line));
            cardRecycleviewTypeLayoutBinding.recyclerView.addItemDecoration(dividerItemDecoration);
            //设置嵌套滑动失效
            cardRecycleviewTypeLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
            //数据确定列表大小也是确定的，提高效率
            cardRecycleviewTypeLayoutBinding.recyclerView.setHasFixedSize(true);
            cardRecycleviewTypeLayoutBinding.setVariable(BR.adapter, multiLayoutAdapter);
            cardRecycleviewTypeLayoutBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    Context context = recyclerView.getContext();
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            return cardRecycleviewTypeLayoutBinding.getRoot();
        }
        // Fallback for unmatched pairs and for a null type 6 style 2 binding. Callers always get a
        // non-null view.
        return new FrameLayout(mContext);
    }

    /**
     * 刷新banner
     *
     * @param currentPosition
     * @param cardBannerTypeLayoutBinding
     */
    private void updataTextNumber(int currentPosition, CardBannerTypeLayoutBinding cardBannerTypeLayoutBinding) {
        // A null or empty list blanks the counter text and returns early, so no "1/0" style text
        // is ever built.
        if (mCardViewModel.list.get() == null || mCardViewModel.list.get().size() == 0) {
            cardBannerTypeLayoutBinding.bannerNum.setText("");
            return;
        }
        // The shown position is one-based, so index 2 of a 5-item list reads "3/5".
        currentPosition = currentPosition + 1;
        String numString = currentPosition + "/" + mCardViewModel.list.get().size();
        SpannableString spannableString = new SpannableString(numString);
        int split = numString.indexOf('/') + 1;
        // Up to the slash gets 12dp and the total 10dp: "3/" and "5" for "3/5", "12/" and "15"
        // for "12/15".
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(12)), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(10)), split, numString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cardBannerTypeLayoutBinding.bannerNum.setText(spannableString);
    }

    /**
     * Static cards are filled at once from the entity and never reach the view model's request.
     * Every other card asks the view model for a range of items and stores the returned list
     * before forwarding the result.
     */
    @Override
    public void show(CardEntity cardEntity, CardDataResult cardDataResult) {
        if (cardEntity.isStaticData()) {//静态数据
            List<CardItemEntity> list = new ArrayList<>();
            // A static card holds exactly one item: the entity's own CardItemEntity, wrapped in a
            // new one-element list.
            list.add(cardEntity.getCardItemEntity());
            List<CardItemEntity> preList = mCardViewModel.list.get();
            mCardViewModel.list.set(list);
            // The static path reports success synchronously, with an empty message and a null
            // Result, so onSuccess handlers must accept a null result.
            cardDataResult.onSuccess("", null);
        } else {
            // Here type and style are compared as strings. This path goes through
            // getType().equals, so a null type fails on the call.
            if (cardEntity.getType().equals("2") && (cardEntity.getStyle().equals("1") || cardEntity.getStyle().equals("3"))) {
                // The id is turned into a string by concatenation. Start and end are passed
                // exactly as the entity holds them.
                mCardViewModel.requestCardItemData("" + cardEntity.getId(), cardEntity.getStart(), cardEntity.getEnd(), cardEntity.isNeedExcludeBanner(), new CardDataResult() {
                    @Override
                    public void onFail(String msg, Result<List<CardItemEntity>> result) {
                        cardDataResult.onFail(msg, result);
                    }

                    @Override
                    public void onSuccess(String msg, Result<List<CardItemEntity>> res) {
                        // Whatever getData returns, including null or an empty list, replaces the
                        // shared list before the caller is notified. A listener that reads the
                        // view model inside onSuccess therefore already sees the new data.
                        List<CardItemEntity> list = res.getData();
                        mCardViewModel.list.set(list);
                        cardDataResult.onSuccess(msg, res);
                    }
                });
            } else {
                // Every other card asks for the first showCount items. For example, showCount 6
                // requests "1" to "6".
                mCardViewModel.requestCardItemData("" + cardEntity.getId(), "1", "" + cardEntity.getShowCount(), cardEntity.isNeedExcludeBanner(), new CardDataResult() {
                    @Override
                    public void onFail(String msg, Result<List<CardItemEntity>> result) {
                        // On failure the previous list is left untouched and only the caller is
                        // told.
                        cardDataResult.onFail(msg, result);
                    }

                    @Override
                    public void onSuccess(String msg, Result<List<CardItemEntity>> res) {
                        List<CardItemEntity> list = res.getData();
                        mCardViewModel.list.set(list);
                        cardDataResult.onSuccess(msg, res);
                    }
                });
            }
        }
    }

    /**
     * 刷新card
     *
     * @param cardEntity
     * @param cardDataResult
     */
    @Override
    public void refresh(CardEntity cardEntity, CardDataResult cardDataResult) {
        // Refresh requests the same range as show(): the entity's start/end range for type 2
        // style 1/3 cards, items 1..showCount otherwise.
        CardDataResult refreshResult = new CardDataResult() {
            @Override
            public void onFail(String msg, Result<List<CardItemEntity>> result) {
                cardDataResult.onFail(msg, result);
            }

            @Override
            public void onSuccess(String msg, Result<List<CardItemEntity>> res) {
                // As in show, the list is replaced before the caller's onSuccess runs. A failure
                // leaves the current list, including any placeholders, in place.
                List<CardItemEntity> list = res.getData();
                mCardViewModel.list.set(list);
                cardDataResult.onSuccess(msg, res);
            }
        };
        // This method has no isStaticData check, so a static card also goes through the view
        // model's request here.
        if (cardEntity.getType().equals("2") && (cardEntity.getStyle().equals("1") || cardEntity.getStyle().equals("3"))) {
            mCardViewModel.requestCardItemData("" + cardEntity.getId(), cardEntity.getStart(), cardEntity.getEnd(), cardEntity.isNeedExcludeBanner(), refreshResult);
        } else {
            mCardViewModel.requestCardItemData("" + cardEntity.getId(), "1", "" + cardEntity.getShowCount(), cardEntity.isNeedExcludeBanner(), refreshResult);
        }
    }

    /**
     * 支持占位 动画效果
     *
     * @param size
     * @return List<CardItemEntity>
     */

    private List<CardItemEntity> getPlaceHolderData(int size) {
        // Returns size fresh, empty CardItemEntity objects that serve as blank rows for skeleton
        // views. A size of 0 or below yields an empty list.
        List<CardItemEntity> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new CardItemEntity());
        }
        return list;
    }
}
