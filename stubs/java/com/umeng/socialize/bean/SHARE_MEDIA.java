// Stand-in for the Umeng share SDK (com.umeng.socialize: share-core is not served; it shares through the
// installed WeChat/QQ/Weibo apps, a service this build can not reach): the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
