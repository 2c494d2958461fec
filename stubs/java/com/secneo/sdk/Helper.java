// Stand-in for the SecNeo (Bangcle) packer's Helper (com.secneo.sdk: a native app-hardening shell, published
// nowhere). The build is not packed, so there is nothing to install.
package com.secneo.sdk;

import android.app.Application;

public class Helper {
    public static void install(Application application) {
    }
}
