/*
 * Carries the data of one work item as a plain serializable bean, with each private field reached
 * only through its own getter and setter pair. The accessors do no validation and add no defaults
 * or derived values. Primitive fields start at 0 or false and object fields at null, so an unset
 * number cannot be told apart from a real zero. Callers fill an instance through setters and read
 * it back through getters, and each accessor touches only its own field.
 */
package com.gt.module.search.entites.item;

import com.gt.module.search.entites.Demo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom hooks, so default Java serialization writes every
 * non-static field, including extraMap and the list; for that to succeed their runtime types must
 * be serializable too.
 */
public class SearchWorkItemEntity implements Serializable {
    /**
     * Fields here are read and written only through the accessors further down. Three more fields
     * (subject, matchAccountId and nodePolicy) are declared among the accessors, and their
     * placement has no effect on behaviour.
     */
    private int groupId;
    private long activityId;
    private String senderName;
    private long caseId;
    private String messageRuleId;
    private int subApp;
    private boolean finish;
    private long id;
    private int firstViewPeriod;
    private int state;
    private int app;
    private String identifier;
    private String appEnumStr;
    private long subObjectId;
    private boolean coverTime;
    private boolean autoRun;
    private long matchDepartmentId;
    private long matchPostId;
    private int competitionType;
    private int dealTermUserid;
    private boolean dueRemind;
    /**
     * The form relative ids, forwardMember, extProps and currentNodesInfo are each held as a
     * single string that this class never splits or parses.
     */
    private String formRelativeStaticIds;
    private String formRelativeQueryIds;
    private String forwardMember;
    /**
     * Dates and times such as this one, updateDate, createDate and receiveTime are raw long
     * numbers with no unit conversion here, so the caller decides their scale.
     */
    private long firstViewDate;
    private String nodeName;
    private boolean aiProcessing;
    private long updateDate;
    private String memberName;
    private long preApprover;
    private int topTime;
    private boolean delete;
    private int sortWeight;
    private boolean processOverTime;
    private long orgAccountId;
    /**
     * Kept apart from completeTime below, with its own accessor pair, so setting one leaves the
     * other unchanged.
     */
    private long _completeTime;
    private long senderId;
    private int subState;
    private String colType;
    /**
     * affairId and processId are strings while most other ids are longs, so they can be null and
     * must be compared with equals.
     */
    private String affairId;
    private String processId;
    private int track;
    private String bodyType;
    private int summaryState;
    private boolean cannotViewCommentByMainFlow;
    private boolean cannotViewMainFlowComment;
    /**
     * Typed as the ExtraMapBean nested in Demo, not the empty ExtraMapBean declared at the bottom
     * of this class; the two are different types and cannot be assigned to each other.
     */
    private Demo.ResultBean.DataBean.ExtraMapBean extraMap;
    private long objectId;
    private long createDate;
    private int readState;
    private long memberId;
    private boolean hasFavorite;
    private long orgDepartmentId;
    private int importantLevel;
    private int dealTermType;
    private long receiveTime;
    private String extProps;
    private long completeTime;
    private String currentNodesInfo;
    /**
     * Null until set; the setter stores the caller's list reference and the getter returns that
     * same reference.
     */
    private List<String> firstViewAndOperation;


    public String getCurrentNodesInfo() {
        return currentNodesInfo;
    }

    public void setCurrentNodesInfo(String currentNodesInfo) {
        this.currentNodesInfo = currentNodesInfo;
    }

    public String getColType() {
        return colType;
    }

    public void setColType(String colType) {
        this.colType = colType;
    }

    public String getAffairId() {
        return affairId;
    }

    public void setAffairId(String affairId) {
        this.affairId = affairId;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public boolean isCannotViewCommentByMainFlow() {
        return cannotViewCommentByMainFlow;
    }

    public void setCannotViewCommentByMainFlow(boolean cannotViewCommentByMainFlow) {
        this.cannotViewCommentByMainFlow = cannotViewCommentByMainFlow;
    }

    public Demo.ResultBean.DataBean.ExtraMapBean getExtraMap() {
        return extraMap;
    }

    /**
     * Stores the reference as given; null is accepted and is then what getExtraMap returns.
     */
    public void setExtraMap(Demo.ResultBean.DataBean.ExtraMapBean extraMap) {
        this.extraMap = extraMap;
    }

    /**
     * Reads matchAccountId, which is declared a few lines below; Java lets a method use a field
     * declared later in the class.
     */
    public long getMatchAccountId() {
        return matchAccountId;
    }

    public void setMatchAccountId(long matchAccountId) {
        this.matchAccountId = matchAccountId;
    }

    private String subject;
    private long matchAccountId;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getNodePolicy() {
        return nodePolicy;
    }

    public void setNodePolicy(String nodePolicy) {
        this.nodePolicy = nodePolicy;
    }

    /**
     * Like the other object fields it stays null until setNodePolicy runs.
     */
    private String nodePolicy;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public long getCaseId() {
        return caseId;
    }

    public void setCaseId(long caseId) {
        this.caseId = caseId;
    }

    public String getMessageRuleId() {
        return messageRuleId;
    }

    public void setMessageRuleId(String messageRuleId) {
        this.messageRuleId = messageRuleId;
    }

    public int getSubApp() {
        return subApp;
    }

    public void setSubApp(int subApp) {
        this.subApp = subApp;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFirstViewPeriod() {
        return firstViewPeriod;
    }

    public void setFirstViewPeriod(int firstViewPeriod) {
        this.firstViewPeriod = firstViewPeriod;
    }

    /**
     * state, subState, summaryState and readState are independent ints; setting one never updates
     * another.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * A separate flag from cannotViewCommentByMainFlow; the two are set independently and nothing
     * here keeps them in step.
     */
    public boolean isCannotViewMainFlowComment() {
        return cannotViewMainFlowComment;
    }

    public void setCannotViewMainFlowComment(boolean cannotViewMainFlowComment) {
        this.cannotViewMainFlowComment = cannotViewMainFlowComment;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    /**
     * Boolean getters use the is prefix, so under JavaBeans naming the property names match the
     * field names, for example hasFavorite through isHasFavorite and delete through isDelete.
     */
    public boolean isHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(boolean hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    /**
     * app is an int and appEnumStr a separate string; nothing here derives one from the other, so
     * a caller must set both to keep them consistent.
     */
    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getAppEnumStr() {
        return appEnumStr;
    }

    public void setAppEnumStr(String appEnumStr) {
        this.appEnumStr = appEnumStr;
    }

    public long getSubObjectId() {
        return subObjectId;
    }

    public void setSubObjectId(long subObjectId) {
        this.subObjectId = subObjectId;
    }

    public boolean isCoverTime() {
        return coverTime;
    }

    public void setCoverTime(boolean coverTime) {
        this.coverTime = coverTime;
    }

    public boolean isAutoRun() {
        return autoRun;
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public long getMatchDepartmentId() {
        return matchDepartmentId;
    }

    public void setMatchDepartmentId(long matchDepartmentId) {
        this.matchDepartmentId = matchDepartmentId;
    }

    public long getMatchPostId() {
        return matchPostId;
    }

    public void setMatchPostId(long matchPostId) {
        this.matchPostId = matchPostId;
    }

    public int getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(int competitionType) {
        this.competitionType = competitionType;
    }

    public int getDealTermUserid() {
        return dealTermUserid;
    }

    /**
     * Stored as an int, unlike the long member and sender ids; a long value must be cast before
     * this call, which keeps only its low 32 bits.
     */
    public void setDealTermUserid(int dealTermUserid) {
        this.dealTermUserid = dealTermUserid;
    }

    public boolean isDueRemind() {
        return dueRemind;
    }

    public void setDueRemind(boolean dueRemind) {
        this.dueRemind = dueRemind;
    }

    public String getFormRelativeStaticIds() {
        return formRelativeStaticIds;
    }

    public void setFormRelativeStaticIds(String formRelativeStaticIds) {
        this.formRelativeStaticIds = formRelativeStaticIds;
    }

    public String getFormRelativeQueryIds() {
        return formRelativeQueryIds;
    }

    public void setFormRelativeQueryIds(String formRelativeQueryIds) {
        this.formRelativeQueryIds = formRelativeQueryIds;
    }

    public String getForwardMember() {
        return forwardMember;
    }

    public void setForwardMember(String forwardMember) {
        this.forwardMember = forwardMember;
    }

    public long getFirstViewDate() {
        return firstViewDate;
    }

    public void setFirstViewDate(long firstViewDate) {
        this.firstViewDate = firstViewDate;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public boolean isAiProcessing() {
        return aiProcessing;
    }

    public void setAiProcessing(boolean aiProcessing) {
        this.aiProcessing = aiProcessing;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getPreApprover() {
        return preApprover;
    }

    public void setPreApprover(long preApprover) {
        this.preApprover = preApprover;
    }

    public int getTopTime() {
        return topTime;
    }

    public void setTopTime(int topTime) {
        this.topTime = topTime;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * A plain int with no range check; this class does no ordering of its own.
     */
    public int getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public boolean isProcessOverTime() {
        return processOverTime;
    }

    public void setProcessOverTime(boolean processOverTime) {
        this.processOverTime = processOverTime;
    }

    public long getOrgAccountId() {
        return orgAccountId;
    }

    public void setOrgAccountId(long orgAccountId) {
        this.orgAccountId = orgAccountId;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getSubState() {
        return subState;
    }

    public void setSubState(int subState) {
        this.subState = subState;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public int getTrack() {
        return track;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public int getSummaryState() {
        return summaryState;
    }

    public void setSummaryState(int summaryState) {
        this.summaryState = summaryState;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public long getOrgDepartmentId() {
        return orgDepartmentId;
    }

    public void setOrgDepartmentId(long orgDepartmentId) {
        this.orgDepartmentId = orgDepartmentId;
    }

    public int getImportantLevel() {
        return importantLevel;
    }

    public void setImportantLevel(int importantLevel) {
        this.importantLevel = importantLevel;
    }

    public int getDealTermType() {
        return dealTermType;
    }

    public void setDealTermType(int dealTermType) {
        this.dealTermType = dealTermType;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getExtProps() {
        return extProps;
    }

    public void setExtProps(String extProps) {
        this.extProps = extProps;
    }

    /**
     * Returns completeTime only; _completeTime is a different field, read by get_completeTime.
     */
    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Under JavaBeans naming the property behind this pair is _completeTime, distinct from
     * completeTime.
     */
    public long get_completeTime() {
        return _completeTime;
    }

    /**
     * The parameter is named completeTime but the body writes _completeTime, and inside this
     * method the plain name refers to the parameter, so the completeTime field stays unchanged.
     * For example, set_completeTime(5) makes get_completeTime() return 5 while getCompleteTime()
     * keeps its earlier value.
     */
    public void set_completeTime(long completeTime) {
        _completeTime = completeTime;
    }

    public List<String> getFirstViewAndOperation() {
        return firstViewAndOperation;
    }

    /**
     * Passing null clears the list, and getFirstViewAndOperation then returns null rather than an
     * empty list.
     */
    public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
        this.firstViewAndOperation = firstViewAndOperation;
    }

    /**
     * Static and empty, so it can be created without an enclosing SearchWorkItemEntity and carries
     * no data.
     */
    public static class ExtraMapBean {
    }
}
