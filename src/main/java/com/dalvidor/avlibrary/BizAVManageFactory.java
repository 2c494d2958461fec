/*
 * Builds the library's BizAVManage from a type key. FACTORY_TYPE_BV is the only key it recognises,
 * and each call creates a new BizBVManage.
 */
package com.dalvidor.avlibrary;

import com.dalvidor.avlibrary.bv.BizBVManage;

public class BizAVManageFactory {
    public static final String FACTORY_TYPE_BV="FACTORY_TYPE_BV";
    public static final String AV_VERSION= "0.0.0";

    private BizAVManage manage;
    public BizAVManage getBizAVManage(String FACTORY_TYPE)
    {
        if(FACTORY_TYPE_BV.equals(FACTORY_TYPE))
        {
            manage = new BizBVManage();
        }else
        {
            // Any other key, including null, returns null and clears the stored instance.
            manage = null;
        }
        return   manage;
    }

}
