package cn.gt.igt.library_addresspicker.contract;

/** Hears the three wheels' items each time one of them turns. */
public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
