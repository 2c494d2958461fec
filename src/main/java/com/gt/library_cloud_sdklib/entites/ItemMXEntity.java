package com.gt.library_cloud_sdklib.entites;

import java.util.List;

/**
 * A person as the IM user lookups answer (API_CODE_IM_USERS_INFO, a group's members): the
 * messaging account (id, login name, department, ...) and, under "gt", the user center's record
 * with its posts ("orgs", postType "01" the main one). Parsed by fastjson, so the names are the
 * JSON keys.
 */
public class ItemMXEntity {
    private Integer id;
    private String name;
    private String login_name;
    private String avatar_url;
    private String department;
    private String dept_code;
    private String dept_name;
    private int dept_id;
    private String dept_ref_id;
    private long created_at;
    private long updated_at;
    private String hidden;
    private String position;
    private String display_order;
    private String type;
    private String actived;
    private int role_code;
    private int account_id;
    private String pinyin;
    private String short_pinyin;
    private String online;
    private GtBean gt;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogin_name() { return login_name; }
    public void setLogin_name(String login_name) { this.login_name = login_name; }
    public String getAvatar_url() { return avatar_url; }
    public void setAvatar_url(String avatar_url) { this.avatar_url = avatar_url; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getDept_code() { return dept_code; }
    public void setDept_code(String dept_code) { this.dept_code = dept_code; }
    public String getDept_name() { return dept_name; }
    public void setDept_name(String dept_name) { this.dept_name = dept_name; }
    public int getDept_id() { return dept_id; }
    public void setDept_id(int dept_id) { this.dept_id = dept_id; }
    public String getDept_ref_id() { return dept_ref_id; }
    public void setDept_ref_id(String dept_ref_id) { this.dept_ref_id = dept_ref_id; }
    public long getCreated_at() { return created_at; }
    public void setCreated_at(long created_at) { this.created_at = created_at; }
    public long getUpdated_at() { return updated_at; }
    public void setUpdated_at(long updated_at) { this.updated_at = updated_at; }
    public String getHidden() { return hidden; }
    public void setHidden(String hidden) { this.hidden = hidden; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getDisplay_order() { return display_order; }
    public void setDisplay_order(String display_order) { this.display_order = display_order; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getActived() { return actived; }
    public void setActived(String actived) { this.actived = actived; }
    public int getRole_code() { return role_code; }
    public void setRole_code(int role_code) { this.role_code = role_code; }
    public int getAccount_id() { return account_id; }
    public void setAccount_id(int account_id) { this.account_id = account_id; }
    public String getPinyin() { return pinyin; }
    public void setPinyin(String pinyin) { this.pinyin = pinyin; }
    public String getShort_pinyin() { return short_pinyin; }
    public void setShort_pinyin(String short_pinyin) { this.short_pinyin = short_pinyin; }
    public String getOnline() { return online; }
    public void setOnline(String online) { this.online = online; }
    public GtBean getGt() { return gt; }
    public void setGt(GtBean gt) { this.gt = gt; }

    /** The user center's record of the person (API_CODE_IM_USERS_UC_INFO answers a list of these). */
    public static class GtBean {
        private String userId;
        private String userName;
        private String fullname;
        private String headAddress;
        private String workState;
        private String secretaryUserName;
        private String secretaryEmail;
        private String secretaryMobile;
        private List<OrgsBean> orgs;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getFullname() { return fullname; }
        public void setFullname(String fullname) { this.fullname = fullname; }
        public String getHeadAddress() { return headAddress; }
        public void setHeadAddress(String headAddress) { this.headAddress = headAddress; }
        public String getWorkState() { return workState; }
        public void setWorkState(String workState) { this.workState = workState; }
        public String getSecretaryUserName() { return secretaryUserName; }
        public void setSecretaryUserName(String secretaryUserName) { this.secretaryUserName = secretaryUserName; }
        public String getSecretaryEmail() { return secretaryEmail; }
        public void setSecretaryEmail(String secretaryEmail) { this.secretaryEmail = secretaryEmail; }
        public String getSecretaryMobile() { return secretaryMobile; }
        public void setSecretaryMobile(String secretaryMobile) { this.secretaryMobile = secretaryMobile; }
        public List<OrgsBean> getOrgs() { return orgs; }
        public void setOrgs(List<OrgsBean> orgs) { this.orgs = orgs; }

        /** One post of the person. */
        public static class OrgsBean {
            private String postType;
            private String position;
            private String positionId;
            private String mobile;
            private String email;
            private String orgId;
            private String orgName;

            public String getPostType() { return postType; }
            public void setPostType(String postType) { this.postType = postType; }
            public String getPosition() { return position; }
            public void setPosition(String position) { this.position = position; }
            public String getPositionId() { return positionId; }
            public void setPositionId(String positionId) { this.positionId = positionId; }
            public String getMobile() { return mobile; }
            public void setMobile(String mobile) { this.mobile = mobile; }
            public String getEmail() { return email; }
            public void setEmail(String email) { this.email = email; }
            public String getOrgId() { return orgId; }
            public void setOrgId(String orgId) { this.orgId = orgId; }
            public String getOrgName() { return orgName; }
            public void setOrgName(String orgName) { this.orgName = orgName; }
        }
    }
}
