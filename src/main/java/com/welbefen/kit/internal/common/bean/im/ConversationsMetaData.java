/*
 * Holds the conversation list returned with its related status values: failed sequence numbers, a
 * reset flag, a flag for remaining messages, an MQTT URL, server time as text and upload-log
 * commands. Each field has only a plain getter and setter with no checks or defaults, so unset
 * fields read as null or false.
 */
package com.welbefen.kit.internal.common.bean.im;

import java.util.List;

public class ConversationsMetaData {
    private List<SimpleConversation> conversations;
	private int[] failed_seq;
	private boolean reset_seq;
	private boolean has_remained_message;
	private String mqtt_url;
	private String server_time;
	private UploadLogCommandsBean upload_log_commands;

	public UploadLogCommandsBean getUpload_log_commands() {
		return upload_log_commands;
	}

	public void setUpload_log_commands(UploadLogCommandsBean upload_log_commands) {
		this.upload_log_commands = upload_log_commands;
	}

	public boolean isHas_remained_message() {
		return has_remained_message;
	}
	public void setHas_remained_message(boolean has_remained_message) {
		this.has_remained_message = has_remained_message;
	}
	/**
	 * Returns the stored array itself, not a copy, so a caller that changes its entries changes
	 * this object's state.
	 */
	public int[] getFailed_seq() {
		return failed_seq;
	}
	public void setFailed_seq(int[] failed_seq) {
		this.failed_seq = failed_seq;
	}
	/**
	 * The list is handed out by reference as well; adding to or removing from it alters what later
	 * callers see.
	 */
	public List<SimpleConversation> getConversations() {
		return conversations;
	}
	public void setConversations(List<SimpleConversation> conversations) {
		this.conversations = conversations;
	}
	public boolean isReset_seq() {
		return reset_seq;
	}
	public void setReset_seq(boolean reset_seq) {
		this.reset_seq = reset_seq;
	}
	public String getMqtt_url() {
		return mqtt_url;
	}
	public void setMqtt_url(String mqtt_url) {
		this.mqtt_url = mqtt_url;
	}
	public String getServer_time() {
		return server_time;
	}
	public void setServer_time(String server_time) {
		this.server_time = server_time;
	}
}
