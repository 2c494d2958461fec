/*
 * Writes, reads and clears browser cookies in two separate stores: the com.tencent.smtt.sdk
 * CookieManager and the platform android.webkit CookieManager. Most write paths have one version
 * per store; flush persists the first store and flushSys the second. Each inject or sync method
 * cuts the page URL down to scheme plus host with getDomainHttp, picks a cookie domain, and writes
 * domain and path attributes. The inject methods then expire any cookie that has the same name as
 * a new key, and any name that already appears twice, before writing the new pairs. The only
 * shared state is the two process-wide CookieManager singletons.
 */
package com.gt.lx5webviewlib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class WebkitCookieUtils {

    /**
     * Writes raw cookie strings into the com.tencent.smtt.sdk store. With isSysCoreAlret true,
     * each cookie is set against the scheme plus host URL. Otherwise the fixed ".gt.cn" string is
     * passed as the URL argument.
     */
    public static void syncCookie(Context context, String uri, boolean isSysCoreAlret, List<String> cookies) {

        final CookieManager cookieManager = CookieManager.getInstance();

        // Turns cookie acceptance on globally before any write is made.
        cookieManager.setAcceptCookie(true);
        Uri uriUrl = Uri.parse(uri);
        // A URI with no host, such as a bare path, writes nothing.
        if (TextUtils.isEmpty(uriUrl.getHost())) {
            return;
        }

        String url = uriUrl.toString();
        String domain;
        if (isSysCoreAlret) {
            domain = Uri.parse(url).getHost();
        } else {
            domain = ".gt.cn"; // 这里要加点号，这样所有的子域名都能获取cookie
        }
        String filterUrl = getDomainHttp(uriUrl);
        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                if (!isSysCoreAlret) {
                    cookieManager.setCookie(domain, cookie);
                } else {
                    cookieManager.setCookie(filterUrl, cookie);
                }
            }
        }

        //注意了，这里要设置domain和path
        CookieManager.getInstance().setCookie(filterUrl, "domain=" + domain);
        CookieManager.getInstance().setCookie(filterUrl, "path=" + "/");
        // Persists the writes before the read-back below.
        flush();
        String newCookie = cookieManager.getCookie(filterUrl);
    }


    /**
     * Same inputs as syncCookie but against the android.webkit store, with a different order.
     * Names already stored twice for the host are expired first, then domain and path are written,
     * then the cookies, and flushSys persists it all.
     */
    public static void syncCookieMX(Context context, String uri, boolean isSysCoreAlret, List<String> cookies) {

        final android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        Uri uriUrl = Uri.parse(uri);
        if (TextUtils.isEmpty(uriUrl.getHost())) {
            return;
        }

        String url = uriUrl.toString();
        String domain;
        if (isSysCoreAlret) {
            domain = Uri.parse(url).getHost();
        } else {
            domain = ".gt.cn"; // 这里要加点号，这样所有的子域名都能获取cookie
        }
        String filterUrl = getDomainHttp(uriUrl);

        // Expiring duplicate names first keeps the new values from sitting beside stale copies.
        removeOnlyDomainUrlCookieAlready(filterUrl);

        android.webkit.CookieManager.getInstance().setCookie(filterUrl, "domain=" + domain);
        android.webkit.CookieManager.getInstance().setCookie(filterUrl, "path=" + "/");

        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {

                if (!isSysCoreAlret) {
                    cookieManager.setCookie(domain, cookie);
                } else {
                    cookieManager.setCookie(filterUrl, cookie);
                }
            }
        }

        flushSys();
        X5LogUtils.d("cookies----设置后---" + cookieManager.getCookie(filterUrl));
    }


    /**
     * Clears both stores, the platform store first. On API 21+ it uses the callback removal calls
     * with null callbacks and then flushes; below that it only removes session cookies and syncs.
     * A null platform manager returns before the second store is touched.
     */
    public static void removeMxAllCookie() {

        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        if (cookieManager == null) {
            return;
        }

        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            android.webkit.CookieSyncManager.getInstance().sync();
        }


        com.tencent.smtt.sdk.CookieManager cookieManagerX5 = com.tencent.smtt.sdk.CookieManager.getInstance();

        if (cookieManagerX5 == null) {
            return;
        }
        cookieManagerX5.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManagerX5.removeAllCookies(null);
            cookieManagerX5.removeSessionCookies(null);
            cookieManagerX5.flush();
        } else {
            cookieManagerX5.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Removes session cookies from the com.tencent.smtt.sdk store only. The sync manager is
     * created from the context before getInstance is called on it.
     */
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
        cookieSyncManager.startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
    }

    /**
     * Returns the Cookie header string held for url (pairs joined by "; "), or null if there is
     * none, and logs it first.
     */
    public static String getCookie(Context context, String url) {
        final CookieManager cookieManager = CookieManager.getInstance();
        String Cookies = cookieManager.getCookie(url);
        X5LogUtils.i("WebkitCookieUtils----Cookies = " + Cookies);
        return Cookies;
    }

    /**
     * Removes the cookies of the given url.
     */
    public static void remove(String url) {
        final CookieManager cookieManager = CookieManager.getInstance();
        //(1) 获取该域名的所有cookie
        String cookiestring = cookieManager.getCookie(url);
        if (cookiestring != null) {
            // The store joins pairs with "; ", so splitting on that exact separator gives one
            // name=value per element.
            String[] cookies = cookiestring.split("; ");
            int len = cookies.length;
            //(2) 清除cookie的方法，是重新生成同名的cookie
            for (int i = 0; i < len; i++) {
                //去等号左边的字符串
                String[] s = cookies[i].split("=");
                // Keeps only the text before the first "=", so "sid=x=y" is written back as
                // "sid=". The cookie stays present, now with an empty value.
                cookieManager.setCookie(url, s[0] + "=");
            }
        }
        flush();
    }

    /**
     * Builds the domain forms a cookie for url may be stored under: the host, the host with a
     * leading dot, and, when the host has two or more dots, the part from its first dot. "m.a.com"
     * gives "m.a.com", ".m.a.com" and ".a.com"; "a.com" gives only the first two.
     */
    private static HashSet<String> getDomainSet(String url) {
        HashSet<String> domainSet = new HashSet<String>();
        String domain = Uri.parse(url).getHost();
        domainSet.add(domain);
        domainSet.add("." + domain);

        if (domain.indexOf(".") != domain.lastIndexOf(".")) {
            String domain_test = domain.substring(domain.indexOf('.'));
            domainSet.add(domain_test);
        }
        return domainSet;
    }

    /**
     * Clears the com.tencent.smtt.sdk store, either session cookies only or all of them. It uses
     * the callback variants on API 21+ and the older synchronous calls below, then flushes.
     */
    public static void remove(boolean sessionOnly) {

        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (sessionOnly)
                cookieManager.removeSessionCookies(null);
            else
                cookieManager.removeAllCookies(null);

        } else {
            if (sessionOnly) cookieManager.removeSessionCookie();
            else cookieManager.removeAllCookie();
        }

        flush();
    }


    /**
     * Persists the platform store: flush() exists from API 21, and older devices use
     * CookieSyncManager.sync() instead.
     */
    public static void flushSys() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().flush();
        } else {
            android.webkit.CookieSyncManager.getInstance().sync();
        }

    }

    /**
     * The same API-level split as flushSys, applied to the com.tencent.smtt.sdk store.
     */
    public static void flush() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.tencent.smtt.sdk.CookieManager.getInstance().flush();
        } else {
            com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        }

    }

    private static String getDomainHttp(Uri uri) {
        return uri.getScheme().concat("://").concat(uri.getHost());
    }

    /**
     * Injects the cookies map into the com.tencent.smtt.sdk store for currentUrl's host. With
     * isSysCore the domain is the host itself, otherwise ".gt.cn". Only page URLs pass: the host
     * must end with that domain, and the URL must not end in a listed static-resource extension.
     */
    public static void injectCookieX5(boolean isSysCore, String TAG, String currentUrl, Map<String, String> cookies) {

        Uri uri = Uri.parse(currentUrl);

        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) {
            return;
        }

        String url = uri.toString();

        String domain;
        if (isSysCore) {
            domain = Uri.parse(url).getHost();
        } else {
            domain = ".gt.cn"; // 这里要加点号，这样所有的子域名都能获取cookie
        }

        String filterUrl = getDomainHttp(uri);

        if (host.endsWith(domain)
                && !(uri.toString().endsWith(".js")
                || uri.toString().endsWith(".css")
                || uri.toString().endsWith(".png")
                || uri.toString().endsWith(".jpg")
                || uri.toString().endsWith(".gif")
                || uri.toString().endsWith(".mp4")
                || uri.toString().endsWith(".svg")
                || uri.toString().endsWith(".ico")
        )

        ) {
            X5LogUtils.d(TAG + "====injectCookie.filterUrl=" + filterUrl);
            // With an empty map, domain and path are never written.
            if (CookieManager.getInstance() == null || cookies == null || cookies.size() == 0) {
                return;
            }

            CookieManager.getInstance().setCookie(filterUrl, "domain=" + domain);
            CookieManager.getInstance().setCookie(filterUrl, "path=" + "/");

            // First pass: expire each stored cookie whose name matches a key, so the later write
            // does not leave an old and a new value side by side.
            for (String key : cookies.keySet()) {
                String value = cookies.get(key);
                removeOnlyDomainUrlCookieX5(filterUrl, key, value);//避免出现auth=；auth=xxx 的两个值
            }

            // 防止出现，url的cookie和domian的cookie有重复的情况，最好的解决办法是，删除几个重复的
            removeOnlyDomainUrlCookieAlreadyx5(filterUrl);

            // New pairs are written only after all expirations, so no max-age=0 write can land on
            // a fresh value.
            for (String key : cookies.keySet()) {
                String value = cookies.get(key);
                CookieManager.getInstance().setCookie(filterUrl, key + "=" + value);
            }

            // Flushes before the log lines read the store back.
            flush();

            X5LogUtils.d(TAG + "==injectCookie.newCookie: " + com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(uri.toString()));
            X5LogUtils.d(TAG + "==injectCookie.newCookiedomain: " + com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(filterUrl));

        }

    }

    /**
     * Expires each stored cookie named key for filterUrl by setting it again with max-age=0.
     * Splitting with limit -1 keeps a trailing empty value, and only the first two fields are
     * reused, so "t=a=b" is set again as "t=a;max-age=0".
     */
    public static void removeOnlyDomainUrlCookieX5(String filterUrl, String key, String newAuthValue) {

        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();


        if (cookieManager == null) {
            return;
        }
        X5LogUtils.d("cookies----前---" + cookieManager.getCookie(filterUrl));

        String headers = cookieManager.getCookie(filterUrl);


        if (headers != null) {

            String pairs[] = headers.split(";");

            for (String pair : pairs) {
                String headers_pair[] = pair.split("=", -1);

                String headers_key = headers_pair[0].trim();

                X5LogUtils.d("cookies----key---" + headers_key);
                X5LogUtils.d("cookies----value---" + headers_pair[1]);

                // Both names are trimmed, because every part after the first still carries the
                // space that follows each ";".
                if (!key.trim().equals(headers_key)) {
                    continue;
                }

                X5LogUtils.d("cookies----headers_key---" + headers_key);
                X5LogUtils.d("cookies----value---" + headers_pair[1]);
                X5LogUtils.d("cookies----headers_remove---" + headers_pair[1]);

                // 移除即可
                cookieManager.setCookie(filterUrl, headers_pair[0] + "=" + headers_pair[1] + ";" + "max-age=0");

            }
        }

    }

    /**
     * Platform-store version of the same expiry. It rejoins every field after the name with "=",
     * so "t=a=b" is set again as "t=a=b;max-age=0".
     */
    public static void removeOnlyDomainUrlCookie(String filterUrl, String key, String newAuthValue, String path, String host) {

        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        if (cookieManager == null) {
            return;
        }
        X5LogUtils.d("cookies----前---" + cookieManager.getCookie(filterUrl));

        String headers_string = cookieManager.getCookie(filterUrl);


        if (headers_string != null) {

            String headers_string_pairs[] = headers_string.split(";");

            for (String headers_string_pair : headers_string_pairs) {
                String headers_string_pair_pairs[] = headers_string_pair.split("=");

                String headers_key = headers_string_pair_pairs[0].trim();


                // 值里可能含有等号，拼回去
                StringBuilder headers_value = new StringBuilder();

                // Index 0 is the name. Index 1 is appended as is and later fields get a leading
                // "=", which rebuilds the value.
                for (int i = 0; i < headers_string_pair_pairs.length; i++) {

                    if (i > 0) {

                        if (i == 1) {
                            headers_value.append(headers_string_pair_pairs[i]);
                        } else {
                            headers_value.append("=").append(headers_string_pair_pairs[i]);
                        }


                    }
                }

                String headers_value_string = headers_value.toString().trim();


                X5LogUtils.d("cookies----key---" + headers_key);
                X5LogUtils.d("cookies----value---" + headers_value_string);

                if (!key.trim().equals(headers_key)) {
                    continue;
                }

                // 让同名的旧cookie过期
                cookieManager.setCookie(filterUrl, headers_string_pair_pairs[0] + "=" + headers_value_string + ";" + "max-age=0");
            }
        }


    }

    /**
     * Finds names that appear more than once in the header for filterUrl and expires the earlier
     * value of each. For "k=1; a=2; k=3", index 0 matches index 2, so "k=1;max-age=0" is set. The
     * inner loop stops at its first match, and the outer loop reaches later pairs by itself.
     */
    public static void removeOnlyDomainUrlCookieAlreadyx5(String filterUrl) {

        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();

        if (cookieManager == null) {
            return;
        }
        String headers = cookieManager.getCookie(filterUrl);

        // 防止出现，url的cookie和domian的cookie有重复的情况，最好的解决办法是，删除几个重复的
        if (headers != null) {
            String pairs[] = headers.split(";");

            if (pairs != null && pairs.length != 0) {


                for (int j = 0; j < pairs.length; j++) {

                    // Limit -1 keeps an empty trailing value, so "k=" yields two fields and index
                    // 1 exists.
                    String old_pair[] = pairs[j].split("=", -1);

                    if (old_pair != null) {
                        String old_headers_key = old_pair[0].trim();

                        String old_headers_value = old_pair[1].trim();

                        for (int k = j + 1; k < pairs.length; k++) {
                            String new_pair[] = pairs[k].split("=");
                            String new_headers_key = new_pair[0].trim();

                            // Pairs with empty names, such as a blank piece after a trailing ";",
                            // never count as duplicates.
                            if (!TextUtils.isEmpty(old_headers_key)
                                    && !TextUtils.isEmpty(new_headers_key)
                                    && old_headers_key.equals(new_headers_key)) {

                                X5LogUtils.d("cookies----remove key---" + old_headers_key);
                                X5LogUtils.d("cookies----remove value---" + old_headers_value);

                                // 让重复的cookie过期
                                cookieManager.setCookie(filterUrl, old_headers_key + "=" + old_headers_value + ";" + "max-age=0");

                                break;// 单个key ，多个value 清除完直接跳出就好
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Platform-store version of removeOnlyDomainUrlCookieAlreadyx5. Values are rebuilt with every
     * "=" they held, and the expiry is written under the later pair's untrimmed name with the
     * earlier pair's value.
     */
    public static void removeOnlyDomainUrlCookieAlready(String filterUrl) {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        if (cookieManager == null) {
            return;
        }

        // 低版本去掉开头的点号
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && filterUrl.startsWith(".")) {
            filterUrl = filterUrl.substring(1);
        }

        String headers = cookieManager.getCookie(filterUrl);

        // 防止出现，url的cookie和domian的cookie有重复的情况，最好的解决办法是，删除几个重复的
        if (headers != null) {
            String pairs[] = headers.split(";");

            if (pairs != null && pairs.length != 0) {
                for (int j = 0; j < pairs.length; j++) {

                    String old_pair[] = pairs[j].split("=");

                    if (old_pair != null) {
                        String old_headers_key = old_pair[0].trim();

                        StringBuilder old_headers_value = new StringBuilder();

                        for (int i = 0; i < old_pair.length; i++) {

                            if (i > 0) {

                                if (i == 1) {
                                    old_headers_value.append(old_pair[i]);
                                } else {
                                    old_headers_value.append("=").append(old_pair[i]);
                                }


                            }
                        }

                        String old_headers_value_string = old_headers_value.toString();


                        for (int k = j + 1; k < pairs.length; k++) {
                            String new_pair[] = pairs[k].split("=");
                            String new_headers_key = new_pair[0].trim();

                            if (!TextUtils.isEmpty(old_headers_key)
                                    && !TextUtils.isEmpty(new_headers_key)
                                    && old_headers_key.equals(new_headers_key)) {

                                X5LogUtils.d("cookies----remove key value---" + new_headers_key + "=" + old_headers_value_string);

                                // 让重复的cookie过期
                                cookieManager.setCookie(filterUrl, new_pair[0] + "=" + old_headers_value_string + ";" + "max-age=0");

                                break;// 单个key ，多个value 清除完直接跳出就好
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Platform-store version of injectCookieX5 that also returns on an empty currentUrl. With
     * isSysCore, the host becomes the domain only for the three listed address suffixes; every
     * other host gets ".gt.cn".
     */
    public static void injectCookie(boolean isSysCore, String TAG, String currentUrl, Map<String, String> cookies) {
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        Uri uri = Uri.parse(currentUrl);

        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) {
            return;
        }

        String url = uri.toString();

        String domain;
        if (isSysCore) {
            domain = Uri.parse(url).getHost();

            if (domain.endsWith(".160.25") || domain.endsWith(".160.27") || domain.endsWith(".160.54")) {
                // 这些地址直接使用原host
                domain = domain;
            } else {
                domain = ".gt.cn"; // 这里要加点号，这样所有的子域名都能获取cookie
            }

            if (domain.endsWith("ctrip.com") || domain.endsWith(".tripcdn.cn")) {
                return;
            }
        } else {
            domain = ".gt.cn"; // 这里要加点号，这样所有的子域名都能获取cookie
        }

        String filterUrl = getDomainHttp(uri);

        if (host.endsWith(domain)
                && !(uri.toString().endsWith(".js")
                || uri.toString().endsWith(".css")
                || uri.toString().endsWith(".png")
                || uri.toString().endsWith(".jpg")
                || uri.toString().endsWith(".gif")
                || uri.toString().endsWith(".mp4")
                || uri.toString().endsWith(".svg")
                || uri.toString().endsWith(".ico")
        )

        ) {
            if (android.webkit.CookieManager.getInstance() == null || cookies == null || cookies.size() == 0) {
                return;
            }
            // Any scheme-plus-host containing "industry" gets no domain or path write; every other
            // host does.
            if (filterUrl.contains("industry")) {
                X5LogUtils.d(TAG + "====injectCookie.industry=");
            } else {
                X5LogUtils.d(TAG + "====injectCookie.listMyCoursse=" + host);
                android.webkit.CookieManager.getInstance().setCookie(filterUrl, "domain=" + domain);
                android.webkit.CookieManager.getInstance().setCookie(filterUrl, "path=" + "/");
            }

            // Expires stored cookies that share a name with a new key before anything new is
            // written.
            for (String key : cookies.keySet()) {
                String value = cookies.get(key);
                removeOnlyDomainUrlCookie(filterUrl, key, value, "/", host);
            }

            // 防止出现，url的cookie和domian的cookie有重复的情况，最好的解决办法是，删除几个重复的
            removeOnlyDomainUrlCookieAlready(filterUrl);

            // One flush persists the expirations before the new values go in, and a second flush
            // persists the new values.
            flushSys();

            for (String key : cookies.keySet()) {
                String value = cookies.get(key);
                android.webkit.CookieManager.getInstance().setCookie(filterUrl, key + "=" + value);
            }

            flushSys();

        }

    }


}
