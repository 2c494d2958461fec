package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 领导 - a leader whose schedule may be viewed (the leader list API).
 */
public class LeaderEntity implements Serializable {
    private long leaderId;
    private String leaderName;
    private boolean checked;
    private boolean canDrag;

    public LeaderEntity() {
    }

    public LeaderEntity(long leaderId, String leaderName) {
        this.leaderId = leaderId;
        this.leaderName = leaderName;
    }

    public long getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(long leaderId) {
        this.leaderId = leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

}
