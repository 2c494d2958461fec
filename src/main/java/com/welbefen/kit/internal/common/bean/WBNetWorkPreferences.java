/*
 * Holds one network's feature and permission switches as a serializable bean. Each field has a
 * plain getter and setter that just store or return it. Three switches are kept as raw strings and
 * read as booleans through companion methods built on Boolean.parseBoolean. The other fields are
 * primitives whose initial values apply whenever a setter is never called. No method reads or
 * changes more than one field.
 */
package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * Accessor names follow the snake_case field names, so the bean property names seen through
 * reflection are those names. Renaming a field's accessor changes the property it maps to.
 */
public class WBNetWorkPreferences implements Serializable {
	private String  network_id;
	/**
	 * These three switches are strings, not booleans. The matching is… methods convert them on
	 * every call, so the stored text is kept exactly as it was set.
	 */
	private String  secret_chat_enabled;
	private String  message_receipt_enable;
	private String not_del_secret_msg_by_local;
	private boolean allow_create_topic;
	private boolean allow_others_add_topic;
	private boolean allow_copy_message;
	private boolean create_group_action;
	private boolean disable_user_contact_add_action;
	private boolean disable_user_contact_delete_action;
	private boolean show_contacts;
	/**
	 * The switches initialised here to false, and the ones left uninitialised, read as false until
	 * a setter runs. Only allow_screenshot and file_download start as true.
	 */
	private boolean show_button_share = false;
	private boolean show_button_topic = false;
	private boolean show_button_report = false;
	private boolean display_after_reported = false;
	private boolean private_group_allow_at_all = false;
	private boolean admin_recall_any_message = false;
	/**
	 * Screenshots and file download are allowed by default, so a preferences object that never
	 * receives these values permits both.
	 */
	private boolean allow_screenshot = true;
	private boolean file_download = true;
	/**
	 * Starts at 3 before setRevoke_setting is called. The setter stores any int without a range
	 * check.
	 */
	private int revoke_setting = 3;//消息撤回设置
	/**
	 * The enable switch and the existence switch are separate fields, and nothing here keeps them
	 * consistent with each other.
	 */
	private boolean water_mark_enabled=false;//水印总开关
	private boolean water_mark_exist=false;//水印是否存在
	private boolean mc_receipt_enabled;//MC已读功能是否开启
	private boolean mc_receipt_to_conv_creator;//MC已读回执的接收者设置（true：群主，false：全部参与者）

	public String getSecret_chat_enabled() {
		return secret_chat_enabled;
	}

	public void setSecret_chat_enabled(String secret_chat_enabled) {
		this.secret_chat_enabled = secret_chat_enabled;
	}

	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case. For example, "TRUE"
	 * gives true, while "1", "yes", an empty string or null give false. getSecret_chat_enabled
	 * still returns the raw text, including null.
	 */
	public boolean isSecretChatEnabled() {
		return Boolean.parseBoolean(secret_chat_enabled);
	}

	public String getNetwork_id() {
		return network_id;
	}

	public void setNetwork_id(String network_id) {
		this.network_id = network_id;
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

	public boolean isShow_button_share() {
		return show_button_share;
	}

	public void setShow_button_share(boolean show_button_share) {
		this.show_button_share = show_button_share;
	}

	public boolean isShow_button_topic() {
		return show_button_topic;
	}

	public void setShow_button_topic(boolean show_button_topic) {
		this.show_button_topic = show_button_topic;
	}

	public boolean isShow_button_report(){
		return show_button_report;
	}

	public void setShow_button_report(boolean show_button_report){
		this.show_button_report = show_button_report;
	}
	public boolean isDisplay_after_reported() {
		return display_after_reported;
	}

	public void setDisplay_after_reported(boolean display_after_reported) {
		this.display_after_reported = display_after_reported;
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

	public boolean isFile_download(){
		return file_download;
	}

	public void setFile_download(boolean file_download) {
		this.file_download = file_download;
	}

	public String getMessage_receipt_enable() {
		return message_receipt_enable;
	}

	public void setMessage_receipt_enable(String message_receipt_enable) {
		this.message_receipt_enable = message_receipt_enable;
	}

	/**
	 * Reads message_receipt_enable the same way as isSecretChatEnabled, so a null or unrecognised
	 * value counts as disabled.
	 */
	public boolean isMessageReceiptEnable() {
		return Boolean.parseBoolean(message_receipt_enable);
	}

	public String getNot_del_secret_msg_by_local() {
		return not_del_secret_msg_by_local;
	}

	public void setNot_del_secret_msg_by_local(String not_del_secret_msg_by_local) {
		this.not_del_secret_msg_by_local = not_del_secret_msg_by_local;
	}

	/**
	 * Parsed the same case-insensitive way; while not_del_secret_msg_by_local is unset (null) this
	 * returns false.
	 */
	public boolean isNotDelSecretMsgByLocal(){
		return Boolean.parseBoolean(not_del_secret_msg_by_local);
	}

	/**
	 * Stores the value unchecked, so the read side has to handle whatever number arrives.
	 */
	public  void  setRevoke_setting(int revoke_setting){
		this.revoke_setting=revoke_setting;
    }
    public  int getRevoke_setting(){
		return revoke_setting;
	}

	public boolean isWater_mark_enabled() {
		return water_mark_enabled;
	}

	public void setWater_mark_enabled(boolean water_mark_enabled) {
		this.water_mark_enabled = water_mark_enabled;
	}


	public boolean isWater_mark_exist() {
		return water_mark_exist;
	}

	public void setWater_mark_exist(boolean water_mark_exist) {
		this.water_mark_exist = water_mark_exist;
	}

	public boolean isMc_receipt_enabled() {
		return mc_receipt_enabled;
	}

	public void setMc_receipt_enabled(boolean mc_receipt_enabled) {
		this.mc_receipt_enabled = mc_receipt_enabled;
	}

	public boolean isMc_receipt_to_conv_creator() {
		return mc_receipt_to_conv_creator;
	}

	public void setMc_receipt_to_conv_creator(boolean mc_receipt_to_conv_creator) {
		this.mc_receipt_to_conv_creator = mc_receipt_to_conv_creator;
	}
}
