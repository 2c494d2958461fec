package com.gt.library.net.base;

/**
 * A gateway answer: code/msg/respCode/respDesc of the envelope, the nested result (a Data) and the
 * data converted to the callback's type. success is set by the response parsers, not by the server.
 */
public class Result<T> {
    private int code;
    private String msg;
    private String respCode;
    private String respDesc;
    private T data;
    private Data<T> result;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Data<T> getResult() {
        return result;
    }

    public void setResult(Data<T> result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", msg='" + msg + "', respCode='" + respCode + "', respDesc='" + respDesc
                + "', success=" + success + ", data=" + data + ", result=" + result + '}';
    }
}
