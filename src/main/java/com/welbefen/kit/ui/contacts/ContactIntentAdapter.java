/*
 * Opens contact-picking screens. Each for-result starter first calls handleConfigurationContact,
 * which asks MXUIEngine's ContactManager for a custom launcher. When a usable launcher is found,
 * it opens that launcher, either a web URL through MXWebActivity or a named Activity class, and
 * the starter returns early; otherwise the default SDK activity is started. startContactActivity
 * skips this check and starts MXContactsActivity without a result.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.contact.NewCircleActivity;
import com.welbefen.kit.internal.contact.NewCircleChoiceContactsActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.utils.logutils.MXLog;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class ContactIntentAdapter {
	/**
	 * Created lazily by getInstance without synchronisation.
	 */
	private static ContactIntentAdapter adapter;

	public static ContactIntentAdapter getInstance()
	{
		if (adapter == null)
			adapter = new ContactIntentAdapter();
		return adapter;
	}

	public void startContactActivity(Context context,ContactsParams params){
		Intent intent = new Intent(context,MXContactsActivity.class);
		intent.putExtra("mxkit_contact_params", params);
		context.startActivity(intent);
	}

	public void startContactActivityForResult(Activity activity,ContactsParams params, int requestCode)
	{
		// Unlike the other starters, the default here is GenertecContactActivity rather than
		// MXContactsActivity.
		if(handleConfigurationContact(activity,params,requestCode))
			return;
		GenertecContactActivity.startChooseGenertecContact(activity,params,requestCode);
	}

	public void cordovaStartContactActivityForResult(CordovaPlugin plugin,Activity activity,CordovaInterface cordova,ContactsParams params,int requestCode){
		if(handleConfigurationContact(activity,plugin,cordova,params,requestCode)){
			return;
		}
		Intent intent = new Intent(activity,MXContactsActivity.class);
		intent.putExtra("mxkit_contact_params", params);
		// Starting through cordova sends the result back to the given plugin instead of the
		// activity.
		cordova.startActivityForResult(plugin, intent, requestCode);
	}

	public void startNewCircleActivityForResult(Activity activity,ContactsParams params, int requestCode){
		if(handleConfigurationContact(activity,params,requestCode))
			return;
		Intent intent = new Intent(activity,NewCircleActivity.class);
		intent.putExtra("mxkit_contact_params", params);
		activity.startActivityForResult(intent, requestCode);
	}

	public void startContactActivityInCircleForResult(Activity activity,ContactsParams params, String circleName, int requestCode){
		if(handleConfigurationContact(activity,params,requestCode))
			return;
		Intent intent = new Intent(activity, NewCircleChoiceContactsActivity.class);
		intent.putExtra("mxkit_contact_params", params);
		intent.putExtra("group_name", circleName);
		activity.startActivityForResult(intent, requestCode);
	}
	
	public boolean handleConfigurationContact(Activity activity,ContactsParams contactParams,int requestCode){
		// Passing null plugin and cordova makes handleIntentAction start the launcher from the
		// activity itself.
		return handleConfigurationContact(activity, null, null, contactParams, requestCode);
	}
	/**
	 * 处理组件的功能改写
	 */
	public boolean handleConfigurationContact(Activity activity,CordovaPlugin plugin,CordovaInterface cordova,ContactsParams contactParams,int requestCode)
	{
		//如果组件使用者，配置了主动处理intent行为，启动定制的Activity，而不是sdk提供的Activity
		ContactManager manager = MXUIEngine.getInstance().getContactManager();
		// Without an adapter listener no custom launcher applies, so the caller starts its default
		// screen.
		if (manager.getContactAdapterListener() == null)
			return false;
		ContactManager.ConfigurationContactListener configurationContactListener = manager.getContactAdapterListener().getAdapter();
		// A launcher already set on the manager takes priority. Only when none is set is one
		// chosen by mode: 100 default, 101 multi, 102 single; any other mode leaves it null and
		// the method returns false.
		String launcher = manager.getContactLauncher();
		if(configurationContactListener != null && launcher == null){
			switch (contactParams.getMode())
			{
			case 100:
				launcher = configurationContactListener.getDefaultContactLauncher(contactParams);
				break;
			case 101:
				launcher = configurationContactListener.getMultiContactLauncher(contactParams);
				break;
			case 102:
				launcher = configurationContactListener.getSingleContactLauncher(contactParams);
				break;
			}
			// An empty launcher, or one that cannot be launched, returns false so the default
			// screen is used.
			if(TextUtils.isEmpty(launcher) == false && isLaunchable(launcher)){
				handleIntentAction(launcher, activity, plugin, cordova, manager, requestCode, contactParams);
				return true;
			}
			return false;
		}else{
			// When the listener is null, the && stops before isLaunchable, so it is never given a
			// null launcher here.
			if (configurationContactListener != null && isLaunchable(launcher)){
				handleIntentAction(launcher, activity, plugin, cordova, manager, requestCode,contactParams);
				return true;
			}
			return false;
		}
	}
	
	private boolean isLaunchable(String launcher){
		if (launcher.startsWith("http") || launcher.startsWith("launchApp://"))
			return true;
		try {
			return Activity.class.isAssignableFrom(Class.forName(launcher));
		}catch (Exception e){
			MXLog.e("mx_app_warning",e);
			return false;
		}
	}

	private void handleIntentAction(String launcher,Activity activity,CordovaPlugin plugin,CordovaInterface cordova,ContactManager manager,int requestCode,ContactsParams contactParams){
		Intent intent = null;
		// A web launcher opens MXWebActivity with the URL and the contact params; a class launcher
		// opens that class without the params extra.
		if (launcher.startsWith("http") || launcher.startsWith("launchApp://")) {
			intent = new Intent(activity, MXWebActivity.class);
			intent.putExtra("MXKIT_WEB_LAUNCH_URL", launcher);
			intent.putExtra("mxkit_contact_params", contactParams);
		} else {
			try {
				Class<?> clazz = null;
				if (launcher != null && !"".equals(launcher)) {
					clazz = Class.forName(launcher);
				}
				if (clazz != null & Activity.class.isAssignableFrom(clazz)) {
					intent = new Intent(activity, clazz);
				}
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}
		}
		// The result goes back to the plugin only when both plugin and cordova are given;
		// otherwise the activity starts it.
		if (cordova != null && plugin != null)
			cordova.startActivityForResult(plugin, intent, requestCode);
		else
			activity.startActivityForResult(intent, requestCode);
		// Clearing the manager's launcher makes an explicitly set launcher apply to one launch;
		// later calls fall back to the mode-based choice.
		manager.setContactLauncher(null);
	}
}
