/*
 * Shows the circle message feed for the current user identity. It loads message threads from the
 * message service, caches them under a key built from the user and the group (or topic), refreshes
 * them on pull-down, double tap, resume or broadcast, and pages older items in on pull-up.
 * onCreate wires the header views, the swipe layout with its rolling refresh icon, the scroll
 * listener that fades the toolbar colour, and a broadcast receiver, then shows any cached list and
 * starts a refresh. Full loads and refreshes drop messages from groups the user has neither joined
 * nor sees as public, sort the adapter and write the head of the list back to the cache on a
 * background thread. The current group, query type, group pop-up and listeners live in the
 * CircleManager from the UI engine, which this activity attaches to on resume and detaches from on
 * pause; background pictures go from album or camera through a square crop to an upload.
 */
package com.welbefen.kit.ui.circle;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.CirclePopCenter;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.internal.circle.CircleShareSender;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.circle.adapter.MessageAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserGroupCategory;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadStatusPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageArticle;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.common.view.crop.Crop;
import com.welbefen.kit.internal.common.view.dialog.DeleteBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.MessageOptionBottomDialog;
import com.welbefen.kit.internal.common.view.dialog.ShareBottomDialog;
import com.welbefen.kit.internal.common.view.pop.AttachClickPopMenu;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.WBGroupService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.takephoto.app.TakePhotoActivity;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.widget.DoubleClickListener;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXToolBar;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.refresh.OnLoadMoreListener;
import com.welbefen.refresh.OnRefreshListener;
import com.welbefen.refresh.SwipeToLoadLayout;
import com.welbefen.refresh.SwipeTrigger;
import com.welbefen.refresh.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Extends TakePhotoActivity so camera captures come back through takeSuccess. The adapter reports
 * item changes through MessageChangeListener, and the swipe layout calls onRefresh and onLoadMore,
 * all on this one instance.
 */
public class MXCircleActivity extends TakePhotoActivity implements OnRefreshListener,
        MessageChangeListener, OnLoadMoreListener
{
    private static final String TAG = "MXCircleActivity";
    /**
     * Request code for the new-group screen; a RESULT_OK reply carries the group name and selected
     * contacts used to create the group.
     */
    public static final int REQUEST_NEW_GROUP_CODE = 10001;
    /**
     * Request code for the group-change screen; only a RESULT_OK reply with need_reload set causes
     * a reload.
     */
    public static final int REQUEST_CHANGE_GROUP_CODE = 10002;
    /**
     * Handled in onActivityResult together with request codes 0 to 3 as a message-change result
     * that is applied to the listed messages.
     */
    public static final int REQUEST_POST_ERROR = 10003;

    /**
     * Used both to request the camera permission and to match its answer in
     * onRequestPermissionsResult.
     */
    public final static int REQUEST_CODE_CAMERA = 2003;
    /**
     * Request code for the single-image gallery picker; its result is sent on to the square crop.
     */
    private static final int REQUEST_CODE_IMAGE_PIC = 14;

    private CircleHeaderView mCircleHeaderView;
    private DeleteBottomDialog popMenu;
    private ShareBottomDialog sharePopMenu;
    private MessageAdapter adapter;
    private ListView listView;
    private WBMessageService messageService;
    private SwipeToLoadLayout swipeLayout;

    /**
     * Fade distance for the toolbar colour. It stays 200 until the rollView post replaces it with
     * toolbar height minus status bar height in feed mode, and it is the divisor when the fade
     * fraction is computed.
     */
    private int mScrollDistance = 200;

    /**
     * Adapter size captured when load-more starts; the page that comes back is inserted at this
     * index.
     */
    private int currentSize = 0;
    /**
     * Id of the last listed message when load-more starts, or -1 when the list is empty; sent as
     * the older-than bound.
     */
    private int older_than = -1;
    /**
     * Network id of the identity when the screen was built or last switched; onResume compares it
     * with the cached user to detect a network change.
     */
    private int currentNetId = 0;
    /**
     * The one item flagged as new by mergeNewMessage, or null; its flag is cleared when a
     * message-change result arrives.
     */
    private MessagePO markNewMessage = null;
    /**
     * Time of the last handled configuration change, for the one-second debounce in
     * onConfigurationChanged.
     */
    private long lastTimeClick = 0;
    private CircleManager circleManager;
    private ImageView circle_delete;
    private MXToolBar mToolBar;
    private ImageView rollView;

    /**
     * Toolbar height plus roll icon height, known only after layout. Past this drag distance the
     * icon becomes visible and spins on release instead of sliding back.
     */
    private int maxRollTranslationY;
    /**
     * Last icon translation, list translation and icon rotation from a manual drag, reused by the
     * release and reset animations.
     */
    private int lastTranslationY;
    private int lastListViewTranslationY;
    private int lastRotation;
    private UserAccount currentUserInfo;
    private MessageOptionBottomDialog optionPopMenu;

    /**
     * Read once from configuration and passed unchanged to every getMessageList call.
     */
    private boolean disableShowAllReply;

    /**
     * Id of the first listed message at the start of the last default-order refresh.
     */
    private int mFirstMessageId;


    /**
     * Registered in onCreate and unregistered in onDestroy; broadcast receivers run on the main
     * thread, so the branches touch views directly.
     */
    private final BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            if("com.welbefen.forcerefresh".equals(intent.getAction()))
            {
                // Scrolls to the top first so the refreshed head of the list is in view.
                listView.setSelection(0);
                onRefresh();
            }
            else if("com.welbefen.refreshhome".equals(intent.getAction()))
            {
                // 切换圈子中不执行下拉刷新
                if(circleManager != null && circleManager.getSwitchGroup() != null)
                {
                    // A pending switch group is consumed by onResume, which loads that group's
                    // list itself.
                    return;
                }
                else
                {
                    forceRefreshWithAnimation();
                }
            }
            else if("com.welbefen.refreshUserInfo".equals(intent.getAction()))
            {
                // The broadcast means the cached user changed, such as membership or profile, so
                // the copy held here is replaced before anything reads it.
                currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

                CirclePopCenter circlePopCenter = circleManager.getCirclePopCenter();
                if(circlePopCenter != null && circlePopCenter.isShowing())
                {
                    // Dismissed before initMePop rebuilds the pop-up so the open one does not show
                    // the old group list.
                    circlePopCenter.dismiss();
                }
                handleUserInfo();

                // 刷新群组Pop
                initMePop();

                // In the all-groups view the existing items only need to be filtered against the
                // new membership.
                if(circleManager.isCurrentTypeAllGroup())
                {
                    refreshCurrentMessages();
                    return;
                }

                UserAccount user_account = currentUserInfo;
                List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();

                GroupPO currentGroup = circleManager.getCurrentGroup();

                // True when the current group is not in the joined list; a null or empty list
                // counts as not joined.
                if(!(joined_groups != null && !joined_groups.isEmpty() && joined_groups.contains(String.valueOf(currentGroup.getId()))))
                {
                    // A public group stays viewable without membership, so its items are only
                    // filtered.
                    if(currentGroup.isPublic_group())
                    {
                        refreshCurrentMessages();
                    }
                    else
                    {
                        // The user left a private group that is on screen: the list is emptied and
                        // paging turned off so nothing from that group stays visible.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        swipeLayout.setLoadMoreEnabled(false);

                        if(mCircleHeaderView != null)
                        {
                            mCircleHeaderView.showEmptyView(false);
                        }

                        // 无消息view
                        circle_delete.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // Still a member: filter the list, then hand the manager the cached copy of
                    // the group, if one is cached, so group details shown elsewhere are current.
                    refreshCurrentMessages();
                    GroupPO gp = MXCacheManager.getInstance().cachedGroups().get(String.valueOf(currentGroup.getId()));
                    if(gp != null)
                    {
                        circleManager.onGroupupdate(gp);
                    }
                }
            }
            else if(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN.equals(intent.getAction()))
            {
                // Reloads the latest-dynamic badge in the header from the local database.
                handleLatestMessage();
            }
            //局部刷新圈子消息
            else if("com.welbefen.action.CIRCLE_PART_REFRESH".equals(intent.getAction()))
            {
                // Replays an activity result carried inside the broadcast. The -1 defaults match
                // none of the codes onActivityResult handles, so a broadcast without extras does
                // nothing there.
                int requestCode  = intent.getIntExtra("request_code",-1);
                int resultCode = intent.getIntExtra("result_code",-1);
                Intent data = intent.getParcelableExtra("result_data");
                onActivityResult(requestCode,resultCode,data);

            }
        }

    };
    // 裁剪图片的请求码
    private static final int REQUEST_CODE_CHNAGE_CIRCLE_BACKGROUND = 6709;

    // 状态栏高度
    private int statusBarHeight;
    /**
     * Written on a pool thread by handleLatestMessage and read when the latest-message area is
     * clicked.
     */
    private Conversation mDynamicConversation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // In feed mode Back goes to the manager's back listener when one is set and its answer is
        // returned; in topic mode the screen finishes. Either way the key event is not passed to
        // super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(!isConversationTopics())
            {
                CircleManager.HomeScreenBackListener listener = circleManager.getBackListener();
                if(listener != null)
                {
                    return listener.onBack(this);
                }
            }
            else
            {
                finish();
            }

            return false;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        disableShowAllReply = ResourceUtil.getConfBoolean(this, "mx_disable_circle_show_all_reply", false);
        //save the default header color && text icon color
        defHeaderColor = ThemeUtils.getThemeGroupColorInteger(this, "group-3");
        defHeaderTextIconColor = ThemeUtils.getThemeGroupColorInteger(this, "group-1");
        statusBarHeight = MXStatusBarUtils.getStatusBarHeight(this);
        // The rest of onCreate dereferences circleManager, so the UI engine must already hold one
        // when this screen starts.
        circleManager = MXUIEngine.getInstance().getCircleManager();
        if(circleManager != null)
        {
            circleManager.setActivity(this);
            if(!isConversationTopics())
            {
                // Only feed mode forwards toolbar colour changes to the manager's listener.
                mColorChangedListener = circleManager.getColorChangedListener();
            }
        }
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

        // No placeholder view is added for the status bar; the toolbar gets status-bar padding in
        // initHeaderView instead.
        setIsAddStatusBarPlaceHolderView(false);
        setContentView(R.layout.mx_tab_new_circle);

        // A switch group set before launch selects that group: it is cleared so it is applied
        // once, and the query type becomes the group message list.
        GroupPO switchGroup = circleManager.getSwitchGroup();

        if(switchGroup != null)
        {
            circleManager.setSwitchGroup(null);
            circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST);
            circleManager.onGroupupdate(switchGroup);
        }
        else
        {
            // Without a switch group the screen opens on the my-attention query with whatever
            // group the manager currently holds.
            circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION);
            circleManager.onGroupupdate(circleManager.getCurrentGroup());
        }

        circle_delete = (ImageView)findViewById(R.id.circle_delete);
        currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        circleManager.setSearchClickListener(new CircleManager.OnSearchClickListener()
        {
            @Override
            public void onSearchClick()
            {
                Intent intent = new Intent(MXCircleActivity.this, CircleSearchActivity.class);
                MXCircleActivity.this.startActivity(intent);
            }
        });

        messageService = new WBMessageService();
        CirclePopCenter circlePopCenter;
        // The pop-up is attached to the manager's custom activity when one exists, otherwise to
        // this activity.
        Activity activity = MXUIEngine.getInstance().getCircleManager().getCustomActivity();

        if(activity != null)
        {
            circlePopCenter = new CirclePopCenter(activity, LayoutInflater.from(this).inflate(R.layout.mx_pop_work_circle, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            circlePopCenter = new CirclePopCenter(this, LayoutInflater.from(this).inflate(R.layout.mx_pop_work_circle, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        circlePopCenter.setOnStateChangedListener(mOnStateChangedListener);
        circleManager.setCirclePopCenter(circlePopCenter);

        mToolBar = (MXToolBar)findViewById(R.id.view_header);
        mToolBar.setClickable(true);
        swipeLayout = (SwipeToLoadLayout)findViewById(R.id.swipeLayout);

        rollView = (ImageView)findViewById(R.id.rollView);

        // Heights are zero before layout, so this runs in a post. The negative top margin hides
        // the icon just above its frame, and the refresh trigger offset equals the toolbar height.
        rollView.post(new Runnable()
        {

            @Override
            public void run()
            {

                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams)rollView.getLayoutParams();
                frameParams.topMargin = -rollView.getHeight();
                rollView.setLayoutParams(frameParams);
                maxRollTranslationY = mToolBar.getHeight() + rollView.getHeight();
                swipeLayout.setRefreshTriggerOffset(mToolBar.getHeight());

                if(!isConversationTopics())
                {
                    // Fade distance excludes the status bar, which the toolbar extends behind.
                    mScrollDistance = mToolBar.getHeight() - statusBarHeight;
                }
            }
        });

        listView = (ListView)findViewById(R.id.swipe_target);

        // Feed mode puts the profile header inside the list as a non-selectable header at position
        // 0; the negative margin shifts the list up by the header's retract height.
        if(!isConversationTopics())
        {
            initCircleHeaderView();
            listView.addHeaderView(mCircleHeaderView, null, false);
            SwipeToLoadLayout.LayoutParams lp = (SwipeToLoadLayout.LayoutParams)listView.getLayoutParams();
            lp.topMargin = -mCircleHeaderView.getRetractHeight();
            listView.setLayoutParams(lp);
        }
        else
        {
            // Topic mode has no profile header and uses the classic refresh header with swipe
            // style 0.
            swipeLayout.setSwipeStyle(0);
            View header = getLayoutInflater().inflate(R.layout.mx_classic_header_layout, swipeLayout, false);
            swipeLayout.setRefreshHeaderView(header);
        }

        // The adapter receives this activity both as context and as its change listener.
        adapter = new MessageAdapter(this, this);
        adapter.setConversationTopicMessage(isConversationTopics());
        swipeLayout.setRefreshing(false);
        listView.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

        // Drives load-more at the bottom and the toolbar fade while the profile header is on
        // screen.
        listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            // Previous top value; comparing it with the new one tells whether the list is moving
            // up.
            int mLastBottom = Integer.MIN_VALUE;
            boolean isScrollUp = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                if(scrollState == SCROLL_STATE_IDLE)
                {
                    // At rest on the last row while the list can still scroll down, load-more is
                    // started by hand.
                    if(view.getLastVisiblePosition() == (view.getCount() - 1))
                    {
                        if(view.canScrollVertically(1))
                        {
                            swipeLayout.setLoadingMore(true);
                        }
                    }

                    // Header fully at rest at the top: transparent toolbar with white icons and
                    // swipe style 1.
                    if(view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() == 0 && !isConversationTopics())
                    {
                        handleHeaderColor(0, 0xFFFFFFFF);
                        swipeLayout.setSwipeStyle(1);
                    }
                    else
                    {
                        if(view.getFirstVisiblePosition() != 0 && !isConversationTopics())
                        {
                            swipeLayout.setSwipeStyle(0);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // In feed mode the header is row 0. top is its child top plus the header image
                // height minus the retract height, so it shrinks as the header scrolls away.
                if(!isConversationTopics() && (firstVisibleItem == 0))
                {
                    int top = 0;

                    View c = view.getChildAt(0);

                    if(c != null)
                    {
                        top = c.getTop() + mCircleHeaderView.getImageHeight() - mCircleHeaderView
                                .getRetractHeight();
                        isScrollUp = mLastBottom > top;
                    }

                    // Fades only inside the band from status bar height to toolbar height; above
                    // and below it fixed colours apply.
                    if(top >= statusBarHeight && top <= mToolBar.getHeight())
                    {
                        float percent;

                        if(isScrollUp)
                        {
                            // Worked example with status bar 60 and toolbar 200, so distance 140:
                            // moving up at top 130 gives 140+60+70-130 = 140, fraction 1, alpha
                            // 255; at top 200 it gives 70, fraction 0.5.
                            percent = mScrollDistance + statusBarHeight + (mScrollDistance * 1.0F / 2.0F) - top;
                            swipeLayout.setSwipeStyle(0);
                        }
                        else
                        {
                            // Moving down at top 200 gives 200-60-70 = 70, fraction 0.5, flipped
                            // to 0.5, alpha 127; at top 130 it gives 0, flipped to 1, alpha 255.
                            percent = top - statusBarHeight - (mScrollDistance * 1.0F / 2.0F);
                            swipeLayout.setSwipeStyle(1);
                        }

                        // Fractions above 1, such as 1.5 from an upward move at top 60, fail the
                        // check and leave the colours unchanged.
                        float fraction = Math.abs(percent * 1.0F / mScrollDistance);

                        if(fraction >= 0 && fraction <= 1)
                        {
                            if(!isScrollUp)
                            {
                                fraction = 1.0F - fraction;
                            }

                            int red = Color.red(defHeaderColor);
                            int green = Color.green(defHeaderColor);
                            int blue = Color.blue(defHeaderColor);
                            // Scales the fraction to an alpha from 0 to 255; the mask keeps only
                            // the low byte.
                            int a = (int)(fraction * (float)0XFF) & 0XFF;
                            int color = Color.argb(a, red, green, blue);
                            // Always the 8-digit #AARRGGBB form that parseColor reads, leading
                            // zeros kept.
                            String hexString = String.format("%08x", color);

                            // An alpha byte of zero means a fully transparent toolbar. The status
                            // bar mode is set on the first such frame and the flag then stays 0,
                            // so it runs at most once per activity.
                            if(hexString.startsWith("00"))
                            {
                                if(darkStatusBarFlag != 0)
                                {
                                    MXStatusBarUtils.setStatusBarMode(MXCircleActivity.this, true);
                                    darkStatusBarFlag = 0;
                                }
                            }

                            hexString = "#" + hexString;
                            // Parsing the padded string returns the same ARGB value as color.
                            int newColor = Color.parseColor(hexString);
                            curHeaderColor = newColor;
                            int textIconColor = 0;
                            // Text and icon colour take the same alpha as the background, over the
                            // default text colour's RGB.
                            int newTextColor = Color.argb(a, Color.red(defHeaderTextIconColor), Color
                                    .green
                                    (defHeaderTextIconColor), Color.blue(defHeaderTextIconColor));

                            try
                            {
                                // toHexString drops leading zeros, so 7 digits such as 5ffffff for
                                // alpha 5 become 05ffffff, and 6 digits for alpha 0 become
                                // 00ffffff. A shorter string fails to parse and falls into the
                                // catch.
                                String hexString1 = Integer.toHexString(newTextColor);
                                if(hexString1.length() == 6)
                                {
                                    hexString1 = "00" + hexString1;
                                }
                                else if(hexString1.length() == 7)
                                {
                                    hexString1 = "0" + hexString1;
                                }

                                hexString1 = "#" + hexString1;
                                textIconColor = Color.parseColor(hexString1);
                            }
                            catch(Exception e)
                            {
                                textIconColor = defHeaderTextIconColor;
                                LogHelper.debug(TAG, "e -> " + e.getMessage(), e);
                            }

                            curHeaderTextIconColor = textIconColor;
                            handleHeaderColor(newColor, textIconColor);
                        }
                    }
                    else if(top > mToolBar.getHeight())
                    {
                        // Header still well below the toolbar: toolbar transparent with white
                        // icons.
                        handleHeaderColor(0, 0xFFFFFFFF);
                    }
                    else if(top < statusBarHeight || (top == 0))
                    {
                        // Header under the status bar: full default colours.
                        handleHeaderColor(defHeaderColor, defHeaderTextIconColor);
                    }

                    mLastBottom = top;

                }
                else
                {
                    // Any other first row means the header is off screen, so default colours and
                    // swipe style 0 apply.
                    if((firstVisibleItem != 0) && !isConversationTopics())
                    {
                        handleHeaderColor(defHeaderColor, defHeaderTextIconColor);
                        swipeLayout.setSwipeStyle(0);
                    }
                }
            }
        });

        // Custom swipe trigger that animates the roll icon and slides the list with the finger in
        // feed mode.
        SwipeTrigger trigger = new SwipeTrigger.SimpleImpl()
        {
            @Override
            public void onMove(int y, boolean isComplete, boolean automatic)
            {
                // Only manual drags in feed mode move the views; automatic moves from the layout
                // are ignored.
                if((y >= 0) && !isConversationTopics())
                {
                    if(!automatic)
                    {
                        // Icon rotation in degrees equals the drag distance, and it is remembered
                        // for the release spin.
                        rollView.setRotation(lastRotation = y);

                        // The icon shows only once the drag reaches maxRollTranslationY, where it
                        // is clamped; shorter drags keep it hidden and record the raw distance.
                        if(y >= maxRollTranslationY)
                        {
                            rollView.setTranslationY(maxRollTranslationY);
                            lastTranslationY = maxRollTranslationY;
                            rollView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            rollView.setTranslationY(y);
                            lastTranslationY = y;
                            rollView.setVisibility(View.GONE);
                        }

                        // The list follows the finger by the same distance, and the value is kept
                        // for the slide back.
                        listView.setTranslationY(lastListViewTranslationY = y);
                    }
                }
            }

            @Override
            public void onRelease()
            {
                rollView.setVisibility(View.VISIBLE);

                // Past the threshold the icon spins for 4 s, e.g. lastRotation 300 gives keyframes
                // 300, 0, -300, -600, -900 degrees.
                if(lastTranslationY >= maxRollTranslationY)
                {
                    float[] values = {lastRotation, 0, -lastRotation, -lastRotation * 2, -lastRotation * 3};

                    ObjectAnimator animator = ObjectAnimator.ofFloat(rollView, "rotation", values).setDuration(4000);
                    animator.start();
                }
                else
                {
                    // Short drag: the icon slides back to 0 over 500 ms.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rollView, "translationY", lastTranslationY, 0).setDuration(500);
                    animator.start();
                }

                // The list always returns to its resting position over 200 ms on release.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(listView, "translationY", lastListViewTranslationY, 0).setDuration(200);
                objectAnimator.start();
            }

            @Override
            public void onComplete()
            {
                // A finished refresh always returns the icon and list to rest.
                executeResetAnimation();
            }

            @Override
            public void onReset()
            {
                // On reset only short drags are animated back; a long drag is still spinning from
                // onRelease.
                if(lastTranslationY < maxRollTranslationY)
                {
                    executeResetAnimation();
                }
            }
        };

        swipeLayout.setUserTrigger(trigger);

        // 显示水印
        WBSysUtils.showWatermarkBackground(listView, WindowUtils.getDisplayMetrics(this)
                .density);

        // With a known user the one-time cache wipe runs before the cache is read, then the list
        // loads and, in feed mode, the intro spin plays.
        if(currentUserInfo != null)
        {
            int userId = currentUserInfo.getCurrentIdentity().getId();

            clearCachedMessages(userId);
            initMessageList(userId);

            if(!isConversationTopics())
            {
                userTriggerRefreshAnimation();
            }
        }

        initMePop();

        IntentFilter refreshFilter = new IntentFilter();

        refreshFilter.addAction("com.welbefen.refreshhome");
        refreshFilter.addAction("com.welbefen.refreshUserInfo");
        refreshFilter.addAction("com.welbefen.forcerefresh");
        refreshFilter.addAction(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN);
        refreshFilter.addAction("com.welbefen.action.CIRCLE_PART_REFRESH");

        // Registered with the app's signature permission, so only senders holding that permission
        // reach this receiver.
        registerReceiver(refreshBroadcastReceiver, refreshFilter,
                MXKit.getInstance().getAppSignaturePermission(), null);

        // The creation load already covers the pending refresh mark, so it is cleared and onResume
        // will not refresh again for it.
        MXContext.getInstance().clearCircleRefreshMark();

        initHeaderView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        // The parent call comes first so TakePhotoActivity sees every result before the branches
        // below.
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 0 to 3 and REQUEST_POST_ERROR describe a changed or failed message;
        // WBSysUtils.messageChange applies the result to the adapter's list for the current group.
        if((requestCode == 0) || (requestCode == 1) || (requestCode == 2) || (requestCode == 3) || (requestCode == REQUEST_POST_ERROR))
        {
            // Clears the new-message flag before the list changes.
            if(markNewMessage != null)
            {
                markNewMessage.setNewsMarkItem(false);
            }

            WBSysUtils.messageChange(MXCircleActivity.this, adapter.getMessages(), adapter, requestCode, resultCode, data, circleManager.getCurrentGroup().getId());
            // onLoad resets the swipe states and the empty view after the change.
            onLoad();

            if((currentUserInfo == null) || (currentUserInfo.getCurrentIdentity() == null))
            {
                return;
            }

            // Writes the changed list back to the cache only when a current identity exists.
            cacheMessageList(currentUserInfo.getCurrentIdentity().getId());
        }
        else if(requestCode == REQUEST_NEW_GROUP_CODE)
        {
            if(resultCode != RESULT_OK)
            {
                return;
            }
            CirclePopCenter circlePopCenter = circleManager.getCirclePopCenter();

            if(circlePopCenter != null && circlePopCenter.isShowing())
            {
                circlePopCenter.dismiss();
            }

            // The group name and the contacts chosen on the new-group screen; with no contacts
            // result the member list is null.
            String groupName = data.getStringExtra("group_name");
            ContactsResult contactsResult = (ContactsResult)data
                    .getSerializableExtra("result_for_choice");
            List<WBPersonPO> selected = null;

            if(contactsResult != null)
            {
                selected = contactsResult.getPersonResult();
            }

            WBGroupService groupService = new WBGroupService();
            // handleNewGroupUsers turns the selection into a comma list of ids, or null when
            // nothing was selected.
            groupService.creatNewGroup(groupName, handleNewGroupUsers(selected), new WBViewCallBack(this, true,
                    getResources().getString(R.string.mx_warning_dialog_title),
                    getResources().getString(R.string.mx_warning_dialog_in_progress))
            {
                @Override
                public void success(Object data)
                {
                    // After creation the group listener is told to reload and a fresh pop-up is
                    // built so the new group appears in it.
                    circleManager.getOnGroupChangeListener().onGroupChange(null);

                    ToastUtils.toast(R.string.mx_message_group_created, ToastUtils.ToastType.ERROR);

                    CirclePopCenter circlePopCenter;
                    Activity activity = MXUIEngine.getInstance().getCircleManager().getCustomActivity();

                    if(activity != null)
                    {
                        circlePopCenter = new CirclePopCenter(activity, LayoutInflater.from(MXCircleActivity.this).inflate(R.layout.mx_pop_work_circle, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    else
                    {
                        circlePopCenter = new CirclePopCenter(MXCircleActivity.this, LayoutInflater.from(MXCircleActivity.this).inflate(R.layout.mx_pop_work_circle, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    circleManager.onCirclePopCenterChange(circlePopCenter);

                    initMePop();
                }

                @Override
                public void failure(MXError err)
                {
                    super.failure(err);
                }
            });
        }
        else if(requestCode == REQUEST_CHANGE_GROUP_CODE)
        {
            if(resultCode != RESULT_OK)
            {
                return;
            }

            if(data == null)
            {
                return;
            }

            CirclePopCenter circlePopCenter = circleManager.getCirclePopCenter();

            if(circlePopCenter != null && circlePopCenter.isShowing())
            {
                circlePopCenter.dismiss();
            }

            // need_reload is set when membership changed on the group screen, for example after
            // leaving a group.
            boolean needReload = data.getBooleanExtra("need_reload", false);

            if(needReload)
            {
                int groupID = data.getIntExtra("group_id", -1);

                if(groupID != -1)
                {
                    // A -1 id means no specific group was removed; otherwise it is removed from
                    // the cached identity first.
                    handleRemoveGroup(groupID);
                }

                initMePop();
                // Falls back to the all-groups view when the current group is no longer viewable.
                isCurrentGroupJoined();

                if((currentUserInfo != null) && (currentUserInfo.getCurrentIdentity() != null))
                {
                    // With a valid identity the view is reset to my-attention over the all-groups
                    // entry and reloaded from cache or network.
                    circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION);
                    GroupPO allGroup = circleManager.getTypeAllGroup();
                    circleManager.onGroupupdate(allGroup);
                    initMessageList(currentUserInfo.getCurrentIdentity().getId());
                }

                refreshCurrentMessages();
            }
        }
        else if((requestCode == REQUEST_CODE_IMAGE_PIC) || (requestCode == REQUEST_CODE_CHNAGE_CIRCLE_BACKGROUND))
        {
            // Cancelling the crop after an album pick reopens the album; camera pictures and
            // cancelled picks just return.
            if(resultCode != RESULT_OK)
            {
                // 取消裁剪时重新从相册选择
                if((requestCode == REQUEST_CODE_CHNAGE_CIRCLE_BACKGROUND) && selectFromAlbum)
                {
                    selectImageFromAlbum();
                }

                return;
            }

            // Path saved by selectImageFromAlbum or takePicture; the crop writes its output to
            // this same path.
            String filePath = MXContext.getInstance().getConversationPicPath();
            String imgPath = data != null ? data.getStringExtra("single_path") : null;

            if(requestCode == REQUEST_CODE_IMAGE_PIC)
            {
                // Gallery result: the chosen image is cropped square into the target path, and
                // that result arrives here under the crop code.
                if(!TextUtils.isEmpty(imgPath))
                {
                    //将原图拷贝到剪切后存放的路径下
                    imgPath = "file://" + imgPath;
                    filePath = "file://" + filePath;
                    Crop.of(Uri.parse(imgPath), Uri.parse(filePath)).asSquare().start(this, REQUEST_CODE_CHNAGE_CIRCLE_BACKGROUND);
                }
            }
            else
            {
                // Crop finished: the cropped file at the saved path is uploaded as the background.
                uploadBackgroundImage(filePath);
            }
        }
    }

    /**
     * Camera capture result: the first image is cropped square into the saved target path; the
     * crop is started without an explicit request code.
     */
    @Override
    public void takeSuccess(TResult result)
    {
        ArrayList<TImage> images = result.getImages();
        if(images != null && !images.isEmpty()){
            String imgPath = images.get(0).getOriginalPath();
            String filePath = MXContext.getInstance().getConversationPicPath();

            if(!TextUtils.isEmpty(imgPath))
            {
                imgPath = "file://" + imgPath;
                filePath = "file://" + filePath;

                Crop.of(Uri.parse(imgPath), Uri.parse(filePath)).asSquare().start(this);
            }

        }

    }

    // 触发刷新动画
    private void userTriggerRefreshAnimation()
    {
        // Shown on entry and on forced refreshes: the toolbar goes transparent and the icon, held
        // at maxRollTranslationY, spins from 540 to 0 degrees over one second and then slides back
        // up over 500 ms.
        int duration = 1000;

        handleHeaderColor(0, 0xFFFFFFFF);

        float[] values = {540, 0};
        ObjectAnimator animator = ObjectAnimator.ofFloat(rollView, "rotation", values);

        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(rollView, "translationY",
                        maxRollTranslationY, 0).setDuration(500);
                animator2.start();
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                rollView.setTranslationY(maxRollTranslationY);
            }
        });

        animator.setDuration(1 * duration).start();
    }

    /**
     * Sets the toolbar background and reports both colours to the manager's listener when one is
     * set.
     */
    private void handleHeaderColor(int headerColor, int textColor)
    {
        mToolBar.setBackgroundColor(headerColor);

        if(mColorChangedListener != null)
        {
            mColorChangedListener.onColorChanged(headerColor, textColor);
        }
    }

    /**
     * Records whether the current background change started from the album, so a cancelled crop
     * knows to reopen it.
     */
    private boolean selectFromAlbum = true;
    /**
     * File the picked or captured picture is written to; replaced on each new pick.
     */
    private File targetFile;

    /**
     * 将刷新图标和列表恢复到原位置
     */
    private void executeResetAnimation()
    {
        // Past the threshold the icon returns from maxRollTranslationY and stays visible;
        // otherwise it is hidden while sliding from its last position.
        int translationY = lastTranslationY;

        if(lastTranslationY >= maxRollTranslationY)
        {
            translationY = maxRollTranslationY;
            rollView.setVisibility(View.VISIBLE);
        }
        else
        {
            rollView.setVisibility(View.GONE);
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(rollView, "translationY", translationY, 0).setDuration(500);
        animator.start();

        // The list is left in place while a refresh is still running.
        if(!swipeLayout.isRefreshing())
        {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(listView, "translationY", lastListViewTranslationY, 0).setDuration(200);
            objectAnimator.start();
        }
    }

    /**
     * handleUserInfo fills mCircleHeaderView, so it must run after the header is constructed.
     */
    private void initCircleHeaderView()
    {
        mCircleHeaderView = new CircleHeaderView(this);
        handleUserInfo();
        mCircleHeaderView.setCallback(new CircleHeaderView.OnHeaderActionCallback()
        {
            @Override
            public void onBackgroundClick(View view)
            {
                MXDialog.Builder builder = new MXDialog.Builder(MXCircleActivity.this);
                builder.setTitle(R.string.mx_circle_change_bg);
                builder.setItems(R.array.mx_circle_dialog_items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Item 0 picks from the album; any other item takes a picture.
                        if(which == 0)
                        {
                            selectFromAlbum = true;
                            selectImageFromAlbum();
                        }
                        else
                        {
                            selectFromAlbum = false;
                            takePicture();
                        }

                        dialog.dismiss();
                    }
                });
                builder.show();
            }

            @Override
            public void onAvatarClick(View view)
            {
                // Returns quietly when the current user has no active identity.
                UserIdentity userIdentity = currentUserInfo.getCurrentIdentity();

                if(userIdentity == null)
                {
                    return;
                }

                Intent intent = new Intent(MXCircleActivity.this, PersonalCircleUI.class);
                intent.putExtra("person_id", userIdentity.getId());
                intent.putExtra("circle_bg_url", userIdentity.getWorkcircle_background_url());
                intent.putExtra("username", userIdentity.getName());
                intent.putExtra("avatar_url", userIdentity.getAvatar_url());
                startActivity(intent);
            }

            @Override
            public void onLatestMessageClick(View view)
            {
                Intent intent = new Intent(MXCircleActivity.this, PersonalDynamicUI.class);
                // Unread handling is applied to the intent before the conversation is attached and
                // the screen started.
                WBSysUtils.handleUnreadMessage(MXCircleActivity.this, mDynamicConversation, intent);

                intent.putExtra("conversation_object", mDynamicConversation);
                MXCircleActivity.this.startActivity(intent);
            }
        });

        handleLatestMessage();
    }

    /**
     * A new target file is created and its path stored in MXContext before the gallery opens,
     * because onActivityResult reads the path back from there.
     */
    private void selectImageFromAlbum()
    {
        checkTargetFile();
        MXContext.getInstance().saveConversationPicPath(targetFile.getAbsolutePath());
        Intent it = new Intent(this, GalleryActivity.class);
        it.putExtra("is_multi_select", false);
        it.putExtra("MX_NO_IMAGEEDIT", true);
        startActivityForResult(it, REQUEST_CODE_IMAGE_PIC);
    }

    /**
     * Asks for the camera permission through the parent activity when one hosts this screen. With
     * the permission granted, capture runs only if external storage is mounted.
     */
    private void takePicture()
    {
        if(ContextCompat.checkSelfPermission(MXCircleActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            Activity parentActivity = getParent();
            ActivityCompat.requestPermissions(parentActivity != null ?
                            parentActivity : MXCircleActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
        }
        else if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            checkTargetFile();
            MXContext.getInstance().saveConversationPicPath(targetFile.getAbsolutePath());
            getTakePhoto().onPickFromCapture(targetFile);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if(requestCode == REQUEST_CODE_CAMERA)
        {
            // An empty result array means the request was interrupted, so nothing is done.
            if(grantResults.length == 0)
            {
                return;
            }

            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Consider the variable is called from camera.
                selectFromAlbum = false;
                // Retrying takePicture now finds the permission granted and starts the capture.
                takePicture();
            }
            else
            {
                // On API 23 and up a denial asks again straight away; below that nothing further
                // happens.
                if(Build.VERSION.SDK_INT >= 23)
                {
                    ActivityCompat.requestPermissions(MXCircleActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_CAMERA);
                    return;
                }
            }
        }
    }

    /**
     * Replaces the previous target with a new timestamped jpg in the kit cache root. When storage
     * is not mounted the old target is kept, which may be null; a failed create is only logged and
     * the path is still used.
     */
    public void checkTargetFile()
    {
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            return;
        }

        if(targetFile != null)
        {
            targetFile.delete();
        }

        targetFile = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(), System.currentTimeMillis() + ".jpg");

        try
        {
            targetFile.createNewFile();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Feed mode takes the header view from the manager; topic mode inflates a title bar whose back
     * button finishes the screen.
     */
    protected void initHeaderView()
    {
        View headerView;

        if(!isConversationTopics())
        {
            headerView = circleManager.getHeaderView();
        }
        else
        {
            headerView = View.inflate(this, R.layout.mx_system_title, null);

            TextView tvView = (TextView)headerView.findViewById(R.id.title_name);
            View backView = headerView.findViewById(R.id.title_left_button);
            backView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    finish();
                }
            });

            tvView.setText(getString(R.string.mx_conversation_chat_topic_title));
        }

        if(headerView != null)
        {
            mToolBar.removeAllViews();

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A view can have only one parent and addView throws otherwise, so the header is
            // detached first.
            if(headerView.getParent() != null)
            {
                ((ViewGroup)headerView.getParent()).removeView(headerView);
            }

            if(!isConversationTopics())
            {
                // Made transparent so the faded toolbar colour shows through.
                headerView.setBackgroundColor(0);
            }

            mToolBar.addView(headerView, lp);

            StatusBarUtil.setPaddingSmart(this, mToolBar);
        }

        // Double tap on the toolbar forces a refresh with the spin animation.
        mToolBar.setOnTouchListener(new DoubleClickListener()
        {
            @Override
            protected boolean onDoubleClick(View mLastTouchView)
            {
                forceRefreshWithAnimation();
                return true;
            }
        });

        // The toolbar height changes once the header is added, so the trigger offset and roll
        // threshold are measured again after layout.
        mToolBar.post(new Runnable()
        {

            @Override
            public void run()
            {
                swipeLayout.setRefreshTriggerOffset(mToolBar.getHeight());

                maxRollTranslationY = mToolBar.getHeight() + rollView.getHeight();

                if(isConversationTopics())
                {
                    // 话题模式下列表位于标题栏下方
                    FrameLayout.LayoutParams swipeParams = (FrameLayout.LayoutParams)swipeLayout.getLayoutParams();
                    // In topic mode the list starts below the toolbar instead of running under it.
                    swipeParams.topMargin = mToolBar.getHeight();
                    swipeLayout.setLayoutParams(swipeParams);
                }
            }
        });

        if(!isConversationTopics())
        {
            // Feed mode starts with a transparent toolbar over the header image.
            handleHeaderColor(0, 0xFFFFFFFF);
        }
    }

    /**
     * No-op in topic mode. Load-more stays disabled until onLoad turns it back on after the
     * refresh.
     */
    private void forceRefreshWithAnimation()
    {
        if(isConversationTopics())
        {
            return;
        }

        listView.setSelection(0);
        swipeLayout.setLoadMoreEnabled(false);

        onRefresh();
        userTriggerRefreshAnimation();
    }

    /**
     * Clears the unread mark only when it is set, then dispatches an unseen-count update.
     */
    public void clearUnreadMessageCount()
    {
        // 清空红点标记
        if(MXPreferenceEngine.getInstance(this).checkCircleTotalUnreadMark(String
                .valueOf(currentUserInfo.getCurrentIdentity().getId())))
        {
            MXPreferenceEngine.getInstance(this).clearCircleTotalUnreadMark(String
                    .valueOf(currentUserInfo.getCurrentIdentity()
                            .getId()));
            WBSysUtils.sendDispatchUnseen(MXCircleActivity.this, false);
        }
    }

    /**
     * A cached list is shown at once and then refreshed incrementally by onRefresh. Without a
     * cache the list is cleared and a first page of defaultLimit items is fetched with no id or
     * time bounds.
     */
    private void initMessageList(final int userID)
    {
        final String key = getCacheKey(userID);

        List<MessagePO> messages = MXCacheManager.getInstance().cachedMessageList(key);
        // Load-more stays off until onLoad decides from the final list size.
        swipeLayout.setLoadMoreEnabled(false);

        // Show cached list
        if((messages != null) && (messages.size() > 0))
        {
            circle_delete.setVisibility(View.GONE);

            if(mCircleHeaderView != null)
            {
                mCircleHeaderView.showEmptyView(false);
            }

            adapter.replaceAll(messages);
            adapter.notifyDataSetChanged();
            listView.setSelection(0);
            onRefresh();
        }
        else
        {
            // 无缓存时清空列表
            adapter.clear();
            adapter.notifyDataSetChanged();

            // Offline with no cache: the empty state is shown and no request is made.
            if(!WBSysUtils.isNetworkConnected(MXCircleActivity.this))
            {
                onLoad();
                return;
            }

            int groupID = isConversationTopics() ? getConversationId() : circleManager.getCurrentGroup().getId();

            messageService.getMessageList(isConversationTopics(),
                    circleManager.getCurrentMessageQueryType(),
                    groupID,
                    -1,
                    -1,
                    -1,
                    -1,
                    null,
                    null,
                    defaultLimit,
                    disableShowAllReply,
                    new WBViewCallBack(MXCircleActivity.this)
                    {
                        @Override
                        public void success(Object data)
                        {
                            swipeLayout.setRefreshing(false);

                            // The identity changed while the request was running, so the old
                            // user's page is dropped.
                            if(currentUserInfo.getCurrentIdentity().getId() != userID)
                            {
                                return;
                            }

                            markNewMessage = null;
                            ArrayList<MessagePO> messageList = (ArrayList<MessagePO>)data;
                            adapter.replaceAll(messageList);

                            List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();
                            List<MessagePO> removeMsgs = new ArrayList<>();

                            // 去掉被移出群组而不在公开圈中的圈子的消息
                            for(MessagePO messagePO : adapter.getMessages())
                            {
                                if(messagePO.getGroupPO() == null)
                                {
                                    continue;
                                }

                                // Joined or public groups are kept with their new flag cleared;
                                // other groups are removed in feed mode only. Items without a
                                // group are left as they are.
                                if(joined_groups.contains(String.valueOf(messagePO.getGroupPO().getId())) || messagePO.getGroupPO().isPublic_group())
                                {
                                    messagePO.setNewsMarkItem(false);
                                }
                                else
                                {
                                    removeMsgs.add(messagePO);
                                }
                            }

                            if(!isConversationTopics())
                            {
                                adapter.removeAll(removeMsgs);
                            }

                            // Sorted before caching so the cached head matches what is shown.
                            adapter.sort();
                            cacheMessageList(userID);

                            // The redraw and scroll are posted to the UI thread.
                            MXCircleActivity.this.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    adapter.notifyDataSetChanged();
                                    listView.setSelection(0);

                                    // 根据列表是否为空更新视图
                                    onLoad();
                                }
                            });

                            // 清空红点标记
                            clearUnreadMessageCount();
                        }

                        @Override
                        public void failure(MXError err)
                        {
                            super.failure(err);
                            swipeLayout.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * For example user 42 in group 7 gives 42group7, and topic mode with conversation 5 gives
     * 42topic5. In this class topic mode is off.
     */
    private String getCacheKey(int userId)
    {
        String key;

        if(isConversationTopics())
        {
            key = userId + "topic" + getConversationId();
        }
        else
        {
            key = userId + "group" + circleManager.getCurrentGroup().getId();
        }

        return key;
    }

    /**
     * Incremental refresh: it builds bounds from the current list, asks the service for newer
     * items, then either replaces the list or merges into it.
     */
    @Override
    public void onRefresh()
    {
        // Start time for the refresh duration event sent on success.
        final long time1 = System.currentTimeMillis();

        if(!WBSysUtils.isNetworkConnected(this))
        {
            onLoad();
            return;
        }

        if(currentUserInfo == null)
        {
            return;
        }

        final int userId = currentUserInfo.getCurrentIdentity().getId();
        final long updated_time;
        String last_modified;

        StringBuilder ids = new StringBuilder();
        int lastID = -1;

        // Per-account ordering preference; only the value thread selects the thread branch.
        String order = MXPreferenceEngine.getInstance(MXCircleActivity.this).getCircleOrder(currentUserInfo.getAccount_id());

        // Thread order: lastID and m come from the first non-draft item, and ids lists each item's
        // last reply id or its own id with a trailing comma. Items A id 10 with last reply 15 and
        // B id 9 give 15,9,.
        if((order != null) && !"".equals(order) && "thread".equals(order))
        {
            if(adapter.getCount() > 0)
            {
                List<MessagePO> messageList = adapter.getMessages();

                updated_time = 0l;
                String m = null;

                for(MessagePO messagePO : messageList)
                {
                    if(!messagePO.isDraftItem() && (lastID == -1))
                    {
                        lastID = messagePO.getMessageItemPO().getId();
                        m = String.valueOf(messagePO.getThreadVO().getLast_modified_at());
                    }

                    if(messagePO.getReplyList() != null && !messagePO.getReplyList().isEmpty())
                    {
                        ids.append(messagePO.getReplyList().get(messagePO.getReplyList().size() - 1).getMessageItemPO().getId());
                        ids.append(",");
                    }
                    else
                    {
                        ids.append(messagePO.getMessageItemPO().getId());
                        ids.append(",");
                    }
                }

                last_modified = m;
            }
            else
            {
                updated_time = 0l;
                last_modified = null;
            }
        }
        else
        {

            // Default order sends the first non-draft item's newest id and the newest
            // last-modified time, plus the update time of the head item.
            if(adapter.getCount() > 0)
            {
                MessagePO messagePO = adapter.getMessages().get(0);

                mFirstMessageId = messagePO.getMessageItemPO().getId();
                // 首条消息若为当前用户发送则置为草稿，并取第一条非草稿消息（或其最新评论）的id
                List<MessagePO> messages = adapter.getMessages();

                for(MessagePO item : messages)
                {
                    // The head item is marked as a draft when the current user sent it, so it is
                    // skipped when the bounds are chosen.
                    if((mFirstMessageId == item.getMessageItemPO().getId()) && (item.getMessageItemPO().getSender_id() == currentUserInfo.getCurrentIdentity().getId()))
                    {
                        item.setDraftItem(true);
                    }

                    if(!item.isDraftItem())
                    {
                        // The bound is the id of the item's last reply when it has replies,
                        // otherwise its own id.
                        lastID = (item.getReplyList() == null || item.getReplyList().isEmpty()) ? item.getMessageItemPO().getId() : item.getReplyList().get(item.getReplyList().size() - 1).getMessageItemPO()
                                .getId();
                        break;
                    }
                }

                // Uses the numeric update time when set, otherwise the ISO string converted by
                // SystemDateUtils; an empty conversion gives 0.
                if(adapter.getMessages().get(0).getThreadVO().getUpdated_time() != 0)
                {
                    updated_time = adapter.getMessages().get(0).getThreadVO().getUpdated_time();
                }
                else
                {
                    String updated_at = messagePO.getThreadVO().getUpdated_at();
                    String time = SystemDateUtils.iso8601ToCustomerDate(updated_at, null);

                    if((time == null) || "".equals(time))
                    {
                        updated_time = 0L;
                    }
                    else
                    {
                        updated_time = Long.parseLong(time);
                    }
                }

                /**排序**/
                adapter.sort(new Comparator<MessagePO>()
                {
                    // Sorts newest last-modified first; Long.signum keeps the sign of the long
                    // difference without an int cast.
                    @Override
                    public int compare(MessagePO p1, MessagePO p2)
                    {
                        long t = p2.getThreadVO().getLast_modified_at() - p1.getThreadVO().getLast_modified_at();

                        return Long.signum(t);
                    }
                });

                // Newest non-draft last-modified time; adapter.sort() afterwards restores the
                // adapter's own order.
                String m = null;

                for(MessagePO po : adapter.getMessages())
                {
                    if(!po.isDraftItem())
                    {
                        m = String.valueOf(po.getThreadVO().getLast_modified_at());
                        break;
                    }
                }

                last_modified = m;

                /**重新排序**/
                adapter.sort();
            }
            else
            {
                last_modified = null;
                updated_time = 0;
            }
        }

        int groupID;

        // Topic mode clears the time and id bounds and queries by conversation id instead of
        // group.
        if(isConversationTopics())
        {
            groupID = getConversationId();
            last_modified = "";
            lastID = -1;
        }
        else
        {
            groupID = circleManager.getCurrentGroup().getId();
        }

        // Default order always sends an empty ids string, since only the thread branch appends to
        // it.
        messageService.getMessageList(isConversationTopics(),
                circleManager.getCurrentMessageQueryType(),
                groupID,
                -1,
                -1,
                -1,
                lastID,
                last_modified,
                ids.toString(),
                defaultLimit,
                disableShowAllReply,
                new WBViewCallBack(MXCircleActivity.this)
                {
                    @Override
                    public void success(Object data)
                    {
                        swipeLayout.setRefreshing(false);

                        final long time2 = System.currentTimeMillis();

                        HashMap<String, String> parames = new HashMap<String, String>();

                        // Reports the refresh duration with an empty parameter map.
                        MXKit.getInstance().callBackCountDurationEvent(context, "mx_circles_refresh", parames, SystemDateUtils
                                .msecDiffer(Long.valueOf(time2), Long.valueOf(time1)));

                        // The identity changed during the request, so the response is discarded.
                        if(currentUserInfo.getCurrentIdentity().getId() != userId)
                        {
                            return;
                        }

                        String order = MXPreferenceEngine.getInstance(MXCircleActivity.this).getCircleOrder(currentUserInfo.getAccount_id());
                        boolean isOrderThread = ((order != null) && !"".equals(order) && "thread".equals(order));
                        ArrayList<MessagePO> tmp = (ArrayList<MessagePO>)data;
                        ArrayList<MessagePO> messageList = new ArrayList<MessagePO>();

                        // Deleted threads are left out of messageList but kept in tmp, so a merge
                        // can still remove them from the list.
                        for(int i = 0; i < tmp.size(); i ++ )
                        {
                            if(!tmp.get(i).isDeleted())
                            {
                                messageList.add(tmp.get(i));
                            }
                        }

                        List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();
                        // True when the oldest eligible thread returned is already listed, meaning
                        // the new page joins the existing list.
                        boolean hasOldNewMessage = isNewMsgExistsInOldMsgs(messageList, joined_groups);

                        // A full page that does not join the existing list replaces it, since
                        // older listed items may not follow on; otherwise the page is merged in.
                        if(messageList.size() >= defaultLimit)
                        {
                            if(!hasOldNewMessage)
                            {
                                adapter.replaceAll(messageList);

                                // 去掉被移出群组而不在公开圈中的圈子的消息
                                List<MessagePO> removeMsgs = new ArrayList<>();

                                for(int i = 0; i < adapter.getCount(); i++ )
                                {
                                    MessagePO item = (MessagePO)adapter.getItem(i);

                                    if(item.getGroupPO() == null)
                                    {
                                        continue;
                                    }
                                    if(!(joined_groups.contains(String.valueOf(item.getGroupPO().getId())) || item.getGroupPO().isPublic_group()))
                                    {
                                        removeMsgs.add(item);
                                    }
                                }

                                if(!isConversationTopics())
                                {
                                    adapter.removeAll(removeMsgs);
                                }

                                adapter.sort();
                            }
                            else
                            {
                                mergeNewMessage(tmp, isOrderThread, updated_time);
                            }
                        }
                        else
                        {
                            mergeNewMessage(tmp, isOrderThread, updated_time);
                        }

                        // Sets the load-more state on when at least 10 items are listed.
                        swipeLayout.setLoadingMore(adapter.getCount() >= 10 ? true : false);
                        cacheMessageList(userId);
                        MXCircleActivity.this.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                adapter.notifyDataSetChanged();
                                listView.setSelection(0);

                                // 根据列表是否为空更新视图
                                onLoad();
                            }
                        });

                        // 清空红点标记
                        clearUnreadMessageCount();
                    }

                    @Override
                    public void failure(MXError err)
                    {
                        super.failure(err);
                        // A failed refresh still resets the swipe states and empty view.
                        onLoad();
                    }
                });
    }

    /**
     * 判断新消息中已加入（或公开）圈子的最小thread id是否已存在于当前列表中 true:存在, false:不存在
     *
     * @param messageList
     * @param joined_groups
     */
    private boolean isNewMsgExistsInOldMsgs(ArrayList<MessagePO> messageList, List<String> joined_groups)
    {
        // Integer.MAX_VALUE stands for no eligible thread; then the result is false unless a
        // listed thread has that very id.
        int firstThreadID = Integer.MAX_VALUE;
        boolean hasOldNewMessage = false;

        // 找出加入的圈子中最小的thread id
        for(MessagePO messagePO : messageList)
        {
            // Messages without a group are skipped here.
            if(messagePO.getGroupPO() == null)
            {
                continue;
            }

            if(((joined_groups.contains(String.valueOf(messagePO.getGroupPO().getId()))) || messagePO.getGroupPO().isPublic_group()))
            {
                WBThreadPO threadPO = messagePO.getThreadVO();

                if(threadPO != null)
                {
                    if(threadPO.getId() < firstThreadID)
                    {
                        firstThreadID = threadPO.getId();
                    }
                }
            }
        }

        // 检测列表中是否存在该thread的id
        for(MessagePO messagePO : adapter.getMessages())
        {
            // Stops at the first listed thread with the smallest id found above.
            WBThreadPO threadPO = messagePO.getThreadVO();

            if(threadPO != null && threadPO.getId() == firstThreadID)
            {
                hasOldNewMessage = true;
                break;
            }
        }

        return hasOldNewMessage;
    }

    /**
     * Merges a refresh page by thread and picks at most one item to flag as new. In thread order a
     * thread id above the old head's is new; otherwise an update newer than updated_time counts,
     * judged by who posted last.
     */
    private void mergeNewMessage(ArrayList<MessagePO> list, boolean isOrderThread, long updated_time)
    {
        // Thread id of the head before merging, or -1 for an empty list, so in thread order every
        // thread counts as new then.
        int threadID = -1;

        if(!adapter.isEmpty())
        {
            threadID = ((MessagePO)adapter.getItem(0)).getThreadVO().getId();
        }

        MessagePO item;

        for(MessagePO p : list)
        {
            if(p.getMessageItemPO() == null)
            {
                continue;
            }

            // The listed item with the same thread id is removed, then the incoming one is added
            // unless it is deleted, so every update replaces its thread.
            item = circleManager.getMessageByThreadId(adapter.getMessages(), p.getMessageItemPO().getThread_id());
            adapter.remove(item);

            if(!p.isDeleted())
            {
                adapter.add(p);
            }
        }

        adapter.sort();
        List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();

        MessagePO validNewMessage = null;
        MessagePO p;

        // 去掉被移出群组而不在公开圈中的圈子的消息
        List<MessagePO> removeMsgs = new ArrayList<>();

        // The loop keeps overwriting validNewMessage, so the last qualifying item in sorted order
        // is the one flagged.
        for(int i = 0; i < adapter.getCount(); i++ )
        {
            p = (MessagePO)adapter.getItem(i);

            if(p.getGroupPO() == null)
            {
                continue;
            }

            if((joined_groups.contains(String.valueOf(p.getGroupPO().getId())) || p.getGroupPO().isPublic_group()))
            {
                long t = 0;

                if(isOrderThread)
                {
                    if(p.getThreadVO().getId() > threadID)
                    {
                        validNewMessage = p;
                    }
                    else
                    {
                        p.setNewsMarkItem(false);
                    }
                }
                else
                {
                    if(p.getThreadVO().getUpdated_time() != 0)
                    {
                        t = p.getThreadVO().getUpdated_time();
                    }
                    else
                    {
                        String updated_at = p.getThreadVO().getUpdated_at();
                        String time = SystemDateUtils.iso8601ToCustomerDate(updated_at, null);

                        if((time == null) || "".equals(time))
                        {
                            t = 0;
                        }
                        else
                        {
                            t = Long.parseLong(time);
                        }
                    }

                    // 圈子没有更新
                    if(t <= updated_time)
                    {
                        // Not updated since the last refresh baseline, so not new.
                        p.setNewsMarkItem(false);
                    }
                    else
                    {
                        // Threads the user started, or that have replies, are judged by the sender
                        // of the last reply; others' threads with no replies count as new.
                        ArrayList<MessagePO> replyList = p.getReplyList();

                        // 本人发的消息或有评论时，以最后一条评论的发送人判断
                        if((p.getMessageItemPO().getSender_id() == currentUserInfo.getCurrentIdentity().getId()) || ((replyList != null) && !replyList.isEmpty()))
                        {
                            if((replyList != null) && (replyList.size() > 0))
                            {
                                MessagePO lastReplyComent = replyList.get(replyList.size() - 1);

                                if(!(lastReplyComent.getMessageItemPO().getSender_id() == currentUserInfo.getCurrentIdentity().getId()))
                                {
                                    validNewMessage = p;
                                }
                                else
                                {
                                    p.setNewsMarkItem(false);
                                }
                            }
                            else
                            {
                                // 本人发的消息且无评论，不标记为新消息
                                p.setNewsMarkItem(false);
                            }
                        }
                        else
                        {
                            validNewMessage = p;
                        }
                    }
                }
            }
            else
            {
                removeMsgs.add(p);
            }
        }

        if(!isConversationTopics())
        {
            adapter.removeAll(removeMsgs);
        }

        // Only one item ends up flagged, and markNewMessage points at it.
        markNewMessage = null;

        if(validNewMessage != null)
        {
            validNewMessage.setNewsMarkItem(true);
            markNewMessage = validNewMessage;
        }
    }

    /**
     * Applies the current membership to the listed items. It removes those from groups neither
     * joined nor public, clears new flags, caches the list and redraws. As in the other filters,
     * messages without a group are kept unchanged.
     */
    private void refreshCurrentMessages()
    {
        List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();
        MessagePO p;
        List<MessagePO> removeMsgs = new ArrayList<>();

        for(int i = 0; i < adapter.getCount(); i ++ )
        {
            p = (MessagePO)adapter.getItem(i);

            if(p.getGroupPO() == null)
            {
                continue;
            }

            if((joined_groups.contains(String.valueOf(p.getGroupPO().getId())) || p.getGroupPO().isPublic_group()))
            {
                p.setNewsMarkItem(false);
            }
            else
            {
                removeMsgs.add(p);
            }
        }

        // Removes the filtered items without the topic-mode check the other filters use.
        adapter.removeAll(removeMsgs);
        // 缓存所有list
        cacheMessageList(currentUserInfo.getCurrentIdentity().getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Page size for full loads and refreshes, and the basis for how many items are cached.
     */
    private int defaultLimit = 20;
    /**
     * Page size for each load-more request.
     */
    private int loadmoreLimit = 10;

    /**
     * Asks for loadmoreLimit items older than the last listed id and inserts them at the end of
     * the list as it was when the request started.
     */
    @Override
    public void onLoadMore()
    {
        if(!WBSysUtils.isNetworkConnected(this))
        {
            onLoad();
            return;
        }

        // Reads the identity without a null check, unlike the callback below.
        final int userID = currentUserInfo.getCurrentIdentity().getId();

        currentSize = adapter.getCount();

        if(currentSize > 0)
        {
            MessagePO messagePO = (MessagePO)adapter.getItem(currentSize - 1);
            older_than = messagePO.getMessageItemPO().getId();
        }
        else
        {
            older_than = -1;
        }

        int groupID = isConversationTopics() ? getConversationId() : circleManager.getCurrentGroup().getId();

        messageService.getMessageList(isConversationTopics(),
                circleManager.getCurrentMessageQueryType(),
                groupID,
                -1,
                -1,
                older_than,
                -1,
                null,
                null,
                loadmoreLimit,
                disableShowAllReply,
                new WBViewCallBack(MXCircleActivity.this)
                {
                    @Override
                    public void success(Object data)
                    {
                        if((currentUserInfo != null) && (currentUserInfo.getCurrentIdentity() != null))
                        {
                            if(currentUserInfo.getCurrentIdentity().getId() != userID)
                            {
                                return;
                            }

                            ArrayList<MessagePO> messageList = (ArrayList<MessagePO>)data;

                            // An empty page means no older items, so paging is switched off.
                            if((messageList == null) || messageList.isEmpty())
                            {
                                swipeLayout.setLoadingMore(false);
                                swipeLayout.setRefreshing(false);
                                swipeLayout.setLoadMoreEnabled(false);
                                return;
                            }

                            // Inserted at the size captured at request time, then sorted so the
                            // page falls into place.
                            adapter.addAll(currentSize, messageList);
                            adapter.sort();
                            cacheMessageList(userID);
                            MXCircleActivity.this.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    adapter.notifyDataSetChanged();

                                    // 根据列表是否为空更新视图
                                    onLoad();
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(MXError err)
                    {
                        super.failure(err);
                        // On failure only the load-more spinner is stopped.
                        swipeLayout.setLoadingMore(false);
                    }
                });
    }

    /**
     * Stops both spinners and enables load-more only when items exist. The header's empty view
     * shows for an empty list; the no-message image is hidden in both cases.
     */
    private void onLoad()
    {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);

        if(adapter.getCount() > 0)
        {
            swipeLayout.setLoadMoreEnabled(true);

            if(mCircleHeaderView != null)
            {
                mCircleHeaderView.showEmptyView(false);
            }

            circle_delete.setVisibility(View.GONE);
        }
        else
        {
            swipeLayout.setLoadMoreEnabled(false);

            if(mCircleHeaderView != null)
            {
                mCircleHeaderView.showEmptyView(true);
            }

            circle_delete.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the current list under the user's key on the single-thread pool, which keeps writes
     * in order.
     */
    private void cacheMessageList(final int userID)
    {
        final String key = getCacheKey(userID);
        // Over 20 items the first 21 are copied, since subList's end is exclusive: 35 listed gives
        // 21 cached. Otherwise the adapter's own list is passed.
        final List<MessagePO> messageList = adapter.getCount() > defaultLimit ? new ArrayList<MessagePO>(adapter.getMessages().subList(0, defaultLimit + 1)) : adapter.getMessages();

        ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable()
        {
            @Override
            public void run()
            {
                MXCacheManager.getInstance().cacheMessageList(key, messageList);
            }
        });
    }

    /**
     * 清除旧有的消息缓存（每个缓存key只清除一次）
     * @param userID
     */
    private void clearCachedMessages(final int userID)
    {
        // A preference under the cache key records that the wipe ran: a missing value or false
        // removes the cached list and stores true, so each key is wiped once.
        final String key = getCacheKey(userID);
        MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(MXCircleActivity.this);
        String item = preferenceEngine.readPreferenceValue(key);

        if((item == null) || "false".equals(item))
        {
            MXCacheManager.getInstance().removeCachedMessageList(key);
            preferenceEngine.savePreferenceValue(key, "true");
        }
    }

    /**
     * Reattaches the state listener and a new GroupHandler, then re-initialises the pop-up from
     * the current group data.
     */
    public void initMePop()
    {
        CirclePopCenter circlePopCenter = circleManager.getCirclePopCenter();
        circlePopCenter.setOnStateChangedListener(mOnStateChangedListener);
        circlePopCenter.setswitchPopHandler(new GroupHandler(MXCircleActivity.this));
        circlePopCenter.init();
    }

    /**
     * Receives group picks from the pop-up; a soft reference keeps the handler from holding the
     * activity strongly.
     */
    private static class GroupHandler extends Handler
    {
        final Reference<MXCircleActivity> mRefActivity;

        private GroupHandler(MXCircleActivity activity)
        {
            mRefActivity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // The activity was already collected, so the message is ignored.
            MXCircleActivity activity = mRefActivity.get();

            if(activity == null)
            {
                return;
            }

            // What 0 selects the all-groups my-attention view and what 1 a specific group in
            // msg.obj; any other value still closes the pop-up and reloads.
            switch(msg.what)
            {
                case 0:
                    activity.circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION);
                    GroupPO allGroup = activity.circleManager.getTypeAllGroup();
                    activity.circleManager.onGroupupdate(allGroup);
                    break;
                case 1:
                    GroupPO group = (GroupPO)msg.obj;
                    activity.circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST);
                    activity.circleManager.onGroupupdate(group);
                    break;
            }

            activity.circleManager.getCirclePopCenter().dismiss();
            // Reloads from cache or network for the newly chosen group.
            activity.initMessageList(activity.currentUserInfo.getCurrentIdentity().getId());
        }
    }

    /**
     * 消息item变更回调
     */
    @Override
    public void messageDataChange(Object messagePO)
    {
        // An item changed in place, so the list is cached again and redrawn.
        cacheMessageList(currentUserInfo.getCurrentIdentity().getId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void messageRemoved(final MessagePO message)
    {
        // Asks for confirmation, then deletes on the server. On success, items sharing the deleted
        // message show a deleted notice, and the message is removed from both the list and its own
        // group's cache.
        WBSysUtils.showSystemDialog(MXCircleActivity.this, getString(R.string.mx_dialog_title_warning),
                getString(R.string.mx_dialog_message_delete), getString(R.string.mx_ok), getString(R.string.mx_cancel), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        messageService.deleteMessage(message.getMessageItemPO().getId(), new WBViewCallBack(MXCircleActivity.this, true, MXCircleActivity.this.getString(R.string.mx_warning_dialog_title), MXCircleActivity.this.getResources().getString(R.string.mx_warning_dialog_in_progress))
                        {
                            @Override
                            public void success(Object data)
                            {
                                List<MessagePO> messagePOS = adapter.getMessages();

                                for(int i = 0; i < messagePOS.size(); i ++ )
                                {
                                    MessagePO i_message = messagePOS.get(i);
                                    MessageItemPO sharedMessage = i_message.getSharedMessagePO();

                                    if(sharedMessage != null)
                                    {
                                        if(sharedMessage.getId() == message.getMessageItemPO().getId())
                                        {
                                            // 把分享了该消息的内容置为已删除提示
                                            sharedMessage.getBody().setPlain(MXCircleActivity.this.getString(R.string.mx_warnning_message_have_been_deleted));
                                            sharedMessage.getBody().setRich(MXCircleActivity.this.getString(R.string.mx_warnning_message_have_been_deleted));
                                        }
                                    }

                                }

                                adapter.remove(message);
                                cacheMessageList(currentUserInfo.getCurrentIdentity().getId());
                                // The group cache key is built in getCacheKey's "group" form, so
                                // the deleted message's own group cache is updated too.
                                String cacheKey = currentUserInfo.getCurrentIdentity().getId() + "group" + message
                                        .getMessageItemPO().getGroup_id();
                                // The group cache is rewritten only when it holds items; the first
                                // entry with the same id is removed.
                                List<MessagePO> cacheAdapter = MXCacheManager.getInstance().cachedMessageList(cacheKey);

                                if((cacheAdapter != null) && (cacheAdapter.size() > 0))
                                {
                                    int i = 0;

                                    for(i = 0; i < cacheAdapter.size(); i ++ )
                                    {
                                        if(message.getMessageItemPO().getId() == cacheAdapter.get(i).getMessageItemPO().getId())
                                        {
                                            cacheAdapter.remove(i);
                                            break;
                                        }
                                    }

                                    MXCacheManager.getInstance().cacheMessageList(cacheKey, cacheAdapter);
                                }

                                adapter.notifyDataSetChanged();

                                if(mCircleHeaderView != null)
                                {
                                    // The empty view follows whether anything is left in the list.
                                    mCircleHeaderView.showEmptyView(adapter.isEmpty());
                                }
                            }

                            @Override
                            public void failure(MXError err)
                            {
                                super.failure(err);
                            }
                        });
                    }
                }, null, true);
    }

    @Override
    public void messageReplyRemoved(final MessagePO message, final MessagePO reply)
    {
        // Deletes a reply on the server, then removes it from its thread and lowers the update
        // count.
        messageService.deleteMessage(reply.getMessageItemPO().getId(), new WBViewCallBack(MXCircleActivity.this, true, MXCircleActivity.this
                .getResources()
                .getString(R.string.mx_warning_dialog_title), MXCircleActivity.this.getResources()
                .getString(R
                        .string
                        .mx_warning_dialog_in_progress))
        {
            @Override
            public void success(Object data)
            {
                message.getReplyList().remove(reply);
                WBThreadStatusPO statusPO = message.getThreadVO().getStats();

                // The count never goes below zero: 0 would become -1 and is stored as 0.
                int updates = statusPO.getUpdates() - 1;

                if(updates >= 0)
                {
                    statusPO.setUpdates(updates);
                }
                else
                {
                    statusPO.setUpdates(0);
                }

                cacheMessageList(currentUserInfo.getCurrentIdentity().getId());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failure(MXError err)
            {
                super.failure(err);
            }
        });
    }

    @Override
    public void messageShare(MessagePO messagePO)
    {
        // A new share dialog is built for each call, sending through CircleShareSender.
        sharePopMenu = new ShareBottomDialog(this);
        sharePopMenu.setShareDataListener(new CircleShareSender(this, messagePO));

        if(!sharePopMenu.isShowing())
        {
            sharePopMenu.show();
        }
    }

    @Override
    public void messageMoreOption(MessagePO messagePO)
    {
        // A new option dialog is built for each call, with an event listener bound to this message
        // and the topic mode.
        optionPopMenu = new MessageOptionBottomDialog(this, messagePO, new CircleMessageEventListener(this, isConversationTopics(), messagePO, this));

        if(!optionPopMenu.isShowing())
        {
            optionPopMenu.show();
        }
    }

    @Override
    public void onMessageAttachClick(WBNormalMessageAttachmentPO attach, final int pos, int topicPosition)
    {
        // Without the phone-state permission it is requested through the parent activity, and only
        // when there is one; otherwise the attachment menu opens.
        if(ContextCompat.checkSelfPermission(MXCircleActivity.this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
        {
            if(getParent() != null)
            {
                getParent().requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
            }
        }
        else
        {
            final AttachClickPopMenu popMenu = new AttachClickPopMenu(this, attach, pos, topicPosition);

            // Shown at the bottom, lifted by the soft button bar height so it sits above it.
            if(!popMenu.isShowing())
            {
                // 显示在虚拟按键栏上方
                popMenu.showAtLocation(listView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(MXCircleActivity.this));
            }
        }
    }

    /**
     * Realigns a listed message whose row is the first visible one but partly scrolled off the
     * top.
     */
    @Override
    public void onScrollTo(MessagePO messagePO)
    {
        if(listView == null)
        {
            return;
        }

        if(adapter == null)
        {
            return;
        }

        List<MessagePO> list = adapter.getMessages();

        if(list.isEmpty())
        {
            return;
        }

        int index = list.indexOf(messagePO);

        if(index == -1)
        {
            return;
        }

        // List position is one more than the adapter index, because the header view takes position
        // 0.
        index = index + 1;

        if((listView.getFirstVisiblePosition() == index) && (listView.getChildAt(0).getTop() < 0))
        {
            listView.setSelection(index);
        }
    }

    /**
     * All-groups, public and joined groups count as viewable. Otherwise the view switches to all
     * groups as a side effect and false is returned.
     */
    private boolean isCurrentGroupJoined()
    {
        List<String> joined_groups = currentUserInfo.getCurrentIdentity().getJoined_groups();

        if(circleManager.isCurrentTypeAllGroup())
        {
            return true;
        }

        GroupPO gr = circleManager.getCurrentGroup();

        if(gr.isPublic_group())
        {
            return true;
        }

        if((joined_groups != null) && !joined_groups.isEmpty() && joined_groups.contains(String.valueOf(gr.getId())))
        {
            return true;
        }
        else
        {
            circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION);
            GroupPO allGroup = circleManager.getTypeAllGroup();
            circleManager.onGroupupdate(allGroup);
            return false;
        }
    }

    /**
     * Uploads the cropped picture as one image attachment, then sends the returned content id to
     * the user service to set the background.
     */
    private void uploadBackgroundImage(String targetPath)
    {
        WBMessageService service = new WBMessageService();

        // 1、上传图片
        List<UploadFileWrapper> uploadFileInfos = new ArrayList<UploadFileWrapper>();
        UploadFile uploadFile = new UploadFile(new File(targetPath));
        uploadFile.setFileType(FileType.IMAGE);
        uploadFile.setImageUris("file://" + targetPath);
        uploadFile.setImageThumbnailUris("file://" + targetPath);
        UploadFileWrapper bean = new UploadFileWrapper(uploadFile);
        bean.setSync_transform(true);
        uploadFileInfos.add(bean);

        final ProgressDialog dialog = ProgressDialog.show(this, MXCircleActivity.this
                        .getString(R.string.mx_warning_dialog_title),
                MXCircleActivity.this.getString(R.string.mx_warning_dialog_in_progress), true,
                false);
        dialog.show();

        service.uploadAttachments(MXCircleActivity.this, uploadFileInfos, new HttpFileUploader.UploadUiCallback()
        {
            @Override
            public void onComplete(ArrayList<String> arrayList, List<UploadFileWrapper> list)
            {
                // Only one file is uploaded, so only the first id is read; an empty id just closes
                // the progress dialog.
                String contentId = arrayList.get(0);

                if(TextUtils.isEmpty(contentId))
                {
                    dialog.dismiss();
                    return;
                }

                String content;
                final String[] strings = contentId.split(":");
                // The part after the first colon is used, so x:y gives y.
                content = strings[1];
                WBUserService userService = new WBUserService();
                userService.updateCircleBackground(content, new WBViewCallBack(MXCircleActivity.this)
                {
                    @Override
                    public void success(Object data)
                    {
                        dialog.dismiss();
                        ToastUtils.toast(R.string.mx_tip_handle_success, ToastUtils.ToastType.ERROR);
                        // Updates the header from the cached user after a successful change.
                        handleUserInfo();
                    }

                    @Override
                    public void failure(MXError err)
                    {
                        dialog.dismiss();
                        super.failure(err);
                    }
                });
            }

            @Override
            public void onProgress(UploadFileWrapper uploadFileWrapper, int progress, String msg)
            {
            }

            @Override
            public void onFail(UploadFileWrapper uploadFileWrapper, MXError err)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Removes the group from the cached identity's joined, displayed and category lists, stores
     * the identity back under its network id and re-caches the user.
     */
    private void handleRemoveGroup(int groupID)
    {
        UserIdentity userIdentity = currentUserInfo.getCurrentIdentity();
        List<UserGroupCategory> categories = userIdentity.getDisplayGroupCategories();
        List<String> joined_groups = userIdentity.getJoined_groups();

        joined_groups.remove(String.valueOf(groupID));
        userIdentity.getDisplayGroups().remove(String.valueOf(groupID));

        if((categories != null) && !categories.isEmpty())
        {
            for(UserGroupCategory category : categories)
            {
                category.getGroups().remove(String.valueOf(groupID));
            }

            userIdentity.setDisplayGroupCategories(categories);
        }

        currentUserInfo.getIdentityMap().put(String.valueOf(userIdentity.getNetwork_id()), userIdentity);

        MXCacheManager.getInstance().cacheUser(currentUserInfo);
    }

    /**
     * Turns the chosen contacts into a comma list of ids, or null when nothing was chosen.
     */
    private String handleNewGroupUsers(List<WBPersonPO> personPOs)
    {
        if((personPOs == null) || personPOs.isEmpty())
        {
            return null;
        }

        // With exactly two people, the current user is dropped, so choosing yourself and id 12
        // gives 12.
        if(personPOs.size() == 2)
        {
            if(personPOs.get(0).getId() == currentUserInfo.getCurrentIdentity().getId())
            {
                personPOs.remove(0);
            }
            else if(personPOs.get(1).getId() == currentUserInfo.getCurrentIdentity().getId())
            {
                personPOs.remove(1);
            }

        }

        StringBuffer sb = new StringBuffer();

        for(WBPersonPO person : personPOs)
        {
            sb.append(person.getId());
            sb.append(",");
        }

        String ids = sb.toString();

        // Strips the trailing comma: ids 12 and 15 give 12,15.
        if((ids.indexOf(",")) != -1)
        {
            ids = ids.substring(0, ids.length() - 1);
        }

        return ids;
    }

    /**
     * Returns -1 in this class; the topic-mode branches use it as the conversation id.
     */
    public int getConversationId()
    {
        return -1;
    }

    /**
     * Returns false in this class, so it runs in feed mode; every topic-mode branch depends on
     * this value.
     */
    public boolean isConversationTopics()
    {
        return false;
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Coming back to the screen refreshes the header profile and the latest-dynamic badge.
        handleUserInfo();
        handleLatestMessage();
    }

    /**
     * Feed mode only, since only there is mCircleHeaderView created; it reads the cached user
     * again instead of currentUserInfo.
     */
    private void handleUserInfo()
    {
        if(isConversationTopics())
        {
            return;
        }

        if((MXCacheManager.getInstance().getCurrentUser() != null) && (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null))
        {
            UserIdentity userIdentity = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity();
            mCircleHeaderView.updateUserInfo(userIdentity.getName(), userIdentity.getAvatar_url(), userIdentity.getWorkcircle_background_url());
        }
    }

    /**
     * Runs on the global thread pool because it queries the local database, then updates the
     * header on the UI thread.
     */
    private void handleLatestMessage()
    {
        if(isConversationTopics())
        {
            return;
        }

        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable()
        {
            @Override
            public void run()
            {

                mDynamicConversation = MXUIEngine.getInstance().getChatManager()
                        .getPersonalDynamicConversation(MXCircleActivity.this);

                if(mDynamicConversation == null)
                {
                    resetLastMessage();
                    return;
                }

                int unreadMessagesCount = mDynamicConversation.getUnread_messages_count();

                // With unread items the newest stored message is loaded and its first article
                // picture is shown with the unread count; if the database returns none the header
                // is left as it was.
                if(unreadMessagesCount > 0)
                {
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(MXCircleActivity.this);
                    List<ConversationMessage> dbMessages = dbStoreHelper.queryMessageList(mDynamicConversation.getConversation_id(), mDynamicConversation
                            .getCurrent_user_id(), 1, true);

                    if(dbMessages.size() == 1)
                    {
                        ConversationMessageArticle articlePO = dbMessages
                                .get(0).getArticleList()
                                .get(0);

                        String articlePath = articlePO.getPic_url();

                        updateLastMessage(articlePath, unreadMessagesCount);
                    }
                }
                else
                {
                    resetLastMessage();
                }
            }
        });

    }

    /**
     * Posted to the UI thread because it is called from the pool thread.
     */
    private void updateLastMessage(final String picUrl, final int unreadMessagesCount)
    {

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mCircleHeaderView.updateLatestMessage(picUrl, unreadMessagesCount);
            }
        });
    }

    /**
     * Posted to the UI thread for the same reason as updateLastMessage.
     */
    private void resetLastMessage()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mCircleHeaderView.resetLatestMessage();
            }
        });
    }

    /**
     * Group 0 item 0 copies a link's plain text to the clipboard; item 1 reports a deleted reply
     * to the manager's listener. False is returned in every case.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        if((item.getGroupId() == 0) && (item.getItemId() == 0))
        {
            SpannableTextView.SpannableTextViewContextMenuInfo contextMenuInfo = (SpannableTextView
                    .SpannableTextViewContextMenuInfo)item
                    .getMenuInfo();
            String s = contextMenuInfo.targetView.getLinkPlainText();

            ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

            cmb.setText(s);
            ToastUtils.toast(getString(R.string.mx_toast_have_copy_to_clipboard), ToastUtils.ToastType.ERROR);
        }
        else if((item.getGroupId() == 0) && (item.getItemId() == 1))
        {
            // 单独处理回复评论被删除
            CircleManager.ReplyMessageDeleteListener listener = MXUIEngine.getInstance()
                    .getCircleManager().getReplyMessageDeleteListener();

            if(listener != null)
            {
                listener.onDelete();
            }
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
    }

    /**
     * Reloads the current user, resets to the all-groups my-attention view and rebuilds the
     * pop-up, badge and list for the new network identity.
     */
    protected void netWorkChange(int work_id)
    {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if((currentUserInfo != null) && (currentUserInfo.getCurrentIdentity() != null))
        {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
            circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION);
            GroupPO allGroup = circleManager.getTypeAllGroup();
            circleManager.onGroupupdate(allGroup);
            initMePop();
            handleLatestMessage();
            initMessageList(currentUserInfo.getCurrentIdentity().getId());
        }
    }

    /**
     * Lets a host that embeds this screen signal that it left the screen by running onPause.
     */
    public void goneOnScreen()
    {
        onPause();
    }

    /**
     * Lets a host signal that the screen is shown again by running onResume.
     */
    public void invisibleOnScreen()
    {
        onResume();
    }

    /**
     * Lets a host forward results it received to this screen's handling.
     */
    public void fakeOnActivityResult(int requestCode, int resultCode, Intent data)
    {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Storage permission is requested only through a parent activity; without one nothing is
        // asked.
        if(ContextCompat.checkSelfPermission(MXCircleActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            if(getParent() != null)
            {
                getParent().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001);
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Attaches to the manager again, takes network switch events and asks the group listener
        // to reload.
        if(circleManager != null)
        {
            circleManager.setActivity(this);
            circleManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener()
            {
                @Override
                public void switchNetwork(int result_id)
                {
                    netWorkChange(result_id);
                }
            });

            if(circleManager.getOnGroupChangeListener() != null)
            {
                circleManager.getOnGroupChangeListener().onGroupChange(null);
            }
        }

        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

        if((currentUserInfo != null) && (currentUserInfo.getCurrentIdentity() != null))
        {
            // The network id differs from the one recorded, so everything is reloaded unless
            // single-circle mode is configured.
            if(currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id())
            {
                if(!ResourceUtil.getConfBoolean(this, "mx_show_single_circle", false))
                {
                    netWorkChange(currentNetId);
                }
            }

            GroupPO switchedGroup = circleManager.getSwitchGroup();

            if(switchedGroup != null)
            {
                GroupPO currentGroup = circleManager.getCurrentGroup();

                // Already showing the requested group, so the rest of onResume is skipped and the
                // switch group stays set.
                if((currentGroup != null) && (switchedGroup.getId() == currentGroup.getId()))
                {
                    return;
                }

                // The switch group is cleared so it is applied once, then that group's list is
                // loaded.
                circleManager.setSwitchGroup(null);
                circleManager.setCurrentMessageQueryType(MessageQueryType.MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST);
                circleManager.onGroupupdate(switchedGroup);
                initMessageList(currentUserInfo.getCurrentIdentity().getId());
            }
            else
            {
                boolean mark = MXPreferenceEngine.getInstance(MXCircleActivity.this).checkCircleTotalUnreadMark(String
                        .valueOf(currentUserInfo.getCurrentIdentity()
                                .getId()));

                boolean refreshCircle = MXContext.getInstance().checkCircleRefreshMark();

                // 有未读标记、刷新标记或当前圈子未加入时执行刷新动画
                if(mark || refreshCircle || !isCurrentGroupJoined())
                {
                    // Refreshes with the spin when an unread mark or refresh mark is set or the
                    // current group is no longer viewable; the refresh mark is then cleared.
                    forceRefreshWithAnimation();
                    MXContext.getInstance().clearCircleRefreshMark();
                }
                else
                {
                    circleManager.isCurrentTypeAllGroup();
                }
            }
        }
    }

    @Override
    protected void onPause()
    {
        // Detaches so the manager does not call into a screen that is not in front.
        if(circleManager != null)
        {
            circleManager.clearActivity();
            circleManager.setNetworkSwitchListener(null);
        }

        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // Unregistered before super so the receiver registered in onCreate is released with the
        // activity.
        unregisterReceiver(refreshBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // 1秒内重复触发时忽略
        long now = System.currentTimeMillis();

        // Changes within one second of the last handled one are ignored.
        if((now - lastTimeClick) < 1000)
        {
            return;
        }

        lastTimeClick = now;

        CirclePopCenter popCenter = circleManager.getCirclePopCenter();

        if(popCenter != null)
        {
            if(popCenter.isShowing())
            {
                popCenter.dismiss();
            }

            // The pop-up is closed and its group heights recalculated for the new configuration.
            popCenter.resetAllGroupHeight(this);
        }
    }

    /**
     * 圈子弹窗打开/关闭状态回调
     */
    private final CirclePopCenter.OnStateChangedListener mOnStateChangedListener = new CirclePopCenter.OnStateChangedListener()
    {
        // Field initializers run at construction, before onCreate hands this listener to the
        // pop-up. While the header is on screen, opening the pop-up gives the toolbar its opaque
        // default colours.
        @Override
        public void onOpen()
        {
            if(listView.getFirstVisiblePosition() == 0)
            {
                handleHeaderColor(defHeaderColor, defHeaderTextIconColor);
            }
        }

        @Override
        public void onDismiss()
        {
            // On close the header colours are restored: transparent at rest, otherwise the last
            // faded colours, or transparent when no fade has run yet.
            if((listView.getFirstVisiblePosition() == 0) && (listView.getChildAt(0).getTop() == 0))
            {
                handleHeaderColor(0, 0xFFFFFFFF);
            }
            else if((listView.getFirstVisiblePosition() == 0) && (listView.getChildAt(0).getTop() != 0))
            {
                if(curHeaderColor != -1 && curHeaderTextIconColor != -1)
                {
                    handleHeaderColor(curHeaderColor, curHeaderTextIconColor);
                }
                else
                {
                    handleHeaderColor(0, 0xFFFFFFFF);
                }
            }

        }
    };

    /**
     * Set in onCreate only in feed mode, so topic mode reports no colour changes.
     */
    private CircleManager.OnHeaderColorChangedListener mColorChangedListener;

    /**
     * -1 until the first fully transparent fade frame sets the status bar mode and sets it to 0.
     */
    private int darkStatusBarFlag = -1;
    private int toolbarResetFlag = -1;
    /**
     * Default opaque header and text colours from the theme group colours read in onCreate.
     */
    private int defHeaderColor = -1;
    private int defHeaderTextIconColor = -1;
    /**
     * Last colours computed by the fade; -1 means no fade has run yet.
     */
    private int curHeaderColor = -1;
    private int curHeaderTextIconColor = -1;
}
