/*
 * Shows one conversation's file and image records as two swipeable tabs. initParam reads the
 * conversation id from the launching intent. initData builds a MagicIndicator title bar from two
 * string resources, attaches a RecordFileImageAdapter for that id to the ViewPager2, and feeds the
 * pager's scroll callbacks back into the indicator. Title clicks move the pager and pager
 * callbacks move the indicator, so the two stay in step whichever one the user touches. Touch
 * dispatch also hides the soft keyboard when a press lands outside a focused ClearableEditText.
 */
package com.gt.view.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.gt.adapter.RecordFileImageAdapter;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.viewmodel.chat.ChatRecordFileImageViewModel;
import com.gt.xutil.system.KeyboardUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityRecordFileImageBinding;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ChatRecordFileImageActivity extends BaseActivity<ActivityRecordFileImageBinding , ChatRecordFileImageViewModel> {

    /**
     * Tab titles in display order. Position i here must match page i of the adapter, because each
     * title's click handler passes its own index straight to setCurrentItem.
     */
    private List<String> mTabTitle = new ArrayList<>();

    /**
     * Holds -999 when the intent carries no "Conversation_id" extra. That value is passed to the
     * adapter unchanged, with no check.
     */
    private int conversationID;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_record_file_image;
    }

    @Override
    public int initVariableId() {
        return BR.fileAndImageViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Stored here and consumed in initData when the pager adapter is created.
        conversationID = getIntent().getIntExtra("Conversation_id" , -999);
    }

    private void initTitle() {

        binding.appTitlebar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));

        // The back action hides the keyboard first, so it does not linger over the previous screen
        // after finish.
        binding.appTitlebar.setLeftImageOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(ChatRecordFileImageActivity.this);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initTitle();

        // The order of these two adds fixes the tab order: file records are index 0 and image
        // records are index 1.
        mTabTitle.add(getResources().getString(R.string.chat_record_file));
        mTabTitle.add(getResources().getString(R.string.chat_record_iamge));

        // The navigator adapter keeps a reference to this list and reads its size and entries when
        // it builds title views.
        CommonNavigator commonNavigator = setCommonNavigator(mTabTitle);
        binding.magicIndicator.setNavigator(commonNavigator);

        RecordFileImageAdapter adapter = new RecordFileImageAdapter(this , conversationID);

        binding.viewpager.setAdapter(adapter);

        // Without this link, swiping the pager would leave the indicator on the old tab; only
        // title clicks would stay in step.
        bindViewPager2(binding.magicIndicator, binding.viewpager);
    }

    private CommonNavigator setCommonNavigator (List<String> listTab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar's width instead of scrolling, which suits the
        // fixed two tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs rather than a NullPointerException.
                return listTab == null ? 0 : listTab.size() ;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                // The title colour shifts from black toward this blue as its page becomes
                // selected, and back as it is left.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1677FF"));
                colorTransitionPagerTitleView.setText(listTab.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each title jumps the pager to its
                        // own page.
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                // MODE_EXACTLY draws the line at the fixed 20dp width below, whatever the title
                // text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then shrink while it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        return commonNavigator;

    }

    /**
     * 响应 ViewPager2 切换页面事件
     * @param magicIndicator
     * @param viewPager2
     */
    public static void bindViewPager2(final MagicIndicator magicIndicator, ViewPager2 viewPager2) {

        // Each of the three callbacks is forwarded unchanged. The method is static and touches no
        // activity state, so it works for any indicator and pager pair.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The focus check runs only on ACTION_DOWN, before the event reaches any view, so the
        // keyboard closes at the start of a tap elsewhere.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view cannot be null here, because isShouldHideInput returns false for null.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // ACTION_DOWN goes through the normal Activity dispatch. Other actions skip it: the
            // window's views get the event first, and onTouchEvent sees it only when no view
            // consumed it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused ClearableEditText can trigger hiding; any other focused view or no focus
        // keeps the keyboard as it is.
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            // leftTop now holds the field's top-left corner in screen coordinates, filled by
            // getLocationOnScreen.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are inclusive. Example: a field at (40, 300) sized 200x50 spans x 40..240 and
            // y 300..350. A press at (100, 500) is outside, so the method returns true; a press at
            // (240, 320) counts as inside.
            if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
                return true;
            } else {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
        }
        return false;
    }

}
