package com.gt.module.address_book.entites;

import java.io.Serializable;
import java.util.List;

/**
 * A business card read from a photo (API_OPERATION_FILE_CARD_ORC_V1) or saved: the person, phones,
 * companies and addresses; and the leaders a card can be shared with.
 */
public class CradsDataEntity {
    /** The card-sharing role of the current user (1: an assistant with leaders) and those leaders. */
    private Integer imishu;
    private List<UserListBean> userList;

    public Integer getImishu() {
        return imishu;
    }

    public void setImishu(Integer imishu) {
        this.imishu = imishu;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String cname;
        private String phone;
        private String email;
        private String imgUrl;
        private String cropImage;
        private String proUrl;
        private List<String> leaderList;
        private List<TelphoneBean> telphone;
        private List<CompanyBean> company;
        private List<AddressBean> address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCropImage() {
            return cropImage;
        }

        public void setCropImage(String cropImage) {
            this.cropImage = cropImage;
        }

        public String getProUrl() {
            return proUrl;
        }

        public void setProUrl(String proUrl) {
            this.proUrl = proUrl;
        }

        public List<String> getLeaderList() {
            return leaderList;
        }

        public void setLeaderList(List<String> leaderList) {
            this.leaderList = leaderList;
        }

        public List<TelphoneBean> getTelphone() {
            return telphone;
        }

        public void setTelphone(List<TelphoneBean> telphone) {
            this.telphone = telphone;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class TelphoneBean implements Serializable {
            private String telephone;

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

        }

        public static class CompanyBean implements Serializable {
            private String companyName;
            private String deptName;
            private String posName;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getPosName() {
                return posName;
            }

            public void setPosName(String posName) {
                this.posName = posName;
            }

        }

        public static class AddressBean implements Serializable {
            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

        }
    }

    public static class UserListBean implements Serializable {
        private String userName;
        private String fullName;
        private String photoUrl;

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

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

    }
}
