/*
 * A swiping banner that shows either news carousel items or app-center images in a ViewPager, with
 * a row of dot indicators and automatic page advance. Data comes from a supplied news list, or
 * else from the cached app-center banner info for the current identity, which a network request
 * then refreshes. Each data load goes through init(), which rebuilds the indicators and adapter
 * and starts or stops the wheel. The wheel is a Handler loop: the runnable posts WHEEL or
 * WHEEL_WAIT, and the handler reposts the runnable after intervalTime. Touch handling keeps
 * horizontal drags inside the banner and lets vertical drags reach the parent.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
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

import java.util.ArrayList;
import java.util.List;

public class MXShadowBanner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<NewsCarouSal> carouSalList;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private OcuImageInfo ocuImageInfo;
    /**
     * Page count that the adapter reports: Integer.MAX_VALUE when there is more than one item, so
     * paging seems endless; otherwise the real count.
     */
    private int totalCount = Integer.MAX_VALUE;
    private BannerWheelerAdapter adapter;
    private int indicatorWidth;
    /**
     * Number of distinct pages and indicator dots, capped at 5; adapter and indicator positions
     * are taken modulo this value.
     */
    private int showCount;
    /**
     * Margin between indicator items
     */
    private int indicatorMargin;
    /**
     * Current position
     */
    private int currentPosition = 0;
    /**
     * Interval time to switch page
     */
    private int intervalTime = 5000;
    /**
     * whether user screen touched
     */
    private boolean isUserTouched = false;
    /**
     * Wheel the page
     */
    private int WHEEL = 100;

    /**
     * Wheel wait
     */
    private int WHEEL_WAIT = 101;
    private boolean isNewsBanner = false;
    /**
     * Tracks whether a wheel runnable is scheduled, so setWheel() can ignore repeated requests for
     * the same state.
     */
    private boolean isWheeling = false;
    private Handler handler = null;
    // whether the banner shows the built-in default pages
    private boolean isTemp = false;
    /**
     * Coordinates of the last ACTION_DOWN, used to decide whether a later move is mostly
     * horizontal or mostly vertical.
     */
    private float mPointX;
    private float mPointY;

    /**
     * One tick of the wheel: while the user touches the pager it only asks to wait, otherwise it
     * asks to advance; in both cases the handler schedules the next tick.
     */
    Runnable runnable = () -> {
        if (isUserTouched) {
            handler.sendEmptyMessage(WHEEL_WAIT);
        } else {
            handler.sendEmptyMessage(WHEEL);
        }
    };

    /**
     * Told after every data load whether the banner has items, so a host can hide or show it.
     */
    private OnBannerDataChanged onBannerDataChanged;

    public void setOnBannerDataChanged(OnBannerDataChanged onBannerDataChanged) {
        this.onBannerDataChanged = onBannerDataChanged;
    }

    public interface OnBannerDataChanged {
        void onBannerDataChanged(boolean isEmpty);
    }

    public MXShadowBanner(Context context) {
        this(context, null);
    }

    public MXShadowBanner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The context is cast to Activity in initView(), so every constructor needs an Activity
     * context.
     */
    public MXShadowBanner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mContext = context;
        initView();
    }

    /**
     * Both fields are assigned before initView() runs, so initData() already sees the news list.
     */
    public MXShadowBanner(Context context, List<NewsCarouSal> carouSalList,
            boolean isNewsBanner) {
        super(context);
        mContext = context;
        this.isNewsBanner = isNewsBanner;
        this.carouSalList = carouSalList;
        initView();
    }

    /**
     * The adapter argument is not stored; this builds the same banner as the one-argument
     * constructor.
     */
    public MXShadowBanner(MXAppCenterActivity mxAppCenterActivity,
            AllAppAdapter allAppAdapter) {
        this(mxAppCenterActivity);

    }

    /**
     * Builds the view tree, reads the configured interval, creates the handler and then loads
     * data, so the pager, indicator layout and handler all exist before init() uses them.
     */
    private void initView() {
        removeAllViews();
        View back = new View(getContext());
        back.setBackgroundResource(R.color.mx_white);
        FrameLayout.LayoutParams backLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                WindowUtils.dip2px(getContext(), 72f));
        this.addView(back, backLp);
        // The configured value replaces the 5000 ms default only when the config key supplies one.
        intervalTime = ResourceUtil.getConfInt(mContext,
                "mx_news_viewpager_interval_time", intervalTime);
        View inflate = View.inflate(mContext, R.layout.mx_shadow_banner_layout,
                null);
        viewPager = inflate.findViewById(R.id.banner_view_paper);

        // Keeps two pages on each side alive; the negative 23dp margin pulls neighbouring pages
        // closer so their edges overlap the current card.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageMargin(WindowUtils.dip2px(mContext, -23f));
        viewPager.setPageTransformer(true, new MXBannerWheelTransformer());
        indicatorLayout = inflate.findViewById(R.id.banner_indicator_layout);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowUtils.dip2px(getContext(), 125f));
        viewPager.setLayoutParams(layoutParams);
        addView(inflate, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        indicatorWidth = WindowUtils.dip2px(mContext, 7f);
        indicatorMargin = WindowUtils.dip2px(mContext, 9f);
        viewPager.addOnPageChangeListener(this);
        // Runs on the main looper, so page changes from the wheel happen on the UI thread. WHEEL
        // moves one page forward from currentPosition; WHEEL_WAIT only reschedules, so a touch
        // postpones the advance by a full interval. Removing the runnable first keeps at most one
        // tick queued.
        handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHEEL) {
                    viewPager.setCurrentItem(currentPosition + 1, true);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, intervalTime);
                }
                if (msg.what == WHEEL_WAIT) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, intervalTime);
                }
            }
        };

        // Must stay last: initData() may call init(), which needs the pager, indicators and
        // handler set up above.
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mPointX = ev.getX();
            mPointY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_MOVE:
            if (Math.abs(ev.getX() - mPointX) > Math.abs(ev.getY() - mPointY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            getParent().requestDisallowInterceptTouchEvent(false);
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The parameter shadows the field of the same name. With zero items it only reports an empty
     * banner and returns, without touching the pager or indicators.
     */
    private void init(int totalCount) {
        if (totalCount == 0) {
            if (onBannerDataChanged != null) {
                onBannerDataChanged.onBannerDataChanged(true);
            }
            return;
        } else {
            if (onBannerDataChanged != null) {
                onBannerDataChanged.onBannerDataChanged(false);
            }
        }
        // Example: 3 items give the adapter Integer.MAX_VALUE pages; 1 item gives exactly one page
        // and no wheel.
        if (totalCount > 1) {
            this.totalCount = Integer.MAX_VALUE;

        } else {
            this.totalCount = totalCount;
        }

        // Detaches the old adapter before the indicators and showCount change, since a new adapter
        // is built below.
        viewPager.setAdapter(null);
        // Example: 7 items give 5 dots and showCount 5, so pages cycle through the first five
        // items only.
        int indicatorItemCount = totalCount > 5 ? 5 : totalCount;
        showCount = indicatorItemCount;
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicatorItemCount; i++) {
            View view = new View(mContext);
            // The dot matching the current position modulo the dot count starts selected; every
            // dot gets the same size and left margin.
            if (currentPosition % indicatorItemCount == i) {
                view.setPressed(true);
                view.setSelected(true);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                ll.setMargins(indicatorMargin, 0, 0, 0);
                view.setLayoutParams(ll);
            } else {
                view.setPressed(false);
                view.setSelected(false);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                ll.setMargins(indicatorMargin, 0, 0, 0);
                view.setLayoutParams(ll);
            }
            view.setBackgroundResource(R.drawable.mx_indicator_layout_page);
            indicatorLayout.addView(view);
        }
        adapter = new BannerWheelerAdapter(mContext);
        if (ocuImageInfo != null) {
            if (!ocuImageInfo.getData().isEmpty()) {
                adapter.updateData(ocuImageInfo.getData());
            }
        }

        viewPager.setAdapter(adapter);
        // Starts far from zero so the user can swipe backwards too. Example: showCount 3 gives
        // item 300, and 300 % 3 = 0 shows the first item under the first dot.
        viewPager.setCurrentItem(showCount * 100);
        // Records touch state for the wheel; returning false leaves the event to the pager so
        // swiping still works.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isUserTouched = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isUserTouched = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isUserTouched = true;
                break;
                default:
                    break;
            }
            return false;
        });

        // Auto-advance runs only when there is more than one item.
        if (totalCount > 1) {
            setWheel(true);
        } else {
            setWheel(false);
        }
    }

    /**
     * Starting posts the first tick after one interval; stopping clears the runnable and any
     * pending WHEEL or WHEEL_WAIT messages, which ends the loop.
     */
    public void setWheel(boolean wheel) {
        if (isWheeling == wheel) {
            return;
        }

        isWheeling = wheel;
        if (isWheeling) {
            handler.postDelayed(runnable, intervalTime);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            isUserTouched = true;
            break;
        case MotionEvent.ACTION_CANCEL:
            isUserTouched = false;
            break;
        case MotionEvent.ACTION_UP:
            isUserTouched = false;
            break;
        case MotionEvent.ACTION_MOVE:
            isUserTouched = true;
            break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = indicatorLayout.getChildAt(i);
            if (position % showCount == i) {
                view.setSelected(true);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                ll.setMargins(indicatorMargin, 0, 0, 0);
                view.setLayoutParams(ll);
            } else {
                view.setSelected(false);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
                ll.setMargins(indicatorMargin, 0, 0, 0);
                view.setLayoutParams(ll);
            }

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Pages are views inflated on demand; a page's content depends only on its position modulo
     * showCount, and the count comes from the outer totalCount.
     */
    class BannerWheelerAdapter extends PagerAdapter {
        private final List<OcuImgItemInfo> mDataList = new ArrayList<>();
        private int itemViewMargin = 0;
        private final LayoutInflater mInflater;

        public BannerWheelerAdapter(Context context, List<OcuImgItemInfo> dataSet) {
            mInflater = LayoutInflater.from(context);
            this.mDataList.addAll(dataSet);
        }

        public BannerWheelerAdapter(Context context) {
            this(context, new ArrayList<>());
        }

        public void updateData(List<OcuImgItemInfo> dataSet) {
            this.mDataList.clear();
            this.mDataList.addAll(dataSet);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return totalCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example: with showCount 4, positions 401 and 405 both map to item 1.
            int pagePosition = position % showCount;
            View view;
            view = mInflater.inflate(R.layout.mx_banner_with_shadow_item_layout, container, false);
            initChildView(container, pagePosition, view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Chooses the page content: the two built-in default pages when isTemp is set, news items
         * when this is a non-empty news banner, else app-center images. The view is added to the
         * container here, and instantiateItem() returns it as the page key.
         */
        private void initChildView(final ViewGroup container, int position, View view) {
            CardView cardView = view.findViewById(R.id.card_view);
            ImageView images = (ImageView) view.findViewById(R.id.banner_image);
            TextView text = (TextView) view.findViewById(R.id.banner_title);
            // Only positions 0 and 1 occur in the default case, because init(2) sets showCount to
            // 2.
            if (isTemp) {
                if (position == 0) {
                    images.setBackgroundResource(R.drawable.mx_app_center_banner_default_1);
                    text.setText(R.string.mx_app_center_banner_default_title_1);
                } else {
                    images.setBackgroundResource(R.drawable.mx_app_center_banner_default_2);
                    text.setText(R.string.mx_app_center_banner_default_title_2);
                }
            } else if (isNewsBanner && carouSalList != null && carouSalList.size() != 0) {
                List<NewsCarouSal> carouSals = carouSalList;
                fillNewsBannerData(carouSals, text, images, view, position);
            } else {
                if (ocuImageInfo != null) {
                    List<OcuImgItemInfo> ocuImages = ocuImageInfo.getData();
                    fillAppCenterBannerData(ocuImages, text, images, cardView, position);
                }
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            lp.leftMargin = 12;
            lp.rightMargin = 12;
            cardView.setLayoutParams(lp);
            container.addView(view);
        }
    }

    /**
     * Shows the news image, title and click target for one position; positions past the end of the
     * list leave the page empty.
     */
    private void fillNewsBannerData(List<NewsCarouSal> carouSals, TextView text, ImageView images, View view,
            int position) {
        if (carouSals != null) {
            if (position >= carouSals.size()) {
                return;
            }
            List<NewsCarouSal> newsCarouSals = carouSals.size() > 5 ? carouSals.subList(0, 5) : carouSals;
            // The picture URL passes through ImageUtil.inspectUrl before loading, as do the click
            // URLs in startOcu().
            String imageUrl = ImageUtil.inspectUrl(carouSals.get(position).getPicUrl());
            Log.d("MXBannerViewPaper", "pic url is " + imageUrl);
            ImageLoader.getInstance().displayImage(imageUrl, images);
            text.setText(carouSals.get(position).getTitle());
            String url = carouSals.get(position).getUrl();
            view.setOnClickListener(v -> startOcu(url));
        }
    }

    /**
     * Loads one app-center image with the default banner drawable as placeholder and error image,
     * sets its title, and makes the card open the item's URL.
     */
    private void fillAppCenterBannerData(List<OcuImgItemInfo> ocuImages, TextView text, ImageView images, View view,
            int position) {
        if (ocuImages != null) {
            if (ocuImages.size() > 5) {
                ocuImages.subList(0, 4);
            }
            // The position is below showCount, which was set from the size of this data in init(),
            // so the lookup stays in range while ocuImageInfo is unchanged.
            OcuImgItemInfo ocuImg = ocuImages.get(position);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.mx_app_center_banner_default).error(R.drawable.mx_app_center_banner_default);
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(ocuImg.getPic_url()), images, options);
            text.setText(ocuImg.getTitle());
            String url = ocuImages.get(position).getUrl();
            view.setOnClickListener(v -> startOcu(url));
        }
    }

    /**
     * Null or empty URLs do nothing; any other URL opens the in-app web activity.
     */
    private void startOcu(String url) {
        if (url == null || "".equals(url)) {
            return;
        }
        Intent intent = new Intent(mContext, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", ImageUtil.inspectUrl(url));
        mContext.startActivity(intent);
    }

    /**
     * A non-empty news list is used as given and no request is made; every other case shows the
     * cached app-center data first and then fetches fresh data.
     */
    private void initData() {
        if (isNewsBanner) {
            if (carouSalList != null && carouSalList.size() != 0) {
                init(carouSalList.size());
                return;
            }
        }
        // The cache is keyed by the current identity's id; without a user or identity,
        // ocuImageInfo stays as it was.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            ocuImageInfo = MXCacheManager.getInstance().getAppCenterBannerInfo(currentUser.getCurrentIdentity().getId());
        }
        // With no cached items, init(0) only reports an empty banner until the request returns.
        if (ocuImageInfo != null && ocuImageInfo.getData() != null && !ocuImageInfo.getData().isEmpty()) {
            isTemp = false;
            init(ocuImageInfo.getData().size());
        } else {
            isTemp = false;
            init(0);
        }

        requestOcuImages();
    }

    /**
     * Handles the server reply: null reports empty; a reply whose last_timestamps equals the shown
     * data's is ignored; an empty reply clears the cache and shows the two default pages;
     * otherwise the reply is stored, cached and shown.
     */
    private void requestOcuImages() {
        AppCenterService appCenterService = new AppCenterService();
        appCenterService.getOcusImages(new WBViewCallBack(mContext) {
            @Override
            public void success(Object result) {
                super.success(result);
                if (result == null) {
                    init(0);
                    return;
                }
                // Compares with TextUtils.equals, so two null timestamps also count as unchanged.
                if (ocuImageInfo != null && TextUtils.equals(((OcuImageInfo) result).getLast_timestamps(), ocuImageInfo.getLast_timestamps())) {
                    return;
                } else {
                    OcuImageInfo data = (OcuImageInfo) result;
                    if (data.getData() == null || data.getData().size() == 0) {
                        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                            MXCacheManager.getInstance().cacheAppCenterBannerInfo(
                                    currentUser.getCurrentIdentity().getId(), null);
                        }

                        // Must be set before init(2) so the new pages pick the built-in default
                        // images and titles.
                        isTemp = true;
                        init(2);
                        return;
                    }
                    // Assigned before init() because page filling reads ocuImageInfo, not the
                    // adapter's own list.
                    ocuImageInfo = data;
                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                        MXCacheManager.getInstance().cacheAppCenterBannerInfo(
                                currentUser.getCurrentIdentity().getId(), ocuImageInfo);
                    }
                    isTemp = false;
                    init(ocuImageInfo.getData().size());
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("MXBannerViewPaper", "onDetachedFromWindow() called");
        // Stops the wheel so no tick stays queued while detached.
        setWheel(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isUserTouched = false;
        if (adapter != null && totalCount > 1) {
            setWheel(true);
        }
    }
}
