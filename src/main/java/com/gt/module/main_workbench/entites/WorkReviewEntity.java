package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 待办/待阅 - one work item (affair) of the work lists, as the personal-works API returns it.
 */
public class WorkReviewEntity implements Serializable {
    /** 2: the item opens its url in the web container (under appId's app when given). */
    public int source;
    public String appId;
    private long id;
    private String affairId;
    private String subject;
    private String type;
    private String url;
    private String senderName;
    private String memberName;
    private String preApproverName;
    private String currentNodesInfo;
    private String nodePolicy;
    private long createDate;
    private long receiveTime;
    private long completeTime;
    private int app;
    private int subApp;
    private int state;
    private int subState;
    private int summaryState;
    private int importantLevel;
    private int proxy;
    private boolean processOverTime;
    private boolean coverTime;

    public WorkReviewEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAffairId() {
        return affairId;
    }

    public void setAffairId(String affairId) {
        this.affairId = affairId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPreApproverName() {
        return preApproverName;
    }

    public void setPreApproverName(String preApproverName) {
        this.preApproverName = preApproverName;
    }

    public String getCurrentNodesInfo() {
        return currentNodesInfo;
    }

    public void setCurrentNodesInfo(String currentNodesInfo) {
        this.currentNodesInfo = currentNodesInfo;
    }

    public String getNodePolicy() {
        return nodePolicy;
    }

    public void setNodePolicy(String nodePolicy) {
        this.nodePolicy = nodePolicy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public int getSubApp() {
        return subApp;
    }

    public void setSubApp(int subApp) {
        this.subApp = subApp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSubState() {
        return subState;
    }

    public void setSubState(int subState) {
        this.subState = subState;
    }

    public int getSummaryState() {
        return summaryState;
    }

    public void setSummaryState(int summaryState) {
        this.summaryState = summaryState;
    }

    public int getImportantLevel() {
        return importantLevel;
    }

    public void setImportantLevel(int importantLevel) {
        this.importantLevel = importantLevel;
    }

    public int getProxy() {
        return proxy;
    }

    public void setProxy(int proxy) {
        this.proxy = proxy;
    }

    public boolean isProcessOverTime() {
        return processOverTime;
    }

    public void setProcessOverTime(boolean processOverTime) {
        this.processOverTime = processOverTime;
    }

    public boolean isCoverTime() {
        return coverTime;
    }

    public void setCoverTime(boolean coverTime) {
        this.coverTime = coverTime;
    }

}
