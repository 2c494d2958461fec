package com.welbefen.kit.mail.k9.mail;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One mail address with its optional display name ("personal").
 */
public class Address {
    private final String mAddress;
    private final String mPersonal;

    public Address(String address, String personal) {
        mAddress = address;
        mPersonal = TextUtils.isEmpty(personal) ? null : personal;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPersonal() {
        return mPersonal;
    }

    /**
     * Parses a comma separated list such as {@code "Li Lei" <li@a.com>, han@b.com} that holds no
     * encoded words. Entries without an '@' are skipped.
     */
    public static Address[] parseUnencoded(String addressList) {
        List<Address> addresses = new ArrayList<Address>();
        if (!TextUtils.isEmpty(addressList)) {
            for (String entry : splitList(addressList)) {
                Address address = parseOne(entry.trim());
                if (address != null) {
                    addresses.add(address);
                }
            }
        }
        return addresses.toArray(new Address[0]);
    }

    /**
     * Reads an address list as the local store keeps it (the sender, to and cc columns): the
     * same comma separated form, written with {@link #toString()} for each address.
     */
    public static Address[] unpack(String packedList) {
        return parseUnencoded(packedList);
    }

    private static Address parseOne(String entry) {
        if (entry.isEmpty()) {
            return null;
        }
        int lt = entry.lastIndexOf('<');
        int gt = entry.lastIndexOf('>');
        String address;
        String personal = null;
        if (lt >= 0 && gt > lt) {
            address = entry.substring(lt + 1, gt).trim();
            personal = entry.substring(0, lt).trim();
            if (personal.length() >= 2 && personal.startsWith("\"") && personal.endsWith("\"")) {
                personal = personal.substring(1, personal.length() - 1).replace("\\\"", "\"");
            }
        } else {
            address = entry;
        }
        if (address.indexOf('@') <= 0) {
            return null;
        }
        return new Address(address, personal);
    }

    private static List<String> splitList(String list) {
        List<String> entries = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        boolean angle = false;
        for (int i = 0; i < list.length(); i++) {
            char c = list.charAt(i);
            if (c == '"' && (i == 0 || list.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            } else if (c == '<' && !quoted) {
                angle = true;
            } else if (c == '>' && !quoted) {
                angle = false;
            }
            if ((c == ',' || c == ';') && !quoted && !angle) {
                entries.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        entries.add(current.toString());
        return entries;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Address)) {
            return false;
        }
        Address other = (Address) o;
        return TextUtils.equals(mAddress, other.mAddress) && TextUtils.equals(mPersonal, other.mPersonal);
    }

    @Override
    public int hashCode() {
        return (mAddress == null ? 0 : mAddress.hashCode()) * 31 + (mPersonal == null ? 0 : mPersonal.hashCode());
    }

    @Override
    public String toString() {
        if (mPersonal == null) {
            return mAddress;
        }
        return "\"" + mPersonal.replace("\"", "\\\"") + "\" <" + mAddress + ">";
    }
}
