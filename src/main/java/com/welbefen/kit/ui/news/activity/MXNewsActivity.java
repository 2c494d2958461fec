/*
 * Shows news categories as tabs over a ViewPager, with one ChildFragment per category. At creation
 * it draws any categories cached under a key built from the login name and the switched domain id,
 * then asks the server for fresh ones. parserResult rebuilds the shared categoryLists and
 * re-caches it, and addCategoryData rebuilds the fragments and adapter from that list. Domain and
 * network switch listeners registered with MXKit and NewsManager each trigger a new request, and
 * onDestroy detaches them; subclasses adjust the request through the overridable getters at the
 * end.
 */
package com.welbefen.kit.ui.news.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.RootAppcompatActivity;
import com.welbefen.kit.ui.news.Uitls.PreferenceUtils.NewsHttpUtils;
import com.welbefen.kit.ui.news.adapter.NewsCategoryAdapter;
import com.welbefen.kit.ui.news.common.NewsCategories;
import com.welbefen.kit.ui.news.common.NewsData;
import com.welbefen.kit.ui.news.common.NewsManager;
import com.welbefen.kit.ui.news.fragment.ChildFragment;
import com.welbefen.kit.ui.news.view.PagerSlidingTabStrip;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class MXNewsActivity extends RootAppcompatActivity {
    public static final String NEWS_CATEGORY = "category";
    public static final String NEWS_DATA_KEY = "news_data_key";
    private TextView mTvDomainName;
    private NewsData newsData;

    private PagerSlidingTabStrip pst;
    private ViewPager childViewPager;
    private LinearLayout news_waiting;
    private TextView news_waiting_tips;
    private RelativeLayout headerContainer;
    /**
     * Shared by the parser, the adapter and the cached NewsData; parserResult refills it in place,
     * while initView may swap in the cached list.
     */
    private List<NewsCategories> categoryLists = new ArrayList<NewsCategories>();
    private NewsCategoryAdapter adapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private LinearLayout pstContainer;
    private MXCurrentUser currentUser;
    private TextView title;
    private View back_btn;
    /**
     * Set true once a network switch happens and handed to every ChildFragment built afterwards;
     * nothing in this class resets it.
     */
    private boolean isNetWorkSwitch = false;
    /**
     * Null until the first domain switch and part of the cache key. Before a switch, login u1
     * gives the key news_data_keycategoryu1null; after switching to domain 7, it is
     * news_data_keycategoryu17.
     */
    private String switchDomainID = null;
    private String groupId;
    private String navBarColor = null;
    private NewsManager newsManager;
    private MXKit.DomainSwitchListener domainSwitchListener;
    private NewsManager.NetworkSwitchListener networkSwitchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_tab_news);
        MXStatusBarUtils.setupImmersionStatusBar(this, true);
        // The manager and the current user must be set before initView, which reads the header
        // view and builds the cache key from the login name.
        newsManager = MXUIEngine.getInstance().getNewsManager();
        currentUser = MXAPI.getInstance(this).currentUser();
        initView();
        // Read after initView. Later domain names are written to this view, and nothing is shown
        // if the manager returns null.
        mTvDomainName = newsManager.getDomainNameView();
        domainSwitchListener = new MXKit.DomainSwitchListener() {
            @Override
            public void switchDomain(int domain_id) {
                // The id is stored first so the response to the request below is cached under the
                // new domain's key; that request passes the id as area and sets isSwich to true.
                switchDomainID = String.valueOf(domain_id);
                // 1. 更新 domain 名称
                updateDomainName(domain_id);
                // 2. 获取新的网络分类
                getNewsCate(String.valueOf(domain_id),null,-1,0,true);
            }
        };
        MXKit.getInstance().addDomainSwitchListener(domainSwitchListener);
        networkSwitchListener = new NewsManager.NetworkSwitchListener() {
            @Override
            public void switchNetwork(int network_id) {
                // The flag is set first so fragments rebuilt from the coming response know about
                // the switch. Storing null under the current key then drops the cached categories,
                // so a later start of this screen will not show the old network's tabs; the
                // in-memory list stays until the new response is parsed.
                isNetWorkSwitch = true;
                // 切换网络了，把原先网络的数据清空
                WBSysUtils.saveObj(NEWS_DATA_KEY + NEWS_CATEGORY + currentUser.getLoginName() + switchDomainID, null);
                getNewsCate(null,null,-1,0,false);
            }
        };
        newsManager.setNetworkSwitchListener(networkSwitchListener);
        // Shows the name of the domain already current at start, before any switch event arrives.
        updateDomainName(MXKit.getInstance().getCurrentDomainId(this));
    }

    @Override
    protected void onDestroy() {
        // Both listeners live in kit singletons; the network one is cleared only if a later news
        // screen has not replaced it.
        MXKit.getInstance().removeDomainSwitchListener(domainSwitchListener);
        if (newsManager.getNetworkSwitchListener() == networkSwitchListener) {
            newsManager.setNetworkSwitchListener(null);
        }
        super.onDestroy();
    }

    private void initView() {
        pst = (PagerSlidingTabStrip) findViewById(R.id.pst);
        pstContainer = (LinearLayout) findViewById(R.id.pst_container);
        childViewPager = (ViewPager) findViewById(R.id.child_vp);
        headerContainer = (RelativeLayout) findViewById(R.id.view_header);
        news_waiting = (LinearLayout) findViewById(R.id.news_waiting);
        news_waiting_tips = (TextView) findViewById(R.id.news_waiting_tips);
        title = (TextView) findViewById(R.id.title);
        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Outside plugin mode the header comes from NewsManager; in plugin mode the built-in title
        // bar is kept and filled from getTitleName and getNavBarColor.
        if (!isPlugin()) {
            View headerView = this.getHeaderView();
            if (headerView != null) {
                headerContainer.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so a header reused from an earlier screen is detached first.
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                headerContainer.addView(headerView, params);
            }
        } else {
            title.setText(getTitleName());
            if (!TextUtils.isEmpty(this.getNavBarColor())) {
                // Color.parseColor expects text such as #FF3366 and throws
                // IllegalArgumentException for text it cannot read.
                headerContainer.setBackgroundColor(Color.parseColor(this.getNavBarColor()));
            }
        }

        news_waiting.setVisibility(View.VISIBLE);
        // The cached categories are drawn at once so tabs appear before the network answers; the
        // request below then replaces them.
        newsData = (NewsData) WBSysUtils.readObj(NEWS_DATA_KEY + NEWS_CATEGORY + currentUser.getLoginName() + switchDomainID);
        if (newsData != null) {
            categoryLists = newsData.getCategories();
            if (categoryLists != null && categoryLists.size() != 0) {
                childViewPager.setVisibility(View.VISIBLE);
                news_waiting.setVisibility(View.GONE);
                // A single category needs no tab strip, so its container is hidden.
                if (categoryLists.size() == 1) {
                    pstContainer.setVisibility(View.GONE);
                } else {
                    pstContainer.setVisibility(View.VISIBLE);
                }
                addCategoryData();
            }
        }
        // Always refreshes, whether or not the cache had data; limit -1 leaves limit out of the
        // query, while page 0 is sent.
        getNewsCate(null,null, -1, 0, false);
    }

    private void updateDomainName(int domain_id) {
        String domain_name = MXKit.getInstance().getCurrentDomainNameById(this, domain_id);
        // An unknown id gives an empty name and leaves the current text untouched.
        if (TextUtils.isEmpty(domain_name)) {
            return;
        }
        if (mTvDomainName != null) {
            mTvDomainName.setVisibility(View.VISIBLE);
            mTvDomainName.setText(domain_name);
        }
    }


    private void getNewsCate(String area,String cate, int limit, int page, final boolean isSwich) {
        // groupId changes only when the hook returns text. The base hook returns an empty string,
        // so groupId stays null and NewsHttpUtils sends no qid.
        if (!TextUtils.isEmpty(this.getgroupParams())) {
            groupId = this.getgroupParams();
        }
        MXLog.e("===kkkkooo==","====获取分类id===" + groupId);
        NewsHttpUtils.getInstance(MXNewsActivity.this).geteNewsRsult(this.getNewsRequestUrl(),area,cate,null,limit, page,groupId, new MXRequestCallBack(MXNewsActivity.this) {


            @Override
            public void onSuccess(String response) {
                MXLog.e("===kkkkooo==","====success===" + response);
                // An empty body is ignored, and the current tabs stay as they are.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                parserResult(response, isSwich,area);
                // If the parse left no categories the pager is not rebuilt, so the no-data view
                // set by parserResult remains.
                if (categoryLists == null || categoryLists.size() == 0) {
                    return;
                }
                addCategoryData();
            }

            @Override
            public void onFailure(MXError error) {
                MXLog.e("===kkkkooo==","====error===" + error.toString());
                // With nothing cached or parsed, the no-data message replaces the pager. Otherwise
                // the earlier tabs stay visible, and the tab strip is again hidden for a single
                // category.
                if (newsData == null || newsData.getCategories() == null || newsData.getCategories().size() == 0) {
                    childViewPager.setVisibility(View.GONE);
                    pstContainer.setVisibility(View.GONE);
                    news_waiting.setVisibility(View.VISIBLE);
                    news_waiting_tips.setText(getResources().getString(R.string.mx_no_data));
                } else {
                    childViewPager.setVisibility(View.VISIBLE);
                    if (categoryLists.size() == 1) {
                        pstContainer.setVisibility(View.GONE);
                    } else {
                        pstContainer.setVisibility(View.VISIBLE);
                    }
                    news_waiting.setVisibility(View.GONE);
                }
                // The error then goes on to the base MXRequestCallBack handling.
                super.onFailure(error);
            }
        });

    }

    private void parserResult(String response, boolean isSwitch,String area) {
        try {
            JSONObject result = JSON.parseObject(response);
            JSONObject data = result.getJSONObject("data");
            // A missing or empty data object leaves both the list and the cache unchanged.
            if (data == null || data.size() == 0) {
                return;
            }
            if (categoryLists.size() != 0) {
                categoryLists.clear();
            }
            JSONArray jsonArray = data.getJSONArray("categories");
            // An empty categories array still reaches the save below, so an empty NewsData
            // overwrites the cache.
            if (jsonArray == null || jsonArray.isEmpty()) {
                childViewPager.setVisibility(View.GONE);
                pstContainer.setVisibility(View.GONE);
                news_waiting.setVisibility(View.VISIBLE);
                news_waiting_tips.setText(getResources().getString(R.string.mx_no_data));
            } else {
                NewsCategories newsCategories;
                for (int i = 0; i < jsonArray.size(); i++) {
                    newsCategories = new NewsCategories();
                    JSONObject object = jsonArray.getJSONObject(i);
                    newsCategories.setTitle(object.getString("title"));
                    newsCategories.setId(object.getIntValue("id"));
                    newsCategories.setIs_current(object.getBooleanValue("is_current"));
                    // category_type is set only when the key exists; otherwise NewsCategories
                    // keeps its own default.
                    if (object.containsKey("category_type")) {
                        newsCategories.setCategory_type(object.getIntValue("category_type"));
                    }
                    categoryLists.add(newsCategories);
                }
                childViewPager.setVisibility(View.VISIBLE);
                news_waiting.setVisibility(View.GONE);
                if (categoryLists.size() == 1) {
                    pstContainer.setVisibility(View.GONE);
                } else {
                    pstContainer.setVisibility(View.VISIBLE);
                }
            }
            newsData = new NewsData();
            newsData.setCategories(categoryLists);

            // Saved under the key for the current switchDomainID, the same key that initView reads
            // and the network listener clears.
            WBSysUtils.saveObj(NEWS_DATA_KEY + NEWS_CATEGORY + currentUser.getLoginName() + switchDomainID, newsData);

        } catch (JSONException e) {
            MXLog.e("===kkkkooo==","====parse error===" + e.getMessage());
            // A parse failure shows the no-data view only when no category remains in the list;
            // otherwise what is on screen stays.
            if (categoryLists.size() == 0) {
                childViewPager.setVisibility(View.GONE);
                pstContainer.setVisibility(View.GONE);
                news_waiting.setVisibility(View.VISIBLE);
                news_waiting_tips.setText(getResources().getString(R.string.mx_no_data));
            }
        }
    }

    private void addCategoryData() {
        // Each call discards the old fragments and builds a new adapter; every ChildFragment
        // receives the whole list and its own index i.
        if (fragments.size() != 0) {
            fragments.clear();
        }
        if (!TextUtils.isEmpty(this.getgroupParams())) {
            groupId = this.getgroupParams();
        }
        for (int i = 0; i < categoryLists.size(); i++) {
            ChildFragment childFragment = new ChildFragment(this, categoryLists, i, isNetWorkSwitch, groupId,this.getNewsRequestUrl(),this.getNavBarColor());
            fragments.add(childFragment);
        }
        adapter = new NewsCategoryAdapter(getSupportFragmentManager(), this, categoryLists, fragments);
        childViewPager.setAdapter(adapter);
        news_waiting.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // The tab strip is bound after setAdapter so it picks up the new adapter.
        pst.setViewPager(childViewPager);
    }

    /**
     * Back handling is left to NewsManager's listener, and the result is false when none is set.
     */
    protected boolean handleBack() {
        NewsManager.HomeScreenBackListener backListener = newsManager.getBackListener();
        if (backListener != null) {
            return backListener.onBack(this);
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Outside plugin mode the back key never reaches the superclass; the listener's answer is
        // returned as is.
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.isPlugin()) {
            return handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request goes through the parent activity, so it is made only when this screen is
        // embedded in another; 2002 is the request code that parent sees in its result callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (this.getParent() != null) {
                this.getParent().requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 2002);
            }
        }
    }

    /**
     * The defaults below give the built-in path, no group id, non-plugin mode, the platform title,
     * the NewsManager header and no bar color.
     */
    public String getNewsRequestUrl() {
        return NewsHttpUtils.requstUrl;
    }

    public String getgroupParams() {
        return "";
    }

    public boolean isPlugin() {
        return false;
    }

    public String getTitleName() {
        return this.getString(R.string.mx_news_platform);
    }

    public View getHeaderView(){
        return newsManager.getHeaderView();
    }

    public String getNavBarColor() {
        return null;
    }

}
