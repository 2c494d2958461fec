package com.welbefen.kit.internal.common.bean.circle;

import com.alibaba.fastjson.JSONArray;
import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.List;

/**
 * What a notification reports: who acted (actor ids), on which targets (raw JSON and parsed).
 */
public class WBActivityPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private JSONArray actor_ids;
    private JSONArray targets;
    private List<WBTargetPO> targetList;

    public JSONArray getActor_ids() {
        return actor_ids;
    }

    public void setActor_ids(JSONArray actor_ids) {
        this.actor_ids = actor_ids;
    }

    public JSONArray getTargets() {
        return targets;
    }

    public void setTargets(JSONArray targets) {
        this.targets = targets;
    }

    public List<WBTargetPO> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<WBTargetPO> targetList) {
        this.targetList = targetList;
    }
}
