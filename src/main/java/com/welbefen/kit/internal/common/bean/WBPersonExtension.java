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
    private int role_code;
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

    public int getRole_code() {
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

    public void setCellvoice1(String cellvoice1) {
        this.cellvoice1 = cellvoice1;
    }

    public void setCellvoice2(String cellvoice2) {
        this.cellvoice2 = cellvoice2;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCnparty(boolean cnparty) {
        this.cnparty = cnparty;
    }

    public void setPreferred_mobile(String preferred_mobile) {
        this.preferred_mobile = preferred_mobile;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShort_pinyin(String short_pinyin) {
        this.short_pinyin = short_pinyin;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setAvatar_urlForDB(String avatar_urlForDB) {
        this.avatar_urlForDB = avatar_urlForDB;
    }

    public void setWorkvoice(String workvoice) {
        this.workvoice = workvoice;
    }

    public void setCall_phones(String call_phones) {
        this.call_phones = call_phones;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setEmail_exts(String email_exts) {
        this.email_exts = email_exts;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }

    public void setTodo_assistant(int todo_assistant) {
        this.todo_assistant = todo_assistant;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setLargeAvatar_url(String largeAvatar_url) {
        this.largeAvatar_url = largeAvatar_url;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMerit_score(int merit_score) {
        this.merit_score = merit_score;
    }

    public void setEnable_actions(boolean enable_actions) {
        this.enable_actions = enable_actions;
    }

    public void setWorkcircle_background_url(String workcircle_background_url) {
        this.workcircle_background_url = workcircle_background_url;
    }
}
