package com.welbefen.client.plugin.web.alipay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * The result string of the payment SDK's PayTask.pay, "resultStatus={9000};memo={...};result={...}",
 * split into its three parts: resultStatus 9000 is paid, 8000 is being confirmed, anything else
 * failed.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /** The text between the braces after key=. */
    private static String valueOf(String part, String key) {
        String value = part.substring(key.length() + 1).trim();
        if (value.startsWith("{") && value.endsWith("}")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /** The three parts as a JSON object's text, for the web page that asked to pay. */
    public String toJson() {
        JSONObject o = new JSONObject();
        o.put("resultStatus", resultStatus);
        o.put("result", result);
        o.put("memo", memo);
        return o.toJSONString();
    }
}
