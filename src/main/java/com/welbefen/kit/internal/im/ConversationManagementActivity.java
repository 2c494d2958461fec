/*
 * Shows and edits a group conversation's management settings: its administrators, two permission
 * switches, a transfer of the admin role, and dissolving the group. onCreate reads the current
 * user, then loads the conversation from the local database using the id passed in the intent, and
 * only then builds the views, since every later step reads mConversation. The administrator
 * section is rebuilt from the conversation's comma-separated admin id string, both on start and
 * whenever a true value arrives on the "manager_refresh" event. Switch changes are written to the
 * local row before being sent to the server. The title-bar back button, the hardware back key and
 * each successful server action return the conversation id to the caller with RESULT_OK.
 */
package com.welbefen.kit.internal.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.databinding.MxConversationManagementBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSettingPeopleGridAdapter;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConversationManagementActivity extends BaseActivity {

    /**
     * Request code for the role-transfer picker; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CODE_SET_NEW_ADMIN = 1001;
    private MxConversationManagementBinding managementBinding;
    /**
     * Loaded from the local database in handleIntentData and replaced again on each refresh event;
     * shared by every listener, which reads the current reference when it runs.
     */
    private Conversation mConversation;
    private UserAccount currentUser;
    /**
     * Administrators found in the person cache, excluding the conversation creator; its size
     * drives the "n/10" counter and the choice between the admin grid and the add-admin row.
     */
    List<ContactPeople> orgPeopleData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = MXCacheManager.getInstance().getCurrentUser();
        managementBinding = DataBindingUtil.setContentView(this, R.layout.mx_conversation_management);
        // Must run before initLayout and administratorsLayout, because both dereference
        // mConversation without a null check.
        handleIntentData();
        initLayout();
        administratorsLayout();
        initLiveEvent();
    }

    /**
     * Subscribes with this activity as the lifecycle owner, so the observer is tied to the
     * screen's lifecycle rather than removed by hand.
     */
    private void initLiveEvent() {
        // reload the conversation when a refresh event arrives
        GTEventBus.observeBase(this, Boolean.class, "manager_refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean key) {
                if(key) {
                    // Falls back to identity id 0 when there is no current user or no current
                    // identity, matching the lookup in handleIntentData.
                    int currentIdentityId = MXCacheManager.getInstance().getCurrentUser() == null ? 0 : MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null ? 0 :
                            MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                    mConversation = DBStoreHelper.getInstance(ConversationManagementActivity.this).queryConversationByID(mConversation.getConversation_id(), currentIdentityId);
                    // Only the admin section is rebuilt here; the two switches set in initLayout
                    // keep the values they had.
                    administratorsLayout();
                }
            }
        });
    }

    /**
     * Chooses between two layouts: with at least one non-creator admin it shows the admin grid and
     * counter, otherwise it shows the add-admin row. Listeners are set again on each call,
     * replacing any set by an earlier call.
     */
    private void administratorsLayout() {
        if (!TextUtils.isEmpty(mConversation.getAdmin_users())) {

            managementBinding.adminsNumber.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    ARouter.getInstance().build("/conversationSetting/groupManager")
                            .withSerializable("conversation_key", mConversation)
                            .navigation();

                }
            });

            String admins = mConversation.getAdmin_users();

            if (admins != null && !"".equals(admins)) {
                // Ids are split on commas with no trimming, so each piece is passed to the person
                // cache exactly as stored.
                String[] adminIds = admins.split(",");
                orgPeopleData = new ArrayList<ContactPeople>();

                for (int i = 0; i < adminIds.length; i++) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(this, adminIds[i]);
                    // Ids that the person cache cannot resolve are skipped silently, so the
                    // counter can be lower than the number of ids in the string.
                    if (cachePerson != null) {
                        ContactPeople adminsPeople = new ContactPeople(IContact.ContactType.PEOPLE);
                        int id = cachePerson.getPersonID();
                        adminsPeople.setPerson_id(id);
                        adminsPeople.setPerson_name(cachePerson.getName());
                        adminsPeople.setLogin_name(cachePerson.getLogin_name());
                        adminsPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        adminsPeople.setAvatar_url(cachePerson.getAvatarUrlForDB());
                        adminsPeople.setPinyin(cachePerson.getPinyin());
                        adminsPeople.setShort_pinyin(cachePerson.getShort_pinyin());
                        // The creator is left out even when listed as an admin. For example, with
                        // creator 7 and admins "7,12,15", the list holds 12 and 15 and the counter
                        // reads "2/10".
                        if (mConversation.getCreator_id() != id) {
                            orgPeopleData.add(adminsPeople);
                        }
                    }
                }

                // The grid list is capped so that it holds at most eight people followed by the
                // two extra entries.
                List<ContactPeople> peoples = new LinkedList<>();
                // Worked sizes: with 12 admins, 10 are copied, index 9 is dropped (9), the -10001
                // entry is added (10), index 8 is dropped (9), and the -10002 entry is added (10),
                // leaving 8 people. With 9 admins: 9, add (10), drop index 8 (9), add (10), again
                // 8 people. With 3 admins the list ends as 3 people plus the two entries.
                if (orgPeopleData.size() >= 10) {
                    peoples.addAll(orgPeopleData.subList(0, 10));
                } else {
                    peoples.addAll(orgPeopleData);
                }
                ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                people.setPerson_id(-10001);
                if (peoples.size() == 10) {
                    peoples.remove(9);
                }
                // The -10001 entry always follows the kept people, and the -10002 entry is always
                // last.
                peoples.add(people);
                if (peoples.size() == 10) {
                    peoples.remove(8);
                }
                ContactPeople removePeople = new ContactPeople(IContact.ContactType.PEOPLE);
                removePeople.setPerson_id(-10002);
                peoples.add(removePeople);

                ConversationSettingPeopleGridAdapter gridAdapter = new ConversationSettingPeopleGridAdapter(this, peoples);
                // Grid taps come back to this activity as Messages handled by
                // managerPeopleGridHandler.
                gridAdapter.setHandler(new managerPeopleGridHandler());
                managementBinding.mxGridview.setAdapter(gridAdapter);
            }
            // orgPeopleData is read here outside the block that fills it, so this relies on the
            // earlier non-empty check having already passed.
            if (orgPeopleData.size() > 0) {
                managementBinding.conversationShow.setVisibility(View.VISIBLE);
                managementBinding.conversationAddAdmin.setVisibility(View.GONE);
                managementBinding.adminsNumber.setText(orgPeopleData.size() + "/10");
            } else {
                managementBinding.conversationAddAdmin.setVisibility(View.VISIBLE);
                managementBinding.addAdmins.setText("\u6dfb\u52a0\u7ba1\u7406\u5458");
                managementBinding.conversationShow.setVisibility(View.GONE);

                // This branch covers admin strings whose every id is either the creator or missing
                // from the cache; it opens the same add screen as the empty-string branch.
                managementBinding.conversationAddAdmin.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        ARouter.getInstance().build("/conversationSetting/addOrDeleteAdministrators")
                                .withInt("adminStatus", 0)
                                .withSerializable("conversation_key", mConversation)
                                .navigation();
                    }
                });
            }
        } else {
            managementBinding.conversationAddAdmin.setVisibility(View.VISIBLE);
            managementBinding.addAdmins.setText("\u6dfb\u52a0\u7ba1\u7406\u5458");
            managementBinding.conversationShow.setVisibility(View.GONE);

            managementBinding.conversationAddAdmin.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    ARouter.getInstance().build("/conversationSetting/addOrDeleteAdministrators")
                            .withInt("adminStatus", 0)
                            .withSerializable("conversation_key", mConversation)
                            .navigation();
                }
            });
        }
    }

    private void handleIntentData() {
        // Identity id defaults to 0 when no user or identity is cached, so the query then runs
        // with 0.
        int currentIdentityId = MXCacheManager.getInstance().getCurrentUser() == null ? 0 : MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() == null ? 0 :
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // The serialized conversation from the intent is used only for its id; the fields shown
        // come from the database row fetched on the next line.
        mConversation = (Conversation) getIntent().getSerializableExtra("conversation");
        mConversation = DBStoreHelper.getInstance(this).queryConversationByID(mConversation.getConversation_id(), currentIdentityId);
    }

    private void initLayout() {
        managementBinding.appTitlebar.setTitleText(R.string.mx_label_group_management);
        managementBinding.appTitlebar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        managementBinding.appTitlebar.setRightVisible(false);
        managementBinding.appTitlebar.setRightImageVisible(false);

        // The switches are set before their listeners are attached, so these initial values do not
        // trigger a server sync.
        managementBinding.conversatinInviteCheck.setChecked(mConversation.isInvite());

        managementBinding.conversatinNameModify.setChecked(mConversation.isOnlyAdminChangeName());

        // For a fixed multi-user conversation the invite switch, its tip, the name-change option
        // and the dissolve button are hidden; the admin-transfer row stays visible either way.
        if (isConversationFixed()) {
            managementBinding.conversationInviteDone.setVisibility(View.GONE);
            managementBinding.mxLabelGroupInviteTip.setVisibility(View.GONE);
            managementBinding.mxLabelManagementChangeName.setVisibility(View.GONE);
            managementBinding.conversationAdminDissolveGroup.setVisibility(View.GONE);
        } else {
            managementBinding.conversationInviteDone.setVisibility(View.VISIBLE);
            managementBinding.mxLabelGroupInviteTip.setVisibility(View.VISIBLE);
            managementBinding.mxLabelManagementChangeName.setVisibility(View.VISIBLE);
            managementBinding.conversationAdminDissolveGroup.setVisibility(View.VISIBLE);
        }

        // back button in the title bar
        managementBinding.appTitlebar.setLeftImageOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent();
                // Same result as the hardware back key in onKeyDown: RESULT_OK with the
                // conversation id.
                intent.putExtra("conversation_id", mConversation.getConversation_id());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        managementBinding.conversatinInviteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // When offline, the handler returns without touching the local DB or the server,
                // and the switch is put back to its previous position.
                if (!WBSysUtils.isNetworkConnected(ConversationManagementActivity.this)) {
                    ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
                    // The listener is detached while the switch is flipped back, so the
                    // programmatic change does not run this handler again, and then reattached.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(this);
                    return;
                }
                // Stored as the string "true" or "false", read from the switch itself, which at
                // this point equals isChecked.
                String selectedValue = String.valueOf(managementBinding.conversatinInviteCheck.isChecked());
                mConversation.setInvite_confirm(selectedValue);
                // The local row is updated and the refresh mark saved before the server request is
                // sent; the callback passed is the plain WBViewCallBack, with nothing overridden.
                DBStoreHelper.getInstance(ConversationManagementActivity.this).updateConversationInvite(mConversation);
                MXContext.getInstance().saveConversationRefreshMark();

                ConversationService service = new ConversationService();
                service.syncConversationInviteToServer(selectedValue, mConversation.getConversation_id(), new WBViewCallBack(ConversationManagementActivity.this));
            }
        });
        managementBinding.conversatinNameModify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Same offline handling as the invite switch: toast, then restore the previous
                // position without re-entering this handler.
                if (!WBSysUtils.isNetworkConnected(ConversationManagementActivity.this)) {
                    ToastUtils.toast(R.string.mx_error_no_network, ToastUtils.ToastType.NO_NET);
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(this);
                    return;
                }
                // Kept as the string "true" or "false", saved locally and marked for refresh
                // before the server sync, in the same order as the invite switch.
                String selectedValue = String.valueOf(managementBinding.conversatinNameModify.isChecked());
                mConversation.setOnly_admin_change_name(selectedValue);
                DBStoreHelper.getInstance(ConversationManagementActivity.this).updateConversationNameModify(mConversation);
                MXContext.getInstance().saveConversationRefreshMark();

                ConversationService service = new ConversationService();
                service.syncConversationNameModifyToServer(selectedValue, mConversation.getConversation_id(), new WBViewCallBack(ConversationManagementActivity.this));
            }
        });

        managementBinding.conversationAdminRightTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the person picker in new-admin mode; its result comes back through
                // onActivityResult under REQUEST_CODE_SET_NEW_ADMIN.
                Intent intent = new Intent(ConversationManagementActivity.this, ConversationAtPersonActivity.class);
                intent.putExtra("conversation_id", mConversation.getConversation_id());
                intent.putExtra("new_admin", true);
                intent.putExtra("conversation_at_conversation", mConversation);
                intent.putExtra("contact_peoples_title", getString(R.string.mx_label_group_admin_right_transfer));
                startActivityForResult(intent, REQUEST_CODE_SET_NEW_ADMIN);
            }
        });
        managementBinding.conversationAdminDissolveGroup.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                MXDialog.Builder builder = new MXDialog.Builder(
                        ConversationManagementActivity.this);
                builder.setTitle(getResources().getString(
                        R.string.mx_label_group_management_dialog_title));
                builder.setMessage(getResources().getString(
                        R.string.mx_label_group_management_dialog_message));
                // The server is called only after the user confirms in the dialog; cancel just
                // dismisses it.
                builder.setPositiveButton(
                        getResources().getString(R.string.mx_dialog_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                ConversationService service = new ConversationService();
                                service.disssoveConversation(mConversation.getConversation_id(), new WBViewCallBack(ConversationManagementActivity.this) {

                                    @Override
                                    public void success(Object object) {
                                        super.success(object);
                                        // Local cleanup runs only after the server reports
                                        // success: the conversation is removed from the chat
                                        // database and the chat list refreshed.
                                        DBStoreHelper.getInstance(ConversationManagementActivity.this).deleteConversationInChat(mConversation);
                                        ChatController.getInstance().refreshChatList(context);
                                        ToastUtils.toast(getResources().getString(R.string.mx_delete_converastion_dailog_success), ToastUtils.ToastType.SUCCESS);
                                        Intent intent = new Intent();
                                        // The caller receives the dissolved id under "dissove_id"
                                        // instead of "conversation_id", which lets it tell a
                                        // dissolve apart from a plain back.
                                        intent.putExtra("dissove_id", mConversation.getConversation_id());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }

                                    // On failure only the base callback runs; the screen stays
                                    // open and no local data changes.
                                    @Override
                                    public void failure(MXError error) {
                                        super.failure(error);
                                    }
                                });
                            }
                        });
                builder.setNegativeButton(
                        getResources().getString(R.string.mx_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without data is ignored. resultCode is not consulted, so any non-null data
        // triggers the server call.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_SET_NEW_ADMIN:
                // Both values come from the same "contact_user_id" extra, with 0 as the default
                // when it is absent; the id is sent to the server as a decimal string.
                int oldAdminUserID = data.getIntExtra("contact_user_id", 0);
                final int newAdminUserId = data.getIntExtra("contact_user_id", 0);
                ConversationService service = new ConversationService();
                service.setConversationNewAdmin(mConversation.getConversation_id(), Integer.toString(oldAdminUserID), new WBViewCallBack(this) {
                    @Override
                    public void success(Object response) {
                        super.success(response);
                        try {
                            // Waits 200 ms on the callback's thread before returning the result
                            // and closing the screen.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            MXLog.e("mx_app_warning", e);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("conversation_id", mConversation.getConversation_id());
                        // Passes the chosen user back along with the conversation id so the caller
                        // can show the new admin.
                        intent.putExtra("contact_user_id", newAdminUserId);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        // Closes without setting a result, so the caller gets whatever result was
                        // last set.
                        finish();
                    }
                });
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Handles the back key like the title-bar back button, returning the conversation id
            // before finishing; every key, back included, returns false.
            case KeyEvent.KEYCODE_BACK:
                // go one layer back
                Intent intent = new Intent();
                intent.putExtra("conversation_id", mConversation.getConversation_id());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
        return false;
    }


    /**
     * Routes grid messages by msg.what: 0 and 5 open the add/delete admin screen with adminStatus
     * 0 and 1 respectively, and 1 opens person details. Other codes are ignored.
     */
    private class managerPeopleGridHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ARouter.getInstance().build("/conversationSetting/addOrDeleteAdministrators")
                            .withInt("adminStatus", 0)
                            .withSerializable("conversation_key", mConversation)
                            .navigation();
                    break;
                case 1:
                    // msg.obj must be a String here, or the cast throws; it is passed on as the
                    // person-name extra with the show-all flag set to false.
                    String peopleID = (String) msg.obj;
                    ARouter.getInstance().build("/person/person_details")
                            .withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, peopleID)
                            .withBoolean(AddressBookConfig.ADDRESS_BOOK_IS_SHOW_ALL, false)
                            .navigation();
                    break;
                case 5:
                    ARouter.getInstance().build("/conversationSetting/addOrDeleteAdministrators")
                            .withInt("adminStatus", 1)
                            .withSerializable("conversation_key", mConversation)
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns true if the conversation is a fixed multi-user conversation.
     */
    private boolean isConversationFixed() {
        // A missing conversation or a single-user one counts as not fixed, so the full set of
        // options is shown.
        if (mConversation == null) return false;

        if (!mConversation.isMultiUser()) {
            return false;
        }

        return mConversation.isFixed();
    }
}
