/*
 * Bus event object holding a resource id fixed at construction and a settable visibility flag.
 */
package com.gt.livedatabuslib;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ConfigInfoEntity implements LiveEvent {

    public int resourceID;
    public boolean isVisibleXiaotong;

    public ConfigInfoEntity(int id){
        this.resourceID = id;
    }
}
