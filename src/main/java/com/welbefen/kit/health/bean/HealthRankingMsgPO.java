package com.welbefen.kit.health.bean;

/**
 * A ranking push: my ranking and steps of the day, and the day's champion.
 */
public class HealthRankingMsgPO implements java.io.Serializable {

    private int ranking;
    private String champion_avatar;
    private int champion_userid;
    private String date;
    private int step;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getChampion_avatar() {
        return champion_avatar;
    }

    public void setChampion_avatar(String champion_avatar) {
        this.champion_avatar = champion_avatar;
    }

    public int getChampion_userid() {
        return champion_userid;
    }

    public void setChampion_userid(int champion_userid) {
        this.champion_userid = champion_userid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
