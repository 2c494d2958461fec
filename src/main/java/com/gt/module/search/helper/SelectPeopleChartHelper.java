/*
 * Keeps one app-wide record of the departments and people picked in an address-book selection, and
 * turns it into a ContactsResult. The add methods check for duplicates (departments by orgId,
 * people by id), append to a typed list and to the mixed allData list, then post an add event on
 * GTEventBus. The remove methods drop matches from both lists and post a remove event for each
 * match found in allData. getResult or convertEmployeesEntity then walks allData in selection
 * order to build contact objects and id strings, and clearAll empties everything for the next
 * selection.
 */
package com.gt.module.search.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通讯录工具类
 */
public class SelectPeopleChartHelper {

    /**
     * All selection state lives in the one shared instance, and these lists are not synchronized.
     * Each ContactsResult receives its own copies of departmentResult and personResult, so the
     * next conversion or clearAll does not change lists a caller may still hold.
     */
    List<WBPersonPO> personResult = new ArrayList<>();
    List<ContactDepartment> departmentResult = new ArrayList<>();

    private List<OrganizationInformationItemEntity> OrganizationInformationItemEntityList = new ArrayList<>();//已选部门
    private List<OrganizationInformationItemEntity> addressEmployeesEntities = new ArrayList<>();//多选成员

    public List<ContactDepartment> getDepartmentResult() {
        return departmentResult;
    }

    public void setDepartmentResult(List<ContactDepartment> departmentResult) {
        this.departmentResult = departmentResult;
    }

    /**
     * Departments and people together, in the order they were added; conversion walks this list,
     * so its order sets the order of the results and of the id strings.
     */
    private List<Serializable> allData = new ArrayList<>();


    public enum TYPE {
        //公司
        COMPANY,
        //部门
        DEPARTMENT,
        //人员
        PEOPLE
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller skip the typed lists and
     * post no events.
     */
    public List<Serializable> getAllData() {
        return allData;
    }

    /**
     * Replaces the list reference only; the typed lists are not updated to match, so isHasData and
     * the size methods still report the earlier selection.
     */
    public void setAllData(List<Serializable> allData) {
        this.allData = allData;
    }

    //多选成员集
    public List<OrganizationInformationItemEntity> getAddressEmployeesEntities() {
        return addressEmployeesEntities;
    }

    //多选成员集userId
    public List<String> getAddressEmployeesUserIds() {
        // Builds a new list holding each selected person's userId, in selection order.
        List<String> orgNames = new ArrayList<>();
        for (OrganizationInformationItemEntity addressEntity : addressEmployeesEntities) {
            orgNames.add(addressEntity.getUserId());
        }
        return orgNames;
    }

    /**
     * Swaps in the caller's list itself; later add, remove and duplicate checks work on that list,
     * while allData is left unchanged.
     */
    public void setAddressEmployeesEntities(List<OrganizationInformationItemEntity> addressEmployeesEntities) {
        this.addressEmployeesEntities = addressEmployeesEntities;
    }

    /**
     * The holder class is initialized on the first call only, and JVM class initialization creates
     * the instance exactly once, even across threads.
     */
    public static final SelectPeopleChartHelper getInstance() {
        return Holer.instance;
    }

    private static class Holer {
        public static final SelectPeopleChartHelper instance = new SelectPeopleChartHelper();

    }

    private SelectPeopleChartHelper() {

    }

    //****************公司、部门

    /**
     * 添加公司、部门，已添加过则返回false
     */
    public boolean addDataCompanyDepart(OrganizationInformationItemEntity orgEntity) {
        // Duplicates are found by orgId; on a match nothing is added and no event is posted.
        if (OrganizationInformationItemEntityList.size() > 0) {
            for (OrganizationInformationItemEntity listEntity : OrganizationInformationItemEntityList) {
                if (listEntity.getOrgId().equals(orgEntity.getOrgId())) {
                    KLog.e("已添加" + listEntity.getOrgName());
                    return false;
                }
            }
        }
        OrganizationInformationItemEntityList.add(orgEntity);
        allData.add(orgEntity);

        // Posted after both lists are updated, so a listener that reads the helper already sees
        // the new department.
        GTEventBus.post("ADD_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, orgEntity);

        return true;
    }

    public void removeDataCompanyDepart(OrganizationInformationItemEntity orgEntity) {
        if (OrganizationInformationItemEntityList.size() > 0) {
            // Iterator.remove lets entries be dropped during the walk without a
            // ConcurrentModificationException; every entry with the same orgId is removed, and a
            // null orgId on either side never matches.
            for (Iterator<OrganizationInformationItemEntity> iterator = OrganizationInformationItemEntityList.iterator(); iterator.hasNext(); ) {
                OrganizationInformationItemEntity listEntity = iterator.next();
                if (listEntity.getOrgId() != null && orgEntity.getOrgId() != null) {
                    if (listEntity.getOrgId().equals(orgEntity.getOrgId())) {
                        iterator.remove();
                    }
                }
            }

        }

        for (Iterator<Serializable> iterator = allData.iterator(); iterator.hasNext(); ) {
            Serializable entitySer = iterator.next();
            if (entitySer instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity listEntity = (OrganizationInformationItemEntity) entitySer;
                if (listEntity.getOrgId() != null && orgEntity.getOrgId() != null) {
                    if (listEntity.getOrgId().equals(orgEntity.getOrgId())) {
                        iterator.remove();

                        // Posted once per match removed from allData, so nothing is posted when
                        // the department is absent from allData.
                        GTEventBus.post("REMOVE_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, orgEntity);
                    }
                }
            }

        }

    }

    //****************人员

    /**
     * 添加人员，已添加过则返回false
     */
    public boolean addDataPeople(OrganizationInformationItemEntity orgEntity) {
        // isAlreadyChecked compares only non-empty ids, so an entity with an empty id is never
        // treated as a duplicate and can be added more than once.
        if (isAlreadyChecked(orgEntity)) {
            KLog.e("已添加" + orgEntity.fullname);
            return false;
        }
        KLog.e("添加" + orgEntity.fullname);
        addressEmployeesEntities.add(orgEntity);
        allData.add(orgEntity);

        GTEventBus.post("ADD_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, orgEntity);

        return true;
    }

    public void removeDataPeople(OrganizationInformationItemEntity orgEntity) {
        if (addressEmployeesEntities.size() > 0) {
            for (Iterator<OrganizationInformationItemEntity> iterator = addressEmployeesEntities.iterator(); iterator.hasNext(); ) {
                OrganizationInformationItemEntity listEntity = iterator.next();
                // Same id rule as isAlreadyChecked: empty ids never match, so entries with an
                // empty id are not removed by this method.
                if (!TextUtils.isEmpty(listEntity.id) && !TextUtils.isEmpty(orgEntity.id)) {
                    if (listEntity.id.equals(orgEntity.id)) {
                        iterator.remove();
                    }
                }
            }

        }

        for (Iterator<Serializable> iterator = allData.iterator(); iterator.hasNext(); ) {
            Serializable entitySer = iterator.next();
            if (entitySer instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity listEntity = (OrganizationInformationItemEntity) entitySer;
                if (!TextUtils.isEmpty(listEntity.id) && !TextUtils.isEmpty(orgEntity.id)) {
                    if (listEntity.id.equals(orgEntity.id)) {
                        iterator.remove();

                        // Listeners must subscribe to this exact key string, which is not the same
                        // prefix as the department removal key.
                        GTEventBus.post("REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, orgEntity);
                    }
                }
            }

        }

    }



    /**
     * 判断是否已经添加过该人员
     */
    public boolean isAlreadyChecked(OrganizationInformationItemEntity addressEmployeesEntity) {
        if (addressEmployeesEntities.size() > 0) {
            for (OrganizationInformationItemEntity listEntity : addressEmployeesEntities) {
                if (!TextUtils.isEmpty(listEntity.id)) {
                    if (!TextUtils.isEmpty(addressEmployeesEntity.id)) {
                        if (listEntity.id.equals(addressEmployeesEntity.id)) {
                            KLog.e("已添加用户ID" + listEntity.userName);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否添加过该成员
     *
     * @param mmids 已选成员的用户名串
     */
    public boolean isAlreadyCheckedForCloudVideo(OrganizationInformationItemEntity OrganizationInformationItemEntity, String mmids) {
        // Matching is a plain substring test on mmids: with mmids "zhangsan,lisi", a userName of
        // "lisi" returns true, and so does "san". Empty or null mmids give false.
        if (!TextUtils.isEmpty(mmids)) {
            if (mmids.contains(OrganizationInformationItemEntity.userName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same orgId comparison as addDataCompanyDepart, so a true result here means that add
     * would return false.
     */
    public boolean isAlreadyCheckedDepart(OrganizationInformationItemEntity orgEntity) {
        if (OrganizationInformationItemEntityList.size() > 0) {
            for (OrganizationInformationItemEntity listEntity : OrganizationInformationItemEntityList) {
                if (listEntity.getOrgId().equals(orgEntity.getOrgId())) {
                    KLog.e("已添加部门");
                    return true;
                }
            }
        }
        return false;
    }


    /****************** 内部提供方法**********************/


    /**
     * 转化为结果对象集，当前用户不可用时返回null
     */
    public ContactsResult convertEmployeesEntity() {

        ContactsResult result = new ContactsResult();
        // The shared lists are cleared before the user check, so they are left empty even when
        // null is returned.
        if (personResult != null)
            personResult.clear();
        if (departmentResult != null)
            departmentResult.clear();

        UserAccount ua = MXCacheManager.getInstance().getCurrentUser();


        // Without a logged-in identity no result is built; getResult passes this null on to its
        // caller.
        if (ua == null || ua.getCurrentIdentity() == null) {
            return null;
        }

        int currUserID = ua.getCurrentIdentity().getId();

        int size = allData.size();
        StringBuffer useridSB = new StringBuffer();
        StringBuffer deptidSB = new StringBuffer();
        StringBuffer userCenterSB = new StringBuffer();
        // The current user's id always leads the id string, and each person then appends ",id".
        // For example, user 7 with people 12 and 15 gives "7,12,15".
        useridSB.append(currUserID);

        for (int x = 0; x < size; x++) {
            Serializable entitySer = allData.get(x);

            // Logs every selected entry as JSON at error level during conversion.
            Log.e("=========", "[转化员工数据]" + JSONObject.toJSONString(entitySer));
            if (entitySer instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity entity = (OrganizationInformationItemEntity) entitySer;

                String type = entity.getType();

                // Only entries of type "department" or "user" are converted; any other or null
                // type is skipped and adds nothing to the results or the id strings.
                if (type != null && type.equals("department")) {
                    ContactDepartment departmentContact = new ContactDepartment(IContact.ContactType.DEPARTMENT);

                    // A non-numeric id leaves dept_id unset, and that unset value is what deptidSB
                    // then records.
                    if (UiUtil.isNumeric(entity.getId()))
                        departmentContact.setDept_id(Integer.parseInt(entity.getId()));
                    departmentContact.setDept_code(entity.getDept_code());
                    departmentContact.setShort_name(entity.getShort_name());
                    departmentContact.setFull_name(entity.getFull_name());


                    if (!TextUtils.isEmpty(entity.getParentOrgId()) && UiUtil.isNumeric(entity.getParentOrgId())) {
                        // Only a non-empty numeric parentOrgId is parsed.
                        int parent_dept_id = Integer.parseInt(entity.getParentOrgId());
                        // A parsed value of -999 is not applied as the parent department id.
                        if (parent_dept_id != -999) {
                            departmentContact.setParent_dept_id(parent_dept_id);
                        }
                    }
                    departmentContact.setParent_dept_code(entity.getParent_dept_code());
                    departmentContact.setParent_dept_id(entity.getParent_dept_id());
                    departmentContact.setUsers_count(entity.getUsers_count());
                    departmentContact.setLevel(entity.getLevel());

                    departmentContact.setRef_id(entity.getRef_id());
                    departmentContact.setDept_type(entity.getDept_type());

                    departmentResult.add(departmentContact);
                    // Department ids and orgIds each end with a comma, so departments 3 and 5 give
                    // "3,5,". The person string has no trailing comma.
                    deptidSB.append(departmentContact.getDept_id());
                    deptidSB.append(",");
                    userCenterSB.append(entity.getOrgId());
                    userCenterSB.append(",");
                } else if (type != null && type.equals("user")) {
                    ContactPeople userContact = new ContactPeople(IContact.ContactType.PEOPLE);

                    // As with departments, a non-numeric id leaves person_id unset, and that value
                    // flows into the WBPersonPO id and into useridSB.
                    if (UiUtil.isNumeric(entity.getId()))
                        userContact.setPerson_id(Integer.parseInt(entity.getId()));
                    userContact.setPerson_name(entity.getFullname());
                    userContact.setAvatar_url(entity.getPhoto());
                    userContact.setPinyin(entity.getPinyin());
                    userContact.setShort_pinyin(entity.getShort_pinyin());
                    userContact.setRole_code(entity.getRole_code());
                    userContact.setEmail(entity.getEmail());
                    // The same email fills both email fields, and the mobile number below fills
                    // both mobile_number and cellvoice1, with the secretary mobile as cellvoice2.
                    userContact.setEmail_exts(entity.getEmail());
                    userContact.setLogin_name(entity.getUserName());
                    userContact.setDept_id(entity.getDept_id());
                    userContact.setDept_name(entity.getDeptName());
                    userContact.setDept_code(entity.getDept_code());
                    userContact.setMobile_number(entity.getMobile());
                    userContact.setCellvoice1(entity.getMobile());
                    userContact.setCellvoice2(entity.getSecretaryMobile());

                    // The WBPersonPO is built from the ContactPeople getters rather than from the
                    // entity, so it carries the same parsed id and the DB form of the avatar url.
                    WBPersonPO contact = new WBPersonPO();
                    contact.setId(userContact.getPerson_id());
                    contact.setName(userContact.getPerson_name());
                    contact.setAvatar_url(userContact.getAvatar_urlForDB());
                    contact.setPinyin(userContact.getPinyin());
                    contact.setRole_code(userContact.getRole_code());
                    contact.setShort_pinyin(userContact.getShort_pinyin());
                    contact.setEmail(userContact.getEmail());
                    contact.setLogin_name(userContact.getLogin_name());
                    contact.setDept_id(userContact.getDept_id());
                    contact.setDept_name(userContact.getDept_name());
                    contact.setDept_code(userContact.getDept_code());
                    contact.setCellvoice1(userContact.getMobile_number());

                    personResult.add(contact);
                    useridSB.append(",");
                    useridSB.append(contact.getId());

                    // Each converted person is written to the person cache as a side effect, even
                    // if the caller then discards the result.
                    MXCacheEngine.getInstance(APP.INSTANCE).saveCachePerson(userContact);
                }
            }
        }
        result.setPersonResult(new ArrayList<>(personResult));
        result.setDepartmentResult(new ArrayList<>(departmentResult));
        result.setUseridSB(useridSB);
        result.setDeptidSB(deptidSB);
        result.setUserCenterSB(userCenterSB);
        return result;
    }

    /**
     * 转化并获取所有数据
     */
    public ContactsResult getResult() {
        // An empty selection returns null before any conversion, so in that case the shared result
        // lists are not cleared.
        if (allData.size() == 0) {
            return null;
        } else {
            return convertEmployeesEntity();
        }
    }

    /**
     * 清除所选数据
     */
    public void clearAll() {
        // Resets every list held by this helper.
        addressEmployeesEntities.clear();
        OrganizationInformationItemEntityList.clear();
        personResult.clear();
        departmentResult.clear();
        allData.clear();
    }

    /**
     * Checks only the typed lists, so entries placed in allData through setAllData do not count.
     */
    public boolean isHasData() {
        return addressEmployeesEntities.size() > 0 || OrganizationInformationItemEntityList.size() > 0;
    }


    /*
    *获取已选择人员的数量
    * */
    public int peopleSize() {
        // Counts the entries in the people list, including repeated entries whose id is empty.
        return addressEmployeesEntities.size();
    }

    /*
    *获取已选择部门的数量
    * */
    public int departSize() {
        // Counts the selected departments in the typed list, not the department contacts built by
        // conversion.
        return OrganizationInformationItemEntityList.size();
    }
}
