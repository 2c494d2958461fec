package com.gt.library.net.base;

/**
 * The "result" object nested in a gateway answer: the business code and message and its data.
 */
public class Data<T> {
    private int code;
    private String msg;
    private T data;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "Data{code=" + code + ", msg='" + msg + "', success=" + success + ", data=" + data + '}';
    }
}
