/*
 * Holds two plain int settings, originViewModel and itemDecoration, set by the constructor but
 * publicly writable.
 */
package com.gt.card.lm;

/**
 * @ClassName LayoutOriginManager
 */
public class LayoutOriginManager {
    public int originViewModel;
    public int itemDecoration;

    public LayoutOriginManager(int originViewModel, int itemDecoration){
        this.originViewModel = originViewModel;
        this.itemDecoration = itemDecoration;
    }
}
