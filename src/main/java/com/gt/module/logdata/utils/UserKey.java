/*
 * String constants whose values equal their names, for use as keys; the TEMP keys pair with the
 * ColumnId and ColumnNAME keys.
 */
package com.gt.module.logdata.utils;

public interface UserKey {

    String LOGIN_USER_NAME_KEY = "LOGIN_USER_NAME_KEY";

    String GT_Dynamic_ColumnId_KEY = "GT_Dynamic_ColumnId_KEY";
    String GT_Dynamic_ColumnId_TEMP_KEY = "GT_Dynamic_ColumnId_TEMP_KEY";
    String GT_Dynamic_ColumnNAME_KEY = "GT_Dynamic_ColumnNAME_KEY";
    String GT_Dynamic_ColumnNAME_TEMP_KEY = "GT_Dynamic_ColumnNAME_TEMP_KEY";
    String GT_Dynamic_Source_KEY = "GT_Dynamic_Source_KEY";
}
