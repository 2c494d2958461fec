package com.gt.module.address_book.entites;

import java.util.List;

/**
 * The group's companies (API_CODE_16008486376574150000): the group and its member companies.
 */
public class CompanyListEntity {

    private List<GtCompanyBean> gtCompany;

    public List<GtCompanyBean> getGtCompany() {
        return gtCompany;
    }

    public void setGtCompany(List<GtCompanyBean> gtCompany) {
        this.gtCompany = gtCompany;
    }

    public static class GtCompanyBean {
        private String orgId;
        private String orgName;
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private String orgId;
            private String orgName;
            private String logo;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

        }
    }
}
