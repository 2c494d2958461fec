package com.welbefen.kit.internal.common.bean;

import java.util.List;

/**
 * A work-circle group the user can post to. Groups sort by display order (groups without one
 * last), then by id.
 */
public class GroupPO extends AbstractPO implements Comparable<GroupPO> {

    private int id;
    private String name;
    private boolean public_group;
    private int updates_count;
    private int members_count;
    private String api_url;
    private String avatar_url;
    private String web_url;
    private boolean admin;
    private String type;
    private boolean main;
    private String has_joined;
    private String has_joined_by;
    private boolean free_leave;
    private String group_type;
    private boolean limit_post;
    private boolean limit_post_reply;
    private List<String> can_post_user_ids;
    private Integer display_order;
    private int category_id;
    // shown unless the circle is the only one (CircleManager.switchToOnlyCircle hides it)
    private boolean showGroupName = true;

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

    public boolean isPublic_group() {
        return public_group;
    }

    public void setUpdates_count(int updates_count) {
        this.updates_count = updates_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public String getHas_joined() {
        return has_joined;
    }

    public void setHas_joined(String has_joined) {
        this.has_joined = has_joined;
    }

    public String getHas_joined_by() {
        return has_joined_by;
    }

    public void setHas_joined_by(String has_joined_by) {
        this.has_joined_by = has_joined_by;
    }

    public boolean isFree_leave() {
        return free_leave;
    }

    public void setFree_leave(boolean free_leave) {
        this.free_leave = free_leave;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public boolean isLimit_post() {
        return limit_post;
    }

    public boolean isLimit_post_reply() {
        return limit_post_reply;
    }

    public List<String> getCan_post_user_ids() {
        return can_post_user_ids;
    }

    public void setCan_post_user_ids(List<String> can_post_user_ids) {
        this.can_post_user_ids = can_post_user_ids;
    }

    public void setDisplay_order(Integer display_order) {
        this.display_order = display_order;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public boolean isShowGroupName() {
        return showGroupName;
    }

    public void setShowGroupName(boolean showGroupName) {
        this.showGroupName = showGroupName;
    }

    /**
     * The server names this flag "public".
     */
    public void setPublic(boolean public_group) {
        this.public_group = public_group;
    }

    /**
     * A missing value (null) means posting is not limited.
     */
    public void setLimit_post(Boolean limit_post) {
        this.limit_post = limit_post != null && limit_post;
    }

    public void setLimit_post_reply(Boolean limit_post_reply) {
        this.limit_post_reply = limit_post_reply != null && limit_post_reply;
    }

    @Override
    public int compareTo(GroupPO another) {
        if (display_order != null && another.display_order != null && !display_order.equals(another.display_order)) {
            return display_order < another.display_order ? -1 : 1;
        }
        if (display_order != null && another.display_order == null) {
            return -1;
        }
        if (display_order == null && another.display_order != null) {
            return 1;
        }
        return id < another.id ? -1 : (id == another.id ? 0 : 1);
    }
}
