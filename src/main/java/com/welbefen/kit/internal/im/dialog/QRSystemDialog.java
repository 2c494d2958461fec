/*
 * Shows a share sheet whose entries come from ShareUtils.getShareAppList for the activity, not
 * from a fixed list. Entries are laid out in a horizontally scrolling grid two rows high, in the
 * qr_share_dialog layout. When an entry is tapped, that ShareEntity goes to the
 * onDialogClickListener and the dialog closes. Callers place the window with one of the two window
 * methods after constructing it.
 */
package com.welbefen.kit.internal.im.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.gt.igt.library_wxshare.ShareEntity;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.BaseDialog;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.QRShareMenuPopAdapter;

import java.util.ArrayList;

public class QRSystemDialog extends BaseDialog {
    private Activity activity;
    private onDialogClickListener clickListener;
    private Uri shareUri;
    /**
     * Kept as a field so the click handler indexes the exact list the adapter displays.
     */
    private ArrayList<ShareEntity> shareAppList;

    public QRSystemDialog(Activity activity, Uri shareUri) {
        super(activity, R.style.CloudVideoDialogTheme);
        this.activity = activity;
        this.shareUri = shareUri;
        setContentView(R.layout.qr_share_dialog);
        // Runs after setContentView so that findViewById resolves views from qr_share_dialog.
        initShareView();
    }

    /**
     * Sets the given dialog's window to full width, content height, bottom gravity and 30% dim,
     * and allows cancelling by an outside tap.
     */
    public void setWindowAnimations(QRSystemDialog dialog) {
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
        // With HORIZONTAL orientation the span count is the number of rows. For example, five apps
        // fill two rows that grow sideways, needing about three columns, and the list scrolls left
        // and right.
        rl_share_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        shareAppList = ShareUtils.getShareAppList(activity);
        QRShareMenuPopAdapter adapter = new QRShareMenuPopAdapter(R.layout.item_qr_share, shareAppList);
        rl_share_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new QRShareMenuPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The callback is made only when UiUtil.isFastClick(400) returns true.
                if (UiUtil.isFastClick(400)) {
                    ShareEntity shareEntity = shareAppList.get(position);
                    if (clickListener != null) {
                        clickListener.onShare(shareEntity);
                    }
                }
                // Closes on every tap, whether or not the callback ran.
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

    public interface onDialogClickListener {
        void onShare(ShareEntity data);
    }

    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The centered version of setWindowAnimations, with the same size, dim and outside-cancel
     * settings.
     */
    public void setWindow_Gravity_CENTER_Animations(QRSystemDialog dialog) {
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
