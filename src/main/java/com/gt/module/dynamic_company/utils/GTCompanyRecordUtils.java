/*
 * Records a company-switch event through GTRecordEventManager, tagged with a fixed source and
 * operation type and carrying the chosen company id as its only parameter.
 */
package com.gt.module.dynamic_company.utils;

import com.gt.base.utils.APP;
import com.gt.module.logdata.GTRecordEventManager;

import java.util.concurrent.ConcurrentHashMap;

public class GTCompanyRecordUtils {
    public static void setAddCompanyRecord(String companyId) {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("companyId", companyId);
        GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                .setSource("SecondCompanySwitch")
                .setOpType("companySwitch")
                .sethashMapParam(map).call();
    }
}
