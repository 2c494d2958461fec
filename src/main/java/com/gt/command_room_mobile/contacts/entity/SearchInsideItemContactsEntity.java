/*
 * Describes one contact returned by a search, and implementing LiveEvent lets instances be sent on
 * LiveEventBus. The first five display strings default to empty while the rest start as null. The
 * selection flag is an observable, so bound views update when it changes.
 */
package com.gt.command_room_mobile.contacts.entity;

import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Title: 查询联系人条目
 */
public class SearchInsideItemContactsEntity implements LiveEvent {

    public String unitName = "";
    public String unitShortName = "";
    public String positionName = "";
    public String deptName = "";
    public String fullName = "";


    public int id;
    public String unitCode;
    public String employeeNo;
    public String userName;
    public String photoUrl;
    public String title;
    public String postType;
    public String mobile;
    public String idCard;
    public String email;
    public String polityName;
    public String gender;
    public String secretaryUserName;
    public String secretaryMobile;
    public String secretaryEmail;
    public String cardType;
    public String deptCode;
    public String deptShortName;
    public String workMansionName;
    public String baseMansionName;
    public String pinyin;
    public String userType;
    //内外部联系人
    public int is_external;
    public boolean isCanDrag;
    /**
     * Starts unselected; views bound to it follow each change made through set.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

}
