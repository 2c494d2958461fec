package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.circle.ErrorReasonPO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Server calls of the work circle (messages, replies, likes, tasks, activities, reports) and the
 * upload of attachments that the circle, the web plugins, stickers and avatars share.
 * <p>
 * The feed calls that return parsed circle messages, votes and search results are not here
 * yet: they need a parser from the server's feed answer to MessagePO.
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

    /** The server's report reasons; the callback gets a List of ErrorReasonPO. */
    public void getErrorReasons(WBViewCallBack callBack) {
        execute(newParams(MXMethod.GET, MXInterface.CIRCLE_ERROR_REASONS), ErrorReasonPO.class, callBack);
    }

    /**
     * The circle's topics, or those whose name matches condition when it is not empty; the
     * callback gets a List of TopicAttachmentPO.
     */
    public void searchMessageTopic(String condition, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.GET, MXInterface.TOPICS_LIST);
        if (!TextUtils.isEmpty(condition)) {
            params.setParams(pairs("q", condition));
        }
        execute(params, TopicAttachmentPO.class, callBack);
    }

    /** Creates a topic of that name; the callback gets the new TopicAttachmentPO. */
    public void createMessageTopic(String name, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.CREATE_TOPIC);
        params.setParams(pairs("name", name));
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                mCallBack.success(result == null ? null : JSON.parseObject(JSON.toJSONString(result), TopicAttachmentPO.class));
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        new MXHttpClientAsync(callback).execute(params);
    }

    /**
     * Sets the thread's topics to the comma separated topic ids; the callback gets the thread's
     * topics as a List of TopicAttachmentPO.
     */
    public void addMessageTopics(int threadId, String topicIds, WBViewCallBack callBack) {
        RequestParams params = newParams(MXMethod.POST, MXInterface.ADD_THREAD_TOPICS.insertParam(threadId));
        params.setParams(pairs("topic_ids", topicIds));
        execute(params, TopicAttachmentPO.class, callBack);
    }

    /** The items of a list answer: the array itself, or the "items" array of an object. */
    static <T> List<T> toList(Object result, Class<T> clazz) {
        JSONArray array = null;
        if (result instanceof JSONArray) {
            array = (JSONArray) result;
        } else if (result instanceof JSONObject) {
            array = ((JSONObject) result).getJSONArray("items");
        }
        return array == null ? new ArrayList<T>() : array.toJavaList(clazz);
    }

    /** Hands the server's list answer to the callback as a List of clazz. */
    private static <T> void execute(RequestParams params, final Class<T> clazz, WBViewCallBack viewCallBack) {
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                mCallBack.success(toList(result, clazz));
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
