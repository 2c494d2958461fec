/*
 * Holds one workbench list result split into seven categories. Each category is a bean with an int
 * total and a data payload. Five of them carry a list of item objects, one carries an untyped
 * Object, and two share the same bean type. Data moves only through setters, getters and a few
 * public fields: nothing here computes, validates or links values, so a total is never checked
 * against its list's size. The item classes repeat most field names but differ in which fields
 * they have and in their types. Same-named nested classes such as DataBean are separate,
 * non-interchangeable types.
 */
package com.gt.module.main_workbench.entites;

import java.util.List;

/**
 * Every category field starts as null and stays null until its setter runs, so a caller must
 * null-check the category before calling getTotal() or getData() on it. There is no constructor
 * and no logic, so an instance holds exactly what was last set.
 */
public class WorkbenchListEntity {

    /**
     * donePending and done (below) have the same type, DonePendingBean, so items read from either
     * are DonePendingBean.DataBean and have that class's long sortWeight and completeTime fields.
     */
    private DonePendingBean donePending;
    /**
     * Unlike the other categories, this one's payload is declared as a plain Object, so no item
     * type is fixed for it at compile time.
     */
    private PendingSentBean pendingSent;
    /**
     * The only category whose items are DataBeanX. Its sortWeight is an int, so it cannot be
     * assigned directly from a DonePendingBean item's long sortWeight.
     */
    private PendingBean pending;
    /**
     * Its items are PendingReadBean.DataBean. That class has fields such as deadlineDate,
     * remindDate and templeteId, which the DonePendingBean and PendingBean item classes do not
     * have.
     */
    private PendingReadBean pendingRead;
    /**
     * Its items are DoneReadBean.DataBean, which has no importantLevel field, unlike the other
     * item classes with typed fields.
     */
    private DoneReadBean doneRead;
    /**
     * Its items are DataBeanXX, in which many numeric-looking fields are declared as Object, so
     * reading them needs casts that other categories do not.
     */
    private DoneSentBean doneSent;
    /**
     * Reuses DonePendingBean rather than having its own type. A change to that nested class
     * changes both this category and donePending.
     */
    private DonePendingBean done;

    /**
     * Returns the stored reference itself, which is null if setDonePending was never called.
     * Chaining getDonePending().getTotal() on an empty instance throws NullPointerException.
     */
    public DonePendingBean getDonePending() {
        return donePending;
    }

    /**
     * Keeps the given reference without copying it, so later changes made through that reference
     * also appear here. Passing null clears the category.
     */
    public void setDonePending(DonePendingBean donePending) {
        this.donePending = donePending;
    }

    /**
     * Returns null until set. Even when set, getData() on the result is an Object that the caller
     * must test with instanceof before using it.
     */
    public PendingSentBean getPendingSent() {
        return pendingSent;
    }

    public void setPendingSent(PendingSentBean pendingSent) {
        this.pendingSent = pendingSent;
    }

    /**
     * Returns the PendingBean as stored, or null. Items reached through it are DataBeanX, not
     * DataBean.
     */
    public PendingBean getPending() {
        return pending;
    }

    public void setPending(PendingBean pending) {
        this.pending = pending;
    }

    /**
     * Returns null until setPendingRead runs. The list inside, if any, holds
     * PendingReadBean.DataBean items, which cannot be assigned to a DonePendingBean.DataBean
     * variable.
     */
    public PendingReadBean getPendingRead() {
        return pendingRead;
    }

    public void setPendingRead(PendingReadBean pendingRead) {
        this.pendingRead = pendingRead;
    }

    /**
     * Returns the stored DoneReadBean or null. Its items carry both _completeTime and
     * completeTime, two separate long fields.
     */
    public DoneReadBean getDoneRead() {
        return doneRead;
    }

    public void setDoneRead(DoneReadBean doneRead) {
        this.doneRead = doneRead;
    }

    /**
     * Returns the DoneSentBean or null. Its item type, DataBeanXX, is the only one with a public
     * url field and no url getter.
     */
    public DoneSentBean getDoneSent() {
        return doneSent;
    }

    public void setDoneSent(DoneSentBean doneSent) {
        this.doneSent = doneSent;
    }

    /**
     * Returns the same type as getDonePending(). The two are still separate fields, so setting one
     * leaves the other unchanged.
     */
    public DonePendingBean getDone() {
        return done;
    }

    /**
     * Stores the reference as given. Passing the same DonePendingBean instance to both setDone and
     * setDonePending makes the two categories share one object, so an edit through either shows in
     * both.
     */
    public void setDone(DonePendingBean done) {
        this.done = done;
    }

    /**
     * A category holder of two independent fields. total is not derived from data, so total 25
     * with a 10-item list stays exactly that. Three categories use this same class: donePending,
     * done and, through the name DataBean, a type distinct from PendingReadBean.DataBean and
     * DoneReadBean.DataBean.
     */
    public static class DonePendingBean {

        /**
         * A primitive int, so it reads 0 both when never set and when explicitly set to 0. The two
         * cases cannot be told apart from this field.
         */
        private int total;
        /**
         * Null by default, which is not the same as an empty list. Iterating getData() without a
         * null check fails on a fresh instance.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing items through the
         * returned list changes this bean's contents and does not update total.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference. A later change to that list is visible here, and
         * total is not recalculated.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A field holder for one item. It has no equals, hashCode or toString of its own, so two
         * instances with identical fields are unequal under equals() and cannot be matched up in
         * sets or maps by content. Compared with the other item classes it alone has a long
         * sortWeight, and it has no deadlineDate, remindDate, extProps, formAppId, formRecordid,
         * swimlaneId or templeteId fields.
         */
        public static class DataBean {
            /**
             * A primitive long that defaults to 0, so an item whose value was never set reads as 0
             * here. In DataBeanXX the field with this name is an Object and reads as null instead.
             */
            private long activityId;
            /**
             * Declared as a String, while most id-named fields in this class are long. Compare it
             * with equals(), not ==, and expect null when it is unset.
             */
            private String affairId;
            private boolean aiProcessing;
            private int app;
            private String appEnumStr;
            /**
             * A public field with no getter or setter. Code reads and writes it directly as
             * item.appId, and it stays null unless assigned.
             */
            public String appId;
            private boolean autoRun;
            private String bodyType;
            private boolean cannotViewCommentByMainFlow;
            private boolean cannotViewMainFlowComment;
            /**
             * A long, like most id fields here. Its default of 0 cannot be told apart from a
             * stored 0.
             */
            private long caseId;
            private int competitionType;
            /**
             * Present here and in DoneReadBean.DataBean as a long. In DataBeanXX it is an Object,
             * and PendingBean and PendingReadBean items have no such field.
             */
            private long completeTime;
            private boolean coverTime;
            private long createDate;
            private String currentNodesInfo;
            private int dealTermType;
            private long dealTermUserid;
            private boolean delete;
            private String department;
            private boolean dueRemind;
            /**
             * Typed as the nested ExtraMapBean, which declares no fields. An instance of it
             * carries no data of its own, and the field is null until setExtraMap runs.
             */
            private ExtraMapBean extraMap;
            private boolean finish;
            private long firstResponsePeriod;
            /**
             * A list of strings that is null until set. The getter and setter pass the list
             * reference through without copying it.
             */
            private List<String> firstViewAndOperation;
            private long firstViewDate;
            private long firstViewPeriod;
            private String formRelativeQueryIds;
            private String formRelativeStaticIds;
            private String forwardMember;
            private long groupId;
            private boolean hasFavorite;
            private long id;
            private String identifier;
            private int importantLevel;
            private long matchAccountId;
            private long matchDepartmentId;
            private long matchPostId;
            private long memberId;
            private String memberName;
            private String messageRuleId;
            private String nodeName;
            private String nodePolicy;
            private long objectId;
            private long orgAccountId;
            private long orgDepartmentId;
            private long overTime;
            private long overWorktime;
            /**
             * An int here, in PendingBean.DataBeanX and in both DataBean classes of the read
             * categories. DataBeanXX has no overdue field.
             */
            private int overdue;
            private long preApprover;
            private String preApproverName;
            private String processId;
            private boolean processOverTime;
            private int readState;
            private long receiveTime;
            private long runTime;
            private long runWorktime;
            private long senderId;
            private String senderName;
            /**
             * The field name is used as spelled, and the getter and setter follow that spelling
             * (getSignleViewPeriod), so a rename must change all three together.
             */
            private long signleViewPeriod;
            /**
             * Declared long in this class only. The other item classes declare sortWeight as int,
             * so copying this value into one of them needs an explicit cast that keeps the low 32
             * bits. For example, 3000000000L becomes -1294967296.
             */
            private long sortWeight;
            /**
             * A public int with no accessors. It defaults to 0, and nothing in the class sets it.
             */
            public int source;
            private int state;
            private int subApp;
            private long subObjectId;
            private int subState;
            private String subject;
            private int summaryState;
            private long topTime;
            private int track;
            private long updateDate;
            private String url;
            /**
             * Starts at 2 in every new instance, unlike the other primitive fields, which start at
             * 0. A reader checking for 0 to mean "unset" gets 2 here. It is public and has no
             * getter or setter.
             */
            public int proxy = 2;

            /**
             * Returns the stored String or null. No default is filled in.
             */
            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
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

            /**
             * Returns null until setExtraMap is called. Because ExtraMapBean has no members, a
             * non-null result offers nothing to read beyond its identity.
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

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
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
             * A primitive boolean, so it returns false both when never set and when set to false.
             */
            public boolean isFinish() {
                return finish;
            }

            public void setFinish(boolean finish) {
                this.finish = finish;
            }

            /**
             * Returns 0 for an instance whose id was never set, so 0 is not a safe sign of a real
             * stored id.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFirstViewPeriod() {
                return firstViewPeriod;
            }

            public void setFirstViewPeriod(long firstViewPeriod) {
                this.firstViewPeriod = firstViewPeriod;
            }

            public long getRunTime() {
                return runTime;
            }

            public void setRunTime(long runTime) {
                this.runTime = runTime;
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

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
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

            public long getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(long completeTime) {
                this.completeTime = completeTime;
            }

            public long getDealTermUserid() {
                return dealTermUserid;
            }

            public void setDealTermUserid(long dealTermUserid) {
                this.dealTermUserid = dealTermUserid;
            }

            public long getOverWorktime() {
                return overWorktime;
            }

            public void setOverWorktime(long overWorktime) {
                this.overWorktime = overWorktime;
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

            public long getSignleViewPeriod() {
                return signleViewPeriod;
            }

            public void setSignleViewPeriod(long signleViewPeriod) {
                this.signleViewPeriod = signleViewPeriod;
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

            public long getRunWorktime() {
                return runWorktime;
            }

            public void setRunWorktime(long runWorktime) {
                this.runWorktime = runWorktime;
            }

            public long getOverTime() {
                return overTime;
            }

            public void setOverTime(long overTime) {
                this.overTime = overTime;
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

            public long getTopTime() {
                return topTime;
            }

            public void setTopTime(long topTime) {
                this.topTime = topTime;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            /**
             * Returns a long. Assigning the result to an int, as the other item classes' setters
             * require, needs a cast and loses the high bits beyond int range.
             */
            public long getSortWeight() {
                return sortWeight;
            }

            /**
             * Accepts any long, negative values included. Nothing checks the range or ties the
             * value to list order.
             */
            public void setSortWeight(long sortWeight) {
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

            public int getOverdue() {
                return overdue;
            }

            public void setOverdue(int overdue) {
                this.overdue = overdue;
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

            public long getFirstResponsePeriod() {
                return firstResponsePeriod;
            }

            public void setFirstResponsePeriod(long firstResponsePeriod) {
                this.firstResponsePeriod = firstResponsePeriod;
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

            /**
             * Returns a String, while getId() on the same item returns a long. The two ids have
             * different types and are not converted into each other.
             */
            public String getAffairId() {
                return affairId;
            }

            public void setAffairId(String affairId) {
                this.affairId = affairId;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
            }

            /**
             * The getter sits apart from its setter (setFirstViewAndOperation, further down), so
             * both must be found when changing the field's type. It returns the live list or null.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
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

            /**
             * Stores the list reference unchanged. An empty list and null stay distinct.
             */
            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * An empty nested type. Its full name, DonePendingBean.DataBean.ExtraMapBean, is
             * distinct from the identically named ExtraMapBean classes in the other item classes,
             * so values cannot be moved between them.
             */
            public static class ExtraMapBean {
            }
        }
    }


    /**
     * Unlike the other category holders, it has no nested item class. Its data is an untyped
     * Object.
     */
    public static class PendingSentBean {

        /**
         * An int defaulting to 0. Nothing links it to the contents of data, which may not even be
         * a collection.
         */
        private int total;
        /**
         * Holds any object or null. A caller must check its runtime type with instanceof and cast
         * it before use, and a wrong cast fails with ClassCastException at run time rather than at
         * compile time.
         */
        private Object data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns whatever Object was stored. Iterating it needs a cast such as (List<?>), which
         * is safe only when the stored value really is a List.
         */
        public Object getData() {
            return data;
        }

        /**
         * Accepts any object, including a value of a different kind from one set earlier. Nothing
         * enforces one consistent payload type.
         */
        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * A category holder with the same shape as DonePendingBean but a differently named item type,
     * DataBeanX, so lists from the two categories cannot be assigned to each other.
     */
    public static class PendingBean {

        /**
         * Not derived from data. Adding items to the list returned by getData() leaves this value
         * unchanged.
         */
        private int total;
        /**
         * Null by default, which is distinct from an empty list.
         */
        private List<DataBeanX> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference without copying it, so mutations through it change
         * this bean.
         */
        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * Keeps the caller's list. Later edits to it by the caller show through getData().
         */
        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * An item type that, compared with DonePendingBean.DataBean, has no completeTime,
         * overTime, overWorktime, runTime, runWorktime, firstResponsePeriod or signleViewPeriod
         * fields, and declares sortWeight as int instead of long. Code that handles items from
         * several categories must check which fields exist in each class.
         */
        public static class DataBeanX {
            private long activityId;
            private String affairId;
            private boolean aiProcessing;
            private int app;
            private String appEnumStr;
            /**
             * A public String with no accessors, read and written as item.appId. It is null unless
             * assigned.
             */
            public String appId;
            private boolean autoRun;
            private String bodyType;
            private boolean cannotViewCommentByMainFlow;
            private boolean cannotViewMainFlowComment;
            private long caseId;
            private int competitionType;
            /**
             * A primitive boolean that reads false when never set.
             */
            private boolean coverTime;
            private long createDate;
            private String currentNodesInfo;
            private int dealTermType;
            private long dealTermUserid;
            private boolean delete;
            private String department;
            private boolean dueRemind;
            /**
             * References DataBeanX's own ExtraMapBean. It is null until set, and that nested class
             * declares no fields.
             */
            private ExtraMapBean extraMap;
            private boolean finish;
            private List<String> firstViewAndOperation;
            /**
             * Present here as a long. PendingReadBean.DataBean has no firstViewDate field, so this
             * value has nowhere to go when copying an item into that type.
             */
            private long firstViewDate;
            private long firstViewPeriod;
            private String formRelativeQueryIds;
            private String formRelativeStaticIds;
            private String forwardMember;
            private long groupId;
            private boolean hasFavorite;
            private long id;
            private String identifier;
            private int importantLevel;
            private long matchAccountId;
            private long matchDepartmentId;
            private long matchPostId;
            private long memberId;
            private String memberName;
            private String messageRuleId;
            private String nodeName;
            private String nodePolicy;
            private long objectId;
            private long orgAccountId;
            private long orgDepartmentId;
            /**
             * An int defaulting to 0, so a stored 0 and an absent value read the same.
             */
            private int overdue;
            private long preApprover;
            private String preApproverName;
            private String processId;
            private boolean processOverTime;
            private int readState;
            private long receiveTime;
            private long senderId;
            private String senderName;
            /**
             * An int here. DonePendingBean.DataBean stores sortWeight as a long, so values do not
             * copy between the two without a cast.
             */
            private int sortWeight;
            /**
             * A public int with no accessors, defaulting to 0.
             */
            public int source;
            private int state;
            private int subApp;
            private long subObjectId;
            private int subState;
            private String subject;
            private int summaryState;
            private long topTime;
            private int track;
            private long updateDate;
            private String url;
            /**
             * Initialised to 2 on every new instance and public with no accessors. A reader that
             * treats 0 as "unset" will not see 0 here.
             */
            public int proxy = 2;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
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

            /**
             * Returns null until setExtraMap runs. The returned type is DataBeanX.ExtraMapBean,
             * not the similarly named class in DonePendingBean.DataBean.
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

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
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

            public boolean isFinish() {
                return finish;
            }

            public void setFinish(boolean finish) {
                this.finish = finish;
            }

            /**
             * Returns a long defaulting to 0, so an unset id reads as 0.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFirstViewPeriod() {
                return firstViewPeriod;
            }

            public void setFirstViewPeriod(long firstViewPeriod) {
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

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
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

            public boolean isCoverTime() {
                return coverTime;
            }

            public void setCoverTime(boolean coverTime) {
                this.coverTime = coverTime;
            }

            public long getSubObjectId() {
                return subObjectId;
            }

            public void setSubObjectId(long subObjectId) {
                this.subObjectId = subObjectId;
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

            public long getDealTermUserid() {
                return dealTermUserid;
            }

            public void setDealTermUserid(long dealTermUserid) {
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

            public long getTopTime() {
                return topTime;
            }

            public void setTopTime(long topTime) {
                this.topTime = topTime;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            /**
             * Returns an int. The same-named getter on DonePendingBean.DataBean returns long, so
             * shared code cannot call both through one signature without widening.
             */
            public int getSortWeight() {
                return sortWeight;
            }

            /**
             * Takes an int. Values above 2147483647 cannot be passed without a narrowing cast,
             * which wraps around to a negative number.
             */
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

            public int getOverdue() {
                return overdue;
            }

            public void setOverdue(int overdue) {
                this.overdue = overdue;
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

            public String getAffairId() {
                return affairId;
            }

            public void setAffairId(String affairId) {
                this.affairId = affairId;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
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

            /**
             * Returns the stored list or null, without copying it.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
            }

            /**
             * Stores the reference unchanged. The setter does not turn null into an empty list.
             */
            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * An empty nested type specific to DataBeanX. It has no fields, so the extraMap field
             * carries no content of its own.
             */
            public static class ExtraMapBean {
            }
        }
    }

    /**
     * A category holder with an int total and a list of its own DataBean type. The simple name
     * DataBean also appears in DonePendingBean and DoneReadBean, so imports or references must use
     * the outer class name to pick the intended one.
     */
    public static class PendingReadBean {

        /**
         * An int defaulting to 0. It is kept apart from data and not recalculated.
         */
        private int total;
        /**
         * Null until set, and distinct from an empty list.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so changes through it affect this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given list reference. Passing null clears it.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Compared with PendingBean.DataBeanX, it adds deadlineDate, extProps, formAppId,
         * formRecordid, remindDate, swimlaneId and templeteId. It lacks firstViewDate,
         * firstViewPeriod, forwardMember and messageRuleId. Like DataBeanX it declares sortWeight
         * as int.
         */
        public static class DataBean {
            private long activityId;
            private String affairId;
            private boolean aiProcessing;
            private int app;
            private String appEnumStr;
            /**
             * A public String with no accessors. It is null unless assigned directly.
             */
            public String appId;
            private boolean autoRun;
            private String bodyType;
            private boolean cannotViewCommentByMainFlow;
            private boolean cannotViewMainFlowComment;
            private long caseId;
            private int competitionType;
            private boolean coverTime;
            private long createDate;
            private String currentNodesInfo;
            /**
             * A long defaulting to 0. In DataBeanXX the same-named field is an Object and reads
             * null when unset.
             */
            private long deadlineDate;
            private int dealTermType;
            private long dealTermUserid;
            private boolean delete;
            private String department;
            private boolean dueRemind;
            /**
             * A String here and in DoneReadBean.DataBean. In DataBeanXX the same name is an
             * Object, so code moving a value between them must convert it.
             */
            private String extProps;
            private ExtraMapBean extraMap;
            private boolean finish;
            private List<String> firstViewAndOperation;
            /**
             * A long that reads 0 when unset. The same name is an Object in DataBeanXX.
             */
            private long formAppId;
            /**
             * Named formRecordid with a lowercase "id", matching its
             * getFormRecordid/setFormRecordid pair here, so renaming must change all three
             * together.
             */
            private long formRecordid;
            private String formRelativeQueryIds;
            private String formRelativeStaticIds;
            private long groupId;
            private boolean hasFavorite;
            private long id;
            private String identifier;
            private int importantLevel;
            private long matchAccountId;
            private long matchDepartmentId;
            private long matchPostId;
            private long memberId;
            private String memberName;
            private String nodeName;
            private String nodePolicy;
            private long objectId;
            private long orgAccountId;
            private long orgDepartmentId;
            private int overdue;
            private long preApprover;
            private String preApproverName;
            private String processId;
            private boolean processOverTime;
            private int readState;
            private long receiveTime;
            /**
             * A long defaulting to 0. DonePendingBean.DataBean and PendingBean.DataBeanX have no
             * remindDate field.
             */
            private long remindDate;
            private long senderId;
            private String senderName;
            /**
             * An int, unlike the long sortWeight in DonePendingBean.DataBean.
             */
            private int sortWeight;
            /**
             * A public int with no accessors. It starts at 0.
             */
            public int source;
            private int state;
            private int subApp;
            private long subObjectId;
            private int subState;
            private String subject;
            private int summaryState;
            /**
             * A long defaulting to 0. In DataBeanXX the field with this name is an Object.
             */
            private long swimlaneId;
            /**
             * The name templeteId is used as spelled, and its getter and setter (getTempleteId,
             * setTempleteId) follow that spelling.
             */
            private long templeteId;
            private long topTime;
            private int track;
            private long updateDate;
            private String url;
            /**
             * Starts at 2 on every new instance and is public without accessors, so it never reads
             * 0 unless assigned 0.
             */
            public int proxy = 2;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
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

            /**
             * Returns null until set. The type is PendingReadBean.DataBean.ExtraMapBean, which has
             * no fields.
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

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
                this.groupId = groupId;
            }

            /**
             * Returns 0 when never set, the same as a stored 0.
             */
            public long getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(long remindDate) {
                this.remindDate = remindDate;
            }

            public String getNodePolicy() {
                return nodePolicy;
            }

            public void setNodePolicy(String nodePolicy) {
                this.nodePolicy = nodePolicy;
            }

            public long getFormAppId() {
                return formAppId;
            }

            public void setFormAppId(long formAppId) {
                this.formAppId = formAppId;
            }

            public long getFormRecordid() {
                return formRecordid;
            }

            public void setFormRecordid(long formRecordid) {
                this.formRecordid = formRecordid;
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

            /**
             * Returns the stored String or null. Nothing in the class parses or checks its
             * contents.
             */
            public String getExtProps() {
                return extProps;
            }

            public void setExtProps(String extProps) {
                this.extProps = extProps;
            }

            public long getMemberId() {
                return memberId;
            }

            public void setMemberId(long memberId) {
                this.memberId = memberId;
            }

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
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

            /**
             * Returns a long defaulting to 0.
             */
            public long getDeadlineDate() {
                return deadlineDate;
            }

            public void setDeadlineDate(long deadlineDate) {
                this.deadlineDate = deadlineDate;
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

            public long getSwimlaneId() {
                return swimlaneId;
            }

            public void setSwimlaneId(long swimlaneId) {
                this.swimlaneId = swimlaneId;
            }

            public long getDealTermUserid() {
                return dealTermUserid;
            }

            public void setDealTermUserid(long dealTermUserid) {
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

            /**
             * Returns 0 when never set.
             */
            public long getTempleteId() {
                return templeteId;
            }

            public void setTempleteId(long templeteId) {
                this.templeteId = templeteId;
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

            public long getTopTime() {
                return topTime;
            }

            public void setTopTime(long topTime) {
                this.topTime = topTime;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            /**
             * Returns an int. Callers that mix items from different categories must widen it to
             * long to compare it with DonePendingBean.DataBean.getSortWeight().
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

            public int getOverdue() {
                return overdue;
            }

            public void setOverdue(int overdue) {
                this.overdue = overdue;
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

            public String getAffairId() {
                return affairId;
            }

            public void setAffairId(String affairId) {
                this.affairId = affairId;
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

            public int getDealTermType() {
                return dealTermType;
            }

            public void setDealTermType(int dealTermType) {
                this.dealTermType = dealTermType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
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

            /**
             * The only importantLevel accessor pair placed near the end of this class. It returns
             * an int that defaults to 0.
             */
            public int getImportantLevel() {
                return importantLevel;
            }

            public void setImportantLevel(int importantLevel) {
                this.importantLevel = importantLevel;
            }

            /**
             * Returns the live list or null, without copying.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
            }

            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * A field-less nested type separate from the other item classes' ExtraMapBean classes.
             */
            public static class ExtraMapBean {
            }
        }
    }

    /**
     * A category holder with a separate DataBean type. That type's simple name matches two others
     * in this class, so references must include DoneReadBean to select it.
     */
    public static class DoneReadBean {

        /**
         * An int defaulting to 0, not tied to data's size.
         */
        private int total;
        /**
         * Null until set, distinct from an empty list.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference, so mutations through it change this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list without copying it.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Has the widest set of long time fields: completeTime, _completeTime, overTime,
         * overWorktime, runTime, runWorktime, firstViewDate, firstViewPeriod, deadlineDate and
         * remindDate. Unlike the other typed item classes it has no importantLevel, forwardMember,
         * messageRuleId, firstResponsePeriod or signleViewPeriod field.
         */
        public static class DataBean {
            /**
             * A separate long from completeTime below. Each has its own accessor pair, so setting
             * one leaves the other at its previous value, 0 if never set.
             */
            private long _completeTime;
            private long activityId;
            private String affairId;
            private boolean aiProcessing;
            private int app;
            private String appEnumStr;
            /**
             * A public String with no accessors, null unless assigned.
             */
            public String appId;
            private boolean autoRun;
            private String bodyType;
            private boolean cannotViewCommentByMainFlow;
            private boolean cannotViewMainFlowComment;
            private long caseId;
            private int competitionType;
            /**
             * Independent of _completeTime. Nothing here copies one into the other or checks that
             * they agree.
             */
            private long completeTime;
            private boolean coverTime;
            private long createDate;
            private String currentNodesInfo;
            private long deadlineDate;
            private int dealTermType;
            private long dealTermUserid;
            private boolean delete;
            private String department;
            private boolean dueRemind;
            /**
             * A String holding whatever was set. It is an Object in DataBeanXX.
             */
            private String extProps;
            private ExtraMapBean extraMap;
            private boolean finish;
            private List<String> firstViewAndOperation;
            private long firstViewDate;
            private long firstViewPeriod;
            private long formAppId;
            private long formRecordid;
            private String formRelativeQueryIds;
            private String formRelativeStaticIds;
            private long groupId;
            private boolean hasFavorite;
            private long id;
            /**
             * identifier is followed directly by matchAccountId here because this class has no
             * importantLevel field. Code that reads importantLevel from other items has no
             * counterpart here.
             */
            private String identifier;
            private long matchAccountId;
            private long matchDepartmentId;
            private long matchPostId;
            private long memberId;
            private String memberName;
            private String nodeName;
            private String nodePolicy;
            private long objectId;
            private long orgAccountId;
            private long orgDepartmentId;
            private long overTime;
            private long overWorktime;
            private int overdue;
            private long preApprover;
            private String preApproverName;
            private String processId;
            private boolean processOverTime;
            private int readState;
            private long receiveTime;
            private long remindDate;
            private long runTime;
            private long runWorktime;
            private long senderId;
            private String senderName;
            /**
             * An int, like PendingBean and PendingReadBean items, and unlike
             * DonePendingBean.DataBean's long.
             */
            private int sortWeight;
            /**
             * A public int with no accessors. It defaults to 0.
             */
            public int source;
            private int state;
            private int subApp;
            private long subObjectId;
            private int subState;
            private String subject;
            private int summaryState;
            private long swimlaneId;
            private long templeteId;
            private long topTime;
            private int track;
            private long updateDate;
            private String url;
            /**
             * Starts at 2 on construction. It is public and has no accessors.
             */
            public int proxy = 2;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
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

            /**
             * Returns null until setExtraMap runs. The type is this class's own field-less
             * ExtraMapBean.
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

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
                this.groupId = groupId;
            }

            public long getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(long remindDate) {
                this.remindDate = remindDate;
            }

            public String getNodePolicy() {
                return nodePolicy;
            }

            public void setNodePolicy(String nodePolicy) {
                this.nodePolicy = nodePolicy;
            }

            public long getFormAppId() {
                return formAppId;
            }

            public void setFormAppId(long formAppId) {
                this.formAppId = formAppId;
            }

            public long getFormRecordid() {
                return formRecordid;
            }

            public void setFormRecordid(long formRecordid) {
                this.formRecordid = formRecordid;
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

            public long getFirstViewPeriod() {
                return firstViewPeriod;
            }

            public void setFirstViewPeriod(long firstViewPeriod) {
                this.firstViewPeriod = firstViewPeriod;
            }

            public long getRunTime() {
                return runTime;
            }

            public void setRunTime(long runTime) {
                this.runTime = runTime;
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

            public String getExtProps() {
                return extProps;
            }

            public void setExtProps(String extProps) {
                this.extProps = extProps;
            }

            public long getMemberId() {
                return memberId;
            }

            public void setMemberId(long memberId) {
                this.memberId = memberId;
            }

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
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

            public long getDeadlineDate() {
                return deadlineDate;
            }

            public void setDeadlineDate(long deadlineDate) {
                this.deadlineDate = deadlineDate;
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

            /**
             * Reads only completeTime. A value stored through set_completeTime is not returned
             * here.
             */
            public long getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(long completeTime) {
                this.completeTime = completeTime;
            }

            /**
             * The accessor names keep the leading underscore (get_completeTime, set_completeTime),
             * so they differ from getCompleteTime only by that prefix and return a different
             * field.
             */
            public long get_completeTime() {
                return _completeTime;
            }

            /**
             * Writes only _completeTime. completeTime is unchanged.
             */
            public void set_completeTime(long _completeTime) {
                this._completeTime = _completeTime;
            }

            public long getSwimlaneId() {
                return swimlaneId;
            }

            public void setSwimlaneId(long swimlaneId) {
                this.swimlaneId = swimlaneId;
            }

            public long getDealTermUserid() {
                return dealTermUserid;
            }

            public void setDealTermUserid(long dealTermUserid) {
                this.dealTermUserid = dealTermUserid;
            }

            public long getOverWorktime() {
                return overWorktime;
            }

            public void setOverWorktime(long overWorktime) {
                this.overWorktime = overWorktime;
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

            public long getRunWorktime() {
                return runWorktime;
            }

            public void setRunWorktime(long runWorktime) {
                this.runWorktime = runWorktime;
            }

            public long getTempleteId() {
                return templeteId;
            }

            public void setTempleteId(long templeteId) {
                this.templeteId = templeteId;
            }

            public long getOverTime() {
                return overTime;
            }

            public void setOverTime(long overTime) {
                this.overTime = overTime;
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

            public long getTopTime() {
                return topTime;
            }

            public void setTopTime(long topTime) {
                this.topTime = topTime;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            /**
             * Returns an int defaulting to 0.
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

            public int getOverdue() {
                return overdue;
            }

            public void setOverdue(int overdue) {
                this.overdue = overdue;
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

            public String getAffairId() {
                return affairId;
            }

            public void setAffairId(String affairId) {
                this.affairId = affairId;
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

            public int getDealTermType() {
                return dealTermType;
            }

            public void setDealTermType(int dealTermType) {
                this.dealTermType = dealTermType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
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

            /**
             * Returns the stored list or null, without copying.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
            }

            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * A field-less type distinct from the other ExtraMapBean classes and from
             * ExtraMapBeanXX.
             */
            public static class ExtraMapBean {
            }
        }
    }

    /**
     * A category holder whose items are DataBeanXX. It is the only list-based holder whose item
     * type declares many fields as Object.
     */
    public static class DoneSentBean {

        /**
         * An int defaulting to 0. Nothing recalculates it when data changes.
         */
        private int total;
        /**
         * Null until set, and distinct from an empty list.
         */
        private List<DataBeanXX> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference, so edits through it change this bean.
         */
        public List<DataBeanXX> getData() {
            return data;
        }

        /**
         * Keeps the given list without copying it.
         */
        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }

        /**
         * Many fields that are long, int or String in the other item classes are Object here,
         * among them activityId, completeTime, readState, nodeName and orgDepartmentId. Their
         * getters return Object, so callers must check and cast; a cast to the wrong type throws
         * ClassCastException. It also has fields no other item class has, such as addition,
         * archiveId, hastenTimes, transactorId and proxyMemberId. It has no affairId, overdue or
         * preApproverName field.
         */
        public static class DataBeanXX {
            /**
             * An Object here, while DoneReadBean.DataBean stores _completeTime as a long. It reads
             * null, not 0, when unset.
             */
            private Object _completeTime;
            /**
             * An Object that is null when unset. Turning it into a long needs an instanceof check
             * and a cast first, for example to Number followed by longValue(); if it holds any
             * other type, that cast throws.
             */
            private Object activityId;
            private Object addition;
            private boolean aiProcessing;
            private int app;
            private String appEnumStr;
            /**
             * A public String with no accessors, null unless assigned.
             */
            public String appId;
            private Object archiveId;
            private Object assignType;
            private boolean autoRun;
            private Object backFromId;
            private String bodyType;
            private boolean cannotViewCommentByMainFlow;
            private boolean cannotViewMainFlowComment;
            /**
             * One of the few id fields kept as a primitive long here, so it reads 0 rather than
             * null when unset.
             */
            private long caseId;
            private Object competitionType;
            private Object completeTime;
            private boolean coverTime;
            private long createDate;
            private String currentNodesInfo;
            private Object deadlineDate;
            private Object dealTermType;
            private Object dealTermUserid;
            private boolean delete;
            private String department;
            private boolean dueRemind;
            private Object expectedProcessTime;
            private Object extProps;
            /**
             * Typed as ExtraMapBeanXX, a field-less nested class used only by this item type.
             */
            private ExtraMapBeanXX extraMap;
            private boolean finish;
            private Object firstResponsePeriod;
            private List<String> firstViewAndOperation;
            private Object firstViewDate;
            private Object firstViewPeriod;
            private Object formAppId;
            private Object formId;
            private Object formOperationId;
            private Object formRecordid;
            private Object formRelativeQueryIds;
            private Object formRelativeStaticIds;
            /**
             * A String here and in PendingBean and DonePendingBean items. The read-category item
             * classes have no such field.
             */
            private String forwardMember;
            private Object fromId;
            private Object fromType;
            private long groupId;
            private boolean hasFavorite;
            private Object hastenTimes;
            private long id;
            private String identifier;
            /**
             * An int defaulting to 0. DoneReadBean.DataBean has no field of this name to copy it
             * into.
             */
            private int importantLevel;
            /**
             * An Object, while matchDepartmentId below stays a long. The match-ids in this one
             * class therefore need different handling: one may be null, the other defaults to 0.
             */
            private Object matchAccountId;
            /**
             * A primitive long defaulting to 0, unlike the neighbouring match-id fields, which are
             * Object and default to null.
             */
            private long matchDepartmentId;
            private Object matchPostId;
            private Object matchRoleId;
            private long memberId;
            private String memberName;
            private Object messageRuleId;
            private Object multiViewStr;
            private Object nodeAdmin;
            /**
             * An Object here but a String in every other item class. Displaying it needs
             * String.valueOf or a cast, and String.valueOf turns null into the text "null".
             */
            private Object nodeName;
            private String nodePolicy;
            private long objectId;
            private long orgAccountId;
            private Object orgDepartmentId;
            private Object overTime;
            private Object overWorktime;
            private Object preApprover;
            private Object print;
            private Object processDeadlineTime;
            private String processId;
            private boolean processOverTime;
            private Object proxyMemberId;
            /**
             * An Object here, an int elsewhere. Comparing it with an int needs an instanceof check
             * and a cast first, because it may be null.
             */
            private Object readState;
            private long receiveTime;
            private Object relationDataId;
            private Object remindDate;
            private Object remindInterval;
            private Object resentTime;
            private Object runTime;
            private Object runWorktime;
            private long senderId;
            private String senderName;
            private Object signleViewPeriod;
            /**
             * An int, like most item classes. Only DonePendingBean.DataBean uses long.
             */
            private int sortWeight;
            /**
             * A public int with no accessors. It starts at 0.
             */
            public int source;
            private int state;
            private int subApp;
            private Object subObjectId;
            private int subState;
            private String subject;
            private int summaryState;
            private Object swimlaneId;
            private Object templeteId;
            private long topTime;
            private int track;
            private Object transactorId;
            private long updateDate;
            /**
             * Public and without a getter or setter, unlike the private url fields in the other
             * item classes. Code reads it directly as item.url.
             */
            public String url;
            /**
             * Initialised to 2 on every new instance. It is public with no accessors.
             */
            public int proxy = 2;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Returns an Object that is null until set. It is unrelated to getCompleteTime(),
             * which reads a separate field.
             */
            public Object get_completeTime() {
                return _completeTime;
            }

            public void set_completeTime(Object _completeTime) {
                this._completeTime = _completeTime;
            }

            public Object getFormRelativeQueryIds() {
                return formRelativeQueryIds;
            }

            public void setFormRelativeQueryIds(Object formRelativeQueryIds) {
                this.formRelativeQueryIds = formRelativeQueryIds;
            }

            public Object getFormRelativeStaticIds() {
                return formRelativeStaticIds;
            }

            public void setFormRelativeStaticIds(Object formRelativeStaticIds) {
                this.formRelativeStaticIds = formRelativeStaticIds;
            }

            public Object getCompetitionType() {
                return competitionType;
            }

            public void setCompetitionType(Object competitionType) {
                this.competitionType = competitionType;
            }

            public Object getAssignType() {
                return assignType;
            }

            public void setAssignType(Object assignType) {
                this.assignType = assignType;
            }

            /**
             * Returns an Object. Callers expecting a long, as from the other item classes'
             * getOrgDepartmentId(), must check and convert it.
             */
            public Object getOrgDepartmentId() {
                return orgDepartmentId;
            }

            public void setOrgDepartmentId(Object orgDepartmentId) {
                this.orgDepartmentId = orgDepartmentId;
            }

            public boolean isHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(boolean hasFavorite) {
                this.hasFavorite = hasFavorite;
            }

            public Object getPreApprover() {
                return preApprover;
            }

            public void setPreApprover(Object preApprover) {
                this.preApprover = preApprover;
            }

            public Object getRelationDataId() {
                return relationDataId;
            }

            public void setRelationDataId(Object relationDataId) {
                this.relationDataId = relationDataId;
            }

            public Object getFirstViewPeriod() {
                return firstViewPeriod;
            }

            public void setFirstViewPeriod(Object firstViewPeriod) {
                this.firstViewPeriod = firstViewPeriod;
            }

            public Object getFirstViewDate() {
                return firstViewDate;
            }

            public void setFirstViewDate(Object firstViewDate) {
                this.firstViewDate = firstViewDate;
            }

            public Object getFirstResponsePeriod() {
                return firstResponsePeriod;
            }

            public void setFirstResponsePeriod(Object firstResponsePeriod) {
                this.firstResponsePeriod = firstResponsePeriod;
            }

            public Object getSignleViewPeriod() {
                return signleViewPeriod;
            }

            public void setSignleViewPeriod(Object signleViewPeriod) {
                this.signleViewPeriod = signleViewPeriod;
            }

            public boolean isAutoRun() {
                return autoRun;
            }

            public void setAutoRun(boolean autoRun) {
                this.autoRun = autoRun;
            }

            public int getSummaryState() {
                return summaryState;
            }

            public void setSummaryState(int summaryState) {
                this.summaryState = summaryState;
            }

            public long getTopTime() {
                return topTime;
            }

            public void setTopTime(long topTime) {
                this.topTime = topTime;
            }

            public int getSortWeight() {
                return sortWeight;
            }

            public void setSortWeight(int sortWeight) {
                this.sortWeight = sortWeight;
            }

            public boolean isAiProcessing() {
                return aiProcessing;
            }

            public void setAiProcessing(boolean aiProcessing) {
                this.aiProcessing = aiProcessing;
            }

            public Object getProcessDeadlineTime() {
                return processDeadlineTime;
            }

            public void setProcessDeadlineTime(Object processDeadlineTime) {
                this.processDeadlineTime = processDeadlineTime;
            }

            public long getMatchDepartmentId() {
                return matchDepartmentId;
            }

            public void setMatchDepartmentId(long matchDepartmentId) {
                this.matchDepartmentId = matchDepartmentId;
            }

            public Object getMatchPostId() {
                return matchPostId;
            }

            public void setMatchPostId(Object matchPostId) {
                this.matchPostId = matchPostId;
            }

            /**
             * Returns an Object that may be null, unlike getMatchDepartmentId() on the same
             * instance, which returns a primitive long.
             */
            public Object getMatchAccountId() {
                return matchAccountId;
            }

            public void setMatchAccountId(Object matchAccountId) {
                this.matchAccountId = matchAccountId;
            }

            /**
             * Returns an Object rather than the String that other item classes return. A caller
             * treating it as text must check its runtime type first.
             */
            public Object getNodeName() {
                return nodeName;
            }

            public void setNodeName(Object nodeName) {
                this.nodeName = nodeName;
            }

            public Object getProxyMemberId() {
                return proxyMemberId;
            }

            public void setProxyMemberId(Object proxyMemberId) {
                this.proxyMemberId = proxyMemberId;
            }

            public Object getPrint() {
                return print;
            }

            public void setPrint(Object print) {
                this.print = print;
            }

            public Object getMessageRuleId() {
                return messageRuleId;
            }

            public void setMessageRuleId(Object messageRuleId) {
                this.messageRuleId = messageRuleId;
            }

            public Object getMatchRoleId() {
                return matchRoleId;
            }

            public void setMatchRoleId(Object matchRoleId) {
                this.matchRoleId = matchRoleId;
            }

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
                this.groupId = groupId;
            }

            public boolean isCannotViewMainFlowComment() {
                return cannotViewMainFlowComment;
            }

            public void setCannotViewMainFlowComment(boolean cannotViewMainFlowComment) {
                this.cannotViewMainFlowComment = cannotViewMainFlowComment;
            }

            public boolean isCannotViewCommentByMainFlow() {
                return cannotViewCommentByMainFlow;
            }

            public void setCannotViewCommentByMainFlow(boolean cannotViewCommentByMainFlow) {
                this.cannotViewCommentByMainFlow = cannotViewCommentByMainFlow;
            }

            public Object getSwimlaneId() {
                return swimlaneId;
            }

            public void setSwimlaneId(Object swimlaneId) {
                this.swimlaneId = swimlaneId;
            }

            public Object getNodeAdmin() {
                return nodeAdmin;
            }

            public void setNodeAdmin(Object nodeAdmin) {
                this.nodeAdmin = nodeAdmin;
            }

            /**
             * Returns an Object. It is null when unset, whereas the int readState in other item
             * classes reads 0.
             */
            public Object getReadState() {
                return readState;
            }

            public void setReadState(Object readState) {
                this.readState = readState;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public long getOrgAccountId() {
                return orgAccountId;
            }

            public void setOrgAccountId(long orgAccountId) {
                this.orgAccountId = orgAccountId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getMemberId() {
                return memberId;
            }

            public void setMemberId(long memberId) {
                this.memberId = memberId;
            }

            public String getAppEnumStr() {
                return appEnumStr;
            }

            public void setAppEnumStr(String appEnumStr) {
                this.appEnumStr = appEnumStr;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public Object getAddition() {
                return addition;
            }

            public void setAddition(Object addition) {
                this.addition = addition;
            }

            public Object getFormId() {
                return formId;
            }

            public void setFormId(Object formId) {
                this.formId = formId;
            }

            public Object getOverWorktime() {
                return overWorktime;
            }

            public void setOverWorktime(Object overWorktime) {
                this.overWorktime = overWorktime;
            }

            public Object getDeadlineDate() {
                return deadlineDate;
            }

            public void setDeadlineDate(Object deadlineDate) {
                this.deadlineDate = deadlineDate;
            }

            public Object getDealTermType() {
                return dealTermType;
            }

            public void setDealTermType(Object dealTermType) {
                this.dealTermType = dealTermType;
            }

            public Object getDealTermUserid() {
                return dealTermUserid;
            }

            public void setDealTermUserid(Object dealTermUserid) {
                this.dealTermUserid = dealTermUserid;
            }

            public boolean isDueRemind() {
                return dueRemind;
            }

            public void setDueRemind(boolean dueRemind) {
                this.dueRemind = dueRemind;
            }

            public boolean isFinish() {
                return finish;
            }

            public void setFinish(boolean finish) {
                this.finish = finish;
            }

            public Object getOverTime() {
                return overTime;
            }

            public void setOverTime(Object overTime) {
                this.overTime = overTime;
            }

            public Object getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(Object remindDate) {
                this.remindDate = remindDate;
            }

            public Object getRunWorktime() {
                return runWorktime;
            }

            public void setRunWorktime(Object runWorktime) {
                this.runWorktime = runWorktime;
            }

            public int getTrack() {
                return track;
            }

            public void setTrack(int track) {
                this.track = track;
            }

            public int getSubApp() {
                return subApp;
            }

            public void setSubApp(int subApp) {
                this.subApp = subApp;
            }

            public int getApp() {
                return app;
            }

            public void setApp(int app) {
                this.app = app;
            }

            public Object getFromType() {
                return fromType;
            }

            public void setFromType(Object fromType) {
                this.fromType = fromType;
            }

            public Object getMultiViewStr() {
                return multiViewStr;
            }

            public void setMultiViewStr(Object multiViewStr) {
                this.multiViewStr = multiViewStr;
            }

            public Object getExpectedProcessTime() {
                return expectedProcessTime;
            }

            public void setExpectedProcessTime(Object expectedProcessTime) {
                this.expectedProcessTime = expectedProcessTime;
            }

            public Object getBackFromId() {
                return backFromId;
            }

            public void setBackFromId(Object backFromId) {
                this.backFromId = backFromId;
            }

            public Object getFormRecordid() {
                return formRecordid;
            }

            public void setFormRecordid(Object formRecordid) {
                this.formRecordid = formRecordid;
            }

            public Object getFormAppId() {
                return formAppId;
            }

            public void setFormAppId(Object formAppId) {
                this.formAppId = formAppId;
            }

            public int getSubState() {
                return subState;
            }

            public void setSubState(int subState) {
                this.subState = subState;
            }

            public Object getTransactorId() {
                return transactorId;
            }

            public void setTransactorId(Object transactorId) {
                this.transactorId = transactorId;
            }

            public Object getArchiveId() {
                return archiveId;
            }

            public void setArchiveId(Object archiveId) {
                this.archiveId = archiveId;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public long getObjectId() {
                return objectId;
            }

            public void setObjectId(long objectId) {
                this.objectId = objectId;
            }

            public Object getSubObjectId() {
                return subObjectId;
            }

            public void setSubObjectId(Object subObjectId) {
                this.subObjectId = subObjectId;
            }

            public int getImportantLevel() {
                return importantLevel;
            }

            public void setImportantLevel(int importantLevel) {
                this.importantLevel = importantLevel;
            }

            public String getNodePolicy() {
                return nodePolicy;
            }

            public void setNodePolicy(String nodePolicy) {
                this.nodePolicy = nodePolicy;
            }

            public Object getTempleteId() {
                return templeteId;
            }

            public void setTempleteId(Object templeteId) {
                this.templeteId = templeteId;
            }

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }

            public long getSenderId() {
                return senderId;
            }

            public void setSenderId(long senderId) {
                this.senderId = senderId;
            }

            public Object getRunTime() {
                return runTime;
            }

            public void setRunTime(Object runTime) {
                this.runTime = runTime;
            }

            /**
             * Returns an Object separate from get_completeTime(). The setters of the two fields do
             * not affect each other.
             */
            public Object getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(Object completeTime) {
                this.completeTime = completeTime;
            }

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public Object getHastenTimes() {
                return hastenTimes;
            }

            public void setHastenTimes(Object hastenTimes) {
                this.hastenTimes = hastenTimes;
            }

            public long getCaseId() {
                return caseId;
            }

            public void setCaseId(long caseId) {
                this.caseId = caseId;
            }

            /**
             * Returns an Object, so code shared with other item classes that expects long from
             * getActivityId() will not compile against this class without a cast.
             */
            public Object getActivityId() {
                return activityId;
            }

            public void setActivityId(Object activityId) {
                this.activityId = activityId;
            }

            public String getForwardMember() {
                return forwardMember;
            }

            public void setForwardMember(String forwardMember) {
                this.forwardMember = forwardMember;
            }

            public Object getResentTime() {
                return resentTime;
            }

            public void setResentTime(Object resentTime) {
                this.resentTime = resentTime;
            }

            public Object getExtProps() {
                return extProps;
            }

            public void setExtProps(Object extProps) {
                this.extProps = extProps;
            }

            public boolean isCoverTime() {
                return coverTime;
            }

            public void setCoverTime(boolean coverTime) {
                this.coverTime = coverTime;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
            }

            public Object getRemindInterval() {
                return remindInterval;
            }

            public void setRemindInterval(Object remindInterval) {
                this.remindInterval = remindInterval;
            }

            public Object getFromId() {
                return fromId;
            }

            public void setFromId(Object fromId) {
                this.fromId = fromId;
            }

            public boolean isProcessOverTime() {
                return processOverTime;
            }

            public void setProcessOverTime(boolean processOverTime) {
                this.processOverTime = processOverTime;
            }

            public Object getFormOperationId() {
                return formOperationId;
            }

            public void setFormOperationId(Object formOperationId) {
                this.formOperationId = formOperationId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            /**
             * Returns null until setExtraMap runs. The type is ExtraMapBeanXX, which declares no
             * fields.
             */
            public ExtraMapBeanXX getExtraMap() {
                return extraMap;
            }

            public void setExtraMap(ExtraMapBeanXX extraMap) {
                this.extraMap = extraMap;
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

            public String getCurrentNodesInfo() {
                return currentNodesInfo;
            }

            public void setCurrentNodesInfo(String currentNodesInfo) {
                this.currentNodesInfo = currentNodesInfo;
            }

            /**
             * Returns the stored list reference or null, without copying it.
             */
            public List<String> getFirstViewAndOperation() {
                return firstViewAndOperation;
            }

            public void setFirstViewAndOperation(List<String> firstViewAndOperation) {
                this.firstViewAndOperation = firstViewAndOperation;
            }

            /**
             * Empty, like the ExtraMapBean classes, but with a different name. None of those types
             * can be assigned to it.
             */
            public static class ExtraMapBeanXX {
            }
        }
    }

}
