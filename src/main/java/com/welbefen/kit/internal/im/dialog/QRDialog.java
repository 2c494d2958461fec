/*
 * Shows a share sheet with three fixed entries (forwarding, WeChat, and copy link/more) in a
 * four-column grid, built from the qr_share_dialog layout. The constructor inflates the layout and
 * builds the list. When an entry is tapped, that ShareEntity goes to the onDialogClickListener and
 * the dialog closes. Callers choose where the window appears by passing the dialog to
 * setWindowAnimations (bottom) or setWindow_Gravity_CENTER_Animations (center) after constructing
 * it. The password and object listeners are only stored here and handed back through their
 * getters.
 */
package com.welbefen.kit.internal.im.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.igt.library_wxshare.ShareEntity;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.BaseDialog;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.QRShareMenuPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class QRDialog extends BaseDialog {
    private Activity activity;
    private onDialogClickListener clickListener;
    /**
     * Filled by setQRShareData and handed to the adapter, so an adapter position indexes the same
     * entry here.
     */
    private List<ShareEntity> entities;
    private onDialogPasswordClickListener clickPasswordListener;
    private onObjectDialogListener objectListener;
    private String shareLink;

    /**
     * setContentView must run before initShareView, because every findViewById there looks in
     * qr_share_dialog and would find nothing without it.
     */
    public QRDialog(Activity activity, String shareLink) {
        super(activity, R.style.CloudVideoDialogTheme);
        this.activity = activity;
        this.shareLink = shareLink;
        setContentView(R.layout.qr_share_dialog);
        initShareView();
    }

    /**
     * Changes the window of the dialog passed in, not necessarily this one. It makes the window
     * full width and content height, docks it at the bottom, dims what is behind to 30%, and
     * allows tapping outside to cancel. Attributes are read, changed and written back, so other
     * window settings are kept.
     */
    public void setWindowAnimations(QRDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = width;
        wl.height = height;

        wl.gravity = Gravity.BOTTOM;
        wl.dimAmount = 0.3f;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.take_photo_anim);
    }

    private void initShareView() {
        RecyclerView rl_share_list = (RecyclerView) findViewById(R.id.rl_meeting_share_recyclerlist);
        // Four spans, so the three entries fit on one row with one cell left empty.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rl_share_list.setLayoutManager(layoutManager);
        QRShareMenuPopAdapter adapter = new QRShareMenuPopAdapter(R.layout.item_qr_share, setQRShareData(activity));
        rl_share_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new QRShareMenuPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The share callback fires only when UiUtil.isFastClick(400) returns true. The
                // dismiss below runs either way.
                if (UiUtil.isFastClick(400)) {
                    // The position comes from the adapter, which was given this same list, so it
                    // stays in range.
                    ShareEntity shareEntity = entities.get(position);
                    if (clickListener != null) {
                        clickListener.onShare(shareEntity);
                    }
                }
                // Every tap closes the sheet, including when no listener is set or the click check
                // failed.
                dismiss();
            }
        });

        findViewById(R.id.tv_meeting_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives the ShareEntity that was tapped; the dialog is dismissed after the call returns.
     */
    public interface onDialogClickListener {
        void onShare(ShareEntity data);
    }

    public interface onDialogPasswordClickListener {
        void onPasswordCancel(View v);

        void onPasswordOk(String pws);
    }


    public onObjectDialogListener getObjectListener() {
        return objectListener;
    }

    public void setObjectListener(onObjectDialogListener objectListener) {
        this.objectListener = objectListener;
    }

    public interface onObjectDialogListener {
        void onObjceCancel(View v);

        void onObjceOk(JSONObject jsonObject);
    }

    public onDialogPasswordClickListener getClickPasswordListener() {
        return clickPasswordListener;
    }

    public void setClickPasswordListener(onDialogPasswordClickListener clickPasswordListener) {
        this.clickPasswordListener = clickPasswordListener;
    }

    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置弹出分享菜单数据
     */
    private List<ShareEntity> setQRShareData(Activity activity) {
        // Makes a new list on every call and stores it in the field, so the click handler reads
        // the same list the adapter was just given.
        entities = new ArrayList<>();

        ShareEntity item1 = new ShareEntity();
        // The add order fixes the positions: forwarding is 0, WeChat is 1, and copy link/more is
        // 2. Listeners that branch on the entry see them in this order.
        item1.setAppName(activity.getString(R.string.strs_cloudvideo_meetings_share_forwarding));
        item1.setAppIcon(ContextCompat.getDrawable(activity, R.mipmap.icon_meetings_share_forwarding));
        entities.add(item1);


        ShareEntity item2 = new ShareEntity();
        item2.setAppName(activity.getString(R.string.strs_cloudvideo_meetings_share_wx));
        item2.setAppIcon(ContextCompat.getDrawable(activity, R.mipmap.icon_meetings_share_wx));
        entities.add(item2);


        ShareEntity item3 = new ShareEntity();
        item3.setAppName(activity.getString(R.string.strs_share_copy_link_more));
        item3.setAppIcon(ContextCompat.getDrawable(activity, R.mipmap.icon_qr_share_more));
        entities.add(item3);

        return entities;
    }


    /**
     * Same setup as setWindowAnimations, except the window is centered instead of docked at the
     * bottom.
     */
    public void setWindow_Gravity_CENTER_Animations(QRDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = width;
        wl.height = height;

        wl.gravity = Gravity.CENTER;
        wl.dimAmount = 0.3f;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.take_photo_anim);
    }
}
