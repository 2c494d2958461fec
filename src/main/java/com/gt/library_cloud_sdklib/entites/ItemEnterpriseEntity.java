package com.gt.library_cloud_sdklib.entites;

import java.util.List;

/**
 * The companies the signed-in user works for (API_CODE_1600849476534174200, "job"), which the
 * pickers offer as address books to choose from.
 */
public class ItemEnterpriseEntity {
    private List<JobBean> job;

    public List<JobBean> getJob() { return job; }
    public void setJob(List<JobBean> job) { this.job = job; }

    public static class JobBean {
        private String companyId;
        private String companyName;

        public String getCompanyId() { return companyId; }
        public void setCompanyId(String companyId) { this.companyId = companyId; }
        public String getCompanyName() { return companyName; }
        public void setCompanyName(String companyName) { this.companyName = companyName; }
    }
}
