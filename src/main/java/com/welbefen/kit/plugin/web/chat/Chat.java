/*
 * Cordova plugin that maps chat actions from the web page onto ChatApi and MXAPI. execute reads
 * each action's arguments from the JSON array and passes them to the chat layer, with the Cordova
 * activity and often the callback context. It returns true for each known action and false for an
 * empty or unknown one.
 */
package com.welbefen.kit.plugin.web.chat;

import android.text.TextUtils;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.plugin.api.chat.ChatApi;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chat extends CordovaPlugin {

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if (TextUtils.isEmpty(action))
			return false;
		if (action.equals("deleteMsg")) {
			PluginResult pluginResult;
			String msg_id = args.getString(0);
			if (ChatApi.getInstance().deleteMsgByID(cordova.getActivity(), msg_id)) {
				pluginResult = new PluginResult(PluginResult.Status.OK);
			} else {
				pluginResult = new PluginResult(PluginResult.Status.ERROR);
			}
			// Keeping the callback open lets the same JavaScript callback receive later results
			// after this OK or ERROR.
			pluginResult.setKeepCallback(true);
			callbackContext.sendPluginResult(pluginResult);
			return true;

		} else if (action.equals("chat")) {
			// Each argument is taken as a user id, so ["a","b"] yields a two-element array.
			String uids[] = new String[args.length()];
			for (int i = 0; i < args.length(); i++) {
				uids[i] = args.getString(i);
			}
			ChatApi.getInstance().chat(cordova.getActivity(), uids);
			return true;

		} else if (action.equals("createGraph")) {
			JSONObject dataJson = args.getJSONObject(0);
			String title = dataJson.optString("title");
			String image_url = dataJson.optString("image_url");
			String url = dataJson.optString("url");
			String app_url = dataJson.optString("app_url");
			String description = dataJson.optString("description");
			JSONArray uidsJsonArray = dataJson.optJSONArray("uids");
			// A missing or non-array "uids" becomes an empty list, so createGraph gets a
			// zero-length array rather than null.
			if (uidsJsonArray == null)
				uidsJsonArray = new JSONArray();
			String uids[] = new String[uidsJsonArray.length()];
			for (int i = 0; i < uidsJsonArray.length(); i++) {
				uids[i] = uidsJsonArray.optString(i);
			}
			ChatApi.getInstance().createGraph(cordova.getActivity(), title, image_url, url, app_url, description, uids,
					callbackContext);
			return true;

		} else if (action.equals("openConversation")) {
			JSONObject dataJson = args.getJSONObject(0);
			if (dataJson != null) {
				// optInt gives 0 when the key is absent, and only a positive id opens the
				// conversation. Otherwise nothing is sent back, yet true is still returned.
				int conversation_id = dataJson.optInt("conversation_id");
				if (conversation_id > 0)
					MXAPI.getInstance(cordova.getActivity().getBaseContext()).openConversation(conversation_id,
							callbackContext);
			}
			return true;
		} else if (action.equals("getConversationByID")) {
			// Here the id is the first argument itself and defaults to 0 when absent.
			int conversation_id = args.optInt(0);
			ChatApi.getInstance().getConversationByID(cordova.getActivity(), conversation_id, callbackContext);

			return true;

		} else if (action.equals("getMessagesByIds")) {
			JSONArray ids = args.getJSONArray(0);
			ChatApi.getInstance().getMessagesByIds(cordova.getActivity(), ids, callbackContext);

			return true;

		} else if (action.equals("sendPluginMessage")) {
			JSONObject dataJson = args.getJSONObject(0);
			int conversation_id = args.optInt(1);
			String key = dataJson.optString("key");
			JSONObject data = dataJson.optJSONObject("data");

			ChatApi.getInstance().sendPluginMessage(cordova.getActivity(), conversation_id, key, data, callbackContext);

			PluginResult pluginResult;

			// OK is sent as soon as sendPluginMessage returns, whatever it did. The callback stays
			// open for anything ChatApi sends later.
			pluginResult = new PluginResult(PluginResult.Status.OK);
			pluginResult.setKeepCallback(true);
			callbackContext.sendPluginResult(pluginResult);
			return true;
		} else if (action.equals("handleInteractiveMessage")) {
			JSONObject dataJson = args.getJSONObject(0);
			// Only the nested "message" object is forwarded, as a JSON string. A missing one makes
			// getJSONObject throw JSONException out of execute.
			dataJson = dataJson.getJSONObject("message");
			ChatApi.getInstance().handleInteractiveMessage(cordova.getActivity(), dataJson.toString(), callbackContext);
			return true;
		} else
			return false;
	}

}
