/*
 * Hosts the meeting screen: initData seeds the view model's header labels and stores the login
 * time. initViewObservable waits for the menu request. A non-empty menu is cached as JSON under
 * "Command_Module", and setTbaData rebuilds the title indicator and fragment pager from that
 * cache, so a failed request still shows the last cached tabs. Results from the gesture-password
 * and APK screens reach the view model through singleLiveEvent. The back key needs two presses
 * within two seconds to finish, and each onStart checks for a day change and asks for an app
 * upgrade.
 */
package com.gt.module_smart_screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.adapter.TabAdapter;
import com.gt.module_smart_screen.databinding.ActivityMeetingBinding;
import com.gt.module_smart_screen.entites.MenuEntity;
import com.gt.module_smart_screen.utlis.DateSmartUtils;
import com.gt.module.main.utils.MXUpgradeUtil;
import com.gt.module_smart_screen.utlis.MySensorHelper;
import com.gt.module_smart_screen.view.SimplePagerTitleView;
import com.gt.module_smart_screen.viewmodel.MainViewModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.display.BarUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.person.upgrade.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class MeetingActivity extends BaseActivity<ActivityMeetingBinding, MainViewModel> {

    private boolean Bass=true;

    private MySensorHelper sensorHelper;



    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        BarUtils.setNavbarColor(this, com.welbefen.kit.R.color.trans);//底部导航栏背景色
        BarUtils.setLightNavigationBar(this,true);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        viewModel.headServiceName.set("服务");
        viewModel.obsCloudConference.set("云会议");
        viewModel.obsMessage.set("消息");
        viewModel.obsSignOut.set("设置");
        // Copies the stored login permission into the shared APP flag; when nothing was saved it
        // defaults to true.
        APP.BOSS_PERSSION=SPUtils.getInstance().getBoolean("Login_permission",true);
        // Overwrites the stored login time on every initData, as text in the yyyy-MM-dd HH:mm:ss
        // pattern.
        String date = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        SPUtils.getInstance().put("Login_time", date);
        viewModel.conveyParam(binding);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.slEvent.observe(this, new Observer<List<MenuEntity>>() {
            @Override
            public void onChanged(List<MenuEntity> menuEntity) {
                // An empty list leaves the cached menu and the current tabs untouched. A non-empty
                // list replaces the cache before setTbaData reads it back.
                if (menuEntity.size() > 0) {
                    String command_module = JSONObject.toJSONString(menuEntity);
                    SPUtils.getInstance().put("Command_Module", command_module);
                    setTbaData();
                }
            }
        });



// 错误请求
        viewModel.slEventError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSsl) {
                // On a failed request the tabs are still built from whatever menu JSON was cached
                // earlier, if there is any.
                setTbaData();
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Voice playback stops whenever the screen leaves the foreground.
        viewModel.voiceModel.stopPlay();
    }

    /**
     * Adapter for the current pages; it is replaced only when the filtered menu JSON differs from
     * pagesMenu.
     */
    TabAdapter addressHomeAdapter = null;
    /** The entries (as JSON) the pages were made from. */
    private String pagesMenu = null;

    /**
     * Rebuilds the tabs from the cached JSON, keeping only entries with a non-empty appid. The
     * title bar is rebuilt on every call that finds entries, the pages whenever those entries differ
     * from the ones they were made from; the indicator is bound to the pager once.
     */
    private void setTbaData() {
        // Any exception here, including unparsable cached JSON, is logged and the screen keeps
        // its current tabs.
        try {
            List<MenuEntity> listTab = new ArrayList<>();
            String command_listTab = SPUtils.getInstance().getString("Command_Module");
            List<MenuEntity> demoEntitys = JSONObject.parseArray(command_listTab, MenuEntity.class);
            if (demoEntitys != null && demoEntitys.size() != 0) {
                for (MenuEntity viewEntity : demoEntitys) {
                    // Entries with a null or empty appid are dropped; for example, three cached
                    // entries with one blank appid give two tabs.
                    if (!TextUtils.isEmpty(viewEntity.getAppid())) {
                        listTab.add(viewEntity);
                    }
                }
                CommonNavigator commonNavigator = setCommonNavigator(listTab);
                binding.magicIndicator.setNavigator(commonNavigator);
                String menu = JSONObject.toJSONString(listTab);
                // Comparing the serialized JSON, not the list instance, means a refresh with
                // identical entries keeps the existing adapter and its fragments.
                if (!menu.equals(pagesMenu)) {
                    addressHomeAdapter = new TabAdapter(getSupportFragmentManager(), listTab);
                    binding.viewpager.setAdapter(addressHomeAdapter);
                    // The limit equals the tab count, so every page stays attached and switching
                    // tabs does not recreate a fragment.
                    binding.viewpager.setOffscreenPageLimit(listTab.size());
                    if (pagesMenu == null) {
                        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
                    }
                    pagesMenu = menu;
                }
            }
        } catch (Exception e) {
            Log.e("MeetingActivity", "setTbaData failed", e);
        }
    }

    /**
     * Title views read listTab by index, so the list passed in must be the same one the pager
     * adapter was built from, or titles and pages fall out of step.
     */
    private CommonNavigator setCommonNavigator(List<MenuEntity> listTab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setText(listTab.get(index).getMenu());
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is logged with the entry's appid before the pager moves to
                        // that index.
                        setOpType(listTab.get(index).getAppid());
                        binding.viewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator linePagerIndicator = new WrapPagerIndicator(context);
                linePagerIndicator.setVerticalPadding(40);
                linePagerIndicator.setHorizontalPadding(40);
                linePagerIndicator.setRoundRadius(0);
                // #33000000 is black at alpha 0x33 out of 0xFF, about 20% opacity, drawn behind
                // the selected title.
                linePagerIndicator.setFillColor(Color.parseColor("#33000000"));
                return linePagerIndicator;
            }
        });
        return commonNavigator;
    }

    /**
     * Sends one analytics event with source "Meeting" and the given name as the operation type.
     */
    public void setOpType(String name) {
        GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                .setSource("Meeting")
                .setOpType(name)
                .call();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The sensor helper is disabled only when one has been set.
        if (sensorHelper != null) {
            sensorHelper.disable();
        }


    }


    /**
     * Two of these codes, 9901 and 9902, are the ones MoreRecyclerStringAdapter uses to start the
     * gesture-password screen, so the values must match in both classes.
     */
    private static final int REQUEST_SETTING_GESTURE_PASSWORD = 9901;
    private static final int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;
    private static final int REQUEST_CANCEL_OPEN_APK = 9905;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result, such as a cancel (0), is posted as the
        // result code itself rather than the request code, so observers receive 0 in that case.
        if (resultCode != -1) {
            viewModel.singleLiveEvent.setValue(resultCode);
            return;
        }
        // A successful result with any other request code posts nothing.
        switch (requestCode) {
            case REQUEST_SETTING_GESTURE_PASSWORD:

                viewModel.singleLiveEvent.setValue(REQUEST_SETTING_GESTURE_PASSWORD);
                break;
            case REQUEST_CANCEL_GESTURE_PASSWORD:

                viewModel.singleLiveEvent.setValue(REQUEST_CANCEL_GESTURE_PASSWORD);
                break;
            case REQUEST_CANCEL_OPEN_APK:
                viewModel.singleLiveEvent.setValue(REQUEST_CANCEL_OPEN_APK);
                break;

        }
    }


    // 上次按下返回键的时间，用于两次返回退出
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // A first press, or a press more than 2000 ms after the last one, only shows the
                // hint and restarts the window. For example, presses at t=0 and t=1500 finish the
                // activity, while presses at t=0 and t=2500 show the hint twice.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.showText("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();

                }
                // Back key-down is consumed in both branches, so the default back handling does
                // not run.
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Skipped until localTime has a value. When DateUtils.islocalTime accepts today's date
        // against it, the news notice state is posted as false and localTime moves to today.
        if (!TextUtils.isEmpty(viewModel.localTime)) {
            String date = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd"));
            if (DateUtils.islocalTime(date, viewModel.localTime)) {
                GTEventBus.post("news_notice_state", false);
                viewModel.localTime = date;
            }
        }
        // Runs on every start; upgradeVersion itself returns early once the user has cancelled an
        // upgrade.
        upgradeVersion();
        if (showSafeDialog) {
            showSafeDialog = false;
        }
    }


    private boolean showSafeDialog = true;

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void upgradeVersion() {
        if (Utils.isClickCancelUpgrade) {
            return;
        }
        // Any exception from the upgrade helper is caught and ignored, so onStart continues.
        try {
            MXUpgradeUtil upgradeUtil = new MXUpgradeUtil();
            upgradeUtil.upgrade(MeetingActivity.this);
        } catch (Exception e) {

        }
    }

}
