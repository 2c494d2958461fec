/*
 * Builds query parameters for the news home request and sends them through MXInternalService,
 * relaying success or failure to the caller's MXRequestCallBack. A lazily created singleton keeps
 * the Context of the first getInstance call, and later contexts are ignored.
 */
package com.welbefen.kit.ui.news.Uitls.PreferenceUtils;

import android.content.Context;
import android.text.TextUtils;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;

import java.util.ArrayList;
import java.util.List;

public class NewsHttpUtils {
    private Context context;
    private String requstMethod = "GET";

    public static String requstUrl = "/api/v2/news/home";

    private static NewsHttpUtils instance;

    public static NewsHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NewsHttpUtils(context);
        }
        return instance;
    }

    private NewsHttpUtils() {
    }

    public NewsHttpUtils(Context context) {
        this.context = context;
    }

    /**
     * Optional values are added only when present: empty strings are skipped, limit only when
     * above 0, and page when 0 or more. For example, limit -1, page 0, area "7" and the rest empty
     * send only area=7 and page=0.
     */
    public void geteNewsRsult(String requstUrl,String area, String cate, String query, int limit, int page,String qid, final MXRequestCallBack mxRequestCallBack) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(area))
            params.add(new BasicNameValuePair("area", area));
        if (!TextUtils.isEmpty(cate))
            params.add(new BasicNameValuePair("cate", cate));
        if (limit > 0)
            params.add(new BasicNameValuePair("limit", String.valueOf(limit)));
        if (page >= 0)
            params.add(new BasicNameValuePair("page", String.valueOf(page)));
        if (!TextUtils.isEmpty(qid)){
            params.add(new BasicNameValuePair("qid", qid));
        }
        if (!TextUtils.isEmpty(query))
            params.add(new BasicNameValuePair("q", query));
        String url;
        // A null or empty path falls back to the static default /api/v2/news/home.
        if(TextUtils.isEmpty(requstUrl)){
            url = NewsHttpUtils.requstUrl;
        }else{
            url = requstUrl;
        }
        // The request is always a GET; the inner callback is built on the stored context and only
        // forwards the response string or the error.
        MXInternalService.getInstance(context).invokeRequest(requstMethod, url, params, null, null, new MXRequestCallBack(context) {

            @Override
            public void onSuccess(String response) {
                mxRequestCallBack.onSuccess(response);
            }

            @Override
            public void onFailure(MXError mxError) {
                mxRequestCallBack.onFailure(mxError);
            }

        });
    }

}
