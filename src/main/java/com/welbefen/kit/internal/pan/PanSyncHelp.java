/*
 * Brings the local pan store table in line with the server through one asynchronous GET, either a
 * full sync from time 0 or an incremental one from the last saved server time. The syncIng flag
 * stops a second call while one runs; failure, a missing account and a finally block after the
 * success work all clear it. On success the JSON is applied on a new thread, and the server time
 * is then saved under a per-identity preference key for the next call.
 */
package com.welbefen.kit.internal.pan;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.PanService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.pan.db.PanStoreService;
import com.welbefen.kit.internal.pan.panBean.PanDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PanSyncHelp {

    /**
     * Prefix of the preference key; the identity id is appended, so identity 42 uses
     * "sync_pan_time_42".
     */
    public static final String SYNC_TIME_KEY = "sync_pan_time";

    private static PanSyncHelp instance;

    /**
     * Set when a sync starts and cleared on every exit path below, so callers made meanwhile
     * return at once.
     */
    private boolean syncIng = false;

    public static PanSyncHelp getInstance() {
        if (instance == null) {
            instance = new PanSyncHelp();
        }

        return instance;
    }

    private PanSyncHelp() {

    }


    /**
     * alone makes the request silent and suppresses the failure callback; foreSyncFull forces a
     * full sync from time 0. callBack must not be null, since its context is read before any
     * request is sent.
     */
    public void syncPanData(final boolean alone, final boolean foreSyncFull, final WBViewCallBack callBack) {

        // A call made while a sync runs returns without invoking callBack.
        if(syncIng) return;

        syncIng = true;

        final UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(callBack.getContext());
            String lastestSyncTime;
            if (!foreSyncFull) {
                lastestSyncTime = sharePreferenceUtils.getString(SYNC_TIME_KEY + "_" + currentAccount.getCurrentIdentity().getId());
                if (TextUtils.equals(lastestSyncTime, "NO_UNIQUE_IDENTIFIER")) {
                    //没有上次同步时间,使用本地数据中最大的时间
                    lastestSyncTime = String.valueOf(PanStoreService.getInstance(callBack.getContext()).getMostTimeLevel());
                }
            } else {
                lastestSyncTime = "0";
            }
            // A full sync happens when the time is "0", whether forced or read back as "0" from
            // preferences or the local table. Any other value makes the request ask only for
            // changes since that time.
            final boolean fullSync = TextUtils.equals(lastestSyncTime, "0");

            RequestParams requestParams = new RequestParams();
            requestParams.setRequestType(MXMethod.GET);
            if (!foreSyncFull) {
                requestParams.setWbinterface(MXInterface.PAN_SYNC.insertParam(lastestSyncTime));
            } else {
                requestParams.setWbinterface(MXInterface.PAN_SYNC.insertParam(String.valueOf(0)));
            }

            requestParams.setHeaders(null);
            requestParams.setFiles(null);
            // With alone set the HTTP layer is told to run silently, matching the failure branch
            // below, which then skips callBack.failure.
            requestParams.setSilent(alone);
            MXHttpCallBack httpCallBack = new MXHttpCallBack() {
                @Override
                public void success(final Object object) {
                    // The database and file work runs on its own thread rather than in the HTTP
                    // callback. syncIng stays set until that thread ends.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            // The account is read again because it may have changed while the
                            // request was in flight; if it is gone, nothing is written.
                            final UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
                            if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
                                JSONObject data = (JSONObject) object;
                                if (foreSyncFull || fullSync) {
                                    //全量同步
                                    PanStoreService.getInstance(getContext()).clearTable("pan_store");

                                    JSONArray items = data.getJSONArray("items");
                                    long currentTime = data.getLongValue("time");

                                    ContentResolver resolver = mContext.getContentResolver();

                                    // Rows for this identity whose upload status is
                                    // upload_complete, keeping only fid, parent and name. They are
                                    // used to tell which server items already exist locally and
                                    // which local rows the server dropped.
                                    List<PanDetails> panDetailses = new ArrayList<PanDetails>();        //本地已上传完成的文件
                                    Cursor cursor = null;
                                    try {
                                        cursor = resolver.query(PanStoreContract.PanEntry.getPanStoreUri(mContext), null,
                                                "current_user_id=? and file_upload_status = ?",
                                                new String[]{String.valueOf(currentAccount.getCurrentIdentity().getId()), "upload_complete"},
                                                null);
                                        if (cursor != null) {
                                            while (cursor.moveToNext()) {
                                                PanDetails panDetails = new PanDetails();
                                                panDetails.setFid(cursor.getLong(cursor.getColumnIndex("fid")));
                                                panDetails.setParent(cursor.getLong(cursor.getColumnIndex("parent")));
                                                panDetails.setName(cursor.getString(cursor.getColumnIndex("name")));
                                                panDetailses.add(panDetails);
                                            }
                                        }
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }

                                    List<PanDetails> deletePanDetails = new ArrayList<PanDetails>();

                                    // Each server item is marked exist_status Y and updated in
                                    // place if its fid matches a collected row, otherwise
                                    // inserted. The match is a linear scan, so cost grows with
                                    // items times local rows.
                                    for (int i = 0; i < items.size(); i++) {
                                        JSONObject itemObject = items.getJSONObject(i);
                                        long fid = itemObject.getLong("fid");
                                        ContentValues contentValues = PanDetails.setContentValues(itemObject, currentAccount);
                                        contentValues.put("exist_status", "Y");
                                        boolean containFlag = false;
                                        for (PanDetails panDetails : panDetailses) {
                                            if (panDetails.getFid() == fid) {
                                                containFlag = true;
                                                //存在,保存起来
                                                deletePanDetails.add(panDetails);
                                                break;
                                            }
                                        }
                                        if (containFlag) {
                                            //能从原表中查找到,则更新
                                            resolver.update(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues, "fid=? and current_user_id=?", new String[]{String.valueOf(fid), String.valueOf(currentAccount.getCurrentIdentity().getId())});
                                        } else {
                                            //不能从原表中查找到,则插入行
                                            resolver.insert(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues);
                                        }
                                    }

                                    if (panDetailses != null && panDetailses.size() > 0) {
                                        // removeAll drops the same object instances that were
                                        // added to deletePanDetails, so the match holds even with
                                        // identity-based equals.
                                        panDetailses.removeAll(deletePanDetails);//只剩下以前有，后来没有的数据
                                        // Each remaining row is deleted and its downloaded copy,
                                        // if one exists on the SD card, is removed too.
                                        for (PanDetails panDetails  : panDetailses) {
                                            resolver.delete(PanStoreContract.PanEntry.getPanStoreUri(mContext),
                                                    "fid=? and current_user_id=?",
                                                    new String[]{String.valueOf(panDetails.getFid()), String.valueOf(currentAccount.getCurrentIdentity().getId())});

                                            String sdPath = new PanService().getSDPath(mContext, String.valueOf(panDetails.getParent()));
                                            String path;
                                            // Avoids a doubled separator: sdPath "/a/b" and "a/b"
                                            // both become the SD folder plus "/panfiles/a/b".
                                            if (sdPath.startsWith(File.separator)) {
                                                path = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/panfiles"
                                                        + sdPath;

                                            } else {
                                                path = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + "/panfiles/"
                                                        + sdPath;
                                            }
                                            File downloadFile = new File(path + File.separator + panDetails.getName());
                                            if (downloadFile.exists()) {
                                                downloadFile.delete();
                                            }
                                        }
                                    }
                                    MXSharePreferenceUtils innerSharePreferenceUtils = new MXSharePreferenceUtils(getContext());
                                    // The server time is saved only after all rows are written, so
                                    // a failure while writing leaves the previous sync time.
                                    innerSharePreferenceUtils.saveString(SYNC_TIME_KEY + "_" +
                                                    currentAccount.getCurrentIdentity().getId(),
                                            currentTime + "");
                                } else {
                                    //增量更新
                                    String currentTime;
                                    ContentResolver resolver = mContext.getContentResolver();
                                    JSONArray deleteFidsArray = data.getJSONArray("deleted");
                                    JSONArray added = data.getJSONArray("added");
                                    JSONArray renamed = data.getJSONArray("renamed");
                                    JSONArray changed = data.getJSONArray("changed");
                                    // Read before any rows are written and saved after all of
                                    // them, so an exception part-way leaves the previous sync time
                                    // in place.
                                    currentTime = data.getString("time");

                                    if (deleteFidsArray != null) {
                                        for (int i = 0; i < deleteFidsArray.size(); i++) {
                                            long fid = deleteFidsArray.getLong(i);
                                            PanStoreService.getInstance(callBack.getContext()).deleteByFid(currentAccount.getCurrentIdentity().getId(), fid);
                                        }
                                    }

                                    if (added != null) {
                                        for (int i = 0; i < added.size(); i++) {
                                            JSONObject addObject = added.getJSONObject(i);
                                            long fid = addObject.getLong("fid");
                                            Cursor cursor = null;
                                            try {
                                                // Added items are upserted: an existing row for this
                                                // identity and fid is updated, otherwise a new row
                                                // is inserted.
                                                cursor = resolver.query(PanStoreContract.PanEntry.getPanStoreUri(mContext), null, "current_user_id=? and fid = ?", new String[]{String.valueOf(currentAccount.getCurrentIdentity().getId()), String.valueOf(fid)}, null);
                                                if (cursor != null && cursor.moveToFirst()) {
                                                    ContentValues contentValues = PanDetails.setContentValues(addObject, currentAccount);
                                                    resolver.update(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues, "fid=? and current_user_id=?", new String[]{String.valueOf(fid), String.valueOf(currentAccount.getCurrentIdentity().getId())});
                                                } else {
                                                    ContentValues contentValues = PanDetails.setContentValues(addObject, currentAccount);
                                                    resolver.insert(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues);
                                                }
                                            } finally {
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                            }
                                        }
                                    }

                                    if (renamed != null) {
                                        for (int i = 0; i < renamed.size(); i++) {
                                            JSONObject renamedObj = renamed.getJSONObject(i);
                                            long fid = renamedObj.getLong("fid");
                                            ContentValues contentValues = PanDetails.setContentValues(renamedObj, currentAccount);
                                            // Renamed items are only updated; if no local row has
                                            // the fid, nothing changes.
                                            resolver.update(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues, "fid=? and current_user_id=?", new String[]{String.valueOf(fid), String.valueOf(currentAccount.getCurrentIdentity().getId())});
                                        }
                                    }

                                    if (changed != null) {
                                        for (int i = 0; i < changed.size(); i++) {
                                            JSONObject changedObj = changed.getJSONObject(i);
                                            long fid = changedObj.getLong("fid");

                                            ContentValues contentValues = PanDetails.setContentValues(changedObj, currentAccount);
                                            // Changed items are replaced by calling deleteByFid
                                            // before inserting, so the new row holds only the
                                            // server values. This differs from the update paths,
                                            // which leave other columns as they were.
                                            PanStoreService.getInstance(callBack.getContext()).deleteByFid(currentAccount.getCurrentIdentity().getId(), fid);
                                            resolver.insert(PanStoreContract.PanEntry.getPanStoreUri(mContext), contentValues);
                                        }
                                    }

                                    MXSharePreferenceUtils innerSharePreferenceUtils = new MXSharePreferenceUtils(getContext());
                                    TextUtils.equals(currentTime, "0");

                                    // The next incremental sync starts from this server time.
                                    innerSharePreferenceUtils.saveString(SYNC_TIME_KEY + "_" +
                                            currentAccount.getCurrentIdentity().getId(), currentTime);
                                }
                                // Called on the worker thread, not the thread that started the
                                // sync.
                                callBack.success(object);
                                // The return still runs the finally block, which clears the flag
                                // again; the finally also covers exceptions thrown while writing
                                // rows.
                                syncIng = false;
                                return;
                            }
                            // Reached when the account vanished before the response was handled;
                            // callBack is not invoked in that case.
                            syncIng = false;
                            } finally {
                                syncIng = false;
                            }
                        }
                    }).start();
                }


                @Override
                public void failure(MXError error) {
                    // Failures are only reported to callBack for non-silent syncs, but the flag is
                    // cleared either way so the next call can run.
                    if (!alone) {
                        callBack.failure(error);
                    }
                    syncIng = false;
                }
            };

            httpCallBack.setViewCallBack(callBack);
            MXHttpClientAsync httpClient = new MXHttpClientAsync(httpCallBack);
            httpClient.execute(
                    requestParams);
        } else {
            // With no signed-in account or identity, no request is sent and callBack is not
            // invoked.
            syncIng = false;
        }
    }

}
