/*
 * Holds a count, a user list and a flag read from the JSON key "new", which is a Java keyword.
 */
package com.gt.module.main_workbench.entites;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DigitalDetailEntity {
    public int num;
    public List<String> users;

    @JSONField(name = "new")
    public boolean newShow;
}
