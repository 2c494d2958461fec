package com.gt.view.engine;

import java.util.List;

/**
 * Channel push payload, parsed by fastjson from the push "data" string: the changed object's
 * type and id, and the list of attributes that changed with their new values.
 */
public class PushChannelEngine {

    private String object;
    private Integer object_id;
    private List<AttrsBean> attrs;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public Integer getObject_id() {
        return object_id;
    }

    public void setObject_id(Integer object_id) {
        this.object_id = object_id;
    }

    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrsBean> attrs) {
        this.attrs = attrs;
    }

    public static class AttrsBean {

        private String attribute;
        private List<Object> value;

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public List<Object> getValue() {
            return value;
        }

        public void setValue(List<Object> value) {
            this.value = value;
        }
    }
}
