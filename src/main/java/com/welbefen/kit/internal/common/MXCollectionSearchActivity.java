/*
 * Lets the user search their saved collections and act on each result by its message type. Text
 * typed in the search box is debounced, then `queryCollectionsData` fetches matches into
 * `orgData`. `refreshCurrentPageData` copies `orgData` into the adapter's list on the UI thread,
 * and scrolling to the last row pages on through `continueLoadData`. A long press deletes an item
 * on the server, and the deleted ids are returned to the caller when the screen closes. Voice
 * items play through `AudioMediaManager`, and the proximity sensor switches playback between
 * speaker and earpiece while a black overlay covers the screen.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welbefen.kit.MXConstants;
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
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.FileCollectionBottomDialog;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the proximity-sensor listener in `onResume` and unregisters in `onPause`, so
 * sensor callbacks arrive only while the screen is in the foreground.
 */
public class MXCollectionSearchActivity extends BaseActivity implements SensorEventListener {

    /**
     * Backing list handed to the adapter; it is replaced wholesale with the contents of `orgData`
     * inside `refreshCurrentPageData` and is not edited anywhere else.
     */
    private List<CollectionObject> adapterData = new ArrayList<CollectionObject>();
    /**
     * Working list that network results and deletions change; list positions from the click
     * listeners index into it, and they match the adapter's rows after each refresh.
     */
    private List<CollectionObject> orgData = new ArrayList<CollectionObject>();
    private ImageButton leftbutton = null;
    private TextView titleName = null;
    private EditText search_input = null;
    private ImageView remove_icon = null;
    private ProgressBar firstloading;
    private ListView listView = null;
    private LinearLayout nodata;
    private CollectionService service = null;
    private CollectionAdapter adapter = null;
    private UserAccount currentUserInfo;
    /**
     * Gates paging: cleared as soon as a load-more request starts, then set again only when a
     * response holds at least 9999 items.
     */
    private boolean isNeedContinueLoad = true;
    private DownloaderManager dlManager;
    private FileCollectionBottomDialog popMenu = null;
    private SensorManager mSensorManager;
    private Sensor mProximiny;
    private KeyguardManager mKeyguardManager;
    private KeyguardManager.KeyguardLock mKeyguardLock;
    /**
     * Ids of collections deleted on this screen, sent back as the activity result so the caller
     * can drop them too.
     */
    private List<Integer> removedCollections = new ArrayList<Integer>();
    /**
     * Overlay shown while the phone is held near the ear during playback, hidden otherwise.
     */
    private View black_place_holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, which happens later in
        // `initView`.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden while the window first appears; it is forced open 200 ms later
        // below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Keyguard lock used by `showBlackScreen` and `hideBlackScreen` to turn the lock screen
        // off and on while the overlay is up.
        mKeyguardLock = mKeyguardManager.newKeyguardLock(getClass().getName());
        mProximiny = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // Must run before the adapter is attached, because it looks up `listView`; the search
        // subscription it creates only fires after its 500 ms debounce, by which time `adapter` is
        // assigned.
        initView();
        dlManager = DownloaderManager.getInstance(this);
        service = new CollectionService();
        adapter = new CollectionAdapter(this, adapterData);
        // The handler is created on the main thread with the no-argument constructor, so its
        // messages are handled on the main looper.
        adapter.setHandler(new CollectionMessageHandler());
        listView.setAdapter(adapter);

        addListClickListener();

        // Delays forcing the keyboard open until the layout is attached, so `search_input` can
        // receive focus.
        final Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(search_input, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    private void addListClickListener() {

        // long click ListView
        listView.setLongClickable(true);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A position equal to the data size has no `CollectionObject` behind it, so the
                // press is consumed without opening a dialog.
                if (position == orgData.size()) {
                    return true;
                }
                MXDialog.Builder builder = new MXDialog.Builder(MXCollectionSearchActivity.this);
                final CollectionObject co = orgData.get(position);
                if (co != null) {
                    builder.setMessage(R.string.mx_collections_ask_delete);
                    builder.setPositiveButton(R.string.mx_ok, new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The item is removed locally only after the server confirms the
                            // delete; on failure the list and `removedCollections` stay unchanged.
                            service.deleteCollectiion(co.getId(), new WBViewCallBack(MXCollectionSearchActivity.this) {

                                @Override
                                public void success(Object obj) {
                                    removedCollections.add(co.getId());
                                    // Removes by object identity or equals, not by position, so it
                                    // still works if the list has shifted while the dialog was
                                    // open.
                                    orgData.remove(co);
                                    refreshCurrentPageData();
                                }
                            });
                            dialog.dismiss();

                        }
                    });
                    builder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    return false;
                }

                return true;
            }
        });

        // single click ListView
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the long press: no collection sits at this position.
                if (position == orgData.size()) {
                    return;
                }
                CollectionObject co = orgData.get(position);

                String message_type = co.getMessage_type();

                // File items take one of three branches: downloads enabled with a preview URL, a
                // preview URL only, or no preview URL. Each branch then checks whether the
                // cloud-disk save option is displayed. For example, downloads enabled with a
                // preview URL and the option displayed opens the bottom dialog with operation type
                // 5 and mode 1.
                if ("file".equals(message_type)) {
                    if (co.getDownload_url() != null && !"".equals(co.getDownload_url())) {
                        boolean isDownLoad = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
                        if (isDownLoad && !(TextUtils.isEmpty(co.getOwa_url()))) {
                            if (WBSysUtils.isDisplaySaveToCloudDiskOption(MXCollectionSearchActivity.this)) {
                                int operationType = 5;
                                popMenu = new FileCollectionBottomDialog(MXCollectionSearchActivity.this, co,
                                        currentUserInfo.getCurrentIdentity().getId(), operationType, 1);
                                if (!popMenu.isShowing()) {
                                    popMenu.show();
                                }
                            } else {
                                int operationType = 6;
                                popMenu = new FileCollectionBottomDialog(MXCollectionSearchActivity.this, co,
                                        currentUserInfo.getCurrentIdentity().getId(), operationType, 1);
                                if (!popMenu.isShowing()) {
                                    popMenu.show();
                                }
                            }
                        } else if (!(TextUtils.isEmpty(co.getOwa_url()))) {
                            if (WBSysUtils.isDisplaySaveToCloudDiskOption(MXCollectionSearchActivity.this)) {
                                int operationType = 5;
                                popMenu = new FileCollectionBottomDialog(MXCollectionSearchActivity.this, co,
                                        currentUserInfo.getCurrentIdentity().getId(), operationType, 2);
                                if (!popMenu.isShowing()) {
                                    popMenu.show();
                                }
                            } else {
                                // The preview URL is stored relative, so the server host is
                                // prefixed before opening it in the web view.
                                String owa_url = MXKit.getInstance().getKitConfiguration().getServerHost() + co.getOwa_url();
                                MXWebActivity.loadUrl(MXCollectionSearchActivity.this, owa_url);
                            }
                        } else {
                            if (WBSysUtils.isDisplaySaveToCloudDiskOption(MXCollectionSearchActivity.this)) {
                                if (isDownLoad) {
                                    int operationType = 5;
                                    popMenu = new FileCollectionBottomDialog(MXCollectionSearchActivity.this, co,
                                            currentUserInfo.getCurrentIdentity().getId(), operationType, 3);
                                    if (!popMenu.isShowing()) {
                                        popMenu.show();
                                    }
                                } else {
                                    int operationType = 5;
                                    popMenu = new FileCollectionBottomDialog(MXCollectionSearchActivity.this, co,
                                            currentUserInfo.getCurrentIdentity().getId(), operationType, 7);
                                    if (!popMenu.isShowing()) {
                                        popMenu.show();
                                    }
                                }
                            } else {
                                if (isDownLoad) {
                                    FileViewTool fvt = new FileViewTool(MXCollectionSearchActivity.this);
                                    if(co.getDownload_url().startsWith("file://")){
                                        String filePath = co.getDownload_url().replaceFirst("file://","");
                                        fvt.show(filePath,co.getContent_type(),MXCollectionSearchActivity.this);
                                        return;
                                    } else {
                                        // Remote files are downloaded through `WBSysUtils` using a
                                        // `FilePO` built from the collection's fields.
                                        FilePO po = new FilePO();
                                        po.setName(co.getFile_name());
                                        // When present, created_at must parse as a long, or
                                        // Long.parseLong throws NumberFormatException.
                                        if (!TextUtils.isEmpty(co.getCreated_at()))
                                            po.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(co.getCreated_at())));
                                        po.setDownload_url(co.getDownload_url());
                                        po.setThumbnail_url(co.getThumbnail_url());
                                        po.setSize(co.getFile_size());
                                        po.setContent_type(co.getContent_type());
                                        po.setCreator_id(co.getSender_id());
                                        WBSysUtils.downloadFile(MXCollectionSearchActivity.this, po, true);
                                    }

                                } else {
                                    // With downloads disabled and no preview URL, the user only
                                    // gets an error toast.
                                    ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                                }

                            }

                        }
                    }
                } else if ("image".equals(message_type)) {
                    Intent imagePreviewIntent = new Intent(MXCollectionSearchActivity.this, ImageDetailsActivity.class);
                    ArrayList<ImageUrl> imageUrls = new ArrayList<ImageUrl>();
                    ImageUrl i = new ImageUrl();
                    // The normal-size URL is the thumbnail URL with a size suffix, e.g. `t/abc`
                    // becomes `t/abc/1280x1280`.
                    String cnurl = co.getThumbnail_url() + "/1280x1280";
                    String thurl = co.getThumbnail_url();
                    String oginurl = co.getDownload_url();
                    i.setThumbnailUrl(thurl);
                    if (cnurl == null || "".equals(cnurl)) {
                        i.setNormalUrl(thurl);
                        i.setOrignalUrl(thurl);
                    } else {
                        i.setNormalUrl(cnurl);

                        // With no download URL, the full-size view falls back to the 1280x1280
                        // URL.
                        if (oginurl == null || "".equals(oginurl)) {
                            i.setOrignalUrl(cnurl);
                        } else {
                            i.setOrignalUrl(oginurl);
                        }
                    }

                    imageUrls.add(i);
                    // The preview activity gets a one-element list and opens at index 0.
                    imagePreviewIntent.putExtra("image_position", 0);
                    imagePreviewIntent.putExtra("image_urls", imageUrls);
                    imagePreviewIntent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA);
                    startActivity(imagePreviewIntent);
                } else if ("video".equals(message_type)) {
                    if (co.getDownload_url() != null && !"".equals(co.getDownload_url())) {
                        String imageUrl = co.getThumbnail_url();
                        // Thumbnail URLs that are already absolute are kept as they are; the video
                        // URL is always prefixed with the server host.
                        if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                            imageUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + co.getThumbnail_url();
                        }
                        String videoUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + co.getDownload_url();
                        StreamingMediaActivity.startStreamingMediaActivity(MXCollectionSearchActivity.this, videoUrl, imageUrl);
                    }
                } else if ("voice_file".equals(message_type)) {
                    adapter.playVoiceMessage(position);
                } else if ("link".equals(message_type) || "thread".equals(message_type)) {
                    // Items with a message id are opened through the share-link path below; items
                    // without one just open their plain URL in the web view, if there is one.
                    if (co.getMessage_id() > 0) {
                        ShareLink shareGraph = new ShareLink();
                        shareGraph.setTitle(co.getTitle());
                        shareGraph.setThumbnail(co.getThumbnail_url());
                        shareGraph.setUrl(co.getUrl());
                        shareGraph.setAppUrl(co.getApp_url());

                        boolean isSdkHandle = false;

                        // A registered external listener gets the first chance; when it returns
                        // true, the kit's own handling below is skipped.
                        MXDataPlugin.MXShareLinkListener sharelinkListener = MXDataPlugin.getInstance().getMXShareLinkListener();
                        if (sharelinkListener != null) {
                            if (!sharelinkListener.onLinkClicked(MXCollectionSearchActivity.this, shareGraph)) {
                                isSdkHandle = false;
                            } else {
                                isSdkHandle = true;
                            }
                        }

                        if (!isSdkHandle) {
                            NativeOperation nativeOperation = new NativeOperation();

                            // With an app URL, three handlers are tried in order: app launch,
                            // native invoke, then the web page. The `do`/`while(false)` block lets
                            // the first one that succeeds break out, so only one ever runs.
                            if (shareGraph.getAppUrl() != null && !"".equals(shareGraph.getAppUrl())) {
                                nativeOperation.construct(shareGraph.getAppUrl());
                                do {
                                    if (UrlAppLaunchHelper.getInstance().launch(MXCollectionSearchActivity.this, nativeOperation,null, null, null)) {
                                        break;
                                    }
                                    if (NativeOperationInvoker.getInstance().handleNativeInvoke(MXCollectionSearchActivity.this, nativeOperation,null)) {
                                        break;
                                    }
                                    if (shareGraph.getUrl() != null && !"".equals(shareGraph.getUrl())) {
                                        Intent messageIntent = new Intent(MXCollectionSearchActivity.this, MXWebActivity.class);
                                        messageIntent.putExtra("MXKIT_WEB_LAUNCH_URL", shareGraph.getUrl());
                                        messageIntent.putExtra("MXKIT_WEB_SHARE_GRAPH", shareGraph);
                                        messageIntent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS",
                                                nativeOperation.getExtParamForUrl());
                                        startActivity(messageIntent);
                                    }
                                } while (false);
                            } else if (shareGraph.getUrl() != null && !"".equals(shareGraph.getUrl())) {
                                Intent messageIntent = new Intent(MXCollectionSearchActivity.this, MXWebActivity.class);
                                messageIntent.putExtra("MXKIT_WEB_LAUNCH_URL", shareGraph.getUrl());
                                messageIntent.putExtra("MXKIT_WEB_SHARE_GRAPH", shareGraph);
                                messageIntent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS",
                                        nativeOperation.getExtParamForUrl());
                                startActivity(messageIntent);
                            }
                        }
                    } else if (co.getUrl() != null && !"".equals(co.getUrl())) {
                        Intent messageIntent = new Intent(MXCollectionSearchActivity.this, MXWebActivity.class);
                        messageIntent.putExtra("MXKIT_WEB_LAUNCH_URL", co.getUrl());
                        startActivity(messageIntent);
                    }
                } else if ("interact_message".equals(message_type)) {
                    // Interaction messages carry a conversation-topic flag and the conversation id
                    // as extra parameters, and are dispatched only when an app URL is present.
                    String appUrl = co.getApp_url();
                    String url = co.getUrl();
                    NativeOperation operation = new NativeOperation();
                    operation.getExtParamMap().put("isConversationTopicMessage", "true");
                    operation.getExtParamMap().put("conversation_id", String.valueOf(co.getConversation_id()));
                    if (!TextUtils.isEmpty(appUrl)) {
                        operation.construct(appUrl);
                        if (!NativeOperationInvoker.getInstance().handleNativeInvoke(MXCollectionSearchActivity.this, operation, null)) {
                            return;
                        }
                    }
                }
            }

        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when scrolling stops with the last row visible. The flag is
                // cleared right away, so repeated idle events cannot send duplicate requests
                // before a response arrives.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // load more once the last item is reached
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                        if (isNeedContinueLoad) {
                            continueLoadData();
                            isNeedContinueLoad = false;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initView() {

        setContentView(R.layout.mx_collections_search_list);
        black_place_holder = findViewById(R.id.black_place_holder);
        nodata = (LinearLayout) findViewById(R.id.nodata);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);
        listView = (ListView) findViewById(R.id.list);
        search_input = (EditText) findViewById(R.id.search_input);
        // The text stream emits the current text on subscribe and then every edit. `debounce`
        // waits until typing has paused for 500 ms and delivers on a background scheduler, so
        // `observeOn` moves the result back to the main thread before views are touched.
        RxTextView.textChanges(search_input).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                // A query that is empty or only whitespace hides the clear icon and empties the
                // list without contacting the server.
                String q = (charSequence == null) ? "" : charSequence.toString().trim();
                remove_icon.setVisibility(q.isEmpty() ? View.GONE : View.VISIBLE);
                if (q.isEmpty()) {
                    adapter.setCondition(null);
                    orgData.clear();
                    refreshCurrentPageData();
                    return;
                }

                // The adapter receives the same trimmed query that `queryCollectionsData` sends,
                // because that method rereads and trims the input field.
                adapter.setCondition(q);
                queryCollectionsData();
            }
        });

        remove_icon = (ImageView) findViewById(R.id.remove_icon);
        remove_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text also triggers the debounced subscriber, but clearing `orgData`
                // here empties the list immediately instead of 500 ms later.
                search_input.setText("");
                orgData.clear();
                refreshCurrentPageData();
            }
        });

        initSystemTitle();

    }

    private void initSystemTitle() {
        leftbutton = (ImageButton) this.findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With deletions pending, the result intent carries them back before finishing;
                // otherwise the screen simply finishes.
                if(!removedCollections.isEmpty()){
                    sendRefreshResult();
                } else {
                    finish();
                }
            }

        });

        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(R.string.mx_common_search);
    }

    private void queryCollectionsData() {
        firstloading.setVisibility(View.VISIBLE);

        // A last id of -1 asks for the first page. Results replace `orgData` rather than extend
        // it, so each new query starts fresh.
        service.getCollectionList(search_input.getText().toString().trim(), -1, new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                firstloading.setVisibility(View.GONE);
                List<CollectionObject> data = (List<CollectionObject>) obj;
                orgData.clear();
                // A response of at least 9999 items is taken to mean more may remain. For example,
                // 9999 results enable paging, while 40 results or a null response disable it.
                isNeedContinueLoad = data != null && data.size() >= 9999;
                if (data != null && !data.isEmpty()) {
                    orgData.addAll(data);
                    if (data.size() < 9999) {
                        isNeedContinueLoad = false;
                    }
                }

                refreshCurrentPageData();
                // The empty-state view shows whenever the query found nothing.
                nodata.setVisibility((orgData.size() > 0) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void failure(MXError ee) {
                super.failure(ee);
                firstloading.setVisibility(View.GONE);
                // On failure `orgData` is not cleared, so the results of the previous query stay
                // on screen.
                nodata.setVisibility((orgData.size() > 0) ? View.GONE : View.VISIBLE);

            }

        });
    }

    /**
     * Pages by cursor: the id of the last loaded item is sent to the server, e.g. a last item with
     * id 812 requests the page after 812. An empty list sends -1, the same as a fresh query.
     */
    private synchronized void continueLoadData() {
        int lastId = -1;
        if (!orgData.isEmpty()) {
            lastId = orgData.get(orgData.size() - 1).getId();
        }
        firstloading.setVisibility(View.VISIBLE);

        service.getCollectionList(search_input.getText().toString().trim(), lastId, new WBViewCallBack(this) {

            @Override
            public void success(Object obj) {
                firstloading.setVisibility(View.GONE);
                if (obj != null) {
                    List<CollectionObject> data = (List<CollectionObject>) obj;
                    // Only non-empty pages are appended, and only a full page of 9999 or more
                    // keeps paging enabled; an empty page or a null response ends paging.
                    if (!data.isEmpty()) {
                        orgData.addAll(data);
                        refreshCurrentPageData();
                        if (data.size() < 9999) {
                            isNeedContinueLoad = false;
                        } else {
                            isNeedContinueLoad = true;
                        }
                    } else {
                        isNeedContinueLoad = false;
                    }

                } else {
                    isNeedContinueLoad = false;
                }

            }

            @Override
            public void failure(MXError ee) {
                // Paging stays off after a failure until a new query resets the flag.
                isNeedContinueLoad = false;
                super.failure(ee);
                firstloading.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Toggles playback: when audio is already playing, a tap stops it. When `checkOccupyAudio`
     * returns true, nothing happens at all.
     */
    private void playVoiceMessage(CollectionObject co) {
        if (AudioMediaManager.getInstance().checkOccupyAudio(this)) {
            return;
        }
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
            adapter.setPlaying(false);
            refreshCurrentPageData();
            return;
        } else {
            // The cached voice file is expected at <voice temp dir>/<file_id><suffix of file_name>.
            // If it is absent, it is downloaded and this method runs again.
            String fileName = co.getFile_name();
            // `file_name` must contain a dot: the extension is taken from the last dot onward, so
            // file id 77 with name `memo.amr` maps to `<voice temp>/77.amr`.
            File originFile = new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + co.getFile_id() + fileName.substring(fileName.lastIndexOf("."), fileName.length()));
            if (originFile.exists()) {
                // On completion the playing state and the background audio focus are reset, and
                // the list is redrawn.
                AudioMediaManager.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adapter.setPlaying(false);
                        AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionSearchActivity.this, false);
                        refreshCurrentPageData();
                        adapter.onPlayingCompletion();
                    }
                });
                AudioMediaManager.getInstance().setAudioFile(originFile);
                adapter.setPlaying(true);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(MXCollectionSearchActivity.this, true);
                // Playback always starts from the beginning on the music stream; the proximity
                // sensor may later move it to the earpiece.
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, 0);
            } else {
                // A missing file is downloaded first; its listener calls this method again, which
                // then finds the file and plays it.
                startDownloadVoiceFile(co);
            }
        }
        // Redraws the list so the adapter shows the new playing state; the stop branch already
        // refreshed and returned earlier.
        refreshCurrentPageData();
    }

    private void startDownloadVoiceFile(final CollectionObject voiceCo) {
        String fileName = voiceCo.getFile_name();
        final String suffix = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        // Saves into the voice temp directory under the name `<file_id><suffix>`, the same path
        // `playVoiceMessage` checks, so the second call finds the file.
        dlManager.startDownload(voiceCo.getDownload_url(), voiceCo.getFile_id() + suffix, ConversationCacheUtil.getConversationVoiceTemp() + File.separator, true, new DownloadTaskListener.Simple() {

            @Override
            public void finishDownload(DownloadTask downloadTask) {
                AudioMediaManager.getInstance().setAudioFile(new File(ConversationCacheUtil.getConversationVoiceTemp() + File.separator + voiceCo.getFile_id() + suffix));
                playVoiceMessage(voiceCo);
            }
        });
    }

    private void refreshCurrentPageData() {
        // Callbacks from the service and the downloader call this, so the copy and
        // `notifyDataSetChanged` are posted to the UI thread; when already on it, the runnable
        // runs immediately.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                adapterData.clear();
                adapterData.addAll(orgData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void sendRefreshResult() {
        Intent resultIntent = new Intent();
        // The list is put in the intent as a `Serializable`, which `ArrayList` is.
        resultIntent.putExtra("collections_search_removed_result", (Serializable) removedCollections);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the title's left button: with deletions pending, the result is
        // returned before finishing.
        if (!removedCollections.isEmpty()) {
            sendRefreshResult();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Does nothing beyond hiding the overlay unless audio is playing. A reading at or above
        // the sensor's maximum range counts as far: for a maximum of 5.0, a reading of 5.0 is far
        // and 0.0 is near.
        float distance = event.values[0];
        if (!AudioMediaManager.getInstance().isPlaying()) {
            hideBlackScreen();
            return;
        }

        // Far: audio resumes on the music stream from its current position, and the overlay is
        // hidden.
        if (distance >= mProximiny.getMaximumRange()) {
            AudioMediaManager.getInstance().setBackgroundPlayFlag(false);
            AudioMediaManager.getInstance().stopBackgroundAudioFocus(this, true);
            AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, AudioMediaManager.getInstance().getCurrentAudioPosition());
            hideBlackScreen();
        } else {
            // Near: the overlay covers the screen and audio restarts on the voice-call stream from
            // position 0. Any exception or error raised here is only logged.
            try {
                showBlackScreen();
                AudioMediaManager.getInstance().setBackgroundPlayFlag(true);
                AudioMediaManager.getInstance().stopBackgroundAudioFocus(this, true);
                AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_VOICE_CALL, 0);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            } catch (Throwable t) {
                MXLog.e("mx_app_warning", t);
            }
        }
    }

    private void showBlackScreen() {
        // Turns off the lock screen and hides the keyboard so that neither sits above the black
        // overlay while the phone is held to the ear.
        mKeyguardLock.disableKeyguard();
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        black_place_holder.setVisibility(View.VISIBLE);
    }

    private void hideBlackScreen() {
        // Any failure from re-enabling the lock screen is swallowed, so hiding the overlay always
        // proceeds.
        try {
            mKeyguardLock.reenableKeyguard();
        } catch (Throwable t) {
        }
        black_place_holder.setVisibility(View.GONE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onPause() {
        // Unregisters the sensor, stops audio and removes the overlay, so nothing keeps playing or
        // covers the screen once the screen is paused.
        mSensorManager.unregisterListener(this);
        AudioMediaManager.getInstance().stopAudio();
        hideBlackScreen();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The sensor is registered again on every resume, pairing with the unregister in
        // `onPause`.
        mSensorManager.registerListener(this, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    /**
     * Handles messages from the adapter on the main thread. Only `what` 1 is acted on, and its
     * `obj` must be a `String` holding a valid index into `orgData`; otherwise `parseInt` throws
     * `NumberFormatException` or the lookup throws `IndexOutOfBoundsException`.
     */
    class CollectionMessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            int operationId = msg.what;
            // 1: play the voice message at the index carried in msg.obj
            if (operationId == 1) {
                int currentIndex = Integer.parseInt((String) msg.obj);
                CollectionObject co = orgData.get(currentIndex);
                playVoiceMessage(co);
            }
        }
    }
}
