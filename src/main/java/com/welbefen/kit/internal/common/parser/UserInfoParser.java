/*
 * Turns fastjson JSONObject payloads into the kit's bean objects: user account, user identity,
 * conversation ocu info, menu entries and a person record. The class holds no state, so one
 * instance can be reused. Each public parse method returns null for a null input and otherwise
 * copies fields key by key, relying on getIntValue and getBooleanValue yielding 0 and false for
 * absent keys. parseUserIdentity is the deep path. After copying scalar fields it preloads the
 * avatar and hands joined_groups to handleJoinedGroups. That method splits entries into categories
 * and plain groups through handleCategoryGroups and handleGroup, and pushes every parsed GroupPO
 * into the MXCacheManager cache. Finally each joined_domains entry is added through handleDomain.
 */
package com.welbefen.kit.internal.common.parser;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.ConversationMenuInfo;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.MenuInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserGroupCategory;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UserInfoParser {

    public UserInfoParser() {
    }

    public UserAccount parseUserAccount(JSONObject object) {
        if (object == null) {
            return null;
        }
        UserAccount account = new UserAccount();

        account.setAccount_id(object.getIntValue("account_id"));
        account.setEmail(object.getString("email"));
        account.setLogin_name(object.getString("login_name"));
        account.setFeedback_channel(object.getString("feedback_channel"));
        account.setPush_client_id(object.getIntValue("push_client_id"));
        account.setPush_channel_id(object.getString("push_channel_id"));

        return account;
    }

    public UserIdentity parseUserIdentity(Context context,JSONObject object) {
        if (object == null) {
            return null;
        }

        UserIdentity identity = new UserIdentity();
        identity.setId(object.getIntValue("id"));
        identity.setName(object.getString("name"));
        identity.setNetwork_id(object.getIntValue("network_id"));
        identity.setNetwork_name(object.getString("network_name"));
        identity.setNetwork_unique_name(object.getString("network_unique_name"));
        identity.setExternal_network(object.getBooleanValue("external_network"));
        identity.setAvatar_url(object.getString("avatar_url"));
        // Warms the image cache for the avatar before any view asks for it; the URL is avatar_url
        // with the user name appended as a name query parameter, passed through
        // MXUrlUtils.inspectUrl, so it must be built after both fields are set above.
        ImageLoader.getInstance().preloadImage(context, MXUrlUtils.inspectUrl(identity.getAvatar_url()+"?name="+identity.getName()));

        identity.setAdmin(object.getBooleanValue("admin"));
        identity.setType(object.getString("type"));

        // Groups are processed here, before the remaining scalar fields; the handler fills the
        // display categories, display groups and joined-group ids on identity and caches the group
        // objects as a side effect.
        this.handleJoinedGroups(identity, object.getJSONArray("joined_groups"));

        identity.setHome_user(object.getBooleanValue("home_user"));
        identity.setFollowing_feed_unseen_count(object.getIntValue("following_feed_unseen_count"));
        identity.setDept_id(object.getIntValue("dept_id"));
        identity.setDept_code(object.getString("dept_code"));
        identity.setDept_name(object.getString("dept_name"));
        identity.setTitle(object.getString("title"));
        identity.setArea_code(object.getString("area_code"));
        // The setter is called only when the key exists, so an absent dept_ref_id never passes a
        // value in, unlike the neighbouring getString calls, which pass null.
        if(object.containsKey("dept_ref_id")){
            identity.setDept_ref_id(object.getString("dept_ref_id"));
        }
        // Mobile comes from the cellvoice1 key and the nick name from nickname, so field and key
        // names differ here.
        identity.setMobile(object.getString("cellvoice1"));
        identity.setNick_name(object.getString("nickname"));
        identity.setDefault_domain_id(object.getIntValue("default_domain_id"));
        // fastjson throws when a value cannot be converted to a boolean; the exception is
        // swallowed so one malformed cnparty value does not abort parsing of the whole identity,
        // and the field keeps whatever UserIdentity starts with.
        try{
            identity.setCnparty(object.getBooleanValue("cnparty"));
        }catch(Exception e){
        }
        JSONArray array = object.getJSONArray("joined_domains");
        this.handleJoinedDomains(identity, array);

        return identity;
    }

    /**
     * Returns null in two cases: a null input, or an input without an ocu_info object; otherwise
     * ConversationOcuInfo.construct fills the bean from that nested object.
     */
    public ConversationOcuInfo parseOcuInfo(JSONObject object) {

        if (object == null) {

            return null;
        }

        JSONObject jsonObject = object.getJSONObject("ocu_info");
        ConversationOcuInfo ocuInfo = null;
        if (jsonObject != null) {
            ocuInfo = new ConversationOcuInfo();
            ocuInfo.construct(jsonObject);
        }
        return ocuInfo;
    }

    public MenuInfo parseMenuInfo(JSONObject object) {

        if (object == null) {

            return null;
        }
        MenuInfo menuInfo = new MenuInfo();
        menuInfo.setId(object.getIntValue("id"));
        menuInfo.setName(object.getString("name"));
        // The JSON key display_order feeds the menu's order field.
        menuInfo.setOrder(object.getIntValue("display_order"));
        menuInfo.setIdentifier(object.getString("identifier"));
        JSONObject jsonObject = object.getJSONObject("ocu_info");
        if (jsonObject != null) {
            ConversationOcuInfo ocuInfo = new ConversationOcuInfo();

            ocuInfo.construct(jsonObject);
            // Only the id of the nested ocu_info is kept, stored as text, and the
            // ConversationOcuInfo built to read it is then dropped; without ocu_info the ocu id is
            // left unset.
            menuInfo.setOcuId(String.valueOf(ocuInfo.getId()));
        }
        return menuInfo;
    }

    public ConversationMenuInfo parseOcuMenuInfo(JSONObject object) {

        if (object == null) {

            return null;
        }
        ConversationMenuInfo menuInfo = new ConversationMenuInfo();
        menuInfo.setId(object.getIntValue("id"));
        menuInfo.setName(object.getString("name"));
        menuInfo.setAvatar_url(object.getString("avatar_url"));
        menuInfo.setFollowed_by_current(object.getBooleanValue("followed_by_current"));
        menuInfo.setType(object.getString("type"));
        JSONObject jsonObject = object.getJSONObject("ocu_info");
        if (jsonObject != null) {
            ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
            ocuInfo.construct(jsonObject);
            menuInfo.setOcuId(String.valueOf(ocuInfo.getId()));
        }
        return menuInfo;
    }

    public WBPersonPO parsePersonInfoFromOcu(JSONObject object) {

        if (object == null) {
            return null;
        }
        WBPersonPO wbPersonPO = new WBPersonPO();
        // Role code is fixed at 3 for every person built here, whatever the JSON holds.
        wbPersonPO.setRole_code(3);
        wbPersonPO.setId(object.getIntValue("id"));
        wbPersonPO.setAvatar_url(object.getString("avatar_url"));
        wbPersonPO.setName(object.getString("name"));
        wbPersonPO.setCellvoice1(object.getString("cellvoice1"));

        return wbPersonPO;
    }

    /**
     * Splits joined_groups into entries whose type is category and everything else, which is
     * treated as a single group. For [group 7, category with groups 3 and 4, group 9] the identity
     * gets displayGroups [7, 9], one category holding [3, 4], and joined ids [3, 4, 7, 9]:
     * category group ids are gathered during the loop and plain group ids are appended after it. A
     * null array returns early and leaves all three identity lists unset; an element that is not a
     * JSON object fails the cast.
     */
    private void handleJoinedGroups(UserIdentity identity, JSONArray array) {
        if (array == null) {
            return;
        }
        List<String> joinedGroup = new ArrayList<String>();
        List<UserGroupCategory> categories = new ArrayList<UserGroupCategory>();
        List<String> displayGroups = new ArrayList<String>();
        List<GroupPO> groups = new ArrayList<GroupPO>();
        for (Object item : array) {
            JSONObject object = (JSONObject) item;

            String type = object.getString("type");
            if (type != null && !"".equals(type) && "category".equals(type)) {
                // 分组
                UserGroupCategory category = new UserGroupCategory();
                category.setId(object.getIntValue("id"));
                category.setName(object.getString("name"));
                category.setCategory_type(object.getIntValue("category_type"));
                category.setOrder_number(object.getIntValue("order_number"));
                category.setLimit_size(object.getIntValue("limit_size"));
                category.setType(type);
                JSONArray _array = object.getJSONArray("groups");
                this.handleCategoryGroups(category, _array);
                categories.add(category);
                // A category whose groups array was absent never has a group list set, so null is
                // checked before merging.
                if (category.getGroups() != null && !category.getGroups().isEmpty()) {
                    joinedGroup.addAll(category.getGroups());
                }

            } else {
                // 群组
                GroupPO group = new GroupPO();
                this.handleGroup(group, object);
                groups.add(group);
                displayGroups.add(String.valueOf(group.getId()));
            }
        }
        // Called once for the plain groups even when that list is empty; category groups were
        // already cached per category inside handleCategoryGroups.
        MXCacheManager.getInstance().cacheGroupList(groups);
        identity.setDisplayGroupCategories(categories);
        identity.setDisplayGroups(displayGroups);
        if (!displayGroups.isEmpty()) {
            joinedGroup.addAll(displayGroups);
        }
        identity.setJoined_groups(joinedGroup);
    }

    /**
     * Every element becomes a Domain added to identity, including a null element, which
     * handleDomain returns from without filling, so the caller still adds a Domain with default
     * fields.
     */
    private void handleJoinedDomains(UserIdentity identity, JSONArray array) {
        if (array == null) {
            return;
        }
        for (Object item : array) {
            JSONObject object = (JSONObject) item;
            Domain domain = new Domain();
            handleDomain(domain, object);
            identity.addDomain(domain);
        }
    }

    /**
     * Each group is tagged with the category's id, which must already be set on category before
     * this call, as handleJoinedGroups does; only group ids are stored on the category while the
     * full GroupPO objects go to the cache.
     */
    private void handleCategoryGroups(UserGroupCategory category, JSONArray array) {
        if (array == null) {
            return;
        }
        List<String> displayGroups = new ArrayList<String>();
        List<GroupPO> groups = new ArrayList<GroupPO>();
        for (Object item : array) {
            JSONObject object = (JSONObject) item;
            GroupPO group = new GroupPO();
            handleGroup(group, object);
            group.setCategory_id(category.getId());
            groups.add(group);
            displayGroups.add(String.valueOf(group.getId()));
        }
        MXCacheManager.getInstance().cacheGroupList(groups);
        category.setGroups(displayGroups);

    }

    private void handleGroup(GroupPO po, JSONObject object) {
        if (object == null) {
            return;
        }
        po.setId(object.getIntValue("id"));
        po.setName(object.getString("name"));
        po.setPublic(object.getBooleanValue("public"));

        po.setUpdates_count(object.getIntValue("updates_count"));
        po.setMembers_count(object.getIntValue("members_count"));
        po.setApi_url(object.getString("api_url"));
        po.setAvatar_url(object.getString("avatar_url"));
        po.setWeb_url(object.getString("web_url"));
        po.setAdmin(object.getBooleanValue("admin"));
        po.setType(object.getString("type"));
        po.setMain(object.getBooleanValue("main"));
        // Every group reaching this method came from a joined list, so membership is recorded as
        // the string true instead of being read from the JSON.
        po.setHas_joined("true");
        po.setFree_leave(object.getBooleanValue("free_leave"));
        po.setGroup_type(object.getString("group_type"));
        po.setLimit_post(object.getBooleanValue("limit_post"));
        po.setLimit_post_reply(object.getBoolean("limit_post_reply"));
        JSONArray jsonArray = object.getJSONArray("can_post_user_ids");
        List<String> idList = new ArrayList<String>();
        // A missing can_post_user_ids array yields an empty list, not null; each element is stored
        // through toString, so numeric ids become their decimal text and strings stay as they are.
        for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
            idList.add(jsonArray.get(i).toString());
        }
        po.setCan_post_user_ids(idList);

        po.setDisplay_order(object.getInteger("display_order"));
    }

    /**
     * Copies the domain fields one key per setter; absent numeric keys become 0 and absent text
     * keys become null.
     */
    private void handleDomain(Domain domain, JSONObject object) {

        if (object == null) {
            return;
        }
        domain.setCan_exit(object.getBooleanValue("can_exit"));
        domain.setCreated_at(object.getString("created_at"));
        domain.setCustom_number(object.getString("custom_number"));
        domain.setDescription(object.getString("description"));
        domain.setDomain_type(object.getString("domain_type"));
        domain.setId(object.getIntValue("id"));
        domain.setName(object.getString("name"));
        domain.setNetwork_id(object.getIntValue("network_id"));
        domain.setParent_id(object.getIntValue("parent_id"));
        domain.setPhoto_url(object.getString("photo_url"));
        domain.setSerial_number(object.getString("002001001"));
        domain.setUpdated_at(object.getString("updated_at"));

    }

}
