/*
 * Picks a person's phone number, preferring the second cell number over the first.
 */
package com.welbefen.kit.internal.common.bean.contact;

import android.text.TextUtils;

public class ContactUtils {

    public static String getPhoneNumber(ContactPeople people) {
        String phoneNumber = "";
        String phone2 = people.getCellvoice2();
        String phone1 = people.getCellvoice1();
        // A null or empty second number falls back to the first; if both are empty, the result is
        // the empty string, not null.
        if (TextUtils.isEmpty(phone2)) {
            if (!TextUtils.isEmpty(phone1)) {
                phoneNumber = phone1;
            }
        } else {
            phoneNumber = phone2;
        }
        return phoneNumber;
    }

}
