package cn.gt.igt.library_addresspicker.wheelview;

/**
 * wheel view items has implement
 */
public interface TextProvider {

    /**
     * provide text
     */
    String provideText();
}
