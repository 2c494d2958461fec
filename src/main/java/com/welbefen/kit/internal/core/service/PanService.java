package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.database.Cursor;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Server calls of the cloud drive: folders, moving, download and preview links, uploads (local
 * files, or files already sent in chats) and sending a drive file into chats. The callbacks get
 * the server's answer as it came.
 */
public class PanService {

    public void getDownloadUrl(String fid, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.PAN_GET_DOWNLOAD_URL);
        params.getParams().add(new BasicNameValuePair("fid", fid));
        execute(params, callBack);
    }

    public void preview(String fid, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.PAN_PREVIEW);
        params.getParams().add(new BasicNameValuePair("fid", fid));
        execute(params, callBack);
    }

    /** Creates the folder name in parentId; the callback gets the new folder's description. */
    public void createDir(String parentId, String name, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.PAN_CREATE_DIR);
        params.getParams().add(new BasicNameValuePair("parent", parentId));
        params.getParams().add(new BasicNameValuePair("name", name));
        execute(params, callBack);
    }

    /** Moves the files (comma separated ids) into the folder targetParentId. */
    public void move(String groupId, String fids, String targetParentId, boolean isGroup, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.PAN_MOVE);
        List<NameValuePair> pairs = params.getParams();
        if (groupId != null && groupId.length() > 0) {
            pairs.add(new BasicNameValuePair("group_id", groupId));
        }
        pairs.add(new BasicNameValuePair("fids", fids));
        pairs.add(new BasicNameValuePair("parent", targetParentId));
        pairs.add(new BasicNameValuePair("is_group", String.valueOf(isGroup)));
        execute(params, callBack);
    }

    /** Saves a file that was sent in a chat (its file id) into the folder. */
    public void mxUploadToPan(int mxFileId, long folderId, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.PAN_MX_UPLOAD);
        params.getParams().add(new BasicNameValuePair("file_id", String.valueOf(mxFileId)));
        params.getParams().add(new BasicNameValuePair("parent", String.valueOf(folderId)));
        execute(params, callBack);
    }

    /**
     * Sends the drive file to people (targets are user ids, toUsers true) or into a
     * conversation (target is its id).
     */
    public void sendToChat(long fid, String target, boolean toUsers, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST,
                toUsers ? MXInterface.PAN_FORWARD_TO_SINGLE_CHAT : MXInterface.PAN_FORWARD_TO_MUTIL_CHAT);
        params.getParams().add(new BasicNameValuePair("fid", String.valueOf(fid)));
        params.getParams().add(new BasicNameValuePair(toUsers ? "user_ids" : "conversation_id", target));
        execute(params, callBack);
    }

    /**
     * Uploads a local file into the folder; fileId is the key (the store row) that the callbacks'
     * wrapper carries as its uploaded file id.
     */
    public void uploadFile(Context context, String fileId, long parentId, String fileName, String filePath,
                           String uniqueness, HttpFileUploader.UploadCallback callback) {
        UploadFileWrapper wrapper = new UploadFileWrapper(new UploadFile(fileName, new File(filePath)));
        wrapper.setUploadedFileId(fileId);
        if (uniqueness != null) {
            wrapper.setContextID(uniqueness);
        }
        List<UploadFileWrapper> wrappers = new ArrayList<>();
        wrappers.add(wrapper);
        uploadFile(context, wrappers, parentId, fileName, callback);
    }

    public void uploadFile(Context context, List<UploadFileWrapper> wrappers, long parentId, String fileName,
                           HttpFileUploader.UploadCallback callback) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.PAN_UPLOAD);
        params.getParams().add(new BasicNameValuePair("parent", String.valueOf(parentId)));
        params.getParams().add(new BasicNameValuePair("name", fileName));
        new HttpFileUploader().upload(context, wrappers, params, callback);
    }

    /**
     * The local path of a folder under the drive's download folder: the folder names from the
     * root down to parentId, joined by "/" ("" for the root).
     */
    public String getSDPath(Context context, String parentId) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return "";
        }
        String userId = String.valueOf(user.getCurrentIdentity().getId());
        StringBuilder path = new StringBuilder();
        String fid = parentId;
        // A folder chain is never deeper than this; it also stops a broken (cyclic) chain.
        for (int depth = 0; depth < 64 && fid != null && !"0".equals(fid); depth++) {
            Cursor cursor = context.getContentResolver().query(PanStoreContract.PanEntry.getPanStoreUri(context),
                    new String[]{"name", "parent"}, "current_user_id = ? and fid = ?", new String[]{userId, fid}, null);
            if (cursor == null) {
                break;
            }
            try {
                if (!cursor.moveToFirst()) {
                    break;
                }
                path.insert(0, path.length() == 0 ? cursor.getString(0) : cursor.getString(0) + "/");
                fid = cursor.getString(1);
            } finally {
                cursor.close();
            }
        }
        return path.toString();
    }

    private static RequestParams newParams(MXMethod method, MXInterface mxInterface) {
        RequestParams params = new RequestParams();
        params.setRequestType(method);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(new ArrayList<NameValuePair>());
        params.setWbinterface(mxInterface);
        return params;
    }

    private static void execute(RequestParams params, WBViewCallBack viewCallBack) {
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        new MXHttpClientAsync(callback).execute(params);
    }
}
