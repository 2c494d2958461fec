/*
 * Process-wide singleton that loads the native library, hands a CcallJavaExt bridge to native
 * code, initialises it, and then lazily creates a single BizAVManage from the factory. The manager
 * is stored both here and in the bridge, so bridge calls reach it, and setAVListener sets the
 * listener on the same bridge.
 */
package com.dalvidor;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVManageFactory;
import com.dalvidor.avlibrary.listener.BizAVSDKListener;

public class BizAVSDKManager {
    private static final String TAG = BizAVSDKManager.class.getSimpleName();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile BizAVSDKManager instance;

    private BizAVManageFactory factory;
    private BizAVManage mBizAVMgr = null;


    private CcallJavaExt ccallJavaExt = new CcallJavaExt();

    private BizAVSDKManager() {
        // The library must load before the native calls below, or they fail with
        // UnsatisfiedLinkError.
        addLib();
        setCcallJavaExt(ccallJavaExt);
        init("");
        factory = new BizAVManageFactory();
    }

    public static BizAVSDKManager getInstance() {
        if (instance == null) {
            synchronized (BizAVSDKManager.class) {
                if (instance == null) {
                    instance = new BizAVSDKManager();
                }
            }
        }
        return instance;
    }

    public BizAVManage getBizAVManage(String appKey) {
        synchronized (this) {
            // Only the first appKey is used; later calls return the cached manager whatever key
            // they pass.
            if (mBizAVMgr != null) return mBizAVMgr;
            mBizAVMgr = factory.getBizAVManage(appKey);
            ccallJavaExt.setAvManage(mBizAVMgr);
        }
        return mBizAVMgr;
    }

    public void setAVListener(BizAVSDKListener biztrtcListener) {
        ccallJavaExt.setBizAVSDKListener(biztrtcListener);
    }

    private void addLib() {
        System.loadLibrary("hcAv");
    }

    public native void init(String option);
    public native void sendAVNotify(String propertyId, String subpropId, String value);
    private native void setCcallJavaExt(CcallJavaExt ccallJavaExt);
}
