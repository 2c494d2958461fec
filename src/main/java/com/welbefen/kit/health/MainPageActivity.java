/*
 * Shows a user's health home page: a pull-to-zoom header with a cover image and an avatar, a line
 * chart of daily steps, and, on the viewer's own page, a way to replace the cover. onCreate builds
 * the scroll view parts, reads the launch extras, then asks HealthService for a month of steps.
 * The success callback fills monthlyStepLists, loads the avatar and cover, and draws the last
 * seven days; the toggle redraws the chart as week or month from that same list. Replacing the
 * cover runs camera or gallery, then rotation and compression, a square crop in place, and an
 * upload, with the working file path handed between steps through MXContext.
 */
package com.welbefen.kit.health;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.health.bean.HealthMainPageInfo;
import com.welbefen.kit.health.http.HealthService;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.LanguageUtils;
import com.welbefen.kit.health.view.CustomBlurBitmap;
import com.welbefen.kit.health.view.CustomMarkerView;
import com.welbefen.kit.health.view.PullToZoomScrollViewEx;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.view.RoundImageView;
import com.welbefen.kit.internal.common.view.crop.Crop;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Layout work happens in onCreate and loadViewForCode, so every view field below is set before
 * initData or any callback reads it.
 */
public class MainPageActivity extends BaseActivity {

    private static final int REQUEST_CODE_IMAGE_PIC = 14;
    /**
     * Both pick codes and the crop code are matched in onActivityResult; the crop code must match
     * the one the crop screen returns, or cropped images would never reach selectedImagePath.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 12;
    // request code used by the crop screen
    private static final int REQUEST_CODE_CROP = 6709;

    private ImageButton mBtnBack;
    private TextView mTvTitle;
    private PullToZoomScrollViewEx mScrollView;
    private View zoomView;
    private LineChart mLineChart;
    private RoundImageView mIvAvatar;
    private ImageView mIvBlurView;
    private ImageView mIvOrginView;
    private LinearLayout mLlHeadLayout;
    private TextView mTvSteps;
    private ToggleButton mSwithDate;
    /**
     * Id of the user whose page is shown, or -1 when the launch intent carried none; compared with
     * the logged-in identity to choose the own-page or others-page layout.
     */
    private int mUseId;
    private TextView mTvTopContent;
    /**
     * Records whether the current pick came from the album (true) or the camera (false), so a
     * cancelled crop can reopen the album but not the camera.
     */
    private boolean isSelectImage = false;
    /**
     * Working file for the picked or captured image; ready() replaces it on each pick and deletes
     * the previous one.
     */
    private File targetFile = null;
    /**
     * Daily step counts from the server, oldest first, as the week view takes its last seven
     * items; starts empty, so charts drawn before data arrives get no x labels.
     */
    private List<Integer> monthlyStepLists = new ArrayList<>();
    private View mEmptyView;
    private TextView mTvStepsMine;
    private TextView mTvStepsOthers;
    /**
     * Range sent with the page request; getMainPageInfos always sets it to "month", and the week
     * view is cut from that month.
     */
    private String mRange;

    /**
     * Selects which slice of monthlyStepLists the chart shows and how many x labels are skipped.
     */
    private enum DateType {MONTH, WEEK}

    /**
     * The three extra keys must match those read in initData; isFirstPlace only changes the top
     * banner text.
     */
    public static void startMainPageActivity(Context context, int userId, String userName, boolean isFirstPlace) {
        Intent intent = new Intent(context, MainPageActivity.class);
        intent.putExtra("health_main_page_user_id", userId);
        intent.putExtra("health_main_page_user_name", userName);
        intent.putExtra("health_main_page_is_first_place", isFirstPlace);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        mScrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        // Must run before the findViewById calls below and before initData, because it inflates
        // and attaches the header, zoom and content views that those lookups and initData use.
        loadViewForCode();
        // Header is sized to full screen width and half the screen height, e.g. 1080x1920 pixels
        // gives a 1080x960 header.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenHeight = localDisplayMetrics.heightPixels;
        int mScreenWidth = localDisplayMetrics.widthPixels;
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight / 2);
        mScrollView.setHeaderLayoutParams(localObject);
        mScrollView.setParallax(false);

        mLineChart = (LineChart) findViewById(R.id.lineChart);
        mTvSteps      = (TextView) findViewById (R.id.tv_activity_main_steps);
        mBtnBack = (ImageButton) findViewById(R.id.mx_health_header_left);
        mTvTitle = (TextView) findViewById(R.id.mx_health_header_title);
        mTvTopContent = (TextView) findViewById(R.id.tv_activity_main_page_top_content);

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initData must come first: it sets mUseId, which getMainPageInfos sends with the request.
        initData();
        getMainPageInfos();
    }

    private void loadViewForCode() {
        // The three layouts are inflated without a parent and handed to the scroll view, which
        // places them as header, zoomable cover and scrolling body.
        View headView = LayoutInflater.from(this).inflate(R.layout.mx_health_main_page_head_view, null, false);
        zoomView = LayoutInflater.from(this).inflate(R.layout.mx_health_main_page_zoom_view, null, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.mx_health_main_page_content_view, null, false);
        mScrollView.setHeaderView(headView);
        mScrollView.setZoomView(zoomView);
        mScrollView.setScrollContentView(contentView);

        // The default cover is shown twice: a blurred copy in one view and the original in the
        // other, so fading the original while scrolling leaves the blurred one visible.
        Bitmap bmp2 = BitmapFactory.decodeResource(getResources(), R.drawable.bg_health_main_page_cover);
        Bitmap bluBmp = CustomBlurBitmap.toBlur(bmp2, 10);
        // These views live in the inflated content and header layouts, so they are found through
        // the scroll view after it has been given those layouts.
        mEmptyView    = mScrollView.getRootView ().findViewById(R.id.view_empty);
        mSwithDate    = (ToggleButton)mScrollView.getRootView().findViewById(R.id.toggle_mx_health_page_main_page_date);
        mTvStepsMine  = (TextView)mScrollView.getRootView().findViewById(R.id.tv_mx_health_main_page_steps_mime);
        mTvStepsOthers = (TextView)mScrollView.getRootView().findViewById(R.id.tv_mx_health_main_page_steps_others);
        mIvBlurView = (ImageView) mScrollView.getZoomView().findViewById(R.id.activity_main_blur_img);
        mIvOrginView = (ImageView) mScrollView.getZoomView().findViewById(R.id.activity_main_origin_img);
        mIvAvatar = (RoundImageView) mScrollView.getHeaderView().findViewById(R.id.iv_user_head);
        mLlHeadLayout = (LinearLayout) mScrollView.getHeaderView().findViewById(R.id.ll_action_button);
        mIvBlurView.setImageBitmap(bluBmp);
        mIvOrginView.setImageBitmap(bmp2);

        ((PullToZoomScrollViewEx.InternalScrollView) mScrollView.getPullRootView())
                .setOnScrollViewChangedListener(new PullToZoomScrollViewEx.OnScrollViewChangedListener() {
                    @Override
                    public void onInternalScrollChanged(int l, int t, int oldl, int oldt) {
                        // Fades the original cover as content scrolls: alpha is 255 minus 2.55 per
                        // four pixels scrolled, floored at 0. For example t = 200 gives index 50
                        // and alpha 127; from t = 400 the original is fully transparent.
                        int index = (t / 4);
                        double alphe = Math.max(0, 255 - index * 2.55);
                        mIvOrginView.setImageAlpha((int)alphe);
                    }
                });


    }

    private void initData(){
        // Reads back the extras written by startMainPageActivity; a missing user id falls back to
        // -1.
        mUseId = getIntent().getIntExtra("health_main_page_user_id", -1);
        String userName = getIntent().getStringExtra("health_main_page_user_name");
        boolean isFirstPlace = getIntent().getBooleanExtra("health_main_page_is_first_place", false);
        UserAccount userAccount =MXCacheManager.getInstance().getCurrentUser();

        // With no logged-in user or identity, nothing below runs: the title, the toggle and the
        // steps labels keep their layout defaults and the cover gets no click handler.
        if(userAccount!=null&&userAccount.getCurrentIdentity()!=null){

            int currenctUserId = userAccount.getCurrentIdentity().getId();
            // Own page: the week/month toggle and the "mine" steps label appear, and tapping the
            // cover offers a new background.
            if(mUseId == currenctUserId){
                mTvTitle.setText(R.string.mx_chat_health_my_home_page);
                mSwithDate.setVisibility(View.VISIBLE);
                mTvStepsMine.setVisibility(View.VISIBLE);
                mTvStepsOthers.setVisibility(View.GONE);
                // Clearing the listener keeps taps on the header actions from doing anything on
                // one's own page.
                mLlHeadLayout.setOnClickListener(null);
                zoomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MXDialog.Builder(MainPageActivity.this).setTitle(getString(R.string.mx_chat_health_my_home_page_change_background_image)).setItems(new String[]{getString(R.string.mx_chat_health_my_home_page_take_a_picture), getString(R.string.mx_chat_health_my_home_page_select_from_phone_album)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Item 0 is "take a picture" and item 1 is "select from album",
                                // matching the order of the array above.
                                if (which == 0) {
                                    selectImageFromCamera();
                                } else {
                                    selectImageFromAlbum(true);
                                }
                            }
                        }).show();
                    }
                });
            }else{
                // Someone else's page: the title is their name followed by the others-page suffix,
                // and the toggle is hidden, so only the default week chart is shown.
                mTvTitle.setText(userName + getResources().getString(R.string.mx_chat_health_others_page));
                mSwithDate.setVisibility(View.GONE);
                mTvStepsMine.setVisibility(View.GONE);
                mTvStepsOthers.setVisibility(View.VISIBLE);
            }

            // The banner text only changes for the first-place user, with separate wording when
            // that user is the viewer.
            if(isFirstPlace){

                if(mUseId == userAccount.getCurrentIdentity().getId()){
                    mTvTopContent.setText(R.string.mx_chat_health_my_home_take_cover_me);
                }else{
                    mTvTopContent.setText(R.string.mx_chat_health_my_home_take_cover);
                }
            }
        }
    }

    private void getMainPageInfos() {
        // Always asks for a month of data; the week chart is the last seven days of this list.
        mRange="month";
        HealthService healthService = new HealthService();
        // The callback is built with the activity and title and message strings for its progress
        // dialog; success and failure both call through to it first.
        healthService.getMainPageInfos(mUseId, mRange, new WBViewCallBack(MainPageActivity.this, true, getString(R.string.mx_warning_dialog_title), getString(R.string.mx_warning_dialog_in_progress)) {
            @Override
            public void success(Object data) {
                super.success(data);

                // The chart replaces the empty view as soon as any response arrives, before its
                // fields are read.
                mLineChart.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                HealthMainPageInfo healthMainPageInfo = (HealthMainPageInfo) data;

                if (data != null) {
                    monthlyStepLists = healthMainPageInfo.getSteps();
                }

                String avatar_url = healthMainPageInfo.getAvatar_url();
                if (avatar_url != null && !"".equals(avatar_url)) {
                    // The avatar path from the server is relative and is joined to the configured
                    // server host.
                    String url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
                    ImageEngine.loadRoundImageUrl(mIvAvatar, url, R.mipmap.icon_titlebar_photo);
                }

                String image_url = healthMainPageInfo.getImage_url();
                if (image_url != null && !"".equals(image_url)) {
                    String url = MXKit.getInstance().getKitConfiguration().getServerHost();
                    UserToken userToken = null;
                    try {
                        userToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cover image URL carries the user's access token as the mx_token query
                    // parameter.
                    url = url + image_url + "?mx_token=" + userToken.getAccess_token();
                    ImageLoader.getInstance().displayImage(url, mIvOrginView, new ImageLoadingListener.Impl() {
                        @Override
                        public void onLoadCompleted(ImageView view, Drawable drawable) {
                            // Once the server cover loads, it replaces the default cover and a
                            // blurred copy replaces the blurred view, so the scroll fade keeps
                            // working with the new image.
                            mIvOrginView.setImageDrawable(drawable);
                            Bitmap mBitmap = CustomBlurBitmap.toBlur(((BitmapDrawable) drawable).getBitmap(), 10);
                            mIvBlurView.setImageBitmap(mBitmap);
                        }
                    });
                }



                // The page opens on the week view, matching the toggle's unchecked state.
                initChartData(DateType.WEEK);
                mLineChart.invalidate();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                // On failure the chart is hidden and the empty view takes its place;
                // monthlyStepLists keeps its previous contents.
                mEmptyView.setVisibility(View.VISIBLE);
                mLineChart.setVisibility(View.GONE);
            }


        });
        // Registered right after the request is sent, so a toggle before the response arrives
        // redraws from the still-empty list and the chart gets no labels. Checked means month,
        // unchecked means week.
        mSwithDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    initChartData(DateType.MONTH);
                } else {
                    initChartData(DateType.WEEK);
                }
                mLineChart.invalidate();
            }
        });
    }

    /**
     * Builds the chart data for the chosen range, then draws it and updates the steps label from
     * the same data. The week view always asks for seven labels; the month view asks for one label
     * per stored day.
     */
    private void initChartData(DateType dateType){
        LineData chartData = null;
        if (dateType == DateType.WEEK) {
            int listSize = 7;
            chartData = getLineData(listSize, setWeekSteps());
        } else if (dateType == DateType.MONTH) {
            chartData = getLineData(monthlyStepLists.size (), monthlyStepLists);
        }
        showChart(mLineChart, chartData, dateType, -1);
        getCurrentStep(chartData, dateType);
    }

    /**
     * Returns the last seven daily counts in order, or null when there is no data, which
     * getLineData turns into a chart with no points. The loop starts at size minus 7, so it
     * expects at least seven entries.
     */
    private List<Integer> setWeekSteps() {

        if (monthlyStepLists == null || monthlyStepLists.size() == 0){
            return null;
        }else {
            List<Integer> weeklyStepList = new ArrayList<>();
            for (int i = monthlyStepLists.size()-7; i < monthlyStepLists.size(); i++) {
                weeklyStepList.add(monthlyStepLists.get(i));
            }
            return weeklyStepList;
        }
    }


    /**
     * Configures the chart for display only: taps are kept so the marker view can show a point's
     * value, while drag, scale and pinch zoom are off.
     */
    private void showChart(LineChart lineChart, LineData lineData, DateType dateType, final int index) {

        lineChart.setDrawBorders(false);

        lineChart.setNoDataText(null);

        lineChart.setDescription(null);
        lineChart.setNoDataTextDescription(null);


        lineChart.setDrawGridBackground(false);

        // The mask keeps the colour's RGB and lowers its alpha byte to 0x70.
        lineChart.setGridBackgroundColor(Color.rgb(77,192,148) & 0x70FFFFFF);

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        lineChart.setData(lineData);

        // The marker view is created anew on each redraw, so it is replaced every time the range
        // is switched.
        CustomMarkerView markerView = new CustomMarkerView(this, R.layout.custom_main_page_marker_view);
        markerView.setPadding(10, 0, 10, 0);
        lineChart.setMarkerView(markerView);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend mLegend = lineChart.getLegend();

        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(7f);
        mLegend.setTextColor(Color.WHITE);
        // Axis setup runs after setData, because it reads the chart's current Y maximum.
        setXYAxisValues(lineChart, lineData, dateType);
    }

    private void setXYAxisValues(LineChart lineChart, LineData lineData, DateType dateType) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.rgb(255,255,255));
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setSpaceBetweenLabels(0);

        // In the month view four labels are skipped between each one drawn, so about every fifth
        // day is labelled; the week view labels all seven days.
        if(dateType == DateType.MONTH){
            xAxis.setLabelsToSkip(4);
        }else{
            xAxis.setLabelsToSkip(0);
        }

        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxisLeft  = lineChart.getAxisLeft();
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(false);


        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setTextColor(Color.WHITE);




        // Keeps the Y scale at least 20000 high, so the 10000 limit line sits at half height or
        // lower. For example a peak of 8000 steps lifts both axes to 20000, while a peak of 25000
        // leaves the scale to the chart.
        if(lineChart.getYChartMax()<20000){
            yAxisLeft.setAxisMaxValue(20000f);
            yAxisRight.setAxisMaxValue(20000f);
        }

        lineChart.setData(lineData);
        lineChart.invalidate();

        // Dashed reference line at 10000 steps, labelled "1W" at its top right and drawn behind
        // the data line.
        LimitLine limitLine = new LimitLine(10000, "1W");
        limitLine.enableDashedLine(10, 10, 0);
        limitLine.setTextSize(8f);
        limitLine.setTextColor(Color.rgb(77,192,148));
        limitLine.setLineColor(Color.rgb(77,192,148));
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

        yAxisRight.addLimitLine(limitLine);
        yAxisRight.setDrawLimitLinesBehindData(true);

    }

    /**
     * Builds the x labels for the last lineDateSize days ending today, and one chart entry per
     * step count, with the x index equal to the position in the list.
     */
    private LineData getLineData(int lineDateSize, List<Integer> lineData) {
        ArrayList<String> xValues = new ArrayList<String>();
        try {
            SimpleDateFormat mformatMouth = new SimpleDateFormat("M/dd");
            SimpleDateFormat mformatDay = new SimpleDateFormat("dd");
            Calendar calendar = Calendar.getInstance();
            Calendar calendar7 = Calendar.getInstance();

            int starDay = 0;
            int endDay = 0;

            // The start day is today minus 6 for a week or minus 29 for a month, and the end day
            // is the day after it. Calendar.set accepts a day of zero or less and moves back into
            // the previous month: on the 3rd, a week start of -3 becomes the 27th of a 30-day
            // month.
            if (lineDateSize == 7){
                 starDay = calendar.get(Calendar.DATE) - 6;
                 endDay = calendar.get(Calendar.DATE) - 5;
            }else {
                 starDay = calendar.get(Calendar.DATE) - 29;
                 endDay = calendar.get(Calendar.DATE) - 28;
            }

            calendar.set(Calendar.DATE,starDay);
            calendar7.set(Calendar.DATE,endDay);

            String str = mformatMouth.format(calendar.getTime());
            String str7 = mformatMouth.format(calendar7.getTime());

            String strDay = mformatDay.format(calendar.getTime());
            int intCurrentDay = Integer.parseInt(strDay);

            // The month part is cut from the "M/dd" text before the slash, for both the start day
            // and the day after it.
            String strMouth = str.substring(0, str.indexOf("/"));
            String strMouth7 = str7.substring(0, str7.indexOf("/"));

            int intCurrentMouth = Integer.parseInt(strMouth);

            int intCurrentStartDay = Integer.parseInt(strDay);


            // True when the start day and the next day fall in different months, which means the
            // start day is the last day of its month.
            boolean isYearChange = true;
            if(strMouth.equals(strMouth7)){
                isYearChange = false;
            }else{
                isYearChange = true;
            }
            // The counter starts one below the start day because each pass increments it before
            // use.
            intCurrentDay = intCurrentDay - 1;
            for(int i=0; i<lineDateSize; i++){

                intCurrentDay++;
                if(i==0){
                    // Only the first label names the month: the month number, the localised month
                    // word and the day on a Chinese system, otherwise a short month name from
                    // DateUtils.
                    if(LanguageUtils.isChinseSystem(this)){
                        xValues.add(intCurrentMouth + getResources().getString(R.string.mx_chat_health_my_home_page_month) + intCurrentDay);
                    }else{
                        xValues.add(DateUtils.getMonthSortHand(intCurrentMouth));
                    }
                    // In either view, if the start day is the last of its month (next day in
                    // another month), the second label must be 1, so the counter restarts.
                    if(isYearChange){
                        intCurrentDay = 0;
                    }

                }else{
                    xValues.add(intCurrentDay + "");
                    // intCurrentStartDay minus starDay equals the previous month's length when the
                    // range starts in that month, and 0 otherwise, which the counter never
                    // reaches. Example: on the 3rd with a 30-day previous month, start 27 minus -3
                    // is 30, so the labels run 27 (with the month), 28, 29, 30, then reset to 1,
                    // 2, 3.
                    if(intCurrentDay == (intCurrentStartDay-starDay)){
                        intCurrentDay = 0;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<Entry> values = new ArrayList<Entry>();

        // A null or empty list gives a data set with no entries.
        if (lineData != null && lineData.size() != 0) {
            for (int i = 0; i < lineData.size(); i++) {
                int data = lineData.get(i).intValue();
                Entry entry = new Entry(data, i);
                values.add(entry);
            }
        }

        LineDataSet lineDataSet = new LineDataSet(values, null);
        lineDataSet.setLineWidth(1.75f);
        lineDataSet.setCircleSize(2f);
        lineDataSet.setColor(Color.WHITE);
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setValueTextColor(Color.WHITE);

        lineDataSet.setHighlightEnabled(true);
        // Tapping a point still selects it, so the marker view shows, but the highlight line is
        // drawn transparent.
        lineDataSet.setHighLightColor(Color.TRANSPARENT);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.rgb(245,245,245));

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(lineDataSet);

        // without step data the chart gets no x labels
        ArrayList<String> xLabels = (monthlyStepLists == null || monthlyStepLists.size() == 0) ? new ArrayList<String>() : xValues;

        LineData lineData1 = new LineData(xLabels, lineDataSets);
        // Point values are not written on the chart; the marker view and the steps label show them
        // instead.
        lineData1.setDrawValues(false);


        return lineData1;
    }

    /**
     * Shows the last point as the headline count: x index 29 in the month view and index 6 in the
     * week view, the last of seven points.
     */
    private void getCurrentStep( LineData lineData, DateType dateType) {
        ILineDataSet dataSet = lineData.getDataSetByIndex(0);
        if (dateType == DateType.MONTH) {
            int currentDayStep = (int) dataSet.getYValForXIndex(29);
            String currentStrDayStep = ""+currentDayStep;
            mTvSteps.setText(currentStrDayStep);
        }else{
            int currentDayStep1 = (int) dataSet.getYValForXIndex(6);
            String currentStrDayStep1 = ""+currentDayStep1;
            mTvSteps.setText(currentStrDayStep1);
        }
    }

    private void selectImageFromCamera() {
        // Marks the pick as from the camera, so cancelling the crop afterwards does not reopen the
        // album.
        isSelectImage = false;
        // Without mounted external storage nothing starts, and no new target file is made.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        ready();
        // The target path is stored in MXContext, and onActivityResult reads it back from there to
        // find the captured image.
        MXContext.getInstance().saveConversationPicPath(targetFile.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size photo straight into the target file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(targetFile));
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Starts the in-app gallery for one image; the chosen path comes back in the "single_path"
     * extra and is handled under REQUEST_CODE_IMAGE_PIC.
     */
    public void selectImageFromAlbum(boolean isSingle) {
        isSelectImage = true;
        ready();
        // The album's own file is not used as the target: the rotated copy is written to this
        // saved path and cropped there.
        MXContext.getInstance().saveConversationPicPath(targetFile.getAbsolutePath());
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("is_multi_select", false);
        intent.putExtra("MX_NO_IMAGEEDIT", true);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_PIC);
    }


    /**
     * Replaces the working file with a new empty one in the kit cache root, named by the current
     * time in milliseconds, and deletes the previous one. When storage is not mounted it leaves
     * targetFile unchanged.
     */
    public void ready() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        if (targetFile != null) {
            targetFile.delete();
        }
        targetFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(), System.currentTimeMillis() + "");
        try {
            targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of a cover change: decodes the cropped file, uploads it and only after the server
     * accepts it shows the new cover and its blurred copy. A bitmap that fails to decode stops the
     * flow without uploading.
     */
    public void selectedImagePath(final String path) {
        ImageLoader.getInstance().loadImageAsync(this, "file://" + path, Bitmap.class)
                .doOnNext(new Consumer<Bitmap>() {
                    @Override
                    public void accept(final Bitmap bitmap) throws Exception {
                        if (bitmap == null) {
                            return;
                        }
                        HealthService healthService = new HealthService();
                        healthService.uploadMainPageBg(path, new WBViewCallBack(MainPageActivity.this, true, getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                            @Override
                            public void success(Object data) {
                                mIvOrginView.setImageBitmap(bitmap);
                                Bitmap blurBitmap = CustomBlurBitmap.toBlur(bitmap, 10);
                                mIvBlurView.setImageBitmap(blurBitmap);
                                ToastUtils.toast(getString(R.string.mx_tip_handle_success), ToastUtils.ToastType.SUCCESS);
                            }

                            @Override
                            public void failure(MXError error) {
                                // On a failed upload the decoded bitmap is not shown anywhere, so
                                // it is recycled before the default failure handling runs.
                                bitmap.recycle();
                                super.failure(error);
                            }
                        });
                    }
                }).subscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results of the three request codes go through the pipeline; the path is
        // read from MXContext because the camera result carries no file name.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PICTURE || requestCode == REQUEST_CODE_IMAGE_PIC || requestCode == REQUEST_CODE_CROP) {
                final String path = MXContext.getInstance().getConversationPicPath();
                if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
                    isSelectImage = false;
                    ImageLoader.getInstance().loadImageAsync(this, "file://" + path, Bitmap.class)
                            .doOnNext(new Consumer<Bitmap>() {
                                @Override
                                public void accept(final Bitmap bitmap) throws Exception {
                                    if (bitmap == null) {
                                        return;
                                    }
                                    // Rotates the photo by the degree ImageUtil reports for the
                                    // file, writes it back over the same file, and crops it square
                                    // in place, so the crop result reuses this path.
                                    int degree = ImageUtil.getBitmapDegree(path);
                                    Bitmap tBitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                    ImageUtil.compressBmpToFile(tBitmap, path);
                                    Crop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(path))).asSquare().start(MainPageActivity.this);
                                }
                            }).subscribe();
                }
                if (requestCode == REQUEST_CODE_IMAGE_PIC) {
                    // The gallery returns the chosen file in "single_path"; an empty or missing
                    // path ends the pick with nothing shown.
                    String filePath = data.getStringExtra("single_path");
                    if (filePath != null && !"".equals(filePath)) {
                        isSelectImage = true;
                        final String sourcePath = filePath;
                        ImageLoader.getInstance().loadImageAsync(this, "file://" + sourcePath, Bitmap.class)
                                .doOnNext(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(final Bitmap bitmap) throws Exception {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        int degree = ImageUtil.getBitmapDegree(sourcePath);
                                        Bitmap tBitmap = ImageUtil.rotateBitmapByDegree(bitmap, degree);
                                        // The rotated, compressed copy is written to the saved
                                        // target path and cropped there, leaving the album file
                                        // untouched.
                                        ImageUtil.compressBmpToFile(tBitmap, path);

                                        Crop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(path))).asSquare().start(MainPageActivity.this);
                                    }
                                }).subscribe();
                    }
                }

                // A finished crop has overwritten the saved path, so that path is uploaded as the
                // new cover.
                if (requestCode == REQUEST_CODE_CROP) {
                    selectedImagePath(path);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling the crop of an album pick reopens the album so another image can be
            // chosen; a cancelled camera crop just ends.
            if (requestCode == REQUEST_CODE_CROP) {
                if (isSelectImage) {
                    selectImageFromAlbum(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes the header height as half the new screen height, so after a rotation the
        // header matches the new orientation; the width follows the screen as well.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenHeight = localDisplayMetrics.heightPixels;
        int mScreenWidth = localDisplayMetrics.widthPixels;
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight / 2);
        mScrollView.setHeaderLayoutParams(localObject);
    }

}
