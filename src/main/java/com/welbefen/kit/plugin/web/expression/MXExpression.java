/*
 * Serves three Cordova actions for emoji groups. "add" fetches a group's detail, "download"
 * preloads its thumbnails while streaming progress and stores the group locally, and "use" opens a
 * conversation picker for a group already stored for the current user. add and download share
 * mWrappedEmoji, the last fetched detail, so a download can skip the network request when the
 * cache matches. Replies go back through the CallbackContext, and download keeps the callback open
 * for progress messages before its final success. getAccountUserId supplies the user id, or -1
 * with no current user, under which groups are stored and looked up.
 */
package com.welbefen.kit.plugin.web.expression;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.emoji.EmojiRepo;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.WBEmojiService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXExpression extends CordovaPlugin {

    /**
     * Group detail fetched by "add" or "download". A later "download" for the same group, or one
     * without a uuid, reuses it without fetching again.
     */
    private WrappedEmoji mWrappedEmoji;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        MXLog.log("emoji","[MXExpression] [execute] action:{},args:{}",action,args);
        // An empty action is reported to Cordova as unhandled, the same as any unrecognised action
        // below.
        if (TextUtils.isEmpty(action)) {
            return false;
        }

        // Each handled action returns true at once; its reply arrives later through
        // callbackContext, from a network or image callback.
        if ("add".equals(action)) {
            addEmojiGroup(args, cordova.getActivity(), callbackContext);
            return true;
        }

        if ("use".equals(action)) {
            useEmojiGroup(args, cordova.getActivity(), callbackContext);
            return true;
        }

        if ("download".equals(action)) {
            downloadEmojiGroup(args, callbackContext);
            return true;
        }

        return false;
    }

    private void addEmojiGroup(JSONArray args, Activity activity, CallbackContext callbackContext) {
        try {
            JSONObject params = args.getJSONObject(0);
            // A missing "group" or an empty uuid answers the JS callback with an error.
            if (!params.has("group")) {
                callbackContext.error("group is missing.");
                return;
            }
            JSONObject mEmojiGroupObj = params.getJSONObject("group");
            // The group JSON is parsed with fastjson into EmojiGroup only to validate it and read
            // the uuid; just the uuid is sent to the service.
            EmojiGroup emojiGroup = JSON.parseObject(mEmojiGroupObj.toString(), EmojiGroup.class);
            if (emojiGroup == null || TextUtils.isEmpty(emojiGroup.getUuid())) {
                callbackContext.error("group uuid is empty.");
                return;
            }
            String groupUuid = emojiGroup.getUuid();
            MXLog.log("emoji","[MXExpression] [addEmojiGroup] groupUuid:{}",groupUuid);
            new WBEmojiService().getEmojiGroupDetail(groupUuid, new WBViewCallBack(activity) {
                @Override
                public void success(Object obj) {
                    // The result is cached only when it is a WrappedEmoji, which lets a later
                    // download of this group reuse it.
                    if (obj instanceof WrappedEmoji) {
                        mWrappedEmoji = (WrappedEmoji) obj;
                        MXLog.log("emoji","[MXExpression] [addEmojiGroup] add success!");
                        callbackContext.success();
                    }
                }

                @Override
                public void failure(MXError mxError) {
                    MXLog.log("emoji","[MXExpression] [addEmojiGroup] add errorMsg:{},errorCode:{}",mxError.getMessage(),mxError.getErrorCode());
                    // Besides the JS error reply, the failure message is shown to the user as an
                    // error toast.
                    ToastUtils.toast(mxError.getMessage(), ToastUtils.ToastType.ERROR);
                    callbackContext.error(mxError.getMessage());
                }
            });
        } catch (JSONException e) {
            // A malformed first argument is only logged, and no reply reaches JS.
            MXLog.log("mxdebug","[MXExpression] [addEmojiGroup] exception is" + e);
        }
    }

    private void downloadEmojiGroup(JSONArray args, CallbackContext callbackContext) {
        try {
            // A cached group is reused when args name no uuid or the same uuid.
            if (!isCachedGroup(args)) {
                // Reached when there is no usable cache or the uuid names a different group; a
                // missing group returns here without any reply.
                JSONObject params = args.getJSONObject(0);
                if (!params.has("group")) {
                    return;
                }
                JSONObject mEmojiGroupObj = params.getJSONObject("group");
                String groupUuid = mEmojiGroupObj.optString("uuid");
                MXLog.log("emoji","[MXExpression] [downloadEmojiGroup] groupUuid:{}",groupUuid);
                new WBEmojiService().getEmojiGroupDetail(groupUuid, new WBViewCallBack(cordova.getActivity()) {
                    @Override
                    public void success(Object obj) {
                        MXLog.log("emoji","[MXExpression] [downloadEmojiGroup] success obj:{}",obj);
                        if (obj instanceof WrappedEmoji) {
                            // The fresh detail replaces the cache before downloading, so repeating
                            // the download for this group skips the request.
                            mWrappedEmoji = (WrappedEmoji) obj;
                            downloadGroupData(callbackContext, mWrappedEmoji);
                        }
                    }

                    @Override
                    public void failure(MXError mxError) {
                        MXLog.log("emoji","[MXExpression] [downloadEmojiGroup] add errorMsg:{},errorCode:{}",mxError.getMessage(),mxError.getErrorCode());
                        if (null != callbackContext) {
                            callbackContext.error(mxError == null ? "add emoji error" : mxError.getMessage());
                        } else {
                            // Without a callback context, the failure falls back to
                            // WBViewCallBack's own handling.
                            super.failure(mxError);
                        }
                    }
                });
            } else {
                downloadGroupData(callbackContext, mWrappedEmoji);
            }
        } catch (JSONException e) {
            MXLog.log("mxdebug","[MXExpression] [useEmojiGroup] exception is" + e);
        }
    }

    private boolean isCachedGroup(JSONArray args) {
        // With no cached detail, or a cached detail without a group, a fetch is always needed.
        if (null == mWrappedEmoji || null == mWrappedEmoji.mGroup) {
            return false;
        }
        // The opt getters avoid exceptions, so absent args, group or uuid all count as an empty
        // uuid.
        JSONObject params = args.optJSONObject(0);
        JSONObject groupObj = params == null ? null : params.optJSONObject("group");
        String groupUuid = groupObj == null ? "" : groupObj.optString("uuid");
        // Example: if the cached group's uuid is "a", args with uuid "a" or with no uuid reuse the
        // cache, while uuid "b" fetches anew.
        return TextUtils.isEmpty(groupUuid) || groupUuid.equals(mWrappedEmoji.mGroup.getUuid());
    }

    private void downloadGroupData(final CallbackContext callbackContext, WrappedEmoji wrappedEmoji) {
        // Called from both the fresh-fetch path and the cached path, so wrappedEmoji is expected
        // to be non-null.
        final EmojiGroup group = wrappedEmoji.mGroup;
        final List<Emoji> emojis = wrappedEmoji.mEmojiList;
        // Because of the early return, an empty list sends an error and writes nothing to the
        // database.
        if (emojis == null || emojis.size() == 0) {
            MXLog.log("emoji","[MXExpression] [downloadGroupData] emojis is empty and callback:{}", callbackContext);
            if (null != callbackContext) {
                callbackContext.error("emoji list is empty.");
            }
            return;
        }
        // Each finished image adds 100 / size percent. With 20 emojis the unit is 5.0, and
        // progress runs 5, 10 … 100. The list is not empty here, so the division is finite.
        float step = (float) 100 / emojis.size();
        final float unit = step;
        // Shared by all preload callbacks. The atomic increment gives each finished image its own
        // count, so the final count is seen by a single callback even if callbacks arrive on
        // different threads.
        final AtomicInteger count = new AtomicInteger();
        MXLog.log("emoji","[MXExpression] [downloadGroupData] emojis.size:{}",emojis.size());
        for (final Emoji em : emojis) {
            // Each thumbnail URL passes through MXUrlUtils.inspectUrl before preloading, and a
            // failed load counts toward progress just like a successful one.
            String url = MXUrlUtils.inspectUrl(em.getThumbnail());
            ImageLoader.getInstance().preloadImage(cordova.getActivity(), url, new ImageLoader.PreloadCallback() {
                @Override
                public void onError(Object token, Throwable e) {
                    MXLog.log("emoji","[MXExpression] [downloadGroupData] preloadImage.onError emojiUuid:{}",em.getUuid());
                    updateProgress();
                }

                @Override
                public void onSuccess(Object token, Drawable drawable) {
                    MXLog.log("emoji","[MXExpression] [downloadGroupData] preloadImage.onSuccess emojiUuid:{}",em.getUuid());
                    updateProgress();
                }

                private void updateProgress() {
                    int done = count.incrementAndGet();
                    // Progress is unit times the finished count; with 3 emojis it runs roughly
                    // 33.3, 66.7 and then 100, subject to float rounding.
                    float progress = unit * done;
                    LogHelper.debug("Preload", "progress: " + progress + "%");
                    try {
                        JSONObject tipObj = new JSONObject();
                        tipObj.put("status", "progress");
                        JSONObject dataObj = new JSONObject();
                        dataObj.put("total", 100);
                        dataObj.put("downloaded", progress);
                        tipObj.put("data", dataObj);
                        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, tipObj);
                        // Keeping the callback lets the later progress messages and the final
                        // success reach the same JS call; otherwise Cordova would release the
                        // callback after the first message.
                        pluginResult.setKeepCallback(true);
                        callbackContext.sendPluginResult(pluginResult);

                        // Completion is compared with the list size. Success and the repo
                        // notification fire once every image has finished.
                        if (done == emojis.size()) {
                            JSONObject obj = new JSONObject();
                            obj.put("status","success");
                            callbackContext.success(obj);
                            MXLog.log("emoji","[MXExpression] [downloadGroupData] emojiRepo notifyDataChanged!");
                            // 触发回调
                            EmojiRepo.notifyDataChanged(group, true);
                        }

                    } catch (Throwable throwable) {
                        MXLog.log("emoji","[MXExpression] [downloadGroupData] updateProgress exception:{}", throwable);
                        // Any failure while building or sending a message is reported to JS as an
                        // error.
                        callbackContext.error("download emoji error");
                    }
                }
            });
        }
        // The database writes run right after the preloads are started, without waiting for them,
        // and store the group and its emojis under the current account id.
        int userId = getAccountUserId();
        DBStoreHelper.getInstance(cordova.getActivity()).insertEmojiGroup(group, userId);
        DBStoreHelper.getInstance(cordova.getActivity()).insertEmojiList(emojis, userId, false);
    }

    private void useEmojiGroup(JSONArray args, Activity activity, CallbackContext callbackContext) {
        try {
            JSONObject params = args.getJSONObject(0);
            // A missing group or an empty uuid returns without a reply or a toast.
            if (!params.has("group")) {
                return;
            }
            JSONObject mEmojiGroupObj = params.getJSONObject("group");
            EmojiGroup emojiGroup = JSON.parseObject(mEmojiGroupObj.toString(), EmojiGroup.class);
            if (emojiGroup == null || TextUtils.isEmpty(emojiGroup.getUuid())) {
                return;
            }
            String groupUuid = emojiGroup.getUuid();
            MXLog.log("emoji","[MXExpression] [useEmojiGroup] groupUuid:{}",groupUuid);
            // The group must already be stored for this user, which download does. Otherwise an
            // error toast is shown and nothing opens.
            EmojiGroup localEmojiGroup = DBStoreHelper.getInstance(activity).queryEmojiGroupByUuid(groupUuid, getAccountUserId());
            if (null == localEmojiGroup) {
                MXLog.log("emoji","[MXExpression] [useEmojiGroup] emojiGroup not exist!");
                ToastUtils.toast("本地表情包不存在", ToastUtils.ToastType.ERROR);
                return;
            }
            Intent intent = new Intent(activity, ConversationSelecterActivity.class);
            // The picker receives data type 11 as given, the group uuid, and multiple choice
            // switched on.
            intent.putExtra("app2app_data_type", 11);
            intent.putExtra("conversation_use_emoji", groupUuid);
            intent.putExtra("is_multiple_choice", true);
            // Started without requesting a result, so the empty onActivityResult below has nothing
            // to handle for it.
            activity.startActivity(intent);
        } catch (JSONException e) {
            MXLog.log("emoji","[MXExpression] [useEmojiGroup] exception:{}" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    /**
     * Returns -1 when no current user is cached, and that id is then used as-is to store and query
     * emoji groups.
     */
    public static int getAccountUserId() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        int accountUserId = -1;
        if (null != userAccount) {
            accountUserId = userAccount.getAccount_id();
        }
        return accountUserId;
    }
}
