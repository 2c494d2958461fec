package cn.gt.module_main_ai.entity;

import java.io.Serializable;

/**
 * One visit type of /api/ai/v7/doctor/visit-type-list: the value the patient lists are queried by and the tab's title.
 */
public class QueryTypeEntity implements Serializable {
    private String visitType;
    private String visitTypeName;

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }
}
