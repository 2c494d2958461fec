/*
 * Builds outgoing chat messages and turns merged-forward JSON into preview text. The message
 * builders fill a ConversationMessage from a Conversation. When the conversation is a draft that
 * still has DEF_MSG_DB_ID, they first insert it into the local database so the message points at a
 * stored row. The forwarding helpers pack messages and sender profiles as JSON, and parse
 * merged-forward JSON with body_text, forward_senders and forward_from_conv_info into a title line
 * and up to four preview lines. catalogMap and pluginName supply the type labels for those
 * previews. Other helpers store sent messages, keep per-conversation id lists in preferences, and
 * decide whether a message can be forwarded or needs a confirmation off Wi-Fi.
 */
package com.welbefen.kit.internal.im.assist;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.im.bean.ConfirmData;
import com.welbefen.kit.internal.im.bean.MessageForwardContents;
import com.welbefen.kit.internal.im.bean.MessageForwardSourceInfo;
import com.welbefen.kit.internal.im.bean.MessageForwardUserInfo;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImHelper
{
    /**
     * Built on the first catalogMap call and reused for the rest of the process; maps a message
     * type or file extension to its display label.
     */
    private static Map<String, String> sCatalogMap;

    /**
     * Sentinel meaning "no database row". A draft conversation still carrying it is inserted
     * before a message is attached. The preference helpers ignore a cid equal to it.
     * handleSendMessage treats a current-conversation id equal to it as no open conversation.
     */
    public static final int DEF_MSG_DB_ID = -999;

    /**
     * Every member is static; throwing here stops instantiation, even through reflection.
     */
    private ImHelper()
    {
        throw new AssertionError();
    }

    /**
     * Returns a bare message with only the two placeholder flags set; no type, conversation,
     * timestamp or ids are filled in.
     */
    public static ConversationMessage placeholderMessage(boolean placeHolder,
                                                         boolean bigPlaceHolder)
    {
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setPlaceHolder(placeHolder);
        conversationMessage.setBigPlaceHolder(bigPlaceHolder);

        return conversationMessage;
    }

    /**
     * The factories below differ only in message type and in where the content goes. Text-like
     * types store it as body_text, while media types pass a filesystem path that createMessage
     * wraps in an UploadFile. Each may insert a draft conversation into the database as a side
     * effect.
     */
    public static ConversationMessage textMessage(Context context,
                                                  Conversation conversation, String text)
    {
        return createMessage(context, conversation, text, "text_message", null, null);
    }

    public static ConversationMessage voiceMessage(Context context,
                                                   Conversation conversation, String voicePath)
    {
        return createMessage(context, conversation, null, "voice_file",
            voicePath, null);
    }

    public static ConversationMessage videoMessage(Context context,
                                                   Conversation conversation, String videoPath)
    {
        return createMessage(context, conversation, null, "video", videoPath,
            null);
    }

    public static ConversationMessage fileMessage(Context context,
                                                  Conversation conversation, String filePath, String fileName)
    {
        return createMessage(context, conversation, null, "file", filePath,
            fileName);
    }

    public static ConversationMessage imageMessage(Context context,
                                                   Conversation conversation, String filePath, String fileName)
    {
        return createMessage(context, conversation, null, "image", filePath,
            fileName);
    }

    /**
     * The plugin JSON travels in body_text; handlePluginMessage later reads its "key" to find the
     * plugin that handles it.
     */
    public static ConversationMessage pluginMessage(Context context,
                                                    Conversation conversation, String pluginPath)
    {
        return createMessage(context, conversation, pluginPath, "plugin_message",
            null, null);
    }

    public static ConversationMessage combineForwardMessage(Context context, Conversation conversation, String forwardMessageContent)
    {
        return createMessage(context, conversation, forwardMessageContent, "forward_message", null, null);
    }

    public static ConversationMessage emojiMessage(Context context, Conversation conversation, String emojiInfo)
    {
        return createMessage(context, conversation, emojiInfo, "emoji_message", null, null);
    }

    /**
     * related_message is stored as given in gt_related_message; no file handling is done on this
     * path.
     */
    public static ConversationMessage newQuoteMessage(Context context, Conversation conversation, String body_text, String related_message)
    {
        return createQuoteMessage(context, conversation, body_text, "gt_quote_message", related_message);
    }

    public static ConversationMessage createCloudVideoMessage(Context context, Conversation conversation, String text)
    {
        return createMessage(context,conversation,text,"emoji_message",null,null);
    }

    /**
     * 创建引用消息
     */
    public static ConversationMessage createQuoteMessage(Context context, Conversation conversation, String body_text, String messageType, String related_message)
    {
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setMessage_type(messageType);

        if (conversation != null)
        {
            // A draft that was never saved still has the sentinel id. Inserting it gives it a
            // primary key, which is written back with setId, and the refresh mark is saved so the
            // conversation list reloads.
            if (conversation.isDraft() && conversation.getId() == DEF_MSG_DB_ID)
            {
                int conversationPK = DBStoreHelper.getInstance(context)
                        .insertLocalConversation(conversation);
                conversation.setId(conversationPK);
                MXContext.getInstance().saveConversationRefreshMark();
            }

            conversationMessage.setConversation_id(conversation.getConversation_id());
        }
        conversationMessage.setBody_text(body_text);

        if (conversation != null)
        {
            conversationMessage.setCurrent_user_id(conversation.getCurrent_user_id());

            conversationMessage.setSender_id(conversation.getCurrent_user_id());
            conversationMessage.setIs_secret_chat(String.valueOf(conversation.isSecretChat()));
        }

        conversationMessage.setGt_related_message(related_message);
        conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
        // Every builder in this file starts a message in send state 1, and handleSendMessage sets
        // the same value.
        conversationMessage.setMessageSendState(1);

        // The object's hashCode becomes the message id. The local id is "a_" followed by the value
        // WBSysUtils generates for argument 15.
        conversationMessage.setMessage_id(conversationMessage.hashCode());
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        conversationMessage.setUnread(true);

        conversationMessage.setGroupMessageAllRead(false);
        return conversationMessage;
    }


    /**
     * Same steps as createQuoteMessage, except that no related message is set and the caller
     * chooses the type.
     */
    public static ConversationMessage createCloudMessage(Context context, Conversation conversation, String body_text, String messageType)
    {
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setMessage_type(messageType);

        if (conversation != null)
        {
            if (conversation.isDraft() && conversation.getId() == DEF_MSG_DB_ID)
            {
                int conversationPK = DBStoreHelper.getInstance(context)
                        .insertLocalConversation(conversation);
                conversation.setId(conversationPK);
                MXContext.getInstance().saveConversationRefreshMark();
            }

            conversationMessage.setConversation_id(conversation.getConversation_id());
        }
        conversationMessage.setBody_text(body_text);

        if (conversation != null)
        {
            conversationMessage.setCurrent_user_id(conversation.getCurrent_user_id());

            conversationMessage.setSender_id(conversation.getCurrent_user_id());
            conversationMessage.setIs_secret_chat(String.valueOf(conversation.isSecretChat()));
        }

        conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
        conversationMessage.setMessageSendState(1);

        conversationMessage.setMessage_id(conversationMessage.hashCode());
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        conversationMessage.setUnread(true);

        conversationMessage.setGroupMessageAllRead(false);
        return conversationMessage;
    }

    /**
     * Shared builder for the factories. It may persist a draft conversation and attaches at most
     * one file when path is non-empty. It then stamps the sender, creation time, send state and
     * both ids. A null fileName keeps the upload file's own name and sets a null display name.
     */
    private static ConversationMessage createMessage(Context context,
                                                     Conversation conversation, String body_text, String messageType, String path,
                                                     String fileName)
    {
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setMessage_type(messageType);

        if (conversation != null)
        {
            if (conversation.isDraft() && conversation.getId() == DEF_MSG_DB_ID)
            {
                int conversationPK = DBStoreHelper.getInstance(context)
                    .insertLocalConversation(conversation);
                conversation.setId(conversationPK);
                MXContext.getInstance().saveConversationRefreshMark();
            }

            conversationMessage.setConversation_id(conversation.getConversation_id());
        }
        conversationMessage.setBody_text(body_text);

        if (!TextUtils.isEmpty(path))
        {
            List<UploadFile> files = new ArrayList<UploadFile>();
            // Only the path is read. The upload name and size come from the File, so a missing
            // file gives size 0, because File.length returns 0 for it.
            File file = new File(path);
            UploadFile uploadFile = new UploadFile(file.getName(), file);
            if (!TextUtils.isEmpty(fileName))
            {
                uploadFile.setFileName(fileName);
            }
            files.add(uploadFile);
            conversationMessage.setName(fileName);
            conversationMessage.setSize((int)file.length());
            conversationMessage.setUploadFiles(files);

            conversationMessage.convertUploadFilesJson();

            int fileType = -1;
            switch (messageType)
            {
                case "image":
                    fileType = 1;
                    break;
                case "voice_file":
                    fileType = 2;
                    break;
                case "video":
                    fileType = 3;
                    break;
                case "file":
                    fileType = 4;
                    break;
            }
            // 普通文件使用本地路径作为下载地址
            if (fileType == 4)
            {
                conversationMessage.setDownload_url("file://" + path);
                conversationMessage.setContent_type(FileUtils.guessContentTypeFromName(fileName));
            }
        }

        if (conversation != null)
        {
            conversationMessage.setCurrent_user_id(conversation.getCurrent_user_id());

            conversationMessage.setSender_id(conversation.getCurrent_user_id());
            conversationMessage.setIs_secret_chat(String.valueOf(conversation.isSecretChat()));
        }

        conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
        conversationMessage.setMessageSendState(1);

        if (messageType.equals("gt_xt_message"))
        {
            conversationMessage.setMessage_id(conversationMessage.getMessage_id());
        }
        else
        {
            conversationMessage.setMessage_id(conversationMessage.hashCode());
        }
        conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        conversationMessage.setUnread(true);

        conversationMessage.setGroupMessageAllRead(false);

        return conversationMessage;
    }

    /**
     * Lets the chat plugin registered under the body's "key" process a plugin message. The input
     * comes back unchanged in five cases: the type differs, the body is not JSON, it parses to
     * null, the key is empty, or no plugin is registered for that key. Parse errors are only
     * logged.
     */
    public static ConversationMessage handlePluginMessage(Context context,
                                                          ConversationMessage conversationMessage)
    {
        if (!"plugin_message".equals(conversationMessage.getMessage_type()))
        {
            return conversationMessage;
        }

        JSONObject json;
        try
        {
            json = JSON.parseObject(conversationMessage.getBody_text());
        }
        catch (Exception e)
        {
            MXLog.e("mx_app_warning", e);
            return conversationMessage;
        }

        if (json == null)
        {
            return conversationMessage;
        }

        String pluginId = json.getString("key");
        if (TextUtils.isEmpty(pluginId))
        {
            return conversationMessage;
        }

        MXChatPlugin plugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(pluginId);
        if (plugin == null)
        {
            return conversationMessage;
        }

        return plugin.handleMessage(context, conversationMessage);
    }

    /**
     * 提取合并转发消息的id，多个之间以逗号分隔
     * @param body_text 消息结构
     */
    public static String extractMessageIds(String body_text)
    {
        if (TextUtils.isEmpty(body_text))
        {
            return null;
        }

        // Example: {"body_text":[{"id":7},{"id":9}]} yields "7,9"; the break on the last item
        // stops a trailing comma. An empty array gives an empty string. A missing "id" appends 0,
        // because getIntValue defaults to zero.
        StringBuilder idsBuilder = new StringBuilder();
        JSONArray combine;
        try
        {
            JSONObject json = JSON.parseObject(body_text);
            combine = json.getJSONArray("body_text");
            int size = combine.size();

            JSONObject messageJson;
            for (int index = 0; index < size; index++)
            {
                messageJson = combine.getJSONObject(index);
                idsBuilder.append(messageJson.getIntValue("id"));
                if (index == size - 1)
                {
                    break;
                }
                idsBuilder.append(',');
            }
            return idsBuilder.toString();
        }
        catch (Exception e)
        {
            // A non-JSON input and a missing "body_text" array both end here with null, so callers
            // cannot tell them apart.
            return null;
        }
    }

    /**
     * 提取合并转发消息的头以及部分体
     * @param context    上下文
     * @param forwardMsg 消息体
     * @return 索引0的是头；索引1的是体，不存在时为空串""，最多拼接前4条聊天记录；解析失败时返回null
     */
    public static String[] extractMessage(final Context context, final String forwardMsg)
    {
        // Both slots start empty so a null input still returns a usable pair; only an exception
        // turns the result into null.
        final String[] content = new String[] {"", ""};
        if (forwardMsg == null)
        {
            return content;
        }

        try
        {
            // a pushed body comes as HTML text (ConversationMessage.setBody_text): its spaces are read back
            final JSONObject json = JSON.parseObject(forwardMsg.replace("&nbsp;", " "));

            StringBuilder sb = new StringBuilder();
            handleMessageHeader(sb, json);
            content[0] = StringUtils.trimRight(sb.toString());

            // A fresh builder keeps the header text out of the body slot.
            sb = new StringBuilder();
            handleMessageBody(context, sb, json);
            content[1] = StringUtils.trimRight(sb.toString());
        }
        catch (Exception e)
        {
            return null;
        }

        return content;
    }

    /**
     * 合并转发的消息体：最多显示前四条内容，每条一行
     * @param context 上下文
     * @param sb 构造的字符包装
     * @param json 已解析完毕的根对象，json数据集合
     * @throws Exception 解析异常
     */
    public static void handleMessageBody(Context context, StringBuilder sb, JSONObject json) throws Exception
    {
        // Both arrays must exist. A missing one throws on size(), and extractMessage turns that
        // into a null result.
        final JSONArray msgs = json.getJSONArray("body_text");
        final JSONArray users = json.getJSONArray("forward_senders");
        // Sender ids map to display names so each preview line can start with "name: ".
        final SparseArray<String> userIdNameMap = new SparseArray<>();

        int size = users.size();
        JSONObject user;
        for (int index = 0; index < size; ++index)
        {
            user = users.getJSONObject(index);
            userIdNameMap.put(user.getIntValue("id"), user.getString("name"));
        }

        size = msgs.size();
        JSONObject msg = null;
        String name, type, title, tmp;
        JSONObject object = null;
        // index <= 3 caps the preview at the first four entries, counted before any are skipped. A
        // message whose sender has no name still uses one of the four slots but writes no line.
        // Example: with five messages and an unknown second sender, only entries 0, 2 and 3
        // produce lines.
        for (int index = 0; index < size && index <= 3; ++index)
        {
            int sender_id;
            msg = msgs.getJSONObject(index);
            sender_id = msg.getIntValue("sender_id");
            name = userIdNameMap.get(sender_id);
            if (TextUtils.isEmpty(name))
            {
                continue;
            }
            sb.append(name).append(": ");

            type = msg.getString("message_type");

            // A plugin body is a JSON object with "key" and "data". The key picks the bracketed
            // label from pluginName, and for the two card keys the card's "name" follows the
            // label.
            if ("plugin_message".equals(type))
            {
                object = msg.getJSONObject("body");
                String key = object.getString("key");
                JSONObject data = object.getJSONObject("data");

                if ("contact_card".equals(key))
                {
                    // Any non-empty businessCardType becomes "biz", and an empty or missing one
                    // becomes "", never null. So pluginName chooses between its two typed card
                    // labels here and never the null-type label.
                    tmp = data.getString("businessCardType");
                    tmp = (TextUtils.isEmpty(tmp) ? "" : "biz");
                    sb.append(pluginName(key, tmp)).append(data.getString("name"));
                }
                else if ("ocu_card".equals(key))
                {
                    sb.append(pluginName(key, null)).append(data.getString("name"));
                }
                else
                {
                    sb.append(pluginName(key, null));
                }

            }
            else if("gt_app_message".equals(type))
            {
                // When the body has app_name, the line is "[app]" followed by the title, with
                // "[noticeTitle]" inserted between them if the extra data holds that key. Without
                // app_name only the title is shown. Without a body the line holds just the name
                // prefix.
                if (msg.containsKey("body"))
                {
                    object = msg.getJSONObject("body");
                    if(object.containsKey("app_name"))
                    {
                        String appName = object.getString("app_name");
                        String body = object.getString("title");
                        if(object.containsKey("extra"))
                        {
                            // extra is stored as a JSON string rather than a nested object, so it
                            // is parsed a second time.
                            JSONObject extra = JSONObject.parseObject(object.getString("extra"));
                            if(extra.containsKey("noticeTitle"))
                            {
                                String noticeTitle = extra.getString("noticeTitle");
                                sb.append("[").append(appName).append("]").append("[").append(noticeTitle).append("]").append(body);
                            }
                            else
                            {
                                sb.append("[").append(appName).append("]").append(body);
                            }
                        }
                        else
                        {
                            sb.append("[").append(appName).append("]").append(body);
                        }
                    }
                    else
                    {
                        sb.append(object.getString("title"));
                    }
                }
            }
            else
            {
                // 非以上，自定义消息
                title = catalogMap(context).get(type);
                // A catalogued type shows its label. The four listed types also append the
                // message's own "title", so a share_link shows the link label followed by the link
                // title.
                if (title != null)
                {
                    sb.append(title);
                    if ("share_link".equals(type)
                        || "gt_file_preview".equals(type)
                        || "gt_emp".equals(type)
                        || "gt_applets_style1".equals(type))
                    {
                        sb.append(msg.getString("title"));
                    }
                }
                else if (msg.containsKey("body"))// 主要是文字内容，有些格式是有“body”(所有文件类型均没有“body”属性的)
                {
                    tmp = StringUtils.trimRight(msg.getString("body"));
                    tmp = ChatConversationUtils.quoteMessageForOtherContent(tmp, context);
                    sb.append(tmp);
                }
            }

            // Writes one newline for each shown message, including the last; skipped messages
            // reach continue before this line and add none.
            sb.append("\n");
        }
    }

    /**
     * 将返回已经翻译好的消息转发翻译
     * @param context 消息上下文
     * @return 翻译好的消息类型，这些类型需要翻译
     */
    public static Map<String, String> catalogMap(final Context context)
    {
        // Built once. The two string-array resources are paired by index, so the value array needs
        // at least as many entries as the key array.
        if (sCatalogMap == null)
        {
            sCatalogMap = new ArrayMap<>(12);
            Resources res = context.getResources();
            String[] keys = res.getStringArray(R.array.mx_conversation_message_type_key);
            String[] vals = res.getStringArray(R.array.mx_conversation_message_type_value);
            int len = keys.length;
            for (int index = 0; index < len; ++index)
            {
                sCatalogMap.put(keys[index], vals[index]);
            }

            // 统一文件类型描述
            String fileTypeVal = sCatalogMap.get("file");
            // The file extensions listed here, plus audio and unknown, all reuse the label of the
            // "file" key. Any of them appears as a generic file in the previews.
            sCatalogMap.put("txt", fileTypeVal);
            sCatalogMap.put("doc", fileTypeVal);
            sCatalogMap.put("xls", fileTypeVal);
            sCatalogMap.put("ppt", fileTypeVal);
            sCatalogMap.put("pdf", fileTypeVal);
            sCatalogMap.put("folder", fileTypeVal);
            sCatalogMap.put("zip", fileTypeVal);

            sCatalogMap.put("audio", fileTypeVal);
            sCatalogMap.put("unknown", fileTypeVal);

            // 员工卡片
            String type = "gt_emp";
            String val = sCatalogMap.get(type);
            sCatalogMap.put(type, val);

            // 文件转换
            type = "gt_file_preview";
            val = sCatalogMap.get(type);
            sCatalogMap.put(type, val);
            // 小程序
            type = "gt_applets_style1";
            val = sCatalogMap.get(type);
            sCatalogMap.put(type, val);
        }

        return sCatalogMap;
    }

    /**
     * 提取插件类型的名称部分描述
     * @param pluginKey 插件类型
     * @return 名称描述，不可能返回null
     */
    public static String pluginName(String pluginKey, String type)
    {
        // The label is chosen by plugin key. For contact_card the type picks one of three labels:
        // null gives the plain card label, "biz" gives the business label, and any other value, ""
        // included, gives the third. Unknown keys fall back to the custom-message label.
        switch (pluginKey)
        {
            case "mx_location":
            {
                return "[\u4f4d\u7f6e]";
            }
            case "contact_card":
                return type == null ? "[\u540d\u7247]" : "biz".equals(type) ? "[\u4f01\u4e1a\u540d\u7247]"
                    : "[\u624b\u673a\u540d\u7247]";
            default:
                return "[\u81ea\u5b9a\u4e49\u6d88\u606f]";
        }
    }

    /**
     * 合并转发消息的头部：包含最近的用户名称拼接和后续的聊天记录
     * @param sb   字符包装
     * @param json 已解析完毕的根对象，json数据集合
     * @throws Exception 解析异常
     */
    public static void handleMessageHeader(StringBuilder sb, JSONObject json) throws Exception
    {
        // forward_from_conv_info must be present. Its "multi" flag alone decides the group branch,
        // which writes a fixed prefix and reads no senders.
        if (json.getJSONObject("forward_from_conv_info").getBooleanValue("multi"))
        { // 群聊
            sb.append("\u7fa4\u804a");
        }
        else
        { // 单聊
            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            // With no signed-in identity the method returns without the suffix, so the builder
            // keeps only what the caller had already put in it.
            if (account == null || account.getCurrentIdentity() == null)
            {
                return;
            }

            JSONArray jsonArray = json.getJSONArray("forward_senders");

            Map<Integer, String> nameIdMap = new ArrayMap<>();
            int size = jsonArray.size();
            JSONObject jsonObject;
            for (int index = 0; index < size; index++)
            {
                jsonObject = jsonArray.getJSONObject(index);
                nameIdMap.put(jsonObject.getIntValue("id"), jsonObject.getString("name"));
            }

            int id = account.getCurrentIdentity().getId();

            JSONArray msgs = json.getJSONArray("body_text");
            // Holds the distinct sender ids. HashSet order is unspecified, so users[0] and
            // users[1] do not follow message order.
            Set<Integer> ids = new HashSet<>();

            size = msgs.size();
            for (int index = 0; index < size; index++)
            {
                jsonObject = msgs.getJSONObject(index);
                ids.add(jsonObject.getIntValue("sender_id"));
            }

            Integer[] users = ids.toArray(new Integer[ids.size()]);
            // One sender gives just that name. Two senders give both names joined by a fixed
            // connector, with the current identity first when it is one of them. Three or more
            // distinct senders add no names, so only the suffix is written.
            if (users.length == 1)
            {
                // 只有一个消息发送者
                sb.append(nameIdMap.get(users[0]));
            }
            else if (users.length == 2)
            {
                if (users[0] == id)
                {
                    // 当前账户名放在前面
                    sb.append(nameIdMap.get(users[0])).append("\u548c")
                        .append(nameIdMap.get(users[1]));
                }
                else if (users[1] == id)
                {
                    sb.append(nameIdMap.get(users[1])).append("\u548c")
                        .append(nameIdMap.get(users[0]));
                }
                else
                {
                    sb.append(nameIdMap.get(users[0])).append("\u548c")
                        .append(nameIdMap.get(users[1]));
                }
            }
        }

        // Every path except the early return ends with this fixed suffix.
        sb.append("\u7684\u804a\u5929\u8bb0\u5f55");
    }

    /**
     * Completes a message built elsewhere and stores it. It copies the conversation and sender
     * ids, restamps the creation time and id, inserts the message locally and records it as the
     * conversation's last message. When this conversation is the open one, it also adds the
     * message to the message cache.
     */
    public static void handleSendMessage(Context context, Conversation conversation, ConversationMessage message)
    {
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);

        // Not a copy: the same object is modified, so the caller's message receives every change
        // below, including its database id.
        ConversationMessage messageCopy = message;

        messageCopy.setConversation_id(conversation.getConversation_id());
        messageCopy.setCurrent_user_id(conversation.getCurrent_user_id());
        messageCopy.setSender_id(conversation.getCurrent_user_id());

        messageCopy.setCreated_at(String.valueOf(System.currentTimeMillis()));
        // gt_xt_message messages keep the id they already carry; every other type gets the
        // object's hashCode.
        if (messageCopy.getMessage_type().equals("gt_xt_message"))
        {
            messageCopy.setMessage_id(messageCopy.getMessage_id());
        }
        else
        {
            messageCopy.setMessage_id(messageCopy.hashCode());
        }
        messageCopy.setMessageSendState(1);
        // The insert runs first so the row id is on the message before it is recorded as the last
        // message and added to the cache.
        int messagePK = dbHelper.insertLocalMessage(messageCopy);
        messageCopy.setId(messagePK);
        dbHelper.updateConversationLastMessage(messageCopy, conversation.getConversation_id(), conversation.getCurrent_user_id());
        // 草稿会话发送消息后置为正常会话
        if (conversation.getState() == 2)
        {
            conversation.setState(3);
            dbHelper.updateConversationState(conversation);
        }
        final int currentConversationId = MXContext.getInstance().getCurrentConversationID();
        // The cache is touched only when this conversation is the one MXContext records as
        // current. For "desc" order the message goes to the top; otherwise it is appended.
        if (currentConversationId != ImHelper.DEF_MSG_DB_ID && conversation.getConversation_id() == currentConversationId)
        {
            MXContext.getInstance().saveConversationRefreshMark();
            if ("desc".equalsIgnoreCase(conversation.getMessage_order()))
            {
                ConversationMessageCache.getInstance().addConversationMessageToTop(messageCopy);
            }
            else
            {
                ConversationMessageCache.getInstance().addConversationMessage(messageCopy);
            }
        }
    }

    /**
     * Keeps a per-conversation id list in preferences, keyed by the conversation id as a decimal
     * string, so cid 42 uses key "42". The sentinel id is ignored, and an empty list is not
     * written, so an earlier value stays.
     */
    public static void saveMessageIds(final Context context, int cid, final String msgIds)
    {
        if (cid != DEF_MSG_DB_ID && !TextUtils.isEmpty(msgIds))
        {
            MXPreferenceEngine.getInstance(context).savePreferenceValue(Integer.toString(cid), msgIds);
        }
    }

    /**
     * Removes that preference key; the sentinel id is ignored.
     */
    public static void deleteMessageIds(final Context context, int cid)
    {
        if (cid != DEF_MSG_DB_ID)
        {
            MXPreferenceEngine.getInstance(context).removePreferenceValue(Integer.toString(cid));
        }
    }

    /**
     * Returns null for the sentinel id without reading preferences; otherwise returns whatever the
     * preference engine holds for the key.
     */
    public static String readMessageIds(final Context context, int cid)
    {
        if (cid != DEF_MSG_DB_ID)
        {
            return MXPreferenceEngine.getInstance(context).readPreferenceValue(Integer.toString(cid));
        }

        return null;
    }

    /**
     * Packs three things into a MessageForwardContents and serializes it with fastjson: the
     * messages, the cached profiles of their distinct senders, and the source conversation's
     * multi-user flag. Returns null for a null or empty list, or when no user is signed in.
     */
    public static String constructCombineForwardJson(Context context, List<ConversationMessage> bodys)
    {
        if (bodys == null || bodys.isEmpty())
        {
            return null;
        }
        // LinkedHashSet drops repeated senders but keeps first-appearance order, so senders 5, 8,
        // 5 give users 5 then 8.
        Set<String> idSet = new LinkedHashSet<>();

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null)
        {
            return null;
        }

        CachePerson cachePerson;
        for (ConversationMessage body : bodys)
        {
            idSet.add(String.valueOf(body.getSender_id()));
        }
        List<MessageForwardUserInfo> userInfos = new ArrayList<>();
        for (String id : idSet)
        {
            cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, id);
            // Senders missing from the person cache are left out, so the user list can be shorter
            // than the sender set.
            if (cachePerson != null)
            {
                MessageForwardUserInfo userInfo = new MessageForwardUserInfo();
                userInfo.setAvatarUrl(cachePerson.getAvatar_url());
                userInfo.setId(cachePerson.getPersonID());
                userInfo.setName(cachePerson.getName());
                userInfos.add(userInfo);
            }
        }
        boolean isMultiUser = false;
        // Only the first message's conversation id is used for the lookup. If no conversation is
        // found, sourceInfo keeps its default multi value.
        Conversation targetConversation = context == null || account == null ? null : DBStoreHelper.getInstance(context).queryConversationByID(bodys.get(0).getConversation_id(),
           account.getCurrentIdentity().getId());
        MessageForwardSourceInfo sourceInfo = new MessageForwardSourceInfo();
        if (targetConversation != null)
        {
            isMultiUser = targetConversation.isMultiUser();
            sourceInfo.setMulti(isMultiUser);
        }

        MessageForwardContents forwardMessageContents = new MessageForwardContents();
        forwardMessageContents.setBodyText(bodys);
        forwardMessageContents.setSourceInfo(sourceInfo);
        forwardMessageContents.setUserInfo(userInfos);

        return JSON.toJSONString(forwardMessageContents);
    }

    /**
     * Fills confirmData for forwarding msgs to targetConversation. Nothing changes when the target
     * is null or the list is null or empty. Which branch runs depends on the isCombine and
     * isItemByItem flags the caller has already set.
     */
    public static void extractConfirmData(final Context context, final Conversation targetConversation, ConfirmData confirmData, final List<ConversationMessage> msgs)
    {
        if (targetConversation == null || msgs == null || msgs.size() == 0)
        {
            return;
        }

        confirmData.toCid = targetConversation.getConversation_id();
        confirmData.name = targetConversation.getConversation_name();
        if (targetConversation.isMultiUser())
        {
            confirmData.userIds = targetConversation.getUser_ids();
        }
        // The name falls back in this order: conversation name, stored interlocutor name, then a
        // name built from the conversation. That last name is also written to the database so
        // later lookups find it.
        if (TextUtils.isEmpty(confirmData.name))
        {
            confirmData.name = targetConversation.getInterlocutor_user_name();
            if (TextUtils.isEmpty(confirmData.name))
            {
                confirmData.name = targetConversation.convertInterlocutor_user_name(context);

                DBStoreHelper.getInstance(context).updateConversationInterlocutorUserName(targetConversation);
            }
        }
        confirmData.avatar = targetConversation.getAvatar_url();

        // 1. 合并转发 是合并转发本身消息体 isCombine | 非单条转发，是逐条转发且非单条消息(包括合并+非合并) isItemByItem
        if (!confirmData.isCombine)
        {
            // 此时要么是合并 isItemByItem 要么是非合并非逐条转发模式
            if (confirmData.isItemByItem && msgs.size() > 1)
            {
                // 是多条逐条转发
                confirmData.subtitle =
                    context.getString(R.string.mx_forward_before_cnn) + msgs.size() + context.getString(R.string.mx_forward_after_cnn);
                // Example: for three messages with ids 11, 12 and 13, the subtitle is the two
                // resource strings around 3, and msgIds becomes "11,12,13".
                confirmData.combineJson = ImHelper.constructCombineForwardJson(context, msgs);
                StringBuilder stringBuilder = new StringBuilder();
                int size = msgs.size();
                for (int index = 0; index < size; ++index)
                {
                    stringBuilder.append(msgs.get(index).getMessage_id());
                    if (index == size - 1)
                    {
                        break;
                    }
                    stringBuilder.append(",");
                }
                confirmData.msgIds = stringBuilder.toString();
            }
            else
            {
                // 从聊天屏过来的逐条转发 | 合并转发里面的逐条转发
                if (confirmData.isItemByItem)
                {
                    // A single message is forwarded as itself, so the item-by-item flag is cleared
                    // even when the caller set it.
                    confirmData.isItemByItem = false;
                }
                confirmData.msg = msgs.get(0);
                // A merged-forward message gets a fixed bracketed prefix followed by the header
                // from handleMessageHeader; any other message shows its body_text.
                if ("forward_message".equals(confirmData.msg.getMessage_type()))
                {
                    confirmData.combineJson = ImHelper.constructCombineForwardJson(context, msgs);
                    StringBuilder msgInfoBuilder = new StringBuilder();
                    msgInfoBuilder.append("[\u804a\u5929\u8bb0\u5f55]"); // [聊天记录]
                    JSONObject rootValue = JSON.parseObject(confirmData.msg.getBody_text());
                    // If handleMessageHeader throws, the exception is swallowed and subtitle keeps
                    // its previous value.
                    try
                    {
                        ImHelper.handleMessageHeader(msgInfoBuilder, rootValue);
                        confirmData.subtitle = msgInfoBuilder.toString();
                    }
                    catch (Exception e)
                    {
                    }
                }
                else
                {
                    confirmData.subtitle = confirmData.msg.getBody_text();
                }
            }
        }
        else
        {
            // Forwards the messages as one merged message. The source conversation comes from the
            // first message, and extractSubtitle sets subtitle and, for single chats, msgIds.
            confirmData.combineJson = ImHelper.constructCombineForwardJson(context, msgs);
            confirmData.fromCid = msgs.get(0).getConversation_id();
            extractSubtitle(context, msgs, confirmData);
        }
    }

    /**
     * Builds the merged-forward subtitle from the source conversation named by
     * confirmData.fromCid. It returns without touching subtitle when there is no identity or the
     * conversation is not found. A group source gets a fixed label; a single chat gets a label
     * naming its participants.
     */
    private static void extractSubtitle(final Context context, final List<ConversationMessage> msgs, ConfirmData confirmData)
    {
        String subtitleBackup = null;

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        Conversation originConversation = account == null || account.getCurrentIdentity() == null ? null : DBStoreHelper.getInstance(context).queryConversationByID(confirmData.fromCid, account.getCurrentIdentity().getId());
        if (originConversation == null)
        {
            return;
        }

        if (originConversation.isMultiUser())
        {
            subtitleBackup = context.getString(R.string.mx_combine_forward_with_bracket)
                + context.getString(R.string.mx_group_chat_record);
        }
        else
        {
            Set<String> sendIds = new HashSet<>();
            CachePerson cachePerson;
            CachePerson oppositePerson = null;

            int size = msgs.size();

            final StringBuilder sb = new StringBuilder();

            // One pass joins the message ids with commas and collects the distinct sender ids.
            for (int index = 0; index < size; ++index)
            {
                final ConversationMessage msg = msgs.get(index);
                sendIds.add(String.valueOf(msg.getSender_id()));
                sb.append(msg.getMessage_id());
                if (index == size - 1)
                {
                    break;
                }
                sb.append(",");
            }
            confirmData.msgIds = sb.toString();

            String mineId = Integer.toString(originConversation.getCurrent_user_id());
            cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, mineId);

            // With one sender, the current user gets the only-self format with that user's name;
            // anyone else gets both names. With several senders, the current user's id is removed
            // and one remaining id is taken. HashSet order decides which one when more than one
            // remains.
            if (sendIds.size() == 1)
            {
                if (TextUtils.equals(mineId, (String)sendIds.toArray()[0]))
                {
                    subtitleBackup = String.format(context.getString(R.string.mx_single_chat_record_only_self),
                        context.getString(R.string.mx_combine_forward_with_bracket), personName(cachePerson));
                }
                else
                {
                    oppositePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, (String)sendIds.toArray()[0]);
                    subtitleBackup = String.format(context.getString(R.string.mx_single_chat_record),
                        context.getString(R.string.mx_combine_forward_with_bracket), personName(cachePerson), personName(oppositePerson));
                }
            }
            else if (sendIds.size() > 1)
            {
                sendIds.remove(mineId);
                oppositePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(context, (String)sendIds.toArray()[0]);
                subtitleBackup = String.format(context.getString(R.string.mx_single_chat_record),
                    context.getString(R.string.mx_combine_forward_with_bracket), personName(cachePerson), personName(oppositePerson));
            }
        }
        confirmData.subtitle = subtitleBackup;
    }

    private static String personName(CachePerson person)
    {
        // A missing cache entry becomes an empty name, so the formatted subtitle shows blank text
        // instead.
        return person == null ? "" : person.getName();
    }

    /**
     * A single chat whose interlocutor id is all digits is valid only if that person is cached and
     * active. Otherwise the comma-separated interlocutor ids must contain the current user id, so
     * "3,7,9" with current user 7 is valid.
     */
    public static boolean isValidConversation(Context context, Conversation conversation)
    {
        String ids = conversation.getInterlocutor_user_ids();

        boolean multi = conversation.isMultiUser();
        if (!multi && TextUtils.isDigitsOnly(ids))
        {
            // 单聊
            CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, ids);
            return person != null && person.isActived();
        }
        else if (!TextUtils.isEmpty(ids))
        {
            String[] users = ids.split(",");
            for (String user : users)
            {
                if (user.equals(Integer.toString(conversation.getCurrent_user_id())))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the attached ShareLink when there is one. Otherwise it builds one from the message's
     * url, app url, description, thumbnail and title fields.
     */
    public static ShareLink extractShareLink(ConversationMessage message)
    {
        ShareLink shareLink;
        if (message.getShareLink() == null)
        {
            shareLink = new ShareLink();
            shareLink.setUrl(message.getUrl());
            shareLink.setAppUrl(message.getApp_url());
            shareLink.setDesc(message.getDescription());
            shareLink.setThumbnail(message.getThumbnail_url());
            shareLink.setTitle(message.getTitle());
        }
        else
        {
            shareLink = message.getShareLink();
        }

        return shareLink;
    }

    /**
     * Emoji messages are decided only by whether their emoji group needs payment. App messages in
     * the four listed announcement and multi-line modes are blocked, and other app messages fall
     * through to the final check. That check blocks interact, voice and no_file types and the
     * chat_video_status and mx_doc_view plugins.
     */
    public static boolean notSupportForward(Context context, ConversationMessage message)
    {
        if ("emoji_message".equals(message.getMessage_type()))
        {
            return EmojiHelper.getInstance().isEmojiGroupNeedPayfor(context, message);
        }
        else if ("gt_app_message".equals(message.getMessage_type()))
        {
            //不能转发应用会话中消息
            if(message.getMessageMode().equals(ConversationMessage.Mode.RECEIVE_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCECMENT_MESSAGE) ||
                    message.getMessageMode().equals(ConversationMessage.Mode.SEND_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCEMENT_MESSAGE) ||
                    message.getMessageMode().equals(ConversationMessage.Mode.RECEIVE_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE) ||
                    message.getMessageMode().equals(ConversationMessage.Mode.SEND_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE)){
                return true;
            }
        }
        return "interact_message".equals(message.getMessage_type())
            || "chat_video_status".equals(message.getPluginKey()) || "mx_doc_view".equals(message.getPluginKey())
            || "voice_file".equals(message.getMessage_type()) ||
                "no_file".equals(message.getMessage_type());
    }

    public static boolean isMailMessage(String path)
    {
        return !TextUtils.isEmpty(path) && path.startsWith("mxmail://");
    }

    /**
     * 是否是与自己的单聊会话
     * @param conversation 会话
     */
    public static boolean isBaseConversation(Conversation conversation)
    {
        if (conversation == null)
        {
            return false;
        }

        if (!conversation.isMultiUser())
        {
            //单聊
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getCurrentIdentity() != null)
            {
                try
                {
                    // The interlocutor ids must parse as one integer. A list such as "3,7" throws,
                    // is logged and gives false. Id 0 never counts as self.
                    int interId = Integer.parseInt(conversation.getInterlocutor_user_ids());
                    return interId != 0 && interId == userAccount.getCurrentIdentity().getId();
                }
                catch (NumberFormatException e)
                {
                    MXLog.log("error", "[ConversationActivity][isBaseConversation] NumberFormatException {}", e.getMessage());
                }
            }

        }
        return false;
    }

    /**
     * 发送消息，非WiFi环境下文件超过限制时先弹窗确认
     *
     * @param from 上下文
     * @param msg        消息体
     * @param to   目标会话
     */
    public static void dialogSendConversationMessage(final Activity from, final ConversationMessage msg, final Conversation to)
    {

        final ConnectivityManager connectivityManager = (ConnectivityManager) from.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi counts only when the Wi-Fi network is both available and fully connected.
        boolean inWifi = false;
        final NetworkInfo wifiNetInfo =  connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI);

        if (wifiNetInfo != null && wifiNetInfo.isAvailable()
                && wifiNetInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            inWifi = true;
        }

        final String limitConf = ResourceUtil.getConfString(from, "mx_down_file_size_limit");
        // Without the configured value the limit stays 0, so any non-empty existing file sent off
        // Wi-Fi triggers the dialog. With a limit of 1048576 bytes, a 2097152-byte file on mobile
        // data also asks first.
        int limit = 0;
        if (!TextUtils.isEmpty(limitConf))
        {
            limit = Integer.parseInt(limitConf);
        }

        long size = 0L;
        List<UploadFile> files = msg.getUploadFiles();
        // Only files that exist on disk count toward the size.
        for (UploadFile file : files)
        {
            File tempFile = file.getFile();
            if (tempFile.exists())
            {
                size += file.getFile().length();
            }
        }

        if (!inWifi && size > limit)
        {
            // Sending happens only from the positive-button listener; no other listener is passed.
            WBSysUtils.showSystemDialog(from, from.getString(R.string.mx_system_tip),
                    from.getString(R.string.mx_file_to_server_no_wifi_confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ImHelper.insertAndSendCm(from, msg, to);
                        }
                    }, null, true);
        }
        else
        {
            insertAndSendCm(from, msg, to);
        }
    }

    /**
     * Stores the message locally and marks the conversation list for refresh; it does nothing when
     * no user is signed in. It keeps the message's own ids and timestamp and does not touch the
     * message cache.
     */
    private static void insertAndSendCm(Activity from,ConversationMessage msg,Conversation to){

        UserAccount userAccount = MXCacheManager.getInstance()
                .getCurrentUser();
        if (userAccount == null)
        {
            return;
        }

        DBStoreHelper dbHelper = DBStoreHelper.getInstance(from);

        //插入发送消息记录
        msg.setId(dbHelper.insertLocalMessage(msg));

        //更新会话列表
        dbHelper.updateConversationLastMessage(msg, to.getConversation_id(),
                userAccount.getCurrentIdentity().getId());

        //草稿会话需要设置会话状态为正常
        if (to.getState() == 2)
        {
            to.setState(3);
            dbHelper.updateConversationState(to);
        }

        // The refresh mark is saved here whether or not the conversation is open, whereas
        // handleSendMessage saves it only for the open conversation.
        MXContext.getInstance().saveConversationRefreshMark();

    }
}
