/*
 * Builds one row of a conversation search result for data binding. The constructor stores the
 * result, and in "multiple" mode sets the initial tick by checking whether the CorporateChat
 * merged from its conversation is already in the shared ConversationSelectedFloatingWindow list.
 * It also renders the content with coloured URL spans and emoji. A click toggles that chat in the
 * shared selection and posts a change event; outside multiple mode it posts the conversation as
 * TRANSMIT_CHAT_MESSAGE. The stored result must be a ConversationSearchResult, because both the
 * constructor and the click cast it.
 */
package com.gt.viewmodel.search;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

public class ItemSecondConversationViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    public ObservableField<CommonSearchResult> searchResultObservableField = new ObservableField<>();

    public ItemConSearchConversationViewModel viewModel;
    public ObservableField<Spannable> obsSpannable = new ObservableField<>();
    public ObservableField<Boolean> obsIsCheck = new ObservableField<>(false);
    public ObservableField<Boolean> checkType = new ObservableField<>(false);
    //未选择
    public ObservableField<Integer> onCheckImage = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    private Activity activity;
    public BindingCommand itemDetailSendClick;

    public ItemSecondConversationViewModel(MultiItemViewModel viewModel, Activity activity, CommonSearchResult o, String type) {
        super(viewModel);
        itemDetailSendClick = new BindingCommand<>(() -> {
            if (obsIsCheck.get()) {
                // The cast throws ClassCastException if the row was built with any other
                // CommonSearchResult subtype.
                ConversationSearchResult conversationSearchResult = (ConversationSearchResult) searchResultObservableField.get();
                Conversation conversation = conversationSearchResult.getConversation();
                if (conversation != null) {
                    // A null conversation, or a null merge result, ends the click silently with no
                    // state change and no event.
                    CorporateChat corporateChat = CorporateChat.mergeConversation(this.activity, conversation);
                    if (corporateChat != null) {
                        if (checkType.get()) {
                            checkType.set(false);
                            ConversationSelectedFloatingWindow.removeSelectedDate(corporateChat);
                            onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                        } else {
                            //选中
                            if (ConversationSelectedFloatingWindow.getItemList().size() >= ConversationSelectedFloatingWindow.limitSize) {
                                ConversationSelectedFloatingWindow.showDialog(false, false, "最多选择30个", "确定");
                                return;
                            }
                            checkType.set(true);
                            onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                            ConversationSelectedFloatingWindow.addSelectedDate(corporateChat);
                        }
                        //通知选择状态变化
                        GTEventBus.post("cloud_video_select_notice", "ConversationNotice");
                    }
                }
            } else {
                GTEventBus.post("TRANSMIT_CHAT_MESSAGE", ((ConversationSearchResult) searchResultObservableField.get()).getConversation());
            }
        });
        this.activity = activity;
        searchResultObservableField.set(o);
        if (TextUtils.equals(type, "multiple")) {
            obsIsCheck.set(true);

            ConversationSearchResult conversationSearchResult2 = (ConversationSearchResult) searchResultObservableField.get();
            Conversation conversation = conversationSearchResult2.getConversation();
            if (conversation != null) {
                CorporateChat corporateChat = CorporateChat.mergeConversation(activity, conversation);
                if (corporateChat != null) {
                    // List.contains matches by CorporateChat equality, so a freshly merged object
                    // counts as selected when it equals a stored one.
                    if (ConversationSelectedFloatingWindow.getItemList().contains(corporateChat)) {
                        checkType.set(true);
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                    } else {
                        checkType.set(false);
                        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                    }
                }
            }
        } else {
            obsIsCheck.set(false);
        }
        SpannableStringBuilder spannableStringBuilder = StringUtils.handleUrlSpanColor(activity, o.getContent(), R.color.mx_dark_gray);
        // The emoji size is 16dp converted to pixels and truncated to int, e.g. a density of 2.0
        // gives 32 px.
        obsSpannable.set(EmojiHelper.toSpannable(activity, spannableStringBuilder, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics())));
    }
}
