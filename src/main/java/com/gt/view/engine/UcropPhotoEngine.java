package com.gt.view.engine;

import java.util.List;

/**
 * Answer to the avatar upload, parsed by fastjson: result (0 done, 1 or 2 refused with msg) and
 * the stored picture's URLs.
 */
public class UcropPhotoEngine {

    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String original_url;

        public String getOriginal_url() {
            return original_url;
        }

        public void setOriginal_url(String original_url) {
            this.original_url = original_url;
        }
    }
}
