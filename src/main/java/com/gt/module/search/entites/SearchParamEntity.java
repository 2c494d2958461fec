/*
 * Bundles the inputs of one search: key, type, org id, order type, UI status, conversation id,
 * record type and a cloud video name, all freely settable. Defaults matter: type starts as
 * SearchType.SEARCH_ALL and statusUi as 0, so a fresh instance already carries SEARCH_ALL. orgId,
 * searchKey and cloudVideoName start null.
 */
package com.gt.module.search.entites;

import com.gt.module.search.utils.SearchType;

import java.io.Serializable;

public class SearchParamEntity implements Serializable {

    private int statusUi = 0;
    private int conversationId;
    private String orgId;
    private int orderType;
    /**
     * setType accepts null and stores it, replacing this default; toString then prints type=null.
     */
    private SearchType type = SearchType.SEARCH_ALL;
    private String searchKey;
    /**
     * Public as well as reachable through its getter and setter, so it can change without going
     * through setSearchRecordType.
     */
    public int searchRecordType;


    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }


    public int getStatusUi() {
        return statusUi;
    }

    public void setStatusUi(int statusUi) {
        this.statusUi = statusUi;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public SearchType getType() {
        return type;
    }

    public void setType(SearchType type) {
        this.type = type;
    }

    public int getSearchRecordType() {
        return searchRecordType;
    }

    public void setSearchRecordType(int searchRecordType) {
        this.searchRecordType = searchRecordType;
    }

    private String cloudVideoName;

    public String getCloudVideoName() {
        return cloudVideoName;
    }

    public void setCloudVideoName(String cloudVideoName) {
        this.cloudVideoName = cloudVideoName;
    }

    /**
     * Lists every field except cloudVideoName, so that value never appears in this text; a null
     * searchKey prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "SearchParamEntity{" +
                "statusUi=" + statusUi +
                ", conversationId=" + conversationId +
                ", orgId='" + orgId + '\'' +
                ", orderType=" + orderType +
                ", type=" + type +
                ", searchKey='" + searchKey + '\'' +
                ", searchRecordType=" + searchRecordType +
                '}';
    }
}
