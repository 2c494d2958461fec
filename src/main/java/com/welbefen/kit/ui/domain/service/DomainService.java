/*
 * Calls the domain endpoints asynchronously. Each public method fills a RequestParams with an HTTP
 * method, an MXInterface endpoint and at most one form parameter. It then wraps the caller's
 * WBViewCallBack in an anonymous MXHttpCallBack and runs it on a new MXHttpClientAsync. The three
 * list lookups (joined, search, recommend) turn the JSON array body into Domain objects before
 * passing the list on, while join and leave pass the raw result through. Failures are forwarded as
 * the MXError received, and the class keeps no state, so calls are independent of one another.
 */
package com.welbefen.kit.ui.domain.service;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.Domain;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class DomainService {

    //查看已加入的己域
    public void getJoinedDomains(WBViewCallBack wbViewCallBack) {
        // GET with no parameters, headers or files; the result arrives later on the callback, not
        // as a return value.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.DOMAINS_JOINED_DOMAINS);
        requestParams.setParams(null);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        // The wrapper receives the parsed body as an Object and reports through the inherited
        // mCallBack member; setViewCallBack is called on it before execute, so the view callback
        // is attached before the request starts.
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object o) {
                // A null body returns without calling mCallBack, so the view gets neither success
                // nor failure for that request.
                if (o == null) {
                    return;
                }
                // The body must be a JSONArray, or this cast throws ClassCastException. The raw
                // List cast lets the loop read each element as a JSONObject, which also fails if
                // an element is not an object.
                JSONArray domains = (JSONArray) o;
                List<Domain> userDomains = new ArrayList<Domain>();
                for (JSONObject json : (List<JSONObject>) (List) domains) {
                    Domain domain = new Domain();
                    // fastjson's getIntValue and getBooleanValue give 0 and false for absent keys,
                    // and getString gives null. So {"id":5,"name":"A"} becomes a Domain with id 5,
                    // name A, network_id and parent_id 0, can_exit false and the other strings
                    // null.
                    domain.setId(json.getIntValue("id"));
                    domain.setName(json.getString("name"));
                    domain.setNetwork_id(json.getIntValue("network_id"));
                    domain.setDomain_type(json.getString("domain_type"));
                    domain.setParent_id(json.getIntValue("parent_id"));
                    domain.setSerial_number(json.getString("serial_number"));
                    domain.setCustom_number(json.getString("custom_number"));
                    domain.setDescription(json.getString("description"));
                    domain.setPhoto_url(json.getString("photo_url"));
                    domain.setCan_exit(json.getBooleanValue("can_exit"));
                    userDomains.add(domain);
                }
                // An empty array still reaches the view, as an empty list.
                mCallBack.success(userDomains);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(wbViewCallBack);
        // execute only starts the request; no handle to it is kept here, so the call cannot be
        // cancelled from this class.
        new MXHttpClientAsync(mxHttpCallBack).execute(requestParams);
    }

    /**
     * POSTs the single form field domain_id to the join endpoint; the value is sent exactly as
     * given.
     */
    public void joineDomain(Context context, String domain_id, WBViewCallBack wbViewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.DOMAINS_JOIN_DOMAIN);
        List<NameValuePair> parmas = new ArrayList<NameValuePair>();
        parmas.add(new BasicNameValuePair("domain_id", domain_id));
        requestParams.setParams(parmas);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object o) {
                // Passes the body through untouched, including null, unlike the list lookups,
                // which drop a null body.
                mCallBack.success(o);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(wbViewCallBack);
        new MXHttpClientAsync(mxHttpCallBack).execute(requestParams);
    }

    /**
     * Same request shape as joineDomain but against the leave endpoint, and the result is likewise
     * passed through raw.
     */
    public void exitDomain(Context context, String domain_id, WBViewCallBack wbViewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        requestParams.setWbinterface(MXInterface.DOMAINS_LEAVE_DOMAINS);
        List<NameValuePair> parmas = new ArrayList<NameValuePair>();
        parmas.add(new BasicNameValuePair("domain_id", domain_id));
        requestParams.setParams(parmas);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object o) {
                mCallBack.success(o);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(wbViewCallBack);
        new MXHttpClientAsync(mxHttpCallBack).execute(requestParams);
    }

    /**
     * 搜索己域
     * @param context
     * @param key
     * @param wbViewCallBack
     */
    public void searchDomain(Context context,String key, WBViewCallBack wbViewCallBack){
        // GET with the search text in a keyword parameter; the response is mapped to Domain
        // objects field for field, as in getJoinedDomains.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.DOMAINS_SEARCH);
        List<NameValuePair> parmas = new ArrayList<NameValuePair>();
        parmas.add(new BasicNameValuePair("keyword",key));
        requestParams.setParams(parmas);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object o) {
                if(o == null){
                    return;
                }
                JSONArray domains = (JSONArray)o;
                List<Domain> userDomains = new ArrayList<Domain>();
                for (JSONObject json : (List<JSONObject>) (List) domains){
                    Domain domain = new Domain();
                    domain.setId(json.getIntValue("id"));
                    domain.setName(json.getString("name"));
                    domain.setNetwork_id(json.getIntValue("network_id"));
                    domain.setDomain_type(json.getString("domain_type"));
                    domain.setParent_id(json.getIntValue("parent_id"));
                    domain.setSerial_number(json.getString("serial_number"));
                    domain.setCustom_number(json.getString("custom_number"));
                    domain.setDescription(json.getString("description"));
                    domain.setPhoto_url(json.getString("photo_url"));
                    domain.setCan_exit(json.getBooleanValue("can_exit"));
                    userDomains.add(domain);
                }
                mCallBack.success(userDomains);
            }
            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(wbViewCallBack);
        new MXHttpClientAsync(mxHttpCallBack).execute(requestParams);
    }

    /**
     * 获取推荐域
     * @param context
     * @param wbViewCallBack
     */
    public void recommendDomain(Context context,WBViewCallBack wbViewCallBack){
        // Parameterless GET whose array result gets the same Domain mapping as the other two list
        // lookups, so a change to that mapping has to be made in all three copies.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.DOMAINS_RECOMMEND);
        requestParams.setParams(null);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object o) {
                if(o == null){
                    return;
                }
                JSONArray domains = (JSONArray)o;
                List<Domain> userDomains = new ArrayList<Domain>();
                for (JSONObject json : (List<JSONObject>) (List) domains){
                    Domain domain = new Domain();
                    domain.setId(json.getIntValue("id"));
                    domain.setName(json.getString("name"));
                    domain.setNetwork_id(json.getIntValue("network_id"));
                    domain.setDomain_type(json.getString("domain_type"));
                    domain.setParent_id(json.getIntValue("parent_id"));
                    domain.setSerial_number(json.getString("serial_number"));
                    domain.setCustom_number(json.getString("custom_number"));
                    domain.setDescription(json.getString("description"));
                    domain.setPhoto_url(json.getString("photo_url"));
                    domain.setCan_exit(json.getBooleanValue("can_exit"));
                    userDomains.add(domain);
                }
                mCallBack.success(userDomains);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(wbViewCallBack);
        new MXHttpClientAsync(mxHttpCallBack).execute(requestParams);
    }
}
