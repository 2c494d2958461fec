// Stand-in for MagicIndicator (net.lucode.hackware, published only on JitPack, not served here):
// what a MagicIndicator shows and feeds with its pager's scroll events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds the navigator from its adapter. */
    void notifyDataSetChanged();
}
