package com.gt.library_cloud_sdklib.entites;

import java.io.Serializable;
import java.util.List;

/**
 * A person picked for a meeting (ids, names, avatar, post, company and department, whether it is
 * checked, editable or the group master), or a group conversation picked as a whole
 * (conversation fields); listEntity carries the picked people between the picking screens.
 */
public class ItemMakePersonnelEntity implements Serializable {
    private String id;
    private String accountId;
    private String userId;
    private String name;
    public String loginName;
    private String avatar_url;
    private String photo;
    private String postion;
    private String companyName;
    private String deptName;
    private String keySort;
    private String json;
    public boolean isCheck;
    public boolean isEditor;
    private boolean groupMaster;
    private List<ItemMakePersonnelEntity> listEntity;
    private int conversationId;
    private String conversationName;
    private String conversationAvatarUrl;
    private String conversationUserIds;
    private int conversationUserSize;
    private int creator_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getKeySort() {
        return keySort;
    }

    public void setKeySort(String keySort) {
        this.keySort = keySort;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public boolean isEditor() {
        return isEditor;
    }

    /** The Kotlin callers read and write {@code editor} and {@code check} as properties, the Java ones the fields. */
    public boolean getEditor() {
        return isEditor;
    }

    public boolean getCheck() {
        return isCheck;
    }

    public void setEditor(boolean editor) {
        this.isEditor = editor;
    }

    public boolean isGroupMaster() {
        return groupMaster;
    }

    public void setGroupMaster(boolean groupMaster) {
        this.groupMaster = groupMaster;
    }

    public List<ItemMakePersonnelEntity> getListEntity() {
        return listEntity;
    }

    public void setListEntity(List<ItemMakePersonnelEntity> listEntity) {
        this.listEntity = listEntity;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getConversationAvatarUrl() {
        return conversationAvatarUrl;
    }

    public void setConversationAvatarUrl(String conversationAvatarUrl) {
        this.conversationAvatarUrl = conversationAvatarUrl;
    }

    public String getConversationUserIds() {
        return conversationUserIds;
    }

    public void setConversationUserIds(String conversationUserIds) {
        this.conversationUserIds = conversationUserIds;
    }

    public int getConversationUserSize() {
        return conversationUserSize;
    }

    public void setConversationUserSize(int conversationUserSize) {
        this.conversationUserSize = conversationUserSize;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    /** The login name under its other spelling. */
    public void setLogin_name(String login_name) {
        this.loginName = login_name;
    }

    public String getLogin_name() {
        return loginName;
    }
}
