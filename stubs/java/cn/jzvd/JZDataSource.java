// Stand-in for JiaoZiVideoPlayer's JZDataSource (see Jzvd): the address a player plays and its title.
package cn.jzvd;

public class JZDataSource {
    public final Object url;
    public String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object other) {
        return other != null && other.equals(url);
    }
}
