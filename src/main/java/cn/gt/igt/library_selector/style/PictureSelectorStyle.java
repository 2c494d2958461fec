package cn.gt.igt.library_selector.style;

/**
 * The picker's look; the system picker this fork opens draws its own, so it holds no settings.
 */
public class PictureSelectorStyle {
}
