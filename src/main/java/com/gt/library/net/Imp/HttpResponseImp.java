/*
 * Parses a gateway-style JSON body into a Result and reports it to an IResponseCallback under the
 * request tag. The payload type comes from the callback's generic superclass. The nested result
 * object is read as Data, and its inner data is converted to that type. The respCodes S90004 and
 * S20307 also publish logout events on GTEventBus. setParse chooses the routing rules. AI_RESPONSE
 * needs code 200 and non-null data. The default fails on any code but 0, and otherwise marks
 * success for respCode "00000" or for an empty respCode with data present.
 */
package com.gt.library.net.Imp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gt.library.net.base.Data;
import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.NetLog;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HttpResponseImp<T> implements IHttpCallBack {
    private String tag;
    private IResponseCallback<T> iResponseCallback;

    public HttpResponseImp(String tag, IResponseCallback<T> iResponseCallback) {
        this.iResponseCallback = iResponseCallback;
        this.tag = tag;
    }

    //错误的请求
    @Override
    public void onFail(Throwable e) {
        if (iResponseCallback == null) {
            throw new IllegalArgumentException("请传入IResponseCallback");
        }
        Result<T> result = new Result<>();
        result.setMsg(e.getMessage());
        iResponseCallback.onFail(tag,result);
    }

    /**
     * Chooses the routing rules in onSuccess, where null means the default rules; it must be set
     * before the response arrives.
     */
    ParserType type;

    public void setParse(ParserType parserType){
        this.type=parserType;
    }

    @Override
    public void onSuccess(String msg) {
        Result result=new Result();
        if (iResponseCallback == null || TextUtils.isEmpty(msg)) {
            throw new IllegalArgumentException("请传入IResponseCallback");
        }
        //获取泛型
        Type[] genType;
        // This local variable shadows the ParserType field, which is reached as this.type further
        // down.
        Type type;
        Class cType = iResponseCallback.getClass();
        Type fatherType = cType.getGenericSuperclass();
        if (fatherType != null && fatherType instanceof ParameterizedType) {
            genType = ((ParameterizedType) fatherType).getActualTypeArguments();
            type = genType[0];
        }else if (fatherType == null){

            throw new IllegalArgumentException("数据回调的泛型写法有误，请检查");
        } else {

            throw new IllegalArgumentException("数据回调的泛型写法有误，请检查");
        }

        try {
            // 尝试将返回的数据解析为JSON对象
            if(msg.startsWith("{")){
                // The body is parsed, re-serialised and parsed again so fastjson binds it into a
                // Result.
                result = JSON.parseObject(JSON.toJSONString(JSON.parse(msg)), new TypeReference<Result>() {});
                // 身份标识失效时发布退出登录事件
                String respCode = result.getRespCode();
                // For either code, command_login_out is always posted; LOGIN_OUT with the code is
                // posted unless the tag is one of the two listed.
                if(!TextUtils.isEmpty(respCode) &&(respCode.equals("S90004") || respCode.equals("S20307"))){
                    if((!tag.equals("API_CODE_16023037770652640000")) && (!tag.equals("API_CODE_GET_ADVERTIE_BY_NOW")) ){
                        GTEventBus.post("LOGIN_OUT", EventLoginOutEntity.class,new EventLoginOutEntity(respCode));
                    }
                    GTEventBus.post("command_login_out",true);
                }
            }else {
                if(NetLog.isDebug()) NetLog.e("返回的数据格式有误,请检查>>" + msg);
                // A body not starting with "{" goes to onFail with a fixed message. That includes
                // an array, plain text, or JSON after leading whitespace.
                onFail(new Throwable("返回的数据格式有误,请检查"));
                return;
            }
            if (type != null && result.getResult() != null) {
                String json = JSON.toJSONString(result.getResult());
                // Length two or less, such as {}, means an empty result and skips conversion.
                if (json.length() > 2) {
                    Data data = JSON.parseObject(json, new TypeReference<Data>() {
                    });
                    Object objData = JSON.parseObject(JSON.toJSONString(JSON.parse(JSON.toJSONString(data.getData()))), type);
                    result.setData(objData);
                    result.setResult(data);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Parse errors are only logged. Routing continues with whatever Result exists,
            // possibly still the empty one created at the start.
            if(NetLog.isDebug()) NetLog.e("返回的data数据格式有误,请检查"+msg + ">>exception>>>" + e.getMessage() + ">>TAG>>" + tag);
        }

        if (this.type!=null&&this.type == ParserType.AI_RESPONSE) {
            if (result.getCode() == 200) {
                if(type != null && result.getData() != null){
                    result.setSuccess(true);
                    // Here the whole Result is serialised and read as Data, not its result field,
                    // so the top-level data becomes the payload.
                    String json = JSON.toJSONString(result);
                    if (json.length() > 2) {
                        Data data = JSON.parseObject(json, new TypeReference<Data>() {
                        });
                        Object objData = JSON.parseObject(JSON.toJSONString(JSON.parse(JSON.toJSONString(data.getData()))), type);
                        result.setData(objData);
                        result.setResult(data);
                    }
                    iResponseCallback.onSuccess(tag,result);
                }else {
                    iResponseCallback.onFail(tag,result);
                }
            } else {
                iResponseCallback.onFail(tag,result);
            }
            return;
        }
        // 校验结果
        if (result.getCode() != 0) {
            iResponseCallback.onFail(tag,result);
            return;
        }else {
            String respCode = result.getRespCode();
            if(TextUtils.isEmpty(respCode)){
                if(result.getData() != null){
                    result.setSuccess(true);
                }else {
                    iResponseCallback.onFail(tag,result);
                    return;
                }
            }
        }
        if ("00000".equals(result.getRespCode())) {
            result.setSuccess(true);
        }else {
            String respCode = result.getRespCode();
            // The logout codes and other codes differ only in the debug text; success still comes
            // from the flag set so far or read from the JSON.
            if("S90004".equals(respCode) || "S20307".equals(respCode)){
                if(NetLog.isDebug()) NetLog.e(tag+"请求接口异常=====" + msg);
            }else {
                if(NetLog.isDebug()) NetLog.e(tag+"请求接口异常=code===" + msg);
            }
        }
        if (result.isSuccess()) {
            iResponseCallback.onSuccess(tag,result);
        } else {
            if(NetLog.isDebug()) NetLog.e(tag+"请求接口异常=====" + msg);
            iResponseCallback.onFail(tag,result);
        }
   }
}
