package com.gt.library_cloud_sdklib.entites;

/**
 * A person the people picker's caller fixes (FigureFirmEntity's chosen and untickList).
 */
public class ChosenBean {
    private String name;
    private String userName;
    private String photo;
    private String postion;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getPostion() { return postion; }
    public void setPostion(String postion) { this.postion = postion; }
}
