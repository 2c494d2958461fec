package com.welbefen.kit.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the kit API hands it out (MXAPI.currentUser): the account fields plus
 * those of the current identity, its joined networks and domains. A snapshot: changing it does
 * not change the cached account.
 */
public class MXCurrentUser implements Serializable {

    private int id;
    private int accountId;
    private String name;
    private String avatarUrl;
    private String loginName;
    private int networkID;
    private String networkName;
    private String network_unique_name;
    private String email;
    private int dept_id;
    private String dept_code;
    private String dept_name;
    private String title;
    private String dept_ref_id;
    private String mobile;
    private String nickname;
    private List<MXNetwork> networks;
    private List<MXDomain> domains;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getNetworkID() {
        return networkID;
    }

    public void setNetworkID(int networkID) {
        this.networkID = networkID;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetwork_unique_name() {
        return network_unique_name;
    }

    public void setNetwork_unique_name(String network_unique_name) {
        this.network_unique_name = network_unique_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDept_ref_id() {
        return dept_ref_id;
    }

    public void setDept_ref_id(String dept_ref_id) {
        this.dept_ref_id = dept_ref_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<MXNetwork> getNetworks() {
        return networks;
    }

    public void setNetworks(List<MXNetwork> networks) {
        this.networks = networks;
    }

    public List<MXDomain> getDomains() {
        return domains;
    }

    public void setDomains(List<MXDomain> domains) {
        this.domains = domains;
    }

}
