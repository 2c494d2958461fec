package com.welbefen.kit.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks of the kit's forms.
 */
public class RegularUtils {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkMobile2(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }
}
