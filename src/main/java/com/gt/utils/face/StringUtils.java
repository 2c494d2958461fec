/*
 * Small string and int-array helpers; stringToInts turns a digit string into the action codes that
 * GTCommonConfigUtils.randomActions shuffles.
 */
package com.gt.utils.face;

public class StringUtils {
    /*
    * @return 辅助方法，用于判定字符串非空
    * */
    public static boolean isNotNull(String str) {
        if (str != null && str.length() > 0) {
            return true;
        }
        return false;
    }

    /*
     * @return 辅助方法，用于判定字符串相等,不区分大小写
     * */
    public static boolean isStrEqual(String str1, String str2) {
        // Null or empty strings never count as equal, even to each other.
        if (StringUtils.isNotNull(str1) && StringUtils.isNotNull(str2) && str1.equalsIgnoreCase(str2)) {
            return true;
        }
        return false;
    }

    /*
     * @return 辅助方法，判定int数组是否包含
     * */
    public static boolean isArrayContainInteger(int[] arrs, int param) {
        boolean isEquals = false;
        for (int arr : arrs) {
            if (param == arr) {
                isEquals = true;
                break;
            }
        }
        return isEquals;
    }

    /*
     * @return 辅助方法，将字符串转为int数组
     * */
    public static int[] stringToInts(String actions) {
        // Each remaining character is parsed as one digit, e.g. " 2 34" becomes [2, 3, 4]. Null or
        // empty input returns null, and a non-digit character throws NumberFormatException.
        int[] arrActions = null; //返回的动作
        if (StringUtils.isNotNull(actions)) {
            actions = actions.trim();  //去掉字符串空格
            actions = actions.replace(" ", "");
            arrActions = new int[actions.length()];
            for (int index = 0; index < arrActions.length; index++) {
                arrActions[index] = Integer.parseInt(actions.substring(index, index + 1));
            }
        }
        return arrActions;
    }
}
