package com.gt.module.address_book.utils;

import android.text.TextUtils;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Checks of the business card's fields, and the removal of a card photo once it has been read.
 */
public class RegularUtils {

    /** A mainland mobile number (1 and ten digits) or a landline (area code, dash optional, 7-8 digits). */
    public static boolean checkMobile2(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String number = value.replace(" ", "");
        return Pattern.matches("^1\\d{10}$", number) || Pattern.matches("^0\\d{2,3}-?\\d{7,8}$", number);
    }

    public static boolean checkEmail(String value) {
        return !TextUtils.isEmpty(value) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", value.trim());
    }

    public static void deletImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
