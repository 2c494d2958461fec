/*
 * Shows an auto-advancing image carousel, half as tall as the screen is wide, with a row of up to
 * five dot indicators beneath it. initView inflates the layout and creates a main-looper handler.
 * initData then picks the source: a non-empty news list given to the constructor, otherwise cached
 * app-center banner info for the current user identity, otherwise two built-in placeholder slides.
 * Each source goes through init, which rebuilds the dots and adapter and starts autoplay. A
 * delayed runnable sends WHEEL or WHEEL_WAIT depending on isUserTouched, and the handler reposts
 * the runnable, so the loop keeps running until setWheel(false) empties the queue.
 */
package com.welbefen.kit.internal.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.OcuImageInfo;
import com.welbefen.kit.internal.common.bean.appstore.OcuImgItemInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.AllAppAdapter;
import com.welbefen.kit.ui.appcenter.MXAppCenterActivity;
import com.welbefen.kit.ui.news.common.NewsCarouSal;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.List;

public class MXBannerViewPaper extends FrameLayout implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private ViewPager viewPager;
    /**
     * Reported as the adapter's page count so the pager can keep scrolling forward;
     * instantiateItem folds each position back onto the real slides with modulo showCount.
     */
    private int totalCount = Integer.MAX_VALUE; // 总数
    /**
     * Real slide count, from 1 to 5; every init call passes a positive size, so the modulo
     * operations never divide by zero.
     */
    private int showCount; // 真实展示数量
    /**
     * Raw pager position of the selected page, not the slide index; WHEEL advances from here.
     */
    private int currentPosition = 0;
    /**
     * Autoplay delay in milliseconds; initView may replace the 5000 default with the
     * mx_news_viewpager_interval_time config value.
     */
    private int intervalTime = 5000;
    private boolean isUserTouched = false;
    /**
     * Handler message codes: WHEEL turns one page and re-arms the timer, while WHEEL_WAIT below
     * only re-arms it.
     */
    private int WHEEL = 100; // 转动
    private int WHEEL_WAIT = 101; // 等待
    private int indicatorWidth;
    private ViewPaperAdapter adapter;
    private LinearLayout indicatorLayout;
    private boolean isNewsBanner = false;
    private List<NewsCarouSal> carouSalList;

    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }

    public MXBannerViewPaper(Context context, List<NewsCarouSal> carouSalList, boolean isNewsBanner){
        super(context);
        mContext = context;
        this.isNewsBanner = isNewsBanner;
        this.carouSalList = carouSalList;
        initView();
    }

    private boolean isWheeling = false;
    private Handler handler = null;
    private float mPointX, mPointY;

    public MXBannerViewPaper(Context context) {
        this(context, null);
    }

    public MXBannerViewPaper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXBannerViewPaper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public MXBannerViewPaper(MXAppCenterActivity mxAppCenterActivity,
            AllAppAdapter headerAdapter) {
        this(mxAppCenterActivity);
    }

    private OcuImageInfo ocuImageInfo;
    private String navBarColor=null;

    private void initView() {
        removeAllViews();
        intervalTime = ResourceUtil.getConfInt(mContext,"mx_news_viewpager_interval_time",intervalTime);

        View view = View.inflate(mContext, R.layout.mx_banner_layout, null);
        viewPager = (ViewPager) view.findViewById(R.id.banner_view_paper);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.banner_indicator_layout);

        // The context is cast to Activity to read the display width, so every constructor needs an
        // Activity context or the cast throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        // Banner height is half the screen width, e.g. a 1080 px wide screen gives a 1080 x 540
        // view.
        int height = width * 1/2;
        this.addView(view, new ViewGroup.LayoutParams(width, height));

        // Dots are 9 dp square; in init and onPageSelected each gets a left margin of two thirds
        // of that width.
        indicatorWidth = WindowUtils.dip2px(mContext, 9);
        viewPager.setOnPageChangeListener(this);

        // Created before initData runs, because init calls setWheel, which posts to this handler.
        handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHEEL) {
                    // Moves to the next raw position with animation; onPageSelected then updates
                    // currentPosition and the dots.
                    viewPager.setCurrentItem(currentPosition + 1, true);
                    // Removing first keeps at most one pending runnable, so ticks do not pile up.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, intervalTime);
                }

                // A finger is on the banner, so this tick is skipped and the check runs again
                // after another interval.
                if (msg.what == WHEEL_WAIT) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, intervalTime);
                }
            }
        };
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch(ev.getAction()) {
            // On press the parent is blocked at once, before the drag direction is known.
            case MotionEvent.ACTION_DOWN:
                mPointX = ev.getX();
                mPointY = ev.getY();
                //请求parent不不要onTouch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // A drag more horizontal than vertical stays with the banner, e.g. dx 30 and dy 10
                // keeps the parent out, while dx 10 and dy 40 hands it back so the page can scroll
                // vertically.
                if(Math.abs(ev.getX()-mPointX) > Math.abs(ev.getY()-mPointY)) {
                    //请求parent不不要onTouch事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else{
                    //请求parent要onTouch事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            // Cancel and release both give interception back to the parent.
            case MotionEvent.ACTION_CANCEL:
                //请求parent要onTouch事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_UP:
                //请求parent要onTouch事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Events still go through normal dispatch after the parent-interception request is set.
        return super.dispatchTouchEvent(ev);
    }

    private void init(int size) {
        // Detaching the old adapter first makes the pager drop pages built from the previous data.
        viewPager.setAdapter(null);
        int initCount = size;
        // At most five slides and dots are shown, whatever size is passed in.
        if (initCount > 5) initCount = 5; // 设置最多的个数
        showCount = initCount;
        indicatorLayout.removeAllViews();
        for(int i = 0; i < initCount; i ++) {
            View indicator = new View(mContext);
            // Only the dot whose index equals currentPosition starts selected; onPageSelected sets
            // the choice again whenever a page is selected.
            if (currentPosition == i) {
                indicator.setPressed(true);
                indicator.setSelected(true);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                params1.setMargins(indicatorWidth * 2 / 3, 0, 0, 0);
                indicator.setLayoutParams(params1);
            } else {
                indicator.setPressed(false);
                indicator.setSelected(false);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                params2.setMargins(indicatorWidth * 2 / 3, 0, 0, 0);
                indicator.setLayoutParams(params2);
            }
            indicator.setBackgroundResource(R.drawable.mx_indicator_layout_page);
            indicatorLayout.addView(indicator);
        }

        adapter = new ViewPaperAdapter();
        // Starting at showCount * 100 leaves room to swipe backwards, and that position modulo
        // showCount is 0, e.g. 3 slides start at 300, which maps to slide 0.
        viewPager.setAdapter(adapter);

        // 设置默认选中的项数
        viewPager.setCurrentItem(showCount * 100);
        // Tracks whether a finger is down so the runnable sends WHEEL_WAIT instead of turning the
        // page; returning false leaves the event to the pager's own scrolling.
        viewPager.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        isUserTouched = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isUserTouched = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        isUserTouched = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isUserTouched = false;
                        break;
                }
                return false;
            }
        });

        // A single slide has nothing to rotate, so autoplay is not started here.
        if (showCount == 1) return;
        setWheel(true);
    }

    public void onPageScrollStateChanged(int arg0) {
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View indicator = indicatorLayout.getChildAt(i);
            // Raw position modulo showCount picks the dot, e.g. position 301 with 3 slides selects
            // dot 1.
            if (position % showCount == i) {
                indicator.setSelected(true);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                params1.setMargins(indicatorWidth * 2 / 3, 0, 0, 0);
                indicator.setLayoutParams(params1);
            } else {
                indicator.setSelected(false);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                params2.setMargins(indicatorWidth * 2 / 3, 0, 0, 0);
                indicator.setLayoutParams(params2);
            }
        }
    }

    /**
     * 是否开启轮播
     *
     * @param isWheel
     */
    public void setWheel(boolean isWheel) {
        // Repeating the current value does nothing, so turning autoplay on twice never posts two
        // runnables.
        if(isWheeling == isWheel) return;
        isWheeling = isWheel;
        if (isWheeling) {
            handler.postDelayed(runnable, intervalTime);
        } else {
            // Removes every pending runnable and message, so a queued WHEEL cannot turn the page
            // after autoplay stops.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // Touches that no child takes are not consumed here, so they go back up to the parent.
        return false;

    }


    Runnable runnable = new Runnable() {
        public void run() {
            // The runnable only sends a message; the handler turns the page and reschedules, so
            // the loop keeps going through WHEEL_WAIT while a finger is down.
            if (isUserTouched) {// 是否有手指按压屏幕
                handler.sendEmptyMessage(WHEEL_WAIT);
            } else {
                handler.sendEmptyMessage(WHEEL);
            }
        }
    };


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        // Mirrors the pager's touch listener, so the touched flag is also set when the gesture is
        // seen at this level first.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:

                isUserTouched = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isUserTouched = true;
                break;
            case MotionEvent.ACTION_DOWN:
                isUserTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                isUserTouched = false;
                break;
        }
        // Interception itself is left to FrameLayout's default, so children still receive the
        // events.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Adapter for the endless pager; each page is inflated anew and removed from the container
     * when destroyed.
     */
    class ViewPaperAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return totalCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by their own view, since instantiateItem returns the view it added.
            return arg0 == arg1;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object obj) {
            return super.getItemPosition(obj);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Folds the raw position onto a slide index, e.g. 302 with 3 slides gives slide 2.
            position = position % showCount;

            View item = View.inflate(mContext, R.layout.mx_banner_item_layout, null);
            ImageView imageView = (ImageView) item.findViewById(R.id.banner_image);
            TextView textView = (TextView) item.findViewById(R.id.banner_title);

            // Placeholder mode shows two built-in slides: index 0 gets the first image and title,
            // every other index the second.
            if (isTemp) {
                if (position == 0) {
                    imageView.setBackgroundResource(R.drawable.mx_app_center_banner_default_1);
                    textView.setText(R.string.mx_app_center_banner_default_title_1);
                } else {
                    imageView.setBackgroundResource(R.drawable.mx_app_center_banner_default_2);
                    textView.setText(R.string.mx_app_center_banner_default_title_2);
                }
            } else {
                // The news list is used when this is a news banner with data; otherwise app-center
                // data is used, and with neither the page stays blank.
                if(isNewsBanner && carouSalList != null && carouSalList.size() != 0){
                    List<NewsCarouSal> data = carouSalList;
                    fillNewsBannerData(data, textView, imageView, item, position);
                } else if (ocuImageInfo != null) {
                    List<OcuImgItemInfo> data = ocuImageInfo.getData();
                    fillAppCenterBannerData(data, textView, imageView, item, position);
                }
            }

            container.addView(item);
            return item;
        }
    }

    private void fillNewsBannerData(List<NewsCarouSal> data, TextView textView, ImageView imageView, View item, int position) {
        if(data!=null){
            // Skips filling when the index is past the end of the list.
            if(position>=data.size()){
                return;
            }
            if (data.size() > 5) data.subList(0, 5);
            // The image URL goes through ImageUtil.inspectUrl before loading, as does the click
            // target in startOcu.
            String url = ImageUtil.inspectUrl(data.get(position).getPicUrl());

            ImageLoader.getInstance().displayImage(url, imageView);
            textView.setText(data.get(position).getTitle());
            // Copied into a final local so the click listener captures this slide's link.
            final String finalUrl = data.get(position).getUrl();
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOcu(finalUrl);
                }
            });

        }
    }

    private void fillAppCenterBannerData(List<OcuImgItemInfo> data, TextView textView, ImageView imageView, View item, int position) {
        if (data != null) {
            if (data.size() > 5) data.subList(0, 4);
            String url = ImageUtil.inspectUrl(data.get(position).getPic_url());
            ImageLoader.getInstance().displayImage(url, imageView);
            textView.setText(data.get(position).getTitle());
            final String finalUrl = data.get(position).getUrl();
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOcu(finalUrl);
                }
            });
        }
    }

    private void startOcu(String u) {
        // A null or empty link makes the click do nothing; otherwise the link opens in
        // MXWebActivity with navBarColor as the header colour, which stays null unless
        // setNavBarColor was called first.
        if (u != null && !"".equals(u)) {
            Intent intent = new Intent(mContext, MXWebActivity.class);
            intent.putExtra("MXKIT_WEB_LAUNCH_URL", ImageUtil.inspectUrl(u));
            intent.putExtra("mx_web_launch_header_bg_color",navBarColor);
            mContext.startActivity(intent);
        }
    }

    /**
     * True while the two placeholder slides are shown instead of server or cached app-center data.
     */
    private boolean isTemp;

    private void initData() {
        // A news banner with items returns here and never requests app-center images; an empty or
        // null news list falls through to app-center data.
        if(isNewsBanner){
            if(carouSalList != null && carouSalList.size() != 0) {
                init(carouSalList.size());
                return;
            }
        }
        // Cached banner info is keyed by the current identity id; without a user or identity the
        // cache is not read, and the placeholders are used.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null)
            ocuImageInfo = MXCacheManager.getInstance().getAppCenterBannerInfo(userAccount.getCurrentIdentity().getId());
        if (ocuImageInfo != null && ocuImageInfo.getData() != null && !ocuImageInfo.getData().isEmpty()) {
            isTemp = false;
            init(ocuImageInfo.getData().size());
        } else {
            isTemp = true;
            init(2);
        }
        // Cached or placeholder slides appear at once, then the server copy is requested.
        requestOcuImages();
    }

    private void requestOcuImages() {
        AppCenterService appCenterService = new AppCenterService();
        appCenterService.getOcusImages(new WBViewCallBack(mContext) {
            @Override
            public void success(Object object) {
                super.success(object);
                if (object == null) return;
                // An unchanged last_timestamps value means the cached copy is current, so nothing
                // is rebuilt.
                if (ocuImageInfo != null) {
                    if (TextUtils.equals(((OcuImageInfo) object).getLast_timestamps(), ocuImageInfo.getLast_timestamps()))
                        return;
                }
                // An empty server list clears the cached entry and switches back to the
                // placeholder slides.
                if (((OcuImageInfo) object).getData() == null || ((OcuImageInfo) object).getData().size() == 0) {
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    if (userAccount != null && userAccount.getCurrentIdentity() != null)
                        MXCacheManager.getInstance().cacheAppCenterBannerInfo(userAccount.getCurrentIdentity().getId(), null);
                    isTemp = true;
                    init(2);
                    return;
                }
                // New data replaces the cached copy for the identity before the pager is rebuilt.
                ocuImageInfo = (OcuImageInfo) object;
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                if (userAccount != null && userAccount.getCurrentIdentity() != null)
                    MXCacheManager.getInstance().cacheAppCenterBannerInfo(userAccount.getCurrentIdentity().getId(), ocuImageInfo);
                isTemp = false;
                init(ocuImageInfo.getData().size());
            }

            @Override
            public void failure(MXError error) {
                // On failure the current slides stay in place.
                super.failure(error);
            }
        });
    }

    /**
     * Marking the banner as touched makes any later tick only re-arm the wait instead of moving
     * pages. Pending handler work is removed here, and autoplay restarts on re-attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isUserTouched = true;
        setWheel(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay resumes only with more than one slide, as in init.
        isUserTouched = false;
        if (showCount > 1) setWheel(true);
    }
}
