/*
 * Holds the display state for one member row in the sort list: the member, its name as a Spanned,
 * and a role label with its own background and text color. The constructor loads the conversation
 * again from the database by id and current identity, then updateConversationPerson chooses the
 * label. That method ranks the group creator first, then listed admins, then everyone else.
 */
package com.gt.viewmodel.person;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.APP;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.Arrays;

public class ItemPersonSortConversationViewModel extends MultiItemViewModel<ConversationPersonSortViewModel> {
    private Activity mActivity;
    private int conversationId;//会话id
    private ContactPeople mContactPeople;

    /**
     * The parent's okPrompt reads the person id from this field to build the saved order.
     */
    public ObservableField<ContactPeople> contactPeopleObservableField = new ObservableField<>();

    public ObservableField<Spanned> obsContactPeople = new ObservableField<>();
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField<>();
    public ObservableField<String> obsLabel = new ObservableField<>();

    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField<>();
    public ObservableField<Drawable> obsLabelDrawable = new ObservableField<>();
    public ObservableField<Integer> obsLabelTextColor = new ObservableField<>();
    public ObservableField<Integer> obsSmoothClose = new ObservableField<>();


    private UserIdentity currentIdentity;
    private Conversation mConversation;

    public ItemPersonSortConversationViewModel(ConversationPersonSortViewModel viewModel, Activity activity, ContactPeople people,int id) {
        super(viewModel);
        this.mActivity = activity;
        this.conversationId = id;
        this.mContactPeople = people;


        contactPeopleObservableField.set(mContactPeople);

        // The name is wrapped as a SpannableString so the bound text accepts a Spanned.
        obsContactPeople.set(new SpannableString(mContactPeople.getPerson_name()));

        // Without a current user and identity, mConversation stays null and no label fields are
        // set.
        if (MXCacheManager.getInstance().getCurrentUser() != null && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null){
            mConversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(conversationId, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
            updateConversationPerson(mContactPeople);
        }

    }


    /**
     * 更新群界面群成员信息
     * @param person
     */
    public void updateConversationPerson(ContactPeople person) {

        // The creator is checked first, so a creator who is also in the admin list still gets the
        // group-leader label.
        if (person.getPerson_id() == mConversation.getCreator_id()){
            //显示群主
            obsLabel.set(mActivity.getString(R.string.chat_manager_group_leader));
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_leader_round_shape));
            obsLabelTextColor.set(ContextCompat.getColor(mActivity, R.color.chat_group_leader_text_color));

        }else if (!TextUtils.isEmpty(mConversation.getAdmin_users())
                && Arrays.asList(mConversation.getAdmin_users().split(",")).contains(String.valueOf(person.getPerson_id()))){
            //显示管理员
            obsLabel.set(mActivity.getString(R.string.chat_manager_group_admin));
            // Admin status comes from an exact string match inside the comma list, e.g. "3,9"
            // marks person 9 but not 39.
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_admin_round_shape));
            obsLabelTextColor.set(ContextCompat.getColor(mActivity, R.color.chat_group_admin_text_color));

        }else {
            // Other members get only the white background and white text; obsLabel is not set
            // here, so it keeps any earlier value.
            obsLabelDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_group_admin_white_shape));
            obsLabelTextColor.set(ContextCompat.getColor(mActivity, R.color.white));
        }

    }
}
