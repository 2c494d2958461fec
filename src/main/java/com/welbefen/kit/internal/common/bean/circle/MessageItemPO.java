package com.welbefen.kit.internal.common.bean.circle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.ArrayList;

/**
 * One work-circle message as the server sends it: sender, group, thread, text body, the
 * like/dislike/bookmark lists and the attachment of its kind (file list, link, task, activity,
 * poll, announcement or web page). replied_to_objects is the raw JSON list of what a reply
 * answers, e.g. [{"id":1,"type":"check_item"}].
 */
public class MessageItemPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private int id;
    private int thread_id;
    private int sender_id;
    private int group_id;
    private String created_at;
    private int state;
    private boolean forwardable;
    private WBTextBodyPO body;
    private MessageAttributePO liked_by;
    private MessageAttributePO dis_liked_by;
    private MessageAttributePO bookmarked_by;
    private ArrayList<WBNormalMessageAttachmentPO> attachments;
    private GraphAttachmentPO graphVO;
    private WBTaskAttachmentPO taskVO;
    private ActivityAttachmentPO activityVO;
    private WBVoteAttachmentPO voteVO;
    private AnnouceAttachmentPO annouceVO;
    private WBWebAttachmentPO webVO;
    private JSONArray replied_to_objects;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isForwardable() {
        return forwardable;
    }

    public void setForwardable(boolean forwardable) {
        this.forwardable = forwardable;
    }

    public WBTextBodyPO getBody() {
        return body;
    }

    public void setBody(WBTextBodyPO body) {
        this.body = body;
    }

    public MessageAttributePO getLiked_by() {
        return liked_by;
    }

    public void setLiked_by(MessageAttributePO liked_by) {
        this.liked_by = liked_by;
    }

    public MessageAttributePO getDis_liked_by() {
        return dis_liked_by;
    }

    public void setDis_liked_by(MessageAttributePO dis_liked_by) {
        this.dis_liked_by = dis_liked_by;
    }

    public MessageAttributePO getBookmarked_by() {
        return bookmarked_by;
    }

    public void setBookmarked_by(MessageAttributePO bookmarked_by) {
        this.bookmarked_by = bookmarked_by;
    }

    public ArrayList<WBNormalMessageAttachmentPO> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<WBNormalMessageAttachmentPO> attachments) {
        this.attachments = attachments;
    }

    public GraphAttachmentPO getGraphVO() {
        return graphVO;
    }

    public void setGraphVO(GraphAttachmentPO graphVO) {
        this.graphVO = graphVO;
    }

    public WBTaskAttachmentPO getTaskVO() {
        return taskVO;
    }

    public void setTaskVO(WBTaskAttachmentPO taskVO) {
        this.taskVO = taskVO;
    }

    public ActivityAttachmentPO getActivityVO() {
        return activityVO;
    }

    public void setActivityVO(ActivityAttachmentPO activityVO) {
        this.activityVO = activityVO;
    }

    public WBVoteAttachmentPO getVoteVO() {
        return voteVO;
    }

    public void setVoteVO(WBVoteAttachmentPO voteVO) {
        this.voteVO = voteVO;
    }

    public AnnouceAttachmentPO getAnnouceVO() {
        return annouceVO;
    }

    public void setAnnouceVO(AnnouceAttachmentPO annouceVO) {
        this.annouceVO = annouceVO;
    }

    public WBWebAttachmentPO getWebVO() {
        return webVO;
    }

    public void setWebVO(WBWebAttachmentPO webVO) {
        this.webVO = webVO;
    }

    public JSONArray getReplied_to_objects() {
        return replied_to_objects;
    }

    public void setReplied_to_objects(JSONArray replied_to_objects) {
        this.replied_to_objects = replied_to_objects;
    }

    /**
     * The type of the first thing this reply answers ("check_item", "user"), or null.
     */
    public String getRepliedToType() {
        JSONObject first = firstRepliedTo();
        return first == null ? null : first.getString("type");
    }

    /**
     * The id of the first thing this reply answers, or 0.
     */
    public int getRepliedToId() {
        JSONObject first = firstRepliedTo();
        return first == null ? 0 : first.getIntValue("id");
    }

    private JSONObject firstRepliedTo() {
        if (replied_to_objects == null || replied_to_objects.isEmpty()) {
            return null;
        }
        Object first = replied_to_objects.get(0);
        return first instanceof JSONObject ? (JSONObject) first : null;
    }
}
