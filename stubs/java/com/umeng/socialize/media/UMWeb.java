// Stand-in for the Umeng share SDK (com.umeng.socialize: share-core is not served; it shares through the
// installed WeChat/QQ/Weibo apps, a service this build can not reach): a web link to share, with its title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
