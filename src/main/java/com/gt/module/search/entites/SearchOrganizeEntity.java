package com.gt.module.search.entites;


/**
 * A company or department found by the organisation search (API_CODE_17338839556782690000); type Y is a department, level its depth.
 */
public class SearchOrganizeEntity {

    private String orgId;
    private String orgName;
    private String displayPath;
    private String codeDisplayPath;
    private int level;
    private String type;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDisplayPath() {
        return displayPath;
    }

    public void setDisplayPath(String displayPath) {
        this.displayPath = displayPath;
    }

    public String getCodeDisplayPath() {
        return codeDisplayPath;
    }

    public void setCodeDisplayPath(String codeDisplayPath) {
        this.codeDisplayPath = codeDisplayPath;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
