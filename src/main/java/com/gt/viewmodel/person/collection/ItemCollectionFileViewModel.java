/*
 * Turns one collected file into bindable display fields and handles taps to open or delete it.
 * setFileData runs once from either constructor, storing the item in observableField and filling
 * size, icon, sender name and time; the click commands read the item back from observableField.
 * Opening picks, in order, a bottom menu, a web preview, a local viewer or a download, depending
 * on the download setting and whether the item has an OWA URL. Deleting asks for confirmation
 * first, then deletes on the server and posts refresh events.
 */
package com.gt.viewmodel.person.collection;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.FileCollectionBottomDialog;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXDialog;

public class ItemCollectionFileViewModel extends MultiItemViewModel<PersonCollectionFileViewModel> {

    Activity                                 mActivity;
    public ObservableField<CollectionObject> observableField = new ObservableField<>();
    public ObservableField<String>           obsSize         = new ObservableField<>();
    /**
     * Holds the file-type icon resource id chosen in setFileData.
     */
    public ObservableField<Integer>          obsUrl          = new ObservableField<>();
    public ObservableField<String>           obsCreateTime   = new ObservableField<>();
    public ObservableField<Spanned>          obsUserName     = new ObservableField<>();
    /**
     * Holds the most recent bottom menu opened by the detail command; each eligible tap replaces
     * it with a new dialog.
     */
    private FileCollectionBottomDialog popMenu      = null;

    public ItemCollectionFileViewModel(Activity activity, CollectionObject collectionObject) {
        setFileData(activity,collectionObject);
    }

    public ItemCollectionFileViewModel(PersonCollectionFileViewModel viewModel, Activity activity, CollectionObject collectionObject) {
        super(viewModel);
        setFileData(activity,collectionObject);
    }
    private void  setFileData(Activity activity,CollectionObject collectionObject ) {
        mActivity = activity;
        observableField.set(collectionObject);
        //设置文件大小
        obsSize.set(WBSysUtils.getFileSize(collectionObject.getFile_size()));
        //设置文件图标
        String attachInfo = collectionObject.getFile_name();
        // The icon comes from the MIME type guessed from the file name's extension; with an empty
        // name obsUrl stays null.
        if (!TextUtils.isEmpty(attachInfo)) {
            String contentType = MimeUtility.getMimeTypeByExtension(attachInfo);
            int fileIcon = FileUtils.getFileIconByContentType(contentType);
            obsUrl.set(fileIcon);
        }
        //设置用户名
        int userId =collectionObject.getSender_id();
        String userName = null;
        // The sender is looked up in the person cache only for a positive sender_id; a cache miss
        // or an empty name leaves obsUserName unset.
        if(userId > 0){
            CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity,userId);
            if(cachePerson != null)
                userName = cachePerson.getName();
        }
        if(userName !=null && !"".equals(userName)){
            StringBuilder builder = new StringBuilder(userName);
            // Called with an empty keyword; an empty result falls back to the plain name,
            // otherwise the HTML output is rendered.
            String highLight = StringUtils.buildConditionHighlight(mActivity, builder, "",0);
            if(TextUtils.isEmpty(highLight))
                obsUserName.set(new SpannableString(userName));
            else
                obsUserName.set(Html.fromHtml(highLight));
        }

        //创建时间
        if(collectionObject.getCreated_at() != null && !"".equals(collectionObject.getCreated_at())){
            // Safe-deposit-box items leave obsCreateTime unset, null rather than empty, even when
            // created_at is present; for the others created_at must be numeric for Long.parseLong.
            if(!collectionObject.isSafe_deposit_box()) {
                obsCreateTime.set(SystemDateUtils.formateTime2(mActivity, Long.parseLong(collectionObject.getCreated_at())));
            }
        }else{
            obsCreateTime.set("");
        }

    }
    public BindingCommand itemClickDetailFileView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject collectionObject = observableField.get();
            // Without a download URL the tap does nothing, even when an OWA URL is present.
            if (collectionObject.getDownload_url() == null || "".equals(collectionObject.getDownload_url()))
                return;
            boolean isDownloadEnable = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
            // Branch order: download enabled with an OWA URL opens the bottom menu, an OWA URL
            // alone opens a web preview, download enabled without an OWA URL views or downloads
            // the file, and neither shows an error toast.
            if (isDownloadEnable && !android.text.TextUtils.isEmpty(collectionObject.getOwa_url())) {
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                int currentIdentityId = user.getCurrentIdentity().getId();
                // The menu receives the current user's identity id plus the values 6 and 1;
                // getCurrentUser must return a user with a current identity, or this throws.
                popMenu = new FileCollectionBottomDialog(mActivity, collectionObject, currentIdentityId, 6, 1);
                if (!popMenu.isShowing())
                    popMenu.show();

            } else if (!android.text.TextUtils.isEmpty(collectionObject.getOwa_url())) {
                // The OWA URL is appended directly to the configured server host with no separator
                // added, so it must begin as a path.
                String url = MXKit.getInstance().getKitConfiguration().getServerHost() + collectionObject.getOwa_url();
                MXWebActivity.loadUrl(mActivity, url);
            } else if (isDownloadEnable) {

                FileViewTool mtool = new FileViewTool(mActivity);
                if (collectionObject.getDownload_url().startsWith("file://")) {
                    mtool.show(collectionObject.getDownload_url().replaceFirst("file://", ""), collectionObject.getContent_type(), mActivity);
                    return;
                }
                // Otherwise the item is copied into a FilePO, with the sender as creator, and
                // handed to WBSysUtils.downloadFile with true as the last argument.
                FilePO filePO = new FilePO();
                filePO.setName(collectionObject.getFile_name());
                // When present, created_at must be a numeric string here, because Long.parseLong throws
                // NumberFormatException otherwise. It is converted to ISO 8601 for FilePO.
                if (!TextUtils.isEmpty(collectionObject.getCreated_at()))
                    filePO.setCreated_at(SystemDateUtils.dateLongToiso8601(Long.parseLong(collectionObject.getCreated_at())));
                filePO.setDownload_url(collectionObject.getDownload_url());
                filePO.setThumbnail_url(collectionObject.getThumbnail_url());
                filePO.setSize(collectionObject.getFile_size());
                filePO.setContent_type(collectionObject.getContent_type());
                filePO.setCreator_id(collectionObject.getSender_id());
                WBSysUtils.downloadFile(mActivity, filePO,true);

            } else {
                ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
            }
        }
    });

    /**
     * Asks for confirmation; OK sends the delete by id and dismisses the dialog at once. On
     * success it posts the file refresh event and then the general collection refresh event, each
     * carrying the deleted item.
     */
    public BindingCommand itemClickDeleteFileView = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionObject finalCollectionObject = observableField.get();

            MXDialog.Builder builder = new MXDialog.Builder(mActivity);
            builder.setMessage(R.string.mx_collections_ask_delete);
            builder.setPositiveButton(R.string.mx_ok, (dialog, which) -> {
                CollectionService collectionService = new CollectionService();
                collectionService.deleteCollectiion(finalCollectionObject.getId(), new WBViewCallBack(mActivity) {
                    @Override
                    public void success(Object data) {
                        GTEventBus.post("collection_delete_file_refresh",CollectionObject.class,finalCollectionObject);
                        GTEventBus.post("collection_delete_refresh",CollectionObject.class,finalCollectionObject);
                    }
                });
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    });
}
