/*
 * Turns one server JSON object into a CollectionObject and returns null when the input is null.
 * Each field is copied only when its key is present, so absent keys keep whatever the new bean
 * starts with. The created_at string is converted through SystemDateUtils.iso8601ToCustomerDate
 * with a null second argument, and duration is rounded up to whole units.
 */
package com.welbefen.kit.internal.common.parser;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.utils.logutils.MXLog;

public class CollectionObjectParser {

	public CollectionObjectParser() {
	}

	public CollectionObject parseCollection(JSONObject json) {
		if (json == null) {
			return null;
		}
		CollectionObject collectionObject = new CollectionObject();
		if (json.containsKey("id"))
			collectionObject.setId(json.getIntValue("id"));
		if (json.containsKey("message_id"))
			collectionObject.setMessage_id(json.getIntValue("message_id"));
		if (json.containsKey("message_type"))
			collectionObject.setMessage_type(json.getString("message_type"));
		if (json.containsKey("title"))
			collectionObject.setTitle(json.getString("title"));
		if (json.containsKey("url"))
			collectionObject.setUrl(json.getString("url"));
		if (json.containsKey("app_url"))
			collectionObject.setApp_url(json.getString("app_url"));
		if (json.containsKey("sender_id"))
			collectionObject.setSender_id(json.getIntValue("sender_id"));
		if (json.containsKey("created_at"))
			collectionObject.setCreated_at(SystemDateUtils.iso8601ToCustomerDate(json.getString("created_at"), null));
		if (json.containsKey("file_id"))
			collectionObject.setFile_id(json.getIntValue("file_id"));
		if (json.containsKey("download_url"))
			collectionObject.setDownload_url(json.getString("download_url"));

		if (json.containsKey("thumbnail_url"))
			collectionObject.setThumbnail_url(json.getString("thumbnail_url"));

		if (json.containsKey("owa_url"))
			collectionObject.setOwa_url(json.getString("owa_url"));
		if (json.containsKey("file_name"))
			collectionObject.setFile_name(json.getString("file_name"));
		if (json.containsKey("duration")) {
			try {
				// The value is read as a double and rounded up, so 12.3 becomes 13 and 12.0 stays
				// 12. A present key holding null makes getDouble return null, and unboxing it
				// throws, as does a string that is not a number. Either failure lands in the
				// catch.
				collectionObject.setDuration((int) Math.ceil(json.getDouble("duration")));
			} catch (Exception e) {
				// On any failure the duration falls back to 0 and the exception is logged, so one
				// bad value does not stop the rest of the object from being parsed.
				collectionObject.setDuration(0);
				MXLog.e("mx_app_warning", e);
			}
		}
		if (json.containsKey("file_size"))
			collectionObject.setFile_size(json.getIntValue("file_size"));

		if (json.containsKey("app_type")) {
			collectionObject.setApp_type(json.getString("app_type"));
		}
		if (json.containsKey("content_type")) {
			collectionObject.setContent_type(json.getString("content_type"));
		}
		if (json.containsKey("conversation_id")) {
			collectionObject.setConversation_id(json.getString("conversation_id"));
		}
		if (json.containsKey("gt_related_message")) {
			collectionObject.setGt_related_message(json.getString("gt_related_message"));
		}
		return collectionObject;
	}
}
