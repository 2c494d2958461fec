// Stand-in for MagicIndicator (net.lucode.hackware, published only on JitPack, not served here):
// where a title sits in the strip (its bounds and the bounds of its text), for the indicator to draw under.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int horizontalCenter() {
        return left + (right - left) / 2;
    }
}
