package com.gt.module.dynamic_company.entites;

import java.io.Serializable;
import java.util.List;

/**
 * A plate (a group of companies) or a letter of the company index: its name or key, and its companies.
 */
public class CompanyPlateEntity implements Serializable {
    private String name;
    private String key;
    private List<CompanyListBean> companyList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }


    /**
     * A company (code, names, logo; whether it has subordinate companies), or with a key a header row; spancount and complayLayout place it in the grid.
     */
    public static class CompanyListBean implements Serializable {
        private int code;
        private String shortName;
        private String fullName;
        private String logo;
        private String key;
        private String initial;
        private int spancount;
        private int complayLayout;
        private boolean hasSubCompany;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public int getSpancount() {
            return spancount;
        }

        public void setSpancount(int spancount) {
            this.spancount = spancount;
        }

        public int getComplayLayout() {
            return complayLayout;
        }

        public void setComplayLayout(int complayLayout) {
            this.complayLayout = complayLayout;
        }

        public boolean isHasSubCompany() {
            return hasSubCompany;
        }

        public void setHasSubCompany(boolean hasSubCompany) {
            this.hasSubCompany = hasSubCompany;
        }
    }
}
