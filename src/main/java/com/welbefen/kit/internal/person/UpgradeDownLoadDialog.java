/*
 * Shows a centered, non-cancelable dialog that downloads an app upgrade through GTUpgradeHelper
 * and tracks progress in three ways: a progress bar, a byte counter, and a GIF marker that slides
 * across a fixed width. onCreate binds the views, records the network state, subscribes to
 * network-change events and starts the download. It then fills the views through initData, which
 * hands off to initView when online or to setEmpty when offline. The helper hands back a
 * RequestCall for the running download, and the dialog keeps it so that the cancel button, a
 * restart or the helper's cancel callback can drop it. Mandatory upgrades hide the cancel button
 * and, after a failure, show the retry text without the retry row.
 */
package com.welbefen.kit.internal.person;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.request.RequestCall;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.person.upgrade.GTUpgradeHelper;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.utils.logutils.MXLog;

public class UpgradeDownLoadDialog extends Dialog {
    private ImageView ivImageBg;
    private TextView tvTipContent;
    private TextView tv_version_download;
    /**
     * Pixel distance the marker image can travel, read in initData from the dp_210 dimension;
     * progress updates multiply it by the downloaded fraction.
     */
    private int totalWidth  ;
    private OnItemClickListener mListener ;
    private ProgressBar progressbar ;
    private ImageView iv_demo;
    private final Activity mActivity;
    private AppUpgradeInfo upgradeInfo;
    private View view_retry;
    private TextView tv_retry,tv_cancel;
    private TextView tv_data_transmit;
    private View view_update_line;
    /**
     * Handle of the running download, supplied through callRequest; the cancel button and
     * startDowload cancel it, and onErrorCallBack reacts only while it is set.
     */
    private RequestCall requestCall;
    private boolean isCanncelble = false;
    /**
     * Last known network state; the network listener acts only when an event differs from this
     * value, so repeated events carrying the same state are ignored.
     */
    private boolean isHasNet =false;
    /**
     * Layout params of the marker image, captured in initData and reused by setEmpty and by
     * progress updates, which move the marker by changing leftMargin.
     */
    RelativeLayout.LayoutParams layoutParams =null;

    public UpgradeDownLoadDialog(Activity context, AppUpgradeInfo gAppUpgradeInfo) {
        super(context, R.style.ActionSheetDialogStyle);
        mActivity = context;
        upgradeInfo = gAppUpgradeInfo;
        // The window is made padding-free, wrap-content and centered, so the dialog sizes itself
        // to its layout.
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT ;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT ;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setWindowAnimations(-1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gt_update_download_app_dialog);
        ivImageBg = findViewById(R.id.iv_bg_title);
        tvTipContent = findViewById(R.id.tv_tip_up);
        tv_version_download = findViewById(R.id.tv_version_download);
        tv_data_transmit = findViewById(R.id.tv_data_transmit);
        progressbar = findViewById(R.id.progressbar_id);
        view_update_line=  findViewById(R.id.view_update_line);
        iv_demo=  findViewById(R.id.iv_demo);
        view_retry=  findViewById(R.id.view_retry);
        tv_retry=  findViewById(R.id.tv_retry);
        tv_cancel=  findViewById(R.id.tv_cancel);
        progressbar.setProgress(0);
        // Cancelling the in-flight request before dismissing keeps the download from running on
        // after the dialog is gone.
        tv_cancel.setOnClickListener(v ->{
            if (requestCall != null) {
                requestCall.cancel();
                requestCall = null;
            }
            dismiss();
        });
        // Retry resets the views and restarts only when a network is present; otherwise it shows
        // the offline toast for 3500 ms and re-applies the empty state.
        tv_retry.setOnClickListener(v ->{
            if(NetworkUtil.isNetworkAvailable(mActivity)){
                this.initData();
                startDowload();
            }else{
                String toastMessage = UiUtil.getString(R.string.str_updating_net);
                ToastUtils.showControlToast(toastMessage, 3500, ToastUtils.ToastType.ERROR);
                setEmpty();
            }
        });
        // Recording the state before subscribing gives the listener a baseline, so the first event
        // triggers work only if it differs.
        isHasNet = NetworkUtil.isNetworkAvailable(mActivity);
        initNetListener();
        // With back-key cancelling off, the dialog closes through the cancel button or the
        // helper's cancel callback.
        setCancelable(false);
        startDowload();
        initData();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching clears the shared map entry, so it does not outlive the window whichever path
        // dismissed the dialog.
        removeDialog();
    }

    public   void removeDialog(){
        // The remove is skipped only on an empty map; otherwise the entry under the key
        // downloadDialog is dropped.
        if(!Utils.hashMapDownloadDialog.isEmpty()){
            Utils.hashMapDownloadDialog.remove("downloadDialog");
        }
    }

    /**
     * 网络监听
     **/
    private void initNetListener() {
        // Events are observed only when the activity is a LifecycleOwner, so the subscription
        // follows that activity's lifecycle; other activities get no network reaction.
        if (mActivity instanceof LifecycleOwner) {
            GTEventBus.observeBase((LifecycleOwner) mActivity, Boolean.class, "net_change_key", new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isHasNetP) {
                    // Nothing happens unless the dialog is showing and the state actually flipped;
                    // coming online rebuilds the views and restarts the download, while going
                    // offline shows the empty state.
                    if (UpgradeDownLoadDialog.this !=null && UpgradeDownLoadDialog.this.isShowing() && isHasNet != isHasNetP) {
                        isHasNet = isHasNetP;
                        if (isHasNetP) {
                            initData();
                            //失败后重试
                            startDowload();
                        } else {
                            //设置空视图
                            setEmpty();
                        }
                    }
                }
            });
        }
    }

    /**
     * Puts the views into the offline or failed state: progress 0, warning text and colour, a
     * "0M/0M" counter and the marker back at the left edge.
     */
    public void setEmpty(){
        if(progressbar!=null){
            progressbar.setProgress(0);
        }
        if(tvTipContent !=null){
            tvTipContent.setText(UiUtil.getString(R.string.str_updating_net));
            tvTipContent.setTextColor(UiUtil.getColor(R.color.tv_color_warning));
        }
        if(tv_data_transmit !=null){
            tv_data_transmit.setText("0M/0M");
        }
        if(iv_demo!=null){
            // layoutParams is assigned in initData, which has to have run before this point.
            layoutParams.leftMargin = 0;
            iv_demo.setLayoutParams(layoutParams);
        }
        // For a mandatory upgrade the divider and the retry text are shown while the retry row
        // stays gone; otherwise both retry views are shown.
        if(upgradeInfo.isMandatoryUpgrade()){
            view_update_line.setVisibility(View.VISIBLE);
            setVisibleRetry(false,true);
        }else{
            setVisibleRetry(true,true);
        }
    }


    private void startDowload() {
        Activity currentActivity = mActivity;
        // Downloads start only while the host activity exists and is not finishing.
        if (currentActivity != null && (currentActivity == null || !currentActivity.isFinishing())) {
            // Any earlier tracked request is cancelled and the bar zeroed first, so a restart does
            // not leave the old request running alongside the new one.
            if (requestCall != null) {
                try {
                    progressbar.setProgress(0);
                    requestCall.cancel();
                    requestCall = null;
                } catch (Exception e) {
                }
            }
            GTUpgradeHelper ss = new GTUpgradeHelper(mActivity, upgradeInfo);
            ss.startUpdateNews(mActivity, new GTUpgradeHelper.DownloadCallBack() {
                @Override
                public void onErrorCallBack(Exception e) {
                    if (e != null) {
                        MXLog.log("mxdebug", "点击更新下载异常onErrorCallBack" + e.getMessage());
                    }
                    // Errors are reported only when a request had been handed over and the network
                    // is up; going offline is handled by the network listener's empty state
                    // instead.
                    if (requestCall != null) {
                        if (NetworkUtil.isNetworkAvailable(mActivity)) {
                            ToastUtils.showControlToast("下载失败，请您重试", ToastUtils.ToastType.WARNING);
                            setEmpty();
                        }
                    }
                }

                @Override
                public void onDownloadSuccess(final long total, final float progress, final  int rate) {
                    if (mActivity != null && (mActivity == null || !mActivity.isFinishing())) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressbar.setProgress(rate);
                                String currentProgress = FileUtils.bytesToHuman((long) (total * progress));
                                String totalProgress = FileUtils.bytesToHuman(total);
                                tv_data_transmit.setText(currentProgress.concat("/").concat(totalProgress));
                                layoutParams.leftMargin = (int)(totalWidth*progress);
                                iv_demo.setLayoutParams(layoutParams);
                            }
                        });
                    }
                }

                @Override
                public void cancel() {
                    if (requestCall != null) {
                        requestCall = null;
                    }
                    removeDialog();
                    dismiss();
                }

                @Override
                public void callRequest(RequestCall requestCall1) {
                    requestCall = requestCall1;
                }
            });
        }
    }

    /**
     * Rebuilds the views for a new attempt by refreshing the network state and marker width,
     * resetting the marker to the left and restarting the GIF. It then picks the online or offline
     * layout and fills in the version label.
     */
    public void initData(){
        isHasNet = NetworkUtil.isNetworkAvailable(mActivity);
        totalWidth = UiUtil.getDimens(R.dimen.dp_210);
        // The cast requires the marker to sit in a RelativeLayout; when no params exist yet, a
        // 24dp square is used.
        layoutParams = (RelativeLayout.LayoutParams)iv_demo.getLayoutParams();
        if(layoutParams ==null){
            layoutParams = new RelativeLayout.LayoutParams(
                    UiUtil.getDimens(R.dimen.dp_24),
                    UiUtil.getDimens(R.dimen.dp_24));
        }
        layoutParams.leftMargin = 0;
        iv_demo.setLayoutParams(layoutParams);

        // The GIF is loaded through the application instance rather than the activity, with disk
        // caching turned off.
        Glide.with(APP.INSTANCE)
                .asGif()
                .load(R.drawable.upgrade_loading_pro)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_demo);

        boolean isMandatoryUpgrade = upgradeInfo.isMandatoryUpgrade();
        if(!isHasNet){
            setEmpty();
        }else{
            initView(isMandatoryUpgrade);
        }
        String version = upgradeInfo.getVersion();
        // An empty or null version leaves the label as the layout defines it.
        if (!TextUtils.isEmpty(version)) {
            tv_version_download.setText("版本号:v" + version);
        }
    }

    /**
     * Online layout: both retry views are hidden. Mandatory upgrades also hide the cancel button
     * and divider and use the force background and colour; optional ones show them.
     */
    private void initView(boolean isMandatoryUpgrade) {
        setVisibleRetry(false,false);
        if (isMandatoryUpgrade) {//强制更新
            view_update_line.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            ivImageBg.setImageResource(R.mipmap.bg_force_upgrade);
            String forceDownload = UiUtil.getString(R.string.str_updating_force);
            tvTipContent.setText(forceDownload);
            tvTipContent.setTextColor(UiUtil.getColor(R.color.upgrade_force));
        } else {//非强制更新
            view_update_line.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            ivImageBg.setImageResource(R.mipmap.bg_no_force_upgrade);
            String updating = UiUtil.getString(R.string.str_updating);
            tvTipContent.setText(updating);
            tvTipContent.setTextColor(UiUtil.getColor(R.color.tv_color_main));
        }
    }

    /**
     * visibleRetry controls the retry row view_retry and visibleText controls the tv_retry text,
     * each independently of the other.
     */
    public  void  setVisibleRetry(boolean visibleRetry,boolean visibleText){
        if(visibleRetry){
            view_retry.setVisibility(View.VISIBLE);
        }else{
            view_retry.setVisibility(View.GONE);
        }
        if(visibleText){
            tv_retry.setVisibility(View.VISIBLE);
        }else{
            tv_retry.setVisibility(View.GONE);
        }

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onNegativeClick();

        void onPositiveClick();
    }

}
