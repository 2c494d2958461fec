package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.List;

/**
 * Who did something to a message (liked, disliked, bookmarked, answered): the user ids and
 * their count.
 */
public class MessageAttributePO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private int count;
    private List<String> ids;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
