// Stand-in for XQRCode (com.github.xuexiangjys:XQRCode), not served: the camera scanner is a device this
// host hasn't, so a scan started here never opens and returns nothing.
package com.xuexiang.xqrcode;

import androidx.fragment.app.Fragment;

public class XQRCode {

    private XQRCode() {
    }

    /** Would open the camera scanner for the fragment's result (requestCode); no camera here. */
    public static void startScan(Fragment fragment, int requestCode) {
    }
}
