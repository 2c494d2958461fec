/*
 * Plain holder of five public, mutable contact-detail strings with no logic.
 */
package com.gt.module_video.entites;

public class CradEntity {

    public String address;
    public String phone;
    public String email;
    public String Mobilephone;
    public String TheUrl;
}
