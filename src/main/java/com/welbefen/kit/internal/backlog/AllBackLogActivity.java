/*
 * Shows the user's backlog tasks as tabs over a ViewPager, one BackLogListView page per category.
 * A synthetic "all" category comes first, the categories from one backlog query are appended after
 * it, and the tasks from that query seed the first page. The screen is wired only when the cached
 * user has a current identity; then the title buttons open the new-task and search screens, and a
 * draggable floating button opens the done list. On resume, when BackLogService.NEED_REFRESH is
 * set, the visible page and its neighbours reload.
 */
package com.welbefen.kit.internal.backlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.bean.BackLogBean;
import com.welbefen.kit.internal.backlog.bean.BackLogCategory;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.backlog.view.BackLogListView;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class AllBackLogActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageButton leftBtn;
    private TextView titleName;
    private Button rightBtn;
    private ImageButton searchBtn;
    private ProgressBar loadingView;
    private ImageView nodataView;
    private int personId;
    private RelativeLayout parentLayout;
    private int _xDelta;
    private int _yDelta;
    private int startX;
    private int startY;

    private List<BackLogCategory> tabs;
    /**
     * Tasks from the latest query, used only to fill page 0 while isFirst holds.
     */
    private List<BackLogTask> tasks = new ArrayList<>();

    /**
     * Tab count at or below which tabs share the width; more tabs scroll.
     */
    public static final int MOVABLE_COUNT = 4;

    /**
     * Cleared once page 0 has been refreshed, so later builds of page 0 load their own data
     * instead of the preloaded tasks.
     */
    boolean isFirst = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, AllBackLogActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_all_backlog_layout);
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);
        rightBtn = (Button) findViewById(R.id.title_right_save_button);
        searchBtn = (ImageButton) findViewById(R.id.mx_search_btn);
        tabLayout = (TabLayout) findViewById(R.id.mx_backlog_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.mx_backlog_view_pager);
        loadingView = (ProgressBar) findViewById(R.id.firstloading);
        nodataView = (ImageView) findViewById(R.id.nodata);
        parentLayout = (RelativeLayout) findViewById(R.id.mx_parent_layout);
        rightBtn.setText(R.string.mx_backlog_new_text);
        titleName.setText(R.string.mx_all_backlog_title);
        rightBtn.setVisibility(View.VISIBLE);
        // Moves the search button 60dp from the right edge, leaving room for the new-task button
        // made visible above.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)searchBtn.getLayoutParams();
        layoutParams.rightMargin = dipToPx(this, 60);
        searchBtn.setLayoutParams(layoutParams);
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

        // Without a current identity nothing is requested and no listeners are set, so the screen
        // keeps its layout's initial state.
        if(currentUser != null && currentUser.getCurrentIdentity() != null) {
            personId = currentUser.getCurrentIdentity().getId();
            // The "all" tab is created before the query so it stays first when the categories
            // arrive.
            initTabs();
            requestAllBackLogList();
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the new-task screen, passing 200 as its second argument.
                    BackLogActivity.start(AllBackLogActivity.this, 200);
                }
            });
            searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BackLogSearchActivity.start(AllBackLogActivity.this);
                }
            });
            initDoneView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(BackLogService.NEED_REFRESH) {
            // Pages are tagged with their position in instantiateItem, so the current page and the
            // neighbours the pager keeps alive are found by tag; positions without a live page
            // give null and are skipped.
            int seletedPos = viewPager.getCurrentItem();
            BackLogListView currentView = (BackLogListView) viewPager
                    .findViewWithTag(seletedPos);
            if(currentView != null) {
                currentView.onRefresh();
            }
            BackLogListView beforeView = (BackLogListView) viewPager
                    .findViewWithTag(seletedPos - 1);
            if(beforeView != null) {
                beforeView.onRefresh();
            }
            BackLogListView afterView = (BackLogListView) viewPager
                    .findViewWithTag(seletedPos + 1);
            if(afterView != null) {
                afterView.onRefresh();
            }
            // Clears isFirst when page 0 was among the refreshed pages, i.e. the selected position
            // is 0 or 1.
            if(seletedPos == 0 || seletedPos - 1 == 0) {
                isFirst = false;
            }
        }
    }

    void refreshContentView() {
        // A null or empty tab list hides the tabs and pager and shows the no-data image.
        if(tabs == null || tabs.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            nodataView.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            nodataView.setVisibility(View.GONE);
        }
    }

    private void requestAllBackLogList() {
        loadingView.setVisibility(View.VISIBLE);
        BackLogService service = new BackLogService();
        // A null result clears tabs to show the empty state; otherwise categories are appended to
        // the tab list, tasks replace the old ones, and the pager adapter is set before the tab
        // layout because setupWithViewPager creates one tab per adapter page. The loading spinner
        // is hidden on every outcome.
        service.queryBackLogList(null, false, null, null, 1, 20, new WBViewCallBack(this) {
            @Override
            public void success(Object data) {
                super.success(data);
                if(data == null) {
                    tabs = null;
                    refreshContentView();
                    loadingView.setVisibility(View.GONE);
                } else {
                    BackLogBean bean = (BackLogBean) data;
                    if(tabs == null) {
                        initTabs();
                    }
                    tabs.addAll(bean.getCategories());
                    tasks.clear();
                    tasks.addAll(bean.getTasks());
                    initViewPager();
                    initTabLayout();
                    refreshContentView();
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    void refreshRightBtn(boolean status) {
        if(status) {
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        BackLogCategory category = new BackLogCategory();
        category.setName(getString(R.string.mx_all_backlog_cate_all));
        // -9999 marks the synthetic "all" category and is passed as the category id to its page.
        category.setId(-9999L);
        tabs = new ArrayList<>();
        tabs.add(category);
    }

    private void initTabLayout() {
        // Fixed mode for up to four tabs, scrollable from five, e.g. "all" plus three categories
        // stays fixed.
        tabLayout.setTabMode(
                tabs.size() <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(
                getResources().getColor(android.R.color.holo_blue_dark));
        tabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.mx_indicatorHeight));
        tabLayout.setupWithViewPager(viewPager);
        // The adapter supplies no page titles, so each tab gets a custom text view with its
        // category name; getTabAt(i) exists because the tabs were just created from the same list.
        for(int i = 0; i < tabs.size(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i) ;
            TextView view = (TextView)LayoutInflater.from(this).inflate(R.layout.mx_backlog_tab_layout, tabLayout,false);
            view.setText(tabs.get(i).getName());
            tab.setCustomView(view);
        }
    }

    private void initDoneView() {
        // Builds a 60dp square floating button and places it through left and top margins taken
        // from the screen size, 90dp from the right and 120dp from the bottom.
        ImageView doneView = new ImageView(this);
        doneView.setImageResource(R.drawable.mx_backlog_done);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                dipToPx(AllBackLogActivity.this, 60), dipToPx(
                AllBackLogActivity.this, 60));
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        layoutParams.leftMargin = width - dipToPx(AllBackLogActivity.this, 90);
        layoutParams.topMargin = height - dipToPx(AllBackLogActivity.this, 120);
        // The negative right and bottom margins leave room past the parent's edges, so the margins
        // set while dragging do not squeeze the button near the right or bottom side.
        layoutParams.bottomMargin = -250;
        layoutParams.rightMargin = -250;
        doneView.setLayoutParams(layoutParams);
        doneView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int X = (int) event.getRawX();
                final int Y = (int) event.getRawY();
                // Dragging works through margins: on down the offset between finger and margin is
                // saved, and on move the margin becomes finger minus offset, e.g. a left margin of
                // 900 touched at 930 gives offset 30, so moving to 800 sets the margin to 770.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();
                        startX = X;
                        startY = Y;
                        _xDelta = X - layoutParams1.leftMargin;
                        _yDelta = Y - layoutParams1.topMargin;
                        break;
                    // The tap test compares raw screen coordinates from down and up with a
                    // tolerance of under 10 pixels on each axis.
                    case MotionEvent.ACTION_UP:
                        // a short tap opens the done list, a drag only moves the button
                        if(Math.abs(startX - X) < 10 && Math.abs(startY - Y) < 10) {
                            BackLogDoneActivity.start(AllBackLogActivity.this);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();
                        layoutParams2.leftMargin = X - _xDelta;
                        layoutParams2.topMargin = Y - _yDelta;
                        layoutParams2.rightMargin = -250;
                        layoutParams2.bottomMargin = -250;
                        view.setLayoutParams(layoutParams2);
                        break;
                }
                parentLayout.invalidate();
                // Every event is consumed, so the button needs no click listener; taps are
                // recognised in the up case instead.
                return true;
            }
        });
        parentLayout.addView(doneView);
    }

    /**
     * Converts dp to pixels rounding to nearest, e.g. 90dp at density 1.33 is 119.7, plus 0.5
     * gives 120.
     */
    private static int dipToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initViewPager() {
        // A new adapter is set after each successful query so the pager recreates its pages from
        // the current tab list.
        MyPagerAdapter adapter = new MyPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page builds a fresh list view; page 0 gets the preloaded tasks only while
            // isFirst holds, and every other page loads by category id and person id.
            BackLogListView backLogListView = new BackLogListView(AllBackLogActivity.this);
            BackLogCategory category = tabs.get(position);
            if(position == 0 && isFirst) {
                backLogListView.setup(tasks,category.getId(), personId,null);
            } else {
                backLogListView.setup(category.getId(), personId,null);
            }
            // onResume finds live pages by this position tag.
            backLogListView.setTag(position);
            container.addView(backLogListView);
            return backLogListView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
