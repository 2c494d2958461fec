/*
 * Builds one row of a chat-record search result from a message, the search key and its
 * conversation, filling the observable fields a layout binds to. The constructor looks up the
 * sender's name and avatar in the person cache and formats the creation time. It then dispatches
 * on the message type to one setter, and each setter fills only the fields for that card kind, so
 * all others keep their initial values. Most text goes through StringUtils.matcherSearchTitle with
 * the search key and the main text color. mActivity and searchKey are stored first because the
 * setters and the click command read them.
 */
package com.gt.viewmodel.chat.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.config.net.BuildConfigLocal;
import com.gt.res.R;
import com.gt.utils.chat.ConversationMessageUtils;
import com.gt.utils.chat.ConversationUtils;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;

public class ItemNewRecordResultViewModel extends MultiItemViewModel {
    /**
     * Stays null when the constructor gets a null message, and onClickItem then does nothing.
     */
    public ObservableField<ConversationMessage> obsConversationMessage= new ObservableField<>();
    public ObservableField<String> obsPersonName= new ObservableField<>(); //人名
    public ObservableField<String> obsAvatarUrl= new ObservableField<>(); //人头像
    public ObservableField<String> obsTime= new ObservableField<>(); //时间
    public ObservableField<Spanned> obsContext= new ObservableField<>(); //聊天内容
    public ObservableField<Conversation> obsConversation= new ObservableField<>(); //会话
    public ObservableField<Spanned> obsFileName= new ObservableField<>(); //文件名
    /**
     * Starts as an empty string, so rows that are not file messages bind "" rather than null.
     */
    public ObservableField<String> obsFileSize= new ObservableField<>(""); //文件大小
    public ObservableField<Integer> obsFileIcon= new ObservableField<>(); //文件图标
    public ObservableField<Spanned> obsEmpTitle= new ObservableField<>(); //名片标题（名字）
    public ObservableField<Spanned> obsEmpDesc= new ObservableField<>(); //名片内容（职位）
    public ObservableField<String> obsTvSource= new ObservableField<>(); //来源
    public ObservableField<String> obsPublisher= new ObservableField<>(); //发布者
    public ObservableField<String> obsSourceUrl= new ObservableField<>();
    /**
     * Set to true only when a non-empty source icon is found and false when it is empty; it stays
     * null for card kinds that never touch it.
     */
    public ObservableField<Boolean> obsSourceShow= new ObservableField<>();
    public ObservableField<Spanned> obsShareLinkTitle= new ObservableField<>();
    public ObservableField<Spanned> obsShareLinkDesc= new ObservableField<>();
    /**
     * Copied unchanged from the constructor argument.
     */
    public ObservableField<Boolean> recordSizeZero= new ObservableField<>();

    //合并转发数据
    public ObservableField<Spanned> combineForwardTitle= new ObservableField<>();
    public ObservableField<Spanned> msgContainer= new ObservableField<>();

    //小程序 -- 应用消息
    public ObservableField<Spanned> obsAppMessageTitle= new ObservableField<>();
    /**
     * This default is also restored by setConversationAppData when the extra JSON has an empty
     * noticeTitle.
     */
    public ObservableField<String> obsGroupAnnouncementName= new ObservableField<>("群公告");   //群公告
    public ObservableField<Spanned> obsAppMessageDesc= new ObservableField<>();
    public ObservableField<String> obsAppMessageMeetingID= new ObservableField<>();
    /**
     * Starts true; only setConversationAppData sets it to false, and only when the extra JSON is
     * non-empty and lacks btnText.
     */
    public ObservableField<Boolean> isShowDetail= new ObservableField<>(Boolean.valueOf(true));  //是否显示详情按钮
    public ObservableField<String> obsDetailTextButton= new ObservableField<>("查看详情");//详情按钮文字
    public ObservableField<String> obsAppMessageMeetingTime= new ObservableField<>();
    /**
     * Filled from the meeting extra JSON, from "startTime" or else "startT", and read back when
     * the duration text is built; it stays null if neither key exists.
     */
    public ObservableField<Long> startTime= new ObservableField<>();
    public ObservableField<String> obsAppMessageIcon= new ObservableField<>();
    public ObservableField<String> obsAppMessageAppName= new ObservableField<>();
    public ObservableField<String> obsAppMessageImageUrl= new ObservableField<>();
    /**
     * Set only by setForwardMessage, and only when the parse returns a non-null bean.
     */
    public ObservableField<ConversationMessageForwardBean> obsConversationMessageForwardBean= new ObservableField<>();
    /**
     * Used as the context for message parsing, as the source of the click Intent and to start the
     * conversation screen.
     */
    private Activity mActivity;
    private String searchKey;

    public ItemNewRecordResultViewModel(Activity activity,ConversationMessage message
            , String key,Conversation conversation,
                                        boolean isRecordSizeZero) {
        this.mActivity=activity;
        this.searchKey = key;
        obsConversation.set(conversation);
        // With a null message only the activity, key and conversation are kept, so the row has no
        // content.
        if(message==null){
            return;
        }
        obsConversationMessage.set(message);
        // If the sender is not in the cache, the name and avatar fields stay null.
        CachePerson person = MXAPI.getInstance(APP.INSTANCE).getCachePerson(APP.INSTANCE,obsConversationMessage.get().getSender_id());
        if (person!=null) {
            obsPersonName.set(person.getName());
            obsAvatarUrl.set(person.getAvatar_url());
        }

        // created_at is a numeric string parsed with Long.parseLong; a non-numeric value throws
        // NumberFormatException out of the constructor.
        String time = SystemDateUtils.formateTime2(APP.INSTANCE,Long.parseLong(message.getCreated_at()));
        obsTime.set(time);
        recordSizeZero.set(isRecordSizeZero);

        // Resolved once here and handed to every setter, so every highlighted field uses the same
        // color.
        int spanColor = ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main);

        // Each case is matched on the message type string; the default branch takes plain text and
        // any type not listed, wherever it sits in the switch.
        switch(message.getMessage_type()){
            default:
                CharSequence text = ConversationUtils.Companion.get().searchMessageForConversation(message,searchKey);
                // The text is trimmed before the entities are replaced, so a leading "&nbsp;"
                // becomes a leading space that stays. "&nbsp;" is replaced before "&amp;", so
                // "a&nbsp;b &amp; c" becomes "a b & c", but "&amp;nbsp;" ends up as a literal
                // "&nbsp;".
                String searchText = text.toString().trim() .replace("&nbsp;"," ") .replace("&amp;", "&");
                // 16dp is converted to pixels for the current screen, for example 32 px at density
                // 2.0, and passed as the size argument to EmojiHelper.
                obsContext.set(EmojiHelper.toSpannable(APP.INSTANCE,StringUtils.matcherSearchTitle(spanColor, searchText, searchKey)
                        ,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 16, APP.INSTANCE.getResources().getDisplayMetrics())));
                break;
            // All the file-like types share one branch: the icon comes from the MIME type of the
            // file name, with a generic file icon when the name is empty.
            case "audio":
            case "doc":
            case "unknown":
            case "txt":
            case "ppt":
            case "zip":
            case "xls":
            case "pdf":
                String fileSubType = message.getName();
                if (!TextUtils.isEmpty(fileSubType)) {
                    // The whole file name, such as "report.pdf", is passed to the MIME lookup, not
                    // only its extension.
                    String type =  MimeUtility.getMimeTypeByExtension(fileSubType);
                    obsFileIcon.set(FileUtils.getFileIconByContentType(type));
                } else {
                    obsFileIcon.set(com.welbefen.kit.R.drawable.mx_file_file_90x90);
                }
                obsFileName.set(EmojiHelper.toSpannable(APP.INSTANCE,StringUtils.matcherSearchTitle(spanColor, message.getName(), key)
                        ,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 16, APP.INSTANCE.getResources().getDisplayMetrics())));
                // The formatted size is turned into a String by appending "".
                obsFileSize.set(WBSysUtils.getFileSize(message.getSize()) +"");
                break;
            case "forward_message":
                setCombineForward(message,searchKey,spanColor);
                break;
            case "share_link":
                setShareLinkData(message,searchKey,spanColor);
                break;
            case "gt_applets_style1"://发布，任务，邮件
                setAppMessageStyle(message,spanColor);
                break;
            case "gt_forward_message"://私有化-转发会话
                setForwardMessage(message,spanColor);
                break;
            case "gt_emp"://名片消息
                setGTEmpData(message,searchKey,spanColor);
                break;
            case "gt_app_message": //应用消息（含会议消息）
                setAppMessageMeeting(message,spanColor);
                break;
        }
    }

    /**
     * Reads obsConversation, so the conversation must be non-null here; its multi-user flag is
     * passed to the parser along with the message.
     */
    private void setForwardMessage(ConversationMessage message,int spanColor) {
        ConversationMessageForwardBean messageData = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(mActivity,obsConversation.get().isMultiUser(),message);
        if (messageData!=null)
        obsConversationMessageForwardBean.set(messageData);
    }

    //发布，任务，邮件
    private void setAppMessageStyle(ConversationMessage data,int color) {
        // Reads the message's share link; with no share link nothing is set. The title is used
        // unchecked, while the description is set only when non-empty.
        com.welbefen.kit.api.bean.ShareLink shareLink = data.getShareLink();
        if (shareLink!=null) {
            obsShareLinkTitle.set(StringUtils.matcherSearchTitle(color,shareLink.getTitle().replace("&nbsp;"," "),searchKey));
            if (!TextUtils.isEmpty(shareLink.getDesc()))
                obsShareLinkDesc.set(StringUtils.matcherSearchTitle(color,shareLink.getDesc().replace("&nbsp;"," "),searchKey));

            // The share link's URL field holds JSON and is parsed into a MessageForwardSource that
            // supplies the source name and icon.
            MessageForwardSource messageForwardSource = JSONObject.parseObject(shareLink.getUrl(),MessageForwardSource.class);
            if(!TextUtils.isEmpty(messageForwardSource.getSource()))
                obsTvSource.set(messageForwardSource.getSource());
            //来源头像
            if(!TextUtils.isEmpty(messageForwardSource.getSource_icon())){
                obsSourceShow.set(true);
                // An icon path without "http" anywhere in it is taken as relative and prefixed
                // with the image base URL, so "icons/a.png" becomes that base plus "icons/a.png".
                String source_icon = !messageForwardSource.getSource_icon().contains("http")
                        ?BuildConfigLocal.getInstance().getStrImageUrl()+ messageForwardSource.getSource_icon():messageForwardSource.getSource_icon();
                obsSourceUrl.set(source_icon);
            }else{
                obsSourceShow.set(false);
            }
        }
    }
    private void setAppMessageMeeting(ConversationMessage data,int colors) {
        try {
            // body_text is parsed as a GtAppMessageEntity; any exception from the parse or from
            // the setters below is caught and ignored, so fields set before the failure keep their
            // values.
            final GtAppMessageEntity object = JSONObject.parseObject(data.getBody_text(), GtAppMessageEntity.class);
            if (object == null) {
                return;
            }
            // A missing style is treated as "0", the plain card.
            if (object.getStyle() == null) object.setStyle("0");
            // Styles "1" to "4" add an image URL to the plain card, "100" is a meeting card, "200"
            // and "201" use the announcement layout, and any other style sets nothing.
            switch (object.getStyle()) {
                case "0":
                    setAppMessageNormalData(object,colors);
                    break;
                case "1":
                    setAppMessageNormalData(object,colors);
                    obsAppMessageImageUrl.set(object.getImage_url());
                    break;
                case "2":
                case "3":
                case "4":
                    setAppMessageNormalData(object,colors);
                    obsAppMessageImageUrl.set(object.getImage_url());
                    break;
                case "100":
                    setMeetingData(object,colors);
                    break;
                case "200":
                case "201":
                    setConversationAppData(object,colors);
                    break;
            }
        } catch (Exception e) {
        }
    }
    //普通应用消息卡片
    private void setAppMessageNormalData(GtAppMessageEntity object,int colors) {
        setMessageForAppData(object,colors);
        if (!TextUtils.isEmpty(object.getDesc())){
            obsAppMessageDesc.set(StringUtils.matcherSearchTitle(colors,object.getDesc().replace("&nbsp;"," "),searchKey));
        }
    }
    //会议卡片
    private void setMeetingData(GtAppMessageEntity object,int colors) {
        // With an empty extra only the common app fields are set. In the extra, "meetingNumber"
        // wins over "meetingID" and "startTime" over "startT"; for example
        // {"meetingID":"123","startT":1000,"duration":30} yields "会议ID:123", startTime 1000 and
        // getVideoData(1000, 30).
        if (!TextUtils.isEmpty(object.getExtra())) {
            JSONObject extraObj = JSONObject.parseObject(object.getExtra());
            if (extraObj.containsKey("meetingNumber")) {
                obsAppMessageMeetingID.set("会议ID:" + extraObj.getString("meetingNumber"));
            } else if (extraObj.containsKey("meetingID")) {
                obsAppMessageMeetingID.set("会议ID:" + extraObj.getString("meetingID"));
            }
            if (extraObj.containsKey("startTime")) {
                startTime.set(extraObj.getLongValue("startTime"));
            } else if (extraObj.containsKey("startT")) {
                startTime.set(extraObj.getLongValue("startT"));
            }
            if (extraObj.containsKey("duration")) {
                // Uses the startTime value just stored, so the start-time lookup must come before
                // this line.
                obsAppMessageMeetingTime.set(DateUtils.getVideoData(startTime.get(), extraObj.getInteger("duration")));
            }
        }
        setMessageForAppData(object,colors);
    }

    //群公告和发布任务卡片
    private void setConversationAppData(GtAppMessageEntity object,int color) {
        // A present but empty noticeTitle restores the default name, and an absent key leaves the
        // field unchanged. A present btnText shows the button with that text even if it is empty,
        // and an absent btnText hides it; with an empty extra both keep their defaults.
        if (!TextUtils.isEmpty(object.getExtra())) {
            JSONObject extraObj = JSONObject.parseObject(object.getExtra());
            if (extraObj.containsKey("noticeTitle")) {
                String noticeTitle = extraObj.getString("noticeTitle");
                if (TextUtils.isEmpty(noticeTitle)) {
                    obsGroupAnnouncementName.set("群公告");
                } else {
                    obsGroupAnnouncementName.set(noticeTitle);
                }
            }
            if (extraObj.containsKey("btnText")) {
                isShowDetail.set(true);
                obsDetailTextButton.set(extraObj.getString("btnText"));
            } else {
                isShowDetail.set(false);
            }
        }

        if (!TextUtils.isEmpty(object.getDesc())){
            obsAppMessageDesc.set(StringUtils.matcherSearchTitle(color,object.getDesc().replace("&nbsp;"," "),searchKey));
        }
        setMessageForAppData(object,color);
    }

    /**
     * Makes the app icon absolute: a value starting with "http" is kept and any other value is
     * prefixed with the kit's server host. The entity itself is changed before the icon field is
     * read.
     */
    private void setMessageForAppData(GtAppMessageEntity appMessageEntity,int color) {
        if (appMessageEntity.getApp_icon().startsWith("http")) {
            appMessageEntity.setApp_icon(appMessageEntity.getApp_icon());
        } else {
            appMessageEntity.setApp_icon(MXKit.getInstance().getKitConfiguration().getServerHost() + appMessageEntity.getApp_icon());
        }
        obsAppMessageIcon.set(appMessageEntity.getApp_icon());
        obsAppMessageAppName.set(appMessageEntity.getApp_name());
        // The title is used unchecked, with "&nbsp;" turned into spaces before the search key is
        // applied.
        obsAppMessageTitle.set(StringUtils.matcherSearchTitle(color,appMessageEntity.getTitle().replace("&nbsp;"," "),searchKey));
    }

    /**合并转发*/
    private void setCombineForward(ConversationMessage data, String searchKey, int spanColor) {
        // ImHelper.extractMessage returns null or an array whose first two entries are read below;
        // on null both fields stay unset.
        String[] dataText = ImHelper.extractMessage(mActivity,data.getBody_text());
        if(dataText!=null){
            // The title is not passed through matcherSearchTitle, so the search key gets no
            // special treatment in the title.
            Spannable spanTitle = EmojiHelper.toSpannable(mActivity, dataText[0], (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 16, APP.INSTANCE.getResources().getDisplayMetrics()));
            combineForwardTitle.set(spanTitle);
            // Here "&nbsp;" is removed outright rather than turned into a space as elsewhere.
            // Index 0 of the extracted array is the title and index 1 is the message summary.
            String msg = dataText[1].replace("&nbsp;","");
            Spannable spanMsg = EmojiHelper.toSpannable(mActivity, msg, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 16, APP.INSTANCE.getResources().getDisplayMetrics()));
            msgContainer.set(spanMsg);
        }
    }

    /**
     * An empty title is replaced by a fixed fallback text. The description is chosen in order: a
     * non-empty desc, else an empty span when appUrl is non-empty, else the URL itself.
     */
    private void setShareLinkData(ConversationMessage data, String searchKey, int spanColor) {
        com.welbefen.kit.api.bean.ShareLink shareLink = data.getShareLink();
        if (shareLink!=null){
            if (TextUtils.isEmpty(shareLink.getTitle())) {
                obsShareLinkTitle.set(StringUtils.matcherSearchTitle(spanColor,"来自外部链接".replace("&nbsp;"," "),searchKey));
            } else {
                obsShareLinkTitle.set(StringUtils.matcherSearchTitle(spanColor,shareLink.getTitle().replace("&nbsp;"," "),searchKey));
            }

            String shareLinkUrl = shareLink.getUrl();
            String shareLinkAppUrl = shareLink.getAppUrl();
            if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
                obsShareLinkDesc.set(StringUtils.matcherSearchTitle(spanColor,shareLink.getDesc().replace("&nbsp;"," "),searchKey));
            } else if(shareLinkAppUrl != null && !"".equals(  shareLinkAppUrl)){
                SpannableString sp = new SpannableString("");
                obsShareLinkDesc.set(sp);
            } else {
                SpannableString  sp = new SpannableString(StringUtils.matcherSearchTitle(spanColor,shareLinkUrl.replace("&nbsp;"," "),searchKey));
                obsShareLinkDesc.set(sp);
            }
        }

    }

    //名片消息
    private void setGTEmpData(ConversationMessage data,String key, int spanColor) {

        // A contact card: the title and description are trimmed before matching. Source name, icon
        // and publisher come from the URL's JSON as in setAppMessageStyle, and the publisher is
        // set only when non-empty.
        com.welbefen.kit.api.bean.ShareLink shareLink = data.getShareLink();
        if (shareLink!=null){
            SpannableString title = new SpannableString(StringUtils.matcherSearchTitle(spanColor,shareLink.getTitle().trim(),key));
            obsEmpTitle.set(title);
            String desc = shareLink.getDesc();
            SpannableString spanDesc = new SpannableString(StringUtils.matcherSearchTitle(spanColor, desc.trim(), key));
            obsEmpDesc.set(spanDesc);
            MessageForwardSource messageForwardSource = JSONObject.parseObject(shareLink.getUrl(),MessageForwardSource.class);
            if(!TextUtils.isEmpty(messageForwardSource.getSource()))
                obsTvSource.set(messageForwardSource.getSource());
            //来源头像
            if(!TextUtils.isEmpty(messageForwardSource.getSource_icon())){
                obsSourceShow.set(true);
                String source_icon = !messageForwardSource.getSource_icon().contains("http")
                        ?BuildConfigLocal.getInstance().getStrImageUrl()+ messageForwardSource.getSource_icon():messageForwardSource.getSource_icon();
                obsSourceUrl.set(source_icon);
            }else{
                obsSourceShow.set(false);
            }
            String publisher = messageForwardSource.getPublisher();
            if (!TextUtils.isEmpty(publisher)) {
                obsPublisher.set(publisher);
            }
        }
    }

    /**
     * Does nothing without a message. Otherwise it points the conversation at the message id and
     * marks it as a search result before handleUnreadMessage and putExtra, so the opened
     * ConversationActivity receives the changed conversation.
     */
    public BindingCommand onClickItem= new BindingCommand(() -> {
        if(obsConversationMessage.get()!=null) {
            Intent intent = new Intent(mActivity, ConversationActivity.class);
            if (obsConversationMessage.get() != null)
                obsConversation.get().setLast_msg_row_id(obsConversationMessage.get().getId());
            obsConversation.get().setSearchResult(true);
            WBSysUtils.handleUnreadMessage(mActivity, obsConversation.get(), intent);
            intent.putExtra("conversation_object", obsConversation.get());
            mActivity.startActivity(intent);
        }
    });
}
