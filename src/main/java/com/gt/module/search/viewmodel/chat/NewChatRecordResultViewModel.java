/*
 * Searches the messages of one conversation for a keyword and turns each match into an item view
 * model for a multi-type list. conveyParam has to run first, because it stores the search key and
 * the conversation id that localDataQuest reads later. searchData reloads the conversation header
 * fields (avatar, name, member count) and rebuilds obsRecordResultListData. Each item's type
 * string comes from its message type or, for app messages, from the entity style, and
 * itemRecordViewModel uses that string to pick a layout. When nothing matches, a highlighted
 * no-results text is built for searchNoData, and onClickItem opens the conversation screen for the
 * loaded conversation.
 */
package com.gt.module.search.viewmodel.chat;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.R;
import com.gt.module.search.model.SearchChatRecordModel;
import com.gt.utils.chat.ConversationUtils;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 单个会话内的聊天记录搜索结果
 */

public class NewChatRecordResultViewModel extends BaseNetViewModel<SearchChatRecordModel> implements IConveyParam<JSONObject> {

    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    /**
     * localDataQuest sets this to true when at least one result was added and to false when the
     * list stays empty.
     */
    public ObservableField<Boolean> isNoDataShow = new ObservableField<>(false);

    //头像
    public ObservableField<String> obsAvatarUrl = new ObservableField<>();
    //对话标题
    public ObservableField<String> obsConversationName = new ObservableField<>();
    //会话人数
    public ObservableField<String> obsConversationPersonSize = new ObservableField<>();
    //会话内容
    public ObservableField<Conversation> obsConversation = new ObservableField<>();

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    //聊天记录结果集合
    public ObservableList<MultiItemViewModel> obsRecordResultListData = new ObservableArrayList<>();
    Conversation conversation;
    /**
     * Set from the params in conveyParam; it is the key for both the conversation lookup and the
     * message query in localDataQuest.
     */
    private int conversationId;


    public NewChatRecordResultViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> wordHint = new ObservableField<>("搜索");

    public ObservableField<String> keyWord = new ObservableField<>();
    //搜索无结果
    public ObservableField<Spanned> searchNoData = new ObservableField<>();

    /**
     * Raw key taken from the params; conveyParam also copies it into keyWord for the search box.
     */
    private String searchKey;
    @Override
    public SearchChatRecordModel initModel() {
        return new SearchChatRecordModel();
    }

    @Override
    public void conveyParam(JSONObject param) {
        // The params carry the keys "searchKey" and "conversationId".
        searchKey = param.getString("searchKey");
        // getInteger returns an Integer that is unboxed into the int field, so a missing
        // conversationId throws a NullPointerException here.
        conversationId = param.getInteger("conversationId");
        conversation = MXUIEngine.getInstance().getChatManager().getConversationById(activity, conversationId);
        keyWord.set(searchKey);
    }

    /**
     * Maps each item's type string to the BR variable and layout for its row; an empty type
     * returns without setting any binding.
     */
    public ItemBinding<MultiItemViewModel> itemRecordViewModel = ItemBinding.of((itemBinding, position, item) -> {
        String type = (String) item.getItemType();
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Types set by localDataQuest arrive here: either a raw message type such as "pdf" or one
        // of the "gt_app_message_*" names derived from the app message style.
        switch (type) {
            case "gt_emp":
                itemBinding.set(BR.recordEmpModel, R.layout.item_new_record_emp_result);
                break;
            // All the file-like types and "audio" share a single file result layout.
            case "doc":
            case "pdf":
            case "ppt":
            case "txt":
            case "xls":
            case "zip":
            case "unknown":
            case "audio":
                itemBinding.set(BR.recordFileModel, R.layout.item_new_record_file_result);
                break;
            case "share_link":
                itemBinding.set(BR.recordShareLinkModel, R.layout.item_new_record_sharelink_result);
                break;
            case "gt_app_message_meeting":
                itemBinding.set(BR.recordMeetingModel, R.layout.item_new_record_app_message_meeting_result);
                break;
            case "gt_app_message_big_pic_one":
                itemBinding.set(BR.recordBigOneModel, R.layout.item_new_record_app_message_big_one_result);
                break;
            case "gt_app_message_big_pic_two":
                itemBinding.set(BR.recordBigTwoModel, R.layout.item_new_record_app_message_big_two_result);
                break;
            case "gt_app_message_small_pic_one":
                itemBinding.set(BR.recordSmallOneModel, R.layout.item_new_record_app_message_small_one_result);
                break;
            case "gt_app_message_small_pic_two":
                itemBinding.set(BR.recordSmallTwoModel, R.layout.item_new_record_app_message_small_two_result);
                break;
            case "gt_app_message_normal":
                itemBinding.set(BR.recordNormalModel, R.layout.item_new_record_app_message_normal_result);
                break;
            case "gt_app_message_conversation_app_group_announcement":
                itemBinding.set(BR.recordGroupAnnouncementModel, R.layout.item_new_record_app_message_conversation_app_group_announcement_result);
                break;
            case "gt_app_message_conversation_app_multi_line_text_button":
                itemBinding.set(BR.recordMultipleLinesModel, R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result);
                break;
            case "gt_applets_style1":
                itemBinding.set(BR.recordStyleOneModel, R.layout.item_new_record_app_style_one_result);
                break;
            case "forward_message"://合并转发
                itemBinding.set(BR.recordCombineForwardModel, R.layout.item_new_record_combine_forward_result);
                break;
            // For forwarded messages the layout is chosen by the "show_type" field inside the JSON
            // body, so the item must be an ItemNewRecordResultViewModel to read it; a body without
            // show_type, or with an unlisted value, sets no binding.
            case "gt_forward_message":
                if (item instanceof ItemNewRecordResultViewModel) {
                    ItemNewRecordResultViewModel model = (ItemNewRecordResultViewModel) item;
                    String bodyText = model.obsConversationMessage.get().getBody_text();
                    if (!TextUtils.isEmpty(bodyText)) {
                        // Strips one pair of surrounding quotes and removes "<br/>" and "&nbsp;"
                        // so the text parses as JSON; for example, a body of
                        // "\"{\"show_type\":\"2\"}\"" becomes {"show_type":"2"} and selects the
                        // big picture layout.
                        bodyText = bodyText.startsWith("\"") && bodyText.endsWith("\"") ? bodyText.substring(1, bodyText.length() - 1) : bodyText;
                        bodyText = bodyText.replace("<br/>", "");
                        bodyText = bodyText.replace("&nbsp;", "");
                        JSONObject bodyJson = JSONObject.parseObject(bodyText);
                        if (bodyJson.containsKey("show_type")) {
                            String showType = bodyJson.getString("show_type");
                            // Named and numeric codes are aliases: "normal", "0", "5" and "text"
                            // all use the text layout, and "pic"/"1", "video"/"3", "bigPic"/"2"
                            // and "bigVideo"/"4" each pair with one layout.
                            switch (showType) {
                                case "normal":
                                case "0":
                                case "5":
                                case "text":
                                    itemBinding.set(BR.recordTextModel, R.layout.item_new_record_app_message_text_result);
                                    break;
                                case "bigPic":
                                case "2":
                                    itemBinding.set(BR.recordBigPicModel, R.layout.item_new_record_category_big_pic_type);
                                    break;
                                case "bigVideo":
                                case "4":
                                    itemBinding.set(BR.recordBigVideoModel, R.layout.item_new_record_category_big_video_type);
                                    break;
                                case "pic":
                                case "1":
                                    itemBinding.set(BR.recordPicModel, R.layout.item_new_record_category_pic_type);
                                    break;
                                case "video":
                                case "3":
                                    itemBinding.set(BR.recordVideoModel, R.layout.item_new_record_category_video_type);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }

                break;
            default:
                // Any type not listed above, text messages included, uses the generic record row.
                itemBinding.set(BR.recordResultModel, R.layout.item_new_record_result);
                break;
        }
    });
    /**
     * onSearchContent does nothing here; the search callback finishes the screen whenever it is
     * not triggered by the search button.
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchContent(TextView tv) {
        }

        @Override
        public void onSearchListener(boolean isSearchButton) {
            if (!isSearchButton)
                activity.finish();
        }
    });
    /**
     * obsConversation is only set once localDataQuest has found the conversation, so a click
     * before any search does nothing.
     */
    public BindingCommand onClickItem = new BindingCommand(() -> {
       if(obsConversation.get() != null){
           Intent intent = new Intent(activity, ConversationActivity.class);
           // handleUnreadMessage receives the intent before the extras are added; the conversation
           // is then passed as "conversation_object", with "conversation_bottom" set to true.
           WBSysUtils.handleUnreadMessage(activity, obsConversation.get(), intent);
           intent.putExtra("conversation_object",
                   obsConversation.get());
           intent.putExtra("conversation_bottom", true);
           activity.startActivity(intent);
       }

    });

    //搜索结果
    public void searchData(String text) {
        // Runs the local database search on the calling thread.
        localDataQuest(text);
    }

    /*
     *  本地数据查询
     * */
    private void localDataQuest(String text) {
        // Clearing first makes each search replace the previous results instead of adding to them.
        if (obsRecordResultListData != null) {
            obsRecordResultListData.clear();
        }
        // The conversation is looked up again on every search, so the header shows its current
        // avatar, name and members.
        Conversation searchConversation = MXUIEngine.getInstance().getChatManager().getConversationById(activity, conversationId);
        if (searchConversation != null) {
            obsConversation.set(searchConversation);
            obsAvatarUrl.set(searchConversation.getAvatar_url());
            // The member count is the number of comma-separated ids, for example "12,34,56" gives
            // "(3)"; Java's split on an empty string returns one element, so an empty id list
            // shows "(1)".
            String[] interId = searchConversation.getInterlocutor_user_ids().split(",");
            obsConversationPersonSize.set("(" + interId.length + ")");
            // Falls back to the interlocutor's user name when the conversation has no name of its
            // own.
            obsConversationName.set(TextUtils.isEmpty(searchConversation.getConversation_name()) ? searchConversation.getInterlocutor_user_name() : searchConversation.getConversation_name());
        }
        // The lowercased key goes to the database query, and each returned message is checked
        // again below with the same lowercased key.
        List<ConversationMessage> messageList = MXUIEngine.getInstance().getChatManager().getConversationMessageForSearch(this.activity, conversationId, text.toLowerCase());
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i) == null) {
                continue;
            }
            // Only messages that pass the shared conversation filter become list items.
            boolean isMatched = ConversationUtils.Companion.get().searchMessageForConversationByFilter(messageList.get(i), text.toLowerCase());
            if (!isMatched) {
                continue;
            }
            // The last argument is true only when the query returned exactly one message, counting
            // null and filtered-out entries too.
            ItemNewRecordResultViewModel itemNewRecordResultViewModel = new ItemNewRecordResultViewModel(activity, messageList.get(i), text.toLowerCase(),searchConversation, messageList.size() == 1);
            // App messages are typed by the style in their JSON body, and a null style is treated
            // as "0", the normal style; for example, style "100" becomes the meeting row. A null
            // entity or an unlisted style skips multiItemType.
            if (messageList.get(i).getMessage_type().equals("gt_app_message")) {
                GtAppMessageEntity entity = com.alibaba.fastjson.JSONObject.parseObject(messageList.get(i).getBody_text(), GtAppMessageEntity.class);
                if (null != entity) {
                    if (null == entity.getStyle()) {
                        entity.setStyle("0");
                    }
                    switch (entity.getStyle()) {
                        case "0"://普通
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_normal");
                            break;
                        case "1":// 大图1
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_big_pic_one");
                            break;
                        case "2": // 大图2
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_big_pic_two");
                            break;
                        case "3": // 小图1
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_small_pic_one");
                            break;
                        case "4": // 小图2
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_small_pic_two");
                            break;
                        case "100": // 会议
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_meeting");
                            break;
                        case "200": // 群公告
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_conversation_app_group_announcement");
                            break;
                        case "201": // 多行文本+按钮
                            itemNewRecordResultViewModel.multiItemType("gt_app_message_conversation_app_multi_line_text_button");
                            break;
                        default:
                            break;
                    }
                }

            } else {
                // Other messages use their message_type directly as the item type, so for example
                // "zip" picks the file layout in itemRecordViewModel.
                itemNewRecordResultViewModel.multiItemType(messageList.get(i).getMessage_type());
            }
            obsRecordResultListData.add(itemNewRecordResultViewModel);
        }
        if (obsRecordResultListData.size() == 0) {
            isNoDataShow.set(false);
            // The title shows the key as typed, while the lowercased key is passed to
            // matcherSearchTitle along with the main text color.
            SpannableStringBuilder builder = StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, com.gt.res.R.color.tv_color_main), "没有找到“" + text + "”相关结果", text.toLowerCase());
            // Emoji are converted to images sized 16dp, turned into pixels with the app's display
            // metrics.
            Spanned addedEmotion = EmojiHelper.toSpannable(APP.INSTANCE, builder, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, APP.INSTANCE.getResources().getDisplayMetrics()));
            searchNoData.set(addedEmotion);
        } else {
            isNoDataShow.set(true);
        }

    }


}
