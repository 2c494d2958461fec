// Stand-in for the app's media engine on the Aliyun player SDK (cn.jzvd.CustomMedia, native): plays through
// the stand-in engine of JZMediaInterface, which decodes nothing.
package cn.jzvd.CustomMedia;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

public class JZMediaAliyun extends JZMediaInterface {
    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
