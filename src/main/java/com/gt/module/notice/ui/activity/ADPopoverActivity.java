/*
 * Shows a full-width popup of ad pages that cannot be dismissed by tapping outside, built from a
 * JSON array passed in the jsonNotice extra. initParam injects that extra, and initData parses it
 * into entityList, passes the raw string to the view model, and builds the banner, its page
 * listener and its click handler. With several ads a row of indicator dots is built; dot i in
 * indicatorImages tracks ad i, and the page listener uses lastPosition to swap dot images. A show
 * event is logged for every ad when the popup is built, and an accepted click opens the ad's app
 * or URL, logs a click event and closes the activity.
 */
package com.gt.module.notice.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.logdata.NewGTRecordDataEventManager;
import com.gt.module.notice.BR;
import com.gt.module.notice.R;
import com.gt.module.notice.adapter.ADPopoverAdapter;
import com.gt.module.notice.databinding.ActivityAdpopoverBinding;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.viewmodel.AdPopverViewModel;
import com.welbefen.kit.MXUIEngine;
import com.ms.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Describe:弹窗轮播
 */
public class ADPopoverActivity extends BaseActivity<ActivityAdpopoverBinding, AdPopverViewModel> {
    //定义指示器集合
    private List<ImageView> indicatorImages = new ArrayList<>();
    //AD图状态集合
    private List<NoticeEntity> entityList;
    //上一张位置
    private int lastPosition = 0;
    //配置参数
    public String jsonNotice;
    //当前点击的对象
    public NoticeEntity noticeEntity;
    //选中显示的样式
    private int mIndicatorSelectedResId = R.drawable.bg_adp_middle_shape;
    //默认显示的样式
    private int mIndicatorUnselectedResId = R.drawable.bg_adp_circle_shape;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adpopover;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setEnableJustSdcardPermission(false);
        super.onCreate(savedInstanceState);
        // Stretch the window to the full screen width while letting its height follow the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);//禁用点击空白的位置弹窗消失
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Without the extra (null or empty) nothing is parsed, shown or logged.
        if (jsonNotice != null && !TextUtils.isEmpty(jsonNotice)) {
            // fastjson expects a JSON array of notice objects here; the same string goes unchanged
            // to the view model.
            entityList = JSONObject.parseArray(jsonNotice, NoticeEntity.class);
            viewModel.conveyParam(jsonNotice);
            // Empties the dot list so its indices line up with the dots initIndicator adds below.
            indicatorImages.clear();
            ADPopoverAdapter adapter = new ADPopoverAdapter();
            // Pages do not advance on their own; the user swipes between ads, animated with the
            // scale transformer.
            binding.bnBanner.setAutoPlay(false).setPages(entityList, adapter).setBannerStyle(0).setBannerAnimation(Transformer.Scale).start();//配置banner
            //设置Viewpager实体变化监听器
            binding.bnBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    //将上一个实体变成默认状态
                    indicatorImages.get((lastPosition + entityList.size()) % entityList.size()).setImageResource(mIndicatorUnselectedResId);
                    //变换选中状态
                    indicatorImages.get((position + entityList.size()) % entityList.size()).setImageResource(mIndicatorSelectedResId);
                    // The raw position is stored and folded again on the next page change.
                    lastPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //配置点击事件监听器
            adapter.setOnItemClickListener(new ADPopoverAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Negative positions carry no ad and are ignored.
                    if (position < 0) return;
                    //防止快速重复点击
                    if (UiUtil.isFastClick()) {
                        //点击事件执行的方法
                        noticeEntity = entityList.get(position);
                        // The clicked ad is kept in the noticeEntity field; position must be below
                        // entityList.size() or the lookup above throws.
                        if (noticeEntity != null) {
                            ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
                            //弹窗编号
                            JSONObject object = new JSONObject();
                            // A missing ad id is logged as an empty popupCode.
                            object.put("popupCode", noticeEntity.getAdId() == null ? "" : noticeEntity.getAdId());
                            object.put("popupType", "click");
                            if (!TextUtils.isEmpty(noticeEntity.getAction())) {
                                // Only the exact action "openApp" launches an app center app,
                                // using appInfo's string form; any other action, or none, falls
                                // back to opening the ad's URL when it has one.
                                if (noticeEntity.getAction().equals("openApp")) {
                                    //跳转到应用中心
                                    if (noticeEntity.appInfo != null) {
                                        MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, noticeEntity.appInfo.toString(), null);
                                    }
                                } else {
                                    //打开第三方网页
                                    if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                                        GTWebviewUtils.getAppIdCode(noticeEntity.getUrl(), true);
                                    }
                                }
                            } else {
                                //打开第三方网页
                                if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                                    GTWebviewUtils.getAppIdCode(noticeEntity.getUrl(), true);
                                }
                            }
                            //记录点击弹窗日志
                            params.put("eventParamStr", object);
                            // The click event is logged and the popup closed after every accepted
                            // click, even when the ad had no app or URL to open.
                            NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().setSource("PopWindows").setOpType("popWindowClick").sethashMapParam(params).call();
                            finish();
                        }

                    }
                }
            });
            // A single ad needs no dots, so its show event is logged here; with several ads
            // initIndicator logs each ad as it builds that ad's dot.
            if (entityList.size() == 1) {
                binding.indicator.setVisibility(View.GONE);
                ConcurrentHashMap<String, Object> paramsa = new ConcurrentHashMap<>();
                //弹窗编号
                JSONObject object = new JSONObject();
                object.put("popupCode", entityList.get(0).getAdId() == null ? "" : entityList.get(0).getAdId());
                object.put("popupType", "show");
                paramsa.put("eventParamStr", object);
                //记录弹窗展示日志
                NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().setSource("PopWindows").sethashMapParam(paramsa).call();
            } else {
                binding.indicator.setVisibility(View.VISIBLE);
                initIndicator(entityList);
            }
        }
    }

    /**
     * 添加指示器
     *
     * @param list 指示器对应的弹窗数据
     */
    private void initIndicator(List<NoticeEntity> list) {
        // The same dimension is used as left and right margin, so neighbouring dots sit twice that
        // distance apart.
        int leftRightPadding = getResources().getDimensionPixelSize(R.dimen.dp_6);
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = leftRightPadding;
            params.rightMargin = leftRightPadding;
            ConcurrentHashMap<String, Object> paramsa = new ConcurrentHashMap<>();
            //弹窗编号
            JSONObject object = new JSONObject();
            // Each ad's show event is logged once when its dot is created, not when its page is
            // actually viewed.
            object.put("popupCode", list.get(i).getAdId() == null ? "" : list.get(i).getAdId());
            object.put("popupType", "show");
            paramsa.put("eventParamStr", object);
            //记录弹窗展示日志
            NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().setSource("PopWindows").sethashMapParam(paramsa).call();
            // The first dot starts selected, matching the banner's first page and lastPosition's
            // initial 0.
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            // Dots are added in list order, so dot i in indicatorImages belongs to ad i, which
            // onPageSelected relies on.
            binding.indicator.addView(imageView, params);
        }
    }

}
