/*
 * Keeps one general search history entry as a Realm object that can also travel as a LiveEvent.
 * The record string is the primary key. Equality and hashing span every field, not just that key.
 */
package com.gt.realmlib.search.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

/**
 * 搜索记录
 */
public class SearchHistoryEntity extends RealmObject implements LiveEvent {

    private String userName;//"用户名"
    private String imageUrl;//"用户头像"
    private int type;//"类型"
    private String id;
    /**
     * Primary key, so Realm allows only one entry per record string.
     */
    @PrimaryKey
    private String record;//"key"
    private String personId;


    /**
     * personId defaults to "0" for entries that never set it; the no-argument constructor is also
     * what Realm uses to build objects.
     */
    public SearchHistoryEntity() {
        this.personId = "0";
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchHistoryEntity)) return false;
        SearchHistoryEntity that = (SearchHistoryEntity) o;
        // Reads through getters because fields of a managed Realm object stay empty and only its
        // getters fetch stored values.
        return getType() == that.getType() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getRecord(), that.getRecord()) &&
                Objects.equals(getPersonId(), that.getPersonId()) &&
                Objects.equals(getImageUrl(), that.getImageUrl()) &&
                Objects.equals(getUserName(), that.getUserName());
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, keeping the equals/hashCode contract.
        return Objects.hash(getId(), getRecord(), getType(), getPersonId(), getImageUrl(), getUserName());
    }
}
