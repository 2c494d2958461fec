/*
 * Bundles a string header map with a host whitelist and decides whether a URL passes that list.
 * The URL is parsed once, then entries are scanned in order, with an http scheme added to bare
 * entries so that their host and port can be read. The first entry with the same host and either
 * no port or an equal port admits the URL.
 */
package com.welbefen.kit.internal.common.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExtParam implements Serializable {
    HashMap<String, String> headers = new HashMap<String, String>();

    List<String> whiteList = new ArrayList<String>();

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<String> whiteList) {
        this.whiteList = whiteList;
    }

    public boolean isUrlInWhiteList(String url) {
        // A null or empty list admits every URL.
        if (whiteList == null || whiteList.isEmpty()) {
            return true;
        }

        Uri uri = Uri.parse(url);

        for (String whiteUrl : whiteList) {
            MXLog.log("error", "[isUrlInWhiteList]whiteUrl{}", whiteUrl);
            if (TextUtils.isEmpty(whiteUrl)) {
                continue;
            }
            if (!whiteUrl.startsWith("http")) {
                whiteUrl="http://" + whiteUrl;
            }

            Uri whiteUri = Uri.parse(whiteUrl);

            // A URL without a host is rejected on the first non-empty entry.
            if (uri.getHost() == null) {
                return false;
            }
            if (!uri.getHost().equals(whiteUri.getHost())) {
                continue;
            }

            // An entry without a port matches any port on that host. When the entry has a port, a
            // URL with no explicit port (-1) does not match it.
            if (whiteUri.getPort() == -1) {
                return true;
            }

            if (uri.getPort() == whiteUri.getPort()) {
                return true;
            }
        }
        return false;
    }
}
