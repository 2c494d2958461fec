/*
 * Hosts a two-tab pager whose tab strip is a MagicIndicator CommonNavigator. initData wires the
 * back button and builds the tabs from the context_passtap string array. setAdapter then attaches
 * the navigator, a PassCartAdapter and the pager, and ViewPagerHelper ties pager events to the
 * strip. Selecting a tab swaps its icon and sets the window brightness, 0.8 for the first tab and
 * 0.4 for the second, through one WindowManager.LayoutParams object captured when the navigator is
 * built. The binding and the view model, whose activity field supplies the context and window,
 * come from BaseActivity via initContentView and initVariableId.
 */
package com.gt.module.passcard.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.base.base.BaseActivity;
import com.gt.module.passcard.BR;
import com.gt.module.passcard.R;
import com.gt.module.passcard.adapter.PassCartAdapter;
import com.gt.module.passcard.databinding.ActivityCartoonPassBinding;
import com.gt.module.passcard.viewmodel.PassCardViewModel;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CartoonActivity extends BaseActivity<ActivityCartoonPassBinding, PassCardViewModel> {

    private PassCartAdapter cartAdapter;
    public Boolean isApp;
    /**
     * Constant-valued finals, so they can serve as switch case labels in getTitleView.
     */
    private final int Type0 = 0;
    private final int Type1 = 1;

    {
        isApp = false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_pass;
    }

    @Override
    public int initVariableId() {
        return BR.cartoonModel;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        binding.mxHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initFragments();
    }

    public void initFragments() {
        // The array supplies the tab titles; getTitleView throws for any index above 1, so it must
        // hold at most two entries.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.context_passtap));
        // false keeps adjust mode off, so each title is sized by its content plus 57dp of padding
        // on each side.
        setAdapter(list, false);

    }

    private void setAdapter(List<String> list, boolean isAdjustResid) {
        CommonNavigator commonNavigator = setCommonNavigator(list, isAdjustResid);
        binding.magicIndicator.setNavigator(commonNavigator);
        cartAdapter = new PassCartAdapter(getSupportFragmentManager());
        // Checks the adapter's own page list, not the title list; with fewer than two pages the
        // strip is made INVISIBLE, which still keeps its layout space.
        if (cartAdapter.list.size() < 2) {
            binding.magicIndicator.setVisibility(View.INVISIBLE);
        }
        binding.viewpager2.setScrollable(false);
        binding.viewpager2.setAdapter(cartAdapter);
        // Relays pager scrolls and selections to the indicator, which is what drives onSelected
        // and onDeselected below.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager2);
    }

    private CommonNavigator setCommonNavigator(List<String> listTab, boolean isAdjustResid) {
        // Captured once and shared by every title listener; each selection changes
        // screenBrightness on this same object and writes it back with setAttributes.
        WindowManager.LayoutParams layoutParams = viewModel.activity.getWindow().getAttributes();
        CommonNavigator commonNavigator = new CommonNavigator(viewModel.activity);
        if (isAdjustResid) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields zero titles.
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(viewModel.activity);
                // dip2px converts dp to pixels for the current density; the 57dp side padding sets
                // the spacing between tabs.
                commonPagerTitleView.setPadding(UIUtil.dip2px(context, 57), 0, UIUtil.dip2px(context, 57), 0);
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                ImageView titleImg = commonPagerTitleView.findViewById(R.id.iv_tab_icon);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_tab_name);
                switch (index) {
                    case Type0:
                        titleImg.setImageResource(R.mipmap.icon_one_cartoon);
                        break;
                    case Type1:
                        titleImg.setImageResource(R.mipmap.icon_health_passport);
                        break;
                    default:
                        // Only indices 0 and 1 have icons; a third title fails here when the
                        // navigator builds its views.
                        throw new IllegalStateException("Unexpected value: " + index);
                }
                titleText.setText(listTab.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (index == 0) {
                            // screenBrightness is a 0-to-1 override for this window's brightness;
                            // the first tab uses 0.8, the second 0.4.
                            layoutParams.screenBrightness = 0.8f;
                            viewModel.activity.getWindow().setAttributes(layoutParams);
                            titleImg.setImageResource(R.mipmap.icon_one_cartoon);
                        }
                        if (index == 1) {
                            layoutParams.screenBrightness = 0.4f;
                            viewModel.activity.getWindow().setAttributes(layoutParams);
                            titleImg.setImageResource(R.mipmap.icon_health_passport);
                        }
                        // Text stays white whether selected or not; only the icon distinguishes
                        // the selected tab.
                        titleText.setTextColor(Color.WHITE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        if (index == 0) {
                            // Deselection swaps in the _false icon variants, which onSelected
                            // replaces with the normal icons.
                            titleImg.setImageResource(R.mipmap.icon_one_cartoon_false);
                        }
                        if (index == 1) {
                            titleImg.setImageResource(R.mipmap.icon_health_passport_false);
                        }
                        titleText.setTextColor(Color.WHITE);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index here is the getTitleView parameter, so clicking a title moves the
                        // pager to that title's page.
                        binding.viewpager2.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFF"));
                // MODE_EXACTLY draws the line at the fixed 24dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                // An accelerating start and a decelerating end interpolator shape how the line's
                // two ends move between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        return commonNavigator;
    }


}
