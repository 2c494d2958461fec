/*
 * Shows a bottom sheet of actions for one uploaded file: an optional save-to-cloud-drive row, a
 * remote preview row and a download row, chosen from two int codes given to the constructor. The
 * preview and cloud-drive rows act on the FilePO directly. The download row only forwards its
 * click to the listener set through setOnDownloadClickListener. Each row dismisses the dialog
 * after acting.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

public class FileUploadBottomDialog extends ContentVerticalBaseBottomDialog {

    private Context mContext;

    private FilePO mFile;

    /**
     * Only the value 5 adds the cloud-drive row, above the other rows; any other value leaves it
     * out.
     */
    private int isShowSaveToCloud;
    /**
     * R.string.mx_ask_file_remote_view  1
     * R.string.mx_chat_file_look  4
     */
    private int tag;


    private PermissionRequest mPermissionRequest;

    private View.OnClickListener onDownloadClickListener;

    public void setOnDownloadClickListener(View.OnClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
    }

    /**
     * The context must be an Activity, since it is cast to one for the PermissionRequest; any
     * other context throws ClassCastException here.
     */
    public FileUploadBottomDialog(Context context, FilePO file, int isShowSaveToCloud, int tag) {
        super(context);
        mContext = context;
        mFile = file;
        mPermissionRequest = new PermissionRequest((Activity) context);
        this.isShowSaveToCloud = isShowSaveToCloud;
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView fileDownload = makeTextView();
        fileDownload.setText(R.string.mx_ask_file_download);

        if (isShowSaveToCloud == 5) {
            addStorageTextView();
        }

        // Codes 1 and 2 show the preview row, and codes 1, 3 and 4 show the download row, which
        // code 4 relabels; any other code shows neither row.
        if (tag == 1) {
            addPreviewTextView();
            addView(fileDownload);
        } else if (tag == 2) {
            addPreviewTextView();
        } else if (tag == 3) {
            addView(fileDownload);
        } else if (tag == 4) {
            addView(fileDownload);
            fileDownload.setText(R.string.mx_chat_file_look);
        }
        fileDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the download row only dismisses the dialog.
                if (null != onDownloadClickListener) {
                    onDownloadClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    private void addPreviewTextView() {
        addTextView(R.string.mx_ask_file_remote_view, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String owaUrl = mFile.getOwa_url();
                // A non-empty URL that does not start with http is treated as a path on the kit
                // server, e.g. "/owa/1" becomes the server host followed by "/owa/1"; an empty URL
                // is passed on unchanged.
                if (!TextUtils.isEmpty(owaUrl) && !owaUrl.startsWith("http")) {
                    owaUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + owaUrl;
                }
                MXWebActivity.loadUrl(mContext, owaUrl);
                dismiss();
            }
        });
    }

    private void addStorageTextView() {
        addTextView(R.string.mx_storage_save, 0, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UrlAppLaunchHelper.getInstance().launchCloudDriveApp(mContext, mFile.getId(), null, null);
                dismiss();
            }
        });
    }

}
