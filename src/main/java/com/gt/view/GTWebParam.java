/*
 * Carries the settings for opening a web page screen: title and title-bar visibility, gateway and
 * layout flags, app ID, URL, an extra parameter string, reload and error flags, a code and a
 * plugin config. Values are gathered in the nested Builder, which starts from its own defaults,
 * and build hands the builder to the constructor, which copies each field once. After that only
 * the code and the plugin config can change, through their setters. The class implements
 * Serializable, so an instance can be passed where a Serializable is expected.
 */
package com.gt.view;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;

import java.io.Serializable;

public class GTWebParam implements Serializable {
	
	private boolean isShowTitleContent;//显示标题 H5
	private boolean isShowTtitleBar;//展示导航 H5
	private boolean isGateWay;  //是不是网关
	/**
	 * Read through isShowLayout() and set by Builder.isShowLayout, not by a method named after
	 * this field.
	 */
	private boolean isGateLayout;
	
	private String appID;//当前应用 没有为空
	private String webUrl;
	private String additionalParam;
	/**
	 * Filled from the builder's autoReload field, which defaults to false.
	 */
	private boolean isAutoReload;
	private boolean isError;
	
	private String code;
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	private boolean isCustomDefaultView;
	private boolean isGtInterface;
	private AppPluginConfig appPluginConfig;
	
	public String getWebUrl() {
		return webUrl;
	}
	
	
	/**
	 * Copies all thirteen builder fields, so later builder calls do not change this instance. The
	 * AppPluginConfig object itself is shared by reference.
	 */
	public GTWebParam(Builder builder) {
		this.isShowTitleContent = builder.isShowTitleContent;
		this.isGateWay = builder.isGateWay;
		this.appID = builder.appID;
		this.isShowTtitleBar = builder.isShowTtitleBar;
		this.isGateLayout = builder.isGateLayout;
		this.webUrl = builder.webUrl;
		this.isCustomDefaultView = builder.isCustomDefaultView;
		this.isGtInterface = builder.isGtInterface;
		this.code = builder.code;
		this.appPluginConfig = builder.appPluginConfig;
		this.additionalParam = builder.additionalParam;
		this.isAutoReload = builder.autoReload;
		this.isError = builder.isError;
	}
	
	public boolean isCustomDefaultView() {
		return isCustomDefaultView;
	}
	
	public boolean isShowTitleContent() {
		return isShowTitleContent;
	}
	
	
	public boolean isShowTtitleBar() {
		return isShowTtitleBar;
	}
	
	
	/**
	 * Returns the gate-layout flag. It defaults to false unless Builder.isShowLayout(true) was
	 * called.
	 */
	public boolean isShowLayout() {
		return isGateLayout;
	}
	
	public boolean isGateWay() {
		return isGateWay;
	}
	
	public boolean isAutoReload() {
		return isAutoReload;
	}
	
	public boolean isError() {
		return isError;
	}
	
	public String getAppID() {
		return appID;
	}
	
	public boolean isGtInterface() {
		return isGtInterface;
	}
	
	public AppPluginConfig getAppPluginConfig() {
		return appPluginConfig;
	}
	
	public String getAdditionalParam() {
		return additionalParam;
	}
	
	/**
	 * Together with setCode, this is the only way to change an instance after construction.
	 */
	public void setAppPluginConfig(AppPluginConfig appPluginConfig) {
		this.appPluginConfig = appPluginConfig;
	}
	
	/**
	 * Unset options keep these defaults. Title content, title bar, gateway and error start true.
	 * Layout and custom default view start false. The other booleans start false and the strings
	 * and plugin config start null.
	 */
	public static class Builder {
		private boolean isShowTitleContent = true;
		private boolean isShowTtitleBar = true;
		private boolean isGateWay = true;
		private boolean isGateLayout = false;
		private String appID;
		private String webUrl;
		private boolean isCustomDefaultView = false;
		private boolean isGtInterface;
		private String additionalParam;
		private boolean autoReload;
		private String code;
		/**
		 * Defaults to true, unlike the other flags that the builder leaves unset.
		 */
		private boolean isError = true;
		private AppPluginConfig appPluginConfig;
		
		/**
		 * Sets the field read by isShowTtitleBar(). The builder method and the getter are spelled
		 * differently.
		 */
		public GTWebParam.Builder isShowTitleBar(boolean showTtitleBar) {
			this.isShowTtitleBar = showTtitleBar;
			return this;
		}
		
		public GTWebParam.Builder isShowLayout(boolean showLayout) {
			this.isGateLayout = showLayout;
			return this;
		}
		
		public GTWebParam.Builder isShowTitleContent(boolean value) {
			this.isShowTitleContent = value;
			return this;
		}
		
		public GTWebParam.Builder isGateWay(boolean value) {
			this.isGateWay = value;
			return this;
		}
		
		public GTWebParam.Builder setAppid(String appid) {
			this.appID = appid;
			return this;
		}
		
		public GTWebParam.Builder setUrl(String url) {
			this.webUrl = url;
			return this;
		}
		
		public Builder setCode(String code) {
			this.code = code;
			return this;
		}
		
		public GTWebParam.Builder setAppPluginConfig(AppPluginConfig appPluginConfig) {
			this.appPluginConfig = appPluginConfig;
			return this;
		}
		
		public GTWebParam.Builder isCustomDefaultView(boolean value) {
			this.isCustomDefaultView = value;
			return this;
		}
		
		public GTWebParam.Builder isGtInterface(boolean value) {
			this.isGtInterface = value;
			return this;
		}
		
		public GTWebParam.Builder additionalParam(String additionalParam) {
			this.additionalParam = additionalParam;
			return this;
		}
		
		
		public GTWebParam.Builder autoReload(boolean autoReload) {
			this.autoReload = autoReload;
			return this;
		}
		
		
		public GTWebParam.Builder isError(boolean error) {
			this.isError = error;
			return this;
		}
		
		/**
		 * The result depends only on the builder's fields. The context argument is not read.
		 */
		public GTWebParam build(Context context) {
			return new GTWebParam(this);
		}
	}
	
}
