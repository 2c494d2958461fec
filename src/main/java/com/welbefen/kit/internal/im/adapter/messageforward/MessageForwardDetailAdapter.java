/*
 * Binds each row of a detail list that shows several forwarded messages combined into one. The
 * constructor maps integer item types to layouts, and convert dispatches on the holder's view type
 * to one binder per type. After that binder, convert fills the shared header (user name, avatar,
 * time, divider) for every type except 8. Binders read their payload from the item's
 * ConversationMessage, often as JSON strings in body_text, gt_related_message or url that are
 * parsed with fastjson. Type 8 rows are handed to a plugin that the field mPluginManager finds by
 * the body's "key" value. Images load through ImageEngine or ImageLoader. The plain picture type
 * adds a Bearer header and uses a view tag to drop results that arrive after the row has been
 * rebound.
 */
package com.welbefen.kit.internal.im.adapter.messageforward;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.been.chat.SubscriptEntity;
import com.gt.base.utils.APP;
import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.utils.ChatConversationUtils;
import com.gt.utils.chat.ChatConfig;
import com.gt.utils.chat.ConversationMessageUtils;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.CenterAlignImageSpan;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.DefaultPluginDataWrapper;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.IMessageForwardTypePlugin;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.MessageForwardDetailPluginManager;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Multi-type list adapter. Each MessageForwardMultipleItem reports its own item type, and
 * BaseMultiItemQuickAdapter matches that type to a layout registered in the constructor before
 * calling convert.
 */
public class MessageForwardDetailAdapter extends BaseMultiItemQuickAdapter<MessageForwardMultipleItem, BaseViewHolder> {

    /**
     * 插件管理类
     */
    private MessageForwardDetailPluginManager mPluginManager = new MessageForwardDetailPluginManager();

    /**
     * The list passed in becomes the adapter's data. showAvatarUserNameMessageCreateDate later
     * reads its size through getData() to find the last row. Several types share a layout here, so
     * the binder chosen in convert, not the layout, decides how those rows differ.
     */
    public MessageForwardDetailAdapter(List<MessageForwardMultipleItem> data) {
        super(data);

        // Type 0 has a layout but no case in convert. showAvatarUserNameMessageCreateDate also
        // returns at once for it, so nothing in this adapter writes to its views.
        addItemType(0, R.layout.combine_forward_list_item_type_unknown);
        addItemType(1, R.layout.combine_forward_list_item_type_text_message);
        addItemType(2, R.layout.combine_forward_list_item_type_file);
        addItemType(3, R.layout.combine_forward_list_item_type_image);
        addItemType(4, R.layout.combine_forward_list_item_type_video);
        addItemType(5, R.layout.combine_forward_list_item_type_share_link);
        addItemType(6, R.layout.combine_forward_list_item_type_combine_forward);
        // Type 7 reuses the share-link layout, and convert sends both 5 and 7 to
        // showShareLinkMessage, so they render the same way.
        addItemType(7, R.layout.combine_forward_list_item_type_share_link);
        addItemType(10, R.layout.combine_forward_list_item_type_share_gt_emp);
        addItemType(11, R.layout.combine_forward_list_item_type_file_preview);

        // 扩展类型
        addItemType(8, R.layout.combine_forward_list_item_type_plugin);
        // Type 9 shares the text layout with types 1 and 19, but showEmojiMessage writes a fixed
        // label into it instead of the message body.
        addItemType(9, R.layout.combine_forward_list_item_type_text_message);     //emoji和文本一样是显示文本内容

        addItemType(12, R.layout.conbine_forward_list_item_type_applets_style);//应用风格卡片消息

        addItemType(14, R.layout.conbine_forward_list_item_type_gt_message_video);//视频有封面消息

        addItemType(15, R.layout.conbine_forward_list_item_type_gt_message_bigvideo);//视频大图消息

        addItemType(17, R.layout.conbine_forward_list_item_type_gt_message_bigpic);//大图消息

        addItemType(16, R.layout.conbine_forward_list_item_type_gt_message_pic);//有图消息

        addItemType(18, R.layout.conbine_forward_list_item_type_gt_message_normal);              //普通消息

        addItemType(27, R.layout.conbine_forward_list_item_type_gt_message_text);              //文本消息

        // Type 19 uses the same text layout as type 1 and is bound by the same showTextMessage
        // call.
        addItemType(19, R.layout.combine_forward_list_item_type_text_message);
        // Types 22 to 25 all go through showPicStyle. Each of these four layouts must therefore
        // provide the conbine_title, image, desc, iv_source and tv_source views that it looks up.
        addItemType(24, R.layout.conbine_forward_list_item_type_small_pic_one_style);                                //一张小图
        addItemType(25, R.layout.conbine_forward_list_item_type_small_pic_two_style);                                //两张小图
        addItemType(22, R.layout.conbine_forward_list_item_type_big_pic_one_style);                                //一张大图消息
        addItemType(23, R.layout.conbine_forward_list_item_type_big_pic_two_style);                                //两张大图消息
        addItemType(26, R.layout.conbine_forward_list_item_type_video_meeting_style);//视频会议消息
        addItemType(28, R.layout.conbine_forward_list_item_type_group_announcement_style);     //群公告的消息类型
        addItemType(29, R.layout.conbine_forward_list_item_type_multiple_lines_style);                                //有说明的消息

    }

    @Override
    protected void convert(BaseViewHolder holder, MessageForwardMultipleItem item) {

        // This is the type the adapter picked for this position, so it always equals one of the
        // keys registered in the constructor. A type with no case below, such as 0, binds nothing
        // here and goes straight to the shared header step.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                this.showTextMessage(holder, item);
                break;
            case 2:
                this.showFileMessage(holder, item);
                break;
            case 3:
                this.showPictureMessage(holder, item);
                break;
            case 4:
                this.showVideoMessage(holder, item);
                break;
            case 5:
            case 7:
                this.showShareLinkMessage(holder, item);
                break;
            case 6:
                this.showCombineForwardMessage(holder, item);
                break;
            case 8:
                this.showPluginMessage(holder, item);
                break;
            case 9:
                this.showEmojiMessage(holder, item);
                break;
            case 10:
                this.showGtEmpMessage(holder, item);
                break;
            case 11:
                this.showFilePreViewMessage(holder, item);
                break;
            case 12:
                this.showAppletStyle(holder, item);
                break;
            case 14:   //视频带图片消息类型
                this.showMessageVideoType(holder, item);
                break;
            case 15:   //视频大图消息类型
                this.showMessageBigVideoType(holder, item);

                break;
            case 16: //图片消息类型
                this.showMessagePicType(holder, item);
                break;
            case 17: //大图消息类型
                this.showMessageBigPicType(holder, item);
                break;
            case 18:  //普通消息类型
                this.showMessageNormalType(holder, item);
                break;
            case 24:  //一张小图消息类型
            case 25:  //两张小图消息类型
            case 22://一张大图消息类型
            case 23://两张大图消息类型
                this.showPicStyle(holder, item);
                break;
            case 26:  //视频会议消息类型
                this.showVideoMeetingType(holder, item);
                break;
            case 27:  //文本消息类型
                this.showMessageTextType(holder, item);
                break;
            case 28:   //群公告的消息类型
                this.showGroupAnnouncementType(holder, item);
                break;
            case 29: //有说明的消息类型   附加文字+url链接的那种子view
                this.showMultipleLinesType(holder, item);
                break;
            case 19:
                this.showTextMessage(holder, item);
                break;
        }

        // Type 8 leaves before the header step, so a plugin row gets no user name, avatar, time or
        // divider from this adapter. Whatever it shows comes from the view the plugin inflates.
        if (viewType == 8) {
            // 插件信息的避免重复编写代码
            return;
        }

        // Runs after the type-specific binder for every remaining type. For type 0 it returns
        // without touching any view.
        this.showAvatarUserNameMessageCreateDate(holder, item);
    }



    /**
     * 文本消息类型
     */
    private void showMessageTextType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        // "&nbsp;" is removed before the JSON is parsed. The multiple-lines type turns it into a
        // space instead, and the video-with-cover type parses the raw string.
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message().replace(("&nbsp;"), ""));
        // If the body key is missing, only the source row below is written for this type.
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            // The body is itself a JSON string stored under MESSAGEBODY, so it is parsed a second
            // time into a SubscriptEntity.
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            holder.setText(R.id.conbine_title, ent.getTitle());
            holder.setText(R.id.desc, ent.getDesc());
        }
        // The sender name and avatar come from the outer object, not from the nested body.
        setMessageSource(holder, jsonObject);
    }

    /**
     * Handles types 22 to 25. body_text is parsed straight into a GtAppMessageEntity, and "&nbsp;"
     * is deleted from each displayed field rather than from the raw JSON. For example, a title of
     * "A&nbsp;B" is shown as "AB". Empty titles or descriptions leave the view untouched.
     */
    private void showPicStyle(BaseViewHolder holder, MessageForwardMultipleItem item) {
        GtAppMessageEntity entity = JSONObject.parseObject(item.getConversationMessage().getBody_text(), GtAppMessageEntity.class);
        if (!TextUtils.isEmpty(entity.getTitle()))
            holder.setText(R.id.conbine_title, entity.getTitle().replace(("&nbsp;"), ""));
        // image_url is passed to Uri.parse as it is, with no host prefix, unlike the
        // related-message types that prepend the image base URL.
        ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.image), Uri.parse(entity.getImage_url()), R.mipmap.ic_image_holder, 0);
        if (!TextUtils.isEmpty(entity.getDesc()))
            holder.setText(R.id.desc, entity.getDesc().replace(("&nbsp;"), ""));
        // The source row comes from the entity's app_icon and app_name fields.
        setAppSource(holder, entity);
    }

    /**
     * 视频会议消息类型
     */
    private void showVideoMeetingType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        // Video-meeting details are not in the top-level entity. They sit in its extra field as a
        // second JSON string.
        GtAppMessageEntity entity = JSONObject.parseObject(item.getConversationMessage().getBody_text(), GtAppMessageEntity.class);
        holder.setText(R.id.conbine_title, entity.getTitle());

        if (!TextUtils.isEmpty(entity.getExtra())) {
            JSONObject jsonObject = JSONObject.parseObject(entity.getExtra());
            Long time = 0l;
            String meetId = "";
            // meetingNumber wins over meetingID. With neither key present, meetId stays empty and
            // the meeting-id view is cleared. With {"meetingNumber":"123"} the view shows the
            // label prefix followed by 123.
            if (jsonObject.containsKey("meetingNumber")){
                meetId = "会议ID:" + jsonObject.getString("meetingNumber");
            }else if (jsonObject.containsKey("meetingID")){
                meetId = "会议ID:" + jsonObject.getString("meetingID");
            }
            holder.setText(R.id.meeting_id, meetId);

            // startTime is preferred over startT. If neither exists, time stays 0 and that 0 is
            // what reaches getVideoData.
            if (jsonObject.containsKey("startTime")) {
                time = jsonObject.getLongValue("startTime");
            } else if (jsonObject.containsKey("startT")) {
                time = jsonObject.getLongValue("startT");
            }

            // The time text is written only when duration exists. Without it, startTime alone does
            // not change the view.
            if (jsonObject.containsKey("duration")) {
                Integer duration = jsonObject.getInteger("duration");
                holder.setText(R.id.startTime, DateUtils.getVideoData(time, duration));
            }
        }
        // setAppSource also runs when extra is empty, so the source row is filled even when the
        // meeting fields are not.
        setAppSource(holder, entity);

    }


    /**
     * 群公告类型消息
     */
    private void showGroupAnnouncementType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        GtAppMessageEntity entity = JSONObject.parseObject(item.getConversationMessage().getBody_text(), GtAppMessageEntity.class);

        holder.setText(R.id.conbine_title, entity.getTitle());

        // The announcement label is written only when extra is non-empty. In that case noticeTitle
        // is used if present, otherwise the fixed default label.
        if (!TextUtils.isEmpty(entity.getExtra())) {
            JSONObject jsonObject = JSONObject.parseObject(entity.getExtra());
            if (jsonObject.containsKey("noticeTitle")) {
                holder.setText(R.id.tv_group_announcement, jsonObject.getString("noticeTitle"));
            } else {
                holder.setText(R.id.tv_group_announcement, "群公告");
            }
        }

        setAppSource(holder, entity);
    }

    /**
     * 多行文字类型
     */
    private void showMultipleLinesType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        GtAppMessageEntity entity = JSONObject.parseObject(item.getConversationMessage().getBody_text(), GtAppMessageEntity.class);

        holder.setText(R.id.conbine_title, entity.getTitle());

        if (!TextUtils.isEmpty(entity.getDesc()))
            holder.setText(R.id.tv_multiple_lines_decs, entity.getDesc().replace(("&nbsp;"), " "));

        if (!TextUtils.isEmpty(entity.getExtra())) {
            JSONObject jsonObject = JSONObject.parseObject(entity.getExtra());
            // The detail button is shown with btnText as its label only when that key exists in
            // extra. If extra is empty, the button's visibility is left as the layout or an
            // earlier bind set it.
            if (jsonObject.containsKey("btnText")) {
                holder.setText(R.id.tv_multiple_lines_style_detail, jsonObject.getString("btnText"));
                holder.setVisible(R.id.tv_multiple_lines_style_detail, true);
            } else {
                holder.setVisible(R.id.tv_multiple_lines_style_detail, false);
            }
        }

        setAppSource(holder, entity);
    }


    /**
     * GT消息格式里面应用的字段设置
     */
    private void setAppSource(BaseViewHolder holder, GtAppMessageEntity entity) {
        // app_icon must be non-null, since startsWith is called on it directly. Any value starting
        // with "http", which includes "https", is loaded as is. Anything else is treated as a path
        // and appended to the configured server host, so "/icon.png" becomes host + "/icon.png".
        if (entity.getApp_icon().startsWith("https") || entity.getApp_icon().startsWith("http"))
            ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(entity.getApp_icon()), R.mipmap.ic_igt_round, 0);
        else
            ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(MXKit.getInstance().getKitConfiguration().getServerHost() + entity.getApp_icon()), R.mipmap.ic_igt_round, 0);

        // An empty app name leaves tv_source unchanged.
        if (!TextUtils.isEmpty(entity.getApp_name()))
            holder.setText(R.id.tv_source, entity.getApp_name());
    }

    /**
     * 视频有图片标题类型消息
     */
    private void showMessageVideoType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        // Unlike the sibling types, the related message is parsed without removing "&nbsp;".
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message());
        // The cover URL is used exactly as given. The big-video and picture types below instead
        // prefix relative paths with the image base URL.
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            holder.setText(R.id.title, ent.getTitle());
            // The requested size is the view's current width and height, which are 0 until the
            // view has been laid out, for example on its first bind.
            ImageEngine.loadImageUrl((ImageView) holder.getView(R.id.img_card), ent.getImage_url(), R.mipmap.ic_image_holder, holder.getView(R.id.img_card).getWidth(), holder.getView(R.id.img_card).getHeight());
        }
        setMessageSource(holder, jsonObject);
    }

    /**
     * 视频大图消息类型
     */
    private void showMessageBigVideoType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message().replace(("&nbsp;"), ""));
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            String url = ent.getImage_url();
            // image_url must be non-null. Any URL containing "http" anywhere counts as absolute;
            // otherwise it is appended to the image base URL. For example, "img/a.png" becomes
            // base + "img/a.png". This type sets no title.
            if (!url.contains("http")) {
                url = BuildConfigLocal.getInstance().getStrImageUrl() + ent.getImage_url();
            }
            ImageEngine.loadImageUrl((ImageView) holder.getView(R.id.big_video), url, R.mipmap.ic_image_holder, holder.getView(R.id.big_video).getWidth(), holder.getView(R.id.big_video).getHeight());
        }
        setMessageSource(holder, jsonObject);
    }

    /**
     * 消息大图类型
     */
    private void showMessageBigPicType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message().replace(("&nbsp;"), ""));
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            // Same steps as the big-video type, with a title added and the image going into
            // big_pic.
            holder.setText(R.id.title, ent.getTitle());
            String url = ent.getImage_url();
            if (!url.contains("http")) {
                url = BuildConfigLocal.getInstance().getStrImageUrl() + ent.getImage_url();
            }
            ImageEngine.loadImageUrl((ImageView) holder.getView(R.id.big_pic), url, R.mipmap.ic_image_holder, holder.getView(R.id.big_pic).getWidth(), holder.getView(R.id.big_pic).getHeight());
        }
        setMessageSource(holder, jsonObject);
    }

    /**
     * 图片消息类型
     */
    private void showMessagePicType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message().replace(("&nbsp;"), ""));
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            // Same steps as the big-picture type, but the image goes into the img_card view.
            holder.setText(R.id.title, ent.getTitle());
            String url = ent.getImage_url();
            if (!url.contains("http")) {
                url = BuildConfigLocal.getInstance().getStrImageUrl() + ent.getImage_url();
            }
            ImageEngine.loadImageUrl((ImageView) holder.getView(R.id.img_card), url, R.mipmap.ic_image_holder, holder.getView(R.id.img_card).getWidth(), holder.getView(R.id.img_card).getHeight());
        }
        setMessageSource(holder, jsonObject);
    }

    /**
     * 普通消息类型
     */
    private void showMessageNormalType(BaseViewHolder holder, MessageForwardMultipleItem item) {
        JSONObject jsonObject = JSONObject.parseObject(item.getConversationMessage().getGt_related_message().replace(("&nbsp;"), ""));
        // Only the title is read from the body for this type. No image is loaded.
        if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
            SubscriptEntity ent = JSONObject.parseObject(jsonObject.getString(ChatConfig.MESSAGEBODY), SubscriptEntity.class);
            holder.setText(R.id.conbine_title, ent.getTitle());
        }
        setMessageSource(holder, jsonObject);
    }

    /**
     * Shared by every type that parses gt_related_message (14 to 18 and 27). Each key is optional:
     * a missing sender name leaves tv_source unchanged, and a missing avatar key skips both the
     * background and the icon.
     */
    private void setMessageSource(BaseViewHolder holder, JSONObject jsonObject) {
        if (jsonObject.containsKey(ChatConfig.MESSAGESENDERNAME)) {
            holder.setText(R.id.tv_source, jsonObject.getString(ChatConfig.MESSAGESENDERNAME));
        }
        if (jsonObject.containsKey(ChatConfig.MESSAGESENDERAVATARURL)) {

            Context context = holder.getView(R.id.rl_source_root).getContext();
            RelativeLayout layout = ((RelativeLayout) holder.getView(R.id.rl_source_root));
            // The source row's background is set only together with the avatar, so rows without an
            // avatar key keep their layout background.
            layout.setBackgroundDrawable(ConversationMessageUtils.Companion.get().settingBackground(context, R.color.tv_dy_blue));
            String iconUrl;
            String url = jsonObject.getString(ChatConfig.MESSAGESENDERAVATARURL);
            // Uses the same relative-path rule as the card images: an avatar value without "http"
            // is prefixed with the image base URL.
            if (!url.contains("http")) {
                iconUrl = BuildConfigLocal.getInstance().getStrImageUrl() + jsonObject.getString(ChatConfig.MESSAGESENDERAVATARURL);
            } else {
                iconUrl = url;
            }
            ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(iconUrl), R.mipmap.ic_igt_round, 0);
        }
    }

    /**
     * 应用风格的消息
     */

    private void showAppletStyle(BaseViewHolder holder, MessageForwardMultipleItem item) {
        // Title and description come from ConversationMessage fields directly, with no JSON
        // parsing.
        ConversationMessage conversationMessage = item.getConversationMessage();

        holder.setText(R.id.conbine_title, conversationMessage.getTitle());
        holder.setText(R.id.description, conversationMessage.getDescription());

        // The url field carries a JSON object, not a link. It is parsed into a
        // MessageForwardSource whose source and source_icon fill the source row. An empty url
        // skips the whole source row.
        if (!TextUtils.isEmpty(conversationMessage.getUrl())) {
            MessageForwardSource source = JSONObject.parseObject(conversationMessage.getUrl(), MessageForwardSource.class);
            if (!TextUtils.isEmpty(source.getSource())) {
                holder.setText(R.id.tv_source, source.getSource());
            }
            if (!TextUtils.isEmpty(source.getSource_icon())) {
                ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(source.getSource_icon()), R.mipmap.ic_igt_round, 0);
            }
        }

    }

    /**
     * 文件预览类型消息
     */
    private void showFilePreViewMessage(BaseViewHolder holder, MessageForwardMultipleItem item) {
        ConversationMessage conversationMessage = item.getConversationMessage();

        ShareLink shareLink = conversationMessage.getShareLink();

        // The file name comes first from the message title, then from the share link's title, and
        // is null when neither is available.
        String title = conversationMessage.getTitle();

        if (!TextUtils.isEmpty(title)) {
            title = title;
        } else if (shareLink != null) {
            title = shareLink.getTitle();
        } else {
            title = null;
        }

        // The file icon is chosen from the name's extension. A title ending in ".pdf" gives the
        // MIME type that MimeUtility maps to that extension, and FileUtils turns that type into an
        // icon resource.
        if (!TextUtils.isEmpty(title)) {
            String contentType = MimeUtility.getMimeTypeByExtension(title);
            int image = FileUtils.getFileIconByContentType(contentType);

            holder.setImageResource(R.id.iv_file_thumb, image);
        } else {
            // Without any name, the generic file icon is shown.
            holder.setImageResource(R.id.iv_file_thumb, R.drawable.mx_file_file_90x90);
        }

        // title can be null here when neither source had one.
        holder.setText(R.id.tv_file_name, title);


        // Size, source name and source icon all come from the JSON in url. If url is empty, none
        // of those views is written.
        if (!TextUtils.isEmpty(conversationMessage.getUrl())) {
            MessageForwardSource source = JSONObject.parseObject(conversationMessage.getUrl(), MessageForwardSource.class);

            if (!TextUtils.isEmpty(source.getSize())) {
                // size must be a decimal string within long range. It is read as a byte count and
                // formatted for display.
                holder.setText(R.id.tv_file_size, WBSysUtils.getFileSize(Long.parseLong((source.getSize()))));
            }

            // An empty source name leaves tv_source as it was.
            if (!TextUtils.isEmpty(source.getSource())) {
                holder.setText(R.id.tv_source, source.getSource());
            }

            if (!TextUtils.isEmpty(source.getSource_icon())) {
                ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(source.getSource_icon()), R.mipmap.ic_igt_round, 0);
            }
        }
    }

    /**
     * 转发分享的GT入口消息
     */
    private void showGtEmpMessage(BaseViewHolder holder, MessageForwardMultipleItem item) {

        // Shared-entry message. It picks between an image layout and a text-only layout based on
        // the thumbnail URL.
        ConversationMessage conversationMessage = item.getConversationMessage();

        ShareLink shareLink = conversationMessage.getShareLink();

        // Same title fallback as the file-preview type: message title, then share link title, else
        // null.
        String title = conversationMessage.getTitle();

        if (!TextUtils.isEmpty(title)) {
            title = title;
        } else if (shareLink != null) {
            title = shareLink.getTitle();
        } else {
            title = null;
        }


        holder.setText(R.id.tv_title_name, title);

        // Everything below, including the choice of layout, happens only when url holds the source
        // JSON.
        if (!TextUtils.isEmpty(conversationMessage.getUrl())) {
            MessageForwardSource source = JSONObject.parseObject(conversationMessage.getUrl(), MessageForwardSource.class);

            if (!TextUtils.isEmpty(source.getSource())) {
                holder.setText(R.id.tv_source, source.getSource());
            }

            if (!TextUtils.isEmpty(source.getSource_icon())) {
                ImageEngine.loadConnerImage((ImageView) holder.getView(R.id.iv_source), Uri.parse(source.getSource_icon()), R.mipmap.ic_igt_round, 0);
            }

            // A thumbnail starting with "http" selects the message_content block. An empty
            // thumbnail or any other value goes to setContent, which shows message_content_no_img
            // instead.
            if (!TextUtils.isEmpty(conversationMessage.getThumbnail_url())) {
                String thumbnail_url = conversationMessage.getThumbnail_url();

                if (thumbnail_url.startsWith("http")) {
                    holder.getView(R.id.message_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.message_content_no_img).setVisibility(View.GONE);

                    // The description decides both the text and the picture. Without a
                    // description, both combineForwardContent and forward_imageview are hidden
                    // even though a thumbnail exists.
                    if (!TextUtils.isEmpty(conversationMessage.getDescription())) {
                        holder.getView(R.id.combineForwardContent).setVisibility(View.VISIBLE);
                        holder.setText(R.id.combineForwardContent, conversationMessage.getDescription());
                        if (!TextUtils.isEmpty(conversationMessage.getThumbnail_url())) {
                            String imagUrl = conversationMessage.getThumbnail_url();

                            if (imagUrl.startsWith("http")) {
                                holder.getView(R.id.forward_imageview).setVisibility(View.VISIBLE);
                                // The placeholder drawable shows until the thumbnail arrives. The
                                // size passed is the view's current measured size.
                                ImageEngine.loadImageUrl((ImageView) holder.getView(R.id.forward_imageview), imagUrl, R.drawable.bg_conversation_gt_emp_message, holder.getView(R.id.forward_imageview).getWidth(), holder.getView(R.id.forward_imageview).getHeight());
                            }

                        }
                    } else {
                        holder.getView(R.id.combineForwardContent).setVisibility(View.GONE);
                        holder.getView(R.id.forward_imageview).setVisibility(View.GONE);
                    }

                    // In the image layout the publisher is written to the publisher view.
                    // setContent writes it to publisher_no_img instead.
                    holder.setText(R.id.publisher, source.getPublisher());
                } else {
                    setContent(APP.INSTANCE, source, conversationMessage, holder);
                }
            } else {
                setContent(APP.INSTANCE, source, conversationMessage, holder);
            }
        }


    }

    /**
     * Fills the header views that most row layouts share: user name, avatar, creation time and the
     * bottom divider.
     */
    private void showAvatarUserNameMessageCreateDate(BaseViewHolder helper, MessageForwardMultipleItem item) {
        if (helper.getItemViewType() == 0) {
            return;
        }

        Context context = helper.getView(R.id.userName).getContext();

        helper.setText(R.id.userName, item.getUserName());

        String avatarUrl = item.getAvatarUrl();
        // The literal "BLANK_AVATAR" marks a row with no avatar. The image view is hidden instead
        // of loading that string.
        if (TextUtils.equals(avatarUrl, "BLANK_AVATAR")) {
            helper.setVisible(R.id.userAvatar, false);
        } else {
            helper.setVisible(R.id.userAvatar, true);
            // Shows the placeholder icon while loading. The last argument is the dp_6 dimension
            // converted to pixels by getDimensionPixelSize.
            ImageEngine.loadConnerImage((ImageView) helper.getView(R.id.userAvatar), Uri.parse(avatarUrl), R.mipmap.icon_app_placeholder, APP.INSTANCE.getResources().getDimensionPixelSize(R.dimen.dp_6));
        }

        // created_at is a string. It is first read as a numeric timestamp. Any exception, such as
        // NumberFormatException for a formatted date string or for null, sends it through
        // fromDateStringFormatToLong instead.
        String createTime = item.getConversationMessage().getCreated_at();
        try {
            createTime = SystemDateUtils.formateTime(context, Long.parseLong(createTime));
        } catch (Exception e) {
            createTime = SystemDateUtils.formateTime(context, SystemDateUtils.fromDateStringFormatToLong((createTime)));
        }
        helper.setText(R.id.createTime, createTime);

        // Only the last row hides its divider. With 3 items, the row at layout position 2 hides it
        // and positions 0 and 1 show it.
        if (helper.getLayoutPosition() == this.getData().size() - 1) {
            helper.setVisible(R.id.bottomDivider, false);
        } else {
            helper.setVisible(R.id.bottomDivider, true);
        }



    }

    /**
     * Shared by types 1 and 19. body_text must be non-null, because contains is called on it.
     */
    private void showTextMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        SpannableTextView contentView = (SpannableTextView) helper.getView(R.id.tv_text_content);

        ConversationMessage message = item.getConversationMessage();
        //引用消息按引用样式展示
        if (message.getBody_text().contains("「") && message.getBody_text().contains("」")) {
            contentView.setUnRichText(ChatConversationUtils.quoteMessageForOtherContent(message.getBody_text(), contentView.getContext()));

        } else {
            contentView.setUnRichText(message.getBody_text());
        }

        Context context = contentView.getContext();

    }

    /**
     * Only a Spannable text is changed. A plain String is left as it is. The background span
     * covers the whole text, and SPAN_INCLUSIVE_INCLUSIVE also extends it to text later inserted
     * at either end.
     */
    private void updateTextBackground(TextView contentView, int colorId) {
        Spannable spannable;
        CharSequence text = contentView.getText();

        if (text instanceof Spannable) {
            BackgroundColorSpan colorSpan = new BackgroundColorSpan(colorId);
            spannable = (Spannable) text;
            spannable.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Image spans are recolored with the same value so that embedded images match the new
            // background.
            CenterAlignImageSpan[] spans = spannable.getSpans(0, text.length(), CenterAlignImageSpan.class);
            if (spans != null) {
                for (CenterAlignImageSpan span : spans) {
                    span.updateColor(colorId);
                }
            }

        }
    }

    /**
     * Type 6, a nested combined record. Its body is split by ImHelper.extractMessage into a title
     * part and a content part.
     */
    private void showCombineForwardMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        SpannableTextView contentView = (SpannableTextView) helper.getView(R.id.tv_combine_forward_content);

        TextView titleView = (TextView) helper.getView(R.id.tv_combine_forward_tile);

        // The link color is set to the normal text color, so links in the content look like plain
        // text.
        contentView.setLinkColor(contentView.getCurrentTextColor());
        Context context = contentView.getContext();

        ConversationMessage message = item.getConversationMessage();
        String messageContent = message.getBody_text();
        String[] userNameContent = ImHelper.extractMessage(context, messageContent);
        // A null result means the body cannot be previewed. The record block is hidden, the raw
        // body is shown in the fallback view, and the item is marked not clickable.
        if (userNameContent == null) {
            item.setItemClickEnable(false);
            helper.setGone(R.id.ll_record_container, false);
            helper.setGone(R.id.tv_message_not_preview, true);
            helper.setText(R.id.tv_message_not_preview, message.getBody_text());
            return;
        }

        // The flag and the visibilities are set again on every bind because holders are reused. A
        // row that was a fallback before must be switched back here.
        item.setItemClickEnable(true);
        helper.setGone(R.id.ll_record_container, true);
        helper.setGone(R.id.tv_message_not_preview, false);

        // Element 0 becomes the title with emoji spans sized to the title's text size. Element 1
        // becomes the content.
        titleView.setText(EmojiHelper.toSpannable(context, userNameContent[0], titleView.getTextSize()));
        contentView.setUnRichText(userNameContent[1]);
        // Clearing the movement method after setting the content leaves the link spans without
        // their own touch handling, so touches fall through to the row.
        contentView.setMovementMethod(null);
    }


    /**
     * 合并转发详情图片处理，带鉴权头加载原图
     */
    private void showPictureMessage(final BaseViewHolder helper, final MessageForwardMultipleItem item) {


        // The inspected URL is stored as a tag on the image view before the async load starts. The
        // callback compares against this tag to find out whether the row was rebound in the
        // meantime.
        final String url = MXUrlUtils.inspectUrl(item.getConversationMessage().getThumbnail_url());
        ((ImageView) helper.getView(R.id.iv_picture)).setTag(R.id.iv_picture, url);

        try {
            UserToken token = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();
            // With no token, or with an empty access token, no request is made and the image view
            // keeps whatever it showed before.
            if (token != null) {
                String oauthToken = token.getAccess_token();
                if (oauthToken != null && !"".equals(oauthToken)) {

                    // The image request carries an "Authorization: Bearer <access token>" header,
                    // because the original image is loaded with the user's credentials.
                    LazyHeaders headers = new LazyHeaders.Builder()
                            .addHeader("Authorization", "Bearer " + token.getAccess_token())
                            .build();
                    GlideUrl imageV = new GlideUrl(url, headers);

                    // Integer.MIN_VALUE is Glide's marker for the original image size. The
                    // CACHE_NONE options are what ImageLoader applies to this request.
                    ImageLoader.getInstance()
                            .loadImageAsync(APP.INSTANCE, imageV, ImageLoader.CACHE_NONE.override(Integer.MIN_VALUE), BitmapDrawable.class)
                            .subscribe(new Consumer<BitmapDrawable>() {
                                @Override
                                public void accept(BitmapDrawable bitmapDrawable) throws Exception {
                                    ImageView imageView = (ImageView) helper.getView(R.id.iv_picture);
                                    // If the holder was reused for another URL before this load
                                    // finished, the tag no longer matches and the drawable is
                                    // dropped rather than shown in the wrong row.
                                    if (TextUtils.equals(url, (String) imageView.getTag(R.id.iv_picture))) {
                                        imageView.setImageDrawable(bitmapDrawable);
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed load is only printed, and the view keeps its
                                    // previous content.
                                    System.out.println(throwable.toString());
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showFileMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        final ConversationMessage sourceData = item.getConversationMessage();

        String thumbnailUrl = MXUrlUtils.inspectUrl(sourceData.getThumbnail_url());

        // The thumbnail load goes through a listener. If it fails, an icon derived from the file
        // name's extension is used. If the name is empty, nothing is set on failure.
        ImageLoader.getInstance().displayImage(thumbnailUrl, (ImageView) helper.getView(R.id.iv_file_thumb), ImageLoader.ARTICLE_BIG_OPTIONS, new ImageLoadingListener.Impl() {
            @Override
            public void onLoadFailed(ImageView imageView) {
                String fileName = sourceData.getName();
                if (!TextUtils.isEmpty(fileName)) {
                    String contentType = MimeUtility.getMimeTypeByExtension(fileName);
                    int image = FileUtils.getFileIconByContentType(contentType);
                    imageView.setImageResource(image);
                }
            }

            @Override
            public void onLoadCompleted(ImageView imageView, Drawable bitmap) {
                imageView.setImageDrawable(bitmap);
            }
        });

        helper.setText(R.id.tv_file_name, sourceData.getName());
        // getSize is passed straight to WBSysUtils.getFileSize for display. The file-preview type
        // instead parses its size from a string.
        helper.setText(R.id.tv_file_size, WBSysUtils.getFileSize(sourceData.getSize()));
    }

    private void showVideoMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        // Only the thumbnail is bound for videos. The URL goes through MXUrlUtils.inspectUrl like
        // the other thumbnail loads.
        String thumbnailUrl = MXUrlUtils.inspectUrl(item.getConversationMessage().getThumbnail_url());
        ImageLoader.getInstance().displayImage(thumbnailUrl, (ImageView) helper.getView(R.id.iv_video_thumb));
    }

    private void showShareLinkMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        ConversationMessage conversationMessage = item.getConversationMessage();
        String iconUrl = MXUrlUtils.inspectUrl(conversationMessage.getThumbnail_url());
        // The icon view is shown and loaded only when the inspected URL is non-empty. Otherwise it
        // is hidden, so a reused row cannot show a stale icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            helper.setGone(R.id.iv_link_icon, true);
            ImageLoader.getInstance().displayImage(iconUrl, (ImageView) helper.getView(R.id.iv_link_icon), ImageLoader.ARTICLE_SMALL_OPTIONS);
        } else {
            helper.setGone(R.id.iv_link_icon, false);
        }

        ShareLink shareLink = conversationMessage.getShareLink();

        // Title fallback order: message title, then share link title. If both are missing, a fixed
        // label for external links is used.
        String linkTitle = conversationMessage.getTitle();
        if (TextUtils.isEmpty(linkTitle)) {
            if (shareLink != null) {
                linkTitle = shareLink.getTitle();
            } else {
                linkTitle = "来自外部链接";
            }
        }
        // The title is parsed as HTML, so entities such as "&amp;" and inline tags render as
        // formatted text instead of raw markup.
        helper.setText(R.id.tv_link_name, Html.fromHtml(linkTitle));
    }


    private void showPluginMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        // Plugin rows are driven by the message body as JSON. A null body leaves the row as it is.
        JSONObject messageText = item.getMessageBodyText();
        if (messageText == null) {
            return;
        }

        // The "key" value selects the plugin. With an empty key, or no plugin registered for it,
        // the container is not changed.
        String key = messageText.getString("key");
        if (!TextUtils.isEmpty(key)) {
            IMessageForwardTypePlugin pluginEntity = mPluginManager.getItemPluginByPluginType(key);

            if (pluginEntity != null) {
                ViewGroup contentContainer = helper.getView(R.id.container);
                // The container is emptied first because holders are reused. Without this, each
                // bind would stack another plugin view under the old one.
                contentContainer.removeAllViews();
                // The wrapper gives the plugin this adapter, the item and the holder, so it can
                // read its data and act on the row.
                DefaultPluginDataWrapper dataWrapper = new DefaultPluginDataWrapper(this, item, helper);
                LayoutInflater inflater = LayoutInflater.from(contentContainer.getContext());

                // The plugin inflates its layout against the container as parent but does not
                // attach it. The view is added explicitly on the next line.
                View childView = pluginEntity.inflatePluginLayout(inflater, contentContainer, dataWrapper);
                contentContainer.addView(childView);
            }
        }
    }

    private void showEmojiMessage(BaseViewHolder helper, MessageForwardMultipleItem item) {
        SpannableTextView contentView = helper.getView(R.id.tv_text_content);
        Context context = contentView.getContext();
        // Emoji messages show a fixed label from resources instead of the message body.
        String emoji = context.getResources().getString(R.string.mx_label_msg_type_emoji);
        contentView.setUnRichText(emoji);
    }


    /**
     * Text-only variant for showGtEmpMessage. It hides the image block, shows
     * message_content_no_img and fills its description and publisher views.
     */
    private void setContent(Context context, MessageForwardSource source,
                            ConversationMessage conversationMessage,
                            BaseViewHolder helper) {

        helper.getView(R.id.message_content).setVisibility(View.GONE);
        helper.getView(R.id.message_content_no_img).setVisibility(View.VISIBLE);

        // The description view is shown only when the message has a description, and hidden
        // otherwise.
        if (!TextUtils.isEmpty(conversationMessage.getDescription())) {
            helper.getView(R.id.combineForwardContentNoImg).setVisibility(View.VISIBLE);
            helper.setText(R.id.combineForwardContentNoImg, conversationMessage.getDescription());
        } else {
            helper.getView(R.id.combineForwardContentNoImg).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(source.getPublisher())) {
            // The publisher gets an 8 dp top margin only when the description sits above it and is
            // visible. dip2px converts that value to pixels before it is applied.
            if (helper.getView(R.id.combineForwardContentNoImg).getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.publisher_no_img)
                        .getLayoutParams();
                params.topMargin = WindowUtils.dip2px(context, 8.0F);
                helper.getView(R.id.publisher_no_img).setLayoutParams(params);
            }
            helper.setText(R.id.publisher_no_img, source.getPublisher());
            helper.getView(R.id.publisher_no_img).setVisibility(View.VISIBLE);
        } else {
            // Without a publisher, its view is hidden.
            helper.getView(R.id.publisher_no_img).setVisibility(View.GONE);
        }
    }
}
