package com.gt.module.personnel_details.entites;

import java.io.Serializable;

/**
 * What one tab of a person's details shows: the person, one of their jobs (company, department,
 * position and how to reach them there), whether they are a favourite and which actions show.
 */
public class PersonDetailModelBean implements Serializable {
    /** The person's id on the messaging server. */
    public int mxUserId;
    /** The name's pinyin. */
    public String pinin;
    private String userId;
    private String userName;
    private String fullName;
    private String initialsName;
    private String gender;
    private String photo;
    private String employeeType;
    private String workStatus;
    private String companyId;
    private String companyName;
    private String deptId;
    private String deptName;
    private String deptList;
    private String positionId;
    private String position;
    private String mobile;
    private String showMobile;
    private String tel;
    private String email;
    private String workAddr;
    private String secretaryMobile;
    private String secretaryEmail;
    private String secretaryUserName;
    private String collection;
    private int assetsImg;
    private boolean favorite;
    private boolean im;
    private boolean myself;
    private boolean addressFrom;
    private boolean emailShow;
    private boolean callPhoneshow;
    private boolean preserveContact;
    private boolean sendMessageContact;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getInitialsName() {
        return initialsName;
    }

    public void setInitialsName(String initialsName) {
        this.initialsName = initialsName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptList() {
        return deptList;
    }

    public void setDeptList(String deptList) {
        this.deptList = deptList;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShowMobile() {
        return showMobile;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getSecretaryMobile() {
        return secretaryMobile;
    }

    public void setSecretaryMobile(String secretaryMobile) {
        this.secretaryMobile = secretaryMobile;
    }

    public String getSecretaryEmail() {
        return secretaryEmail;
    }

    public void setSecretaryEmail(String secretaryEmail) {
        this.secretaryEmail = secretaryEmail;
    }

    public String getSecretaryUserName() {
        return secretaryUserName;
    }

    public void setSecretaryUserName(String secretaryUserName) {
        this.secretaryUserName = secretaryUserName;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public int getAssetsImg() {
        return assetsImg;
    }

    public void setAssetsImg(int assetsImg) {
        this.assetsImg = assetsImg;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isIm() {
        return im;
    }

    public void setIm(boolean im) {
        this.im = im;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public boolean isAddressFrom() {
        return addressFrom;
    }

    public void setAddressFrom(boolean addressFrom) {
        this.addressFrom = addressFrom;
    }

    public boolean isEmailShow() {
        return emailShow;
    }

    public void setEmailShow(boolean emailShow) {
        this.emailShow = emailShow;
    }

    public boolean isCallPhoneshow() {
        return callPhoneshow;
    }

    public void setCallPhoneshow(boolean callPhoneshow) {
        this.callPhoneshow = callPhoneshow;
    }

    public boolean isPreserveContact() {
        return preserveContact;
    }

    public void setPreserveContact(boolean preserveContact) {
        this.preserveContact = preserveContact;
    }

    public boolean isSendMessageContact() {
        return sendMessageContact;
    }

    public void setSendMessageContact(boolean sendMessageContact) {
        this.sendMessageContact = sendMessageContact;
    }
}
