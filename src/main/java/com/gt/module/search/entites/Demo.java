/*
 * Holds a parsed response as plain data. Demo carries respCode, respDesc and busiSerial strings
 * plus one ResultBean. The ResultBean carries an int code and a list of DataBean records, and each
 * DataBean carries a long run of scalar fields plus an ExtraMapBean and a list of strings. No
 * method computes anything: each getter returns its field and each setter overwrites it, so
 * whoever calls the setters fills the tree in any order and reads it back unchanged. Nothing
 * checks values, and no field is shared between levels.
 */
package com.gt.module.search.entites;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one applies and every field starts null
 * until its setter runs; callers must null-check getResult before walking down to the data list.
 */
public class Demo {

    /**
     * The only link to the nested records; reassigning it replaces the whole subtree, and the
     * getter hands back this same object, so edits made through it show up here.
     */
    private ResultBean result;
    /**
     * Like busiSerial beside it, a plain string stored and returned as given, with null meaning it
     * was never set.
     */
    private String respDesc;
    private String busiSerial;
    /**
     * Kept as a String and independent of ResultBean.code, which is an int; no code here keeps the
     * two in step, so a reader must check each on its own.
     */
    private String respCode;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public String getBusiSerial() {
        return busiSerial;
    }

    public void setBusiSerial(String busiSerial) {
        this.busiSerial = busiSerial;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    /**
     * Static nested, so a ResultBean holds no reference to an enclosing Demo and can be built on
     * its own, then attached with setResult.
     */
    public static class ResultBean {

        /**
         * A primitive int, so an unset code reads as 0 and cannot be told apart from a code that
         * really was 0.
         */
        private int code;
        /**
         * Starts null, not empty; a loop over getData() without a null check throws
         * NullPointerException when no list was set.
         */
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through the
         * result changes this bean's contents.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Replaces the whole list reference; passing null returns this field to its initial state.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Static nested like ResultBean, one instance per list entry; all fields are independent,
         * and no method relates, say, state, subState and summaryState or the several id fields.
         */
        public static class DataBean {

            private String bodyType;
            /**
             * Boolean fields default to false, so a record whose flag was never set reads exactly
             * like one set to false; the same holds for every boolean below.
             */
            private boolean cannotViewCommentByMainFlow;
            /**
             * Null until set; ExtraMapBean declares no fields, so even a set instance carries no
             * data.
             */
            private ExtraMapBean extraMap;
            /**
             * Id-like fields here mix long and int; the long ones, like this, default to 0 when
             * unset, and that 0 is then indistinguishable from a real id of 0.
             */
            private long matchAccountId;
            private String subject;
            /**
             * An int, unlike most id fields in this class, so it cannot hold a value above
             * 2147483647; a long value must be cast down before setGroupId accepts it.
             */
            private int groupId;
            private String nodePolicy;
            private long activityId;
            private String senderName;
            private long caseId;
            private String messageRuleId;
            private int subApp;
            private boolean finish;
            private long id;
            /**
             * firstViewPeriod is an int while firstViewDate is a long; they are set separately and
             * nothing computes one from the other.
             */
            private int firstViewPeriod;
            /**
             * state, subState, readState and summaryState are separate ints, each defaulting to 0;
             * nothing here derives one from another or limits their range.
             */
            private int state;
            private boolean cannotViewMainFlowComment;
            private long memberId;
            private int app;
            private String identifier;
            private String appEnumStr;
            private long subObjectId;
            private boolean coverTime;
            private boolean autoRun;
            private long matchDepartmentId;
            private long matchPostId;
            private int competitionType;
            /**
             * Also an int rather than a long, despite the user-id name, so the same int range
             * limit as groupId applies.
             */
            private int dealTermUserid;
            private boolean dueRemind;
            private String formRelativeStaticIds;
            private String formRelativeQueryIds;
            private String forwardMember;
            /**
             * Date and time values in this class are plain long numbers; nothing here converts or
             * checks their unit, so callers must interpret them consistently themselves.
             */
            private long firstViewDate;
            private String nodeName;
            private boolean aiProcessing;
            private long updateDate;
            private String memberName;
            private long preApprover;
            private int topTime;
            private boolean delete;
            /**
             * Stored only; nothing in this class sorts by it or compares records.
             */
            private int sortWeight;
            private boolean processOverTime;
            private long orgAccountId;
            private long senderId;
            private int subState;
            private String processId;
            private int track;
            private int summaryState;
            private long objectId;
            /**
             * createDate, updateDate and receiveTime are stored independently; nothing orders them
             * or checks that one is not later than another.
             */
            private long createDate;
            private int readState;
            private long orgDepartmentId;
            private int importantLevel;
            private int dealTermType;
            private long receiveTime;
            private String extProps;
            /**
             * Separate from _completeTime further down; setting one never changes the other, so
             * code reading a completion time must pick which field it means.
             */
            private long completeTime;
            private boolean hasFavorite;
            /**
             * Its accessors are get_completeTime and set_completeTime, keeping the leading
             * underscore, so they never clash with completeTime's accessors.
             */
            private long _completeTime;
            /**
             * A list of strings, null until set, stored and returned by reference in the same way
             * as ResultBean's data list.
             */
            private List<String> firstViewAndOperation;

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }

            /**
             * Boolean fields use is-prefixed getters, so by JavaBeans rules isHasFavorite maps
             * back to property hasFavorite and isDelete to delete.
             */
            public boolean isCannotViewCommentByMainFlow() {
                return cannotViewCommentByMainFlow;
            }

            public void setCannotViewCommentByMainFlow(boolean cannotViewCommentByMainFlow) {
                this.cannotViewCommentByMainFlow = cannotViewCommentByMainFlow;
            }

            /**
             * Returns the held ExtraMapBean or null; since that type is empty, the result carries
             * nothing beyond whether one was set.
             */
            public ExtraMapBean getExtraMap() {
                return extraMap;
            }

            public void setExtraMap(ExtraMapBean extraMap) {
                this.extraMap = extraMap;
            }

            public long getMatchAccountId() {
                return matchAccountId;
            }

            public void setMatchAccountId(long matchAccountId) {
                this.matchAccountId = matchAccountId;
            }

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

            /**
             * finish and delete are two independent flags; no setter here changes one when the
             * other changes.
             */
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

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

            /**
             * Like finish, this flag changes only through its own setter; setting it does not
             * remove the record from any list that holds it.
             */
            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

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

            public long getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(long completeTime) {
                this.completeTime = completeTime;
            }

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
            }

            public long get_completeTime() {
                return _completeTime;
            }

            public void set_completeTime(long _completeTime) {
                this._completeTime = _completeTime;
            }

            /**
             * Returns the stored list itself, so a caller who appends to it alters this record; a
             * null result means the setter was never called or was given null.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
            }

            /**
             * Stores the caller's list without copying; later changes the caller makes to that
             * list show through the getter.
             */
            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * Declares no fields or methods, so an instance holds no state and any two instances
             * differ only by identity.
             */
            public static class ExtraMapBean {
            }
        }
    }
}
