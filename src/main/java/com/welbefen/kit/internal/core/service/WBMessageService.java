package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.circle.MessageQueryType;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.ActivityAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.AnnouceAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.CircleSearchResult;
import com.welbefen.kit.internal.common.bean.circle.ErrorReasonPO;
import com.welbefen.kit.internal.common.bean.circle.GraphAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBThreadPO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteOptionPO;
import com.welbefen.kit.internal.common.bean.circle.WBWebAttachmentPO;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server calls of the work circle (messages, replies, likes, tasks, activities, reports) and the
 * upload of attachments that the circle, the web plugins, stickers and avatars share.
 * <p>
 * Feeds, threads and new messages come back as {"items": [message ...], "references": [{"type":
 * "user" | "thread" | "group" | "message", ...}], "threaded_extended": {"&lt;thread id&gt;": [reply
 * ...]}}. A message holds its own fields (id, thread_id, sender_id, group_id, message_type, body,
 * liked_by ...), "deleted" when its thread is gone, "shared_message_id" when it shares another
 * message, and "attachments", each with a "type" (uploaded_file, graph, mini_task, event, poll,
 * announcement, web). They are handed on as MessagePO: a thread starter with its thread, group,
 * shared message and replies (oldest first).
 */
public class WBMessageService {

    private static final String TAG = "WBMessageService";
    private static final String UPLOADED_FILE_PREFIX = "uploaded_file:";

    /** The upload running now, so that stopUpload can stop it. */
    private HttpFileUploader uploader;

    public void uploadAttachments(Context context, List<UploadFileWrapper> attachments,
                                  HttpFileUploader.UploadUiCallback callback) {
        uploadAttachments(context, attachments, callback, false);
    }

    /**
     * Uploads the files one after the other. Each finished file gets its server file
     * (getDownloadFile) and its attachment token "uploaded_file:&lt;id&gt;" (getUploadedFileId);
     * onComplete hands over the tokens in upload order with the files.
     *
     * @param disableTus send each file whole instead of in resumable chunks (small pictures)
     */
    public void uploadAttachments(Context context, final List<UploadFileWrapper> attachments,
                                  final HttpFileUploader.UploadUiCallback callback, boolean disableTus) {
        if (attachments == null || attachments.isEmpty()) {
            if (callback != null) {
                callback.onComplete(new ArrayList<String>(), attachments);
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.setWbinterface(MXInterface.UPLOAD_FILE_BREAK_POINT_CIRCLE);
        final HttpFileUploader http = new HttpFileUploader();
        http.setDisableTus(disableTus);
        uploader = http;
        final ArrayList<String> tokens = new ArrayList<>();
        http.upload(context, attachments, params, new HttpFileUploader.UploadCallback() {
            @Override
            public void onSingleComplete(UploadFileWrapper fileWrapper, String result) {
                FilePO filePO = fileWrapper.getDownloadFile();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        Object parsed = JSON.parseObject(result, Object.class);
                        @SuppressWarnings("unchecked")
                        ArrayList<FilePO> files = (ArrayList<FilePO>) new FilePO().collectionConvert(parsed, FilePO.class);
                        if (files != null && !files.isEmpty()) {
                            filePO = files.get(0);
                        }
                    } catch (RuntimeException e) {
                        MXLog.e(TAG, e);
                    }
                }
                if (filePO != null) {
                    fileWrapper.setDownloadFile(filePO);
                    int id = filePO.getId() != 0 ? filePO.getId() : filePO.getFile_id();
                    fileWrapper.setUploadedFileId(UPLOADED_FILE_PREFIX + id);
                }
                tokens.add(fileWrapper.getUploadedFileId());
            }

            @Override
            public void onComplete(UploadFileWrapper fileWrapper) {
                if (uploader == http) {
                    uploader = null;
                }
                if (callback != null) {
                    callback.onComplete(tokens, attachments);
                }
            }

            @Override
            public void onFail(UploadFileWrapper fileWrapper, MXError error) {
                if (uploader == http) {
                    uploader = null;
                }
                if (callback != null) {
                    callback.onFail(fileWrapper, error);
                }
            }

            @Override
            public void onProgress(UploadFileWrapper fileWrapper) {
                if (callback != null) {
                    callback.onProgress(fileWrapper, http.getGlobalProgress(), http.getIndicator());
                }
            }

            @Override
            public void onReupload(UploadFileWrapper fileWrapper) {
                // The uploader starts the file again; its progress shows anew.
            }
        });
    }

    /** Stops the running upload after the piece in flight. */
    public void stopUpload() {
        HttpFileUploader running = uploader;
        if (running != null) {
            running.stopUpload();
            uploader = null;
        }
    }

    /** Deletes a message or a reply of the current user. */
    public void deleteMessage(int messageId, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.DELETE, MXInterface.DELETE_MESSAGE.insertParam(messageId));
        execute(params, callBack);
    }

    /** Likes the message, or takes the like back when like is false. */
    public void likeMessage(int messageId, boolean like, WBViewCallBack callBack) {
        RequestParams params;
        if (like) {
            params = newParams(MXMethod.POST, MXInterface.LIKE_MESSAGE);
            params.setParams(pairs("message_id", String.valueOf(messageId)));
        } else {
            params = newParams(MXMethod.DELETE, MXInterface.UNLIKE_MESSAGE.insertParam(messageId));
        }
        execute(params, callBack);
    }

    /** Marks the message disliked, or takes that back when dislike is false. */
    public void disLikeMessage(int messageId, boolean dislike, WBViewCallBack callBack) {
        RequestParams params;
        if (dislike) {
            params = newParams(MXMethod.POST, MXInterface.DISLIKE_MESSAGE);
            params.setParams(pairs("message_id", String.valueOf(messageId)));
        } else {
            params = newParams(MXMethod.DELETE, MXInterface.UNDISLIKE_MESSAGE.insertParam(messageId));
        }
        execute(params, callBack);
    }

    /** Reports the message with one of the server's report reasons (CIRCLE_ERROR_REASONS). */
    public void postErrorReason(int messageId, int reasonId, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.POST_CIRCLE_ERROR_REASON);
        List<NameValuePair> pairs = pairs("message_id", String.valueOf(messageId));
        pairs.add(new BasicNameValuePair("reason_id", String.valueOf(reasonId)));
        params.setParams(pairs);
        execute(params, callBack);
    }

    /**
     * Makes the uploaded picture (its file id) the user's circle background; the callback gets
     * the new background's url.
     */
    public void updateCircleBackground(String uploadedFileId, WBViewCallBack callBack) {
        new WBUserService().updateCircleBackground(uploadedFileId, callBack);
    }

    /** Answers an activity (event) message: going, not going or maybe, at the activity's api_url. */
    public void confirmActivityMessage(String apiUrl, String status, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, null);
        params.setHttpUrl(apiUrl);
        params.setParams(pairs("status", status));
        execute(params, callBack);
    }

    /**
     * Ticks (or unticks) one check item of a task at the task's api_url; the callback gets the
     * task as the server returns it (JSON), with the items' completion times.
     */
    public void completeTask(String apiUrl, int checkItemId, boolean complete, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, null);
        params.setHttpUrl(apiUrl);
        List<NameValuePair> pairs = pairs("check_item_id", String.valueOf(checkItemId));
        pairs.add(new BasicNameValuePair("completed", String.valueOf(complete)));
        params.setParams(pairs);
        execute(params, callBack);
    }

    /**
     * Loads a page of a feed as thread starters with their replies. -1 (or null, empty) leaves a
     * marker out: newer_than and older_than page by message id, last_id, last_modified and ids
     * (the threads shown, comma separated) let the server send only what changed, deleted
     * threads marked deleted. In conversation topics the group id is the conversation's id; a
     * topic feed takes the topic's id where a person's feed takes the person's (DetailMessageScreen).
     */
    public void getMessageList(boolean conversationTopics, MessageQueryType type, int groupId, int personId,
                               int newerThan, int olderThan, int lastId, String lastModified, String ids,
                               int limit, boolean disableShowAllReply, WBViewCallBack callBack) {
        MXInterface mxInterface;
        if (conversationTopics) {
            mxInterface = MXInterface.CONVERSATION_TOPIC_MESSAGE_LIST.insertParam(groupId);
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_MY_ATTENTION) {
            mxInterface = MXInterface.ATTENTION_MESSAGE_LIST;
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_MYSELF) {
            mxInterface = MXInterface.MY_MESSAGE_LIST;
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_MY_STORE) {
            mxInterface = MXInterface.STORAGED_MESSAGE_LIST;
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST) {
            mxInterface = MXInterface.GROUP_MESSAGE_LIST.insertParam(groupId);
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_USER_MESSAGE_LIST) {
            mxInterface = MXInterface.USER_PERSONAL_MESSAGE_LIST.insertParam(personId);
        } else if (type == MessageQueryType.MESSAGE_QUERY_TYPE_ABOUT_TOPIC) {
            mxInterface = MXInterface.GET_TOPICS.insertParam(personId);
        } else {
            mxInterface = MXInterface.DEFAULT_MESSAGE_LIST;
        }
        RequestParams params = newParams(MXMethod.GET, mxInterface);
        List<NameValuePair> pairs = params.getParams();
        addIfSet(pairs, "newer_than", newerThan);
        addIfSet(pairs, "older_than", olderThan);
        addIfSet(pairs, "last_id", lastId);
        addIfSet(pairs, "last_modified", lastModified);
        addIfSet(pairs, "ids", ids);
        addIfSet(pairs, "limit", limit);
        pairs.add(new BasicNameValuePair("show_all_reply", String.valueOf(!disableShowAllReply)));
        executeMessages(params, callBack);
    }

    /** Loads the replies of a thread older than the given reply id (-1: the newest), oldest first. */
    public void getReplyList(final int threadId, int olderThan, boolean disableShowAllReply, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.REPLY_MESSAGE_LIST.insertParam(threadId));
        addIfSet(params.getParams(), "older_than", olderThan);
        params.getParams().add(new BasicNameValuePair("show_all_reply", String.valueOf(!disableShowAllReply)));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                ArrayList<MessagePO> replies = new ArrayList<>();
                for (MessagePO message : parseMessages(context, json, false)) {
                    if (message.getMessageItemPO().getId() != threadId) {
                        replies.add(message);
                    }
                }
                sortById(replies);
                return replies;
            }
        });
    }

    /**
     * Loads a whole thread: the starter with its replies (oldest first), or null when the server
     * has no starter for it. isNotification says it is opened from a notification.
     */
    public void loadMessage(final int threadId, boolean isNotification, boolean disableShowAllReply, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.LOAD_MESSAGE_THREAD.insertParam(threadId));
        params.getParams().add(new BasicNameValuePair("is_notification", String.valueOf(isNotification)));
        params.getParams().add(new BasicNameValuePair("show_all_reply", String.valueOf(!disableShowAllReply)));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                MessagePO starter = null;
                ArrayList<MessagePO> replies = new ArrayList<>();
                for (MessagePO message : parseMessages(context, json, false)) {
                    if (message.getMessageItemPO().getId() == threadId) {
                        starter = message;
                    } else {
                        replies.add(message);
                    }
                }
                if (starter != null) {
                    for (MessagePO reply : starter.getReplyList()) {
                        if (!replies.contains(reply)) {
                            replies.add(reply);
                        }
                    }
                    sortById(replies);
                    starter.setReplyList(replies);
                }
                return starter;
            }
        });
    }

    /** Searches the circle for the text; page counts from 1. Hands on a list of CircleSearchResult. */
    public void queryMessageList(String condition, int page, int pageSize, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.QUERY_MESSAGE_LIST);
        List<NameValuePair> pairs = params.getParams();
        addIfSet(pairs, "q", condition);
        pairs.add(new BasicNameValuePair("page", String.valueOf(page)));
        pairs.add(new BasicNameValuePair("page_size", String.valueOf(pageSize)));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                cacheUsers(context, json);
                return convert(items(json), CircleSearchResult.class);
            }
        });
    }

    /**
     * Replies to a message, to one check item of a task (taskItemId) or to a user; ids are the
     * uploaded attachments' tokens. Hands on the new reply (in a list) with its thread.
     */
    public void replyMessage(String content, ArrayList<String> ids, String repliedToMessage, String taskItemId,
                             String replyToUser, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.NEW_MESSAGE);
        List<NameValuePair> pairs = params.getParams();
        pairs.add(new BasicNameValuePair("body", content));
        addIfSet(pairs, "replied_to_id", repliedToMessage);
        addIfSet(pairs, "check_item_id", taskItemId);
        addIfSet(pairs, "reply_to_user_id", replyToUser);
        addAttachments(pairs, ids);
        executeMessages(params, callBack);
    }

    /**
     * Posts a text message to the group; sharedMessageId shares another message, link attaches
     * a link card. Hands on the new message in a list.
     */
    public void createTextMessage(int groupId, String sharedMessageId, ShareLink link, String content,
                                  ArrayList<String> ids, List<TopicAttachmentPO> topics, WBViewCallBack callBack) {
        createTextMessageLimit(groupId, sharedMessageId, link, content, ids, topics, true, callBack);
    }

    /** createTextMessage that also says whether others may share the message. */
    public void createTextMessageLimit(int groupId, String sharedMessageId, ShareLink link, String content,
                                       ArrayList<String> ids, List<TopicAttachmentPO> topics, boolean forwardable,
                                       WBViewCallBack callBack) {
        RequestParams params = newMessageParams("update", groupId, content, ids, topics, forwardable);
        List<NameValuePair> pairs = params.getParams();
        addIfSet(pairs, "shared_message_id", sharedMessageId);
        if (link != null) {
            JSONObject graph = new JSONObject();
            graph.put("title", link.getTitle());
            graph.put("description", link.getDesc());
            graph.put("thumbnail_url", link.getThumbnail());
            graph.put("url", link.getUrl());
            graph.put("app_url", link.getAppUrl());
            graph.put("source_id", link.getSource_id());
            graph.put("source_type", link.getSource_type());
            pairs.add(new BasicNameValuePair("graph", graph.toJSONString()));
        }
        executeMessages(params, callBack);
    }

    /** Posts a task: its title and check items (what, who, by when). */
    public void createTaskMessage(int groupId, String title, ArrayList<WBNewTaskItemPO> items, ArrayList<String> ids,
                                  List<TopicAttachmentPO> topics, boolean forwardable, WBViewCallBack callBack) {
        RequestParams params = newMessageParams("mini_task", groupId, title, ids, topics, forwardable);
        params.getParams().add(new BasicNameValuePair("title", title));
        params.getParams().add(new BasicNameValuePair("check_items", checkItems(items)));
        executeMessages(params, callBack);
    }

    /** Posts an activity (event): what, where, when and until when to answer (ISO 8601). */
    public void createActivityMessage(int groupId, String title, String location, String content, String start,
                                      String end, String confirmEnd, ArrayList<String> ids,
                                      List<TopicAttachmentPO> topics, boolean forwardable, WBViewCallBack callBack) {
        RequestParams params = newMessageParams("event", groupId, content, ids, topics, forwardable);
        params.getParams().addAll(activityPairs(title, location, content, start, end, confirmEnd));
        executeMessages(params, callBack);
    }

    /**
     * Posts a poll: its title and options, how many options to pick at most and at least,
     * whether a vote may be changed and the result seen before voting, and its period.
     */
    public void createVoteMessage(Context context, int groupId, String userName, String title,
                                  ArrayList<String> options, String maxOptions, String minOptions,
                                  boolean canModify, boolean seeResult, String startDate, String endDate,
                                  ArrayList<String> ids, List<TopicAttachmentPO> topics, boolean forwardable,
                                  WBViewCallBack callBack) {
        RequestParams params = newMessageParams("poll", groupId, title, ids, topics, forwardable);
        List<NameValuePair> pairs = params.getParams();
        pairs.add(new BasicNameValuePair("title", title));
        pairs.add(new BasicNameValuePair("options", JSON.toJSONString(options)));
        pairs.add(new BasicNameValuePair("max_option_quantity", maxOptions));
        pairs.add(new BasicNameValuePair("min_option_quantity", minOptions));
        pairs.add(new BasicNameValuePair("can_modify", String.valueOf(canModify)));
        pairs.add(new BasicNameValuePair("see_result", String.valueOf(seeResult)));
        addIfSet(pairs, "start_date", startDate);
        addIfSet(pairs, "end_date", endDate);
        executeMessages(params, callBack);
    }

    /** Posts a third-party app's story (appMessage, JSON) with its text. */
    public void createThirdPartyMessage(int groupId, String body, String appMessage, ArrayList<String> ids,
                                        List<TopicAttachmentPO> topics, WBViewCallBack callBack) {
        RequestParams params = newMessageParams("app", groupId, body, ids, topics, true);
        params.getParams().add(new BasicNameValuePair("app_message", appMessage));
        executeMessages(params, callBack);
    }

    /** Changes a task's title and check items; hands on the task as it now is (in a list). */
    public void modifyTaskMessage(int taskId, ArrayList<WBNewTaskItemPO> items, String title, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, MXInterface.TASK_OPERATION.insertParam(String.valueOf(taskId)));
        params.getParams().add(new BasicNameValuePair("title", title));
        params.getParams().add(new BasicNameValuePair("check_items", checkItems(items)));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                ArrayList<WBTaskAttachmentPO> tasks = new ArrayList<>();
                for (Object task : json instanceof JSONObject && !((JSONObject) json).containsKey("items")
                        ? Collections.singletonList(json) : items(json)) {
                    tasks.add((WBTaskAttachmentPO) new WBTaskAttachmentPO().mapToBean(task));
                }
                return tasks;
            }
        });
    }

    /** Changes an activity at its api_url; the callback gets the server's answer. */
    public void modifyActivityMessage(String apiUrl, String title, String location, String content, String start,
                                      String end, String confirmEnd, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.PUT, null);
        params.setHttpUrl(apiUrl);
        params.setParams(activityPairs(title, location, content, start, end, confirmEnd));
        execute(params, callBack);
    }

    /**
     * Votes for the options (indexes joined by commas) at the poll's api_url, changing the vote
     * when the user has voted; hands on the poll as it now is.
     */
    public void vote(String apiUrl, String selectIndex, boolean hasVoted, WBViewCallBack callBack) {
        RequestParams params = newParams(hasVoted ? MXMethod.PUT : MXMethod.POST, null);
        params.setHttpUrl(apiUrl);
        params.setParams(pairs("select_index", selectIndex));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                return json instanceof JSONObject ? toVote((JSONObject) json) : null;
            }
        });
    }

    /** The topics whose name holds the text (null: all topics), as TopicAttachmentPO. */
    public void searchMessageTopic(String condition, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.TOPICS_LIST);
        addIfSet(params.getParams(), "q", condition);
        execute(params, callBack, TOPICS);
    }

    /** Files the thread under the topics (ids joined by commas); hands on the thread's topics. */
    public void addMessageTopics(int threadId, String topicIds, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.ADD_THREAD_TOPICS.insertParam(threadId));
        params.setParams(pairs("topic_ids", topicIds));
        execute(params, callBack, TOPICS);
    }

    /** Creates a topic of that name; hands on the new TopicAttachmentPO. */
    public void createMessageTopic(String name, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.CREATE_TOPIC);
        params.setParams(pairs("name", name));
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                return new TopicAttachmentPO().mapToBean(json);
            }
        });
    }

    /** The reasons a message may be reported for, as ErrorReasonPO. */
    public void getErrorReasons(WBViewCallBack callBack) {
        execute(newParams(MXMethod.GET, MXInterface.CIRCLE_ERROR_REASONS), callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                return convert(items(json), ErrorReasonPO.class);
            }
        });
    }

    /** Turns the server's JSON into what the callback hands on. */
    private interface Parser {
        Object parse(Context context, Object json);
    }

    private static final Parser TOPICS = new Parser() {
        @Override
        public Object parse(Context context, Object json) {
            return convert(items(json), TopicAttachmentPO.class);
        }
    };

    private static RequestParams newMessageParams(String messageType, int groupId, String body, ArrayList<String> ids,
                                                  List<TopicAttachmentPO> topics, boolean forwardable) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.NEW_MESSAGE);
        List<NameValuePair> pairs = params.getParams();
        pairs.add(new BasicNameValuePair("message_type", messageType));
        addIfSet(pairs, "group_id", groupId);
        addIfSet(pairs, "body", body);
        pairs.add(new BasicNameValuePair("forwardable", String.valueOf(forwardable)));
        addAttachments(pairs, ids);
        if (topics != null && !topics.isEmpty()) {
            StringBuilder topicIds = new StringBuilder();
            for (TopicAttachmentPO topic : topics) {
                topicIds.append(topicIds.length() == 0 ? "" : ",").append(topic.getId());
            }
            pairs.add(new BasicNameValuePair("topic_ids", topicIds.toString()));
        }
        return params;
    }

    private static List<NameValuePair> activityPairs(String title, String location, String content, String start,
                                                     String end, String confirmEnd) {
        List<NameValuePair> pairs = pairs("title", title);
        addIfSet(pairs, "location", location);
        addIfSet(pairs, "description", content);
        addIfSet(pairs, "start", start);
        addIfSet(pairs, "end", end);
        addIfSet(pairs, "confirm_end_time", confirmEnd);
        return pairs;
    }

    /** The check items as the server takes them: [{"id", "content", "assignee_id", "due_date"}]. */
    private static String checkItems(List<WBNewTaskItemPO> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (WBNewTaskItemPO item : items) {
                JSONObject json = new JSONObject();
                if (item.getID() > 0) {
                    json.put("id", item.getID());
                }
                json.put("content", item.getTaskItemContent());
                // nobody assigned: 0, an id no person has (the feed looks every item's assignee up)
                json.put("assignee_id", item.getPerson() != null ? item.getPerson().getId() : 0);
                json.put("due_date", item.getCompleteDate());
                array.add(json);
            }
        }
        return array.toJSONString();
    }

    private static void addAttachments(List<NameValuePair> pairs, List<String> ids) {
        if (ids != null) {
            for (String id : ids) {
                pairs.add(new BasicNameValuePair("attached_objects[]", id));
            }
        }
    }

    private static void addIfSet(List<NameValuePair> pairs, String name, int value) {
        if (value != -1) {
            pairs.add(new BasicNameValuePair(name, String.valueOf(value)));
        }
    }

    private static void addIfSet(List<NameValuePair> pairs, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            pairs.add(new BasicNameValuePair(name, value));
        }
    }

    private void executeMessages(RequestParams params, WBViewCallBack callBack) {
        execute(params, callBack, new Parser() {
            @Override
            public Object parse(Context context, Object json) {
                return parseMessages(context, json, true);
            }
        });
    }

    /** The "items" of an answer, or the answer itself when it is a list. */
    private static List<Object> items(Object json) {
        if (json instanceof JSONArray) {
            return (JSONArray) json;
        }
        if (json instanceof JSONObject && ((JSONObject) json).get("items") instanceof JSONArray) {
            return ((JSONObject) json).getJSONArray("items");
        }
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> convert(Object source, Class<T> clazz) {
        return (ArrayList<T>) new FilePO().collectionConvert(source, clazz);
    }

    /** Caches the users the answer refers to, so that names and avatars show. */
    private static void cacheUsers(Context context, Object json) {
        if (!(json instanceof JSONObject) || !(((JSONObject) json).get("references") instanceof JSONArray)) {
            return;
        }
        for (Object reference : ((JSONObject) json).getJSONArray("references")) {
            if (reference instanceof JSONObject && "user".equals(((JSONObject) reference).getString("type"))
                    && ((JSONObject) reference).getString("id") != null && context != null) {
                MXCacheEngine.getInstance(context).saveCachePerson(new CachePerson().parseJson((JSONObject) reference));
            }
        }
    }

    /**
     * The messages of a feed or thread answer. With threaded, replies go into their starter's
     * reply list (oldest first) when the starter is in the answer (a new reply comes alone and
     * is returned itself); else every message is returned.
     */
    private static ArrayList<MessagePO> parseMessages(Context context, Object json, boolean threaded) {
        ArrayList<MessagePO> result = new ArrayList<>();
        if (!(json instanceof JSONObject)) {
            for (Object item : items(json)) {
                result.add(toMessage((JSONObject) item, new HashMap<String, JSONObject>()));
            }
            return result;
        }
        cacheUsers(context, json);
        JSONObject answer = (JSONObject) json;
        Map<String, JSONObject> references = new HashMap<>();
        JSONArray referenceList = answer.getJSONArray("references");
        if (referenceList != null) {
            for (Object reference : referenceList) {
                if (reference instanceof JSONObject) {
                    JSONObject ref = (JSONObject) reference;
                    references.put(ref.getString("type") + ":" + ref.getString("id"), ref);
                }
            }
        }
        Map<Integer, MessagePO> starters = new HashMap<>();
        List<MessagePO> replies = new ArrayList<>();
        for (Object item : items(json)) {
            MessagePO message = toMessage((JSONObject) item, references);
            MessageItemPO messageItem = message.getMessageItemPO();
            boolean reply = messageItem.getThread_id() != 0 && messageItem.getThread_id() != messageItem.getId();
            if (threaded && reply) {
                replies.add(message);
            } else {
                result.add(message);
                if (!reply) {
                    starters.put(message.getThreadVO().getId(), message);
                }
            }
        }
        JSONObject extended = answer.getJSONObject("threaded_extended");
        if (extended != null) {
            for (Map.Entry<String, Object> entry : extended.entrySet()) {
                for (Object item : items(entry.getValue())) {
                    MessagePO message = toMessage((JSONObject) item, references);
                    if (threaded) {
                        replies.add(message);
                    } else if (!result.contains(message)) {
                        result.add(message);
                    }
                }
            }
        }
        for (MessagePO reply : replies) {
            MessagePO starter = starters.get(reply.getMessageItemPO().getThread_id());
            if (starter == null) {
                result.add(reply);
            } else if (!starter.getReplyList().contains(reply)) {
                starter.getReplyList().add(reply);
            }
        }
        for (MessagePO starter : starters.values()) {
            sortById(starter.getReplyList());
        }
        return result;
    }

    private static void sortById(List<MessagePO> messages) {
        Collections.sort(messages, new Comparator<MessagePO>() {
            @Override
            public int compare(MessagePO a, MessagePO b) {
                return Integer.compare(a.getMessageItemPO().getId(), b.getMessageItemPO().getId());
            }
        });
    }

    /** One message with its thread, group and shared message from the references. */
    private static MessagePO toMessage(JSONObject json, Map<String, JSONObject> references) {
        MessagePO message = new MessagePO();
        MessageItemPO item = toMessageItem(json);
        message.setMessageItemPO(item);
        message.setDeleted(json.getBooleanValue("deleted"));
        String type = json.getString("message_type");
        message.setType(WBSysUtils.getMessageType(type != null ? type : json.getString("app_type")));
        int threadId = item.getThread_id() != 0 ? item.getThread_id() : item.getId();
        WBThreadPO thread = new WBThreadPO();
        JSONObject threadJson = references.get("thread:" + threadId);
        if (threadJson != null) {
            thread.mapToBean(threadJson);
            thread.setTopics(convert(threadJson.get("topics"), TopicAttachmentPO.class));
        }
        thread.setId(threadId);
        message.setThreadVO(thread);
        JSONObject groupJson = references.get("group:" + item.getGroup_id());
        if (groupJson != null) {
            message.setGroupPO((GroupPO) new GroupPO().mapToBean(groupJson));
        }
        JSONObject shared = references.get("message:" + json.getString("shared_message_id"));
        if (shared != null) {
            message.setSharedMessagePO(toMessageItem(shared));
        }
        return message;
    }

    /** The message's own fields and its attachments, each by its type. */
    private static MessageItemPO toMessageItem(JSONObject json) {
        MessageItemPO item = (MessageItemPO) new MessageItemPO().mapToBean(json);
        ArrayList<WBNormalMessageAttachmentPO> files = new ArrayList<>();
        for (Object value : items(json.get("attachments"))) {
            if (!(value instanceof JSONObject)) {
                continue;
            }
            JSONObject attachment = (JSONObject) value;
            String type = attachment.getString("type");
            if ("graph".equals(type)) {
                item.setGraphVO((GraphAttachmentPO) new GraphAttachmentPO().mapToBean(attachment));
            } else if ("mini_task".equals(type)) {
                item.setTaskVO((WBTaskAttachmentPO) new WBTaskAttachmentPO().mapToBean(attachment));
            } else if ("event".equals(type)) {
                item.setActivityVO((ActivityAttachmentPO) new ActivityAttachmentPO().mapToBean(attachment));
            } else if ("poll".equals(type)) {
                item.setVoteVO(toVote(attachment));
            } else if ("announcement".equals(type)) {
                item.setAnnouceVO((AnnouceAttachmentPO) new AnnouceAttachmentPO().mapToBean(attachment));
            } else if ("web".equals(type)) {
                item.setWebVO((WBWebAttachmentPO) new WBWebAttachmentPO().mapToBean(attachment));
            } else {
                files.add((WBNormalMessageAttachmentPO) new WBNormalMessageAttachmentPO().mapToBean(attachment));
            }
        }
        item.setAttachments(files);
        return item;
    }

    private static WBVoteAttachmentPO toVote(JSONObject json) {
        WBVoteAttachmentPO vote = (WBVoteAttachmentPO) new WBVoteAttachmentPO().mapToBean(json);
        vote.setOptions(convert(json.get("options"), WBVoteOptionPO.class));
        return vote;
    }

    /** Hands the server's answer to the callback as the parser makes it. */
    private static void execute(RequestParams params, WBViewCallBack viewCallBack, final Parser parser) {
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void success(Object result) {
                Object json = result instanceof String ? JSON.parse((String) result) : result;
                if (json instanceof Map && !(json instanceof JSONObject)) {
                    // the interfaces declared as HashMap come back parsed into a HashMap
                    json = new JSONObject((Map<String, Object>) json);
                }
                mCallBack.success(parser.parse(mContext, json));
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        new MXHttpClientAsync(callback).execute(params);
    }

    private static RequestParams newParams(MXMethod method, MXInterface mxInterface) {
        RequestParams params = new RequestParams();
        params.setRequestType(method);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(new ArrayList<NameValuePair>());
        if (mxInterface != null) {
            params.setWbinterface(mxInterface);
        }
        return params;
    }

    private static List<NameValuePair> pairs(String name, String value) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair(name, value));
        return pairs;
    }

    /** Hands the server's answer to the callback as it came. */
    private static void execute(RequestParams params, WBViewCallBack viewCallBack) {
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        new MXHttpClientAsync(callback).execute(params);
    }
}
