/*
 * Searches the messages of one conversation and shows the matches as a list with several row
 * types. conveyParam receives the conversation id and must run first, because it caches the
 * current identity id and the conversation that searchData and the click commands later read.
 * searchData queries the local database, filters each row and gives each match an item type
 * string. The ItemBinding built in the constructor then turns that string into a layout and a
 * binding variable. When nothing matches, setNoData replaces the list with a no-result sentence
 * that marks the keyword.
 */
package com.gt.viewmodel.chat;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.library.widget.search.SearchLayout;
import com.gt.model.chat.ChatSearchRecordModel;
import com.gt.utils.chat.ConversationUtils;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.im.ConversationSearchByDate;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChatSearchRecordViewModel extends BaseNetViewModel<ChatSearchRecordModel> implements IConveyParam<Integer> {

    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);

    public ObservableField<String> wordHint = new ObservableField<>("");//输入框提示User

    public ObservableField<String> keyWord = new ObservableField<>("");//输入框User输入
    /**
     * Set by reduction, and observed by the view to hide or restore its layout.
     */
    public SingleLiveEvent<Boolean> singleLiveLayoutHide = new SingleLiveEvent<>();

    /**
     * Extra key for the search state sent with the per-person search route, where itemPersonClick
     * passes 1.
     */
    public static final String CONVERSATTON_KEY_STATE = "conversation_key_state";

    /**
     * Extra key under which itemPersonClick passes the Conversation to the per-person search
     * route.
     */
    public static final String CONVERSATION_KEY = "conversation_key";
    /**
     * recycleViewShow and nodata are kept opposite: searchData shows the list when the query
     * returns rows, and setNoData switches to the empty state.
     */
    public ObservableField<Boolean> recycleViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> nodata = new ObservableField<>(false);
    public ObservableList<MultiItemViewModel> observableListRecord = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterRecord = new CommonReclerviewAdapter();

    /***
     *在没有找到相关的内容 的时候显示
     */
    public ObservableField<Spanned> searchNoData = new ObservableField<>();

    /**
     * Cleared by setNoData whenever the empty state is shown.
     */
    public ObservableField<Boolean> viewFunctionSearch = new ObservableField<>(false);
    /**
     * These three are filled by conveyParam, so they stay unset until it runs.
     */
    private Conversation conversation;
    private int currentUserID;
    private int conversationID;

    public ChatSearchRecordViewModel(@NonNull Application application) {
        super(application);

        // Chooses the layout for each row from the type string set through multiItemType, and an
        // empty or null type returns without setting any layout.
        itemRecordViewModel = ItemBinding.of((itemBinding, position, multiItemViewModel) -> {
            String type = (String) multiItemViewModel.getItemType();
            if(TextUtils.isEmpty(type)){
                return;
            }
            // All listed file extensions share one file layout. The gt_app_message keys come from
            // the style mapping in searchData, and any other type uses the default result layout.
            switch (type) {
                case "txt":
                case "xls":
                case "ppt":
                case "zip":
                case "audio":
                case "doc":
                case "unknown":
                case "pdf":

                    itemBinding.set(BR.recordFileModel, R.layout.item_new_record_file_result);
                    break;
                case "gt_app_message_normal":

                    itemBinding.set(BR.recordNormalModel, R.layout.item_new_record_app_message_normal_result);
                    break;
                case "gt_app_message_small_pic_one":

                    itemBinding.set(BR.recordSmallOneModel, R.layout.item_new_record_app_message_small_one_result);
                    break;
                case "gt_app_message_small_pic_two":

                    itemBinding.set(BR.recordSmallTwoModel, R.layout.item_new_record_app_message_small_two_result);
                    break;
                case "gt_app_message_big_pic_one":

                    itemBinding.set(BR.recordBigOneModel, R.layout.item_new_record_app_message_big_one_result);
                    break;
                case "gt_app_message_big_pic_two":

                    itemBinding.set(BR.recordBigTwoModel, R.layout.item_new_record_app_message_big_two_result);
                    break;
                case "gt_app_message_conversation_app_group_announcement":

                    itemBinding.set(BR.recordGroupAnnouncementModel,R.layout.item_new_record_app_message_conversation_app_group_announcement_result);
                    break;
                case "gt_app_message_meeting":

                    itemBinding.set(BR.recordMeetingModel, R.layout.item_new_record_app_message_meeting_result);
                    break;
                case "gt_app_message_conversation_app_multi_line_text_button":

                    itemBinding.set(BR.recordMultipleLinesModel, R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result);
                    break;
                case "gt_forward_message":

                    itemBinding.set(BR.recordTextModel, R.layout.item_new_record_app_message_text_result);
                    break;
                case "forward_message":

                    itemBinding.set(BR.recordCombineForwardModel, R.layout.item_new_record_combine_forward_result);
                    break;
                case "gt_applets_style1":

                    itemBinding.set(BR.recordStyleOneModel, R.layout.item_new_record_app_style_one_result);
                    break;
                case "gt_emp":

                    itemBinding.set(BR.recordEmpModel, R.layout.item_new_record_emp_result);
                    break;
                case "share_link":

                    itemBinding.set(BR.recordShareLinkModel, R.layout.item_new_record_sharelink_result);
                    break;
                default:
                    itemBinding.set(BR.recordResultModel, R.layout.item_new_record_result);
                    break;
            }
        });
    }

    @Override
    public ChatSearchRecordModel initModel() {
        return new ChatSearchRecordModel();
    }

    @Override
    public void conveyParam(Integer integer) {
        // The current identity id comes from the user cache, and together with the conversation id
        // it is used for the conversation lookup here and for every later database query.
        this.conversationID = integer;
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(activity, conversationID, currentUserID);
        wordHint.set(activity.getString(R.string.chat_search_record_hint));
    }

    /***
     * 用户搜索输入框
     * 是记录聊天记录的
     *
     * @param word 可以搜索关键字
     */
    public void searchData(@NonNull String word) {
        // Clearing first makes each search replace the earlier results instead of adding to them.
        if (observableListRecord != null) {
            observableListRecord.clear();
        }
        // The query is narrowed by the lowercased keyword, the user id and the conversation id,
        // and the filter below uses the same lowercased word.
        List<ConversationMessage> listData = DBStoreHelper.getInstance(activity).queryConversationMsgByConditionAndTextType(word.toLowerCase(), currentUserID, conversationID);
        // If the query returns no rows, the empty state is shown and the list stays cleared.
        if (!(listData.size() > 0)) {
            setNoData(word);
            return;
        }
        // size counts the query rows before filtering, so the single-result flag given to each
        // item is true only when the query returned exactly one row, even if the filter then drops
        // that row.
        int size = listData.size();
        // The list is shown before filtering, and if the filter rejects every row, the check at
        // the end calls setNoData, which hides it again.
        recycleViewShow.set(true);
        nodata.set(false);
        for (ConversationMessage cMessage : listData) {
            // Each row is checked again by the shared conversation utility, and only the rows it
            // accepts become list items.
            boolean resultData = ConversationUtils.Companion.get().searchMessageForConversationByFilter(cMessage, word.toLowerCase());
            if (resultData) {
                ItemNewRecordResultViewModel itemNewRecordResultViewModel = new ItemNewRecordResultViewModel(activity, cMessage, word.toLowerCase(), conversation, size == 1);
                // App messages keep their display style in the JSON body, so the body is parsed
                // into GtAppMessageEntity to choose the item type.
                if (cMessage.getMessage_type().equals("gt_app_message")) {
                    GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(cMessage.getBody_text(), GtAppMessageEntity.class);
                    if (gtAppMessageEntity != null) {
                        String keyStyle;
                        // A missing style is treated as style 0, which selects the normal layout.
                        if (gtAppMessageEntity.getStyle() == null) {
                            keyStyle = "0";
                        } else {
                            keyStyle = gtAppMessageEntity.getStyle();
                        }
                        // For example, a body with style 3 gives gt_app_message_small_pic_one,
                        // which the ItemBinding maps to the small one-picture layout. An unlisted
                        // style, or a body that parses to null, sets no item type here.
                        switch (keyStyle) {
                            case "0":
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_normal");
                                break;
                            case "3":
                                //小图样式一
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_small_pic_one");
                                break;
                            case "4":
                                //小图样式二
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_small_pic_two");
                                break;
                            case "1":
                                //大图样式一
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_big_pic_one");
                                break;
                            case "2":
                                //大图样式二
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_big_pic_two");
                                break;
                            case "201":
                                //多行文本 + 按钮
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_conversation_app_multi_line_text_button");
                                break;
                            case "200":
                                //小程序群公告
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_conversation_app_group_announcement");
                                break;
                            case "100":
                                //会议
                                itemNewRecordResultViewModel.multiItemType("gt_app_message_meeting");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Other messages use their message type directly as the item type, so pdf
                    // selects the file layout and an unlisted type selects the default result
                    // layout.
                    itemNewRecordResultViewModel.multiItemType(cMessage.getMessage_type());
                }
                observableListRecord.add(itemNewRecordResultViewModel);
            }
        }
        // The filter rejected every row, so the empty state is shown.
        if (observableListRecord.size() == 0) {
            setNoData(word);
        }
    }

    /***
     * 未找到内容
     *
     * @param word 设置颜色的 word
     */
    private void setNoData(@NonNull String word) {
        // Builds the no-result sentence around the keyword, and passes the main text colour and
        // the word to matcherSearchTitle so the keyword can be marked.
        SpannableStringBuilder ss = StringUtils.matcherSearchTitle(ContextCompat.getColor(APP.INSTANCE, com.gt.res.R.color.tv_color_main), "没有找到“" + word + "”相关结果", word);
        // 16dp is converted to pixels for the current display before EmojiHelper converts the text
        // at that size.
        searchNoData.set(EmojiHelper.toSpannable(APP.INSTANCE, ss, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, APP.INSTANCE.getResources().getDisplayMetrics())));
        recycleViewShow.set(false);
        viewFunctionSearch.set(false);
        nodata.set(true);
    }

    /**
     * Posts the flag to singleLiveLayoutHide for the view to act on.
     */
    public void reduction(boolean isReduction) {
        singleLiveLayoutHide.setValue(isReduction);
    }

    public ItemBinding<MultiItemViewModel> itemRecordViewModel;

    /**
     * Opens the date-based search screen for this conversation and passes its id as
     * conversation_id.
     */
    public BindingCommand itemDataClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, ConversationSearchByDate.class);
            intent.putExtra("conversation_id", conversationID);
            activity.startActivity(intent);
        }
    });
    public BindingCommand itemPersonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the conversation again from the database using the stored ids instead of the
            // one cached by conveyParam, and this local variable shadows that field.
            Conversation conversation=DBStoreHelper.getInstance(context).queryConversationByID(conversationID, currentUserID);

            // Routes to the per-person search with the conversation, a state of 1 and the
            // personSearch flag set to true.
            ARouter.getInstance()
                    .build("/searchPerson/conversation")
                    .withSerializable(CONVERSATION_KEY, conversation)
                    .withInt(CONVERSATTON_KEY_STATE, 1)
                    .withBoolean("personSearch",true).navigation();
        }
    });
    /**
     * onSearchContent does nothing, and the select callback closes the screen when it is called
     * with false.
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchContent(TextView v) {
        }

        @Override
        public void onSearchListener(boolean isSelect) {
            if (!isSelect) {
                activity.finish();
            }
        }
    });


}
