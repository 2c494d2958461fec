package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.List;

/**
 * An option of a poll: its index, text, how many voted for it and who.
 */
public class WBVoteOptionPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private int index;
    private String name;
    private int users_count;
    private List<String> users;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
