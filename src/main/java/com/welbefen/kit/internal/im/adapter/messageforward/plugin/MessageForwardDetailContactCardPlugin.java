/*
 * Renders a contact-card plugin row in the forwarded-message detail view, filling a shared title,
 * subtitle and thumbnail layout from the item's plugin body JSON. A card without businessCardType
 * is a phone card: tapping it offers to add the number to the device contacts or to dial it.
 * Adding goes through a second dialog and a WRITE_CONTACTS permission request in
 * createAddOrSaveContact. A card with businessCardType shows an avatar, and tapping it marks the
 * message read through markReadMessage before opening the person's profile.
 */
package com.welbefen.kit.internal.im.adapter.messageforward.plugin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.LocalContactService;
import com.welbefen.kit.internal.im.adapter.messageforward.MessageForwardMultipleItem;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.DefaultPluginDataWrapper;
import com.welbefen.kit.internal.im.adapter.messageforward.plugin.base.MessageForwardDetailBasePlugin;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.List;

public class MessageForwardDetailContactCardPlugin extends MessageForwardDetailBasePlugin {

    @Override
    public int getPluginLayoutId() {
        // Same common layout as the location plugin; initPluginLayout relies on its tv_title,
        // tv_sub_title, iv_plugin_thumb and rl_plugin_content_container views.
        return R.layout.include_combine_forward_list_item_sub_type_common;
    }

    @Override
    public void initPluginLayout(View rootView, final DefaultPluginDataWrapper pluginDataWrapper) {
        final Context context = rootView.getContext();
        MessageForwardMultipleItem multipleItem = pluginDataWrapper.getMultipleItemData();
        ConversationMessage conversationMessage = multipleItem.getConversationMessage();
        TextView title = rootView.findViewById(R.id.tv_title);
        TextView subTitle = rootView.findViewById(R.id.tv_sub_title);
        ImageView thumb = rootView.findViewById(R.id.iv_plugin_thumb);
        View pluginContainer = rootView.findViewById(R.id.rl_plugin_content_container);
        // The plugin body JSON must already be set on the item, because it is read here without a
        // null check.
        JSONObject pluginBodyText = multipleItem.getPluginBodyText();
        // These values are captured as finals for the click listeners, so they reflect the JSON as
        // it was at bind time.
        final int messageId = conversationMessage.getMessage_id();
        final String businessCardType = pluginBodyText.getString("businessCardType");  //如果businessCardType不为空说明是业务名片
        final String nameValue = pluginBodyText.getString("name");                     //姓名
        final String mobileValue = pluginBodyText.getString("mobile");                 //手机
        final String personIDValue = pluginBodyText.getString("personID");             //对应人员ID

        title.setText(nameValue);
        // TextUtils.isEmpty treats both null and "" as a missing business card type, which selects
        // the phone card branch.
        if (TextUtils.isEmpty(businessCardType)) {
            subTitle.setText(context.getString(R.string.mx_chat_card_telephone));
            thumb.setImageResource(R.drawable.mx_default_icon_card_telephone);
            pluginContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MXDialog.Builder builder = new MXDialog.Builder(context);
                    builder.setItems(new String[]{context.getString(R.string.mx_dialog_operation_item_add_to_contacts), context.getString(R.string.mx_dialog_operation_item_dial)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {// 正常联系人操作
                            if (which == 0) {// 添加联系人
                                dialog.dismiss();
                                // Only empty strings stop here; a null name or mobile is not equal
                                // to "" and passes on to the contact dialog.
                                if ("".equals(nameValue) || "".equals(mobileValue)) {
                                    ToastUtils.toast(context.getString(R.string.mx_toast_please_complete_contact_info), ToastUtils.ToastType.ERROR);
                                    return;
                                }

                                createAddOrSaveContact(context, nameValue, mobileValue);
                            } else {
                                // Any item other than the first dials, and only when a mobile
                                // number is present; the dialog is dismissed either way.
                                if (mobileValue != null && !"".equals(mobileValue)) {
                                    WBSysUtils.dialSystem(context, mobileValue);
                                }
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.show();
                }
            });
        } else {
            subTitle.setText(context.getString(R.string.mx_chat_card_business));
            String avatar = pluginBodyText.getString("avatar");
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(avatar), thumb);
            pluginContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null person ID makes the tap do nothing.
                    if (!TextUtils.isEmpty(personIDValue)) {
                        try {
                            // The message is marked read before the ID is parsed, so a non-numeric
                            // ID such as "abc" still marks the message read, but the
                            // NumberFormatException is swallowed and no profile opens.
                            markReadMessage(context, messageId);
                            int personID = Integer.parseInt(personIDValue);
                            WBSysUtils.viewPersonInfo(context, personID);
                        } catch (Exception e) {
                            // Nothing to do;
                        }
                    }
                }
            });
        }
    }

    /**
     * Marks the message read only when a current user and identity exist, the message and its
     * conversation are both found in the local database for that identity, and the message was
     * sent by someone else; every other case returns silently. The conversation supplies the
     * multi-user and secret-chat flags and whether its ocu id is positive.
     */
    protected void markReadMessage(Context context, int messageId) {
        UserAccount mCurrentUser = MXCacheManager.getInstance().getCurrentUser();
        if (mCurrentUser == null) {
            return;
        }
        if (mCurrentUser.getCurrentIdentity() == null) {
            return;
        }
        ConversationMessage conversationMessage = DBStoreHelper.getInstance(context).queryMessageByID(String.valueOf(messageId), mCurrentUser.getCurrentIdentity().getId());
        //标记已读
        if (conversationMessage == null) {
            return;
        }
        Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationMessage.getConversation_id(), mCurrentUser.getCurrentIdentity().getId());
        //标记已读
        if (conversation == null) {
            return;
        }
        // Messages sent by the current identity are never marked read by this path.
        if (conversationMessage.getSender_id() == mCurrentUser.getCurrentIdentity().getId()) {
            return;
        }

        MessageReadMarker.getInstance().markRead(context, messageId, conversation.isMultiUser(), conversation.isSecretChat(), conversation.getOcu_id() > 0);
    }

    private void createAddOrSaveContact(final Context context, final String nameValue, final String mobileValue) {
        // The context must be an Activity, since it is cast here for the permission request; a
        // non-Activity context throws ClassCastException when the card is tapped.
        final PermissionRequest permissionRequest = new PermissionRequest((Activity) context);
        MXDialog.Builder builder = new MXDialog.Builder(context);
        builder.setItems(new String[]{context.getString(R.string.mx_dialog_operation_item_save_contacts), context.getString(R.string.mx_dialog_operation_item_add_new_contacts)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                // The chosen index is captured as a final and checked inside the permission
                // callback, after the dialog is already dismissed.
                permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Index 0 checks for an existing contact with this name and mobile and
                        // adds one only when none exists; any other index hands both values to
                        // WBSysUtils.saveExistContact.
                        if (which == 0) {
                            if (LocalContactService.getInstance().checkContactExists(context, nameValue, mobileValue)) {
                                MXDialog.Builder builder = new MXDialog.Builder(context);
                                builder.setMessage(context.getString(R.string.mx_dialog_operation_item_contacts_exists));
                                builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                                Dialog dialog = builder.create();

                                // Non-cancelable, so only the OK button closes the notice.
                                dialog.setCancelable(false);

                                dialog.show();
                            } else {
                                WBSysUtils.addContact(context, nameValue, mobileValue);
                            }
                        } else {
                            WBSysUtils.saveExistContact(context, nameValue, mobileValue);
                        }
                    }

                    // A plain denial ends the flow without any feedback; only the rationale case
                    // shows a dialog.
                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        PermissionRequest.showDialog(context, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    }
                });
            }
        });
        builder.show();
    }
}
