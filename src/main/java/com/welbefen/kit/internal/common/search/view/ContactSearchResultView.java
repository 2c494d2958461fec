/*
 * Builds one contact row from a ContactSearchResult, either for a person or for a department. A
 * person row shows avatar, HTML name and department text, plus call, mail and chat quick buttons.
 * These are shown by ContactManager switches and feature flags, hidden for the current user, and
 * enabled by bits of the person's permission value (1 call, 2 chat, 4 mail). call and eMail split
 * semicolon-separated numbers or addresses and either act on a single entry directly or open a pop
 * menu anchored at the inherited content view. A department row shows a fixed icon and opens a
 * contact screen, trying a configured custom Activity via isStartCustomActivity first.
 */
package com.welbefen.kit.internal.common.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ContactSearchResult;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.pop.ContactCallPopMenu;
import com.welbefen.kit.internal.common.view.pop.ContactEmailPopMenu;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联系人结果显示界面
 */
public class ContactSearchResultView extends SearchResultView
{

    public ContactSearchResultView(Context context)
    {
        super(context);
    }

    public ContactSearchResultView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void generateSearchData(final CommonSearchResult result)
    {
        // A contact that is neither ContactPeople nor ContactDepartment still gets its inflated
        // row appended, carrying only the layout defaults.
        if (result instanceof ContactSearchResult)
        {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View contactView = inflater.inflate(R.layout.mx_contact_search_result_item, null);
            ImageView avatar = (ImageView) contactView.findViewById(R.id.avatar);
            MXVariableTextView contactName = (MXVariableTextView) contactView.findViewById(R.id.contact_name);
            TextView contactDeptName = (TextView) contactView.findViewById(R.id.contact_dept_name);
            ImageView contactCall = (ImageView) contactView.findViewById(R.id.call_icon);
            ImageView contactChat = (ImageView) contactView.findViewById(R.id.chat_icon);
            ImageView contactMail = (ImageView) contactView.findViewById(R.id.email_icon);
            ContactSearchResult contactResult = (ContactSearchResult) result;

            if (contactResult.getContact() instanceof ContactPeople)
            {
                final ContactPeople people = (ContactPeople) contactResult.getContact();

                if (result.getAvatarUrl() != null && !"".equals(result.getAvatarUrl()))
                {
                    // A non-empty URL loads a round image with the titlebar placeholder, while a
                    // missing URL shows the default avatar drawable instead.
                    ImageEngine.loadRoundImageUrl(avatar, ImageUtil.inspectUrl(result.getAvatarUrl()), R.mipmap.icon_titlebar_photo);
                }
                else
                {
                    avatar.setImageResource(R.drawable.mx_default_icon_avatar);
                }

                if (!TextUtils.isEmpty(result.getTitle()))
                {
                    contactName.setText(Html.fromHtml(result.getTitle()));
                }
                else
                {
                    // The name is cleared explicitly when the title is empty.
                    contactName.setText("");
                }

                contactDeptName.setVisibility(View.VISIBLE);
                contactDeptName.setText(result.getContent());

                final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                // Without a current user or identity the method returns here, before permissions,
                // listeners and addView run, so no row is added for this person.
                if (userAccount == null || userAccount.getCurrentIdentity() == null)
                {
                    return;
                }
                // 非当前用户
                if (people.getPerson_id() != userAccount.getCurrentIdentity().getId())
                {

                    // Mail needs both the ContactManager quick-button switch and the mail feature.
                    // Otherwise the icon is hidden.
                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnMailEnable() && MXFeatureEngine.getInstance(mContext).isMailEnable())
                    {
                        contactMail.setVisibility(View.VISIBLE);
                        contactMail.setOnClickListener(new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // The inherited content view is passed as the pop menu anchor.
                                eMail(people, content);
                            }
                        });
                    }
                    else
                    {
                        contactMail.setVisibility(View.GONE);
                    }

                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnCallEnable())
                    {
                        contactCall.setVisibility(View.VISIBLE);
                        contactCall.setOnClickListener(new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                call(people, content);
                            }
                        });
                    }
                    else
                    {
                        contactCall.setVisibility(View.GONE);
                    }

                    // Chat needs both the quick-button switch and the IM feature flag.
                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnChatEnable() && MXFeatureEngine.getInstance(mContext).isIMEnable())
                    {
                        contactChat.setVisibility(View.VISIBLE);
                        contactChat.setOnClickListener(new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent(mContext, ConversationActivity.class);

                                // This looks up an existing conversation with this person for the
                                // current identity. The lookup uses null and false as its last two
                                // arguments.
                                Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByInterlocutor(people.getPerson_id(), userAccount.getCurrentIdentity().getId(), null, false);
                                if (conversation != null)
                                {
                                    intent.putExtra("conversation_object", conversation);
                                    // An existing conversation is sent as is, with unread handling
                                    // applied to the same intent.
                                    WBSysUtils.handleUnreadMessage(mContext, conversation, intent);
                                }
                                else
                                {
                                    // When no conversation exists, the person is cached and a
                                    // draft one-to-one Conversation is built in memory with this
                                    // user as creator and current user. Its id is taken from the
                                    // new object's hashCode.
                                    MXCacheEngine.getInstance(mContext).saveCachePerson(people);
                                    conversation = new Conversation();
                                    conversation.setMulti_user("false");
                                    conversation.setInterlocutor_user_ids(String.valueOf(people.getPerson_id()));// 对方的id
                                    conversation.setCreator_id(userAccount.getCurrentIdentity().getId());// 当前用户的id
                                    conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                                    conversation.setDraft("true");
                                    conversation.setTop_at("");
                                    conversation.setCurrent_user_id(userAccount.getCurrentIdentity().getId());
                                    conversation.setConversation_id((conversation.hashCode()));
                                    intent.putExtra("conversation_object", conversation);
                                }
                                // Both branches add the conversation_back flag before opening
                                // ConversationActivity.
                                intent.putExtra("conversation_back", true);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    else
                    {
                        contactChat.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // 自己
                    contactCall.setVisibility(View.GONE);
                    contactMail.setVisibility(View.GONE);
                    contactChat.setVisibility(View.GONE);
                }
                // The enabled states below are set even on buttons hidden above, since permission
                // checks run for every person row, including the current user.
                String phoneNumber = ContactUtils.getPhoneNumber(people);
                String email = people.getEmail();
                String emailExt = people.getEmail_exts();

                // check邮件权限
                contactMail.setEnabled(false);
                // Permission is a bit mask. For example, 5 (binary 101) sets bits 1 and 4, so call
                // and mail may be enabled and chat is disabled. Mail is enabled by a valid single
                // email when email_exts is empty, or by any valid entry in the semicolon list.
                if ((people.getPermission() & 4) == 4)
                {
                    if (TextUtils.isEmpty(emailExt))
                    {
                        if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email))
                        {
                            contactMail.setEnabled(true);
                        }
                    }
                    else
                    {
                        String[] emails = emailExt.split(";");
                        if (emails.length > 0)
                        {
                            for (int i = 0; i < emails.length; i++)
                            {
                                if (StringUtils.checkEmail(emails[i]))
                                {
                                    contactMail.setEnabled(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                else
                {
                    contactMail.setEnabled(false);
                }

                // Call needs bit 1 and a non-empty phone number.
                if ((people.getPermission() & 1) == 1)
                {
                    if (TextUtils.isEmpty(phoneNumber))
                    {
                        contactCall.setEnabled(false);
                    }
                    else
                    {
                        contactCall.setEnabled(true);
                    }
                }
                else
                {
                    contactCall.setEnabled(false);
                }

                // Chat depends only on bit 2, not on any stored address.
                if ((people.getPermission() & 2) == 2)
                {
                    contactChat.setEnabled(true);
                }
                else
                {
                    contactChat.setEnabled(false);
                }

                contactView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The contact is read again from result when clicked. The person info
                        // screen opens, then the soft keyboard is closed using this view's window
                        // token.
                        final ContactPeople people = (ContactPeople) ((ContactSearchResult) result).getContact();
                        WBSysUtils.viewPersonInfo(mContext, people.getPerson_id());
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                });
            }
            else if (contactResult.getContact() instanceof ContactDepartment)
            {
                // mContext is cast to Activity here. The department icon is only displayed while
                // that Activity is not finishing.
                if (!((Activity) mContext).isFinishing())
                {
                    ImageLoader.getInstance().displayImage(R.drawable.mx_icon_department, avatar, MXKit
                        .getInstance().getAvatarDisplayImageOptions());
                }

                if (!TextUtils.isEmpty(result.getTitle()))
                {
                    contactName.setText(Html.fromHtml(result.getTitle()));
                }
                else
                {
                    contactName.setText("");
                }

                // Department rows hide the department text and all three quick buttons.
                contactDeptName.setVisibility(View.GONE);
                contactCall.setVisibility(View.GONE);
                contactMail.setVisibility(View.GONE);
                contactChat.setVisibility(View.GONE);

                contactView.setOnClickListener(new OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        // The mx_contact_activity_custom config names an Activity class to try
                        // first. When it is blank or cannot be started, the default contact
                        // activity opens with params starting at this department.
                        String contactActivityCustom = ResourceUtil.getConfString
                            (mContext, "mx_contact_activity_custom");
                        ContactsParams params = new ContactsParams.Builder()
                            .setStartDeptID(((ContactDepartment) ((ContactSearchResult) result).getContact())
                                .getDept_id()).build(mContext);
                        if (!isStartCustomActivity(mContext, contactActivityCustom, params))
                        {
                            ContactIntentAdapter.getInstance().startContactActivity(mContext, params);
                        }
                    }
                });
            }

            search_result_container.addView(contactView);
        }
    }

    /**
     * Returns at once with no number. One number is dialed directly, through the host dial
     * listener when present or else the system dialer. The exception is when mx_config_dial_plus
     * is non-empty and the number passes the mobile check, which opens the pop menu instead.
     * Several numbers, such as "123;456", always open the pop menu.
     */
    private void call(ContactPeople people, View anchor)
    {
        String phoneNumber = ContactUtils.getPhoneNumber(people);
        if (phoneNumber == null || "".equals(phoneNumber))
        {
            return;
        }

        String[] phoneNumbers = phoneNumber.split(";");
        if (phoneNumbers.length == 1)
        {
            // 判断是否需要显示拨号提示
            String dialPlus = mContext.getString(R.string.mx_config_dial_plus);
            // Direct dialing happens when dial-plus is unset or empty, or the number is not a
            // mobile number.
            if (dialPlus == null || "".equals(dialPlus) || !StringUtils.checkMobileNumber(phoneNumbers[0]))
            {
                ContactManager.ContactDialListener listener = MXUIEngine.getInstance().getContactManager()
                    .getDialListener();
                if (listener != null)
                {
                    listener.onDial(mContext, people.getPerson_name(), people.getAvatar_url(), phoneNumbers[0]);
                }
                else
                {
                    WBSysUtils.dialSystem(mContext, phoneNumbers[0]);
                }
            }
            else
            {
                ContactCallPopMenu menu = new ContactCallPopMenu(mContext, people.getPerson_name(),
                    people.getAvatar_url(), phoneNumbers);
                if (!menu.isShowing())
                {
                    // The menu is placed at the bottom, raised by the soft buttons bar height so
                    // it sits above the navigation bar.
                    int softButtonsBarSizePort = WBSysUtils.getSoftButtonsBarSizePort((Activity) mContext);
                    menu.showAtLocation(anchor, Gravity.BOTTOM, 0, softButtonsBarSizePort);
                }
            }
        }
        else if (phoneNumbers.length > 1)
        {
            ContactCallPopMenu menu = new ContactCallPopMenu(mContext, people.getPerson_name(),
                people.getAvatar_url(), phoneNumbers);
            if (!menu.isShowing())
            {
                int softButtonsBarSizePort = WBSysUtils.getSoftButtonsBarSizePort((Activity) mContext);
                menu.showAtLocation(anchor, Gravity.BOTTOM, 0, softButtonsBarSizePort);
            }
        }
    }

    /**
     * Valid addresses are collected from email_exts when it is non-empty, otherwise from the
     * single email. No valid address does nothing, one opens a mailto compose, and several open a
     * pop menu to choose from.
     */
    private void eMail(ContactPeople people, View anchor)
    {
        String email = people.getEmail();
        String emailExt = people.getEmail_exts();
        List<String> emails = new ArrayList<String>();
        // Only the emptiness of email_exts picks the source, so a non-empty list with no valid
        // entries yields nothing, even if the single email is valid.
        if (emailExt == null || "".equals(emailExt))
        {
            if (email == null || "".equals(email))
            {
                return;
            }
            if (StringUtils.checkEmail(email))
            {
                emails.add(email);
            }
        }
        else
        {
            String[] emailExts = emailExt.split(";");
            if (emailExts.length > 0)
            {
                for (int i = 0; i < emailExts.length; i++)
                {
                    if (StringUtils.checkEmail(emailExts[i]))
                    {
                        emails.add(emailExts[i]);
                    }
                }

            }
        }

        if (!emails.isEmpty())
        {
            if (emails.size() == 1)
            {
                Uri uri = Uri.parse("mailto:" + emails.get(0));
                PackageManager packageManager = mContext.getPackageManager();
                Intent intent_mail = new Intent(Intent.ACTION_SENDTO, uri);
                // The package name is passed as the browser application id extra on the mailto
                // intent.
                intent_mail.putExtra("com.android.browser.application_id", mContext.getPackageName());
                // When no activity resolves the mailto intent, a toast asks for a mail app and
                // nothing starts. This check also runs when the built-in composer would be used.
                if (packageManager.resolveActivity(intent_mail, 0) == null)
                {
                    ToastUtils.toast(mContext.getString(R.string.mx_toast_please_install_mail_app),
                        ToastUtils.ToastType.ERROR);
                    return;
                }
                if (MXFeatureEngine.getInstance(mContext).isMailEnable() && MXMail.isMailAppEnable(mContext))
                {
                    // The built-in composer is set as an explicit target when the mail feature and
                    // MXMail are enabled.
                    intent_mail.setClass(mContext, MessageCompose.class);
                }
                mContext.startActivity(intent_mail);
            }
            else
            {
                ContactEmailPopMenu menu = new ContactEmailPopMenu(mContext, emails);
                if (!menu.isShowing())
                {
                    int softButtonsBarSizePort = WBSysUtils.getSoftButtonsBarSizePort((Activity) mContext);
                    menu.showAtLocation(anchor, Gravity.BOTTOM, 0, softButtonsBarSizePort);
                }
            }
        }
    }

    /**
     * 尝试启动自定义通讯录页面
     *
     * @param context
     * @param activityName
     * @param params
     */
    public boolean isStartCustomActivity(Context context, String activityName, ContactsParams params)
    {
        // Returns true only when the named class loads, is an Activity subclass and starts without
        // throwing. The params go in the "params" extra as the string from param2String. Any
        // exception is logged and yields false.
        if (TextUtils.isEmpty(activityName))
        {
            return false;
        }
        boolean isStart = false;
        try
        {
            Class clazz = Class.forName(activityName);
            if (clazz != null & Activity.class.isAssignableFrom(clazz))
            {
                Intent intent = new Intent(context, clazz);
                intent.putExtra("params", ContactsDataHelper.getInstance().param2String(params));
                context.startActivity(intent);
                isStart = true;
            }
        }
        catch (Exception e)
        {
            MXLog.e("mx_app_warning", e);
        }
        return isStart;
    }
}
