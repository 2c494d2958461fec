// Stand-in for the JiaoZi fork's count formatting (cn.jzvd.utlis, see Jzvd): play and like counts as shown.
package cn.jzvd.utlis;

public class DigitalUtils {

    /** A play count as shown: "356次播放", from 10000 on "1.2万次播放". */
    public static String isJudgeVideoPaly(int plays) {
        return tenThousands(plays) + "次播放";
    }

    /** A like count as shown: "56", from 10000 on "1.2万". */
    public static String isGiveLikePaly(int likes) {
        return tenThousands(likes);
    }

    private static String tenThousands(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        return String.format(java.util.Locale.ROOT, "%.1f万", count / 10000f);
    }
}
