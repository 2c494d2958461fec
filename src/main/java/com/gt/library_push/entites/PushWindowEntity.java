/*
 * Public-field holder with no methods; app_url is typed as Object, the other fields are Strings
 * and one Long.
 */
package com.gt.library_push.entites;

public class PushWindowEntity {
    public String msgIcon;
    public String type;
    public Object app_url;
    public String msgTitle;
    public String body;
    public String url;
    public Long timestamp;

}
