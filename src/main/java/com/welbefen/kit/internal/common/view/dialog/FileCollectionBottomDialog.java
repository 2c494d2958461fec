/*
 * Bottom sheet of actions on a collected file: remote preview, download or open, and optionally
 * save to the cloud drive. The constructor keeps the CollectionObject and two int selectors.
 * onCreate picks the download label from the local file state, and tag decides which items appear.
 * Download and preview each request a runtime permission first and do their work only in
 * onGranted, while the dialog is dismissed as soon as the request is issued. The context must be
 * an Activity because the PermissionRequest is built from it.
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
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

import java.io.File;
import java.util.List;

public class FileCollectionBottomDialog extends ContentVerticalBaseBottomDialog {

    private Context mContext;
    private PermissionRequest mPermissionRequest;
    private CollectionObject mCollectionObject;
    /**
     * The save-to-cloud item is added only when this equals 5.
     */
    private int isShowSaveToCloud;
    /**
     * Selects which items appear: 1 gives preview then download, 2 preview only, 3 download only,
     * 4 download with the open label. Any other value adds neither item.
     */
    private int tag;

    public FileCollectionBottomDialog(Context context, CollectionObject conversationMessage, int position, int isShowSaveToCloud, int tag) {
        super(context);
        this.mContext = context;
        this.mPermissionRequest = new PermissionRequest((Activity) mContext);
        this.mCollectionObject = conversationMessage;
        this.isShowSaveToCloud = isShowSaveToCloud;
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CollectionObject collection = mCollectionObject;
        TextView downView = makeTextView();
        downView.setText(R.string.mx_ask_file_download);

        // The label switches to the open text in two cases: when FileDBService has a record for
        // the download URL and the file also exists under the download root, or when the URL
        // already points to a local file.
        if ((FileDBService.getInstance(getContext()).isExistTheFile(
            mCollectionObject.getDownload_url()) && isExistLocalFile(mCollectionObject.getFile_name()))
            || mCollectionObject.getDownload_url().startsWith("file://")) {
            downView.setText(R.string.mx_chat_file_look);
        }
        if(tag == 1) {
            addPreviewTextView(); addView(downView);
        }else if(tag == 2) {
            addPreviewTextView();
        }else if(tag == 3) {
            addView(downView);
        }else if(tag == 4) {
            addView(downView);
            // Tag 4 forces the open label regardless of the local-file check above.
            downView.setText(R.string.mx_chat_file_look);
        }
        downView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionRequest.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        FileViewTool tool = new FileViewTool(getContext());
                        if (collection.getDownload_url().startsWith("file://")) {
                            tool.show(collection.getDownload_url().replaceFirst("file://", ""),
                                collection.getContent_type(), getContext());
                        } else {
                            // For remote files, the collection's fields are copied into a FilePO
                            // and handed to WBSysUtils for download.
                            FilePO filePo = new FilePO();
                            filePo.setName(mCollectionObject.getFile_name());
                            // When present, created_at must parse as a long. A non-numeric value
                            // makes Long.parseLong throw NumberFormatException.
                            String created_at = TextUtils.isEmpty(collection.getCreated_at()) ? null : SystemDateUtils.dateLongToiso8601(Long
                                .parseLong(collection.getCreated_at()));
                            filePo.setCreated_at(created_at);
                            filePo.setDownload_url(collection.getDownload_url());
                            filePo.setThumbnail_url(collection.getThumbnail_url());
                            filePo.setSize(collection.getFile_size());
                            filePo.setContent_type(collection.getContent_type());
                            filePo.setCreator_id(collection.getSender_id());
                            WBSysUtils.downloadFile(mContext, filePo, true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        PermissionRequest.showDialog(getContext(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    }
                });
                // Runs right after the request is issued, so the dialog closes whatever the user
                // answers to the permission prompt.
                dismiss();
            }
        });
        // The storage item is added after any preview and download items, so it always appears
        // last.
        if (isShowSaveToCloud == 5) {
            addStorageTextView();
        }
    }

    private void addStorageTextView() {
        addTextView(R.string.mx_storage_save, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlAppLaunchHelper.getInstance().launchCloudDriveApp(getContext(), mCollectionObject.getFile_id(),
                        null, null);
                dismiss();
            }
        });
    }

    private void addPreviewTextView() {
        addTextView(R.string.mx_ask_file_remote_view, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPermissionRequest.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        String urlMobileFile = mCollectionObject.getOwa_url();
                        // A relative preview URL (non-empty and not starting with "http") is
                        // prefixed with the configured server host by plain string concatenation.
                        // An empty or absolute URL is passed on unchanged.
                        if (!TextUtils.isEmpty(mCollectionObject.getOwa_url()) && !mCollectionObject.getOwa_url().startsWith("http")) {
                            urlMobileFile = MXKit.getInstance().getKitConfiguration().getServerHost() + mCollectionObject.getOwa_url();
                        }
                        MXWebActivity.loadUrl(getContext(), urlMobileFile);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        PermissionRequest.showDialog(getContext(), PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    }
                });
                dismiss();
            }
        });
    }

    /**
     * Appends the file name to the download root string as is, with no separator inserted, and
     * reports only whether that path exists.
     */
    private boolean isExistLocalFile(String fileName) {
        File downloadOfficeFile = new File(MXKit.getInstance().getKitConfiguration()
                .getDownloadFileRoot()
            + fileName);
        return downloadOfficeFile.exists();
    }
}
