/*
 * Shows a swipeable full-screen viewer for a list of images passed in through intent extras, and
 * offers save, forward, collect and QR actions on the image being shown. Each page queues a
 * background task on the shared thread pool. That task looks for a cached original, then a cached
 * normal image, and posts a Glide load of the first one it finds; if neither is cached, it shows
 * the thumbnail while it fetches the original with a bearer token. Selecting a page scans the
 * rendered bitmap for a QR code, which shows or hides the QR button, and rewires the save and
 * load-original buttons for that image. A long press or the more button opens a bottom dialog
 * whose items depend on the stored message, the server flags and the QR result. Closing through a
 * tap or the back key deletes the temporary decrypted files listed in the intent.
 */
package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.gt.adapter.MultiItemAdapter;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UrlUtils;
import com.gt.entites.chat.MultiItemEntity;
import com.gt.utils.ChatConversationUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ImageViewPager;
import com.welbefen.kit.internal.common.view.photo.PhotoView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.cache.GlideDiskCacheAsyncTask;
import com.welbefen.kit.internal.core.imageloader.cache.GlideDiskCacheSyncTask;
import com.welbefen.kit.internal.core.imageloader.listener.LoggerRequestListener;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.internal.qr.QRIdentifyResultActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ZXUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the page listener so that page changes drive the per-image state. Implements the
 * click listener so that a tap on any photo closes the viewer.
 */
public class ImageDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Log tag passed to KLog in handleIntentData and onPageSelected.
     */
    public static String TAG = "ImageDetailsActivity";

    /**
     * Key for the starting page index; handleIntentData reads it with a default of -1 and clamps
     * values past the end.
     */
    public static final String IMAGE_POSITION = "image_position";

    /**
     * Key for the serialized List of ImageUrl that fills imageUrls and sets the page count.
     */
    public static final String IMAGE_URLS = "image_urls";

    public static final String IMAGE_FILE_ID = "image_file_id";

    public static final String IMAGE_FILE_ATTACHEMENT = "image_file_attachement";

    public static final String INTENT_KEY_TO_IMAGE_DETAILS = "intent_key_to_image_details";
    /** INTENT_KEY_SOURCEURL=[拿到当前的Url地址]*/
    public static final String INTENT_KEY_SOURCEURL="sourceUrl";
    /** INTENT_KEY_BUNDLE=[传递Bundle key]*/
    public static final String INTENT_KEY_BUNDLE = "INTENT_KEY_BUNDLE";

    public static final String INTENT_KEY_TO_IMAGE_ENCRYPT_URLS = "encrypt_urls_js";


    /**
     * Key under which the nested bundle carries a serialized ConversationMessage; the string value
     * is used as it stands.
     */
    public static final String BUNDLE_KEY_CONVERSATION_MESSAGE = "INTENT_KEY_NORMAL_MODE";


    /**
     * Key for the nested-bundle flag that decides whether the menu offers the collection item.
     */
    public static final String BUNDLE_KEY_COLLECTION_ENABLED = "INTENT_KEY_COLLECTION_ENABLED";

    /**
     * Key for the nested-bundle flag copied into hasExtraOps. When the bundle is present but lacks
     * this key, Bundle.getBoolean returns false, which turns long-press menus off.
     */
    public static final String BUNDLE_KEY_EXTRA_OPS="has_extra_ops";


    /**
     * bundle传递参数，是否open 长按
     */
    private boolean hasExtraOps=true;

    /**
     * Key read into ISWhetherOpenImageDialog (default true); it gates the action bar, the
     * long-press menu and QR scanning on page change.
     */
    public static final String BUNDLE_KEY_ISSHOW_IMAGE = "isShowImage";

    /**
     * Key for isJsSaveEnabled, which matters only when the intent also supplies temporary file
     * paths (see save2AlbumEnable).
     */
    public static final String INTENT_KEY_JS_SAVE_IMAGE_ENABLED = "js_save_image_enabled";

    public static final String INTENT_KEY_BROWSE_JS = "intent_key_browse_js";

    /**
     * Extra album-save condition that applies only while imageTempFilePathList is non-empty.
     */
    private boolean isJsSaveEnabled;
    /**
     * Index of the page opened first. After handleIntentData it is clamped to at most size-1; for
     * example, 7 with 5 URLs becomes 4.
     */
    public int imagePosition;

    /**
     * When present, it is indexed with the same position as imageUrls to take each page's file id,
     * so the two lists must line up.
     */
    private ArrayList<WBNormalMessageAttachmentPO> imageAttachements;

    /**
     * File id of the current image; 0 means none, which removes the cloud-drive save option
     * (save2PanEnable).
     */
    public int mFileId;

    /**
     * Fallback address for the authenticated full-size fetch, used only when the original URL is
     * empty.
     */
    public String sourceUrlhasExtraOps;

    /**
     * Replaced by the intent extra in handleIntentData; getImagesCount and getCurrentImage read
     * it, so the adapter's page count comes from it.
     */
    public List<ImageUrl> imageUrls = new ArrayList<ImageUrl>();

    /**
     * Collects the ImageUrl objects whose save was started; entries are only appended.
     */
    public List<ImageUrl> savedList = new ArrayList<ImageUrl>();

    private ImageViewPager viewPager = null;

    private PagerAdapter adapter = null;

    private Button load_org_btn = null;

    /**
     * Attached to each PhotoView by preConfigPhotoView. initLongPressListener replaces it on every
     * page selection, and pages configured earlier keep the instance they received.
     */
    public View.OnLongClickListener mLongClickListener;

    /**
     * Image of the page last passed to onPageSelected. The save button, the more button and the
     * long-press dialog read it when clicked, not when wired.
     */
    public ImageUrl selectedImageUrl;

    /**
     * One flag for all pages. Any page's full load sets it to true, and nothing in this class sets
     * it back; it lets the save paths fall back to the normal URL.
     */
    public boolean loadedImage;

    public boolean cancelable = false;

    /**
     * Kit setting for saving pictures, combined with the server's download flag in
     * save2AlbumEnable.
     */
    public Boolean isSaveEnable = true;
    /**
     * Decrypted temporary copies; deleteDecryptImage removes them on close, and a non-empty list
     * adds the isJsSaveEnabled condition to album saving.
     */
    public List<String> imageTempFilePathList = new ArrayList<String>(); // 图片临时图片地址

    /**
     * Decides whether onCreate formats the "n of total" title text.
     */
    private boolean isVisiablePageCount = true;

    /**
     * 展示长按图片收藏、转发、保存底部弹框，是否开启,默认开启.
     * 控制长按显示功能，如果关闭则此弹框不显示
     */
    private boolean ISWhetherOpenImageDialog = true;

    public boolean isVisiablePageCount() {
        return isVisiablePageCount;
    }

    private TextView titleName = null;

    /**
     * Created while the activity is being constructed on the main thread, so its posts run there;
     * pool tasks use it to update buttons.
     */
    private Handler mHandler = new Handler();

    /**
     * Read from the nested bundle (default true) and checked when the dialog's item list is built.
     */
    private boolean mCollectionEnabled = true;

    private boolean saveToLocalEnabled = true;

    /**
     * Message behind the current image. ImitationWeChatDialog reloads it from the database every
     * time it opens a dialog, and the forward actions use it.
     */
    public ConversationMessage cm;
    /**
     * Context for Glide loads and cache lookups, set by isDestroy to the activity or, once the
     * activity is finishing or destroyed, to the application.
     */
    Context context;

    /**
     * dialog底部 对应选项
     */
    List<String> itemList;
    /**
     * The save, more and QR buttons in the action bar; iv_code is shown only while a QR text has
     * been detected.
     */
    protected ImageView saveButton, iv_more, iv_code;
    public LinearLayout ll_is_dialog;
    /**
     * Menu entities built from itemList in the same order, so a click position maps straight to an
     * item title.
     */
    List<MultiItemEntity> entities;

    /**
     * Order matters here: intent data must be read before the adapter is created, and
     * onPageSelected is called by hand at the end for the first page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Tells BaseActivity not to add its status-bar placeholder, so the images can use the full
        // screen height.
        setIsAddStatusBarPlaceHolderView(false);
        setContentView(R.layout.mx_image_details);
        load_org_btn = findViewById(R.id.load_org_btn);
        ll_is_dialog = findViewById(R.id.ll_is_dialog);

        isSaveEnable = MXKit.getInstance().getKitConfiguration().isSaveCameraPictureEnable();
        // 处理EXTRA数据.
        handleIntentData();

        viewPager = (ImageViewPager) findViewById(R.id.view_pager);

        // getCount reads imageUrls, which handleIntentData has just replaced, so the adapter sees
        // the page count from the intent.
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);

        // Runs before this activity is registered as the page listener, so no selection callback
        // fires for the starting page.
        viewPager.setCurrentItem(this.imagePosition);
        viewPager.setOnPageChangeListener(this);
        viewPager.setEnabled(false);
        saveButton = (ImageView) findViewById(R.id.save_img_iv);
        iv_more = findViewById(R.id.iv_more);
        iv_code = findViewById(R.id.iv_code);

        titleName = (TextView) findViewById(R.id.mx_title_name);
        if (isVisiablePageCount()) {
            if (this.imagePosition == 0) {
                titleName.setVisibility(View.GONE);
            }else{
                titleName.setVisibility(View.GONE);
            }
            // The title is 1-based; for example, position 2 of 5 images reads "3 of 5".
            titleName.setText((this.imagePosition + 1) + " of " + imageUrls.size());
        } else {
            titleName.setVisibility(View.GONE);
        }

        // Added on top of the listener set on the line above. Both receive events, and this one
        // only refreshes the title text.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                titleName.setText((position + 1) + " of " + imageUrls.size());

            }
        });
        isSaveEnable = MXKit.getInstance().getKitConfiguration().isSaveCameraPictureEnable();
        // Allows one QR scan of the starting page after its first full load (see FirstEntry),
        // which then clears the flag.
        isEnter = true;
        // Called by hand because setCurrentItem ran before the listener was attached; this sets
        // selectedImageUrl and the buttons for the first page.
        onPageSelected(this.imagePosition);
        //控制长按显示功能，如果关闭则此弹框不显示
        if (ISWhetherOpenImageDialog) {
            ll_is_dialog.setVisibility(View.VISIBLE);
        }else{
            ll_is_dialog.setVisibility(View.GONE);
        }
        saveButton.setVisibility(View.VISIBLE);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the QR result from the most recent scan, whether it came from a page change
                // or from the first-load scan.
                ImitationWeChatDialog(selectedImageUrl, detectionCodeBoolean, detectionQrCodeUrl);
            }
        });
        iv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 二维码基础功能 在判断本地缓存的URl是否为二维码
                 * 1.如果为http 开头 则进入内部WebView
                 * 2.如果为native 开头 则到native模块查看 是否到native模块
                 * 3.如果为 其他 则为显示。
                 */
                boolean Judge = URLUtil.isValidUrl(detectionQrCodeUrl);
                // A valid URL that starts with the server host opens through ACTION_VIEW. Any
                // other valid URL is routed by host or query value, and non-URL text falls through
                // to the native and plain-text branches below.
                if (Judge) {
                    if (detectionQrCodeUrl.startsWith(MXKit.getInstance().getKitConfiguration().getServerHost())) {
                        Uri uri1 = Uri.parse(detectionQrCodeUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                        // The application id extra asks the browser to reuse one window for links
                        // opened by this package.
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
                        startActivity(intent);
                        finish();
                    }else{
                        Uri uri = Uri.parse(detectionQrCodeUrl);
                        String appId = null;
                        String domain = uri.getHost();

                        // Hosts containing this fixed fragment go to the routed common web page
                        // instead of the kit's web activity.
                        if (domain.contains("office.example")) {
                            ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                    .withString("url", detectionQrCodeUrl)
                                    .navigation();
                            finish();
                            return;
                        } else {
                            // URLs whose extracted parameter value equals "2" take the same routed
                            // web page; all other URLs open in MXWebActivity.
                            appId = UrlUtils.getUrlParamValue(detectionQrCodeUrl);
                            if (appId.equals("2")) {
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                        .withString("url", detectionQrCodeUrl)
                                        .navigation();
                                finish();
                                return;
                            }
                            Intent intent = new Intent(ImageDetailsActivity.this, MXWebActivity.class);
                            intent.putExtra("MXKIT_WEB_LAUNCH_URL", detectionQrCodeUrl);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (detectionQrCodeUrl.startsWith("native://")) {
                    NativeOperation actionOperation = new NativeOperation();
                    actionOperation.construct(detectionQrCodeUrl);
                    boolean result = NativeOperationInvoker.getInstance().handleNativeInvoke(ImageDetailsActivity.this, actionOperation, null);
                    if (result) {
                        finish();
                    }
                } else {
                    // A leading separator is treated as a path on the server. For example, "/x/y"
                    // becomes the server host followed by "/x/y" and, if that is valid, opens in
                    // the web activity; otherwise the raw text is shown in the QR result screen
                    // and the viewer stays open.
                    String url;
                    if (!Judge) {
                        if (detectionQrCodeUrl.startsWith(File.separator)) {
                            url = MXKit.getInstance().getKitConfiguration().getServerHost() + detectionQrCodeUrl;
                        } else {
                            url = detectionQrCodeUrl;

                        }
                        Judge = URLUtil.isValidUrl(url);
                    } else {
                        url = "";
                    }

                    if (Judge) {
                        Intent intent = new Intent(ImageDetailsActivity.this, MXWebActivity.class);
                        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ImageDetailsActivity.this, QRIdentifyResultActivity.class);
                        intent.putExtra("qr_identify_result", true);
                        intent.putExtra("result", detectionQrCodeUrl);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Reads every extra in one place; onCreate calls it before any view depends on the list or the
     * flags.
     */
    protected void handleIntentData() {

        this.imagePosition = getIntent().getIntExtra(IMAGE_POSITION, -1);
        this.imageUrls = (List<ImageUrl>) getIntent().getSerializableExtra(IMAGE_URLS);
        // Clamps only positions that are too large; an empty or missing list is left alone.
        if (this.imageUrls != null && !this.imageUrls.isEmpty() && this.imagePosition >= this.imageUrls.size()) {
            this.imagePosition = this.imageUrls.size() - 1;
        }

        // Default 0 stands for "no file id" throughout the save logic.
        this.mFileId = getIntent().getIntExtra(IMAGE_FILE_ID, 0);
        this.imageAttachements = (ArrayList<WBNormalMessageAttachmentPO>) getIntent().getSerializableExtra(IMAGE_FILE_ATTACHEMENT);

        this.cancelable = getIntent().getBooleanExtra("INTENT_KEY_CANCELABLE", false);

        this.saveToLocalEnabled = getIntent().getBooleanExtra(INTENT_KEY_BROWSE_JS, true);
        //隐藏图片收藏、转发、保存长按底部弹框是否需要展示
        this.ISWhetherOpenImageDialog = getIntent().getBooleanExtra(BUNDLE_KEY_ISSHOW_IMAGE, true);

        this.imageTempFilePathList = (List<String>) getIntent().getSerializableExtra(INTENT_KEY_TO_IMAGE_ENCRYPT_URLS);
        this.isJsSaveEnabled = getIntent().getBooleanExtra(INTENT_KEY_JS_SAVE_IMAGE_ENABLED, true);

        // Optional nested bundle. Without it, cm stays null and hasExtraOps, mCollectionEnabled
        // and the fallback URL keep their field defaults.
        Bundle bundle = getIntent().getBundleExtra(INTENT_KEY_BUNDLE);
        if (bundle != null) {
            cm = (ConversationMessage) bundle.getSerializable(BUNDLE_KEY_CONVERSATION_MESSAGE);
            KLog.esLog(TAG,  "368行:"+cm);

            /** 收藏开关*/
            mCollectionEnabled = bundle.getBoolean(BUNDLE_KEY_COLLECTION_ENABLED, true);
            sourceUrlhasExtraOps=bundle.getString(INTENT_KEY_SOURCEURL);
            hasExtraOps=bundle.getBoolean(BUNDLE_KEY_EXTRA_OPS);
        }
    }

    /**
     * Avoid
     * java.lang.IllegalArgumentException: You cannot start a load for a destroyed activity
     * use Application Context
     */
    public void isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, hence the version check; older devices fall back to
        // the isFinishing test alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mActivity.isDestroyed())) {
            context = APP.INSTANCE;
        } else {
            context = mActivity;
        }
    }

    /**
     * 加载图片后回调函数，参数iscurrent记录上传的图片是否加载成功
     */
    private void imageLoadedCallback(ImageUrl modelUrl, boolean iscurrent) {
        // Only images flagged as uploaded are recorded; the outcome is stored as the string "true"
        // or "false" under the image's hash string.
        if (modelUrl != null && modelUrl.isUpload()) {
            MXPreferenceEngine.getInstance(this).savePreferenceValue(modelUrl.hashString(), iscurrent ? "true" : "false");
        }

    }

    /**
     * A tap closes the viewer through onClick, and a long press uses the current
     * mLongClickListener, which may still be null.
     */
    private void preConfigPhotoView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(mLongClickListener);
    }

    protected int getImagesCount() {
        return this.imageUrls.size();
    }

    /**
     * No bounds check: position must be a valid index into imageUrls, and the element may be null,
     * which callers handle.
     */
    protected ImageUrl getCurrentImage(int position) {
        return this.imageUrls.get(position);
    }

    /**
     * Loads one page off the main thread. Disk-cache lookups run here, and every Glide call is
     * posted to the main looper, where Glide requires into() to be called.
     */
    class ItemLoadImageRunnable implements Runnable {

        private int position;
        private ImageUrl current;
        private PhotoView photoView;
        private ProgressBar progressBar;

        public ItemLoadImageRunnable(ImageUrl current, PhotoView photoView,
                                     ProgressBar progressBar, int position) {
            this.current = current;
            this.photoView = photoView;
            this.progressBar = progressBar;
            this.position = position;
        }

        @Override
        public void run() {

            String thumbnailUrl = MXUrlUtils.inspectUrl(current.getThumbnailUrl());
            String normalUrl = MXUrlUtils.inspectUrl(current.getNormalUrl());
            String orignalUrl = MXUrlUtils.inspectUrl(current.getOrignalUrl());

            // Refreshes the shared context before each load, so a task that runs after the
            // activity has gone loads through the application context.
            isDestroy(ImageDetailsActivity.this);
            // 判断原图地址是否磁盘有缓存
            File orignalFile = GlideDiskCacheSyncTask.getImageCacheFile(context, orignalUrl);
            if (orignalFile != null && orignalFile.exists()) {
                // 将缓存图片展示出来
                final File orignalFileTmp = orignalFile;
                new Handler(context.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Glide.with(context).asDrawable().apply(mOptions).load(orignalFileTmp).into(
                                new SimpleTarget<Drawable>() {

                                    @Override
                                    public void onResourceReady(Drawable resource,
                                                                Transition<? super Drawable> transition) {
                                        photoView.setImageDrawable(resource);
                                        loadedImage = true;
                                        imageLoadedCallback(current, true);
                                        // A full image is now on screen, so the starting page can
                                        // be scanned for a QR code once.
                                        FirstEntry();
                                    }
                                });
                    }
                });
                return;
            } else { // 原图没有缓存
                // 判断普通图地址是否磁盘有缓存
                File cacheFile = GlideDiskCacheSyncTask.getImageCacheFile(context, normalUrl);
                if (cacheFile != null && cacheFile.exists()) { // 磁盘上有普通图的缓存
                    // 将缓存图片展示出来
                    final File cacheFileTmp = cacheFile;
                    KLog.d("normal exists>>");
                    new Handler(context.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            Glide.with(context).asDrawable().apply(mOptions).load(cacheFileTmp).into(
                                    new SimpleTarget<Drawable>() {

                                        @Override
                                        public void onResourceReady(Drawable resource,
                                                                    Transition<? super Drawable> transition) {
                                            photoView.setImageDrawable(resource);
                                            loadedImage = true;
                                            imageLoadedCallback(current, true);
                                            FirstEntry();
                                        }
                                    });
                        }
                    });
                    return;
                } else { // 原图和普通图都没有缓存，显示缩略图
                    // 这里如果原图和普通图都没有缓存，则将缩略图显示出来，并后台查询原图
                    // 这里还需要注意的是，如果缩略图都加载不出来，那么就要加载原图
                    new Handler(context.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            KLog.d("ori  normal is no  exists shown thumbnailimage");
                            // 显示缩略图的同时显示加载进度
                            Glide.with(context).load(ImageLoader.checkModel(thumbnailUrl)).apply(mOptions).listener(new LoggerRequestListener<Drawable>("ThumbnailImage")).into(new SimpleTarget<Drawable>() {

                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            photoView.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // 如果缩略图都显示不出来，则尝试加载原图
                                            Glide.with(context).asDrawable().listener(new LoggerRequestListener<Drawable>("NormalImage")).apply(mOptions).load(ImageLoader.checkModel(orignalUrl)).into(
                                                    new SimpleTarget<Drawable>() {

                                                        @Override
                                                        public void onResourceReady(Drawable resource,
                                                                                    Transition<? super Drawable> transition) {
                                                            photoView.setImageDrawable(resource);
                                                            progressBar.setVisibility(View.GONE);
                                                        }

                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                        }
                                                    });
                                        }
                                    });
                            // Stays visible until the authenticated fetch or the unauthenticated
                            // fallback succeeds, or the fetch fails.
                            progressBar.setVisibility(View.VISIBLE);
                            try {
                                UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
                                // Without an access token the authenticated fetch is skipped, and
                                // only the thumbnail and its fallback apply.
                                if (token == null || token.getAccess_token() == null || "".equals(token.getAccess_token())) {
                                    return;
                                }
                                GlideUrl glideUrl = null;
                                // The original URL is preferred; the bundle's source URL is used
                                // only when the original URL is empty, and both requests carry the
                                // bearer header.
                                if (!TextUtils.isEmpty(orignalUrl)) {
                                    glideUrl = new GlideUrl(orignalUrl, new LazyHeaders.Builder().addHeader("Authorization", "Bearer " + token.getAccess_token()).build());
                                } else if (!TextUtils.isEmpty(sourceUrlhasExtraOps)) {
                                    glideUrl = new GlideUrl(sourceUrlhasExtraOps, new LazyHeaders.Builder().addHeader("Authorization", "Bearer " + token.getAccess_token()).build());
                                }
                                // SIZE_ORIGINAL asks Glide for the image at its full pixel size
                                // instead of scaling it to the view.
                                ImageLoader.getInstance().loadImageAsync(context, glideUrl, ImageLoader.CACHE_ALL.override(Target.SIZE_ORIGINAL), BitmapDrawable.class)
                                        .subscribe(new Consumer<BitmapDrawable>() {

                                    @Override
                                    public void accept(BitmapDrawable resource) throws Exception {
                                        photoView.setImageDrawable(resource);
                                        loadedImage = true;
                                        progressBar.setVisibility(View.GONE);
                                        imageLoadedCallback(current, true);
                                        // Skips the first-load scan when a QR result is already
                                        // held, for example from the scan in onPageSelected.
                                        if (!detectionCodeBoolean) {
                                            FirstEntry();
                                        }
                                    }
                                }, new Consumer<Throwable>() {

                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        progressBar.setVisibility(View.GONE);
                                        // A failed fetch is recorded as "false" for uploaded
                                        // images, and the thumbnail stays on screen.
                                        imageLoadedCallback(current, false);
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

        }

        /**
         * Runs at most once per activity start, and only for the task whose position equals the
         * starting page. It decodes the bitmap now shown and sets the shared QR fields and button.
         */
        private void FirstEntry() {
            if (isEnter && imagePosition == position) {
                Bitmap bitmap = ImageUtil.getBitmapFromImageView(photoView, 0);
                if (bitmap != null && !bitmap.isRecycled()) {
                    detectionQrCodeUrl = ZXUtil.identifyQRCodeImage(bitmap);
                    detectionCodeBoolean = !TextUtils.isEmpty(detectionQrCodeUrl);
                    if (detectionCodeBoolean) {
                        detectionCodeBoolean = true;
                        iv_code.setVisibility(View.VISIBLE);
                    } else {
                        iv_code.setVisibility(View.GONE);
                    }
                }
                isEnter = false;
            }
        }
    }

    /**
     * Armed in onCreate and cleared by the first FirstEntry that matches the starting page.
     */
    private boolean isEnter = false;
    /**
     * Shared QR result. Pool tasks and FirstEntry write it; the more button and the QR button read
     * it when clicked.
     */
    boolean detectionCodeBoolean = false;
    String detectionQrCodeUrl = null;

    /**
     * Called by the pager on every change and once by hand from onCreate. Each call rebuilds the
     * long-press listener, rescans for a QR code and rewires the buttons for the new image.
     */
    @Override
    public void onPageSelected(final int position) {
        initLongPressListener();

        selectedImageUrl = getCurrentImage(position);
        if (ISWhetherOpenImageDialog ) {
            ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    detectionQrCodeUrl = null;
                    detectionCodeBoolean = false;
                    FrameLayout currentLayout =
                            (FrameLayout) viewPager.findViewById(position);
                    if (currentLayout != null) {
                        PhotoView photoView = (PhotoView) currentLayout.getChildAt(0);
                        Bitmap bitmap = ImageUtil.getBitmapFromImageView(photoView, 0);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            detectionQrCodeUrl = ZXUtil.identifyQRCodeImage(bitmap);
                            detectionCodeBoolean = !TextUtils.isEmpty(detectionQrCodeUrl);
                        }
                    }
                    // The visibility change is posted to the main thread because this scan runs on
                    // the pool thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (detectionCodeBoolean) {
                                iv_code.setVisibility(View.VISIBLE);
                            } else {
                                iv_code.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            });
        }

        // Hook that does nothing here; subclasses can mark the page's message as read.
        markReadMessage(position);

        // With attachments, the id comes from the attachment at the same index; otherwise it comes
        // from the image entry itself.
        if (imageAttachements != null) {
            mFileId = imageAttachements.get(position).getId();
        } else {
            // A null entry returns before the save button and the load-original button are wired
            // for this page.
            if (selectedImageUrl == null) {
                return;
            }
            mFileId = selectedImageUrl.getMxFileId();
        }
        // 设置图片保存按钮的点击事件
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 将当前加载的图片保存，可能是原图，普通图，或者缩略图，有三种情况，所以下面可能会走3套逻辑
                ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedImageUrl == null) {
                            ToastUtils.toast("图片路径为空、无法正常下载！",ToastUtils.ToastType.ERROR);
                            return;
                        }
                        // 如果当前加载的图片是原图
                        if (selectedImageUrl.isOriginal_image() && !TextUtils.isEmpty(selectedImageUrl.getOrignalUrl())) {
                            boolean storeSuccess = storeImage(selectedImageUrl.getOrignalUrl());
                            if (storeSuccess) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        saveButton.setEnabled(false);
                                    }
                                });
                                savedList.add(selectedImageUrl);
                                return;
                            }
                        }
                        // 可能是普通图或者是缩略图
                        if (loadedImage) {
                            // 这里判断是否存在原文件id
                            if (mFileId == 0) {
                                // 不存在原文件id，则直接将当前加载的图片存储在本地相册，普通图和缩略图都这样处理
                                storeImage(selectedImageUrl.getNormalUrl());
                                savedList.add(selectedImageUrl);
                            } else {
                                // 存在原文件id，则分情况处理
                                if (WBSysUtils.isDisplaySaveToCloudDiskOption(ImageDetailsActivity.this) && !isSecretResource()) {
                                    List<String> items = new ArrayList<String>();
                                    items.add(getResources().getString(R.string.mx_save_album));
                                    items.add(getResources().getString(R.string.mx_storage_save));
                                    CharSequence[] charSequenceItems = items.toArray(new CharSequence[items.size()]);

                                    // This code runs on the pool thread, so the choice dialog is
                                    // posted to the main looper.
                                    Handler handler = new Handler(getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            new MXDialog.Builder(ImageDetailsActivity.this)
                                                    .setItems(charSequenceItems,
                                                            new DialogInterface.OnClickListener() {

                                                                @Override
                                                                public void onClick(DialogInterface dialog,
                                                                                    int which) {
                                                                    if (which == 0) {
                                                                        // The dialog callback runs on the main thread, so
                                                                        // the file copy in storeImage runs on a new thread.
                                                                        new Thread(new Runnable() {

                                                                            @Override
                                                                            public void run() {
                                                                                storeImage(selectedImageUrl.getNormalUrl());
                                                                            }
                                                                        }).start();

                                                                        savedList.add(selectedImageUrl);
                                                                    } else {
                                                                        // 保存到云盘
                                                                        UrlAppLaunchHelper.getInstance().launchCloudDriveApp(
                                                                                ImageDetailsActivity.this,
                                                                                mFileId, null, null);
                                                                    }
                                                                }
                                                            }).setCancelable(true).show();
                                        }
                                    });
                                } else {
                                    storeImage(selectedImageUrl.getNormalUrl());
                                    savedList.add(selectedImageUrl);
                                }
                            }
                        } else {
                            ToastUtils.toast(getString(R.string.mx_toast_img_download_not_complete_try_later),ToastUtils.ToastType.ERROR);
                        }
                    }
                });
            }
        });

        // The load-original button appears only for entries flagged as original whose original is
        // remote and not yet in the disk cache.
        if (selectedImageUrl != null) {
            String originalUrl = MXUrlUtils.inspectUrl(selectedImageUrl.getOrignalUrl());
            boolean isLocalFile = originalImageIsLocalFile(selectedImageUrl);
            if (!selectedImageUrl.isOriginal_image()) {
                load_org_btn.setVisibility(View.GONE);
            } else {
                if (isLocalFile) {
                    load_org_btn.setVisibility(View.GONE);
                } else {
                    // 异步查询原图是否加载过了
                    GlideDiskCacheAsyncTask task = new GlideDiskCacheAsyncTask(this, new MXCommonCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            File file = (File) data;
                            if (file != null && file.exists()) {

                                load_org_btn.setVisibility(View.GONE);
                            } else {

                                load_org_btn.setVisibility(View.VISIBLE);
                                load_org_btn.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // The page is found again by its view id, because it may
                                        // have been rebuilt since this listener was set.
                                        FrameLayout currentLayout = (FrameLayout) viewPager.findViewById(position);
                                        if (currentLayout == null) {
                                            return;
                                        }
                                        final PhotoView imageView = (PhotoView) currentLayout.getChildAt(0);
                                        final ProgressBar progressBar = (ProgressBar) currentLayout
                                                .getChildAt(1);
                                        // Reattaches the tap and long-press listeners, so the page
                                        // gets the listener built for the current selection.
                                        preConfigPhotoView(imageView);

                                        progressBar.setVisibility(View.VISIBLE);

                                        final String orignalUrl = MXUrlUtils
                                                .inspectUrl(selectedImageUrl.getOrignalUrl());
                                        // Loads the original without an authorization header,
                                        // unlike the fetch in ItemLoadImageRunnable, and records
                                        // the outcome through imageLoadedCallback.
                                        Glide.with(ImageDetailsActivity.this)
                                                .asDrawable()
                                                .listener(new LoggerRequestListener<Drawable>("SourceImage"))
                                                .load(ImageLoader.checkModel(orignalUrl))
                                                .apply(mOptions)
                                                .into(new SimpleTarget<Drawable>() {

                                                    @Override
                                                    public void onResourceReady(Drawable resource,
                                                                                Transition<? super Drawable> transition) {
                                                        loadedImage = true;
                                                        progressBar.setVisibility(View.GONE);
                                                        load_org_btn.setVisibility(View.GONE);
                                                        imageView.setImageDrawable(resource);
                                                        imageLoadedCallback(selectedImageUrl, true);
                                                    }

                                                    @Override
                                                    public void onLoadFailed(Drawable resource) {
                                                        progressBar.setVisibility(View.GONE);
                                                        load_org_btn.setVisibility(View.GONE);
                                                        imageLoadedCallback(selectedImageUrl, false);
                                                    }
                                                });
                                    }
                                });
                            }
                        }

                        @Override
                        public void mxError(Object error) {

                        }
                    });
                    task.execute(originalUrl);
                }
            }
        }else{
            load_org_btn.setVisibility(View.GONE);
            KLog.esLog(TAG,"selectedImageUrl==null "+"获取图片的索引值："+position);
        }

    }

    /**
     * When hasExtraOps is false, the listener is left as it was, which is null unless an earlier
     * call built one, so long presses open no menu.
     */
    protected void initLongPressListener() {
        if (!hasExtraOps)
            return;
        mLongClickListener = new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                // 控制是否展示保存图片到本地、二维码识别等长按弹框
                if (ISWhetherOpenImageDialog) {
                    String url = null;
                    boolean b = false;
                    try {
                        // Scans the long-pressed view itself. If extraction or decoding throws,
                        // the dialog still opens with no QR item.
                        Bitmap bitmap = ImageUtil.getBitmapFromImageView(v, 0);
                        if (bitmap.isRecycled()) {
                            return true;
                        }
                        url = ZXUtil.identifyQRCodeImage(bitmap);
                        b = !TextUtils.isEmpty(url);
                        ImitationWeChatDialog(selectedImageUrl,b, url);
                    } catch (Exception e) {
                        ImitationWeChatDialog(selectedImageUrl,b, url);
                    }
                }
                    // Always consumes the long press, even when the dialog is turned off.
                    return true;
            }
        };
    }

    /**
     * Copies the image into the configured camera folder as IMG_yyyyMMdd_HHmmss.jpg. It returns
     * true once a copy ran or a download was queued, and false when no usable source was found.
     */
    public boolean storeImage(String url) {
        String loadImageUrl = MXUrlUtils.inspectUrl(url);
        File file = GlideDiskCacheSyncTask.getImageCacheFile(this, loadImageUrl);
        String fileName = "IMG_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File appDir = new File(MXKit.getInstance().getKitConfiguration().getCameraroot());
        if (!appDir.exists()) {
            // mkdir creates only the last folder, so the parent path must already exist.
            appDir.mkdir();
        }
        File storeFile = new File(MXKit.getInstance().getKitConfiguration().getCameraroot(), fileName);
        try {
            String filePath = null;
            // Local file URLs are used directly after the scheme prefix is removed.
            if (loadImageUrl.startsWith("file://")){
                filePath = loadImageUrl.replaceFirst("file://","");
            }
            if (filePath == null) { // 说明不是本地文件
                if (file != null && file.exists()) {
                    filePath = file.getAbsolutePath();
                } else {
                    // When the image is not cached, Glide downloads it as a file and the copy
                    // happens in the callback, so the true result only means the download was
                    // queued.
                    Glide.with(this).asFile().load(loadImageUrl).into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            saveImage(resource, storeFile);
                        }
                    });
                    return true;
                }
            }
            if (filePath != null) {
                File file2 = new File(filePath);
                // A missing or zero-length source is not copied, and the method falls through to
                // return false.
                if (file2.exists() && file2.length() > 0) {
                    saveImage(file2,storeFile);
                    return true;
                }
            }
        } catch (Exception e) {
            ToastUtils.toast(R.string.mx_toast_pic_save_fail,ToastUtils.ToastType.ERROR);
        }
        return false;
    }

    /**
     * Copies the file, then broadcasts a media-scanner request so that gallery apps list the new
     * picture, and confirms with a toast.
     */
    private void saveImage(File srcFile, File storeFile) {
        String fromPath = srcFile.getAbsolutePath();
        String toPath = storeFile.getAbsolutePath();
        WBSysUtils.copyFile(srcFile, storeFile);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);// 发系统广播更新媒体库
        Uri uri = Uri.fromFile(storeFile);
        intent.setData(uri);
        sendBroadcast(intent);
        ToastUtils.toast(R.string.mx_toast_pic_have_save_to_album,ToastUtils.ToastType.SUCCESS);

    }

    /**
     * Null or empty URLs count as remote; only the file scheme prefix marks a local original.
     */
    public boolean originalImageIsLocalFile(ImageUrl modelUrl) {
        String url = modelUrl.getOrignalUrl();
        return !TextUtils.isEmpty(url) && url.startsWith("file://");
    }

    /**
     * Reached by a tap on any photo: the temporary decrypted files are deleted before the viewer
     * closes.
     */
    @Override
    public void onClick(View v) {
        deleteDecryptImage();
        finish();
    }

    /**
     * Requires both the server's download flag and the kit setting. For example, with both true
     * and one temporary path in the list, a false isJsSaveEnabled makes the result false.
     */
    public boolean save2AlbumEnable(){
        boolean serverEnable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
        boolean save2AlumEnable = serverEnable && isSaveEnable;
        if(imageTempFilePathList==null || imageTempFilePathList.isEmpty()){
            return save2AlumEnable;
        } else {
            return save2AlumEnable && isJsSaveEnabled;
        }
    }

    /**
     * The cloud option needs both the system-level display flag and a nonzero file id.
     */
    public boolean save2PanEnable(){
        return WBSysUtils.isDisplaySaveToCloudDiskOption(this) && mFileId != 0;
    }

    /**
     * 模仿微信 生成dialog
     */
    private void ImitationWeChatDialog(ImageUrl imageUrl, boolean b, String url) {
        UserAccount userAccount = MXCacheManager .getInstance() .getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        if (imageUrl == null) {
            return;
        }
       // Replaces cm with the message stored under this image's message id for the current
       // identity, or with null when none is found.
       cm = DBStoreHelper.getInstance(this).queryMessageByID(String.valueOf(imageUrl.getMessage_id()), userAccount .getCurrentIdentity() .getId());


        if (itemList != null) {
            itemList.clear();
        } else {
            itemList = new ArrayList<>();
        }
        // For example, with a message found, collection on, album allowed and cloud not allowed,
        // plus a QR hit, the items are forward, collection, save to album and identify QR code.
        if (cm != null) {
            itemList.add(getString(R.string.mx_conversation_image_select_forward));
            if (mCollectionEnabled) {
                //收藏
                itemList.add(getString(R.string.mx_collection));
            }
            if (save2AlbumEnable() && save2PanEnable()) {
                itemList.add(getString(R.string.mx_save_album));
                //保存到企业云盘
                itemList.add(getString(R.string.mx_storage_save));
            } else if (!save2AlbumEnable() && save2PanEnable()) {
                itemList.add(getString(R.string.mx_storage_save));
            } else if (save2AlbumEnable() && !save2PanEnable()) {
                itemList.add(getString(R.string.mx_save_album));
            } else if (!save2AlbumEnable() && !save2PanEnable()) {
                //什么都没有
            }
        } else if (!b) {
            return;
        }
        if (b) {
            itemList.add(getString(R.string.mx_identify_qrcode));
        }

        CharSequence[] itemdata = null;
        // On every path that reaches here the list holds at least one item, since a found message
        // adds forward and otherwise b is true.
        if (itemList != null && !itemList.isEmpty()) {
            itemdata = new CharSequence[itemList.size()];

            for (int i = 0; i < itemList.size(); i++) {
                String item = itemList.get(i);
                itemdata[i] = item;
            }
        }

        entities = ChatConversationUtils.setFunctionMenuEntity(this, itemdata);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_imitation_wechat_item_layout, null);

        RecyclerView recyclerlistItem = inflate.findViewById(R.id.rl_recyclerlist_item);


        // Uses its own theme; the dialog is captured by all the click handlers below so that each
        // can dismiss it.
        AlertDialog dialog = new AlertDialog
                .Builder(this, R.style.DialogActivityTheme)
                .setView(inflate)
                .create();

        // The fixed icons in the layout act on their own and do not consult itemList.
        inflate.findViewById(R.id.iv_icon_forwarding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cm != null) {
                    forwardSingleMessage(cm);
                }
            }
        });

        inflate.findViewById(R.id.iv_icon_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                CollectionService collectionService = new CollectionService();
                int messageId = imageUrl.getMessage_id();
                WBViewCallBack callBack = new WBViewCallBack(ImageDetailsActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object data) {
                        ToastUtils.toast(R.string.mx_work_circle_message_fav,ToastUtils.ToastType.SUCCESS);
                    }
                };
                collectionService.addCollectionForConversation(messageId, callBack);
            }
        });

        inflate.findViewById(R.id.iv_icon_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Same order as the action-bar save: the original first, then the normal
                        // image, but only after some page has fully loaded.
                        if (imageUrl.isOriginal_image() && !TextUtils.isEmpty(imageUrl.getOrignalUrl())) {

                            boolean storeSuccess = storeImage(imageUrl.getOrignalUrl());
                            if (storeSuccess) {
                                savedList.add(imageUrl);
                                return;
                            }
                        }
                        if (loadedImage) {
                            storeImage(imageUrl.getNormalUrl());
                        } else {
                            ToastUtils.toast(R.string.mx_toast_img_download_not_complete_try_later,ToastUtils.ToastType.ERROR);
                        }
                    }
                });
            }
        });

        dialog.setCanceledOnTouchOutside(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerlistItem.setLayoutManager(linearLayoutManager);
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(this, entities);
        recyclerlistItem.setAdapter(multiItemAdapter);

        // Pins the sheet to the bottom at full width with wrapped height, and plays the style's
        // enter and exit animation.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(inflate);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.take_photo_anim);

        dialog.show();

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dispatches on the item's title text compared with the string resources, so the item
        // titles must stay distinct.
        multiItemAdapter.setOnItemClickListener(new MultiItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String title = entities.get(position).getTitle();
                if (TextUtils.equals(title, getString(R.string.mx_conversation_image_select_forward))) {
                    // The forward item is added only when cm is non-null, so cm is set whenever
                    // this branch runs.
                    forwardSingleMessage(cm);
                } else if (TextUtils.equals(title, getString(R.string.mx_collection))) {
                    CollectionService  collectionService = new CollectionService();
                    int messageId = imageUrl.getMessage_id();
                    WBViewCallBack callBack = new WBViewCallBack(ImageDetailsActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object data) {
                            ToastUtils.toast(R.string.mx_work_circle_message_fav,ToastUtils.ToastType.SUCCESS);
                        }
                    };
                    collectionService.addCollectionForConversation(messageId, callBack);
                } else if (TextUtils.equals(title, getString(R.string.mx_save_album))) {
                    ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (imageUrl.isOriginal_image() && !TextUtils.isEmpty(imageUrl.getOrignalUrl())) {

                                boolean storeSuccess = storeImage(imageUrl.getOrignalUrl());
                                if (storeSuccess) {
                                    savedList.add(imageUrl);
                                    return;
                                }
                            }
                            if (loadedImage) {
                                storeImage(imageUrl.getNormalUrl());
                            } else {
                                ToastUtils.toast(R.string.mx_toast_img_download_not_complete_try_later,ToastUtils.ToastType.ERROR);
                            }
                        }
                    });

                } else if (TextUtils.equals(title, getString(R.string.mx_storage_save))) {
                    UrlAppLaunchHelper.getInstance().launchCloudDriveApp(ImageDetailsActivity.this, mFileId, null, null);
                } else if (TextUtils.equals(title, getString(R.string.mx_identify_qrcode))) {

                    // Same routing as the QR button, applied to the text found by this dialog's
                    // own scan.
                    boolean Judge = URLUtil.isValidUrl(url);
                    if (Judge) {
                        if (url.startsWith(MXKit.getInstance().getKitConfiguration().getServerHost())) {
                            Uri uri1 = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
                            startActivity(intent);
                            finish();
                        }else {
                            Uri uri = Uri.parse(url);
                            String appId;
                            String domain = uri.getHost();
                            if (domain.contains("office.example")) {
                                ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                        .withString("url", url)
                                        .navigation();
                                finish();
                                return;
                            } else {
                                appId = UrlUtils.getUrlParamValue(url);
                                if (appId.equals("2")) {
                                    ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity")
                                            .withString("url", url)
                                            .navigation();
                                    finish();
                                    return;
                                }
                                Intent intent = new Intent(ImageDetailsActivity.this, MXWebActivity.class);
                                intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
                                startActivity(intent);
                                finish();
                            }
                        }

                    } else if (url.startsWith("native://")) {
                        NativeOperation actionOperation = new NativeOperation();
                        actionOperation.construct(url);
                        boolean result = NativeOperationInvoker.getInstance().handleNativeInvoke(ImageDetailsActivity.this, actionOperation, null);
                        if (result) {
                            finish();
                        }
                    } else {
                        String url1;
                        if (!Judge) {
                            if (url.startsWith(File.separator)) {
                                url1 = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
                            } else {
                                url1 = url;

                            }
                            Judge = URLUtil.isValidUrl(url1);
                        } else {
                            url1 = "";
                        }

                        if (Judge) {
                            Intent intent = new Intent(ImageDetailsActivity.this, MXWebActivity.class);
                            intent.putExtra("MXKIT_WEB_LAUNCH_URL", url1);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(ImageDetailsActivity.this, QRIdentifyResultActivity.class);
                            intent.putExtra("qr_identify_result", true);
                            intent.putExtra("result", url);
                            startActivity(intent);
                        }
                    }

                }
                // Every item click closes the dialog, including those that also finish the
                // activity.
                dialog.dismiss();
            }
        });
    }

    /**
     * Modifies the passed message before forwarding: it gets a new local id with the "a_" prefix
     * and is marked as not read by the whole group.
     */
    private void forwardSingleMessage(ConversationMessage message) {
        //forward
        String local_id = "a_" + WBSysUtils.getConversationMsgLocalId(15);
        message.setLocal_id(local_id);
        message.setGroupMessageAllRead(false);
        List<ConversationMessage> messages = new ArrayList<>();
        messages.add(message);
        forwardMessage(messages);

    }

    /**
     * Opens the conversation picker in multiple-choice mode with data type 5, and passes the
     * messages as one serialized list.
     */
    private void forwardMessage(List<ConversationMessage> messages) {
        Intent intent = new Intent(this, ConversationSelecterActivity.class);

        intent.putExtra("app2app_data_type", 5);

        intent.putExtra("is_multiple_choice", true);

        Bundle bundle = new Bundle();
        bundle.putSerializable("forward_messages", (Serializable) messages);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private int[] screenSize() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Hook returning false here; a subclass that returns true makes saving skip the album-or-cloud
     * choice and go straight to the album.
     */
    protected boolean isSecretResource() {
        return false;
    }

    /**
     * Empty here; onPageSelected calls it with each selected position.
     */
    public void markReadMessage(int position) {

    }

    /**
     * The first back press deletes the temporary files and finishes; key repeats from holding the
     * button are consumed and ignored.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MXLog.log("mxdebug", "[ImageDetailsActivity][onKeyDown] get repeat Count {} ", event.getRepeatCount());
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {// 判断是否重复点击返回键
                    MXLog.log("mxdebug", "[ImageDetailsActivity][onKeyDown] get repeat Count 0");
                    deleteDecryptImage();
                    finish();
                } else {
                    MXLog.log("mxdebug", "[ImageDetailsActivity][onKeyDown] get repeat Count more than 1");
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Strips the file scheme prefix before deleting each path that exists, and does nothing for a
     * null or empty list.
     */
    private void deleteDecryptImage() {
        if (imageTempFilePathList != null && imageTempFilePathList.size()>0) {
            for (String filePath : imageTempFilePathList) {
                if (filePath.startsWith("file://")) {
                    filePath = filePath.replace("file://", "");
                }
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Each page is a FrameLayout whose child 0 is the PhotoView and child 1 the ProgressBar; other
     * code relies on this order and on the page id.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout imageLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.mx_big_image_layout, container, false);
            // The id equals the position, which lets onPageSelected and the load-original button
            // find a page with findViewById(position).
            imageLayout.setId(position);
            PhotoView imageView = (PhotoView) imageLayout.getChildAt(0);
            ProgressBar progressBar = (ProgressBar) imageLayout.getChildAt(1);
            preConfigPhotoView(imageView);
            container.addView(imageLayout);
            final ImageUrl current = getCurrentImage(position);
            // A null entry shows a toast and leaves an empty page; any other entry gets its
            // ItemLoadImageRunnable queued on the global pool.
            if (current == null) {
                Toast.makeText(ImageDetailsActivity.this,"图片路径获取失败！",Toast.LENGTH_SHORT).show();
                return imageLayout;
            }
            // 将任务放到线程池里运行
            ThreadPoolManager.getGlobalSingleThreadPool().execute(new ItemLoadImageRunnable(current, imageView, progressBar, position));
            return imageLayout;
        }

        @Override
        public int getCount() {
            return getImagesCount();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view, and the pager creates it again through instantiateItem when
            // the page comes back into range.
            container.removeView((FrameLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Only page selection matters to this class, so its scroll callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * Caches decoded and source data on disk and keeps the memory cache on. RGB_565 uses 2 bytes
     * per pixel instead of 4, so a 1080x1920 image takes 4,147,200 bytes rather than 8,294,400.
     */
    private final RequestOptions mOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565)/*加载失败显示的图片*/.error(R.drawable.mx_image_placeholder);

}
