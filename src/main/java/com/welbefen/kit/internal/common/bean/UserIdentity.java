package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One identity of the account: the user as a member of one network. Field names follow the
 * server's attribute names, because sync messages update them by reflection on this class.
 */
public class UserIdentity implements Serializable {

    private static final long serialVersionUID = -6121405375230164431L;

    private int id;
    private String name;
    private int network_id;
    private String network_name;
    private String network_unique_name;
    private boolean external_network;
    private String avatar_url;
    private boolean admin;
    private String type;
    private boolean home_user;
    private int following_feed_unseen_count;
    private int dept_id;
    private String dept_code;
    private String dept_name;
    private String title;
    private String area_code;
    private String dept_ref_id;
    private String mobile;
    private String nick_name;
    private int default_domain_id;
    private boolean cnparty;
    private String account_preferences;
    private String workcircle_background_url;
    private List<String> joined_groups;
    private List<String> displayGroups;
    private List<UserGroupCategory> displayGroupCategories;
    /**
     * Joined domains keyed by domain id as a string, in the order they were added.
     */
    private Map<String, Domain> domainMap = new LinkedHashMap<String, Domain>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public String getNetwork_name() {
        return network_name;
    }

    public void setNetwork_name(String network_name) {
        this.network_name = network_name;
    }

    public String getNetwork_unique_name() {
        return network_unique_name;
    }

    public void setNetwork_unique_name(String network_unique_name) {
        this.network_unique_name = network_unique_name;
    }

    public boolean isExternal_network() {
        return external_network;
    }

    public void setExternal_network(boolean external_network) {
        this.external_network = external_network;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHome_user() {
        return home_user;
    }

    public void setHome_user(boolean home_user) {
        this.home_user = home_user;
    }

    public int getFollowing_feed_unseen_count() {
        return following_feed_unseen_count;
    }

    public void setFollowing_feed_unseen_count(int following_feed_unseen_count) {
        this.following_feed_unseen_count = following_feed_unseen_count;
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

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getDefault_domain_id() {
        return default_domain_id;
    }

    public void setDefault_domain_id(int default_domain_id) {
        this.default_domain_id = default_domain_id;
    }

    public boolean isCnparty() {
        return cnparty;
    }

    public void setCnparty(boolean cnparty) {
        this.cnparty = cnparty;
    }

    public String getAccount_preferences() {
        return account_preferences;
    }

    public void setAccount_preferences(String account_preferences) {
        this.account_preferences = account_preferences;
    }

    public String getWorkcircle_background_url() {
        return workcircle_background_url;
    }

    public void setWorkcircle_background_url(String workcircle_background_url) {
        this.workcircle_background_url = workcircle_background_url;
    }

    public List<String> getJoined_groups() {
        return joined_groups;
    }

    public void setJoined_groups(List<String> joined_groups) {
        this.joined_groups = joined_groups;
    }

    public List<String> getDisplayGroups() {
        return displayGroups;
    }

    public void setDisplayGroups(List<String> displayGroups) {
        this.displayGroups = displayGroups;
    }

    public List<UserGroupCategory> getDisplayGroupCategories() {
        return displayGroupCategories;
    }

    public void setDisplayGroupCategories(List<UserGroupCategory> displayGroupCategories) {
        this.displayGroupCategories = displayGroupCategories;
    }

    /**
     * The avatar address to show: a relative path is resolved against the configured server host.
     * Null or empty gives null.
     */
    public String getAvatar_url() {
        if (avatar_url == null || "".equals(avatar_url)) {
            return null;
        } else if (avatar_url.startsWith("http")) {
            return avatar_url;
        } else if (!avatar_url.startsWith(File.separator)) {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
        } else {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
        }
    }

    /**
     * The avatar path as received, for storing without the server host.
     */
    public String getAvatar_urlForDB() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public Map<String, Domain> getDomainMap() {
        return domainMap;
    }

    /**
     * Adds the domain, replacing one with the same id.
     */
    public void addDomain(Domain domain) {
        if (domain == null) {
            return;
        }
        if (domainMap == null) {
            domainMap = new LinkedHashMap<String, Domain>();
        }
        domainMap.put(String.valueOf(domain.getId()), domain);
    }

    /**
     * The cached group with this id when the identity has joined it, else null.
     */
    public GroupPO getCurrentGroup(int groupId) {
        if (joined_groups == null || !joined_groups.contains(String.valueOf(groupId))) {
            return null;
        }
        return MXCacheManager.getInstance().cachedGroups().get(String.valueOf(groupId));
    }
}
