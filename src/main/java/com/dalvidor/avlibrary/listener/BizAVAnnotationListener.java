package com.dalvidor.avlibrary.listener;

/**
 * index 0, 1 or 2 selects which state yn reports.
 */
public interface BizAVAnnotationListener {

    /**
     *
     * @param index 0 未开启标注；1 开启标注；2共享方支持标注
     * @param yn 状态
     */
    void onAnnotationSupportChanaged(int index, boolean yn);
}
