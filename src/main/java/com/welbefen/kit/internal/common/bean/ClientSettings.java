/*
 * Holds client feature switches, two numeric limits and a JSON array of tab bar items as a
 * serializable bean with one getter and one setter per field. Every field is private, so values
 * change only through these setters, and no method here checks or combines them. A new object
 * reports the defaults from the field initializers below. Booleans without an initializer read as
 * false until a setter changes them.
 */
package com.welbefen.kit.internal.common.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class ClientSettings implements Serializable {

	/**
	 * Fixed stream version id. Java serialization rejects a stored object whose id differs from
	 * this one, so changing the number makes previously serialized settings unreadable.
	 */
	private static final long serialVersionUID = -2268431324387552363L;

	/**
	 * Null until a setter supplies an array. The getter returns this same JSONArray instance
	 * rather than a copy, so a caller that adds or removes elements changes this object's state.
	 */
	private JSONArray hidden_tab_bar_items;

	/**
	 * This flag, the five below it and allow_transform_audio_message have no initializer, so they
	 * start as false.
	 */
	private boolean allow_create_topic;
	private boolean allow_others_add_topic;
	private boolean allow_copy_message;
	private boolean create_group_action;
	private boolean disable_user_contact_add_action;
	private boolean disable_user_contact_delete_action;
	private boolean show_contacts;
	/**
	 * Explicit defaults: all start false except allow_screenshot and file_download, which start
	 * true. A freshly built object therefore differs from an all-false one in exactly those two
	 * flags.
	 */
	private boolean show_button_share = false;
	private boolean show_button_topic = false;
	private boolean show_button_report = false;
	private boolean display_after_reported = false;
	private boolean private_group_allow_at_all = false;
	private boolean admin_recall_any_message = false;
	private boolean allow_screenshot = true;
	private boolean file_download = true;
	private boolean message_receipt_enable = false;
	/**
	 * Starts at -1 rather than 0. The setter stores any int without checking, so negative values
	 * and zero pass through unchanged.
	 */
	private int max_circle_words = -1;// 圈子最大文字数
	private boolean friends_system = false;
	/**
	 * Starts at 50. The setter accepts any int, including zero or a negative number, without
	 * validation.
	 */
	private int uploaded_file_max_size = 50;
	private boolean allow_transform_audio_message;

	/**
	 * May return null if the array was never set, so callers must check before iterating.
	 */
	public JSONArray getHidden_tab_bar_items() {
		return hidden_tab_bar_items;
	}

	public void setHidden_tab_bar_items(JSONArray hidden_tab_bar_items) {
		this.hidden_tab_bar_items = hidden_tab_bar_items;
	}

	public boolean isAllow_create_topic() {
		return allow_create_topic;
	}

	public void setAllow_create_topic(boolean allow_create_topic) {
		this.allow_create_topic = allow_create_topic;
	}

	public boolean isAllow_others_add_topic() {
		return allow_others_add_topic;
	}

	public void setAllow_others_add_topic(boolean allow_others_add_topic) {
		this.allow_others_add_topic = allow_others_add_topic;
	}

	public boolean isAllow_copy_message() {
		return allow_copy_message;
	}

	public void setAllow_copy_message(boolean allow_copy_message) {
		this.allow_copy_message = allow_copy_message;
	}

	public boolean isCreate_group_action() {
		return create_group_action;
	}

	public void setCreate_group_action(boolean create_group_action) {
		this.create_group_action = create_group_action;
	}

	public boolean isDisable_user_contact_add_action() {
		return disable_user_contact_add_action;
	}

	public void setDisable_user_contact_add_action(boolean disable_user_contact_add_action) {
		this.disable_user_contact_add_action = disable_user_contact_add_action;
	}

	public boolean isDisable_user_contact_delete_action() {
		return disable_user_contact_delete_action;
	}

	public void setDisable_user_contact_delete_action(boolean disable_user_contact_delete_action) {
		this.disable_user_contact_delete_action = disable_user_contact_delete_action;
	}

	public boolean isShow_contacts() {
		return show_contacts;
	}

	public void setShow_contacts(boolean show_contacts) {
		this.show_contacts = show_contacts;
	}

	/**
	 * These getters and setters only read and write their own field; setting one button flag never
	 * affects another.
	 */
	public boolean isShow_button_share() {
		return show_button_share;
	}

	public boolean isShow_button_topic() {
		return show_button_topic;
	}

	public boolean isShow_button_report() {
		return show_button_report;
	}

	public void setShow_button_share(boolean show_button_share) {
		this.show_button_share = show_button_share;
	}

	public void setShow_button_topic(boolean show_button_topic) {
		this.show_button_topic = show_button_topic;
	}

	public void setShow_button_report(boolean show_button_report) {
		this.show_button_report = show_button_report;
	}

	public void setDisplay_after_reported(boolean display_after_reported) {
		this.display_after_reported = display_after_reported;
	}

	public boolean isDisplay_after_reported() {
		return display_after_reported;
	}

	public boolean isPrivate_group_allow_at_all() {
		return private_group_allow_at_all;
	}

	public void setPrivate_group_allow_at_all(boolean private_group_allow_at_all) {
		this.private_group_allow_at_all = private_group_allow_at_all;
	}

	public boolean isAdmin_recall_any_message() {
		return admin_recall_any_message;
	}

	public void setAdmin_recall_any_message(boolean admin_recall_any_message) {
		this.admin_recall_any_message = admin_recall_any_message;
	}

	public boolean isAllow_screenshot() {
		return allow_screenshot;
	}

	public void setAllow_screenshot(boolean allow_screenshot) {
		this.allow_screenshot = allow_screenshot;
	}

	public boolean isFile_download() {
		return file_download;
	}

	public void setFile_download(boolean file_download) {
		this.file_download = file_download;
	}

	public boolean isMessage_receipt_enable() {
		return message_receipt_enable;
	}

	public void setMessage_receipt_enable(boolean message_receipt_enable) {
		this.message_receipt_enable = message_receipt_enable;
	}

	public int getMax_circle_words() {
		return max_circle_words;
	}

	public void setMax_circle_words(int max_circle_words) {
		this.max_circle_words = max_circle_words;
	}

	public boolean isFriends_system() {
		return friends_system;
	}

	public void setFriends_system(boolean friends_system) {
		this.friends_system = friends_system;
	}

	public int getUploaded_file_max_size() {
		return uploaded_file_max_size;
	}

	public void setUploaded_file_max_size(int uploaded_file_max_size) {
		this.uploaded_file_max_size = uploaded_file_max_size;
	}

	public boolean isAllow_transform_audio_message() {
		return allow_transform_audio_message;
	}

	public void setAllow_transform_audio_message(boolean allow_transform_audio_message) {
		this.allow_transform_audio_message = allow_transform_audio_message;
	}
}
