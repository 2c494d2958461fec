/*
 * Holds feature entry switches as Boolean objects, grouped into five nested holder classes. Each
 * holder is reached through a getter and setter on the outer class. The class contains no logic. A
 * switch that was never set reads as null rather than false, so callers must check for null before
 * unboxing or treating it as a condition.
 */
package com.gt.module.main.entites;

public class FunctionListEntity {

    /**
     * Each holder field stays null until its setter is called, so a getter can return null and
     * callers must check before reading nested switches.
     */
    private Schedule schedule;

    private HealthPassPort healthPassport;

    private SmartXiaotong smartXiaotong;

    private NameCard nameCard;

    private EditAvatar editAvatar;

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public HealthPassPort getHealthPassport() {
        return healthPassport;
    }

    public void setHealthPassport(HealthPassPort healthPassport) {
        this.healthPassport = healthPassport;
    }

    public SmartXiaotong getSmartXiaotong() {
        return smartXiaotong;
    }

    public void setSmartXiaotong(SmartXiaotong smartXiaotong) {
        this.smartXiaotong = smartXiaotong;
    }

    public NameCard getNameCard() {
        return nameCard;
    }

    public void setNameCard(NameCard nameCard) {
        this.nameCard = nameCard;
    }

    public EditAvatar getEditAvatar() {
        return editAvatar;
    }

    public void setEditAvatar(EditAvatar editAvatar) {
        this.editAvatar = editAvatar;
    }

    /**
     * Unlike the other holders, this one exposes its single switch as a public field with no
     * getter or setter.
     */
    public static class EditAvatar{
        /**
         * 修改头像
         */
        public Boolean personalCenterEntr;

    }

    /**
     * Holds three separate switches, for the personal card, the address book and the top search
     * entry, and each may be null on its own.
     */
    public static class NameCard{
        /**
         *（个人名片）
         */
        private Boolean personalCenterEntr;
        /**
         *（通讯录）
         */
        private Boolean addressBookEntr;
        /**
         *（顶部搜索）
         */
        private Boolean searchEntr;

        public Boolean getPersonalCenterEntr() {
            return personalCenterEntr;
        }

        public void setPersonalCenterEntr(Boolean personalCenterEntr) {
            this.personalCenterEntr = personalCenterEntr;
        }

        public Boolean getAddressBookEntr() {
            return addressBookEntr;
        }

        public void setAddressBookEntr(Boolean addressBookEntr) {
            this.addressBookEntr = addressBookEntr;
        }

        public Boolean getSearchEntr() {
            return searchEntr;
        }

        public void setSearchEntr(Boolean searchEntr) {
            this.searchEntr = searchEntr;
        }
    }

    /**
     * Holds a single switch for the title-bar entry.
     */
    public static class SmartXiaotong{
        /**
         *（标题栏入口）
         */
        private Boolean titleBarEntr;

        public Boolean getTitleBarEntr() {
            return titleBarEntr;
        }

        public void setTitleBarEntr(Boolean titleBarEntr) {
            this.titleBarEntr = titleBarEntr;
        }

    }

    /**
     * Holds a single switch for the identity-card entry.
     */
    public static class HealthPassPort{
        /**
         *身份证入口
         */
        private Boolean identifyCard;

        public Boolean getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(Boolean identifyCard) {
            this.identifyCard = identifyCard;
        }

    }

    /**
     * Holds a single switch for calendar synchronization.
     */
    public static class Schedule{
        /**
         *（同步日历）
         */
        private Boolean synchronize;

        public Boolean getSynchronize() {
            return synchronize;
        }

        public void setSynchronize(Boolean synchronize) {
            this.synchronize = synchronize;
        }

    }

}
