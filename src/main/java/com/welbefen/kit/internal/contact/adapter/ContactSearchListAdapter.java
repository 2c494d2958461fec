/*
 * Feeds a search result list whose rows are either people or departments, with the query text
 * highlighted in each row's name. For a person row, getView shows or hides the mail, call and chat
 * icons using feature switches and whether the row is the signed-in identity. It then enables or
 * disables each icon from the person's permission bits and stored contact data. A tap on mail or
 * call hands the person to eMail or call, which choose between acting directly and opening a
 * bottom popup menu by how many valid addresses or numbers remain. A tap on chat opens the
 * conversation screen, building a draft conversation when none is stored.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Browser;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.pop.ContactCallPopMenu;
import com.welbefen.kit.internal.common.view.pop.ContactEmailPopMenu;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.ui.contacts.ContactManager;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchListAdapter extends BaseAdapter {

    private Context context;
    private List<IContact> list;
    /**
     * Query text passed with each row's name to the highlight builder; it is fixed at
     * construction, so a new query needs a new adapter.
     */
    private String condition;

    public ContactSearchListAdapter(Context cxt,
                                    List<IContact> list,
                                    final String condition) {
        this.context = cxt;
        this.list = list;
        this.condition = condition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getView never reads the
        // missing list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View view;
        final ViewHolder viewHolder;
        // Only a freshly inflated row looks up its views; a recycled row reuses the holder kept in
        // its tag, so every branch below must reset any view state a previous row may have left.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.mx_contact_search_result_item, null);
            viewHolder.avatar = (ImageView) view.findViewById(R.id.avatar);
            viewHolder.contact_name = (TextView) view.findViewById(R.id.contact_name);
            viewHolder.contact_dept = (TextView) view.findViewById(R.id.contact_dept_name);
            viewHolder.call = (ImageView) view.findViewById(R.id.call_icon);
            viewHolder.chat = (ImageView) view.findViewById(R.id.chat_icon);
            viewHolder.email = (ImageView) view.findViewById(R.id.email_icon);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final IContact contact = list.get(position);
        if (contact instanceof ContactPeople) {
            ContactPeople ps = (ContactPeople) contact;
            // A null or empty URL shows the bundled default avatar; any other URL is passed
            // through inspectUrl and loaded rounded, with the title bar photo as placeholder.
            if (ps.getAvatar_url() == null
                    || "".equals(ps.getAvatar_url())) {
                viewHolder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
            } else {
                ImageEngine.loadRoundImageUrl(
                        viewHolder.avatar,
                        ImageUtil.inspectUrl(ps.getAvatar_url()),
                        R.mipmap.icon_titlebar_photo);
            }
            // When the highlight builder returns an empty result, the raw person name is shown
            // instead; both paths go through Html.fromHtml, so the name is read as HTML markup.
            String content = StringUtils.buildConditionHighlight(context, new StringBuilder(ps.getPerson_name()), condition, 0);
            if (TextUtils.isEmpty(content)) {
                viewHolder.contact_name.setText(Html.fromHtml(ps.getPerson_name()));
            } else {
                viewHolder.contact_name.setText(Html.fromHtml(content));
            }
            viewHolder.contact_dept.setVisibility(View.VISIBLE);
            viewHolder.contact_dept.setText(ps.getDept_name());
            final String phoneNumber = ContactUtils.getPhoneNumber(ps);
            final String email = ps.getEmail();
            final String email_exts = ps.getEmail_exts();
            // All icon visibility and enabled states below are set only when there is a current
            // user with a current identity; otherwise these steps are skipped.
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                // A row for the signed-in identity itself hides all three action icons, so a user
                // is never offered mail, call or chat with themselves.
                if (ps.getPerson_id() != userAccount.getCurrentIdentity().getId()) {
                    // The mail icon needs both the contact manager's quick mail switch and the
                    // mail feature; the chat icon likewise needs the IM feature, while call needs
                    // only its quick button switch.
                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnMailEnable()
                            && MXFeatureEngine.getInstance(context).isMailEnable()) {
                        viewHolder.email.setVisibility(View.VISIBLE);
                        viewHolder.email.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                eMail((ContactPeople) contact, parent);
                            }
                        });
                    } else {
                        viewHolder.email.setVisibility(View.GONE);
                    }
                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnCallEnable()) {
                        viewHolder.call.setVisibility(View.VISIBLE);
                        viewHolder.call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                call((ContactPeople) contact, parent);
                            }
                        });
                    } else {
                        viewHolder.call.setVisibility(View.GONE);
                    }
                    if (MXUIEngine.getInstance().getContactManager().isQuickBtnChatEnable()
                            && MXFeatureEngine.getInstance(context).isIMEnable()) {
                        viewHolder.chat.setVisibility(View.VISIBLE);
                        viewHolder.chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ConversationActivity.class);
                                // Looks up a stored one-to-one conversation between this person
                                // and the current identity before deciding whether to build a new
                                // one.
                                Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByInterlocutor(((ContactPeople) contact).getPerson_id(), userAccount.getCurrentIdentity().getId(), null, false);
                                if (null == conversation) {
                                    // No stored conversation: the person is cached, and a draft
                                    // conversation is built that is not multi-user, has this
                                    // person as the only interlocutor, the current identity as
                                    // creator and current user, and an id taken from the object's
                                    // hashCode.
                                    MXCacheEngine.getInstance(context).saveCachePerson((ContactPeople) contact);
                                    conversation = new Conversation();
                                    conversation.setMulti_user("false");
                                    conversation.setInterlocutor_user_ids(String.valueOf(((ContactPeople) contact).getPerson_id()));
                                    conversation.setCreator_id(userAccount.getCurrentIdentity().getId());
                                    conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                                    conversation.setDraft("true");
                                    conversation.setTop_at("");
                                    conversation.setCurrent_user_id(userAccount.getCurrentIdentity().getId());
                                    conversation.setConversation_id(conversation.hashCode());
                                    intent.putExtra("conversation_object", conversation);
                                } else {
                                    intent.putExtra("conversation_object", conversation);
                                    // An existing conversation is also passed to
                                    // handleUnreadMessage together with the intent before the
                                    // screen starts.
                                    WBSysUtils.handleUnreadMessage(context, conversation, intent);
                                }
                                // The back flag is added on both paths, after the conversation
                                // extra has been set.
                                intent.putExtra("conversation_back", true);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        viewHolder.chat.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.email.setVisibility(View.GONE);
                    viewHolder.call.setVisibility(View.GONE);
                    viewHolder.chat.setVisibility(View.GONE);
                }
                // Visibility and enabled state are separate: a visible icon can still be disabled,
                // and email starts disabled so it turns on only when a valid address is found
                // below.
                viewHolder.email.setEnabled(false);
                // permission bits: 4 = email, 1 = phone, 2 = chat
                if ((ps.getPermission() & 4) == 4) {
                    if (TextUtils.isEmpty(email_exts)) {
                        if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email)) {
                            viewHolder.email.setEnabled(true);
                        }
                    } else {
                        String[] eamils = email_exts.split(";");
                        if (eamils.length > 0) {
                            for (int index = 0; index < eamils.length; index++) {
                                if (StringUtils.checkEmail(eamils[index])) {
                                    viewHolder.email.setEnabled(true);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    viewHolder.email.setEnabled(false);
                }
                // Call needs bit 1 and a non-empty phone number; for example permission 5 (4 + 1)
                // allows email and call checks but leaves chat disabled because bit 2 is clear.
                if ((ps.getPermission() & 1) == 1) {
                    if (TextUtils.isEmpty(phoneNumber)) {
                        viewHolder.call.setEnabled(false);
                    } else {
                        viewHolder.call.setEnabled(true);
                    }
                } else {
                    viewHolder.call.setEnabled(false);
                }
                // Chat depends only on bit 2 and, unlike email and call, checks no contact data.
                if ((ps.getPermission() & 2) == 2) {
                    viewHolder.chat.setEnabled(true);
                } else {
                    viewHolder.chat.setEnabled(false);
                }
            }
        } else {
            // Department rows load the avatar from ext1 resolved to a full URL, with the
            // department icon as fallback, and hide the department label and all three action
            // icons.
            if (contact instanceof ContactDepartment) {
                ImageEngine.loadImageUrl(viewHolder.avatar, GetImageUrlUtils.getFullImageUrl(((ContactDepartment) contact).getExt1()), R.drawable.mx_icon_department, 0, 0);
                final String content = StringUtils.buildConditionHighlight(context, new StringBuilder(((ContactDepartment) contact).getShort_name()), condition, 0);
                if (TextUtils.isEmpty(content)) {
                    viewHolder.contact_name.setText(Html.fromHtml(((ContactDepartment) contact).getShort_name()));
                } else {
                    viewHolder.contact_name.setText(Html.fromHtml(content));
                }
                viewHolder.contact_dept.setVisibility(View.GONE);
                viewHolder.email.setVisibility(View.GONE);
                viewHolder.call.setVisibility(View.GONE);
                viewHolder.chat.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Row views looked up once at inflation and kept in the row's tag for reuse.
     */
    class ViewHolder {
        ImageView avatar;
        TextView contact_name;
        TextView contact_dept;
        ImageView call;
        ImageView chat;
        ImageView email;
    }

    /**
     * The phone string is split on semicolons; an empty or null string does nothing, more than one
     * number opens the popup, and a single number either opens the popup or dials.
     */
    private void call(final ContactPeople people, final View root) {
        String phoneNumber = ContactUtils.getPhoneNumber(people);
        if (phoneNumber != null && !"".equals(phoneNumber)) {
            String[] phoneArr = phoneNumber.split(";");
            if (phoneArr.length == 1) {
                // With one number, the popup is still used when the dial-plus config string is
                // non-empty and the number passes the mobile check; otherwise a dial listener
                // registered on the contact manager handles it, falling back to the system dialer.
                String firmPhonePrefix = context.getString(R.string.mx_config_dial_plus);
                if (firmPhonePrefix != null && !"".equals(firmPhonePrefix)
                        && StringUtils.checkMobileNumber(phoneArr[0])) {
                    ContactCallPopMenu popMenu = new ContactCallPopMenu(
                            context, people.getPerson_name(), people.getAvatar_url(), phoneArr);
                    if (!popMenu.isShowing()) {
                        // The popup sits at the bottom, raised by the soft button bar height; the
                        // cast means the adapter's context must be an Activity for this path.
                        popMenu.showAtLocation(root, Gravity.BOTTOM, 0,
                                WBSysUtils.getSoftButtonsBarSizePort((Activity) context));
                    }
                } else {
                    ContactManager.ContactDialListener mDialListener = MXUIEngine.getInstance().getContactManager().getDialListener();
                    if (mDialListener != null) {
                        mDialListener.onDial(context, people.getPerson_name(), people.getAvatar_url(), phoneArr[0]);
                    } else {
                        WBSysUtils.dialSystem(context, phoneArr[0]);
                    }
                }
            } else if (phoneArr.length > 1) {
                ContactCallPopMenu popMenu = new ContactCallPopMenu(context,
                        people.getPerson_name(), people.getAvatar_url(), phoneArr);
                if (!popMenu.isShowing()) {
                    popMenu.showAtLocation(root, Gravity.BOTTOM, 0,
                            WBSysUtils.getSoftButtonsBarSizePort((Activity) context));
                }
            }
        }
    }

    /**
     * Builds the address list with the same precedence as getView: valid entries of a non-empty
     * email_exts, otherwise the single email if valid; an empty list does nothing, one address
     * composes directly, and several open a popup.
     */
    private void eMail(final ContactPeople people, final View root) {
        final String email = people.getEmail();
        final String email_exts = people.getEmail_exts();
        List<String> emails = new ArrayList<>();
        if (email_exts != null && !"".equals(email_exts)) {
            String[] emailexts = email_exts.split(";");
            if (emailexts.length > 0) {
                for (int i = 0; i < emailexts.length; i++) {
                    if (StringUtils.checkEmail(emailexts[i])) {
                        emails.add(emailexts[i]);
                    }
                }
            }
        } else {
            if (email != null && !"".equals(email)
                    && StringUtils.checkEmail(email)) {
                emails.add(email);
            }
        }
        if (!emails.isEmpty()) {
            if (emails.size() == 1) {
                // A single address becomes a mailto SENDTO intent that carries this app's package
                // name as the application id extra.
                Uri uri = Uri.parse("mailto:" + emails.get(0));
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                ResolveInfo info = packageManager.resolveActivity(intent, 0);
                // The intent is resolved before any redirect, so with no external handler a toast
                // asks the user to install a mail app even when the in-app composer is enabled.
                if (info == null) {
                    ToastUtils.toast(context.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                } else {
                    // When both the mail feature and the in-app mail app are enabled, the same
                    // intent, keeping its mailto data, is sent to the in-app composer.
                    if (MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)) {
                        intent.setClass(context, MessageCompose.class);
                    }
                    context.startActivity(intent);
                }
            } else {
                // Several valid addresses open a bottom popup listing them, placed like the call
                // popup.
                ContactEmailPopMenu popMenu = new ContactEmailPopMenu(
                        context, emails);
                if (!popMenu.isShowing()) {
                    popMenu.showAtLocation(root, Gravity.BOTTOM, 0,
                            WBSysUtils.getSoftButtonsBarSizePort((Activity) context));
                }
            }
        }
    }
}
