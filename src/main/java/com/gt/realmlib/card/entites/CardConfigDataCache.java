/*
 * Realm model for one user's cached card configuration text together with the time it was saved.
 */
package com.gt.realmlib.card.entites;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 功能描述:cardConfig数据缓存
 *
 */
public class CardConfigDataCache extends RealmObject {

    /**
     * As the primary key, userName allows at most one row per user, which lets copyToRealmOrUpdate
     * in the helper replace a row rather than duplicate it.
     */
    @PrimaryKey
    private String userName;        //当前登录用户
    private String cardConfigData;  //卡片数据
    /**
     * The helper sorts on this field by its name string, so renaming the field breaks that query.
     */
    private long savaMillisecond;   //缓存时间


    public CardConfigDataCache() {
    }

    public long getSavaMillisecond() {
        return savaMillisecond;
    }

    public void setSavaMillisecond(long savaMillisecond) {
        this.savaMillisecond = savaMillisecond;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardConfigData() {
        return cardConfigData;
    }

    public void setCardConfigData(String cardConfigData) {
        this.cardConfigData = cardConfigData;
    }
}
