package com.dalvidor.avlibrary.listener;

/**
 * Takes a single int, the active-state index documented below.
 */
public interface MenuOnItemClick {
    /**
     * index 为激活状态 索引
     * @param index 状态索引
     */
    public void OnMenuOnClickLis(int index);
}
