/*
 * Turns a raw response body into a Result for responses where code 0 marks success, and routes it
 * to an IResponseCallback under the request tag. The payload type is read by reflection from the
 * callback's generic superclass. The body is parsed with fastjson, the data field is re-serialised
 * with GsonUtils, and it is parsed again into that type. Parse errors, non-zero codes and
 * transport failures all end in onFail.
 */
package com.gt.library.net.Imp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.GsonUtils;
import com.gt.library.net.utils.NetLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 类介绍：不经过网关的http请求数据返回后的状态分发处理
 * 返回数据:code==0表示成功.
 */
public class HttpNoGatewayImp<T> implements IHttpCallBack {
    private String tag;
    private IResponseCallback<T> iResponseCallback;

    public HttpNoGatewayImp(String tag, IResponseCallback<T> iResponseCallback) {
        this.iResponseCallback = iResponseCallback;
        this.tag = tag;
    }

    //错误的请求
    @Override
    public void onFail(Throwable e) {
        // With no callback there is nowhere to report, so this throws instead.
        if (iResponseCallback == null) {
            throw new IllegalArgumentException("请传入IResponseCallback");
        }
        Result<T> result = new Result<>();
        result.setMsg(e.getMessage());
        iResponseCallback.onFail(tag,result);
    }




    @Override
    public void onSuccess(String msg) {
        Result result=new Result();
        // An empty body also throws, with the same message used for a missing callback.
        if (iResponseCallback == null || TextUtils.isEmpty(msg)) {
            throw new IllegalArgumentException("请传入IResponseCallback");
        }
        //获取泛型
        Type[] genType;
        Type type;
        Class cType = iResponseCallback.getClass();
        // This yields a ParameterizedType only when the callback's class extends a generic class
        // with concrete arguments; the first argument becomes the data type.
        Type fatherType = cType.getGenericSuperclass();
        if (fatherType != null && fatherType instanceof ParameterizedType) {
            genType = ((ParameterizedType) fatherType).getActualTypeArguments();
            type = genType[0];
        }else if (fatherType == null){

            throw new IllegalArgumentException("数据回调的泛型写法有误，请检查");
        } else {

            throw new IllegalArgumentException("数据回调的泛型写法有误，请检查");
        }
        // 解析返回结果转对象
        try {
            // A failure here is logged and the result is delivered to onFail with the error message.
            result =JSON.parseObject(msg,Result.class);
            if (type != null && result.getData() != null) {
                String json = GsonUtils.toJson(result.getData());
                // A serialised length of two or less, such as {} or [], counts as empty and the
                // data is left as first parsed.
                if (json.length() > 2) {
                    Object data =JSON.parseObject(json,type);
                    result.setData(data);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if(NetLog.isDebug()) NetLog.e("返回的data数据格式有误,请检查"+ msg);
            result.setSuccess(false);
            result.setMsg(e.getMessage());
            iResponseCallback.onFail(tag,result);
            return;
        }
        // 校验结果
        if (result.getCode() == 0) {
            result.setSuccess(true);
        }else {
            if(NetLog.isDebug()) NetLog.e(tag+"请求接口异常=code===" + msg);
        }
        if (result.isSuccess()) {
            iResponseCallback.onSuccess(tag,result);
        } else {
            if(NetLog.isDebug()) NetLog.e(tag+"请求接口异常=====" + msg);
            iResponseCallback.onFail(tag,result);
        }
   }
}
