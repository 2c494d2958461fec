package com.gt.module.personnel_details.entites;

import java.util.List;

/**
 * A person's details from the gateway (API_CODE_IM_USER_INFO, the "gt" part): who they are, their
 * work state, whether the user keeps them as a favourite, and their jobs.
 */
public class PersonDetailsEntites {
    /** The person's id on the messaging server (the answer's "id"). */
    public int mxUserId;
    private String userId;
    private String userName;
    private String fullName;
    private String gender;
    private String photo;
    private String employeeType;
    private String workState;
    private String secretaryEmail;
    private String secretaryUserName;
    private boolean favorite;
    private List<JobBean> job;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getWorkState() {
        return workState;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }

    public String getSecretaryEmail() {
        return secretaryEmail;
    }

    public void setSecretaryEmail(String secretaryEmail) {
        this.secretaryEmail = secretaryEmail;
    }

    public String getSecretaryUserName() {
        return secretaryUserName;
    }

    public void setSecretaryUserName(String secretaryUserName) {
        this.secretaryUserName = secretaryUserName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<JobBean> getJob() {
        return job;
    }

    public void setJob(List<JobBean> job) {
        this.job = job;
    }

    /** One job: "01" the main job, else a second job. */
    public static class JobBean {
        private String jobType;
        private String companyName;
        private String deptId;
        private String deptName;
        private String positionId;
        private String position;
        private String mobile;
        private String tel;
        private String email;
        private String workAddr;
        private String secretaryMobile;
        private String secretaryEmail;
        private String secretaryUserName;

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getSecretaryMobile() {
            return secretaryMobile;
        }

        public void setSecretaryMobile(String secretaryMobile) {
            this.secretaryMobile = secretaryMobile;
        }

        public String getSecretaryEmail() {
            return secretaryEmail;
        }

        public void setSecretaryEmail(String secretaryEmail) {
            this.secretaryEmail = secretaryEmail;
        }

        public String getSecretaryUserName() {
            return secretaryUserName;
        }

        public void setSecretaryUserName(String secretaryUserName) {
            this.secretaryUserName = secretaryUserName;
        }
    }
}
