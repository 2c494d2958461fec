/*
 * Holds app-wide network and service settings read from a bundled raw properties resource, as a
 * lazily created singleton. Calling setTest records whether the test environment is wanted and
 * then loads the resource. The load picks either test or production keys for the domain, image,
 * message, push, user center, WeChat, cloud video and face settings. The getters return whatever
 * that load left, and before any load the string fields keep their initial empty or null values.
 */
package com.gt.config.net;

import android.app.Application;

import com.gt.config.R;

import java.io.InputStream;
import java.util.Properties;

public class BuildConfigLocal {


    private String strNetUrl = "";
    private String strNet = "";
    private String strNoGateWayNetUrl = "";
    private String strImageUrl;
    private String strHostMx;
    private String usercenterUrl;
    /**
     * Raw properties stay loaded here and are exposed live through getProps, so callers can read
     * keys that this class does not map to fields.
     */
    private Properties props = new Properties();
    private String wxAppid = "";
    /**
     * Defaults to false, so initProperties picks the production keys unless setTest was called
     * with true first.
     */
    private boolean isTest;
    private boolean isDebug;
    private String WeChat_Share_Url = "";
    private String strPushHost;
    private String shareLinkConfigDownUrl = "";
    private String cloud_video_serverurl;
    private String cloud_video_appkey;
    private String cloud_video_appsecret;
    private String face_appkey;

    public String getFace_appkey() {
        return face_appkey;
    }

    public void setFace_appkey(String face_appkey) {
        this.face_appkey = face_appkey;
    }

    public String getCloud_video_serverurl() {
        return cloud_video_serverurl;
    }

    public void setCloud_video_serverurl(String cloud_video_serverurl) {
        this.cloud_video_serverurl = cloud_video_serverurl;
    }

    public String getCloud_video_appkey() {
        return cloud_video_appkey;
    }

    public void setCloud_video_appkey(String cloud_video_appkey) {
        this.cloud_video_appkey = cloud_video_appkey;
    }

    public String getCloud_video_appsecret() {
        return cloud_video_appsecret;
    }

    public void setCloud_video_appsecret(String cloud_video_appsecret) {
        this.cloud_video_appsecret = cloud_video_appsecret;
    }

    public String getUsercenterUrl() {
        return usercenterUrl;
    }

    public String getStrPushHost() {
        return strPushHost;
    }

    private BuildConfigLocal() {
    }

    /**
     * 获取静态内部类的单例实现
     *
     * @return Singleton object
     */
    public static BuildConfigLocal getInstance() {
        return Holder.instance;
    }

    /**
     * Holder idiom: the instance is built when Holder is first initialized, which is the first
     * getInstance call. JVM class initialization ensures it is created once, even across threads.
     */
    private static class Holder {
        public static final BuildConfigLocal instance = new BuildConfigLocal();
    }


    public void initProperties(Application application) {
        try {
            // Each call loads into the same Properties object, so a later load overwrites keys of
            // the same name and keeps all other keys.
            try (InputStream in = application.getResources().openRawResource(R.raw.gt_config)) {
                props.load(in);
            }
            WeChat_Share_Url = props.getProperty("WeChat_Share_Url");
            shareLinkConfigDownUrl = props.getProperty("APP_SHARE_LINK_DOWNLOAD_CONFIG");
            // Every field in either branch is reassigned on each load. getProperty returns null
            // for a missing key, which sets that field to null, and strNetUrl would then begin
            // with the text "null".
            if (isTest) {
                strNet = props.getProperty("DOMAIN_TEST");
                strNetUrl = strNet + "/http/appPortal/";
                strImageUrl = props.getProperty("IMAGE_HOST_TEST");
                strHostMx = props.getProperty("MX_HOST_TEST");
                strPushHost = props.getProperty("MX_PUSH_TEST");
                usercenterUrl = props.getProperty("USER_CENTER_TEST");
                strNoGateWayNetUrl = props.getProperty("DOMAIN_TEST_NO_GATEWAY");
                wxAppid = props.getProperty("WX_APPID_TEST");
                cloud_video_serverurl = props.getProperty("CLOUD_VIDEO_TEST_SERVERURL");
                cloud_video_appkey = props.getProperty("CLOUD_VIDEO_TEST_APPKEY");
                cloud_video_appsecret = props.getProperty("CLOUD_VIDEO_TEST_APPSECRET");
                face_appkey = props.getProperty("FACE_TEST_APPKEY");
            } else {
                strNet = props.getProperty("DOMAIN");
                strNetUrl = strNet + "/http/appPortal/";
                strImageUrl = props.getProperty("IMAGE_HOST");
                strHostMx = props.getProperty("MX_HOST");
                usercenterUrl = props.getProperty("USER_CENTER");
                strPushHost = props.getProperty("MX_PUSH");
                strNoGateWayNetUrl = props.getProperty("DOMAIN__NO_GATEWAY");
                wxAppid = props.getProperty("WX_APPID");
                cloud_video_serverurl = props.getProperty("CLOUD_VIDEO_SERVERURL");
                cloud_video_appkey = props.getProperty("CLOUD_VIDEO_APPKEY");
                cloud_video_appsecret = props.getProperty("CLOUD_VIDEO_APPSECRET");
                face_appkey = props.getProperty("FACE_APPKEY");
            }
        } catch (Exception e) {
            // Any failure, such as a missing resource or a read error, is only printed. Fields
            // assigned before the failure keep their new values, and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    public String getNetUrl() {
        return strNetUrl;
    }
    public String getNet() {
        return strNet;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public boolean isTest() {
        return isTest;
    }

    public String getStrImageUrl() {
        return strImageUrl;
    }

    public String getStrHostMx() {
        return strHostMx;
    }

    public Properties getProps() {
        return props;
    }

    /**
     * Only stores the flag; unlike setTest, it does not reload the properties.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * The flag must be set before the load, because initProperties branches on it. getInstance()
     * returns this same object, since the constructor is private and only Holder creates an
     * instance.
     */
    public void setTest(Application application, boolean test) {
        isTest = test;
        getInstance().initProperties(application);
    }

    public String getNoGatewayUrl() {
        return strNoGateWayNetUrl;
    }

    public String getWeChat_Share_Url() {
        return WeChat_Share_Url;
    }

    public void setWeChat_Share_Url(String WeChat_Share_Url) {
        this.WeChat_Share_Url = WeChat_Share_Url;
    }


    public String getShareLinkConfigDownUrl() {
        return shareLinkConfigDownUrl;
    }
}
