// Stand-in for androidx.percentlayout (not served): the percent sizes a child of a percent layout asks for.
package androidx.percentlayout.widget;

public class PercentLayoutHelper {

    public static class PercentLayoutInfo {
        /** The child's share of its parent's width, 0..1; below 0 when not set. */
        public float widthPercent = -1f;
    }
}
