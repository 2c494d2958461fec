/*
 * Lists a card's items in a refreshable RecyclerView whose layout manager, adapter and decoration
 * depend on the appid extra. Values arrive in the annotated fields through ARouter injection.
 * initViewModel passes id_2 and title, with a MoreModel, to MoreViewModelFactory. initData then
 * styles the title bar, picks an adapter and watches isNoMoreData. When showTitleImage is set, a
 * collapsing header is shown and alreadyListener restyles the title bar as the app bar collapses
 * or expands, using skinned assets whenever a skin name is stored.
 */
package com.gt.card.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.appbar.AppBarLayout;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.adapter.HorScoTypeThreeAdapter;
import com.gt.card.adapter.MultiLayoutAdapter;
import com.gt.card.adapter.TopicAdapter;
import com.gt.card.databinding.ActivityMoreBinding;
import com.gt.card.databinding.CardHorScoItemThreeStyleLayoutBinding;
import com.gt.card.model.MoreModel;
import com.gt.card.utils.DiffUtils;
import com.gt.card.viewmodel.MoreViewModel;
import com.gt.card.viewmodel.MoreViewModelFactory;
import com.gt.library.widget.view.AppBarGoogleStateChangeListener;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @ClassName MoreActivity
 */
public class MoreActivity extends BaseActivity<ActivityMoreBinding, MoreViewModel> {
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smartRefreshLayout = findViewById(R.id.refresh);
    }

    /**
     * Card id handed to the view model factory; it stays null if the intent lacks the id extra.
     */
    @Autowired(name = "id")
    public String id_2;

    /**
     * Page title; a null value makes initData skip setting the title observables.
     */
    @Autowired(name = "title")
    public String title = "";

    /**
     * Item style passed to MultiLayoutAdapter, used only on the column and default path.
     */
    @Autowired(name = "defaultItemStyle")
    public String defaultItemStyle;

    @Autowired(name = "number")
    public String number;

    //  用于标注属于哪类  列如专题  栏目  矩阵元素
    @Autowired(name = "appid")
    public String appid = "";

    //控制是否显示头部的logo
    @Autowired(name = "showTitleImage")
    public Boolean showTitleImage = false;

    /**
     * Uses MoreViewModelFactory so the view model receives the repository, id_2 and title;
     * ViewModelProvider returns the instance already stored for this activity when one exists.
     */
    @Override
    public MoreViewModel initViewModel() {
        //使用工厂模式
        MoreViewModelFactory factory = new MoreViewModelFactory(getApplication(),new MoreModel(), id_2, title);

        return new ViewModelProvider(this, factory).get(MoreViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more;
    }

    @Override
    public int initVariableId() {
        return com.gt.card.BR.vm;
    }

    /**
     * True when a non-empty skin name is stored; it is set in initData before alreadyListener,
     * which relies on it.
     */
    private boolean isSkin;
    @Override
    public void initData() {
        super.initData();

        // An empty or missing stored name counts as no skin, because the decode default is the
        // empty string.
        isSkin = !TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKIN_STATUS_NAME,""));

        binding.titleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        //显示头部的logo
        if(showTitleImage){
            // 设置阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clears the app bar's outline and gives the collapsing layout a bounds outline,
                // so the shadow comes from the collapsing area; outline providers need API 21,
                // hence the version check.
                binding.appbar.setOutlineProvider(null);
                binding.collapsing.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            }
            // The header path shows the app bar and installs the collapse listener, while the
            // other path only reveals the plain title bar.
            viewModel.loadColumnImage(number);
            binding.appbar.setVisibility(View.VISIBLE);
            alreadyListener();
        }else{
            binding.titleBar.setVisibility(View.VISIBLE);
        }
        // A null appid is replaced because a switch on a null String throws NullPointerException;
        // the replacement then falls to the column layout.
        if(appid == null) {
            appid = "default";
        }
        switch (appid){
            // Matrix lays items out in a grid with HorScoTypeThreeAdapter: five columns on a pad
            // and four otherwise.
            case "Matrix":
                viewModel.obsisMatrixMore.set(true);
                if (UiUtil.isPad()) {
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
                    // Pad padding comes from dimension resources on three sides, while the phone
                    // path below uses raw pixel values.
                    binding.recyclerView.setPadding(UiUtil.getDimens(R.dimen.dp_16), UiUtil.getDimens(R.dimen.dp_16), UiUtil.getDimens(R.dimen.dp_16), 0);
                    HorScoTypeThreeAdapter horScoTypeThreeAdapter = new HorScoTypeThreeAdapter(this, DiffUtils.getInstance().getCardItemEntityDiff(), true);
                    horScoTypeThreeAdapter.setCalculationSizeListener(new HorScoTypeThreeAdapter.CalculationSizeListener() {
                        @Override
                        public void onCalcuteSize(ViewDataBinding binding1) {
                            // Only bindings of the three-style item layout are resized; any other
                            // binding passed in is left as it is.
                            if(binding1 instanceof CardHorScoItemThreeStyleLayoutBinding){
                                CardHorScoItemThreeStyleLayoutBinding binding2 = (CardHorScoItemThreeStyleLayoutBinding)binding1;
                                // Each cell gets a fifth of the screen width left after two
                                // dimension insets, with height 1.24 times that width; if 1000 px
                                // remain, width is 200 and height is (int) 248.0 = 248.
                                int width = UiUtil.getScreenWidth(APP.INSTANCE) - UiUtil.getDimens(R.dimen.dp_18) - UiUtil.getDimens(R.dimen.dp_32);
                                width = width / 5;
                                int height = (int)(width *1.24);
                                ViewGroup.LayoutParams params = binding2.rcItem.getLayoutParams();
                                params.width = width;
                                params.height = height;
                                binding2.rcItem.setLayoutParams(params);
                            }
                        }
                    });
                    // The adapter is published as a binding variable for the layout to pick up;
                    // this class never calls setAdapter itself.
                    binding.setVariable(com.gt.card.BR.matrix_adapter, horScoTypeThreeAdapter);
                }else {
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    binding.recyclerView.setPadding(32,32,8,0);
                    binding.setVariable(com.gt.card.BR.matrix_adapter, new HorScoTypeThreeAdapter(this, DiffUtils.getInstance().getCardItemEntityDiff(), true));
                }
                break;
            case "Topic":
                // Topic sets no layout manager or padding here, only its flag and a TopicAdapter.
                viewModel.obsisTopicMore.set(true);
                binding.setVariable(BR.topic_adapter, new TopicAdapter(this, DiffUtils.getInstance().getCardItemEntityDiff()));
                break;
            case "Column":
            default:
                // Column and any unrecognised appid, including the replaced null, get a vertical
                // divider drawn from a drawable, plus a MultiLayoutAdapter built with
                // defaultItemStyle.
                DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_media_more_bot_line));
                binding.recyclerView.addItemDecoration(divider);
                binding.setVariable(BR.more_adapter, new MultiLayoutAdapter(this, DiffUtils.getInstance().getCardItemEntityDiff(), defaultItemStyle));
                break;
        }
        // Both observables receive the title; obsTitle is later cleared and restored as the header
        // expands and collapses.
        if(title != null){
            viewModel.title.set(title);
            viewModel.obsTitle.set(title);
        }
        viewModel.isNoMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true ends load-more with the no-more-data state; false leaves the footer
                // untouched.
                if(aBoolean){
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Skin back icon and title colour, loaded only in skin mode; null and 0 mean unset and are
     * given fallbacks on collapse.
     */
    private Drawable skinDrawable;
    private int skinTVColor;
    private void alreadyListener(){

        // Without a skin the toolbar is white; with one it is transparent, and the skin's title
        // colour and back icon are loaded in advance.
        if (!isSkin) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.gt_trans));
            // A stored colour of 0 cannot be told apart from no colour, so it also falls back to
            // white on collapse.
            skinTVColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE,ContextCompat.getColor(context, R.color.theme_titlebar_color_title));
            skinDrawable = ZipSDCardLoader.getDrawable(this,"navbar_icon_back");
        }

        //先清空背景
        binding.appTitleBar.setBackgroundGT(null);
        // The divider stays hidden until the first collapse.
        binding.appTitleBar.showTitleBarDivider(false);
        binding.appbar.addOnOffsetChangedListener(new AppBarGoogleStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                switch (state){
                    // On collapse the bar shows the title text, a back icon and the divider; the
                    // skin path also sets the skin's navigation background, reloading it on every
                    // collapse.
                    case COLLAPSED: {
                        if(isSkin){
                            Drawable drawable = ZipSDCardLoader.getDrawable(getApplicationContext(), VariableConfig.NAVBAR_BG);
                            binding.appTitleBar.setBackgroundGT(drawable);
                            if (skinDrawable == null) {
                                skinDrawable = ContextCompat.getDrawable(MoreActivity.this, R.mipmap.icon_white_back);
                            }
                            if (skinTVColor == 0) {
                                skinTVColor = getResources().getColor(R.color.white);
                            }
                            binding.appTitleBar.setLeftImage(skinDrawable);
                            viewModel.obsTitle.set(title);
                            binding.appTitleBar.setTitleTextColor(skinTVColor);
                        }else{
                            binding.appTitleBar.setLeftImage(ContextCompat.getDrawable(MoreActivity.this, R.mipmap.navbar_icon_back));
                            viewModel.obsTitle.set(title);
                            binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.tv_content_color_main));
                        }
                        binding.appTitleBar.showTitleBarDivider(true);
                        break;
                    }
                    // Idle only hides the divider; icon, colour and title keep whatever the last
                    // collapsed or expanded state set.
                    case IDLE: {
                        binding.appTitleBar.showTitleBarDivider(false);
                        break;
                    }
                    // On expand the bar uses a white back icon and white title colour over the
                    // header, clears the title text and removes any skin background.
                    case EXPANDED: {
                        if(isSkin){
                            binding.appTitleBar.setBackgroundGT(null);
                        }
                        binding.appTitleBar.setLeftImage(ContextCompat.getDrawable(MoreActivity.this, R.mipmap.icon_white_back));
                        binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.white));
                        viewModel.obsTitle.set("");
                        binding.appTitleBar.showTitleBarDivider(false);
                        break;
                    }
                }
            }

            @Override
            public void onOffSetPercent(float percentAbs) {
                // Without a skin, the status bar and toolbar blend toward white by percentAbs; in
                // skin mode the bars are left unchanged.
                if (!isSkin) {
                    getImmersionBar()
                            .statusBarColorTransform(R.color.white)
                            .statusBarAlpha(percentAbs)
                            .addViewSupportTransformColor(binding.toolbar)
                            .barAlpha(percentAbs)
                            .init();
                }
            }
        });
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }
}
