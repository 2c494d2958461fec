package com.gt.module.search.inter;

/**
 * <p>
 * 过滤框 回调接口
 * </p>
 **/
public interface FilderCallBack {
    /**
     * Called by the filter box with one string per event.
     */
    void onFilderCallBack(String info);
}
