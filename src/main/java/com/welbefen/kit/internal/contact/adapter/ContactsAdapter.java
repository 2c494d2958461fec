/*
 * Binds a mixed list of contact entries (people, departments, shortcut options and option groups)
 * to list rows, using one of four layouts per entry type and reusing rows through a ViewHolder
 * kept in each row's tag. getView inflates or reuses a row and then fills it by type. A person row
 * gets a highlighted name, an avatar, a phone, mail or department line, a selection checkbox,
 * quick-action buttons gated by a permission bit mask, an index letter and an online-status
 * marker. A department row gets a checkbox that reports taps to the multi-choice or single-choice
 * listener. Selection state is read from the map held by ContactsDataHelper, whose keys are "user"
 * or "department" prefixes followed by ids. The call, sms and eMail handlers, plus an inline chat
 * handler, act on one person from a quick-action button.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.feng.skin.manager.loader.SkinManager;

import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactOption;
import com.welbefen.kit.internal.common.bean.contact.ContactOptionDeptGroup;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.dialog.ContactCallBottomDialog;
import com.welbefen.kit.internal.common.view.pop.ContactEmailPopMenu;
import com.welbefen.kit.internal.common.view.pop.ContactSMSPopMenu;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.contact.view.MultiChoiceContactView;
import com.welbefen.kit.internal.contact.view.SingleChoiceContactView;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.widget.MXScaleImageView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The holder field is reassigned on every getView call and always points at the row being bound,
 * which is why showIcon and showBar can read it without taking it as a parameter.
 */
public class ContactsAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read resources and start activities; eMail and sms cast it to Activity
     * to size their popups, so a non-Activity context fails with a ClassCastException on those
     * paths.
     */
    private Context mContext;
    /**
     * May be null, in which case getCount reports no rows; setContactList only swaps this
     * reference and does not notify the list.
     */
    private List<IContact> contactList;
    private final ImageLoader imageLoader;
    /**
     * Action codes passed to setIconState to pick the enabled or disabled drawable for the mail,
     * SMS, chat and call buttons.
     */
    private final int CONTACT_TYPE_EMAIL = 1;
    private final int CONTACT_TYPE_SMS = 2;
    private final int CONTACT_TYPE_CHAT = 3;
    private final int CONTACT_TYPE_CALL = 4;
    /**
     * Passed to StringUtils.buildConditionHighlight for person and department names; set through
     * setmStrCondition.
     */
    private String mStrCondition;   //搜索条件
    /**
     * Shared by getView and the helpers it calls; valid only during the current bind, and click
     * handlers must not rely on it later.
     */
    private ViewHolder holder;
    /**
     * 101 and 102 drive the multi-choice and single-choice branches; 100, together with
     * startDeptId -1, turns on the quick-action buttons of person rows.
     */
    private int mode;               //联系人的模式
    private MultiChoiceContactView.OnSelectedItemListener listener;
    /**
     * Department rows show a checkbox only when this is true and mode is 101 or 102; otherwise
     * both the checkbox and the arrow are hidden.
     */
    private boolean departSelectable;//部门是否可以选择
    /**
     * Only the value -1 is checked, in combination with mode 100, to decide whether person rows
     * get quick-action buttons.
     */
    private int startDeptId; //显示部门
    /**
     * 200, 201 and 202 pick the phone, department or mail line under a person's name; any other
     * value leaves those three views as the layout or a previous binding left them.
     */
    private int personInfo;   //人员附加信息的显示样式
    /**
     * Matched against the decimal string of a person id in allowSelected; when the list is
     * non-empty, a matching person's checkbox is drawn in the disabled state.
     */
    private List<String> hadSelectdPersonID; //未能选中的人员ID
    /**
     * Matched against the decimal string of a department id; a match draws the department checkbox
     * disabled and makes its click handler return early.
     */
    private List<String> hadSelectedDeptId;//未选中的部门Id
    /**
     * Captured once in the constructor; used to hide quick actions on the user's own row and to
     * disable self-selection when params forbids it.
     */
    private int currentUserID;

    /**
     * Receives addItem and reduceItem from department checkboxes in mode 102; it must be set
     * before such a checkbox is tapped.
     */
    private SingleChoiceContactView.OnSelectedItemListener singleSelectedListener;
    /**
     * Read while binding person rows in mode 101, in showOnlineStatus and in the department click
     * handlers, so setParams has to run before those rows are shown.
     */
    private ContactsParams params;

    /**
     * The constructor dereferences the cached current user's identity, so a current user must
     * already be in MXCacheManager when the adapter is built.
     */
    public ContactsAdapter(List<IContact> contactList, Context mContext, int mode, int personInfo, boolean departSelectable, int startDeptId, List<String> hadSelectdPersonID, List<String> hadSelectedDeptId) {
        this.mContext = mContext;
        this.contactList = contactList;
        this.mode = mode;
        this.personInfo = personInfo;
        this.departSelectable = departSelectable;
        this.startDeptId = startDeptId;
        this.hadSelectdPersonID = hadSelectdPersonID;
        this.hadSelectedDeptId = hadSelectedDeptId;
        imageLoader = ImageLoader.getInstance();
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
    }

    /**
     * Must equal the number of distinct values returned by getItemViewType (0 through 9); ListView
     * only hands back a convertView of the same type, and that is what lets getView trust the
     * cached holder.
     */
    @Override
    public int getViewTypeCount() {
        return 10;
    }

    /**
     * Gives each contact type its own view type so that a recycled row always has the matching
     * layout; any unlisted type falls back to 0 and is recycled with person rows.
     */
    @Override
    public int getItemViewType(int position) {
        switch (contactList.get(position).getContactType()) {
            case PEOPLE://人员
                return 0;
            case DEPARTMENT://部门
                return 1;
            case OPTION_COMPANY:
                return 2;
            case OPTION_RECENT:
                return 3;
            case OPTION_MULTICHAT:
                return 4;
            case OPTION_SERVICE:
                return 5;
            case OPTION_VIP:
                return 6;
            case OPTION_CUSTOM:
                return 7;
            case OPTION_MINE_DEPT:
                return 8;
            case OPTION_DEPT_GROUP:
                return 9;
        }
        return 0;
    }

    @Override
    public int getCount() {
        return contactList == null ? 0 : contactList.size();
    }

    @Override
    public Object getItem(int position) {
        return contactList.get(position);
    }

    /**
     * Positions double as ids, so ids are not stable when the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binding runs in two passes: the first switch inflates a layout and fills a new holder only
     * when no row is recycled, and the second switch sets every per-item value on either kind of
     * row. A value set for one item therefore stays on a recycled row unless the second pass
     * resets it. After the switch, person rows go through the height-uniforming step.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        // Any exception or out-of-memory error during binding is caught below, and the view as it
        // stands at that point is returned.
        try {
            IContact item = contactList.get(position);
            if (view != null) {
                // The tag holds the holder stored at inflation; because getItemViewType keeps
                // layouts per type, its fields match this item's layout.
                holder = (ViewHolder) view.getTag();
            } else {
                holder = new ViewHolder();
                // The seven option kinds share one layout, and holder fields that a layout does
                // not contain stay null, so the second pass only touches fields that exist for the
                // type.
                switch (item.getContactType()) {
                    case PEOPLE:
                        view = LayoutInflater.from(mContext).inflate(R.layout.mx_cmcontact_person_item, null);
                        holder.ll_contact_cell = (LinearLayout) view.findViewById(R.id.ll_contact_cell);
                        holder.avatar = (ImageView) view.findViewById(R.id.avatar);
                        holder.selectIcon = (ImageView) view.findViewById(R.id.selectIcon);
                        holder.email = (ImageView) view.findViewById(R.id.email_icon);
                        holder.sms = (ImageView) view.findViewById(R.id.sms_icon);
                        holder.call = (ImageView) view.findViewById(R.id.call_icon);
                        holder.chat = (ImageView) view.findViewById(R.id.chat_icon);
                        holder.cell_num = (TextView) view.findViewById(R.id.cell_num);
                        holder.name = (TextView) view.findViewById(R.id.name);
                        holder.index = (TextView) view.findViewById(R.id.index_label);
                        holder.dept = (TextView) view.findViewById(R.id.department);
                        holder.mail_address = (TextView) view.findViewById(R.id.mail_address);
                        holder.mx_contacts_avatar_cover = (MXScaleImageView) view.findViewById(R.id.mx_contacts_avatar_cover);
                        holder.indexLabelParent = (LinearLayout) view.findViewById(R.id.mx_index_label_parent);
                        holder.indexLabelTip = (TextView) view.findViewById(R.id.index_label_tip);
                        holder.middleDivider = view.findViewById(R.id.list_divider);
                        view.setTag(holder);
                        break;
                    case DEPARTMENT:
                        view = LayoutInflater.from(mContext).inflate(R.layout.mx_cmcontact_dept_item, null);
                        holder.name = (TextView) view.findViewById(R.id.name);
                        holder.avatar = (ImageView) view.findViewById(R.id.avatar);
                        holder.arrowRight = (ImageView) view.findViewById(R.id.arrow_right);

                        holder.selectIcon = (ImageView) view.findViewById(R.id.selectIcon);
                        holder.selectIcon.setTag(Integer.valueOf(R.drawable.mx_icon_checkbox_normal));
                        holder.selectIconSingle = (ImageView) view.findViewById(R.id.selectIconSingle);
                        holder.selectIconSingle.setTag(Integer.valueOf(R.drawable.mx_radio_button_unchecked));
                        holder.middleDivider = view.findViewById(R.id.dept_list_divider);

                        view.setTag(holder);
                        break;
                    case OPTION_COMPANY:
                    case OPTION_RECENT:
                    case OPTION_MULTICHAT:
                    case OPTION_SERVICE:
                    case OPTION_VIP:
                    case OPTION_CUSTOM:
                    case OPTION_MINE_DEPT:
                        view = LayoutInflater.from(mContext).inflate(R.layout.mx_cmcontact_option_item, null);
                        holder.name = (TextView) view.findViewById(R.id.option_name);
                        holder.avatar = (ImageView) view.findViewById(R.id.option_icon);
                        holder.avatar1 = (ImageView) view.findViewById(R.id.option_icon_1);
                        holder.avatar2 = (ImageView) view.findViewById(R.id.option_icon_2);
                        holder.avatar3 = (ImageView) view.findViewById(R.id.option_icon_3);
                        holder.avatar4 = (ImageView) view.findViewById(R.id.option_icon_4);
                        holder.middleDivider = view.findViewById(R.id.option_list_divider);
                        view.setTag(holder);
                        break;
                    case OPTION_DEPT_GROUP:
                        view = LayoutInflater.from(mContext).inflate(R.layout.mx_cmcontact_option_group, null);
                        holder.name = (TextView) view.findViewById(R.id.option_name);
                        holder.avatar = (ImageView) view.findViewById(R.id.option_icon);
                        holder.topDivider = (TextView) view.findViewById(R.id.mx_contact_option_group_top_divider);
                        holder.bottomDivider = (TextView) view.findViewById(R.id.mx_contact_option_group_bottom_divider);
                        view.setTag(holder);
                        break;
                }
            }
            // This pass runs for fresh and recycled rows alike, so visibility and text that vary
            // between items are set explicitly in every branch.
            switch (item.getContactType()) {
                case PEOPLE:
                    final ContactPeople people = (ContactPeople) item;
                    // buildConditionHighlight returns HTML for the name with the search condition
                    // marked; an empty result is treated as no match, and the plain name is shown
                    // instead.
                    String highLightPerson = StringUtils.buildConditionHighlight(mContext, new StringBuilder(people.getPerson_name()), mStrCondition, 0);
                    // With the config flag on, a non-empty title is appended after " | ": a name X
                    // with title Y shows as "X | Y", with the highlight kept when there is one.
                    if (ResourceUtil.getConfBoolean(mContext, "mx_contact_person_name_show_title", false)) {
                        //人员姓名后显示人员title
                        if (TextUtils.isEmpty(people.getTitle())) {
                            holder.name.setText(TextUtils.isEmpty(highLightPerson) ? people.getPerson_name() : Html.fromHtml(highLightPerson));
                        } else {
                            if (TextUtils.isEmpty(highLightPerson)) {
                                holder.name.setText(people.getPerson_name() + " | " + people.getTitle());
                            } else {
                                holder.name.setText(Html.fromHtml(highLightPerson + " | " + people.getTitle()));
                            }
                        }
                    } else {
                        //从配置文件中读取。如果Boolean值为false不显示，为true显示。
                        holder.name.setText(TextUtils.isEmpty(highLightPerson) ? people.getPerson_name() : Html.fromHtml(highLightPerson));
                    }


                    // Only a null URL falls back to the default avatar directly; any other value,
                    // including an empty one, goes through ImageEngine with the same placeholder.
                    if (people.getAvatar_url() != null) {
                        ImageEngine.loadRoundImageUrl(holder.avatar, people.getAvatar_url(), R.mipmap.icon_titlebar_photo);

                    } else {
                        holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
                    }
                    // getPhoneNumber can return several numbers joined by ";", as the split in
                    // style 200 and in call and sms shows.
                    final String mobileNumber = ContactUtils.getPhoneNumber(people);
                    final String emailStr = people.getEmail();
                    final String emailExts = people.getEmail_exts();
                    // Hiding the number here also skips the style 200 branch below, so cell_num
                    // stays hidden; the mail and department styles hide it too.
                    if (MXKit.getInstance().getKitConfiguration().isHiddenPhoneState()) {
                        //是否隐藏号码状态
                        holder.cell_num.setVisibility(View.GONE);
                    }
                    // Style 200 prefers mobile_number and, when it is blank, takes the first entry
                    // of the ";"-separated list: "123;456" gives "123". The result is passed
                    // through WBSysUtils.getEncryptCellPhone before it is shown.
                    if (personInfo == 200 && !MXKit.getInstance().getKitConfiguration().isHiddenPhoneState()) {
                        //默认显示样式
                        holder.cell_num.setVisibility(View.VISIBLE);
                        holder.dept.setVisibility(View.GONE);
                        holder.mail_address.setVisibility(View.GONE);

                        String cellPhone = people.getMobile_number();
                        if ((cellPhone == null) || ("".equals(cellPhone.trim()))) {
                            if (mobileNumber != null && !"".equals(mobileNumber)) {
                                // A string made only of separators, such as ";", splits to an
                                // empty array because trailing empty strings are dropped; that is
                                // the case the else branch covers.
                                String[] numbers = mobileNumber.split(";");
                                if (numbers.length > 0) {
                                    cellPhone = numbers[0];
                                } else {
                                    cellPhone = "";
                                }
                            } else {
                                cellPhone = "";
                            }
                        }
                        if (!TextUtils.isEmpty(cellPhone)) {
                            holder.cell_num.setText(WBSysUtils.getEncryptCellPhone(cellPhone));
                        } else {
                            holder.cell_num.setVisibility(View.GONE);
                        }

                    } else if (personInfo == 202) {
                        //邮箱样式
                        holder.cell_num.setVisibility(View.GONE);
                        holder.dept.setVisibility(View.GONE);
                        holder.mail_address.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(people.getEmail())) {
                            holder.mail_address.setVisibility(View.GONE);
                        } else {
                            holder.mail_address.setText(people.getEmail());
                        }

                    } else if (personInfo == 201) {
                        //部门样式
                        holder.cell_num.setVisibility(View.GONE);
                        holder.dept.setVisibility(View.VISIBLE);
                        holder.mail_address.setVisibility(View.GONE);

                        holder.dept.setText(people.getDept_name());
                    }

                    // Multi-choice rows read the selection map shared through ContactsDataHelper
                    // to draw the checkbox; the checkbox itself gets no click listener in this
                    // branch.
                    if (mode == 101) {
                        /** 多选模式 */
                        holder.selectIcon.setVisibility(View.VISIBLE);

                        /** 选中Icon */
                        Map selectMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        // When atMost is 0 the key is per person, otherwise per person and
                        // department: person 42 in department 7 is "user42" in the first case and
                        // "user42-7" in the second, so in the second case the same person listed
                        // under two departments is tracked separately.
                        boolean flag = false;
                        if (params.getAtMost() == 0) {
                            flag = selectMap.keySet().contains("user" + String.valueOf(people.getPerson_id()));
                        } else {
                            flag = selectMap.keySet().contains("user" + String.valueOf(people.getPerson_id()) + "-" + people.getDept_id());
                        }
                        // The selected drawable is tinted with the theme colour only when a
                        // non-default theme style is active.
                        if (flag) {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_icon_checkbox_selected);
                            if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                                drawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                            }
                            holder.selectIcon.setBackgroundDrawable(drawable);
                        } else {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                        }
                        //判断即时通讯权限
                        if (params.isJudgeImPermission()){
                            if ((people.getPermission() & 2) != 2) {
                                holder.selectIcon.setVisibility(View.GONE);
                            }
                        }
                        //判断邮箱权限
                        if (params.isJudgeMailPermission()){
                            if ((people.getPermission() & 4) != 4) {
                                holder.selectIcon.setVisibility(View.GONE);
                            }
                        }
                        // 设置禁用部分场景
                        if ((hadSelectdPersonID != null && !hadSelectdPersonID.isEmpty() && !allowSelected(people)) || (!params.isAllowSelectSelf() && people.getPerson_id() == currentUserID)) {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
                        }
                    } else {
                        holder.selectIcon.setVisibility(View.GONE);
                    }
                    /** setOnClick */
                    if (mode == 100 && startDeptId == -1) {
                        // Read fresh here because the chat handler below captures it to look up
                        // and create the conversation.
                        int currentUseID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        if (!(people.getPerson_id() == currentUseID)) {
                            if (MXUIEngine.getInstance().getContactManager().isQuickBtnMailEnable() && MXFeatureEngine.getInstance(mContext).isMailEnable()) {
                                holder.email.setVisibility(View.VISIBLE);
                                // Each handler captures this item's people and parent, and
                                // rebinding a recycled row replaces it, so a tap always acts on
                                // the row's current person.
                                holder.email.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        eMail(people, parent);
                                    }
                                });
                            } else {
                                holder.email.setVisibility(View.GONE);
                            }
                            // SMS, call and chat follow the same pattern: a ContactManager switch
                            // decides visibility, and setIconState later enables or disables the
                            // icon from the permission bits.
                            if (MXUIEngine.getInstance().getContactManager().isQuickBtnSMSEnable()) {
                                holder.sms.setVisibility(View.VISIBLE);
                                holder.sms.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sms(people, parent);
                                    }
                                });
                            } else {
                                holder.sms.setVisibility(View.GONE);
                            }
                            if (MXUIEngine.getInstance().getContactManager().isQuickBtnCallEnable()) {
                                holder.call.setVisibility(View.VISIBLE);
                                holder.call.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        call(people, parent);
                                    }
                                });
                            } else {
                                holder.call.setVisibility(View.GONE);
                            }
                            // Chat needs both the ContactManager switch and the IM feature; the
                            // handler reuses an existing one-to-one conversation with this person
                            // or builds a new one.
                            if (MXUIEngine.getInstance().getContactManager().isQuickBtnChatEnable() && MXFeatureEngine.getInstance(mContext).isIMEnable()) {
                                holder.chat.setVisibility(View.VISIBLE);
                                holder.chat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent chat = new Intent(mContext, ConversationActivity.class);
                                        // Looks up a single-user conversation whose interlocutor
                                        // is this person for the current identity; an existing one
                                        // is passed on together with its unread handling.
                                        Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByInterlocutor(people.getPerson_id(), currentUseID, null, false);
                                        if (conversation != null) {
                                            chat.putExtra("conversation_object", conversation);
                                            WBSysUtils.handleUnreadMessage(mContext, conversation, chat);
                                        } else {
                                            //开一个全新的会话
                                            MXCacheEngine.getInstance(mContext).saveCachePerson(people);
                                            conversation = new Conversation();
                                            conversation.setMulti_user("false");
                                            conversation.setInterlocutor_user_ids(String.valueOf(people.getPerson_id()));
                                            conversation.setCreator_id(currentUseID);
                                            conversation.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                                            conversation.setDraft("true");
                                            conversation.setTop_at("");
                                            conversation.setCurrent_user_id(currentUseID);
                                            int conversation_id = conversation.hashCode();
                                            conversation.setConversation_id(conversation_id);
                                            chat.putExtra("conversation_object", conversation);
                                        }

                                        // Passed on both paths so ConversationActivity receives
                                        // the flag whether the conversation is old or new.
                                        chat.putExtra("conversation_back", true);
                                        mContext.startActivity(chat);
                                    }
                                });
                            } else {
                                holder.chat.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        holder.email.setVisibility(View.GONE);
                        holder.sms.setVisibility(View.GONE);
                        holder.call.setVisibility(View.GONE);
                        holder.chat.setVisibility(View.GONE);
                    }

                    /** 具体权限处理 */
                    /** 邮件 */
                    setIconState(holder.email, false, CONTACT_TYPE_EMAIL);
                    if ((people.getPermission() & 4) == 4) {
                        if (TextUtils.isEmpty(emailExts)) {
                            if (!TextUtils.isEmpty(emailStr) && StringUtils.checkEmail(emailStr)) {
                                setIconState(holder.email, true, CONTACT_TYPE_EMAIL);
                            }
                        } else {
                            String[] emails = emailExts.split(";");
                            if (emails.length > 0) {
                                for (int i = 0; i < emails.length; i++) {
                                    if (StringUtils.checkEmail(emails[i])) {
                                        setIconState(holder.email, true, CONTACT_TYPE_EMAIL);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        setIconState(holder.email, false, CONTACT_TYPE_EMAIL);
                        holder.mail_address.setText("");
                        holder.mail_address.setVisibility(View.GONE);
                    }

                    // Bit 1 enables SMS and call together, and only when a phone number exists;
                    // without it the phone line is cleared and hidden even in style 200.
                    if ((people.getPermission() & 1) == 1) {
                        if (TextUtils.isEmpty(mobileNumber)) {
                            setIconState(holder.sms, false, CONTACT_TYPE_SMS);
                            setIconState(holder.call, false, CONTACT_TYPE_CALL);
                        } else {
                            setIconState(holder.sms, true, CONTACT_TYPE_SMS);
                            setIconState(holder.call, true, CONTACT_TYPE_CALL);
                        }
                    } else {
                        setIconState(holder.sms, false, CONTACT_TYPE_SMS);
                        setIconState(holder.call, false, CONTACT_TYPE_CALL);
                        holder.cell_num.setText("");
                        holder.cell_num.setVisibility(View.GONE);
                    }
                    // A disabled view does not fire its click listener, so turning off the enabled
                    // state here also blocks the chat handler wired above.
                    if ((people.getPermission() & 2) == 2) {
                        setIconState(holder.chat, true, CONTACT_TYPE_CHAT);
                    } else {
                        setIconState(holder.chat, false, CONTACT_TYPE_CHAT);
                    }
                    // fillIndexBar sets the index letter and middle divider, showBar the
                    // common-contacts label above the first person after the options, and
                    // showOnlineStatus the status marker.
                    fillIndexBar(holder, people, position);
                    showBar(position);
                    showOnlineStatus(holder.mx_contacts_avatar_cover, holder.name, people);

                    // The user's own row never shows quick actions, whatever the mode or
                    // permission bits.
                    if (currentUserID == people.getPerson_id()){
                        holder.email.setVisibility(View.GONE);
                        holder.sms.setVisibility(View.GONE);
                        holder.call.setVisibility(View.GONE);
                        holder.chat.setVisibility(View.GONE);
                    }
                    break;
                case DEPARTMENT:

                    // The first row of the list never draws a divider above itself; option rows
                    // use the same rule.
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    final ContactDepartment dept = (ContactDepartment) item;
                    String highLightDept = StringUtils.buildConditionHighlight(mContext, new StringBuilder(dept.getShort_name()), mStrCondition, 0);
                    if (TextUtils.isEmpty(highLightDept)) {
                        holder.name.setText(dept.getShort_name());
                    } else {
                        holder.name.setText(Html.fromHtml(highLightDept));
                    }

                    // The skin icon is set as the background, and the department image from
                    // dept.getExt1(), made into a full URL, is loaded on top with the same default
                    // icon.
                    Drawable departmentIcon = SkinManager.getInstance().getDrawable(R.drawable.mx_icon_department);
                    holder.avatar.setBackground(departmentIcon);

                    ImageEngine.loadImageUrl(holder.avatar, GetImageUrlUtils.getFullImageUrl(dept.getExt1()),R.drawable.mx_icon_department,0,0);

                    // Multi-choice department selection is allowed only when departSelectable is
                    // true; the checkbox replaces the arrow.
                    if (mode == 101 && departSelectable) {
                        /** 多选模式 */
                        holder.selectIcon.setVisibility(View.VISIBLE);
                        holder.arrowRight.setVisibility(View.GONE);

                        /** 选中Icon */
                        final Map departSelect = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        if (departSelect.keySet().contains("department" + String.valueOf(dept.getDept_id()))) {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_icon_checkbox_selected);
                            if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                                drawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                            }
                            holder.selectIcon.setBackground(drawable);
                        } else {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                        }

                        // 设置禁用
                        if (hadSelectedDeptId != null && !hadSelectedDeptId.isEmpty() && !allowSelected(dept)) {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
                        }

                        // The handler only swaps the drawable and notifies the listener; it never
                        // writes to the map itself, so the listener has to keep the map in step
                        // for the next tap to toggle correctly.
                        holder.selectIcon.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // check 是否需要禁用
                                if (hadSelectedDeptId != null && !hadSelectedDeptId.isEmpty() && !allowSelected(dept)) {
                                    return;
                                }

                                if (departSelect.keySet().contains("department" + dept.getDept_id())) {
                                    v.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                                    listener.reduceItem(dept);// 减少该项
                                } else {
                                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_icon_checkbox_selected);
                                    if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                                        drawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                                    }
                                    v.setBackground(drawable);
                                    listener.addItem(dept);// 新增该项
                                    // After a department is added, the child-department tip is
                                    // shown only if params asks for child inclusion, the per-login
                                    // preference still allows the tip, the static session flag is
                                    // still set and the picker is not in departments-only mode.
                                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                                    if (userAccount != null && params.isSelectDeptContainChild() && MXSharePreferenceEngine.getContactSelectDeptContainChildTip(mContext, userAccount.getLogin_name())) {
                                        if (ContactsParams.selectDeptContainChildTip && !params.isOnlySelectDeptments()){
                                            showSelectDeptContainChildDialog();
                                        }
                                    }
                                }
                            }
                        });
                    } else if (mode == 102 && departSelectable){
                        /** 单选模式 */
                        holder.selectIcon.setVisibility(View.VISIBLE);
                        holder.arrowRight.setVisibility(View.GONE);

                        /** 选中Icon */
                        final Map departSelect = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        if (departSelect.keySet().contains("department" + String.valueOf(dept.getDept_id()))) {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_icon_checkbox_selected);
                            if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                                drawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                            }
                            holder.selectIcon.setBackground(drawable);
                        } else {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                        }

                        // 设置禁用
                        if (hadSelectedDeptId != null && !hadSelectedDeptId.isEmpty() && !allowSelected(dept)) {
                            holder.selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
                        }

                        holder.selectIcon.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // check 是否需要禁用
                                if (hadSelectedDeptId != null && !hadSelectedDeptId.isEmpty() && !allowSelected(dept)) {
                                    return;
                                }

                                if (departSelect.keySet().contains("department" + dept.getDept_id())) {
                                    v.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                                    singleSelectedListener.reduceItem(dept);// 减少该项
                                } else {
                                    // In departments-only single choice, any existing entry in the
                                    // map blocks the new selection with an error toast, and the
                                    // drawable is left unchanged.
                                    if (params.isOnlySelectDeptments() && departSelect != null && !departSelect.isEmpty()){
                                        ToastUtils.toast(mContext.getString(R.string.mx_contact_single_select_toast), ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.mx_icon_checkbox_selected);
                                    if (MXThemeSkinPreferenceUtil.getThemeStyle(mContext) != 0) {
                                        drawable.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
                                    }
                                    v.setBackground(drawable);
                                    singleSelectedListener.addItem(dept);// 新增该项
                                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                                    if (userAccount != null && params.isSelectDeptContainChild() && MXSharePreferenceEngine.getContactSelectDeptContainChildTip(mContext, userAccount.getLogin_name())) {
                                        if (ContactsParams.selectDeptContainChildTip && !params.isOnlySelectDeptments()){
                                            showSelectDeptContainChildDialog();
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        holder.selectIcon.setVisibility(View.GONE);
                        holder.arrowRight.setVisibility(View.GONE);
                    }
                    break;
                // Option rows show only a name and one of five icon slots chosen by showIcon.
                case OPTION_COMPANY:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption companyOptionPeople = (ContactOption) item;
                    holder.name.setText(companyOptionPeople.getName());
                    showIcon(item.getContactType());
                    break;
                // showIcon has no case for this type, so the icon slots keep the visibility they
                // currently have.
                case OPTION_RECENT:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption recentOptionPeople = (ContactOption) item;
                    holder.name.setText(recentOptionPeople.getName());
                    showIcon(item.getContactType());
                    break;
                case OPTION_MULTICHAT:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption multiChatOptionPeople = (ContactOption) item;
                    holder.name.setText(multiChatOptionPeople.getName());
                    showIcon(item.getContactType());
                    break;
                case OPTION_SERVICE:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption serviceOptionPeople = (ContactOption) item;
                    holder.name.setText(serviceOptionPeople.getName());
                    showIcon(item.getContactType());
                    break;
                case OPTION_VIP:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption vipOptionPeople = (ContactOption) item;
                    holder.name.setText(vipOptionPeople.getName());
                    showIcon(item.getContactType());
                    break;
                // Custom options load their own avatar into the main icon slot and skip showIcon,
                // so the slot visibility is not changed here.
                case OPTION_CUSTOM:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption customOptionPeople = (ContactOption) item;

                    holder.name.setText(customOptionPeople.getName());
                    if (customOptionPeople.getAvatarUrl() != null && !"".equals(customOptionPeople.getAvatarUrl())) {
                        ImageEngine.loadRoundImageUrl(holder.avatar, customOptionPeople.getAvatarUrl(), R.mipmap.icon_titlebar_photo);
                    } else {
                        holder.avatar.setImageResource(R.mipmap.icon_titlebar_photo);
                    }

                    break;
                case OPTION_MINE_DEPT:
                    holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    ContactOption mineDeptPeople = (ContactOption) item;
                    holder.name.setText(mineDeptPeople.getName());
                    showIcon(item.getContactType());
                    break;
                // Group rows have no middle divider; instead the top and bottom dividers mark the
                // first and last entry of a group.
                case OPTION_DEPT_GROUP:
                    ContactOptionDeptGroup companyOptionDeptGroup = (ContactOptionDeptGroup) item;
                    holder.name.setText(companyOptionDeptGroup.getName());
                    if (!TextUtils.isEmpty(companyOptionDeptGroup.getAvatarUrl())) {
                        // The avatar value is treated as a drawable resource name in this package;
                        // a name with no match yields 0, which clears the image.
                        int resid = mContext.getResources().getIdentifier(companyOptionDeptGroup.getAvatarUrl(), "drawable", mContext.getPackageName());
                        holder.avatar.setImageResource(resid);
                    } else {
                        holder.avatar.setImageResource(R.drawable.mx_default_icon_avatar);
                    }
                    if (companyOptionDeptGroup.isFirst()) {
                        holder.topDivider.setVisibility(View.VISIBLE);
                    } else {
                        holder.topDivider.setVisibility(View.GONE);
                    }
                    if (companyOptionDeptGroup.isLast()) {
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    } else {
                        holder.bottomDivider.setVisibility(View.GONE);
                    }
                    break;
            }

            // 统一人员单元格的高度
            if (item.getContactType() == IContact.ContactType.PEOPLE && holder.ll_contact_cell != null){
                final LinearLayout contactCell = holder.ll_contact_cell;
                final ViewHolder cellHolder = holder;
                // A recycled pinned row gets its saved height and padding back before the post, so
                // it is measured again with its natural size rather than the pinned one.
                if (cellHolder.cellPinned) {
                    // 复用时恢复原始高度和内边距，重新测量
                    contactCell.getLayoutParams().height = cellHolder.cellHeight;
                    contactCell.setPadding(contactCell.getPaddingLeft(), cellHolder.cellPaddingTop, contactCell.getPaddingRight(), cellHolder.cellPaddingBottom);
                    cellHolder.cellPinned = false;
                }
                // Posting defers the check until after the current layout pass has had a chance to
                // run; a row still unmeasured reports 0 and is pinned to the current maximum.
                contactCell.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout ll = contactCell;
                        int height = ll.getMeasuredHeight();
                        if(height <= cellUniformHeight){
                            // 高度不足时使用已记录的高度，并将上下内边距减半
                            if (!cellHolder.cellPinned) {
                                cellHolder.cellHeight = ll.getLayoutParams().height;
                                cellHolder.cellPaddingTop = ll.getPaddingTop();
                                cellHolder.cellPaddingBottom = ll.getPaddingBottom();
                                cellHolder.cellPinned = true;
                                ll.getLayoutParams().height = cellUniformHeight;
                                ll.requestLayout();
                                // Shifting right by one halves the padding and rounds down, so a
                                // padding of 17 becomes 8.
                                ll.setPadding(ll.getPaddingLeft(), ll.getPaddingTop() >> 1, ll.getPaddingRight(), ll.getPaddingBottom() >> 1);
                            }
                        } else {
                            cellUniformHeight = height;
                        }
                    }
                });
            }

        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Shared by all rows and starting at 0; it is only ever assigned a larger measured height, so
     * it never decreases for the life of the adapter.
     */
    private int cellUniformHeight = 0;

    /**
     * Each of the five listed option types shows exactly one of the five icon slots and hides the
     * others; the other types leave the slots untouched.
     */
    private void showIcon(IContact.ContactType type) {
        switch (type) {
            case OPTION_COMPANY:
                holder.avatar4.setVisibility(View.GONE);
                holder.avatar3.setVisibility(View.GONE);
                holder.avatar2.setVisibility(View.GONE);
                holder.avatar1.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.VISIBLE);
                break;
            case OPTION_MULTICHAT:
                holder.avatar4.setVisibility(View.GONE);
                holder.avatar3.setVisibility(View.GONE);
                holder.avatar2.setVisibility(View.VISIBLE);
                holder.avatar1.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.GONE);
                break;
            case OPTION_SERVICE:
                holder.avatar4.setVisibility(View.GONE);
                holder.avatar3.setVisibility(View.VISIBLE);
                holder.avatar2.setVisibility(View.GONE);
                holder.avatar1.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.GONE);
                break;
            case OPTION_VIP:
                holder.avatar4.setVisibility(View.VISIBLE);
                holder.avatar3.setVisibility(View.GONE);
                holder.avatar2.setVisibility(View.GONE);
                holder.avatar1.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.GONE);
                break;
            case OPTION_MINE_DEPT:
                holder.avatar4.setVisibility(View.GONE);
                holder.avatar3.setVisibility(View.GONE);
                holder.avatar2.setVisibility(View.GONE);
                holder.avatar1.setVisibility(View.VISIBLE);
                holder.avatar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 人员标签组判断
     *
     * @param index
     */
    private void showBar(int index) {
        int lastIndex = index - 1;
        if (lastIndex >= 0) {
            IContact currentContact = contactList.get(index);
            IContact lastContact = contactList.get(lastIndex);
            if (currentContact instanceof ContactPeople && lastContact instanceof ContactOption) {
                holder.indexLabelTip.setVisibility(View.VISIBLE);
                holder.indexLabelTip.setText(R.string.mx_person_detail_common_person);
                holder.indexLabelParent.setVisibility(View.VISIBLE);
            } else {
                holder.indexLabelTip.setVisibility(View.GONE);
                holder.indexLabelParent.setVisibility(View.GONE);
            }
        } else {
            holder.indexLabelTip.setVisibility(View.GONE);
            holder.indexLabelParent.setVisibility(View.GONE);
        }
    }


    /**
     * A type outside the four codes leaves imgRes at 0, which clears the image. The enabled flag
     * also controls whether the button's click listener can fire.
     */
    private void setIconState(ImageView img, boolean flag, int type) {
        int imgRes = 0;
        switch (type) {
            case CONTACT_TYPE_EMAIL:
                imgRes = flag ? R.drawable.mx_btn_send_email_enable : R.drawable.mx_btn_send_email_disable;
                break;
            case CONTACT_TYPE_SMS:
                imgRes = flag ? R.drawable.mx_btn_send_sms_enable : R.drawable.mx_btn_send_sms_disable;
                break;
            case CONTACT_TYPE_CHAT:
                imgRes = flag ? R.drawable.mx_btn_send_message_enable : R.drawable.mx_btn_send_message_disable;
                break;
            case CONTACT_TYPE_CALL:
                imgRes = flag ? R.drawable.mx_btn_call_enable : R.drawable.mx_btn_call_disable;
                break;
        }
        img.setImageResource(imgRes);
        img.setEnabled(flag);
    }

    /**
     * Only rows whose role_code is 1 get an index letter, taken from GetPYUntl.getFirstLetter of
     * the name; other rows and empty letters just set the divider. The header shows when the
     * letter differs from the previous person's: A after A hides it and shows the divider, B after
     * A shows "B" and hides the divider. A previous row that is not a ContactPeople leaves
     * lastIndex as a single space.
     */
    private void fillIndexBar(ViewHolder holder, ContactPeople user, int position) {
        String currentIndex = null;
        if (user != null && user.getRole_code() != 1) {
            holder.index.setVisibility(View.GONE);
            holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            return;
        } else {
            currentIndex = GetPYUntl.getFirstLetter(user.getPerson_name());
            if (TextUtils.isEmpty(currentIndex)) {
                holder.index.setVisibility(View.GONE);
                holder.middleDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                return;
            }
        }
        String lastIndex = " ";// 空字符防止空指针

        int lastPosition = position - 1;
        if (lastPosition >= 0) {
            IContact iContact = contactList.get(lastPosition);
            if (iContact instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) iContact;
                lastIndex = null;
                if (contactPeople.getContactType() == IContact.ContactType.PEOPLE) {
                    lastIndex = GetPYUntl.getFirstLetter(contactPeople.getPerson_name());
                }
            }
        }

        if (lastIndex != null && lastIndex.equals(currentIndex)) {
            holder.index.setVisibility(View.GONE);
            holder.middleDivider.setVisibility(View.VISIBLE);
        } else {
            holder.index.setVisibility(View.VISIBLE);
            holder.index.setText(currentIndex);
            holder.middleDivider.setVisibility(View.GONE);
        }
    }

    /**
     * One holder per row. Only the fields found in that row's layout are set, and the last four
     * record a person cell's original height and padding while it is pinned by the
     * height-uniforming step.
     */
    private class ViewHolder {
        TextView name;
        TextView index;
        ImageView avatar;
        ImageView selectIcon;			//多选模式下的选择Icon
        TextView cell_num;				//mobile number
        ImageView email;
        ImageView sms;
        ImageView call;
        ImageView chat;
        TextView dept;					//department
        TextView mail_address;			//email address
        MXScaleImageView mx_contacts_avatar_cover;// 在线状态

        ImageView avatar1;
        ImageView avatar2;
        ImageView avatar3;
        ImageView avatar4;

        ImageView arrowRight;

        ImageView selectIconSingle;		//单选模式下部门的Icon

        LinearLayout indexLabelParent;
        TextView indexLabelTip;
        TextView topDivider;
        TextView bottomDivider;

        View middleDivider;
        LinearLayout ll_contact_cell;
        int cellHeight;
        int cellPaddingTop;
        int cellPaddingBottom;
        boolean cellPinned;
    }

    /**
     * The current search text used for name highlighting.
     */
    public String getmStrCondition() {
        return mStrCondition;
    }

    public void setmStrCondition(String mStrCondition) {
        this.mStrCondition = mStrCondition;
    }

    /**
     * Replaces the list reference only; the caller has to notify the list of the change.
     */
    public void setContactList(List<IContact> contactList) {
        this.contactList = contactList;
    }

    /**
     * Receives addItem and reduceItem from department checkboxes in mode 101.
     */
    public void setListener(
            MultiChoiceContactView.OnSelectedItemListener listener) {
        this.listener = listener;
    }

    public void setSingleListener(SingleChoiceContactView.OnSelectedItemListener singleSelectedListener) {
        this.singleSelectedListener = singleSelectedListener;
    }

    /**
     * Needed before rows are bound in selection modes and before showOnlineStatus reads
     * isNeedSearch.
     */
    public void setParams(ContactsParams params) {
        this.params = params;
    }

    /**
     * 显示在线状态
     * @param mxScaleImageView
     * @param textView
     * @param people
     */
    private void showOnlineStatus(MXScaleImageView mxScaleImageView, TextView textView, ContactPeople people) {
        if (!ResourceUtil.getConfBoolean(mContext, "mx_contacts_online_status_display", false)
                || people.getRole_code() == 1 || params.isNeedSearch()) {
            mxScaleImageView.setVisibility(View.GONE);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        if (!TextUtils.isEmpty(people.getOnline())
                && !"offline".equals(people.getOnline())) {
            if ("mobile".equals(people.getOnline())) {
                mxScaleImageView.setVisibility(View.GONE);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.mx_contacts_online_mobile, 0);
            } else if ("web".equals(people.getOnline())) {
                mxScaleImageView.setVisibility(View.GONE);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.mx_contacts_online_web, 0);
            }
        } else {
            mxScaleImageView.setVisibility(View.VISIBLE);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * 提示选择部门时包含子部门
     */
    private void showSelectDeptContainChildDialog() {
        WBSysUtils.showSystemDialog2(mContext, mContext.getString(R.string.mx_contact_select_dept_contain_child_title), mContext.getString(R.string.mx_contact_select_dept_contain_child_tip),
                mContext.getString(R.string.mx_ok), mContext.getString(R.string.mx_label_not_alert), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ContactsParams.selectDeptContainChildTip = false;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        if (userAccount != null){
                            MXSharePreferenceEngine.setContactSelectDeptContainChildTip(mContext, userAccount.getLogin_name(), false);
                        }
                    }
                }, false).show();
    }

    /**
     * Linear scan comparing the id as a decimal string; it returns false when the person is in
     * hadSelectdPersonID. Callers check that the list is non-null before calling.
     */
    private boolean allowSelected(ContactPeople contactPeople) {
        for (String personID : hadSelectdPersonID) {
            if (TextUtils.equals(personID, String.valueOf(contactPeople.getPerson_id()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same scan over hadSelectedDeptId for departments; callers check that the list is non-null
     * and non-empty first.
     */
    private boolean allowSelected(ContactDepartment contactDepartment) {
        for (String deptId : hadSelectedDeptId) {
            if (TextUtils.equals(deptId, String.valueOf(contactDepartment.getDept_id()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打电话
     *
     * @param people
     */
    private void call(ContactPeople people, final View parent) {
        String mobileNumber = ContactUtils.getPhoneNumber(people);
        if (mobileNumber != null && !"".equals(mobileNumber)) {
            final String[] numbers = mobileNumber.split(";");
            if (numbers.length == 1) {
                String startPlusNumber = mContext.getString(R.string.mx_config_dial_plus);
                if (startPlusNumber == null || "".equals(startPlusNumber) || !StringUtils.checkMobileNumber(numbers[0])) {
                    ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance().getContactManager().getDialListener();
                    if (dialListener != null) {
                        dialListener.onDial(mContext, people.getPerson_name(), people.getAvatar_url(), numbers[0]);
                    } else {
                        WBSysUtils.dialSystem(mContext, numbers[0]);
                    }
                } else {
                    ContactCallBottomDialog contactCallBottomDialog = new ContactCallBottomDialog(mContext, people.getPerson_name(), people.getAvatar_url(), numbers);
                    if (!contactCallBottomDialog.isShowing()) {
                        contactCallBottomDialog.show();
                    }
                }


            } else if (numbers.length > 1) {
                ContactCallBottomDialog contactCallBottomDialog = new ContactCallBottomDialog(mContext, people.getPerson_name(), people.getAvatar_url(), numbers);
                if (!contactCallBottomDialog.isShowing()) {
                    contactCallBottomDialog.show();
                }
            }
        }
    }

    /**
     * 邮件
     *
     * @param people
     */
    private void eMail(ContactPeople people, final View parent) {
        String emailStr = people.getEmail();
        String emailExts = people.getEmail_exts();
        final ArrayList<String> emailArrays = new ArrayList<String>();
        if (emailExts == null || "".equals(emailExts)) {
            if (emailStr != null && !"".equals(emailStr) && StringUtils.checkEmail(emailStr)) {
                emailArrays.add(emailStr);
            }
        } else {
            String[] emails = emailExts.split(";");
            if (emails.length > 0) {
                for (int i = 0; i < emails.length; i++) {
                    if (StringUtils.checkEmail(emails[i])) {
                        emailArrays.add(emails[i]);
                    }
                }
            }
        }
        if (!emailArrays.isEmpty()) {
            if (emailArrays.size() == 1) {

                // A single address goes straight to a mailto ACTION_SENDTO intent; the resolve
                // check runs on this implicit intent before any switch to the in-app composer.
                Uri uri = Uri.parse("mailto:" + emailArrays.get(0));
                PackageManager pm = mContext.getPackageManager();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                emailIntent.putExtra("com.android.browser.application_id", mContext.getPackageName());
                ResolveInfo ri = pm.resolveActivity(emailIntent, 0);
                if (ri == null) {
                    ToastUtils.toast(mContext.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                } else {
                    // When the kit's mail feature and its mail app are both enabled, the intent is
                    // made explicit for MessageCompose and keeps the mailto data.
                    if (MXFeatureEngine.getInstance(mContext).isMailEnable() && MXMail.isMailAppEnable(mContext)) {
                        emailIntent.setClass(mContext, MessageCompose.class);
                    }
                    mContext.startActivity(emailIntent);

                }
            } else {
                // Several addresses open a chooser popup anchored at the bottom of the list,
                // lifted by the height of the soft-button bar.
                ContactEmailPopMenu contactEmailPopMenu = new ContactEmailPopMenu(mContext, emailArrays);
                if (!contactEmailPopMenu.isShowing()) {
                    contactEmailPopMenu.showAtLocation(parent, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort((Activity) mContext));
                }
            }
        }
    }

    /**
     * 短信
     *
     * @param people
     */
    private void sms(ContactPeople people, final View parent) {

        String mobileNumber = ContactUtils.getPhoneNumber(people);
        if (mobileNumber != null && !"".equals(mobileNumber)) {
            final String[] numbers = mobileNumber.split(";");
            if (numbers.length == 1) {
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers[0].trim()));
                mContext.startActivity(smsIntent);
            } else if (numbers.length > 1) {
                ContactSMSPopMenu contactSMSPopMenu = new ContactSMSPopMenu(mContext, numbers);
                if (!contactSMSPopMenu.isShowing()) {
                    contactSMSPopMenu.showAtLocation(parent, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort((Activity) mContext));
                }

            }
        }
    }

}
