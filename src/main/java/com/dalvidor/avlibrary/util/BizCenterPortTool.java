/*
 * Holds one lazily created shared instance that gives widgets the shared BizAVManage and the
 * current MenuInviteBean. Call setManage before anything calls a method on getManage(), which
 * returns null until then.
 */
package com.dalvidor.avlibrary.util;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.bean.MenuInviteBean;

public class BizCenterPortTool {
    private static BizCenterPortTool instance;
    private BizAVManage manage;

    public static BizCenterPortTool getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both passed the outer one from each constructing an instance.
        if (instance == null) {
            synchronized (BizCenterPortTool.class) {
                if (instance == null)
                    instance = new BizCenterPortTool();
            }
        }
        return instance;
    }

    public BizAVManage getManage() {
        return manage;
    }

    public void setManage(BizAVManage manage) {
        this.manage = manage;
    }

    private MenuInviteBean menuInviteBean;

    public MenuInviteBean getMenuInviteBean() {
        return menuInviteBean;
    }

    public void setMenuInviteBean(MenuInviteBean menuInviteBean) {
        this.menuInviteBean = menuInviteBean;
    }
}
