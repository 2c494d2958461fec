/*
 * Pairs a list of ItemMeetingDetailsEntity title/content rows with a details-button string. The
 * getter hands back the stored list itself, so changes made through it reach this object.
 */
package com.gt.module.main_workbench.entites;

import java.util.List;

public class MeetingDetailsEntity {
    private List<ItemMeetingDetailsEntity> itemMeetingDetailsEntities;//标题，内容
    private String btnDetails;//详情按钮

    public List<ItemMeetingDetailsEntity> getItemMeetingDetailsEntities() {
        return itemMeetingDetailsEntities;
    }

    public void setItemMeetingDetailsEntities(List<ItemMeetingDetailsEntity> itemMeetingDetailsEntities) {
        this.itemMeetingDetailsEntities = itemMeetingDetailsEntities;
    }

    public String getBtnDetails() {
        return btnDetails;
    }

    public void setBtnDetails(String btnDetails) {
        this.btnDetails = btnDetails;
    }
}
