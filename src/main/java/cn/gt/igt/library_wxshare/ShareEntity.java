package cn.gt.igt.library_wxshare;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * What to share to WeChat (the share* fields, shareType choosing text, image, web, video, music
 * or mini program), or, in share menus, one target app with its name and icon.
 */
public class ShareEntity {
    /** "text", "image", "web", "video", "music" or "mini". */
    public String shareType;
    public String shareTitle;
    public String shareTitletextContent;
    public String shareWebPage;
    public String shareMineURL;
    /** Image address; sharePicBase64 holds the image itself when there is no address. */
    public String sharePic;
    public Bitmap sharePicBase64;
    public String thumbUrl;
    public Bitmap thumbBase64;

    /** Mini program page parameters. */
    public String userName;
    public String postType;
    public String shareEndDate;
    public String shareSign;

    private String appName;
    private Drawable appIcon;
    private String pkgName;
    private String launchClassName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getLaunchClassName() {
        return launchClassName;
    }

    public void setLaunchClassName(String launchClassName) {
        this.launchClassName = launchClassName;
    }
}
