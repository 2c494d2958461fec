/*
 * Library mirror of the SDK's FreeMeetingNeedUpgradeType, with conversion in both directions. A
 * switch converts from the SDK enum, and the mKeyValues table converts to and from a name string.
 * toString and from are inverses for the three constants.
 */
package com.dalvidor.avlibrary;

import java.util.HashMap;
import java.util.Map;

import us.zoom.sdk.FreeMeetingNeedUpgradeType;

public enum BizFreeMeetingNeedUpgradeType {
    NONE,
    BY_ADMIN,
    BY_GIFTURL;

    /**
     * Filled once in the static block; each constant maps to a string equal to its own name.
     */
    private static final Map<BizFreeMeetingNeedUpgradeType, String> mKeyValues = new HashMap<BizFreeMeetingNeedUpgradeType, String>();

    static {
        mKeyValues.put(NONE, "NONE");
        mKeyValues.put(BY_ADMIN, "BY_ADMIN");
        mKeyValues.put(BY_GIFTURL, "BY_GIFTURL");
    }

    public static BizFreeMeetingNeedUpgradeType getSDKFreeMeetingNeedUpgradeType(FreeMeetingNeedUpgradeType
                                                                                         sdkFreeMeetingNeedUpgradeType) {

        switch (sdkFreeMeetingNeedUpgradeType) {
            case NONE:
                return BizFreeMeetingNeedUpgradeType.NONE;
            case BY_ADMIN:
                return BizFreeMeetingNeedUpgradeType.BY_ADMIN;
            case BY_GIFTURL:
                return BizFreeMeetingNeedUpgradeType.BY_GIFTURL;
        }
        return null;
    }

    public static String toString(BizFreeMeetingNeedUpgradeType bvFreeMeetingNeedUpgradeType)
    {
        String value="";
        if (mKeyValues.containsKey(bvFreeMeetingNeedUpgradeType))
        {
            value= mKeyValues.get(bvFreeMeetingNeedUpgradeType);
        }
        return value;
    }

    /**
     * Linear scan of the table. Matching is case-sensitive, so unmatched text such as "by_admin"
     * falls back to NONE, while a null str throws NullPointerException at equals.
     */
    public static BizFreeMeetingNeedUpgradeType from(String str) {

        for (Map.Entry<BizFreeMeetingNeedUpgradeType, String> entry : mKeyValues.entrySet())
        {
            if (str.equals(entry.getValue()))
            {
                return entry.getKey();
            }
        }
        return NONE;
    }

}
