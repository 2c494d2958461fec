package com.gt.livedatabuslib;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's function configuration from the server: which entries and tabs are on, the workbench
 * tabs (each a web app with version bounds), calendar sync switches and start-up options.
 */
public class FunctionListEntity implements Serializable {
    /** Plugin apps to load ahead, by app code. */
    public HashMap<String, Integer> preloadPluginApps;
    /** Apps to load ahead without sign-in, by app code. */
    public Map<String, org.json.JSONObject> appPreloading;

    private AppCenter appCenter;
    private UploadLogs uploadLogs;
    private HiddenTabBarItems hidden_tab_bar_items;
    private CalendarSync schedule;
    private CalendarSync checkcalendar;
    private CalendarSync leadercalendar;
    private HealthPassPort healthPassport;
    private NameCard nameCard;
    private EditAvatar editAvatar;
    private DynamicNews dynamicNews;
    private DigitalEnterprise digitalEnterprise;
    private AiAssistant aiAssistant;
    private WorkBench workBench;
    private WorkbenchScheduleBean workbenchSchedule;
    private WorkbenchCollaborationBean workbenchCollaboration;
    private WORKBENCHNEWTAB workbenchNewTab;
    private TodayWorkTab todayWorkTab;

    public AppCenter getAppCenter() { return appCenter; }
    public void setAppCenter(AppCenter appCenter) { this.appCenter = appCenter; }
    public UploadLogs getUploadLogs() { return uploadLogs; }
    public void setUploadLogs(UploadLogs uploadLogs) { this.uploadLogs = uploadLogs; }
    public HiddenTabBarItems getHidden_tab_bar_items() { return hidden_tab_bar_items; }
    public void setHidden_tab_bar_items(HiddenTabBarItems items) { this.hidden_tab_bar_items = items; }
    public CalendarSync getSchedule() { return schedule; }
    public void setSchedule(CalendarSync schedule) { this.schedule = schedule; }
    public CalendarSync getCheckcalendar() { return checkcalendar; }
    public void setCheckcalendar(CalendarSync checkcalendar) { this.checkcalendar = checkcalendar; }
    public CalendarSync getLeadercalendar() { return leadercalendar; }
    public void setLeadercalendar(CalendarSync leadercalendar) { this.leadercalendar = leadercalendar; }
    public HealthPassPort getHealthPassport() { return healthPassport; }
    public void setHealthPassport(HealthPassPort healthPassport) { this.healthPassport = healthPassport; }
    public NameCard getNameCard() { return nameCard; }
    public void setNameCard(NameCard nameCard) { this.nameCard = nameCard; }
    public EditAvatar getEditAvatar() { return editAvatar; }
    public void setEditAvatar(EditAvatar editAvatar) { this.editAvatar = editAvatar; }
    public DynamicNews getDynamicNews() { return dynamicNews; }
    public void setDynamicNews(DynamicNews dynamicNews) { this.dynamicNews = dynamicNews; }
    public DigitalEnterprise getDigitalEnterprise() { return digitalEnterprise; }
    public void setDigitalEnterprise(DigitalEnterprise digitalEnterprise) { this.digitalEnterprise = digitalEnterprise; }
    public AiAssistant getAiAssistant() { return aiAssistant; }
    public void setAiAssistant(AiAssistant aiAssistant) { this.aiAssistant = aiAssistant; }
    public WorkBench getWorkBench() { return workBench; }
    public void setWorkBench(WorkBench workBench) { this.workBench = workBench; }
    public WorkbenchScheduleBean getWorkbenchSchedule() { return workbenchSchedule; }
    public void setWorkbenchSchedule(WorkbenchScheduleBean workbenchSchedule) { this.workbenchSchedule = workbenchSchedule; }
    public WorkbenchCollaborationBean getWorkbenchCollaboration() { return workbenchCollaboration; }
    public void setWorkbenchCollaboration(WorkbenchCollaborationBean workbenchCollaboration) { this.workbenchCollaboration = workbenchCollaboration; }
    public WORKBENCHNEWTAB getWorkbenchNewTab() { return workbenchNewTab; }
    public void setWorkbenchNewTab(WORKBENCHNEWTAB workbenchNewTab) { this.workbenchNewTab = workbenchNewTab; }
    public TodayWorkTab getTodayWorkTab() { return todayWorkTab; }
    public void setTodayWorkTab(TodayWorkTab todayWorkTab) { this.todayWorkTab = todayWorkTab; }

    public static class AppCenter implements Serializable {
        /** The app center uses the second version of its api. */
        public boolean apiv2;
    }

    public static class UploadLogs implements Serializable {
        /** Debug logging is on. */
        public boolean isOpen;
    }

    /** The main screen's tabs to hide, as a JSON array text. */
    public static class HiddenTabBarItems implements Serializable {
        private String data;

        public String getData() { return data; }
        public void setData(String data) { this.data = data; }
    }

    /** A calendar sync switch; unset is off. */
    public static class CalendarSync implements Serializable {
        private Boolean synchronize;

        public Boolean getSynchronize() { return synchronize; }
        public boolean isSynchronize() { return synchronize != null && synchronize; }
        public void setSynchronize(Boolean synchronize) { this.synchronize = synchronize; }
    }

    public static class HealthPassPort implements Serializable {
        private Boolean identifyCard;

        public Boolean getIdentifyCard() { return identifyCard; }
        public void setIdentifyCard(Boolean identifyCard) { this.identifyCard = identifyCard; }
    }

    /** Where the name card entry shows. */
    public static class NameCard implements Serializable {
        private Boolean personalCenterEntr;
        private Boolean addressBookEntr;
        private Boolean searchEntr;

        public Boolean getPersonalCenterEntr() { return personalCenterEntr; }
        public void setPersonalCenterEntr(Boolean v) { this.personalCenterEntr = v; }
        public Boolean getAddressBookEntr() { return addressBookEntr; }
        public void setAddressBookEntr(Boolean v) { this.addressBookEntr = v; }
        public Boolean getSearchEntr() { return searchEntr; }
        public void setSearchEntr(Boolean v) { this.searchEntr = v; }
    }

    public static class EditAvatar implements Serializable {
        public boolean personalCenterEntr;
    }

    public static class DynamicNews implements Serializable {
        /** The news tab may be shown in grey (mourning days). */
        public boolean isSupportGrayColor;
    }

    public static class DigitalEnterprise implements Serializable {
        public boolean show;
        /** The tab's name. */
        public String data;
    }

    public static class AiAssistant implements Serializable {
        /** 1 shows the assistant's entry in the address book. */
        public int addressBookEnter;
    }

    public static class WorkBench implements Serializable {
        public boolean showAffairBatch;
        public boolean showDocumentBatch;
    }

    /** A workbench tab: a web app (url or appId) shown for app versions minVer..maxVer. */
    public static class WorkbenchTab implements Serializable {
        private String name;
        private boolean show;
        private Integer maxVer;
        private Integer minVer;
        private boolean gateway;
        private String url;
        private String appId;
        private Map<String, Object> params;
        private boolean autoReload;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean getShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
        public Integer getMaxVer() { return maxVer; }
        public void setMaxVer(Integer maxVer) { this.maxVer = maxVer; }
        public Integer getMinVer() { return minVer; }
        public void setMinVer(Integer minVer) { this.minVer = minVer; }
        public boolean getGateway() { return gateway; }
        public void setGateway(boolean gateway) { this.gateway = gateway; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public Map<String, Object> getParams() { return params; }
        public void setParams(Map<String, Object> params) { this.params = params; }
        public boolean getAutoReload() { return autoReload; }
        public void setAutoReload(boolean autoReload) { this.autoReload = autoReload; }
    }

    public static class WorkbenchScheduleBean extends WorkbenchTab {
    }

    public static class WorkbenchCollaborationBean extends WorkbenchTab {
    }

    public static class WORKBENCHNEWTAB extends WorkbenchTab {
    }

    public static class TodayWorkTab extends WorkbenchTab {
    }
}
