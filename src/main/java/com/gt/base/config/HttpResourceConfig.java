package com.gt.base.config;

import android.text.TextUtils;

import com.gt.config.net.BuildConfigLocal;

/**
 * Addresses of the server's web resources (articles, videos, pictures).
 */
public class HttpResourceConfig {

    /**
     * A full address for url: one with a scheme (http, https, file...) stays as it is; a path is
     * put after the server's domain (DOMAIN of gt_config).
     */
    public static String getArticleUrlFull(String url) {
        if (TextUtils.isEmpty(url) || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return url;
        }
        String domain = BuildConfigLocal.getInstance().getNet();
        if (TextUtils.isEmpty(domain)) {
            return url;
        }
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return url.startsWith("/") ? domain + url : domain + "/" + url;
    }
}
