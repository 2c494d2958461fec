package com.welbefen.kit.internal.im.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.ActivityStackManager;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.db.cipher.ConversationDbAccess;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Card messages of subscriptions (gt_xt), forwards and apps (gt_app_message), and the conversation
 * categories (catalogs) the server sends.
 * <p>
 * A card body is JSON, sometimes wrapped in one more pair of quotes, with a "title", an optional
 * "tag", an "image_url" and a "mobile" object (or JSON text) telling what a tap opens:
 * open_type "nothing" opens nothing, an "appId" (apps write "appid") launches that app with its
 * "params", a "url" opens in the kit's web page.
 */
public class ConversationCategoryUtils {

    public static final Companion Companion = new Companion();

    private static final String TABLE_CATALOG = "CATALOG";
    private static final String OPEN_TYPE_NOTHING = "nothing";

    private static volatile ConversationCategoryUtils instance;

    private ConversationCategoryUtils() {
    }

    public static ConversationCategoryUtils getInstance() {
        if (instance == null) {
            synchronized (ConversationCategoryUtils.class) {
                if (instance == null) {
                    instance = new ConversationCategoryUtils();
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public ConversationCategoryUtils get() {
            return getInstance();
        }
    }

    /** The card body as JSON, null when it is none. */
    static JSONObject parseBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        String json = body.trim();
        if (json.length() > 1 && json.startsWith("\"") && json.endsWith("\"")) {
            json = json.substring(1, json.length() - 1);
        }
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            try {
                // A quoted body may carry escaped quotes inside.
                return JSON.parseObject(json.replace("\\\"", "\""));
            } catch (RuntimeException again) {
                return null;
            }
        }
    }

    /** The card's "mobile" part, which may also come as JSON text; null when absent. */
    static JSONObject mobileOf(JSONObject card) {
        if (card == null || !card.containsKey("mobile")) {
            return null;
        }
        Object mobile = card.get("mobile");
        if (mobile instanceof JSONObject) {
            return (JSONObject) mobile;
        }
        try {
            return JSON.parseObject(String.valueOf(mobile));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The card's title, led by its tag in bold when it has one: "【news】 title".
     */
    public CharSequence getConversationGTXTMessageTagForTitle(Context context, String body) {
        JSONObject card = parseBody(body);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (card == null) {
            return builder;
        }
        String tag = card.getString("tag");
        if (!TextUtils.isEmpty(tag)) {
            builder.append("【").append(tag).append("】");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        String title = card.getString("title");
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }
        return builder;
    }

    /** The card's picture url as given (maybe relative), "" when it has none. */
    public String getConversationGTXTMessageForImage(String body) {
        JSONObject card = parseBody(body);
        if (card == null) {
            return "";
        }
        String image = card.getString("image_url");
        return image == null ? "" : image;
    }

    public void conversationGTXTMessageForClick(String body, int conversationId) {
        conversationGTXTMessageForClick(body, conversationId, false);
    }

    /**
     * Opens what a tapped card points at, from the screen on top.
     *
     * @param conversationId the card's conversation, -999 when it was opened outside a chat
     * @param isAppMessage   the card is an app message, whose "mobile" names the app as "appid"
     */
    public void conversationGTXTMessageForClick(String body, int conversationId, boolean isAppMessage) {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        Context context = top != null ? top : MXKit.getInstance().getApplicationContext();
        openCard(context, body, conversationId, isAppMessage);
    }

    /**
     * @return what was opened: "app", "url", or null for nothing
     */
    String openCard(Context context, String body, int conversationId, boolean isAppMessage) {
        JSONObject mobile = mobileOf(parseBody(body));
        if (mobile == null || OPEN_TYPE_NOTHING.equals(mobile.getString("open_type"))) {
            return null;
        }
        String appId = mobile.getString("appId");
        if (TextUtils.isEmpty(appId)) {
            appId = mobile.getString("appid");
        }
        if (!TextUtils.isEmpty(appId)) {
            JSONObject launch = new JSONObject();
            launch.put("appId", appId);
            if (mobile.containsKey("params")) {
                launch.put("params", mobile.getString("params"));
            }
            MXLog.log("conversation", "[card] conversation {} opens app {} (app message: {})",
                    conversationId, appId, isAppMessage);
            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, launch.toJSONString(), null);
            return "app";
        }
        String url = mobile.getString("url");
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
            }
            if (context instanceof Activity) {
                MXWebActivity.loadUrl(context, url);
            } else {
                MXWebActivity.loadUrl(context, Intent.FLAG_ACTIVITY_NEW_TASK, url);
            }
            return "url";
        }
        return null;
    }

    /**
     * Keeps the catalog (a category of conversations) in the CATALOG table, one row per catalog
     * id: an existing row is updated, a new one inserted.
     */
    public void saveOrUpdateCategoryDataForDB(ConversationCatalog catalog) {
        if (catalog == null) {
            return;
        }
        Context context = MXKit.getInstance().getApplicationContext();
        ConversationDbAccess access = new ConversationDbAccess(context);
        try {
            SQLiteDatabase db = access.getDatabase(context);
            ContentValues values = new ContentValues();
            values.put("catalogs_id", catalog.getId());
            values.put("name", catalog.getName());
            values.put("display_type", catalog.getDisplay_type());
            values.put("avatar_url", catalog.getAvatar_url());
            String[] args = new String[]{String.valueOf(catalog.getId())};
            boolean exists;
            Cursor cursor = db.rawQuery("SELECT id FROM " + TABLE_CATALOG + " WHERE catalogs_id = ?", args);
            try {
                exists = cursor.moveToFirst();
            } finally {
                cursor.close();
            }
            if (exists) {
                db.update(TABLE_CATALOG, values, "catalogs_id = ?", args);
            } else {
                db.insert(TABLE_CATALOG, null, values);
            }
        } catch (RuntimeException e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            access.close();
        }
    }
}
