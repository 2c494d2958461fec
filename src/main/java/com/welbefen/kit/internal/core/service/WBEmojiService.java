/*
 * Wraps the emoji HTTP calls. Each public method fills a RequestParams with a method, an interface
 * path (some with a uuid or source inserted) and form pairs. It then builds an anonymous
 * MXHttpCallBack to read the reply, attaches the caller's WBViewCallBack and runs an
 * MXHttpClientAsync. Readers look for "data" (or "exps"), build a WrappedEmoji or list through
 * EmojiParser or JSON.toJavaObject, and otherwise turn an "errors" object into MXError. Only
 * saveEmoji also writes to the local database and notifies EmojiRepo; no state is kept between
 * calls.
 */
package com.welbefen.kit.internal.core.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.api.bean.EmojiGroup;
import com.welbefen.kit.api.bean.EmojiProduction;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.emoji.EmojiRepo;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.EmojiParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class WBEmojiService {

    /**
     * Source codes for getEmojiProductionDetail, where the chosen value is inserted into the
     * request path alongside the pack uuid.
     */
    public static final int SOURCE_EMOJI    = 1;
    public static final int SOURCE_THEME    = 2;
    public static final int SOURCE_DECORATE = 3;

    /**
     * Only marks the int parameter of getEmojiProductionDetail; it has no members and SOURCE
     * retention, so nothing checks at run time that the value is one of the three constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
    }

    /**
     * 获取 单 表情对象
     *
     * @param uuid
     * @param viewCallBack
     */
    public void getEmojiDetail(String uuid, WBViewCallBack viewCallBack) {
        // Headers and files are cleared, and the pair list stays empty because the emoji uuid
        // travels inside the path, not as a form field.
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.EMOJI_GET_DETAIL.insertParam(uuid));
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // Any reply that is not a fastjson JSONObject, null included, is reported as a
                // failure carrying a blank MXError.
                if (obj == null || !(obj instanceof JSONObject)) {
                    mCallBack.failure(new MXError());
                    return;
                }
                JSONObject entity = (JSONObject) obj;
                // The "data" object serves twice: its "pack" child becomes the group, and
                // EmojiParser reads the single emoji from the same object, so mEmojiList stays
                // unset.
                if (entity.containsKey("data")) {
                    JSONObject object = entity.getJSONObject("data");
                    WrappedEmoji wrappedEmoji = new WrappedEmoji();
                    //获取emojiGroup
                    wrappedEmoji.mGroup = object.getObject("pack", EmojiGroup.class);
                    //解析emoji
                    wrappedEmoji.mEmoji = new EmojiParser().parseEmoji(object);
                    mCallBack.success(wrappedEmoji);
                } else if (entity.containsKey("errors")) {
                    JSONObject errorMsgObject = entity.getJSONObject("errors");
                    MXError error = new MXError();
                    error.setErrorCode(errorMsgObject.getIntValue("status_code"));
                    error.setMessage(errorMsgObject.getString("message"));
                    mCallBack.failure(error);
                } else {
                    // A JSON reply with neither "data" nor "errors" still ends in failure, with an
                    // empty MXError.
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                // Transport-level failures are passed through unchanged.
                mCallBack.failure(error);
            }
        };
        // The view callback is attached before execute so the reply handled above reaches the
        // caller.
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * 获取group
     *
     * @param groupUuid
     * @param viewCallBack
     */
    public void getEmojiGroupDetail(String groupUuid, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.EMOJI_GROUP_GET_DETAIL.insertParam(groupUuid));
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // Unlike getEmojiDetail, the group is mapped from the whole "data" object rather
                // than a "pack" child.
                if (obj instanceof JSONObject) {
                    JSONObject entity = (JSONObject) obj;
                    if (entity.containsKey("data")) {
                        WrappedEmoji wrappedEmoji = new WrappedEmoji();
                        JSONObject object = entity.getJSONObject("data");
                        //获取emojiGroup
                        wrappedEmoji.mGroup = JSON.toJavaObject(object, EmojiGroup.class);
                        //获取emoji
                        List<Emoji> emojiList = new EmojiParser().parseEmojiGroupItems(object);
                        wrappedEmoji.mEmojiList = emojiList;
                        mCallBack.success(wrappedEmoji);
                    } else if (entity.containsKey("errors")) {
                        JSONObject errorMsgObject = entity.getJSONObject("errors");
                        MXError error = new MXError();
                        error.setErrorCode(errorMsgObject.getIntValue("status_code"));
                        error.setMessage(errorMsgObject.getString("message"));
                        mCallBack.failure(error);
                    } else {
                        mCallBack.failure(new MXError());
                    }
                } else {
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * POST with the group uuid in the path and no form fields.
     */
    public void orderEmojiGroup(String groupUuid, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.EMOJI_GROUP_ORGER.insertParam(groupUuid));
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // The reply body is not read; any success from the client is forwarded as success
                // with a null result.
                mCallBack.success(null);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * 表情动态列表
     *
     * @param viewCallBack
     */
    public void getEmojiGroupList(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        params.setRequestType(MXMethod.GET);
        // The list endpoint takes no path parameter and no form fields.
        params.setWbinterface(MXInterface.EMOJI_GROUP_LIST);
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                if (obj == null || !(obj instanceof JSONObject)) {
                    mCallBack.failure(new MXError());
                    return;
                }
                JSONObject entity = (JSONObject) obj;
                // This endpoint puts its payload under "exps" as an array, and the caller receives
                // a List of EmojiGroup rather than a WrappedEmoji.
                if (entity.containsKey("exps")) {
                    JSONArray array = entity.getJSONArray("exps");
                    List<EmojiGroup> wrappedEmojis = new EmojiParser().parseEmojiGroupList(array);
                    mCallBack.success(wrappedEmojis);
                    return;
                } else if (entity.containsKey("errors")) {
                    JSONObject errorMsgObject = entity.getJSONObject("errors");
                    MXError error = new MXError();
                    error.setErrorCode(errorMsgObject.getIntValue("status_code"));
                    error.setMessage(errorMsgObject.getString("message"));
                    mCallBack.failure(error);
                } else {
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    public void uploadEmoji(String fid, boolean bound, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        // bound is sent as the text "true" or "false" via String.valueOf.
        nvp.add(new BasicNameValuePair("fid", fid));
        nvp.add(new BasicNameValuePair("bound", String.valueOf(bound)));
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.EMOJI_UPLOAD);
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // Reply handling matches getEmojiDetail: "pack" gives the group and EmojiParser
                // gives the single emoji.
                if (obj == null || !(obj instanceof JSONObject)) {
                    mCallBack.failure(new MXError());
                    return;
                }
                JSONObject entity = (JSONObject) obj;
                if (entity.containsKey("data")) {
                    JSONObject object = entity.getJSONObject("data");
                    WrappedEmoji wrappedEmoji = new WrappedEmoji();
                    //获取emojiGroup
                    wrappedEmoji.mGroup = object.getObject("pack", EmojiGroup.class);
                    //解析emoji
                    wrappedEmoji.mEmoji = new EmojiParser().parseEmoji(object);
                    mCallBack.success(wrappedEmoji);
                } else if (entity.containsKey("errors")) {
                    JSONObject errorMsgObject = entity.getJSONObject("errors");
                    MXError error = new MXError();
                    error.setErrorCode(errorMsgObject.getIntValue("status_code"));
                    error.setMessage(errorMsgObject.getString("message"));
                    mCallBack.failure(error);
                } else {
                    mCallBack.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * Deletes by a single uuids string sent as one form field; any joining of several uuids is
     * left to the caller.
     */
    public void deleteEmoji(String uuids, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        nvp.add(new BasicNameValuePair("uuids", uuids));
        params.setRequestType(MXMethod.DELETE);
        params.setWbinterface(MXInterface.EMOJI_DELETE);
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // As with orderEmojiGroup, the body is ignored and success carries null.
                mCallBack.success(null);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * PUT with the same uuids field as deleteEmoji; the order inside that string is what the
     * server receives.
     */
    public void sortEmoji(String uuids, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        nvp.add(new BasicNameValuePair("uuids", uuids));
        params.setRequestType(MXMethod.PUT);
        params.setWbinterface(MXInterface.EMOJI_SORT);
        params.setParams(nvp);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                // Success carries null; the reply is not parsed.
                mCallBack.success(null);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    public void saveEmoji(String emojiUuid, WBViewCallBack viewCallBack) {
        // Headers and files are not cleared here, so this request keeps whatever RequestParams
        // starts with.
        RequestParams params = new RequestParams();
        List<NameValuePair> nvp = new ArrayList<NameValuePair>();
        nvp.add(new BasicNameValuePair("uuid", emojiUuid));
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.EMOJI_SAVE);
        params.setParams(nvp);

        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                if (obj instanceof JSONObject) {
                    JSONObject result = (JSONObject) obj;
                    // getJSONObject returns null when "data" is missing, which the next check
                    // catches together with a missing "pack".
                    JSONObject object = result.getJSONObject("data");
                    if (object == null || object.get("pack") == null) {
                        // Calling this.failure rather than mCallBack.failure routes the error
                        // through the logging override below before it reaches the caller.
                        this.failure(new MXError());
                        return;
                    }
                    WrappedEmoji wrappedEmoji = new WrappedEmoji();
                    //获取emoji
                    wrappedEmoji.mEmoji = JSON.toJavaObject(object, Emoji.class);
                    //获取emojiGroup
                    wrappedEmoji.mGroup = object.getObject("pack", EmojiGroup.class);
                    // The group uuid is copied onto the emoji so the stored row is linked to its
                    // pack; this needs mGroup, which the "pack" check above guarantees is present.
                    wrappedEmoji.mEmoji.setPackUuid(wrappedEmoji.mGroup.getUuid());
                    // Both rows are keyed by the current account user id, with the emoji inserted
                    // before the group is updated.
                    DBStoreHelper.getInstance(mContext).insertEmoji(wrappedEmoji.mEmoji, EmojiHelper.getAccountUserId());
                    DBStoreHelper.getInstance(mContext).updateEmojiGroup(wrappedEmoji.mGroup, EmojiHelper.getAccountUserId());
                    // Listeners are notified only after both database writes, then the caller is
                    // answered, so either sees the saved state.
                    EmojiRepo.notifyDataChanged(wrappedEmoji.mGroup, true);
                    mCallBack.success(wrappedEmoji);
                } else {
                    // Non-JSON replies also pass through the logging failure path.
                    this.failure(new MXError());
                }
            }

            @Override
            public void failure(MXError error) {
                // Every saveEmoji failure, whether from the client or raised above, is logged with
                // its message and code before being forwarded.
                MXLog.log("emoji", "[WBEmojiService] [saveEmoji] errorMsg:{} and errorCode:{}", error.getMessage(),
                          error.getErrorCode());
                mCallBack.failure(error);
            }
        };

        callback.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callback);
        async.execute(params);
    }

    /**
     * 获取表情生产详情
     *
     * @param source
     * @param packUuid
     * @param viewCallBack
     */
    public void getEmojiProductionDetail(@Source int source, String packUuid, WBViewCallBack viewCallBack) {
        // No form pairs are set; source and packUuid are both inserted into the path, for example
        // SOURCE_THEME gives 2 in that slot.
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.EMOJI_PRODUCTION_DETAIL.insertParam(source, packUuid));

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                MXLog.log("emoji", "[WBEmojiService] [getEmojiProductionDetail] success obj:{}", obj);
                // Unlike the other readers, a non-JSON reply, null included, goes to success as it
                // is, so the caller may receive null or a raw object.
                if (obj == null || !(obj instanceof JSONObject)) {
                    mCallBack.success(obj);
                    return;
                }
                JSONObject entity = (JSONObject) obj;
                WrappedEmoji wrappedEmoji = new WrappedEmoji();
                // Despite its name, this variable holds the "data" object.
                JSONObject array = entity.getJSONObject("data");
                // Without "data" the call fails; the error is filled from "errors" only when that
                // object exists, otherwise it stays blank.
                if (array == null) {
                    MXError error = new MXError();
                    JSONObject errorMsgObject = entity.getJSONObject("errors");
                    if (errorMsgObject != null) {
                        error.setErrorCode(errorMsgObject.getIntValue("status_code"));
                        error.setMessage(errorMsgObject.getString("message"));
                    }
                    mCallBack.failure(error);
                    return;
                }
                // The whole "data" object maps to EmojiProduction, and its getData value becomes
                // the group.
                EmojiProduction production = JSON.toJavaObject(array, EmojiProduction.class);
                wrappedEmoji.mProduction = production;
                //获取emojiGroup
                wrappedEmoji.mGroup = production.getData();
                // The items come from a second "data" nested inside the first, so the expected
                // shape is data containing production fields plus its own data holding the group's
                // items.
                JSONObject dataObject = array.getJSONObject("data");
                //获取emoji
                List<Emoji> emojiList = new EmojiParser().parseEmojiGroupItems(dataObject);
                wrappedEmoji.mEmojiList = emojiList;
                mCallBack.success(wrappedEmoji);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);
    }


}
