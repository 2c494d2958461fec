package com.gt.module.address_book.entites;

import android.graphics.Bitmap;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;

/**
 * One of my business cards (API_OPERATION_CARDAPP_MY_CARD): the card's person, its share data and
 * the name picture; the transient fields are what the card's page shows of it.
 */
public class MyCradEntity {

    private UserBean user;
    private ShareBean share;
    private NameimageBean nameimage;

    public transient ObservableField<String> obsDepartment = new ObservableField<>("");
    public transient ObservableField<String> obsCompany = new ObservableField<>("");
    public transient ObservableField<String> obsCornerTitle = new ObservableField<>("");
    public transient ObservableField<Boolean> obsShowCornerIndex = new ObservableField<>(false);
    public transient ObservableField<Boolean> obsShowHiddenImage = new ObservableField<>(true);
    public transient ObservableField<Boolean> obsShowHiddenLayouData = new ObservableField<>(false);
    public transient ObservableField<Bitmap> obsImgBitmap = new ObservableField<>();
    public transient CommonReclerviewAdapter leftAdapterCompany = new CommonReclerviewAdapter();
    public transient CommonReclerviewAdapter rightAdapterCompany = new CommonReclerviewAdapter();
    public transient ObservableList<MultiItemViewModel> observableLeftListData = new ObservableArrayList<>();
    public transient ObservableList<MultiItemViewModel> observableRightListData = new ObservableArrayList<>();

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public NameimageBean getNameimage() {
        return nameimage;
    }

    public void setNameimage(NameimageBean nameimage) {
        this.nameimage = nameimage;
    }

    public static class UserBean {
        public String userName;
        public String deptName;
        public String unitName;
        public String positionName;
        public String email;
        public String workAddr;
        public String addressesPostal;
        public String web;
        public String tel;
        public String fax;
        public String mobile;
        public String secretaryMobile;
        public int ijtld;

        public String getUserName() {
            return userName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getEmail() {
            return email;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public String getTel() {
            return tel;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIjtld() {
            return ijtld;
        }
    }

    public static class ShareBean {
        private String userName;
        private String postType;
        private String endDate;
        private String sign;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /** The card's name drawn as a picture, base64. */
    public static class NameimageBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
