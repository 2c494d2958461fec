/*
 * Sends HTTP requests for callers by turning a method enum plus the instance's current request
 * style into one configured chain on OKGoHttpImpSyn, then calling call() on that chain. Before
 * either request overload dispatches, it reads a stored company code from MMKV and, when one is
 * present, adds it to the caller's header map. The request style, the upload entity and the common
 * map are instance state that setters change, and each request reads them at call time. A caller
 * must therefore configure the instance before calling request, and any later setter call changes
 * how the next request is built. One overload takes MXMethod and also supports timeouts, extra
 * name/value pairs and file uploads. The other takes HttpMethod and covers a smaller set of method
 * and style combinations.
 */
package com.gt.proxy;

import android.text.TextUtils;

import com.gt.base.base.BaseModel;
import com.gt.base.utils.KLog;
import com.gt.library.net.Imp.OKGoHttpImpSyn;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.RequestType;
import com.gt.library.net.base.ResponseCallBack;
import com.gt.library.net.entites.NameValues;
import com.gt.library.net.request.RequestStyle;
import com.gt.library.net.upload.UpLoadEntity;
import com.gt.xutil.common.MMKVUtils;
import com.lzy.okgo.OkGo;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds per-instance request settings. Every request built by this instance uses the same
 * requestStyle and upLoadEntity until a setter replaces them, so callers that need different
 * styles should either use separate instances or reset the style before each call.
 */
public class ProxyRequestModel extends BaseModel {
    /**
     * Only stored and returned by the accessors below. Neither request overload reads port or
     * isVpn, so changing them has no effect on how a request is built here.
     */
    private int port;
    private boolean isVpn;

    /**
     * Created empty in the constructor, so it starts out non-null. The setter below can later swap
     * in another map or null. Neither request overload reads this map, so its entries are not
     * merged into the headers or params.
     */
    private HashMap<String, Object> hashMapCommon;
    /**
     * Chooses the inner branch in both request overloads. It defaults to JSON, so a GET or POST on
     * a fresh instance sends a JSON body. A null value makes the enum switch throw a
     * NullPointerException.
     */
    private RequestStyle requestStyle;
    /**
     * The payload for FILE-style uploads, passed to upLoadFileMX. It stays set after a request, so
     * a later FILE request reuses the same entity unless it is replaced first.
     */
    private UpLoadEntity upLoadEntity;
    private OkHttpClient.Builder builder;

    /**
     * Call this before a FILE-style PUT or POST through the MXMethod overload, because that branch
     * reads the field at call time.
     */
    public void setUpLoadEntity(UpLoadEntity upLoadEntity) {
        this.upLoadEntity = upLoadEntity;
    }

    /**
     * Makes JSON the default style and ensures that getHashMapCommon returns a usable empty map
     * before any setter is called.
     */
    public ProxyRequestModel() {
        hashMapCommon = new HashMap<>();
        requestStyle = RequestStyle.JSON;
    }

    public void setBuilder(OkHttpClient.Builder builder) {

        this.builder = builder;
    }

    public RequestStyle getRequestStyle() {
        return requestStyle;
    }

    /**
     * Takes effect on the next request call, not on requests already sent. Supported values differ
     * by HTTP method, and a style with no matching branch makes request send nothing.
     */
    public void setRequestStyle(RequestStyle requestStyle) {

        this.requestStyle = requestStyle;
    }

    public HashMap<String, Object> getHashMapCommon() {
        return hashMapCommon;
    }

    /**
     * Stores the given reference as it is. Later changes the caller makes to that map are visible
     * through getHashMapCommon.
     */
    public void setHashMapCommon(HashMap<String, Object> hashMapCommon) {
        this.hashMapCommon = hashMapCommon;
    }

    @Override
    public <T> void setApiRequest2(String api, HashMap<String, Object> hashMap, IResponseCallback<T> mCallback) {

    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    /**
     * Forwards with nameValues set to null. On this path the URLENCODEFORMDATA branches therefore
     * receive only the param map as their form data.
     */
    public <T> void request(MXMethod method, String requestApi, HashMap<String, Object> hashMap, HashMap<String, Object> param, ResponseCallBack responseCallBack,long gtTimeOut) throws Exception {

        request(method, requestApi, hashMap, param, responseCallBack, null,gtTimeOut);
    }

    /**
     * Takes hashMap as the request headers and param as the query or body parameters. The outer
     * switch on method and the inner switch on requestStyle pick one builder chain. JSON-style
     * branches set isUptoJson(true), and the other branches set it to false. Exceptions from
     * call() are passed up to the caller.
     */
    public <T> void request(MXMethod method, String requestApi, HashMap<String, Object> hashMap, HashMap<String, Object> param, ResponseCallBack responseCallBack, List<NameValues> nameValues,long gtTimeOut) throws Exception {
        // Reads the stored code with an empty-string default. The cast assumes that the stored
        // value is a String; a value of another type throws ClassCastException here.
        String current_company_code = (String) MMKVUtils.decode("currentCompanyCode", "");
        // Writes into the caller's own header map, so the caller sees the added key after the
        // call. hashMap must be non-null and mutable whenever a code is stored, because put is
        // called on it.
        if(!TextUtils.isEmpty(current_company_code))
        { hashMap.put("current_company_code", current_company_code); }

        // Only the listed method and style pairs build a request. Any other pair, such as GET with
        // FORM, leaves the switches without calling call(), so responseCallBack is never invoked.
        switch (method) {
            case GET:
                // GET supports only JSON and PARAM styles. The two branches differ in their tag
                // and in whether params are sent as JSON.
                switch (requestStyle) {
                    case JSON:
                        OKGoHttpImpSyn.getInstance().getBuild()
                            .setApi(requestApi)
                            .setHeaders((HashMap) hashMap)
                            .setParams(param)
                            .setRequestType(RequestType.GET)
                            .isUptoJson(true)
                            .setTag("get_json")
                            .setParseStyle(ParserType.RESPONSE_PARSE)
                            .setApi(requestApi)
                            .setResponseCallBack(responseCallBack)
                            .call();
                        break;
                    case PARAM:
                        OKGoHttpImpSyn.getInstance().getBuild()
                            .setApi(requestApi)
                            .setHeaders((HashMap) hashMap)
                            .setParams(param)
                            .setRequestType(RequestType.GET)
                            .setTag("get_param")
                            .setParseStyle(ParserType.RESPONSE_PARSE)
                            .setApi(requestApi)
                            .isUptoJson(false)
                            .setResponseCallBack(responseCallBack)
                            .call();
                        break;
                }
                break;
            case PUT:
                // Unlike the POST branches, every PUT chain also passes requestStyle to the
                // builder through setRequestStyle.
                switch (requestStyle) {
                    case JSON:
                        OKGoHttpImpSyn.getInstance().getBuild()
                            .setApi(requestApi)
                            .setHeaders((HashMap) hashMap)
                            .setParams(param)
                            .setRequestType(RequestType.PUT)
                            .isUptoJson(true)
                            .setTag("json")
                            .setRequestStyle(requestStyle)
                            .setParseStyle(ParserType.RESPONSE_PARSE)
                            .setApi(requestApi)
                            .setResponseCallBack(responseCallBack)
                            .call();
                        break;
                    case PARAM:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.PUT)
                                .setTag("param")
                                .setRequestStyle(requestStyle)
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                    case FILE:

                        // With FILE style, the request type is UPLOAD_MX rather than PUT, so the
                        // HTTP verb depends on how that request type is handled. The upLoadEntity
                        // field must be set before this point.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.UPLOAD_MX)
                                .setTag("file")
                                .setRequestStyle(requestStyle)
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .upLoadFileMX(upLoadEntity)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                    case FORM:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.PUT)
                                .setTag("form")
                                .setRequestStyle(requestStyle)
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                    case URLENCODEFORMDATA:

                        // The first setParams call supplies param, and the second supplies
                        // nameValues, which is null when called through the shorter overload. The
                        // request type here stays PUT, whereas the POST branch uses
                        // POST_URLENCODE.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setParams(nameValues)
                                .setRequestType(RequestType.PUT)
                                .setTag("param")
                                .setRequestStyle(requestStyle)
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                }
                break;
            case POST: {
                // POST supports the most styles, including AJAX_JSON, which is the only branch
                // that uses gtTimeOut.
                switch (requestStyle) {
                    case JSON:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .isUptoJson(true)
                                .setTag("json")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                    case PARAM:
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .setTag("param")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                    case FILE:
                        // Same upload path as the PUT FILE branch, except that requestStyle is not
                        // passed to the builder.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.UPLOAD_MX)
                                .setTag("file")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .upLoadFileMX(upLoadEntity)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                    case FORM:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .setTag("form")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                    case URLENCODEFORMDATA:

                        // Uses POST_URLENCODE with both param and nameValues. The tag "param" is
                        // also used by the PARAM branch, so anything that relies on tags cannot
                        // tell the two kinds of request apart.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setParams(nameValues)
                                .setRequestType(RequestType.POST_URLENCODE)
                                .setTag("param")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                    case AJAX_JSON:
                        // This local variable hides the builder field, so a builder given through
                        // setBuilder is not used here. It stays null unless a positive timeout is
                        // given.
                        OkHttpClient.Builder builder =null;
                        // Logs the timeout value that was passed in, which helps confirm which
                        // timeout an AJAX_JSON request used.
                        KLog.d("gtTimeOut>>"+gtTimeOut);
                        // Zero or a negative value keeps the default client settings. For example,
                        // gtTimeOut = 15000 sets connect, read and write timeouts of 15000 ms (15
                        // seconds) each.
                        if(gtTimeOut>0){
                             // OkHttp's newBuilder starts from the shared client's configuration,
                             // so changing the timeouts here leaves OkGo's global client
                             // untouched.
                             builder = OkGo.getInstance().getOkHttpClient().newBuilder();
                            //设置超时
                            builder.connectTimeout(gtTimeOut, TimeUnit.MILLISECONDS);
                            builder.readTimeout(gtTimeOut, TimeUnit.MILLISECONDS);
                            builder.writeTimeout(gtTimeOut, TimeUnit.MILLISECONDS);
                        }

                        // Passes the custom builder, or null when no timeout applies. Apart from
                        // that, the chain matches the plain POST JSON branch.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .isUptoJson(true)
                                .setTag("json")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .setResponseCallBack(responseCallBack)
                                .setOkHttpBuilder(builder)
                                .call();
                        break;
                }
            }
            break;
            // DELETE does not look at requestStyle. It always sends params with isUptoJson(false)
            // under the tag "delete".
            case DELETE:
                OKGoHttpImpSyn.getInstance().getBuild()
                        .setApi(requestApi)
                        .setHeaders((HashMap) hashMap)
                        .setParams(param)
                        .setRequestType(RequestType.DELTE)
                        .setTag("delete")
                        .setParseStyle(ParserType.RESPONSE_PARSE)
                        .setApi(requestApi)
                        .isUptoJson(false)
                        .setResponseCallBack(responseCallBack)
                        .call();

                break;
        }


    }

    /**
     * Does the same dispatch as the MXMethod overload, but with fewer options. It takes no timeout
     * or nameValues and does not read upLoadEntity.
     */
    public <T> void request(HttpMethod method,
                            String requestApi,
                            HashMap<String, Object> hashMap,
                            HashMap<String, Object> param,
                            ResponseCallBack responseCallBack) throws Exception {
        // Same header step as in the other overload. The caller's hashMap is changed when a
        // company code is stored, and it must be non-null in that case.
        String current_company_code = (String) MMKVUtils.decode("currentCompanyCode", "");
        if(!TextUtils.isEmpty(current_company_code))
        { hashMap.put("current_company_code", current_company_code); }
        // There is no PUT branch here, and any method value not listed below passes through
        // without sending a request, so responseCallBack is never called.
        switch (method) {
            case GET:
                switch (requestStyle) {
                    case JSON:

                        // Same configuration as the GET JSON branch in the MXMethod overload, with
                        // tag "get_json" and params sent as JSON.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.GET)
                                .isUptoJson(true)
                                .setTag("get_json")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .setResponseCallBack(responseCallBack)
                                .call();


                        break;
                    case PARAM:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.GET)
                                .setTag("get_param")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                }
                break;
            // POST here has no FILE or AJAX_JSON branch, so those styles send nothing through this
            // overload.
            case POST: {
                switch (requestStyle) {
                    case JSON:

                        // A JSON body is sent with the default client timeouts, because no OkHttp
                        // builder is passed on this path.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .isUptoJson(true)
                                .setTag("json")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .setResponseCallBack(responseCallBack)
                                .call();


                        break;
                    case PARAM:

                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .setTag("param")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                    case FORM:

                        // Form-style POST with params not sent as JSON, tagged "form", matching
                        // the MXMethod form branch.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST)
                                .setTag("form")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();

                        break;
                    case URLENCODEFORMDATA:

                        // Unlike the MXMethod version, this branch calls setParams only with
                        // param, because this overload has no nameValues argument.
                        OKGoHttpImpSyn.getInstance().getBuild()
                                .setApi(requestApi)
                                .setHeaders((HashMap) hashMap)
                                .setParams(param)
                                .setRequestType(RequestType.POST_URLENCODE)
                                .setTag("param")
                                .setParseStyle(ParserType.RESPONSE_PARSE)
                                .setApi(requestApi)
                                .isUptoJson(false)
                                .setResponseCallBack(responseCallBack)
                                .call();
                        break;
                }
            }
            break;
            // Matches the DELETE branch of the other overload: it ignores requestStyle and sends
            // params without JSON conversion.
            case DELETE:

                OKGoHttpImpSyn.getInstance().getBuild()
                        .setApi(requestApi)
                        .setHeaders((HashMap) hashMap)
                        .setParams(param)
                        .setRequestType(RequestType.DELTE)
                        .setTag("delete")
                        .setParseStyle(ParserType.RESPONSE_PARSE)
                        .setApi(requestApi)
                        .isUptoJson(false)
                        .setResponseCallBack(responseCallBack)
                        .call();

                break;
        }


    }


}
