package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.ArrayList;

/**
 * A poll attached to a message: title, options, how many to pick, the period, what the user
 * picked and may do, and the url to vote.
 */
public class WBVoteAttachmentPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private String title;
    private ArrayList<WBVoteOptionPO> options;
    private String min_option_quantity;
    private String max_option_quantity;
    private String start_date;
    private String end_date;
    private int users_voted;
    private boolean has_voted;
    private boolean see_result;
    private boolean can_modify;
    private String select_index;
    private String api_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<WBVoteOptionPO> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<WBVoteOptionPO> options) {
        this.options = options;
    }

    public String getMin_option_quantity() {
        return min_option_quantity;
    }

    public void setMin_option_quantity(String min_option_quantity) {
        this.min_option_quantity = min_option_quantity;
    }

    public String getMax_option_quantity() {
        return max_option_quantity;
    }

    public void setMax_option_quantity(String max_option_quantity) {
        this.max_option_quantity = max_option_quantity;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getUsers_voted() {
        return users_voted;
    }

    public void setUsers_voted(int users_voted) {
        this.users_voted = users_voted;
    }

    public boolean isHas_voted() {
        return has_voted;
    }

    public void setHas_voted(boolean has_voted) {
        this.has_voted = has_voted;
    }

    public boolean isSee_result() {
        return see_result;
    }

    public void setSee_result(boolean see_result) {
        this.see_result = see_result;
    }

    public boolean isCan_modify() {
        return can_modify;
    }

    public void setCan_modify(boolean can_modify) {
        this.can_modify = can_modify;
    }

    public String getSelect_index() {
        return select_index;
    }

    public void setSelect_index(String select_index) {
        this.select_index = select_index;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }
}
