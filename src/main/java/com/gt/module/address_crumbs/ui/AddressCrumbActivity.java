/*
 * Drives a drill-down organisation browser in which each chosen org becomes a breadcrumb tab that
 * holds its JSON parameters, and the view model loads that org through conveyParam. Tabs come from
 * the launch intent in initIndexCrumbs and from the ADDRESS_CRUMB_COMPANY event bus message. The
 * tab listener set in initBidnding turns tab additions into BlankFragment pages and tab removals
 * into back-stack pops. The fragments list is the shared state: its size decides whether a new tab
 * needs a page and which tab the back button selects. Activating a tab reloads its org, and
 * activating tab 0 may close the activity depending on searchType.
 */
package com.gt.module.address_crumbs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.databinding.ActivityAddressCrumbBinding;
import com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Hosts a breadcrumb bar whose tabs mirror a stack of fragments. Tab 0 never gets a fragment, and
 * every other tab gets exactly one; when only tab 0 is left, the last page stays and serves the next
 * tab.
 */
public class AddressCrumbActivity extends BaseActivity<ActivityAddressCrumbBinding, AddressCrumbViewModel> {

    /**
     * Holds the pages for the non-zero tabs in order, so tab i normally maps to fragments.get(i -
     * 1); its size is compared with tab indexes both when adding and when going back.
     */
    LinkedList<Fragment> fragments = new LinkedList<>();

    private int fragmentID = R.id.container;

    /**
     * Launch mode read from the intent, default 0: 8 builds the tabs from the org path, and 5
     * keeps the activity open when tab 0 is activated.
     */
    private int searchType;

    String orgName,orgId;
    boolean isCreateChartGroup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_crumb;
    }

    @Override
    public int initVariableId() {
        return BR.crumbViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选择公司事件处理
        GTEventBus.observeBase(this,String.class, "ADDRESS_CRUMB_COMPANY", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                JSONObject jsonObject = JSONObject.parseObject(s);
                jsonObject.getString("orgId");
                //请求数据(展示在UI上)
                viewModel.conveyParam(s);
                //添加面包屑导航
                binding.breadCrumbs.addTab(jsonObject.getString("orgName"),s);
                viewModel.obsTitle.set(jsonObject.getString("orgName"));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The tab listener is registered before initIndexCrumbs adds the first tabs, so those
        // additions also reach onAdded and get their pages.
        initBidnding();
        if (getIntent() != null){
            initIndexCrumbs();
        }
    }

    private void initIndexCrumbs() {
        orgName = getIntent().getStringExtra("orgName");
        orgId = getIntent().getStringExtra("orgId");
        isCreateChartGroup = getIntent().getBooleanExtra("isCreateChartGroup",false);
        searchType = getIntent().getIntExtra("searchType",0);
        // Parameters for the org the activity was opened on; every request built here and in
        // onActivated sends isMore as false.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orgName", orgName);
        jsonObject.put("orgId",orgId);
        jsonObject.put("isMore",false);
        jsonObject.put("isCreateChartGroup",isCreateChartGroup);
        viewModel.conveyParam(jsonObject.toString());
        if (searchType==8){//按路径逐级添加面包屑
            // Example: codeDisplayPath "a/b" with displayPath "Root/Dept" gives tab 0 "Root" and
            // tab 1 "Dept", each valued with its own org JSON, so in this mode tab 0 carries a
            // value instead of the plain label.
            Map<String, String> map = mapPaths(getIntent().getStringExtra("codeDisplayPath"), getIntent().getStringExtra("displayPath"));
            for (Map.Entry<String,String> entry: map.entrySet()) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("orgName", entry.getValue());
                jsonObject1.put("orgId",entry.getKey());
                jsonObject1.put("isMore",false);
                jsonObject1.put("isCreateChartGroup",isCreateChartGroup);
                binding.breadCrumbs.addTab(entry.getValue(),jsonObject1.toString());
            }
        }else {
            //默认添加一个标签
            //0 固定
            binding.breadCrumbs.addTab(context.getString(R.string.group_address_book),0);
        }

        // After either branch the launch org is always the last tab, and its name becomes the
        // first title.
        binding.breadCrumbs.addTab(orgName,jsonObject.toString());
        viewModel.obsTitle.set(orgName);
    }

    /**
     * Pairs the i-th code with the i-th name of two slash-separated paths. The LinkedHashMap keeps
     * path order, and a repeated code keeps its first position but takes the later name. Names
     * with fewer segments than codes throw ArrayIndexOutOfBoundsException, and split drops
     * trailing empty segments, so "a/b/" counts as two.
     */
    public static Map<String, String> mapPaths(String codes, String names) {
        String[] split1 = codes.split("/");
        String[] split = names.split("/");
        Map<String, String> map = new LinkedHashMap<>();
        // key为code value为name
        for (int i = 0; i < split1.length; i++) {
            map.put(split1[i], split[i]);
        }
        return map;
    }
    private void initBidnding() {
        binding.breadCrumbs.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                //非0号标签需要添加fragment
                // The page kept when tab 0 was selected serves the next tab, so none is added for it.
                if (tab.getIndex() > fragments.size()){
                    addFragment(tab);
                }
            }

            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                //后退需要请求数据，展示UI
                if (tab.getIndex() != 0){
                    // Going back to a tab reloads its org from the JSON stored on that tab.
                    JSONObject jsonObject = JSONObject.parseObject(tab.getValue());
                    String orgName = jsonObject.getString("orgName");
                    String orgId = jsonObject.getString("orgId");
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("orgName", orgName);
                    jsonObject1.put("orgId",orgId);
                    jsonObject1.put("isMore",false);
                    viewModel.conveyParam(jsonObject1.toString());
                    viewModel.obsTitle.set(""+jsonObject.getString("orgName"));
                }else if(searchType==8){//0 号面包屑
                    // A tab 0 with an empty value sends an empty orgName and orgId, and the title
                    // falls back to the fixed text.
                    String orgname = "";
                    String orgId = "";
                    if (!TextUtils.isEmpty(tab.getValue())) {
                        JSONObject jsonObject = JSONObject.parseObject(tab.getValue());
                        orgname = jsonObject.getString("orgName");
                        orgId = jsonObject.getString("orgId");
                    }
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("orgName", orgname);
                    jsonObject1.put("orgId",orgId);
                    jsonObject1.put("isMore",false);
                    viewModel.conveyParam(jsonObject1.toString());
                    viewModel.obsTitle.set(TextUtils.isEmpty(orgname)?"集团通讯录":""+orgname);
                }else if(searchType!=5){
                    // Outside path mode, activating tab 0 closes the activity, except for
                    // searchType 5, which stays open.
                    finish();
                }
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                if (tab.getIndex() != 0){
                    // Only removing a non-zero tab pops a page, and removeLastFragment still keeps
                    // the first one.
                    removeLastFragment();
                }
            }
        });
        // The title's left icon behaves the same as onBackPressed below.
        binding.appTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (fragments != null && fragments.size() > 1){
                   //选中上一个标签
                   binding.breadCrumbs.selectAt(fragments.size()-1);
               }else {
                   finish();
               }
            }
        });
        binding.appTitle.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the skin package's close icon when one is found, and the bundled mipmap otherwise.
        if (ZipSDCardLoader.getDrawable(this,"navbar_icon_close") != null){
            binding.appTitle.setRightImageDrawable(ZipSDCardLoader.getDrawable(this,"navbar_icon_close"));
        }else {
            binding.appTitle.setRightImageForId(R.mipmap.navbar_icon_close);
        }
    }

    @Override
    public void onBackPressed() {
        // Tab fragments.size() is the newest tab with a page, so selecting size - 1 steps one tab
        // back. Example: tabs 0 to 3 with three pages selects tab 2. With one page or none, the
        // activity closes.
        if (fragments != null && fragments.size() > 1){
            //选中上一个标签
            binding.breadCrumbs.selectAt(fragments.size()-1);
        }else {
            finish();
        }
    }

    /**
     * 添加fragment
     * @param tab 新添加的标签
     */
    private void addFragment(BreadCrumbsView.Tab tab){
        // The bundle set here replaces the empty one from newInstance and carries only
        // isCreateChartGroup.
        Fragment fragment = BlankFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreateChartGroup",isCreateChartGroup);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //根据标签id叠加
        transaction.add(fragmentID, fragment, String.valueOf(tab.getIndex()));
        //加入返回栈
        transaction.addToBackStack(null);
        // Each add is its own back-stack entry, so one popBackStackImmediate in removeLastFragment
        // undoes exactly one page.
        transaction.commit();
        fragments.add(fragment);
    }

    private void removeLastFragment() {
        // Requiring more than one page means the first page is never popped here.
        if (fragments != null && fragments.size() > 1) {
            FragmentManager fm = getSupportFragmentManager();
            // The pop runs synchronously, so the back stack and the fragments list shrink together
            // before the new last page is shown.
            fm.popBackStackImmediate();
            fragments.removeLast();
            FragmentManager fm2 = getSupportFragmentManager();
            FragmentTransaction transaction2 = fm2.beginTransaction();
            transaction2.show(fragments.getLast()).commit();
            // Runs the show transaction now, so the revealed page is visible before the listener
            // returns.
            fm2.executePendingTransactions();
        }
    }
}
