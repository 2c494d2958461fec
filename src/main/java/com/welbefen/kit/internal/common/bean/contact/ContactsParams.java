package com.welbefen.kit.internal.common.bean.contact;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How the contact picker is opened: its mode (100 browse, 101 multiple choice, 102 single choice),
 * where it starts, what may be picked, and what is already picked. Built with Builder and passed
 * to the picker activity as an extra.
 */
public class ContactsParams implements Serializable {

    private static final long serialVersionUID = -2874095013376518242L;

    /**
     * Whether the "a department includes its sub-departments" hint is still to be shown in this
     * picker session; the picker sets it on open and clears it once shown.
     */
    public static boolean selectDeptContainChildTip;

    private int mode;
    private int personInfo;
    private int startDeptID = -1;
    private boolean deptSelectAble;
    private boolean judgeImPermission;
    private boolean judgeMailPermission;
    private boolean selectDeptContainChild;
    private boolean allowSelectSelf = true;
    private boolean allowSelectNoPerson;
    private boolean allDept;
    private boolean customDept;
    private String customDeptIDs;
    private List<String> customUserIDs;
    private boolean customPersonalContactEnable;
    private boolean needSearch;
    private boolean onlySelectDeptments;
    private int atMost;
    private String callbackIndex;
    private String headTitle;
    private List<String> selectedPersons = new ArrayList<String>();
    private List<String> selectedDepts = new ArrayList<String>();
    private String outCustomParam;
    /**
     * Extra rows shown above the organisation (e.g. personal or VIP contacts entries).
     */
    private List<IContact> optionList = new ArrayList<IContact>();

    private ContactsParams() {
    }

    public int getMode() {
        return mode;
    }

    public int getPersonInfo() {
        return personInfo;
    }

    public int getStartDeptID() {
        return startDeptID;
    }

    public boolean isDeptSelectAble() {
        return deptSelectAble;
    }

    public boolean isJudgeImPermission() {
        return judgeImPermission;
    }

    public boolean isJudgeMailPermission() {
        return judgeMailPermission;
    }

    public boolean isSelectDeptContainChild() {
        return selectDeptContainChild;
    }

    public boolean isAllowSelectSelf() {
        return allowSelectSelf;
    }

    public boolean isAllowSelectNoPerson() {
        return allowSelectNoPerson;
    }

    public boolean isAllDept() {
        return allDept;
    }

    public boolean isCustomDept() {
        return customDept;
    }

    public String getCustomDeptIDs() {
        return customDeptIDs;
    }

    public List<String> getCustomUserIDs() {
        return customUserIDs;
    }

    public boolean isCustomPersonalContactEnable() {
        return customPersonalContactEnable;
    }

    public boolean isNeedSearch() {
        return needSearch;
    }

    public boolean isOnlySelectDeptments() {
        return onlySelectDeptments;
    }

    public int getAtMost() {
        return atMost;
    }

    public String getCallbackIndex() {
        return callbackIndex;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public List<String> getSelectedPersons() {
        return selectedPersons;
    }

    public List<String> getSelectedDeptIds() {
        return selectedDepts;
    }

    public List<IContact> getOptionList() {
        return optionList;
    }

    public String getOutCustomParam() {
        return outCustomParam;
    }

    public static class Builder {

        private final ContactsParams params = new ContactsParams();

        public Builder setMode(int mode) {
            params.mode = mode;
            return this;
        }

        public Builder setPersonInfo(int personInfo) {
            params.personInfo = personInfo;
            return this;
        }

        public Builder setStartDeptID(int startDeptID) {
            params.startDeptID = startDeptID;
            return this;
        }

        public Builder setDeptSelectAble(boolean deptSelectAble) {
            params.deptSelectAble = deptSelectAble;
            return this;
        }

        public Builder setJudgeImPermission(boolean judgeImPermission) {
            params.judgeImPermission = judgeImPermission;
            return this;
        }

        public Builder setJudgeMailPermission(boolean judgeMailPermission) {
            params.judgeMailPermission = judgeMailPermission;
            return this;
        }

        public Builder setSelectDeptContainChild(boolean selectDeptContainChild) {
            params.selectDeptContainChild = selectDeptContainChild;
            return this;
        }

        public Builder setAllowSelectSelf(boolean allowSelectSelf) {
            params.allowSelectSelf = allowSelectSelf;
            return this;
        }

        public Builder setAllowSelectNoPerson(boolean allowSelectNoPerson) {
            params.allowSelectNoPerson = allowSelectNoPerson;
            return this;
        }

        public Builder setAllDept(boolean allDept) {
            params.allDept = allDept;
            return this;
        }

        public Builder setCustomDept(boolean customDept) {
            params.customDept = customDept;
            return this;
        }

        public Builder setCustomDeptIDs(String customDeptIDs) {
            params.customDeptIDs = customDeptIDs;
            return this;
        }

        public Builder setCustomUserIDs(List<String> customUserIDs) {
            params.customUserIDs = customUserIDs;
            return this;
        }

        public Builder setCustomPersonalContactEnable(boolean customPersonalContactEnable) {
            params.customPersonalContactEnable = customPersonalContactEnable;
            return this;
        }

        public Builder setNeedSearch(boolean needSearch) {
            params.needSearch = needSearch;
            return this;
        }

        public Builder setOnlySelectDeptments(boolean onlySelectDeptments) {
            params.onlySelectDeptments = onlySelectDeptments;
            return this;
        }

        public Builder setAtMost(int atMost) {
            params.atMost = atMost;
            return this;
        }

        public Builder setCallbackIndex(String callbackIndex) {
            params.callbackIndex = callbackIndex;
            return this;
        }

        public Builder setHeadTitle(String headTitle) {
            params.headTitle = headTitle;
            return this;
        }

        public Builder setSelectedPersons(List<String> selectedPersons) {
            params.selectedPersons = selectedPersons;
            return this;
        }

        public Builder setSelectedDepts(List<String> selectedDepts) {
            params.selectedDepts = selectedDepts;
            return this;
        }

        public Builder setOutCustomParam(String outCustomParam) {
            params.outCustomParam = outCustomParam;
            return this;
        }

        /**
         * A null list of selected persons or departments is taken as none selected.
         */
        public ContactsParams build(Context context) {
            if (params.selectedPersons == null) {
                params.selectedPersons = new ArrayList<String>();
            }
            if (params.selectedDepts == null) {
                params.selectedDepts = new ArrayList<String>();
            }
            return params;
        }
    }
}
