/*
 * Holds one contact-directory entry, which can carry person, department and company data, as a
 * mutable set of public fields that each also have a getter and setter. Because it implements
 * Serializable and LiveEvent, a filled-in instance can be serialized or posted through
 * LiveEventBus, and the receiver sees exactly what the sender set. No field is linked to another.
 * Near-duplicates such as name/userName/fullname/full_name, mobile/phoneNumber, photo/avatar_url,
 * companyName/orgName and companyId/orgId are stored separately, and a setter changes only its own
 * field. Anything the producer never sets keeps the Java default: null for String, 0 for int,
 * false for boolean.
 */
package com.gt.module_cloud_video.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so default Java serialization writes the whole object
 * without custom handling. LiveEvent is what lets this type be used with LiveEventBus's event-type
 * based posting.
 */
public class MationItemEntity implements Serializable, LiveEvent {

    /**
     * name does not fall back to userName, fullname or full_name when it is null, so code that
     * shows a label must pick the field itself.
     */
    public String name;
    public String email; //邀请者的邮箱
    public String phoneNumber; // 邀请者手机号
    /**
     * These flags start as false when not set, and that cannot be told apart from an explicit
     * false.
     */
    public boolean show_in_contacts;
    public boolean actived;
    /**
     * display_order is 0 when unset, so an unset record looks the same as one whose order really
     * is 0.
     */
    public int display_order;
    public String dept_code;// 部门编号
    public String dept_type;// 部门类型
    public String deptName;// 部门名称
    /**
     * id has a getter but no setter, so it can only be assigned through the public field. It is a
     * String, unlike the int-typed account_id and dept_id.
     */
    public String id;
    /**
     * dept_id is an int and reads 0 when absent, while dept_code above is kept as a separate
     * String; setting one does not change the other.
     */
    public int dept_id;// 部门id
    public String companyId; //企业id
    /**
     * utype and login_with are plain ints with no meaning encoded in this class; they keep
     * whatever number the producer supplies.
     */
    public int utype;
    public int login_with;
    public int account_id;
    public int status;
    public int photoState;
    public String initialsName;

    /**
     * The returned value is not checked against the two values named on the field, so any other
     * text, or null, is passed through unchanged.
     */
    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * phoneNumber, mobile and secretaryMobile are three independent fields; setting one leaves the
     * other two as they were.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String online; // 在线:online 不在线：offline
    /**
     * 邀请人的Id
     */
    public String userId; //邀请者的id
    /**
     * The three secretary fields are kept apart from the record's own userName, email and mobile,
     * and none falls back to the other.
     */
    public String secretaryUserName;
    public String userName;
    public String secretaryEmail;
    public String mobile; // 电话
    public String secretaryMobile;
    /**
     * photo, avatar_url and image_id are stored independently; a record may fill one and leave the
     * others null or 0.
     */
    public String photo;// 头像url
    public String pinyin; // 拼音
    public String user_code;

    public int image_id;
    public String companyName; //企业名称
    /**
     * created_at, updated_at and deleted_at are raw Strings with no parsing here, so their format
     * is whatever the producer sends, and each is null when missing.
     */
    public String created_at;
    public String updated_at;
    public int network_id;

    /**
     * positionId is kept separately from the postion text, and neither is derived from the other.
     */
    public String positionId;
    public String postion;// 职位
    public String deleted_at;
    /**
     * role_code defaults to 0 when not provided.
     */
    public int role_code; // 角色
    public String avatar_url;
    public String short_name;
    public String full_name;
    /**
     * fullname and full_name are two distinct fields. For example, if only full_name is filled,
     * getFullname() still returns null.
     */
    public String fullname;
    public boolean include_child_dept; // 是否包含下级部门
    /**
     * im has no getter or setter, so it can only be read or written through the public field.
     */
    public boolean im;

    /**
     * initialism and initialsName are independent String fields.
     */
    public String initialism; // 首字母拼音
    /**
     * hidden_attributes and hidden are separate; changing one does not update the other, and
     * isHidden() reads only the boolean.
     */
    public int hidden_attributes;
    public boolean hidden;
    /**
     * sortucSequence and sortsequence are different fields with near-identical names, so a caller
     * must pick the one the producer actually fills.
     */
    public String sortucSequence; // 排序依据

    public String getInitialsName() {
        return initialsName;
    }

    public void setInitialsName(String initialsName) {
        this.initialsName = initialsName;
    }

    public String getSecretaryUserName() {
        return secretaryUserName;
    }

    public void setSecretaryUserName(String secretaryUserName) {
        this.secretaryUserName = secretaryUserName;
    }

    public String getSecretaryEmail() {
        return secretaryEmail;
    }

    public void setSecretaryEmail(String secretaryEmail) {
        this.secretaryEmail = secretaryEmail;
    }

    public String getSecretaryMobile() {
        return secretaryMobile;
    }

    public void setSecretaryMobile(String secretaryMobile) {
        this.secretaryMobile = secretaryMobile;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * create_from is declared further down, which Java permits. It reads 0 when unset.
     */
    public int getCreate_from() {
        return create_from;
    }

    public void setCreate_from(int create_from) {
        this.create_from = create_from;
    }

    public int create_from; // 创建渠道

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }



    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * type is returned raw and may be null, so comparisons should put the constant first or check
     * for null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSortucSequence() {
        return sortucSequence;
    }

    public void setSortucSequence(String sortucSequence) {
        this.sortucSequence = sortucSequence;
    }

    public String type; // general 普通账号 application 应用及待办 device 设备

    public int getHidden_attributes() {
        return hidden_attributes;
    }

    public void setHidden_attributes(int hidden_attributes) {
        this.hidden_attributes = hidden_attributes;
    }

    public String getInitialism() {
        return initialism;
    }

    public void setInitialism(String initialism) {
        this.initialism = initialism;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    /**
     * workState is free text with no fixed set of values enforced here.
     */
    public String getWorkState() {
        return workState;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }

    public String workState;


    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isActived() {
        return actived;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getRole_code() {
        return role_code;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    /**
     * suspended is an int rather than a boolean, so any value the producer sends, not just 0 or 1,
     * is kept as is.
     */
    public int suspended;

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public boolean isShow_in_contacts() {
        return show_in_contacts;
    }

    public void setShow_in_contacts(boolean show_in_contacts) {
        this.show_in_contacts = show_in_contacts;
    }

    /**
     * hasChil is a String, not a boolean, so callers compare its text. It is null when absent.
     */
    public String getHasChil() {
        return hasChil;
    }

    public void setHasChil(String hasChil) {
        this.hasChil = hasChil;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getSortsequence() {
        return sortsequence;
    }

    public void setSortsequence(String sortsequence) {
        this.sortsequence = sortsequence;
    }

    /**
     * app_availability defaults to false when not set.
     */
    public boolean isApp_availability() {
        return app_availability;
    }

    public void setApp_availability(boolean app_availability) {
        this.app_availability = app_availability;
    }

    public int getLogin_with() {
        return login_with;
    }

    public void setLogin_with(int login_with) {
        this.login_with = login_with;
    }

    /**
     * parent_dept_id (int, 0 when absent) and parent_dept_code (String, null when absent) are
     * stored independently.
     */
    public int getParent_dept_id() {
        return parent_dept_id;
    }

    public void setParent_dept_id(int parent_dept_id) {
        this.parent_dept_id = parent_dept_id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getFull_pinyin() {
        return full_pinyin;
    }

    public void setFull_pinyin(String full_pinyin) {
        this.full_pinyin = full_pinyin;
    }

    public String getShort_pinyin() {
        return short_pinyin;
    }

    public void setShort_pinyin(String short_pinyin) {
        this.short_pinyin = short_pinyin;
    }

    /**
     * childs_count reads 0 both when the value is missing and when there really are no child
     * units; users_count behaves the same.
     */
    public int getChilds_count() {
        return childs_count;
    }

    public void setChilds_count(int childs_count) {
        this.childs_count = childs_count;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getParent_dept_code() {
        return parent_dept_code;
    }

    public void setParent_dept_code(String parent_dept_code) {
        this.parent_dept_code = parent_dept_code;
    }

    public String getDept_type() {
        return dept_type;
    }

    public void setDept_type(String dept_type) {
        this.dept_type = dept_type;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * level is an int with no range check, so negative or large values are stored unchanged.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public boolean isInclude_child_dept() {
        return include_child_dept;
    }

    public void setInclude_child_dept(boolean include_child_dept) {
        this.include_child_dept = include_child_dept;
    }

    /**
     * parentOrgId is a String, like orgId, and is null when not set.
     */
    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPhotoState() {
        return photoState;
    }

    public void setPhotoState(int photoState) {
        this.photoState = photoState;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields regardless
     * of declaration order, so their placement does not affect behavior.
     */
    public int users_count; // 部门人数
    public int level;
    public String parent_dept_code;
    public String logo;

    public int childs_count; // 下级单位数量
    public String hasChil;
    public String ref_id;
    public int parent_dept_id;
    public String sortsequence;
    public boolean app_availability;
    /**
     * full_pinyin and short_pinyin are independent of pinyin and initialism; filling one does not
     * fill the others.
     */
    public String full_pinyin; // 通讯录 全拼
    public String short_pinyin; // 通讯录 首字母拼接
    public String orgName; // 企业名称
    public String orgId; // 企业id
    public String parentOrgId; //上级企业id
}
