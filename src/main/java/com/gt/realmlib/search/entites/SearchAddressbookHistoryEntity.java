/*
 * Stores one address-book search history entry in Realm, and the entry can also be posted as a
 * LiveEvent. The record string is the Realm primary key. Equality and hashing, however, use all
 * six fields. So two entries that share a record but differ in name, avatar or type are not equal.
 */
package com.gt.realmlib.search.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class SearchAddressbookHistoryEntity extends RealmObject implements LiveEvent {

    private String userName;//"用户名"
    private String imageUrl;//"用户头像"
    private int type;//"类型"
    private String id;
    /**
     * Realm primary key: at most one stored entry can hold a given record value, and lookups by
     * this key are indexed.
     */
    @PrimaryKey
    private String record;//"主键"
    private String personId;


    /**
     * Realm needs a public no-argument constructor; personId starts as "0" instead of null.
     */
    public SearchAddressbookHistoryEntity() {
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
        if (!(o instanceof SearchAddressbookHistoryEntity)) return false;
        SearchAddressbookHistoryEntity that = (SearchAddressbookHistoryEntity) o;
        // Goes through getters instead of fields because on a managed Realm object the fields are
        // not populated and only the getters read stored data.
        return getType() == that.getType() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getRecord(), that.getRecord()) &&
                Objects.equals(getPersonId(), that.getPersonId()) &&
                Objects.equals(getImageUrl(), that.getImageUrl()) &&
                Objects.equals(getUserName(), that.getUserName());
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, so objects that are equal always hash
        // alike.
        return Objects.hash(getId(), getRecord(), getType(), getPersonId(), getImageUrl(), getUserName());
    }
}
