/*
 * Shows one contact's job details as swipeable pages, one page per department title the person
 * holds. A caller starts the activity with the static showPersonDetail, which puts a ContactPeople
 * extra on the intent. onCreate reads that extra, builds the title bar and watermark, then asks
 * ContactService for the person's full record under the current user's identity. The success
 * callback hands the record to the private showPersonDetail, which sorts the titles, makes one
 * fragment per title, wires them into the ViewPager and TabLayout, and opens on the tab for the
 * incoming department code. All fragments share personHandler, whose message 1 makes each one
 * refresh its favourite icon.
 */
package com.welbefen.kit.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.fragment.GenertecPersonDetailFragment;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonDetailActivity extends BaseActivity{

    private ImageButton leftBtn;

    private TextView   titleView;

    private ViewPager contentViewPager;

    private TabLayout tabLayout;

    /**
     * Contact passed in through the intent. When it is absent, onCreate stops after setting up the
     * views and sends no request.
     */
    private ContactPeople people;

    /**
     * Each instance of this activity holds its own list. showPersonDetail clears it
     * before refilling, and updateFavIcon walks whatever it holds at that moment.
     */
    private List<GenertecPersonDetailFragment> tabFragmentList = new ArrayList<>();

    /**
     * Department code of the incoming contact, used after loading to open the page whose title
     * belongs to that department.
     */
    private String deptCode;

    private Handler personHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.person_detail_layout);

        // Must run before the null check on people below, since this is what fills that field.
        handleIntent();

        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        titleView = (TextView) findViewById(R.id.title_name);

        List<String> phones = new ArrayList<>();
        phones.add(MXCacheManager.getInstance().getLoginName());
        // Draws the login name as a watermark behind the ll_container view.
        new WaterMarkTextUtil().setWaterMarkTextBg(findViewById(R.id.ll_container), this, MXCacheManager.getInstance().getLoginName());

        titleView.setText(R.string.genertec_person_detail_header_title);
        titleView.setTextColor(getResources().getColor(R.color.mx_black));
        titleView.setVisibility(View.VISIBLE);

        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PersonDetailActivity.this.finish();
            }
        });

        MXThemeTitleBarImageButton deleteBtn = (MXThemeTitleBarImageButton) findViewById(R.id.title_right_delete);
        deleteBtn.setVisibility(View.VISIBLE);
        deleteBtn.setImageResource(R.drawable.mx_ic_close);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes to the main screen through ARouter; unlike the left button, this does not
                // finish the activity.
                ARouter.getInstance().build("/main/main_activity").navigation();
            }
        });

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        contentViewPager = (ViewPager) findViewById(R.id.content_view_page);

        // Created before the early return and before the request, so the handler already exists
        // when showPersonDetail hands it to each fragment.
        personHandler = new PersonHandler();
        if(people == null) {
            return ;
        }

        deptCode = people.getDept_code();
        requestPersonDetail(people.getLogin_name());
    }

    /**
     * Starter for callers outside the activity. FLAG_ACTIVITY_NEW_TASK lets a Context that is not
     * an activity start it. The "people" key must match the one read in handleIntent.
     */
    public static void showPersonDetail(Context context , ContactPeople contactPeople) {
        Intent intent = new Intent(context, PersonDetailActivity.class);

        intent.putExtra("people" , contactPeople);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    private void handleIntent() {
        people = (ContactPeople) getIntent().getSerializableExtra("people");
    }

    /**
     * Looks up the full record by login name within the current identity's network. With no
     * logged-in user or identity it does nothing and leaves the pager as laid out. A null success
     * payload is ignored, and failure only runs the base callback's handling.
     */
    private void requestPersonDetail(String loginName) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if(user == null || user.getCurrentIdentity() == null) {
            return ;
        }
        int currentNetworkId = user.getCurrentIdentity().getId();
        ContactService contactService = new ContactService();
        contactService.getUserByLoginName(loginName , currentNetworkId, "", new WBViewCallBack(this){
            @Override
            public void success(Object o) {
                super.success(o);
                if(null == o){
                    return;
                }
                WBPersonExtension personExtension = (WBPersonExtension) o;
                showPersonDetail(personExtension);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Builds the pages from the person's department titles and returns without touching the views
     * when there are none. Titles are sorted first, so the index i used for the map, the tab, the
     * fragment and getPageTitle all refers to the same sorted order.
     */
    private void showPersonDetail(WBPersonExtension personExtension) {
        final List<GenertecUserTitleBean> titles = personExtension.getDeptTitles();
        if(titles.isEmpty()) {
            return ;
        }
        Collections.sort(titles);
        tabFragmentList.clear();

        // Maps department code to page index; if two titles share a code, the later index wins.
        // Example: sorted titles [main job in D1, part job in D2] give {D1:0, D2:1}.
        final Map<String , Integer> depCodePosMap = new HashMap<>();
        for(int i = 0 ; i < titles.size() ; i ++) {
            GenertecUserTitleBean title = titles.get(i);
            if(title.isMain_job()) {
                depCodePosMap.put(title.getDepartment_code(), i);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.genertec_contact_tab_user_title_main_job)));
            }else {
                depCodePosMap.put(title.getDepartment_code(), i);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.genertec_contact_tab_user_title_second_job)));
            }
            GenertecPersonDetailFragment fragment = GenertecPersonDetailFragment.newInstance(personExtension , i);
            fragment.setPersonHanler(personHandler);
            tabFragmentList.add(fragment);
        }
        // The adapter reads tabFragmentList and titles live, so its count and labels follow
        // whatever those lists hold when the pager asks.
        contentViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                GenertecUserTitleBean title = titles.get(position);
                if(title.isMain_job()) {
                    return getString(R.string.genertec_contact_tab_user_title_main_job);
                }else {
                    return getString(R.string.genertec_contact_tab_user_title_part_job);
                }
            }
        });
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so
        // getPageTitle decides the labels shown.
        tabLayout.setupWithViewPager(contentViewPager , false);

        // Example: deptCode "D2" with the map above selects page 1. An empty or unknown code
        // leaves the pager on page 0.
        if(!TextUtils.isEmpty(deptCode) && !depCodePosMap.isEmpty()) {
            Integer codePos = depCodePosMap.get(deptCode);
            if(codePos != null) {
                contentViewPager.setCurrentItem(codePos);
            }
        }

        // The tab strip appears only when there is more than one title to switch between.
        tabLayout.setVisibility(titles.size() > 1 ? View.VISIBLE : View.GONE);
        contentViewPager.setVisibility(View.VISIBLE);
    }


    /**
     * Inner class, so it reaches this activity's own list. Message what 1 refreshes the favourite
     * icon on every fragment in that list. Handler() binds to the looper of the creating
     * thread, which is the main thread when created in onCreate.
     */
    class PersonHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
                updateFavIcon();
            }
        }
    }

    /**
     * Walks the list as it is now; a message that arrives before any page is built finds it empty
     * and does nothing. Null entries are skipped.
     */
    private void updateFavIcon() {
        for(GenertecPersonDetailFragment fragment : tabFragmentList) {
            if(fragment == null) {
                continue;
            }
            fragment.handleFavIcon();
        }
    }
}
