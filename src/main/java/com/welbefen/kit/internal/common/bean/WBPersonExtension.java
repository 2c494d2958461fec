package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * A person's full detail as the person-info request returns it: the top-level fields, merged
 * with those of its user_info part, plus the fields to show (user_show) and the titles in every
 * department. Cached and passed between screens, so it is Serializable through AbstractPO.
 */
public class WBPersonExtension extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private List<UserDetailShow> userShow;
    private List<GenertecUserTitleBean> deptTitles;
    private String avatar_url;
    private String cellvoice1;
    private String cellvoice2;
    private String email;
    private String name;
    private int id;
    private boolean cnparty;
    private String preferred_mobile;
    private String pinyin;
    private String short_pinyin;
    private String role_code;
    private String department;
    private String avatar_urlForDB;
    private String workvoice;
    private String call_phones;
    private String login_name;
    private String email_exts;
    private int permission;
    private String title;
    private int dept_id;
    private String dept_code;
    private boolean actived;
    private int todo_assistant;
    private String nickname;
    private String online;
    private String largeAvatar_url;
    private int integral;
    private int merit_score;
    private boolean enable_actions;
    private String workcircle_background_url;

    public List<UserDetailShow> getUserShow() {
        return userShow;
    }

    public void setUserShow(List<UserDetailShow> userShow) {
        this.userShow = userShow;
    }

    public List<GenertecUserTitleBean> getDeptTitles() {
        return deptTitles;
    }

    public void setDeptTitles(List<GenertecUserTitleBean> deptTitles) {
        this.deptTitles = deptTitles;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getCellvoice1() {
        return cellvoice1;
    }

    public String getCellvoice2() {
        return cellvoice2;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isCnparty() {
        return cnparty;
    }

    public String getPreferred_mobile() {
        return preferred_mobile;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getShort_pinyin() {
        return short_pinyin;
    }

    public String getRole_code() {
        return role_code;
    }

    public String getDepartment() {
        return department;
    }

    public String getAvatar_urlForDB() {
        return avatar_urlForDB;
    }

    public String getWorkvoice() {
        return workvoice;
    }

    public String getCall_phones() {
        return call_phones;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getEmail_exts() {
        return email_exts;
    }

    public int getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getDept_code() {
        return dept_code;
    }

    public boolean isActived() {
        return actived;
    }

    public int getTodo_assistant() {
        return todo_assistant;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOnline() {
        return online;
    }

    public String getLargeAvatar_url() {
        return largeAvatar_url;
    }

    public int getIntegral() {
        return integral;
    }

    public int getMerit_score() {
        return merit_score;
    }

    public boolean isEnable_actions() {
        return enable_actions;
    }

    public String getWorkcircle_background_url() {
        return workcircle_background_url;
    }

    /**
     * Takes every field that is set in the other record (not null, not false, not 0) into this
     * one; the fields the other leaves unset keep their values here.
     */
    public void merge(WBPersonExtension other) {
        if (other == null) {
            return;
        }
        for (Field field : WBPersonExtension.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(other);
                if (value == null || Boolean.FALSE.equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
                    continue;
                }
                field.set(this, value);
            } catch (IllegalAccessException e) {
                // own fields are always accessible from here
            }
        }
    }
}
