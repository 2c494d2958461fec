package com.welbefen.kit.internal.contact.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the contact screens ask of the organisation's contacts: departments and people page by
 * page, custom (specific) organisations, searches, the user's own (personal) contacts kept on the
 * device, and the people and departments picked so far in a contact chooser, kept here so every
 * screen of one choosing session shares them.
 * <p>
 * The server calls go through ContactService. The public SDK calls (ContactManager) ask for the
 * server's JSON as it is; the kit's own screens get parsed contacts.
 */
public class ContactsDataHelper {

    /** Page size the kit's screens use when they give none. */
    private static final String DEFAULT_LIMIT = "20";

    private static volatile ContactsDataHelper instance;

    private final ContactService contactService = new ContactService();
    /** Picked contacts by key, "user-<id>" / "department-<id>" (the SDK uses "user<id>"), in picking order. */
    private final Map<String, IContact> selectedContactsMap = new LinkedHashMap<>();
    /** The chip shown for each picked contact, by the same key. */
    private final Map<String, View> selectedViewsMap = new LinkedHashMap<>();

    private ContactsDataHelper() {
    }

    public static ContactsDataHelper getInstance() {
        if (instance == null) {
            synchronized (ContactsDataHelper.class) {
                if (instance == null) {
                    instance = new ContactsDataHelper();
                }
            }
        }
        return instance;
    }

    public Map<String, IContact> getSelectedContactsMap() {
        return selectedContactsMap;
    }

    public Map<String, View> getSelectedViewsMap() {
        return selectedViewsMap;
    }

    /** The chooser's settings as JSON, for an Intent extra. */
    public String param2String(ContactsParams params) {
        return params == null ? null : JSON.toJSONString(params);
    }

    // ------------------------------------------------ departments and people

    /** The first page of departments and people under parentId. */
    public void getServerDepartData(int parentId, boolean allDept, boolean onlyDept, WBViewCallBack callBack) {
        contactService.loadPersonAndDeptList(-1, -1, parentId, allDept, onlyDept, DEFAULT_LIMIT, callBack);
    }

    public void getServerDepartData(int parentId, boolean allDept, boolean onlyDept, String limit, WBViewCallBack callBack) {
        contactService.loadPersonAndDeptList(-1, -1, parentId, allDept, onlyDept,
                TextUtils.isEmpty(limit) ? DEFAULT_LIMIT : limit, callBack);
    }

    /** The page after the last department and person already shown. */
    public void getServerDepartData(int lastDeptId, int lastUserId, int parentId, boolean allDept, boolean onlyDept,
                                    WBViewCallBack callBack) {
        contactService.loadPersonAndDeptList(lastDeptId, lastUserId, parentId, allDept, onlyDept, DEFAULT_LIMIT, callBack);
    }

    /**
     * The SDK's department query: pageSize entries under id, people included when isLeaves, all
     * levels when isAll; a non-empty like searches under id instead.
     */
    public void getServerDepartData(int id, int pageNumber, int pageSize, boolean isLeaves, boolean isAll, String like,
                                    boolean noParse, WBViewCallBack callBack) {
        if (!TextUtils.isEmpty(like)) {
            contactService.searchContact(like, id, noParse, true, null, callBack);
            return;
        }
        String limit = pageSize > 0 ? String.valueOf(pageSize) : DEFAULT_LIMIT;
        contactService.loadPersonAndDeptList(-1, -1, id, isAll, !isLeaves, limit, noParse, callBack);
    }

    /** Everyone in the department, with its sub-departments when isAll, as the server's JSON. */
    public void loadPersonInfoByDeptID(int deptId, boolean isAll, boolean isAllParent, boolean isLeader,
                                       WBViewCallBack callBack) {
        contactService.loadAllUserByDeptID(deptId, isAll || isAllParent, isLeader, true, callBack);
    }

    public void loadAllDept(WBViewCallBack callBack) {
        contactService.loadAllDept(callBack);
    }

    // ------------------------------------------------ custom organisations

    public void loadCustomDepPeopleData(int lastDeptId, int lastUserId, int parentId, String specificDeptCodes,
                                        boolean allDept, boolean withContacts, WBViewCallBack callBack) {
        contactService.loadCustomDepPeopleData(lastDeptId, lastUserId, parentId, specificDeptCodes, allDept,
                withContacts, callBack);
    }

    public void loadCustomDeptPeopleData(int parentId, String limit, boolean allDept, boolean withContacts,
                                         WBViewCallBack callBack) {
        contactService.loadCustomDepPeopleData(-1, -1, parentId, TextUtils.isEmpty(limit) ? DEFAULT_LIMIT : limit,
                null, allDept, withContacts, callBack);
    }

    public void loadCustomTypeDeptData(int lastDeptId, int parentId, String deptType, boolean allDept, String limit,
                                       WBViewCallBack callBack) {
        contactService.loadCustomTypeDeptData(lastDeptId, parentId, deptType, allDept, limit, callBack);
    }

    public void loadCustomPeopleData(List<String> userIds, WBViewCallBack callBack) {
        contactService.loadCustomUsersData(userIds, callBack);
    }

    // ------------------------------------------------ search

    /**
     * Searches people (and departments when includeDepartments) under fromDeptId, or everywhere
     * with -1; -99 with a deptType searches departments of that type. Parsed contacts come back.
     */
    public void searchContact(String condition, int fromDeptId, boolean includeDepartments, String deptType,
                              WBViewCallBack callBack) {
        contactService.searchContact(condition, fromDeptId, false, includeDepartments, deptType, callBack);
    }

    /**
     * The SDK's search: under deptId, or in the whole organisation when isAllParent; departments
     * too when isSubDept. The people and departments come back (GenertecContactSearchActivity lists them).
     */
    public void searchContact(String like, int deptId, boolean isAllParent, boolean isSubDept, WBViewCallBack callBack) {
        contactService.searchContact(like, isAllParent ? -1 : deptId, false, isSubDept, null, callBack);
    }

    /** Searches a custom organisation given by its department codes. */
    public void searchContactConstum(String condition, int customDeptId, String specificDeptCodes,
                                     WBViewCallBack callBack) {
        contactService.blurSearchLoadCustomDepPeopleData(condition, customDeptId, specificDeptCodes, callBack);
    }

    /** The user's personal contacts on this device whose names match the condition. */
    public List<IContact> searchLocalContact(Context context, int userId, String condition) {
        List<IContact> result = new ArrayList<>();
        List<ContactPeople> people = contactService.queryPersonalListWithCondition(context, userId, condition);
        if (people != null) {
            result.addAll(people);
        }
        return result;
    }

    // ------------------------------------------------ personal contacts

    /** The user's personal contacts kept on this device. */
    public List<ContactPeople> getDBPersonList(Context context, int userId) {
        List<ContactPeople> people = contactService.loadPersonalList(context, userId);
        return people == null ? new ArrayList<ContactPeople>() : people;
    }

    /**
     * Brings the personal contacts on the device up to date with the server: the changes since
     * the ones listed, or all of them when syncAll.
     */
    public void syncDBPersonDataFromServer(int userId, List<String> knownIds, boolean syncAll, WBViewCallBack callBack) {
        contactService.syncPersonalContactFromServer(userId, knownIds, syncAll, callBack);
    }

    /** The same for the "favourite contacts" list. */
    public void syncDBPersonDataFromServerCollect(int userId, List<String> knownIds, boolean syncAll,
                                                  WBViewCallBack callBack) {
        contactService.syncPersonalContactFromServerCollect(userId, knownIds, syncAll, callBack);
    }

    /** Adds (or, when its first argument is false, removes) a contact of the user's personal list on the server. */
    public void syncPersonalContactToServer(boolean add, int contactId, WBViewCallBack callBack) {
        contactService.syncPersonalContactToServer(add, contactId, callBack);
    }

    /** Adds the department (all its people) to the user's personal contacts on the server. */
    public void syncPersonalContactToServer(int userId, int deptId, WBViewCallBack callBack) {
        contactService.syncPersonalContactToServer(userId, deptId, callBack);
    }

    /** Removes the person from the user's personal contacts on this device. */
    public void deletePersonFromDB(Context context, int userId, int personId) {
        contactService.removePersonalContactInfo(context, userId, personId);
    }

    /** Asks the person to accept the user as a contact, with the user's message. */
    public void sendVerificationInfo(int personId, String message, WBViewCallBack callBack) {
        contactService.sendVerificationInfo(personId, message, callBack);
    }
}
