/*
 * Holds one business card's contact details as public mutable fields, plus five lists of
 * key/value/type entries. It implements LiveEvent, so a whole card can be posted as one event on
 * the LiveEventBus. The five list setters store the given reference without copying, so later
 * changes by the caller show through the card.
 */
package com.gt.module.address_book.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.List;

public class BusinessCardItemEntity implements LiveEvent {
    public String  companyId;
    public String  companyName;
    public String  dutyName;
    public String  email;
    public String  fullname;
    public String  mobile;
    public String  netAddress;
    public String  photo;
    public String  postion;
    public String  secretaryEmail;
    public String  secretaryMobile;
    public String  secretaryUserName;
    public String  tel;
    public String  userId;
    public String  userName;
    public String  workAddr;
    public String  workState;
    public String  positionId;
    public String  deptName;
    /**
     * An int rather than a String like the other fields, so it defaults to 0 when never set.
     */
    public int     photoState;

    /**
     * Each list is null until set; readers must handle null as well as an empty list.
     */
    public List<CradTypeBean> cradtype1List;
    public List<CradTypeBean> cradtype2List;
    public List<CradTypeBean> cradtype3List;
    public List<CradTypeBean> cradtype4List;
    public List<CradTypeBean> cradtype5List;

    public List<CradTypeBean> getCradtype1List() { return cradtype1List;}

    public void setCradtype1List(List<CradTypeBean> cradtype1List) { this.cradtype1List = cradtype1List;}

    public List<CradTypeBean> getCradtype2List() { return cradtype2List;}

    public void setCradtype2List(List<CradTypeBean> cradtype2List) { this.cradtype2List = cradtype2List;}

    public List<CradTypeBean> getCradtype3List() { return cradtype3List;}

    public void setCradtype3List(List<CradTypeBean> cradtype3List) { this.cradtype3List = cradtype3List;}

    public List<CradTypeBean> getCradtype4List() { return cradtype4List;}

    public void setCradtype4List(List<CradTypeBean> cradtype4List) { this.cradtype4List = cradtype4List;}

    public List<CradTypeBean> getCradtype5List() { return cradtype5List;}

    public void setCradtype5List(List<CradTypeBean> cradtype5List) { this.cradtype5List = cradtype5List;}

    /**
     * One key/value row of a card list; type defaults to 0 and both strings to null until set.
     */
    public static class CradTypeBean {
        public int type;
        public String keyName;
        public String valueName;

        public int getType() { return type;}

        public void setType(int type) { this.type = type;}

        public String getKeyName() { return keyName;}

        public void setKeyName(String keyName) { this.keyName = keyName;}

        public String getValueName() { return valueName;}

        public void setValueName(String valueName) { this.valueName = valueName;}
    }


}
