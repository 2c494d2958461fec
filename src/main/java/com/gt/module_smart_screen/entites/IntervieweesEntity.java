package com.gt.module_smart_screen.entites;

/**
 * One visitor of an appointment (the appointment's visitor JSON): name, company and department, whether from
 * outside and whether important.
 */
public class IntervieweesEntity {
    private String name;
    private String company;
    private String department;
    private boolean isExternal;
    private boolean isImportant;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public boolean isIsImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }
}
