/*
 * Checked exception for download failures that can carry an optional extra string beside the
 * message.
 */
package com.welbefen.kit.internal.person.upgrade;

public class DownloadException extends Exception {

    /**
     * Extra info of DownloadException
     */
    private String mExtra;

    private static final long serialVersionUID = 7985340174166864851L;

    /**
     * mExtra stays null with this constructor, so getExtra returns null.
     */
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, String extra) {
        super(message);
        mExtra = extra;
    }

    /**
     * get extra info
     *
     * @return extra info
     */
    public String getExtra() {
        return mExtra;
    }

}
