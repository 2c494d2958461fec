package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.bean.contact.IContact;

import java.io.Serializable;
import java.util.List;

/**
 * The members of a group, and whether the current user is its admin and may leave freely.
 */
public class GroupMember implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean admin;
    private boolean freeLeave;
    private List<IContact> memberData;

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isFreeLeave() {
        return freeLeave;
    }

    public void setFreeLeave(boolean freeLeave) {
        this.freeLeave = freeLeave;
    }

    public List<IContact> getMemberData() {
        return memberData;
    }

    public void setMemberData(List<IContact> memberData) {
        this.memberData = memberData;
    }
}
