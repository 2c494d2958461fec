package cn.gt.module_main_ai.entity;

/**
 * One section of a visit's generated summary: its code (basicInfo holds a JSON object), title and text.
 */
public class SummarySectionsBean {
    private String sectionCode;
    private String sectionName;
    private String sectionText;

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }
}
