package com.welbefen.kit.mail.k9.helper;

import android.content.Context;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.mail.Address;

/**
 * How the message list names the people of a message.
 */
public class MessageHelper {
    private static MessageHelper sInstance;

    private MessageHelper() {
    }

    public static synchronized MessageHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MessageHelper();
        }
        return sInstance;
    }

    /** True when one of the addresses is the account's own. */
    public boolean toMe(Account account, Address[] addresses) {
        if (account == null || addresses == null || account.getEmail() == null) {
            return false;
        }
        for (Address address : addresses) {
            if (address != null && account.getEmail().equalsIgnoreCase(address.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name shown for a message: its recipients when the account sent it, else its sender;
     * each as the display name when there is one, else the address.
     */
    public CharSequence getDisplayName(Account account, Address[] fromAddrs, Address[] toAddrs) {
        Address[] shown = toMe(account, fromAddrs) ? toAddrs : fromAddrs;
        if (shown == null || shown.length == 0) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (Address address : shown) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(address.getPersonal() != null ? address.getPersonal() : address.getAddress());
        }
        return names.toString();
    }
}
