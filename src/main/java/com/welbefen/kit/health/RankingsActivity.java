/*
 * Shows a daily step-count leaderboard. On creation it reads an optional JSON extra that sets the
 * date and a mode ("like" or "ranking"), and asks HealthService.getRankingPoly for that date's
 * data. It parses the reply into the user's own entry, a list of people who liked the user and the
 * ranked list, inflates one row per person into three layouts, and puts the first-ranked person's
 * cover image and avatar in a zoomable header. The fields type, dateParam and the two message
 * objects set in handleIntent steer both the request and the later rendering. Scroll callbacks
 * fade the sharp cover image and shrink, then fade, the first-place badge, and thumb taps on other
 * people's rows post a like and update that row in place.
 */
package com.welbefen.kit.health;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.health.bean.HealthPeoplePO;
import com.welbefen.kit.health.bean.HealthPraiseMsgPo;
import com.welbefen.kit.health.bean.HealthRankingMsgPO;
import com.welbefen.kit.health.http.HealthService;
import com.welbefen.kit.health.setting.HealthSettingActivity;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.health.utils.StringUtils;
import com.welbefen.kit.health.view.CustomBlurBitmap;
import com.welbefen.kit.health.view.PullToZoomScrollViewEx;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 排行榜
 */

public class RankingsActivity extends BaseActivity implements PullToZoomScrollViewEx.OnScrollViewChangedListener {

    /**
     * Height of every inflated row in dp, converted with WindowUtils.dip2px each time a row is
     * added to its layout.
     */
    private final int          item_h         = 75;// dp

    private ImageButton        leftBack;
    private TextView           headerTitle;
    private ImageButton        rightButton;
    private PullToZoomScrollViewEx scrollViewEx;
    private ImageView coverImg;
    private ImageView ivOrginView;

    private LinearLayout firstLayout;
    private TextView firstText;
    private ImageView firstAvatal;
    private ProgressBar firstLoading;

    private LinearLayout oneselfLayout;
    private LinearLayout praiseLayout;
    private LinearLayout rankingsLayout;

    private RelativeLayout top100Img;

    /**
     * Glide options shared by every avatar load: placeholder and error both show the default
     * avatar, source data is disk cached, and RoundedCorners(200) rounds the image.
     */
    private RequestOptions     options;

    private HealthService      service;

    private MXAppInfo          mxAppInfo;
    private String             params;
    /**
     * Mode taken from the intent JSON: "like", "ranking" or anything else. It is null when there
     * is no extra or it fails to parse, and getRankingData, parserPraise, fillOneselfView and
     * fillRankingView all branch on it.
     */
    private String type;
    /**
     * Divisor for the scroll ratio. At full scroll the ratio 1 becomes 1/8 = 0.125, which is
     * exactly the threshold onInternalScrollChanged uses to switch from scaling to fading.
     */
    private final float scale_min = 8;
    /**
     * The header is the screen height divided by this, and both move distances come from further
     * divisions by it.
     */
    private final int times = 3;
    /**
     * Header height in pixels, screen height / times with integer division, e.g. 1920 / 3 = 640.
     */
    private int  coverImgH;
    /**
     * Scroll offset where the scale phase ends: coverImgH minus a third of it, e.g. 640 - 213 =
     * 427.
     */
    private float move_scale_distance;
    /**
     * Scroll span over which the badge fades once scaling ends: a third of coverImgH minus a
     * ninth, e.g. 213 - 71 = 142, so fading runs from t = 427 to t = 569.
     */
    private float move_alpha_distance;
    /**
     * 大拇指数据类
     */
    private HealthPraiseMsgPo healthPraiseMsgPo;

    /**
     * 排名数据类
     */
    private HealthRankingMsgPO healthRankingMsgPO;

    /**
     * Filled only by parserRanking and never cleared. Server order is kept, and fillFirstView
     * treats element 0 as first place.
     */
    private List<HealthPeoplePO> rankingsList = new ArrayList<>();
    /**
     * Filled by parserPraise only in "like" mode; an empty list hides praiseLayout.
     */
    private List<HealthPeoplePO> praiseList = new ArrayList<>();
    /**
     * The current user's own entry, filled from the reply's "me" object and back-filled from the
     * current user in fillOneselfView when it has no user name.
     */
    private HealthPeoplePO oneSelf = new HealthPeoplePO();

    /**
     * Date in yyyy-MM-dd form sent with the ranking and like requests and passed to
     * HealthPraiseActivity; taken from the intent message or set to today.
     */
    private String dateParam;

    /**
     * Starts this screen with only the JSON extra, so mxAppInfo stays null and the settings button
     * later passes null on.
     */
    public static void startRankingsActivity(Context context, String data) {
        Intent intent = new Intent(context, RankingsActivity.class);
        // Empty or null data adds no extra, so handleIntent falls back to today's date with no
        // mode.
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("ranking_param",data);
        }
        context.startActivity(intent);
    }


    /**
     * Same as the two-argument form but also carries MXAppInfo under "health_mx_app_info"; both
     * keys must stay in step with what handleIntent reads.
     */
    public static void startRankingsActivity(Context context, String data, MXAppInfo info) {
        Intent intent = new Intent(context, RankingsActivity.class);
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("ranking_param",data);
        }
        if (info != null) {
            intent.putExtra("health_mx_app_info",info);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_health_rankings);

        // Built before any row exists, since every row and the first-place avatar pass these
        // options to ImageLoader.
        options = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.mx_default_icon_avatar)
                .placeholder(R.drawable.mx_default_icon_avatar)
                .transform(new RoundedCorners(200));

        // Must run before getRankingData, which reads dateParam, type and the message objects set
        // here.
        handleIntent();


        service = new HealthService();
        // View lookups come first because loadViewForCode uses scrollViewEx and setOnListener uses
        // the header buttons.
        findViewById();
        loadViewForCode();
        setOnListener();
        // Issued last, once oneselfLayout, praiseLayout, rankingsLayout and top100Img exist for
        // the response callback to fill.
        getRankingData();
    }

    /**
     * Decodes the "ranking_param" JSON into the mode and date. In "like" mode the liker's details
     * go into healthPraiseMsgPo and the date comes from "like_date". In "ranking" mode rank,
     * champion, date and step go into healthRankingMsgPO, e.g.
     * {"type":"ranking","ranking":3,"step":8000,...} uses its "date" field. Any other type, a
     * parse failure or a missing extra leaves dateParam as today.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        mxAppInfo = (MXAppInfo) intent.getSerializableExtra("health_mx_app_info");

        params = getIntent().getStringExtra("ranking_param");
        if (!TextUtils.isEmpty(params)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = JSONObject.parseObject(params);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            // A parse failure is only logged: jsonObject stays null, type becomes null and the
            // last else branch picks today, so the branches that read jsonObject never see null.
            type = jsonObject != null ? jsonObject.getString("type") : null;

            if (TextUtils.equals("like",type)) {
                healthPraiseMsgPo = new HealthPraiseMsgPo();
                healthPraiseMsgPo.setLike_username(jsonObject.getString("like_username"));
                healthPraiseMsgPo.setLike_avatar(jsonObject.getString("like_avatar"));
                healthPraiseMsgPo.setLike_userid(jsonObject.getInteger("like_userid"));
                healthPraiseMsgPo.setDate(jsonObject.getString("like_date"));

                // Null when "like_date" is absent; getRankingData then falls back to today.
                dateParam = healthPraiseMsgPo.getDate();
            }else if (TextUtils.equals("ranking",type)){
                healthRankingMsgPO = new HealthRankingMsgPO();
                healthRankingMsgPO.setRanking(jsonObject.getInteger("ranking"));
                healthRankingMsgPO.setChampion_avatar(jsonObject.getString("champion_avatar"));
                healthRankingMsgPO.setChampion_userid(jsonObject.getInteger("champion_userid"));
                healthRankingMsgPO.setDate(jsonObject.getString("date"));
                healthRankingMsgPO.setStep(jsonObject.getInteger("step"));

                dateParam = healthRankingMsgPO.getDate();
            }else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                dateParam = DateUtils.getCurDateTime(formatter);
            }

        }else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            dateParam = DateUtils.getCurDateTime(formatter);
        }
    }

    /**
     * Binds the header bar and the first-place badge from R.layout.mx_health_rankings itself, not
     * from the views inflated later in loadViewForCode.
     */
    private void findViewById() {
        leftBack = (ImageButton) findViewById(R.id.mx_health_header_left);
        headerTitle = (TextView) findViewById(R.id.mx_health_header_title);
        rightButton = (ImageButton) findViewById(R.id.mx_health_header_right);
        scrollViewEx = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        firstLayout = (LinearLayout) findViewById(R.id.mx_health_first);
        firstAvatal = (ImageView) findViewById(R.id.mx_health_first_avatar);
        firstText = (TextView) findViewById(R.id.mx_health_first_text);
        firstLoading = (ProgressBar) findViewById(R.id.mx_health_first_loading);

        headerTitle.setText(R.string.mx_health_app_rankings);
        // The right button opens the health settings screen; its listener is set in setOnListener.
        rightButton.setVisibility(View.VISIBLE);
    }

    private void setOnListener() {
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthSettingActivity.startHealthSettingActivity(RankingsActivity.this,mxAppInfo,null);
            }
        });
    }

    /**
     * Inflates the zoomable header and the scrolling content, hands both to scrollViewEx, binds
     * the row containers and cover images, and registers this activity for scroll callbacks. It
     * then sizes the header to full screen width by a third of the height and derives the scroll
     * distances, e.g. a 1080 x 1920 screen gives a 1080 x 640 header.
     */
    private void loadViewForCode(){
        View scrollHeaderView = View.inflate(this, R.layout.mx_health_main_page_zoom_view, null);
        View contentView = View.inflate(this, R.layout.mx_health_rankings_content_layout, null);

        scrollViewEx.setZoomView(scrollHeaderView);
        scrollViewEx.setScrollContentView(contentView);

        oneselfLayout = (LinearLayout) contentView.findViewById(R.id.mx_health_oneself_layout);
        praiseLayout = (LinearLayout) contentView.findViewById(R.id.mx_health_parise_layout);
        rankingsLayout = (LinearLayout) contentView.findViewById(R.id.mx_health_rankings_layout);
        top100Img  = (RelativeLayout) contentView.findViewById(R.id.mx_health_top_100_img);


        // Looked up through getZoomView after setZoomView, so both images come from the inflated
        // header view.
        coverImg = (ImageView) scrollViewEx.getZoomView().findViewById(R.id.activity_main_blur_img);
        ivOrginView = (ImageView) scrollViewEx.getZoomView().findViewById(R.id.activity_main_origin_img);

        PullToZoomScrollViewEx.InternalScrollView mulScrollView = (PullToZoomScrollViewEx.InternalScrollView) scrollViewEx.getPullRootView();
        // Scroll events from the inner scroll view arrive in onInternalScrollChanged.
        mulScrollView.setOnScrollViewChangedListener(RankingsActivity.this);

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        coverImgH = screenHeight / times;
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(screenWidth, coverImgH);
        scrollViewEx.setHeaderLayoutParams(localObject);
        scrollViewEx.setParallax(false);
        // The division is done on ints before the float is stored, so it is truncated: coverImgH
        // 640 gives 213 - 71 = 142, not 142.2.
        move_alpha_distance = (coverImgH / times) - (coverImgH / times / times);
        move_scale_distance = coverImgH - (coverImgH / times);
    }


    /**
     * Loads the first-place user's cover image. When it arrives, a blurred copy made by
     * CustomBlurBitmap.toBlur with 10 goes into coverImg, and the untouched drawable goes into
     * ivOrginView, whose alpha onInternalScrollChanged lowers as the page scrolls.
     */
    private void getCoverImg(String imgUrl) {
        ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(imgUrl), coverImg, new ImageLoadingListener.Impl() {
            @Override
            public void onLoadCompleted(ImageView view, Drawable drawable) {
                // Assumes the loader hands back a BitmapDrawable; any other drawable type makes
                // this cast throw.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap original = bitmapDrawable.getBitmap();
                Bitmap blurredBitmap = CustomBlurBitmap.toBlur(original, 10);
                coverImg.setImageBitmap(blurredBitmap);

                ivOrginView.setImageDrawable(drawable);
            }
        });
    }


    /**
     * Sends the ranking request for dateParam and, on success, parses the reply and fills every
     * section. The locally stored step count is sent only when it was saved today and dateParam is
     * today. "like" mode adds the liker's id and "ranking" mode sets the ranking flag.
     */
    private void getRankingData() {
        if (TextUtils.isEmpty(dateParam)){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            dateParam = DateUtils.getCurDateTime(formatter);
        }

        SpUtils spUtils = new SpUtils(this);

        MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
        long userId = 0;
        if (currentUser != null) {
            userId = currentUser.getId();
        }

        // Stored per user under the key prefix plus the user id; with no signed-in user the id
        // stays 0 and that suffix is used.
        String stepStr = spUtils.getString("health_sp_today_step"+userId,StringUtils.getDefaultVal());

        // Element 0 is read as the day the count was saved and element 1 as the step count.
        String[] strings = StringUtils.handleSpValue(stepStr);
        String today = strings[0];
        String healthStep = strings[1];

        // A count saved on another day is dropped so it is not sent as today's steps.
        if (!TextUtils.equals(today,DateUtils.getcurrentDay())){
            healthStep = null;
        }

        String like_userid = null;
        boolean ranking = false;
        if (TextUtils.equals("like",type)) {
            // healthPraiseMsgPo is non-null here because handleIntent creates it whenever type is
            // "like".
            like_userid = String.valueOf(healthPraiseMsgPo.getLike_userid());
        }else if (TextUtils.equals("ranking",type)){
            ranking = true;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = DateUtils.getCurDateTime(simpleDateFormat);
        // Viewing any date other than today also drops the local count, since it only describes
        // today.
        if (!TextUtils.equals(dateParam,date)) {
            healthStep = null;
        }

        // Spinner on the first-place badge, hidden again on both success and failure.
        firstLoading.setVisibility(View.VISIBLE);

        service.getRankingPoly(dateParam, healthStep, like_userid, ranking, new WBViewCallBack(this) {
            @Override
            public void success(Object object) {
                super.success(object);
                firstLoading.setVisibility(View.GONE);
                // A null reply leaves the lists empty and top100Img hidden.
                if (object == null) {
                    return;
                }

                top100Img.setVisibility(View.VISIBLE);

                JSONObject jsonObject = (JSONObject) object;
                // All parsing finishes before any filling, and fillOneselfView must precede
                // fillFirstView because it may back-fill the oneSelf name that fillFirstView
                // compares against. Rows are only appended and the lists are never cleared, so a
                // second successful call would add a second set of rows.
                parserHealthPeoplePo(oneSelf, jsonObject.getJSONObject("me"));
                parserPraise(jsonObject.getJSONArray("like_me"));
                parserRanking(jsonObject.getJSONArray("ranking"));

                fillOneselfView();
                fillPraiseView();
                fillRankingView();
                fillFirstView();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                firstLoading.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Renders one row for the current user into oneselfLayout. The number column is hidden, the
     * rank text shows only for a non-zero ranking, and the thumb is selected when the user has any
     * likes. Steps above 9999 use the bigger-text color, so 10000 does and 9999 does not. Tapping
     * the thumb area opens HealthPraiseActivity for dateParam, and tapping the row opens the
     * user's page.
     */
    private void fillOneselfView() {
        // An empty name means "me" was missing or had no name, so avatar, name and id come from
        // the current user instead.
        if (TextUtils.isEmpty(oneSelf.getUser_name())) {
            MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
            if (currentUser != null) {
                oneSelf.setAvatar_url(currentUser.getAvatarUrl());
                oneSelf.setUser_name(currentUser.getName());
                oneSelf.setUser_id(currentUser.getId());
            }
        }

        View itemView = View.inflate(this, R.layout.mx_health_rankings_item, null);
        TextView numText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_num);
        ImageView iconImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_avatar);
        TextView nameText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_name);
        TextView rankText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_rank_num);
        LinearLayout praiseLayout = (LinearLayout) itemView.findViewById(R.id.mx_health_rankings_item_praise_layout);
        TextView praiseText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_praise_num);
        ImageView praiseImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_praise_img);
        TextView stepText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_step_count);

        // The tags carry the person to the click handlers; openMainPage reads the row's tag.
        praiseImg.setTag(oneSelf);
        itemView.setTag(oneSelf);

        numText.setVisibility(View.INVISIBLE);

        ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(oneSelf.getAvatar_url()),
                iconImg, options);

        nameText.setText(oneSelf.getUser_name());

        if (oneSelf.getRanking() == 0) {
            rankText.setVisibility(View.GONE);
        }else {
            rankText.setVisibility(View.VISIBLE);
            rankText.setText(String.format(getString(R.string.mx_health_ranking_num),oneSelf.getRanking()));
        }

        praiseText.setText(String.valueOf(oneSelf.getLike_count()));
        if (oneSelf.getLike_count() > 0) {
            praiseImg.setSelected(true);
        }else {
            praiseImg.setSelected(false);
        }

        if (oneSelf.getStep_count() > 9999) {
            stepText.setTextColor(getResources().getColor(R.color.mx_health_bigger_text_color));
        }else {
            stepText.setTextColor(getResources().getColor(R.color.mx_health_smaller_text_color));

        }
        stepText.setText(String.valueOf(oneSelf.getStep_count()));

        oneselfLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                WindowUtils.dip2px(this, item_h)));
        // In "ranking" mode the rank and step from the intent message replace the server values.
        // This runs after the visibility check above, so a server ranking of 0 keeps the rank text
        // hidden even though its text is set.
        if (TextUtils.equals("ranking",type)) {
            rankText.setText(String.format(getString(R.string.mx_health_ranking_num),healthRankingMsgPO.getRanking()));
            stepText.setText(String.valueOf(healthRankingMsgPO.getStep()));
        }


        praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开大拇指页面
                HealthPraiseActivity.startHealthPraiseActivity(RankingsActivity.this,dateParam);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开个人主页
                openMainPage(v);
            }
        });

    }

    /**
     * Renders one row per person in praiseList into praiseLayout and hides the whole section when
     * the list is empty. Unlike the own row, the thumb shows whether the current user has liked
     * that person (has_like). Tapping it calls praisePeople with this row's thumb and count views.
     */
    private void fillPraiseView() {
        if (praiseList.size() == 0) {
            praiseLayout.setVisibility(View.GONE);
        }else {
            praiseLayout.setVisibility(View.VISIBLE);
        }



        for (HealthPeoplePO praisePOPeoplePO: praiseList) {
            View itemView = View.inflate(this, R.layout.mx_health_rankings_item, null);
            TextView numText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_num);
            ImageView iconImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_avatar);
            TextView nameText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_name);
            TextView rankText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_rank_num);
            // Named praiseLayouts to keep it apart from the praiseLayout field that receives the
            // rows.
            LinearLayout praiseLayouts = (LinearLayout) itemView.findViewById(R.id.mx_health_rankings_item_praise_layout);
            final TextView praiseText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_praise_num);
            final ImageView praiseImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_praise_img);
            TextView stepText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_step_count);

            praiseImg.setTag(praisePOPeoplePO);
            itemView.setTag(praisePOPeoplePO);

            numText.setVisibility(View.INVISIBLE);

            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(praisePOPeoplePO.getAvatar_url()),
                    iconImg, options);
            nameText.setText(praisePOPeoplePO.getUser_name());

            if (praisePOPeoplePO.getRanking() == 0) {
                rankText.setVisibility(View.GONE);
            }else {
                rankText.setVisibility(View.VISIBLE);
                rankText.setText(String.format(getString(R.string.mx_health_ranking_num),praisePOPeoplePO.getRanking()));
            }

            praiseText.setText(String.valueOf(praisePOPeoplePO.getLike_count()));
            if (praisePOPeoplePO.isHas_like()) {
                praiseImg.setSelected(true);
            }else {
                praiseImg.setSelected(false);
            }
            if (praisePOPeoplePO.getStep_count() > 9999) {
                stepText.setTextColor(getResources().getColor(R.color.mx_health_bigger_text_color));
            }else {
                stepText.setTextColor(getResources().getColor(R.color.mx_health_smaller_text_color));

            }
            stepText.setText(String.valueOf(praisePOPeoplePO.getStep_count()));

            praiseLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowUtils.dip2px(this, item_h)));

            praiseLayouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞
                    praisePeople(praiseImg,praiseText);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开个人主页
                    openMainPage(v);
                }
            });
        }

    }

    /**
     * Renders every entry of rankingsList into rankingsLayout in list order, with the server
     * ranking in the number column and the rank text hidden. On the current user's own row the
     * thumb is selected when like_count > 0. On other rows, or when there is no current user, it
     * follows has_like.
     */
    private void fillRankingView() {

        for (HealthPeoplePO rankingPOPeoplePO: rankingsList) {
            View itemView = View.inflate(this, R.layout.mx_health_rankings_item, null);
            TextView numText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_num);
            ImageView iconImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_avatar);
            TextView nameText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_name);
            TextView rankText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_rank_num);
            LinearLayout praiseLayouts = (LinearLayout) itemView.findViewById(R.id.mx_health_rankings_item_praise_layout);
            final TextView praiseText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_praise_num);
            final ImageView praiseImg = (ImageView) itemView.findViewById(R.id.mx_health_rankings_item_praise_img);
            TextView stepText = (TextView) itemView.findViewById(R.id.mx_health_rankings_item_step_count);

            praiseImg.setTag(rankingPOPeoplePO);
            itemView.setTag(rankingPOPeoplePO);

            numText.setVisibility(View.VISIBLE);
            numText.setText(String.valueOf(rankingPOPeoplePO.getRanking()));

            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(rankingPOPeoplePO.getAvatar_url()),
                    iconImg, options);
            nameText.setText(rankingPOPeoplePO.getUser_name());

            rankText.setVisibility(View.GONE);

            praiseText.setText(String.valueOf(rankingPOPeoplePO.getLike_count()));

            // Fetched once per row and reused below to spot the current user's own row in
            // "ranking" mode.
            MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
            if (currentUser != null) {
                if (rankingPOPeoplePO.getUser_id() == currentUser.getId()) {
                    if (rankingPOPeoplePO.getLike_count() > 0) {
                        praiseImg.setSelected(true);
                    }else {
                        praiseImg.setSelected(false);
                    }
                }else {
                    if (rankingPOPeoplePO.isHas_like()) {
                        praiseImg.setSelected(true);
                    }else {
                        praiseImg.setSelected(false);
                    }
                }
            }else {
                if (rankingPOPeoplePO.isHas_like()) {
                    praiseImg.setSelected(true);
                }else {
                    praiseImg.setSelected(false);
                }
            }

            if (rankingPOPeoplePO.getStep_count() > 9999) {
                stepText.setTextColor(getResources().getColor(R.color.mx_health_bigger_text_color));
            }else {
                stepText.setTextColor(getResources().getColor(R.color.mx_health_smaller_text_color));

            }
            stepText.setText(String.valueOf(rankingPOPeoplePO.getStep_count()));

            rankingsLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowUtils.dip2px(this, item_h)));

            praiseLayouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞
                    praisePeople(praiseImg,praiseText);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开个人主页
                    openMainPage(v);
                }
            });

            // In "ranking" mode the current user's own row shows the step count from the intent
            // message instead of the server's.
            if (TextUtils.equals("ranking",type)) {
                if (currentUser != null) {
                    if (rankingPOPeoplePO.getUser_id() == currentUser.getId()) {
                        stepText.setText(String.valueOf(healthRankingMsgPO.getStep()));
                    }
                }
            }
        }

    }


    /**
     * Fills the header from the first entry of rankingsList: its cover through getCoverImg, its
     * avatar in the badge, and a caption. The caption uses the self text when that entry's user
     * name equals oneSelf's name and otherwise formats the name into mx_health_first_text. With an
     * empty list nothing is set, so the badge keeps no avatar or caption.
     */
    private void fillFirstView(){
        if (rankingsList.size() > 0) {
            getCoverImg(rankingsList.get(0).getImage_url());
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(rankingsList.get(0).getAvatar_url()),
                    firstAvatal, options);

            String rankingName = rankingsList.get(0).getUser_name();
            if (!TextUtils.isEmpty(oneSelf.getUser_name()) && oneSelf.getUser_name().equals(rankingName)) {
                //是自己
                firstText.setText(getString(R.string.mx_chat_health_my_home_take_cover_me));
            }else {
                //不是自己
                firstText.setText(String.format(getString(R.string.mx_health_first_text),rankingName));
            }
        }
    }


    /**
     * Adds one person per array element to praiseList, but only in "like" mode. In any other mode,
     * or for a null or empty array, praiseList stays empty and fillPraiseView hides its section.
     */
    private void parserPraise(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        if (!TextUtils.equals("like",type) ||jsonArray.size() == 0) {
            return;
        }

        HealthPeoplePO healthPeoplePO = null;
        for (int i = 0;i<jsonArray.size();i++) {
            healthPeoplePO = new HealthPeoplePO();
            parserHealthPeoplePo(healthPeoplePO,jsonArray.getJSONObject(i));
            praiseList.add(healthPeoplePO);
        }
    }


    /**
     * Adds one person per element to rankingsList in array order; a null array adds nothing.
     */
    private void parserRanking(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }

        HealthPeoplePO onePo = null;
        for (int i = 0;i<jsonArray.size();i++) {
            onePo = new HealthPeoplePO();
            parserHealthPeoplePo(onePo,jsonArray.getJSONObject(i));
            rankingsList.add(onePo);
        }
    }

    /**
     * Copies the ten known keys from one JSON object into the given person. Any exception,
     * including one from a null jSONObject, is logged and stops at that field, so earlier fields
     * keep their new values and later ones keep their old ones. A null target returns without
     * reading.
     */
    private void parserHealthPeoplePo(HealthPeoplePO healthPeoplePO, JSONObject jSONObject){
        if (healthPeoplePO == null) {
            return;
        }

        try {
            healthPeoplePO.setAccount_id(jSONObject.getInteger("account_id"));
            healthPeoplePO.setUser_name(jSONObject.getString("user_name"));
            healthPeoplePO.setStep_count(jSONObject.getInteger("step_count"));
            healthPeoplePO.setLike_count(jSONObject.getInteger("like_count"));
            healthPeoplePO.setRunning_date(jSONObject.getString("running_date"));
            healthPeoplePO.setAvatar_url(jSONObject.getString("avatar_url"));
            healthPeoplePO.setHas_like(jSONObject.getBoolean("has_like"));
            healthPeoplePO.setImage_url(jSONObject.getString("image_url"));
            healthPeoplePO.setUser_id(jSONObject.getInteger("user_id"));
            healthPeoplePO.setRanking(jSONObject.getInteger("ranking"));
        }catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }

    }

    /**
     * Handles a thumb tap, taking the person from the thumb's tag set when the row was built. With
     * no signed-in user nothing happens, and on the user's own row it opens HealthPraiseActivity.
     * On someone else's row it posts a like only if not already liked, so a later tap on a liked
     * row does nothing.
     */
    private void praisePeople(final ImageView praiseImg, final TextView praiseText) {
        final HealthPeoplePO po = (HealthPeoplePO) praiseImg.getTag();
        MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
        if (currentUser == null) {
            return;
        }

        if (currentUser.getId() == po.getUser_id()) {
            HealthPraiseActivity.startHealthPraiseActivity(this,dateParam);
        }else {
            if (!po.isHas_like()) {
                // Set before the request so repeated taps while it is in flight do not post again;
                // failure resets both this flag and the thumb.
                po.setHas_like(true);
                service.postPraisePeople(po.getUser_id(), dateParam, new WBViewCallBack(this) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        if (object == null) {
                            return;
                        }

                        JSONObject jsonObject = (JSONObject) object;
                        String peoplePraisedNum = jsonObject.getString("like_count");
                        praiseImg.setSelected(true);
                        // Shows the server's new like_count rather than the old value plus one.
                        praiseText.setText(peoplePraisedNum);
                        po.setHas_like(true);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        po.setHas_like(false);
                        praiseImg.setSelected(false);
                    }
                });
            }
        }

    }

    /**
     * Opens the tapped row's person page and flags the champion when that person's ranking is
     * exactly 1.
     */
    private void openMainPage(View view){
        HealthPeoplePO healthPeoplePO = (HealthPeoplePO) view.getTag();
        boolean ranking = false;
        if (healthPeoplePO.getRanking() == 1) {
            ranking = true;
        }
        MainPageActivity.startMainPageActivity(RankingsActivity.this,
                healthPeoplePO.getUser_id(), healthPeoplePO.getUser_name(),ranking);
    }



    /**
     * 缩放动画
     */
    private void scaleAnim(float old_x ,float new_x, float old_y, float new_y){
        // Scales the badge around its centre from the previous to the new factor over 100 ms;
        // setFillAfter keeps the end scale once it finishes.
        ScaleAnimation anim= new ScaleAnimation(old_x, new_x, old_y, new_y,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        anim.setDuration(100);
        anim.setFillAfter(true);
        firstLayout.startAnimation(anim);
    }

    /**
     * 透明度动画
     */
    private void alphaAnim(float old_alpha, float new_alpha){
        // Both this and scaleAnim call startAnimation on firstLayout, so the most recent call's
        // animation is the one whose end state is kept.
        AlphaAnimation anim= new AlphaAnimation(old_alpha, new_alpha);
        anim.setDuration(100);
        anim.setFillAfter(true);
        firstLayout.startAnimation(anim);
    }
    /**
     * Last and current values for each animation, so each scroll step starts where the previous
     * one ended; all begin at 1, full opacity and full size.
     */
    private float alphaLast = 1;
    private float alphaThis = 1;
    private float xLast = 1f;
    private float xThis = 1f;
    private float yLast = 1f;
    private float yThis = 1f;

    /**
     * Maps the scroll offset t to the header effects. ratio is t / move_scale_distance capped at
     * 1, and ivOrginView's alpha falls from 255 to 0 over that range. Below the cap the badge
     * scales to 1 - ratio/8. At the cap ratio/8 is exactly 0.125, and the badge fades to 1 - (t -
     * move_scale_distance) / move_alpha_distance instead. xThis and yThis are updated in both
     * branches.
     */
    @Override
    public void onInternalScrollChanged(int l, int t, int oldl, int oldt) {
        double ratio = t < move_scale_distance ? (double) t/move_scale_distance : 1;
        int alpha = (int) (255 - ratio * 255);
        ivOrginView.setImageAlpha(alpha);

        float scaleRatio = (float) (ratio/scale_min);
        xLast = xThis;
        yLast = yThis;
        xThis = 1-scaleRatio;
        yThis = 1-scaleRatio;
        // With distances 427 and 142: t = 200 gives ratio 0.468, image alpha 135 and scale 0.941.
        // t = 500 gives image alpha 0 and badge alpha 1 - 73/142 = 0.486. The fade value keeps
        // falling past t = 569, where it goes below zero.
        if (scaleRatio >= 0.125f) {
            //透明
            alphaLast = alphaThis;
            alphaThis = 1-(t-move_scale_distance)/move_alpha_distance;
            alphaAnim(alphaLast,alphaThis);

        }else {
            //缩小
            scaleAnim(xLast,xThis,yLast,yThis);
        }
    }

    /**
     * Re-sizes the header to the new screen width and a third of the new height when a
     * configuration change reaches the activity. move_scale_distance and move_alpha_distance keep
     * the values computed in loadViewForCode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        coverImgH = screenHeight / times;
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(screenWidth, coverImgH);
        scrollViewEx.setHeaderLayoutParams(localObject);
    }
}
