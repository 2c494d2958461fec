/*
 * Receives a string result from a WebView JavaScript evaluation and routes it to DataCallBack,
 * tagged with the Type given at construction. A null or empty value always reports error code -1,
 * whatever the type.
 */
package com.gt.view;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.gt.base.been.share.ShareInfoEntity;
import com.welbefen.kit.api.bean.MXError;

public class JSCallBack implements ValueCallback<String> {

	private Type type;
	private DataCallBack dataCallBack;
	
	public JSCallBack(Type type, DataCallBack dataCallBack){
		this.type = type;
		this.dataCallBack = dataCallBack;
	}
	
    @Override
    public void onReceiveValue(String value) {
        if(TextUtils.isEmpty(value)){
            MXError mxError = new MXError();
            mxError.setErrorCode(-1);
            mxError.setMessage("no share info data");
            dataCallBack.onError(type, mxError);
            return;
        }
        switch (type){
            case SHARE_INFO:
                try {
                    // The value arrives JSON-encoded as a string literal, for example
                    // "\"{\\\"k\\\":1}\"". The inner parse unwraps it to {"k":1}, and the outer
                    // parse maps that to ShareInfoEntity. Any parse failure reports -1 with the
                    // exception message.
                    ShareInfoEntity shareInfo = JSON.parseObject(JSON.parseObject(value, String.class), ShareInfoEntity.class);
                    dataCallBack.onSuccess(type, shareInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MXError mxError = new MXError();
                    mxError.setErrorCode(-1);
                    mxError.setMessage(e.getMessage());
                    dataCallBack.onError(type, mxError);
                }
                break;
            case ALLOW_SHARE:
                // Passed through unparsed, so any JSON quoting stays in the string.
                dataCallBack.onSuccess(type, value);
                break;
            case EMP_DOCUMENT:
                break;
        }
    }

    public enum Type{
        SHARE_INFO,ALLOW_SHARE,EMP_DOCUMENT
    }

    public interface DataCallBack{
        void onSuccess(Type type, Object data);
        void onError(Type type, MXError error);
    }

}
