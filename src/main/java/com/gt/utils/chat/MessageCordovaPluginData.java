/*
 * Turns JSON payloads into forward requests for the conversation picker. A file preview becomes a
 * ShareLink sent with type 12, and text is held in the shared context and sent with type 17. Every
 * exception is caught and dropped, so a payload that throws opens nothing.
 */
package com.gt.utils.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;

import org.json.JSONObject;

public class MessageCordovaPluginData {
    /**
     * 转发文件预览类型
     */
    public static void forwardGtFilePreviewType(Activity activity, JSONObject jsonObject) {
        try {
            // org.json getString throws when a key is absent, so description, title, url,
            // thumbnail_url, app_url, source_id, source_type and showMultiple must all be present
            // or the picker never opens; only empty values are skipped.
            ShareLink link = new ShareLink();
            //描述
            link.setDesc(jsonObject.getString("description"));
            if (!TextUtils.isEmpty(jsonObject.getString("title"))) {
                //标题
                link.setTitle(jsonObject.getString("title"));
            }
            if (!TextUtils.isEmpty(jsonObject.getString("url"))) {
                //分享链接路径
                link.setUrl(jsonObject.getString("url"));
            }
            if(!TextUtils.isEmpty(jsonObject.getString("thumbnail_url"))) {
                //缩略图/视频封面
                link.setThumbnail(jsonObject.getString("thumbnail_url"));
            }
            if (!TextUtils.isEmpty(jsonObject.getString("app_url"))) {
                //android 地址
                link.setAppUrl(jsonObject.getString("app_url"));
            }
            if (!TextUtils.isEmpty(jsonObject.getString("source_id"))) {
                //文件id
                link.setSource_id(jsonObject.getString("source_id"));
            }
            if (!TextUtils.isEmpty(jsonObject.getString("source_type"))) {
                //文件类型  如：pdf doc ...
                link.setSource_type(jsonObject.getString("source_type"));
            }
            Intent intent = new Intent(activity, ConversationSelecterActivity.class);
            intent.putExtra("app2app_data_type", 12);
            intent.putExtra("SHARE_LINK_FOR_EMP", link);
            // Multiple choice is on only when showMultiple is exactly the string "1".
            intent.putExtra("is_multiple_choice", "1".equals(jsonObject.getString("showMultiple")));
            activity.startActivity(intent);
        } catch (Exception ex) {

        }
    }

    /**
     * 转发文字类型
     */
    public static void forwardTextMessageType(Activity activity, JSONObject jsonObject) {
        try {
            Intent intent = new Intent(activity, ConversationSelecterActivity.class);
            intent.putExtra("app2app_data_type", 17);
            // Here showMultiple and bodyText are optional, and a missing flag means single choice.
            if (jsonObject.has("showMultiple")) {
                intent.putExtra("is_multiple_choice", "1".equals(jsonObject.getString("showMultiple")) ? true : false);
            } else {
                intent.putExtra("is_multiple_choice", false);
            }
            if (jsonObject.has("bodyText")) {
                // The text travels through the shared context rather than the Intent, so it is set
                // before the picker starts; with no bodyText, whatever content was held before is
                // left as is.
                MXContext.getInstance().setHoldedShareContent(jsonObject.getString("bodyText"));
            }
            activity.startActivity(intent);
        } catch (Exception ex) {

        }
    }

    /**
     * 转发图片
     */
    public static void forwardImageType() {

    }
}
