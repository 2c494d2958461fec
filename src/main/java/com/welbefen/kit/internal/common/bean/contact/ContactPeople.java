package com.welbefen.kit.internal.common.bean.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.CompanyInfo;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A person in the contact lists (organisation, personal and VIP contacts, group members, @ lists).
 * The item type tells list adapters a person row (0) from a letter header row (1), which carries
 * only the letter as its name and pinyin. The avatar path may be relative: getAvatar_url
 * resolves it against the server host, getAvatar_urlForDB gives it as stored.
 */
public class ContactPeople implements IContact, MultiItemEntity, Serializable {

    private int checkStatus;

    private int id;
    private int person_id;
    private int account_id;
    private String person_name;
    private String mobile_number;
    private String work_number;
    private String preferred_mobile;
    private String pinyin;
    private String short_pinyin;
    private int role_code;
    private String avatar_url;
    private String dept_name;
    private String position;
    private int dept_id;
    private String dept_code;
    private int display_order;
    private int network_id;
    private String created_at;
    private String updated_at;
    private int hidden;
    private String email;
    private String emp_code;
    private String login_name;
    private String call_phones;
    private String cellvoice1;
    private String cellvoice2;
    private String email_exts;
    private boolean auto_subscribed;
    private boolean admin;
    private int permission;
    private String online;
    private String title;
    private boolean actived = true;
    private boolean checked;
    private boolean im;
    private String userId;
    private GenertecUserTitleBean userTitle;
    private CompanyInfo company;
    private int parentLevel;
    private String parentRefId;
    private ArrayList<String> positionList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getWork_number() {
        return work_number;
    }

    public void setWork_number(String work_number) {
        this.work_number = work_number;
    }

    public String getPreferred_mobile() {
        return preferred_mobile;
    }

    public void setPreferred_mobile(String preferred_mobile) {
        this.preferred_mobile = preferred_mobile;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShort_pinyin() {
        return short_pinyin;
    }

    public void setShort_pinyin(String short_pinyin) {
        this.short_pinyin = short_pinyin;
    }

    public int getRole_code() {
        return role_code;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmp_code() {
        return emp_code;
    }

    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getCall_phones() {
        return call_phones;
    }

    public void setCall_phones(String call_phones) {
        this.call_phones = call_phones;
    }

    public String getCellvoice1() {
        return cellvoice1;
    }

    public void setCellvoice1(String cellvoice1) {
        this.cellvoice1 = cellvoice1;
    }

    public String getCellvoice2() {
        return cellvoice2;
    }

    public void setCellvoice2(String cellvoice2) {
        this.cellvoice2 = cellvoice2;
    }

    public String getEmail_exts() {
        return email_exts;
    }

    public void setEmail_exts(String email_exts) {
        this.email_exts = email_exts;
    }

    public boolean isAuto_subscribed() {
        return auto_subscribed;
    }

    public void setAuto_subscribed(boolean auto_subscribed) {
        this.auto_subscribed = auto_subscribed;
    }

    public boolean isAdmin() {
        return admin;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isIm() {
        return im;
    }

    public void setIm(boolean im) {
        this.im = im;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GenertecUserTitleBean getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(GenertecUserTitleBean userTitle) {
        this.userTitle = userTitle;
    }

    public CompanyInfo getCompany() {
        return company;
    }

    public void setCompany(CompanyInfo company) {
        this.company = company;
    }

    public int getParentLevel() {
        return parentLevel;
    }

    public void setParentLevel(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    public String getParentRefId() {
        return parentRefId;
    }

    public void setParentRefId(String parentRefId) {
        this.parentRefId = parentRefId;
    }

    public ArrayList<String> getPositionList() {
        return positionList;
    }

    public void setPositionList(ArrayList<String> positionList) {
        this.positionList = positionList;
    }

    /**
     * List item type of a person row.
     */
    public static final int ITEM_TYPE_PERSON = 0;
    /**
     * List item type of a letter header row.
     */
    public static final int ITEM_TYPE_HEADER = 1;

    private ContactType contactType;
    private int itemType = ITEM_TYPE_PERSON;

    public ContactPeople(ContactType contactType) {
        this.contactType = contactType;
    }

    /**
     * A list row of the given item type, e.g. ITEM_TYPE_HEADER for a letter header.
     */
    public ContactPeople(int itemType) {
        this.contactType = ContactType.PEOPLE;
        this.itemType = itemType;
    }

    @Override
    public ContactType getContactType() {
        return contactType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAvatar_url() {
        if (avatar_url == null || "".equals(avatar_url)) {
            return avatar_url;
        } else if (avatar_url.startsWith("http")) {
            return avatar_url;
        } else if (!avatar_url.startsWith(File.separator)) {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
        } else {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
        }
    }

    public String getAvatar_urlForDB() {
        return avatar_url;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    /**
     * A null department id leaves the current one.
     */
    public void setDept_id(Integer dept_id) {
        if (dept_id != null) {
            this.dept_id = dept_id;
        }
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * Same as setAdmin: marks the person as an administrator of the conversation or group.
     */
    public void setAdmins(boolean admin) {
        this.admin = admin;
    }

    /** The person's selection state in a picker list (as CachePerson.isCheckStatus). */
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * The parent department of a person is the department it sits in.
     */
    public int getParentDeptID() {
        return dept_id;
    }
}
