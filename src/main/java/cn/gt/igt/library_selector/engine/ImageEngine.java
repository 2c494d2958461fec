package cn.gt.igt.library_selector.engine;

/**
 * Loads thumbnails for the picker's own grid; the system picker this fork opens shows its own.
 */
public interface ImageEngine {
}
