package com.gt.module.main_workbench.resp;

/**
 * <p>
 * 公用返回类    返回数据  data ，  message  提示信息  , code  状态码。
 * </p>
 */
public class CommonResp {
    public int code;  // 状态码。
    public String message;  // 信息。
    /**
     * Payload is held as a raw String, not a typed object.
     */
    public String data;  // 返回的数据
}
