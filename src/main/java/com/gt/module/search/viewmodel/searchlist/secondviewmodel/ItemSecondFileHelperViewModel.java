/*
 * Backs a cached-person row in the search results. The constructor stores the person, its avatar
 * URL and a name highlighted against the search keyword in the main text color. Clicking looks up
 * an existing conversation with that person for the current identity and opens it. If none exists,
 * it asks the conversation service to create one, stores it locally and enters the chat.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.res.R;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;

public class ItemSecondFileHelperViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    public ObservableField<String> cachePersonAvatarUrl = new ObservableField<>();
    public ObservableField<Spanned> cachePersonName = new ObservableField<>();
    public ObservableField<CachePerson> cachePersonObservableField = new ObservableField<>();

    private Activity mActivity ;

    public ItemSecondFileHelperViewModel(MultiItemViewModel viewModel, Activity activity, CachePerson dataEntity,String keyword) {
        super(viewModel);
        // A null entity leaves every field unset, including mActivity; the click command then
        // returns early because the cached person is null.
        if (dataEntity == null){
            return ;
        }
        cachePersonObservableField.set(dataEntity);
        mActivity = activity;
        cachePersonAvatarUrl.set(dataEntity.getAvatar_url());
        int mainColor = ContextCompat.getColor(APP.INSTANCE, R.color.tv_color_main);
        cachePersonName.set(StringUtils.matcherSearchTitle(mainColor,dataEntity.getName(),keyword));
    }
    public BindingCommand onClickItem = new BindingCommand(() -> {
        // Nothing happens without a current user and a current identity, since the conversation
        // lookup is keyed on the identity id.
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null){
            return ;
        }
        if (userAccount.getCurrentIdentity() == null){
            return ;
        }
        CachePerson cachePerson = cachePersonObservableField.get();
        if (cachePerson == null){
            return ;
        }
        int personId = cachePerson.getPersonID();
        // Looks up a local conversation whose interlocutor is this person under the current
        // identity.
        Conversation conversation = DBStoreHelper.getInstance(mActivity).queryConversationByInterlocutor(personId, userAccount.getCurrentIdentity().getId(), null, false);
        Intent intent = new Intent(mActivity, ConversationActivity.class);
        if (conversation != null) {
            intent.putExtra("conversation_object", conversation);
            WBSysUtils.handleUnreadMessage(mActivity, conversation, intent);
            mActivity.startActivity(intent);
        } else {
            // With no local conversation, one is created remotely; the callback ignores null or
            // error results, stores the new conversation locally and takes the local row id as its
            // id before entering the chat.
            ConversationService service = new ConversationService();
            service.createNewConversation(String.valueOf(personId), new WBViewCallBack(APP.INSTANCE) {
                @Override
                public void success(Object object) {
                    if (object == null) return;
                    if (object instanceof MXError) return;
                    Conversation conversation = (Conversation) object;
                    conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                    MXContext.getInstance().saveConversationRefreshMark();
                    // Entering the chat uses the application context and the conversation id from
                    // the created conversation, not mActivity.
                    MXUIEngine.getInstance().getChatManager().autoEnterChat(APP.INSTANCE, conversation.getConversation_id());
                }
                @Override
                public void failure(MXError mxError) {
                    // Failures show an error toast with the error message; a null error is
                    // ignored.
                    if (mxError !=  null){
                        ToastUtils.toast(mxError.getMessage(), ToastUtils.ToastType.ERROR);
                    }
                }
            });
        }



    });

}
