/*
 * Shows the signed-in user's saved collection items in a list and opens each item by its message
 * type: files, images, videos, voice clips, links, locations, text, interactive and forwarded
 * messages. A CollectionService request fills orgData. refreshCurrentPageData copies orgData into
 * adapterData on the UI thread and tells the adapter to redraw, so click positions index orgData
 * directly. Deletes and search results remove entries from orgData and then refresh the same way.
 * Voice clips play through the shared AudioMediaManager, and the proximity sensor, registered in
 * onResume and unregistered in onPause, moves playback between speaker and earpiece and holds a
 * wake lock while on the earpiece.
 */
package com.welbefen.kit.internal.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.adapter.CollectionAdapter;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.FileCollectionBottomDialog;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.MessageForwardDetailActivity;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.internal.im.bean.MessageForwardDetailParams;
import com.welbefen.kit.internal.im.util.BigPictureShowUtils;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.LocationShowActivity;
import com.welbefen.kit.ui.widget.MXDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MXCollectionActivity extends BaseActivity implements SensorEventListener {
    /**
     * Request code for the search screen; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int REQUEST_COLLECTIONS_SEARCH_KEY = 9981;
    /**
     * Page-size threshold for loading: a response shorter than this ends further loading, so with
     * 9999 nearly every first response stops paging.
     */
    public static final int PAGE_SIZE = 9999;
    private final String TAG = MXCollectionActivity.class.getSimpleName();

    /**
     * List the adapter draws; it is cleared and refilled from orgData on every refresh rather than
     * edited in place.
     */
    protected List<CollectionObject> adapterData = new ArrayList<>();
    /**
     * Master list of loaded items; all adds and removes go here first, and row positions from the
     * list view are looked up here.
     */
    protected List<CollectionObject> orgData = new ArrayList<>();

    protected ListView listView = null;

    protected TextView titleName = null;
    private ImageButton leftbutton = null;
    protected LinearLayout search_btn = null;

    protected ImageView nodata = null;

    protected ProgressBar firstloading = null;

    private CollectionService service = null;

    protected CollectionAdapter adapter = null;

    /**
     * Gate for scroll-triggered paging; it is cleared when a load starts and set again only when a
     * full page arrives.
     */
    protected boolean isNeedContinueLoad = true;

    private UserAccount currentUserInfo;

    private DownloaderManager dlManager = null;
    private FileCollectionBottomDialog popMenu = null;
    private View black_place_holder = null;
    private SensorManager mSensorManager;
    private Sensor mProximiny;
    private PowerManager powerManager;
    /**
     * Wake lock created in onCreate; releaseScreenLocked nulls it, and acquireScreenLocked creates
     * a new one when needed.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * The order matters: initView assigns listView and the other views, and the adapter must be
     * attached before requestCollectionsData, whose callback refreshes through it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Read once here; the file bottom dialog later uses this user's current identity id.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 此处SENSOR_PROXIMITY是指距离传感器
        mProximiny = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // 初始化电源锁
        wakeLock = powerManager.newWakeLock(32, MXCollectionActivity.class.getSimpleName());
        // Must run before listView.setAdapter below, because listView is null until the layout is
        // inflated here.
        initView();
        dlManager = DownloaderManager.getInstance(this);
        service = new CollectionService();
        adapter = new CollectionAdapter(this, adapterData);
        // The adapter is given a CollectionMessageHandler; messages with what equal to 1 make the
        // activity play the voice item at the given position.
        adapter.setHandler(new CollectionMessageHandler());
        listView.setAdapter(adapter);
        // First request for data; listeners are attached afterwards, but taps can only hit rows
        // once the callback has filled the list.
        requestCollectionsData();
        addListClickListener();
    }

    protected void addListClickListener() {
        listView.setLongClickable(true);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to orgData.size() lies past the last item, such as a footer
                // row, and is consumed without opening a dialog.
                if (position == orgData.size()) {
                    return true;
                }
                CollectionObject co = orgData.get(position);
                if (co != null) {
                    showDeleteDialog(co);
                    return true;
                } else {
                    return false;
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == orgData.size()) { return;}
                final CollectionObject co = orgData.get(position);
                String type = co.getMessage_type();
                final int message_id = co.getMessage_id();
                // Files open only when download_url is set. The branch then depends on two
                // permissions: download enabled and a non-empty owa_url together show the bottom
                // dialog, owa_url alone opens the web viewer, and download alone downloads or
                // views the file.
                if ("file".equals(type)) {
                    if (co.getDownload_url() != null && !"".equals(co.getDownload_url())) {
                        boolean isFileDownloadEnabled = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                        if (isFileDownloadEnabled && !TextUtils.isEmpty(co.getOwa_url())) {// 有下载和 打开的权限
                            popMenu = new FileCollectionBottomDialog(MXCollectionActivity.this, co, currentUserInfo.getCurrentIdentity().getId(), 6, 1);
                            if (!popMenu.isShowing()) {
                                popMenu.show();
                            }
                        } else if (!TextUtils.isEmpty(co.getOwa_url())) {// 只有打开的权限
                            // owa_url is treated as a path on the configured server, so the host
                            // is prepended before the URL is loaded in the web activity.
                            String pluginWeb = MXKit.getInstance().getKitConfiguration().getServerHost() + co.getOwa_url();
                            MXWebActivity.loadUrl(MXCollectionActivity.this, pluginWeb);
                        } else if (isFileDownloadEnabled) {// 只有下载权限
                            FileViewTool fvt = new FileViewTool(MXCollectionActivity.this);
                            if (co.getDownload_url().startsWith("file://")) {
                                String filePath = co.getDownload_url().replaceFirst("file://", "");
                                fvt.show(filePath, co.getContent_type(), MXCollectionActivity.this);
                                return;
                            }
                            // Builds a FilePO from the collection fields so the shared download
                            // helper can fetch and open it.
                            FilePO p = new FilePO();
                            p.setName(co.getFile_name());
                            // When present, created_at must be epoch milliseconds as text; anything
                            // else makes parseLong throw NumberFormatException.
                            String created_at = TextUtils.isEmpty(co.getCreated_at()) ? null : SystemDateUtils.dateLongToiso8601(Long.parseLong(co.getCreated_at()));
                            p.setCreated_at(created_at);
                            p.setDownload_url(co.getDownload_url());
                            p.setThumbnail_url(co.getThumbnail_url());
                            p.setSize(co.getFile_size());
                            p.setContent_type(co.getContent_type());
                            p.setCreator_id(co.getSender_id());
                            WBSysUtils.downloadFile(MXCollectionActivity.this, p, true);
                        } else {//没有权限
                            ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                        }
                    }

                } else if ("image".equals(type)) {
                    showImageDetail(co);
                } else if ("video".equals(type)) {
                    showVideo(co);
                } else if ("voice_file".equals(type)) {
                    adapter.playVoiceMessage(position);
                } else if ("link".equals(type) || "thread".equals(type)) {
                    // A positive message_id takes the full route: the external listener first,
                    // then the app URL, then the web page with share data. Otherwise only the
                    // plain URL is opened in the web activity.
                    if (co.getMessage_id() > 0) {// 检查是否为一般分享或者是work index的分享
                        ShareLink content = new ShareLink();
                        content.setTitle(co.getTitle());
                        content.setThumbnail(co.getThumbnail_url());
                        content.setUrl(co.getUrl());
                        content.setAppUrl(co.getApp_url());
                        MXDataPlugin.MXShareLinkListener shareLinkListener = MXDataPlugin.getInstance().getMXShareLinkListener();
                        // 外部监听未处理时由内部打开
                        if (shareLinkListener == null || !shareLinkListener.onLinkClicked(MXCollectionActivity.this, content)) {
                            // Launch order for the app URL: UrlAppLaunchHelper first, then
                            // NativeOperationInvoker; the web page opens only if both return false
                            // and a URL exists.
                            NativeOperation no = new NativeOperation();
                            if (content.getAppUrl() != null && !"".equals(content.getAppUrl())) {
                                no.construct(content.getAppUrl());
                                if (!UrlAppLaunchHelper.getInstance().launch(MXCollectionActivity.this, no, null, null, null)
                                        && !NativeOperationInvoker.getInstance().handleNativeInvoke(MXCollectionActivity.this, no, null)
                                        && content.getUrl() != null && !"".equals(content.getUrl())) {
                                    Intent openLinkIntent = new Intent(MXCollectionActivity.this, MXWebActivity.class);
                                    openLinkIntent.putExtra("MXKIT_WEB_LAUNCH_URL", content.getUrl());
                                    openLinkIntent.putExtra("MXKIT_WEB_SHARE_GRAPH", content);
                                    openLinkIntent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", no.getExtParamForUrl());
                                    startActivity(openLinkIntent);
                                }
                            } else if (content.getUrl() != null && !"".equals(content.getUrl())) {
                                Intent openLinkIntent = new Intent(MXCollectionActivity.this, MXWebActivity.class);
                                openLinkIntent.putExtra("MXKIT_WEB_LAUNCH_URL", content.getUrl());
                                openLinkIntent.putExtra("MXKIT_WEB_SHARE_GRAPH", content);
                                openLinkIntent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", no.getExtParamForUrl());
                                startActivity(openLinkIntent);
                            }
                        }
                    } else {
                        // Items with message_id 0 or less get no share graph or ext params, only
                        // the launch URL.
                        if (co.getUrl() != null && !"".equals(co.getUrl())) {
                            Intent openLinkIntent = new Intent(MXCollectionActivity.this, MXWebActivity.class);
                            openLinkIntent.putExtra("MXKIT_WEB_LAUNCH_URL", co.getUrl());
                            startActivity(openLinkIntent);
                        }
                    }
                } else if ("plugin_message".equals(type)) {
                    // For plugin messages the title holds HTML-escaped JSON; it is unescaped, then
                    // parsed, and only the "mx_location" key is handled.
                    JSONObject jsonObject = JSONObject.parseObject(String.valueOf(Html.fromHtml(co.getTitle())));
                    if (jsonObject != null && "mx_location".equals(jsonObject.get("key"))) {
                        JSONObject locationInformation = JSONObject.parseObject(jsonObject.getString("data"));
                        // Coordinates stay 0 and the text fields stay null when the "data" field
                        // is missing or does not parse to an object, so the map screen still
                        // opens.
                        double latitude = 0f;
                        double longitude = 0f;
                        String locationName = null;
                        String locationAddress = null;
                        String iconBase64 = null;
                        if (locationInformation != null) {
                            longitude = locationInformation.getDouble("MXLongitude");
                            latitude = locationInformation.getDouble("MXLatitude");
                            locationName = locationInformation.getString("MXLocationName");
                            locationAddress = locationInformation.getString("MXLocationAddress");
                            iconBase64 = locationInformation.getString("MXLocationImage");
                        }
                        Intent intent = new Intent(view.getContext(), LocationShowActivity.class);
                        LocationData locationParams = new LocationData();
                        locationParams.latitude = latitude;
                        locationParams.longitude = longitude;
                        locationParams.name = locationName;
                        locationParams.address = locationAddress;
                        locationParams.base64Img = iconBase64;
                        // message_id is captured as final before the branches so this listener
                        // code can pass it to the location screen.
                        locationParams.msgId = message_id;
                        intent.putExtra("intent_params", locationParams);
                        startActivity(intent);
                    }
                } else if ("interact_message".equals(type)) {
                    String appUrl = co.getApp_url();
                    String url = co.getUrl();
                    // Marks the operation as a conversation topic message and adds the
                    // conversation id before the app URL is parsed into it. With an empty app_url
                    // nothing is launched.
                    NativeOperation no = new NativeOperation();
                    no.getExtParamMap().put("isConversationTopicMessage", "true");
                    no.getExtParamMap().put("conversation_id", String.valueOf(co.getConversation_id()));
                    if (!TextUtils.isEmpty(appUrl)) {
                        no.construct(appUrl);
                        boolean isHandleSuccess = NativeOperationInvoker.getInstance().handleNativeInvoke(MXCollectionActivity.this, no, null);
                        if (!isHandleSuccess)
                            return;
                    }
                } else if ("text_message".equals(type)) {
                    String text = co.getTitle();
                    if (!TextUtils.isEmpty(text)) {
                        // Checks run in order: a valid URL opens the web view, then an email
                        // address opens a mailto: URI, then a mobile number opens a tel: URI;
                        // other text does nothing.
                        if (URLUtil.isValidUrl(text)) {
                            MXWebActivity.loadUrl(getApplicationContext(), text);
                        } else if (StringUtils.checkEmail(text)) {
                            WBSysUtils.handleSpecialTextClick(view.getContext(), Uri.parse("mailto:" + text));
                        } else if (StringUtils.checkMobileNumber(text)) {
                            WBSysUtils.handleSpecialTextClick(view.getContext(), Uri.parse("tel:" + text));
                        }
                    }
                } else if ("forward_message".equals(type)) {
                    String messageJson = co.getTitle();
                    // The title holds the forwarded message as JSON; it passes through
                    // deleteBase64Image and is then re-serialized to a string for the detail
                    // screen.
                    JSONObject json = JSON.parseObject(messageJson);
                    ConversationParser conversationParser = new ConversationParser();
                    conversationParser.deleteBase64Image(json);
                    messageJson = json.toJSONString();

                    Bundle bundle = new Bundle();
                    MessageForwardDetailParams params = new MessageForwardDetailParams();
                    // The detail screen receives both the rebuilt ConversationMessage and the raw
                    // JSON, keyed by the message id as text.
                    ConversationMessage messageParams = constructConversationMessageByCollectionObject(co);
                    params.message = messageParams;
                    params.messageId = String.valueOf(co.getMessage_id());
                    params.includeMore = true;
                    params.messageJson = messageJson;
                    bundle.putSerializable("KEY_COMBINE_FORWARD_PARAMS", params);
                    MessageForwardDetailActivity.startActivity(MXCollectionActivity.this, bundle);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling stops with the last row visible and paging is
                    // still allowed. The flag is cleared right after the request starts, so more
                    // idle scrolls cannot send the same request again while it is pending.
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1 && isNeedContinueLoad) {
                        // 加载更多数据
                        continueLoadData();
                        isNeedContinueLoad = false;
                    }
                }
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Copies the collection fields one to one into a ConversationMessage for the forward detail
     * screen.
     */
    private ConversationMessage constructConversationMessageByCollectionObject(CollectionObject co) {
        ConversationMessage message = new ConversationMessage();
        message.setBody_text(co.getTitle());
        message.setMessage_id(co.getMessage_id());
        message.setMessage_type(co.getMessage_type());
        message.setUrl(co.getUrl());
        message.setApp_url(co.getApp_url());
        message.setSender_id(co.getSender_id());
        message.setCreated_at(co.getCreated_at());
        message.setFile_id(co.getFile_id());
        message.setName(co.getFile_name());
        message.setSize(co.getFile_size());
        message.setDuration(co.getDuration());
        message.setContent_type(co.getContent_type());
        message.setDownload_url(co.getDownload_url());
        message.setThumbnail_url(co.getThumbnail_url());
        message.setOwa_url(co.getOwa_url());
        // conversation_id is stored as text and parsed here, so it must hold a decimal integer or
        // parseInt throws NumberFormatException.
        message.setConversation_id(Integer.parseInt(co.getConversation_id()));
        return message;
    }

    protected void showDeleteDialog(final CollectionObject co) {
        MXDialog.Builder builder2 = new MXDialog.Builder(this);
        builder2.setMessage(R.string.mx_collections_ask_delete);
        builder2.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {

            @Override public void onClick(DialogInterface dialog, int which) {
                // The item leaves orgData only after the server reports success. If the delete
                // fails, the list keeps the item and WBViewCallBack handles the error.
                service.deleteCollectiion(co.getId(), new WBViewCallBack(MXCollectionActivity.this) {

                    @Override public void success(Object responseObj) {
                        orgData.remove(co);
                        refreshCurrentPageData();
                    }
                });
                // The dialog closes right away, without waiting for the delete request to finish.
                dialog.dismiss();
            }
        });

        builder2.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {

            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder2.create().show();

    }

    protected void showImageDetail(CollectionObject co) {
        BigPictureShowUtils.showImageDetail(this, co.getThumbnail_url(), co.getDownload_url());
    }

    protected void showVideo(CollectionObject co) {
        // Videos play only when download_url is non-empty; the download URL is always joined to
        // the server host.
        if (co.getDownload_url() != null && !"".equals(co.getDownload_url())) {
            String thumbUrl = co.getThumbnail_url();
            if (!co.getThumbnail_url().startsWith("http://") && !co.getThumbnail_url().startsWith("https://")) {
                thumbUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + co.getThumbnail_url();
            }

            StreamingMediaActivity.startStreamingMediaActivity(MXCollectionActivity.this, MXKit.getInstance().getKitConfiguration().getServerHost() + co.getDownload_url(), thumbUrl);
        }

    }

    private void initView() {
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.mx_collections_list);
        black_place_holder = findViewById(R.id.black_place_holder);
        nodata = (ImageView) findViewById(R.id.nodata);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        listView = (ListView) findViewById(R.id.list);
        search_btn = (LinearLayout) findViewById(R.id.search_btn);
        search_btn.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                Intent searchIntent = new Intent(MXCollectionActivity.this, MXCollectionSearchActivity.class);
                // Started for a result so that items deleted on the search screen can be removed
                // here in onActivityResult.
                startActivityForResult(searchIntent, REQUEST_COLLECTIONS_SEARCH_KEY);
            }
        });
        initSystemTitle();
    }

    private void initSystemTitle() {
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                finish();
            }
        });
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_work_circle_pop_my_favmessage);
    }

    protected void requestCollectionsData() {
        firstloading.setVisibility(View.VISIBLE);
        // A null keyword and position -1 request the first page; continueLoadData passes the last
        // item's id instead.
        service.getCollectionList(null, -1, new WBViewCallBack(this) {

            @Override public void success(Object responseObj) {
                firstloading.setVisibility(View.GONE);
                if (responseObj != null) {
                    List<CollectionObject> cos = (List<CollectionObject>) responseObj;
                    if (cos != null && !cos.isEmpty()) {
                        search_btn.setVisibility(View.VISIBLE);
                        orgData.clear();
                        orgData.addAll(cos);
                        refreshCurrentPageData();
                        // A short first page ends paging: 40 items is less than 9999, so scroll
                        // loading stays off.
                        if (cos.size() < PAGE_SIZE)
                            isNeedContinueLoad = false;
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        search_btn.setVisibility(View.GONE);
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    search_btn.setVisibility(View.GONE);
                }
            }

            @Override public void failure(MXError error) {
                super.failure(error);
                firstloading.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                search_btn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载更多
     */
    protected synchronized void continueLoadData() {
        // The cursor is the id of the last loaded item, or -1 when nothing is loaded, the same
        // value the first request uses.
        int position = -1;
        if (!orgData.isEmpty()) {
            position = orgData.get(orgData.size() - 1).getId();
        }
        firstloading.setVisibility(View.VISIBLE);
        service.getCollectionList(null, position, new WBViewCallBack(this) {

            @Override public void success(Object responseObj) {
                firstloading.setVisibility(View.GONE);
                if (responseObj != null) {
                    List<CollectionObject> cos = (List<CollectionObject>) responseObj;
                    if (cos != null && !cos.isEmpty()) {
                        orgData.addAll(cos);
                        refreshCurrentPageData();
                        // Only a full page of 9999 items turns paging back on. Any shorter, empty
                        // or null response turns it off, and so does a failure below.
                        if (cos.size() < PAGE_SIZE)
                            isNeedContinueLoad = false;
                        else
                            isNeedContinueLoad = true;
                    } else {
                        isNeedContinueLoad = false;
                    }
                } else {
                    isNeedContinueLoad = false;
                }
            }

            @Override public void failure(MXError error) {
                // Cleared before the base failure handling runs, so a failed page is never retried
                // by scrolling.
                isNeedContinueLoad = false;
                super.failure(error);
                firstloading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Acts as a toggle: tapping while audio plays stops it instead of starting another. The file
     * is looked up as file_id plus the file name's suffix (".amr" when there is none) in the voice
     * temp folder; if it is missing, a download starts and calls back here.
     */
    private void playVoiceMessage(CollectionObject co) {
        // When checkOccupyAudio returns true, playback is abandoned without changing the adapter
        // state.
        if (AudioMediaManager.getInstance().checkOccupyAudio(this)) {
            return;
        }
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
            adapter.setPlaying(false);
            refreshCurrentPageData();
            return;
        }
        String voiceName = co.getFile_name();
        // The suffix includes the dot: "memo.mp3" with file_id 17 gives "17.mp3"; a null name or a
        // name without a dot falls back to ".amr".
        String voiceSuffix = voiceName != null && voiceName.lastIndexOf(".") >= 0 ? voiceName.substring(voiceName.lastIndexOf(".")) : ".amr";
        File voiceFile = new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + co.getFile_id() + voiceSuffix);
        if (voiceFile.exists()) {
            // On completion the completion listener gives back audio focus, clears the playing
            // flag, redraws, and lets the adapter react to the finished clip.
            AudioMediaManager.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override public void onCompletion(MediaPlayer mp) {
                    AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionActivity.this, false);
                    adapter.setPlaying(false);
                    refreshCurrentPageData();
                    adapter.onPlayingCompletion();
                }
            });
            AudioMediaManager.getInstance().setAudioFile(voiceFile);
            adapter.setPlaying(true);
            // Focus is taken before playAudio so that playback starts with focus already held; it
            // starts at position 0 on the music stream, which is the speaker route.
            AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionActivity.this, true);
            AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
        } else {
            startDownloadVoiceFile(co);// voice_file
        }
        // Runs after both branches, so the list redraws with the new playing state, or without it
        // while a download is pending.
        refreshCurrentPageData();
    }

    private void startDownloadVoiceFile(final CollectionObject co) {
        String file_name = co.getFile_name();
        // Unlike playVoiceMessage there is no ".amr" fallback: the suffix is cut from the file
        // name at its last dot.
        final String fileSuffix = file_name.substring(file_name.lastIndexOf("."), file_name.length());
        // Saves to the voice temp folder under file_id plus suffix, the same path playVoiceMessage
        // checks, so the retry after download finds the file.
        dlManager.startDownload(co.getDownload_url(), co.getFile_id() + fileSuffix, ConversationCacheUtil.getConversationVoiceTemp() + File.separator, true, new DownloadTaskListener.Simple() {

            // Sets the audio file, then calls playVoiceMessage again; that call sees the file
            // exists and plays it, unless audio is already playing, in which case it stops it.
            @Override public void finishDownload(DownloadTask task) {
                AudioMediaManager.getInstance().setAudioFile(new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + co.getFile_id() + fileSuffix));
                playVoiceMessage(co);
            }
        });
    }

    private void refreshCurrentPageData() {
        // Posted to the UI thread because callers include network and download callbacks, and the
        // adapter and views must be changed on the main thread.
        runOnUiThread(new Runnable() {

            @Override public void run() {
                // Replaces the whole adapter list with orgData, so adapter positions match orgData
                // indexes after every refresh.
                adapterData.clear();
                adapterData.addAll(orgData);
                if (adapterData.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                    search_btn.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.GONE);
                    search_btn.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

        });

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_COLLECTIONS_SEARCH_KEY:
                // The search screen returns the ids of removed items; the items with those ids
                // are removed.
                List<Integer> collectionIds = (List<Integer>) data.getSerializableExtra("collections_search_removed_result");
                if (collectionIds != null && !collectionIds.isEmpty()) {
                    // Walks from the end so a removal does not shift the unvisited items: ids [4,
                    // 7, 9] with removed [7] visits 9, removes 7, keeps 4, and leaves [4, 9].
                    for (int i = orgData.size() - 1; i >= 0; i--) {
                        if (collectionIds.contains(orgData.get(i).getId())) {
                            orgData.remove(i);
                        }
                    }
                    refreshCurrentPageData();
                }
                break;
            default:
                break;
        }
    }

    @Override public void onSensorChanged(SensorEvent event) {
        // The first value is the measured distance; a reading of 0 means something is close to the
        // sensor.
        float distance = event.values[0];
        if (AudioMediaManager.getInstance().isPlaying()) {
            // While audio plays, a reading of 0 below the sensor's maximum range restarts the clip
            // on the voice-call stream at its current position and holds the wake lock. Any other
            // reading restarts it on the music stream and releases the lock. With a maximum range
            // of 5, a reading of 0 moves to the earpiece and 5 moves back.
            if (distance == 0 && distance != mProximiny.getMaximumRange()) {
                AudioMediaManager.getInstance().setBackgroundPlayFlag(true);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionActivity.this, true);
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_VOICE_CALL, AudioMediaManager.getInstance().getCurrentAudioPosition());
                AudioMediaManager.getInstance().setPlayVoiceMode(this, true);
                acquireScreenLocked();//声音控制在听筒
            } else {
                AudioMediaManager.getInstance().setBackgroundPlayFlag(false);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionActivity.this, true);
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, AudioMediaManager.getInstance().getCurrentAudioPosition());
                AudioMediaManager.getInstance().setPlayVoiceMode(this, false);
                releaseScreenLocked();//声音控制在扬声器
            }
        } else {
            // When nothing is playing, only a reading at the maximum range resets the voice mode
            // and releases the lock; a near reading is ignored.
            if (distance == mProximiny.getMaximumRange()) {
                AudioMediaManager.getInstance().setPlayVoiceMode(this, false);
                releaseScreenLocked();//声音控制在扬声器
            }
        }
    }

    /**
     * 获取距离感应熄屏锁
     */
    private void acquireScreenLocked() {
        // A new lock is created when releaseScreenLocked has nulled the previous one.
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(32, MXCollectionActivity.class.getSimpleName());
        }
        wakeLock.acquire();
    }

    private void releaseScreenLocked() {
        if (wakeLock != null) {
            // Turning off reference counting makes one release() drop the lock however many times
            // it was acquired; the field is then nulled so the next acquire makes a fresh lock.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override protected void onPause() {
        // Mirrors onResume: the sensor listener is removed, any clip is stopped and the lock is
        // dropped, so nothing keeps playing or holding the lock while the screen is in the
        // background.
        mSensorManager.unregisterListener(this);
        AudioMediaManager.getInstance().stopAudio();
        releaseScreenLocked();
        super.onPause();
    }

    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override protected void onResume() {
        // Registered here and removed in onPause, so sensor events arrive only while the activity
        // is in the foreground.
        mSensorManager.registerListener(this, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    /**
     * Inner Handler, so it can reach orgData and playVoiceMessage; it runs on the thread that
     * created it, which is the main thread in onCreate.
     */
    class CollectionMessageHandler extends Handler {

        @Override public void handleMessage(Message msg) {
            int state_type = msg.what;
            // 1：播放语音
            if (state_type == 1) {
                // obj carries the row position as a String, not an Integer; it indexes orgData, so
                // it must be below orgData.size().
                int position = Integer.parseInt((String) msg.obj);
                CollectionObject co = orgData.get(position);
                playVoiceMessage(co);
            }
        }
    }
}
