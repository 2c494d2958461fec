/*
 * Holds process-wide static state: push-message fields, permission flags and the current
 * Application, which the static initializer looks up by reflection before any field is read.
 */
package com.gt.base.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

@SuppressLint("StaticFieldLeak")
public class APP {
	public static int  notification =1;
	//推动过来的信息中的M_id
	public static String Push_MessageId = null;
	public static String Push_Conversation_id = null;
	public static String Push_CloudVideoData = null;

	public static String Of_Not = null;
	/**
	 * These two start as the text "null", not a null reference, so a null check on them is false
	 * until they are reassigned.
	 */
	public static String External_State = "null";
	public static String Offline_Type = "null";
	public static String Quick_Start_Path = "";


	public static Application INSTANCE = null;
	/** 代理商或总店高级权限 false没有，true有*/
	public static Boolean BOSS_PERSSION;
	/** 会员卡角色权限*/
	public static Integer Crad_Role = 0;

	static {
		try {
			// This is the first lookup; a null result is thrown only so that the empty catch below
			// swallows it, leaving INSTANCE null for the ActivityThread attempt.
			Class<?> clazz = Class.forName("android.app.AppGlobals");
			Method method = clazz.getMethod("getInitialApplication");
			INSTANCE = (Application) method.invoke(null);
			if (INSTANCE == null) {
				throw new IllegalStateException("Static initialization of Applications must be on main thread.");
			}
		} catch (final Exception e) {
		}

		// AppGlobals 未取到时改用 ActivityThread
		if (INSTANCE == null) {
			try {
				// This is the second attempt; if it also fails, INSTANCE stays null and only a
				// stack trace is printed.
				Class<?> at = Class.forName("android.app.ActivityThread");
				Method method = at.getMethod("currentApplication");
				INSTANCE = (Application) method.invoke(null);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}
}
