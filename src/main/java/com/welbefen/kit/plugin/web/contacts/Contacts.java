/*
 * A Cordova plugin that lets a web page open the native contact picker for users or departments
 * and sends the chosen items back to that page's callback as JSON. execute dispatches on the
 * action name. The user actions read either an options object or positional arguments, store a
 * listener bound to the call's callback in the single field, and hand the values to selectUser;
 * department picking does the same through selectDeptments. The picker is started for a result
 * with a request code, and onActivityResult maps that code back, turns the ContactsResult into
 * JSON objects tagged with "type", puts them under "data" and calls the stored listener. Because
 * there is one listener field, a later picker call replaces the callback of an earlier pending
 * one.
 */
package com.welbefen.kit.plugin.web.contacts;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.engine.mx.MXCordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Four request codes tie launches to results: 18882 multi-user, 18881 single-user, 18886
 * multi-department and 18885 single-department. The codes passed in selectUser and selectDeptments
 * must match the cases in onActivityResult, or results are dropped.
 */
public class Contacts extends MXCordovaPlugin {

	/**
	 * Listener of the most recent picker call, read by onActivityResult and rebackDepartmentDatas;
	 * while it is null, results are built but sent nowhere.
	 */
	private WebManager.OnUserSelectListener onUserSelectListener;
	
	/**
	 * Ignores every message and always returns null.
	 */
	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}

	/**
	 * Returns true for the picker actions and showOCU; completedSelectUsers and getOriginUserNames
	 * send success and then reach the final return false.
	 */
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		    // Only the actions that open a picker store this listener, so a selection result goes
		    // to the callback of the call that opened the picker.
		    WebManager.OnUserSelectListener selectListener = new  WebManager.OnUserSelectListener() {

			@Override
			public void onMutiSelect(JSONObject jsonObject) {
				callbackContext.success(jsonObject);
			}

			@Override
			public void onMutiSelect(String s1) {

			}

			@Override
			public void onSingleSelect(JSONObject jsonObject) {
				callbackContext.success(jsonObject);
			}

			@Override
			public void onSingleSelect(String s) {

			}
		};

		// A null or empty action is reported as unhandled.
		if (TextUtils.isEmpty(action)) return false;

		// Multi-select user picker; each default below stays when its key or index is absent.
		if (action.equals("selectUsers")) {
			boolean enableSelectDept = false;
			boolean personalContactEnable = false;
			boolean canSelectSelf = true;
			boolean adminPermission = true;
			boolean disableEnterSelectedDept = false;
			String deptIds = "";
			// Raw list: this action stores ids as strings, while selectUser stores them as Integer
			// values.
			List selectedUsers = new ArrayList();
			List<String> customUserIDS = new ArrayList<>();
			List<String> selectedDepts = new ArrayList<>();
			String outParamJson = null;
			int selectTotalCount = 0;

			JSONObject params = null;

			try {
				// getJSONObject throws when the first argument is missing or not an object, which
				// leaves params null and selects the positional form.
				params = args.getJSONObject(0);
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			// Positional form: 0 department selection, 1 department ids, 2 personal contacts, 3
			// self selection, 4 preselected user ids, 5 admin permission, 6 maximum count. It
			// never sets disableEnterSelectedDept, customUserIDS, outParamJson or selectedDepts,
			// so they keep their defaults.
			if (params == null){

					try {
						enableSelectDept = args.optBoolean(0);
					}catch (Exception e){
						MXLog.e("mx_app_warning",e);
					}

					JSONArray deptARR = args.optJSONArray(1);

					// A non-empty deptIds later makes selectUser start from custom departments.
					if (deptARR != null)
						deptIds = StringUtils.join(deptARR, ",");

					try {
						personalContactEnable = args.optBoolean(2);
					}catch (Exception e){
						MXLog.e("mx_app_warning",e);
					}

					try{
						// getBoolean throws on a missing index, so canSelectSelf keeps its default
						// of true.
						canSelectSelf = args.getBoolean(3);
					}catch (Exception e){
						MXLog.e("mx_app_warning",e);
					}

					JSONArray selectedUserIds = args.optJSONArray(4);

					// getInt throws JSONException on a non-numeric entry, and nothing here catches
					// it, so it leaves execute; numeric ids become strings, e.g. 7 becomes "7".
					if (selectedUserIds != null && selectedUserIds.length() > 0){
						for (int i=0;i<selectedUserIds.length();i++)
							selectedUsers.add(String.valueOf(selectedUserIds.getInt(i)));
					}

					try {
						// A missing or non-boolean value yields true.
						adminPermission = args.optBoolean(5, true);
					}catch (Exception e){
						MXLog.e("mx_app_warning",e);
					}

					try {
						// A missing value yields 0, which is passed on as the maximum count.
						selectTotalCount = args.optInt(6);
					}catch (Exception e){
						MXLog.e("mx_app_warning",e);
					}

			}else {

			try {
				// Object form: same settings read by key, plus keys the positional form lacks.
				enableSelectDept = params.optBoolean("enableSelectDept");
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			JSONArray deptARR = params.optJSONArray("cutomDeptReferencesIDS");

			if (deptARR != null)
				deptIds = StringUtils.join(deptARR, ",");


			try {
				personalContactEnable = params.optBoolean("personalContactEnable");
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			try{
				canSelectSelf = params.optBoolean("canSelectSelf", true);
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			JSONArray selectedUserIds = params.optJSONArray("selectedUsers");

			if (selectedUserIds != null && selectedUserIds.length() > 0){
				for (int i=0;i<selectedUserIds.length();i++)
					selectedUsers.add(String.valueOf(selectedUserIds.getInt(i)));
			}

			try {
				adminPermission = params.optBoolean("adminPermission", true);
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			try {
				selectTotalCount = params.optInt("atMost");
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			try {
				disableEnterSelectedDept = params.optBoolean("disableEnterSelectedDept");
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}
			//自定义人员IDs
			try {
				// When the key is absent the array is null and the length call throws; the catch
				// leaves the list empty, and entries read before a failing one stay.
				JSONArray CustomUserIdArr = params.optJSONArray("customUserIDS");
				for (int  j=0;j<CustomUserIdArr.length();j++){
					customUserIDS.add(CustomUserIdArr.getString(j));
				}

			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			try {
				// Without "extraParam" the call throws and outParamJson stays null; otherwise the
				// object is passed on as a JSON string.
				outParamJson = params.optJSONObject("extraParam").toString();
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			try {
				// A non-numeric entry ends the loop in the empty catch, keeping the ids read
				// before it.
				JSONArray selectedDeptArr = params.optJSONArray("selectedDepts");
				if (selectedDeptArr != null && selectedDeptArr.length() > 0){
					for (int i=0;i<selectedDeptArr.length();i++)
						selectedDepts.add(String.valueOf(selectedDeptArr.getInt(i)));
				}
			}catch (Exception e){

			}
			}
			// The listener is stored just before launch so the result returns to this call's
			// callback.
			onUserSelectListener = selectListener;
			// true selects multi-select mode and request code 18882.
			selectUser(cordova.getActivity(), true, enableSelectDept, personalContactEnable,
					 deptIds, canSelectSelf, selectedUsers, adminPermission, selectTotalCount,disableEnterSelectedDept,customUserIDS,outParamJson,selectedDepts);
			return true;
		}

		// Single-select user picker: the parsing matches selectUsers, except that index 3 uses
		// optBoolean with default true and user ids are stored as Integer values.
		if (action.equals("selectUser")) {
			boolean enableSelectDept = false;
			boolean personalContactEnable = false;
			boolean canSelectSelf = true;
			boolean adminPermission = true;
			boolean disableEnterSelectedDept = false;
			String deptIds = "";
			List selectedUsers = new ArrayList();
			List<String> customUserIDS = new ArrayList<>();
			String outParamJson = null;
			int selectTotalCount = 0;
			List<String> selectedDepts = new ArrayList<>();

			JSONObject params = null;

			try {
				 params = args.getJSONObject(0);
			}catch (Exception e){
				MXLog.e("mx_app_warning",e);
			}

			if (params == null){

				try {
					enableSelectDept = args.optBoolean(0);
				}
				catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				JSONArray deptARR = args.optJSONArray(1);

				if (deptARR != null)
				deptIds = StringUtils.join(deptARR, ",");


				try {
					personalContactEnable = args.optBoolean(2);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try{
					canSelectSelf = args.optBoolean(3, true);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				JSONArray selectedUserIds = args.optJSONArray(4);

				if (selectedUserIds != null && selectedUserIds.length() > 0){
					for (int i=0;i<selectedUserIds.length();i++)
						selectedUsers.add(selectedUserIds.getInt(i));
				}

				try {
					adminPermission = args.optBoolean(5, true);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try {
					selectTotalCount = args.optInt(6);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

			}else {

				try {
					enableSelectDept = params.optBoolean("enableSelectDept");
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				JSONArray deptARR = params.optJSONArray("cutomDeptReferencesIDS");

				if (deptARR != null)
					deptIds = StringUtils.join(deptARR, ",");


				try {
					personalContactEnable = params.optBoolean("personalContactEnable");
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try{
					canSelectSelf = params.optBoolean("canSelectSelf", true);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				JSONArray selectedUserIds = params.optJSONArray("selectedUsers");

				if (selectedUserIds != null && selectedUserIds.length() > 0){
					for (int i=0;i<selectedUserIds.length();i++)
						selectedUsers.add(selectedUserIds.getInt(i));
				}

				try {
					adminPermission = params.optBoolean("adminPermission", true);
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try {
					selectTotalCount = params.optInt("atMost");
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try {
					disableEnterSelectedDept = params.optBoolean("disableEnterSelectedDept");
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}
				//自定义人员IDs
				try {
					JSONArray CustomUserIdArr = params.optJSONArray("customUserIDS");
					for (int  j=0;j<CustomUserIdArr.length();j++){
						customUserIDS.add(CustomUserIdArr.getString(j));
					}

				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}

				try {
					outParamJson = params.optJSONObject("extraParam").toString();
				}catch (Exception e){
					MXLog.e("mx_app_warning",e);
				}


				try {
					JSONArray selectedDeptArr = params.optJSONArray("selectedDepts");
					if (selectedDeptArr != null && selectedDeptArr.length() > 0){
						for (int i=0;i<selectedDeptArr.length();i++)
							selectedDepts.add(String.valueOf(selectedDeptArr.getInt(i)));
					}
				}catch (Exception e){

				}
			}
			onUserSelectListener = selectListener;
			// false selects single-select mode and request code 18881.
			selectUser(cordova.getActivity(), false, enableSelectDept, personalContactEnable,
					deptIds, canSelectSelf, selectedUsers, adminPermission, selectTotalCount,disableEnterSelectedDept,customUserIDS,outParamJson,selectedDepts);
			return true;
		}
		

		// Starts the public account activity and returns true.
		if (action.equals("showOCU")) {
			// getString throws JSONException when the first argument is missing, and it propagates
			// out of execute.
			String ocuid = args.getString(0);
			Intent contactintent = new Intent(cordova.getActivity().getBaseContext(), ContactDetailPublicActivity.class);
			contactintent.putExtra("public_ocu_id", ocuid);
			contactintent.putExtra("conversation_back", true);
			cordova.getActivity().startActivity(contactintent);
			return true;
		} else if (action.equals("completedSelectUsers")) {
			// The UI change listener is looked up by the activity's hashCode as a string, and args
			// are handed to closeWindowForResult.
			MXUIEngine.getInstance().getWebManager().getOnWebViewUIChangeListener(String.valueOf(cordova.getActivity().hashCode())).closeWindowForResult(args);
			callbackContext.success();
		}else if ("getOriginUserNames".equals(action)){

			// The contact manager's original selection is returned as the success payload.
			callbackContext.success(MXUIEngine.getInstance().getContactManager().getOriginalSelectedUsers());
		}else if(action.equals("selectDeptments")) {
			// getJSONObject throws before the listener is stored when the first argument is not an
			// object.
			JSONObject params = args.getJSONObject(0);
			onUserSelectListener = selectListener;
			selectDeptments(cordova.getActivity(), params);
			return true;
		}
		return false;
	}

	/**
	 * Defaults apply when params is null or parsing stops: multi-select, start department 0,
	 * children not included.
	 */
	private void selectDeptments(Activity activity, JSONObject params) {
		int customDeptRef = 0;
		boolean isSingleSelect = false;
		boolean selectContainChild = false;
		int startDeptID = 0;
		boolean disabledEnterSelectDept = false;
		if (params != null) {
			// The keys are read in one try, so a missing or mistyped required key stops the
			// rest. A missing "disableEnterSelectedDept" reads as false and does not stop them.
			try {
				// Read first, so a missing or non-boolean "singleSelect" leaves every value at its
				// default.
				isSingleSelect = params.getBoolean("singleSelect");
				disabledEnterSelectDept = params.optBoolean("disableEnterSelectedDept");
				// Child inclusion follows the same "disableEnterSelectedDept" flag, so the two
				// always agree.
				selectContainChild = disabledEnterSelectDept;
				// If "customDeptId" is missing, the flags above are already set but startDeptID
				// stays 0.
				customDeptRef = params.getInt("customDeptId");
				startDeptID = customDeptRef;
			} catch (JSONException e) {
				MXLog.e("mx_app_warning", e);
			}

		}
		ContactsParams.Builder builder = new ContactsParams.Builder();
		builder.setOnlySelectDeptments(true);
		builder.setDeptSelectAble(true);
		builder.setSelectDeptContainChild(selectContainChild);
		builder.setHeadTitle(activity.getString(R.string.mx_contact_only_department));
		builder.setStartDeptID(startDeptID);
		// Mode 101 pairs with code 18886 and mode 102 with code 18885, the same mode split
		// selectUser uses.
		if(!isSingleSelect) {
			builder.setMode(101);
			ContactIntentAdapter.getInstance().cordovaStartContactActivityForResult(this, activity,cordova, builder.build(activity),
					18886);
		}else {
			builder.setMode(102);
			ContactIntentAdapter.getInstance().cordovaStartContactActivityForResult(this, activity,cordova, builder.build(activity),
					18885);
		}
	}


	/**
	 * Picks the starting scope: a department id list takes precedence, then a custom user id list,
	 * otherwise the whole directory. The three branches set start ids -2, -3 and -1.
	 */
	private void selectUser(Activity activity, boolean multiSelect, boolean enableSelectDept, boolean personalContactEnable,
							String deptIds, boolean canSelectSelf, List selectedUsers, boolean adminPermission, int selectTotalCount, boolean disableEnterSelectedDept,List<String> customUserIds,String outPramsJson,List<String> selectedDepts) {

		MXUIEngine.getInstance().getContactManager();


		ContactsParams.Builder builder = new ContactsParams.Builder();

		if (!TextUtils.isEmpty(deptIds)) {
			builder.setCustomDept(true);
			builder.setCustomDeptIDs(deptIds);
			if (personalContactEnable)
				builder.setCustomPersonalContactEnable(personalContactEnable);
			builder.setStartDeptID(-2);
			// The shared setJudgeImPermission(adminPermission) call below replaces the value set
			// in any branch.
			builder.setJudgeImPermission(false);
		}else if (customUserIds!= null && !customUserIds.isEmpty()){//表示是自定义用户IDs
			builder.setCustomDept(true);
			builder.setCustomUserIDs(customUserIds);
			if (personalContactEnable)
				builder.setCustomPersonalContactEnable(personalContactEnable);
			builder.setStartDeptID(-3);
		}
		else {
			builder.setJudgeImPermission(true);
			builder.setStartDeptID(-1);
		}
			// These settings apply whichever scope branch ran.
			builder.setAllowSelectSelf(canSelectSelf);
			builder.setDeptSelectAble(enableSelectDept);
			builder.setSelectedPersons(selectedUsers);
			builder.setJudgeImPermission(adminPermission);
			builder.setAtMost(selectTotalCount);
			// disableEnterSelectedDept is what controls whether selected departments contain their
			// children.
			builder.setSelectDeptContainChild(disableEnterSelectedDept);
			builder.setOutCustomParam(outPramsJson);
			builder.setSelectedDepts(selectedDepts);
			// Mode 101 is launched with code 18882 and mode 102 with code 18881, matching
			// onActivityResult.
			if (multiSelect) {
				builder.setMode(101);
				ContactIntentAdapter.getInstance().cordovaStartContactActivityForResult(this, activity,cordova, builder.build(activity),
						18882);
			}
			else {
				builder.setMode(102);
				ContactIntentAdapter.getInstance().cordovaStartContactActivityForResult(this, activity,cordova, builder.build(activity),
						18881);
			}


	}

	/**
	 * resultCode is not checked; when no intent comes back, nothing is sent to the page.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}
		switch (requestCode){
			case 18882:
				try {
					// The picker returns its selection as a serializable ContactsResult under
					// "result_for_choice".
					ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
					List<WBPersonPO> personlist = result.getPersonResult();
					List<ContactDepartment> deptIDList = result.getDepartmentResult();
					JSONArray retArr = new JSONArray();
					// Persons come first, then departments, so two persons and one department give
					// a three-item array with the users first.
					if (personlist != null){
						for (int j = 0; j < personlist.size();j++) {
							WBPersonPO p = personlist.get(j);
							JSONObject ret = new JSONObject();
							ret.put("id", p.getId());
							ret.put("email", p.getEmail());
							ret.put("name", p.getName());
							ret.put("login_name", p.getLogin_name());
							ret.put("avatar_url", p.getAvatar_url());
							ret.put("dept_id", p.getDept_id());
							ret.put("dept_code", p.getDept_code());
							ret.put("dept_name", p.getDept_name());
							ret.put("type", "user");
							ret.put("parent_dept_level", p.getParentLevel());
							ret.put("parent_dept_refid", p.getParentRefId());
							retArr.put(ret);
						}
					}
					if(deptIDList != null){
						for (ContactDepartment contactDepartment:deptIDList) {
							JSONObject ret = new JSONObject();
							ret.put("id", contactDepartment.getId());
							ret.put("full_name", contactDepartment.getFull_name());
							ret.put("short_name", contactDepartment.getShort_name());
							ret.put("dept_id", contactDepartment.getDept_id());
							ret.put("dept_code", contactDepartment.getDept_code());
							ret.put("parent_dept_code", contactDepartment.getParent_dept_code());
							ret.put("parent_dept_id", contactDepartment.getParentDeptID());
							ret.put("users_count", contactDepartment.getUsers_count());
							ret.put("type", "department");
							retArr.put(ret);

						}
					}
					// The array goes under "data" in the success wrapper built by
					// generateCallBackResult.
					JSONObject retOK = generateCallBackResult(true,null);
					retOK.put("data",retArr);
					if(onUserSelectListener != null) onUserSelectListener.onMutiSelect(retOK);
				} catch (JSONException e) {
					MXLog.e("mx_app_warning", e);
				}
				break;
			case 18886:
				// Multi-department results are sent as an array through onMutiSelect.
				rebackDepartmentDatas(data,false);
				break;
			case 18881:
				try {
					ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
					List<WBPersonPO> personlist = result.getPersonResult();
					List<ContactDepartment> deptIDList = result.getDepartmentResult();
					// One person and no departments yields personPO. One department and no persons
					// yields departID. If both lists are non-empty or both are empty, both are null
					// and the method returns without a callback.
					ContactDepartment departID = personlist.isEmpty() && !deptIDList.isEmpty() ? deptIDList.get(0) : null;
					WBPersonPO personPO = deptIDList.isEmpty() && !personlist.isEmpty() ? personlist.get(0) : null;
					JSONObject ret = new JSONObject();
					JSONObject retOK = generateCallBackResult(true,null);
					// The single-person object has no "dept_name" or "type", unlike the person
					// entries in multi-select results.
					if (personPO != null){
						ret.put("id", personPO.getId());
						ret.put("email", personPO.getEmail());
						ret.put("name", personPO.getName());
						ret.put("login_name", personPO.getLogin_name());
						ret.put("avatar_url", personPO.getAvatar_url());
						ret.put("dept_id", personPO.getDept_id());
						ret.put("dept_code", personPO.getDept_code());
						ret.put("parent_dept_level", personPO.getParentLevel());
						ret.put("parent_dept_refid", personPO.getParentRefId());
						retOK.put("data",ret);
						if(onUserSelectListener != null) onUserSelectListener.onSingleSelect(retOK);
					}else{
						if (departID == null){
							return;
						}
						ret = new JSONObject();
						ret.put("id", departID.getId());
						ret.put("full_name", departID.getFull_name());
						ret.put("short_name", departID.getShort_name());
						ret.put("dept_id", departID.getDept_id());
						ret.put("dept_code", departID.getDept_code());
						ret.put("parent_dept_code", departID.getParent_dept_code());
						ret.put("parent_dept_id", departID.getParentDeptID());
						ret.put("type", "department");
						ret.put("users_count", departID.getUsers_count());
						retOK.put("data",ret);
						if(onUserSelectListener != null) onUserSelectListener.onSingleSelect(retOK);
					}
				} catch (JSONException e) {
					MXLog.e("mx_app_warning", e);
				}
				break;
			case 18885:
				// Single-department results are also sent as an array, through onSingleSelect.
				rebackDepartmentDatas(data,true);
				break;
		}
	}
	/**
	 * Only department results are converted; any persons in the ContactsResult are ignored. If put
	 * throws for a department, its partly filled object is still added to the array.
	 */
	private void rebackDepartmentDatas(Intent data,boolean isSingleSelect){
		ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");
		List<ContactDepartment> deptIDList = result.getDepartmentResult();
		JSONArray retArr = new JSONArray();
		JSONObject ret;
		if(deptIDList != null){
			for (ContactDepartment contactDepartment:deptIDList) {
                ret = new JSONObject();
                try {
                    ret.put("id", contactDepartment.getId());
                    ret.put("full_name", contactDepartment.getFull_name());
                    ret.put("short_name", contactDepartment.getShort_name());
                    ret.put("dept_id", contactDepartment.getDept_id());
                    ret.put("dept_code", contactDepartment.getDept_code());
                    ret.put("parent_dept_code", contactDepartment.getParent_dept_code());
                    ret.put("parent_dept_id", contactDepartment.getParentDeptID());
                    ret.put("users_count", contactDepartment.getUsers_count());
                    ret.put("type", "department");
                } catch (JSONException e) {
                    MXLog.e("mx_app_warning", e);
                }
                retArr.put(ret);
			}
		}
		// The array is wrapped under "data" the same way as in the user results.
		JSONObject retOK = generateCallBackResult(true,null);
        try {
            retOK.put("data",retArr);
        } catch (JSONException e) {
            MXLog.e("mx_app_warning", e);
        }
        if(onUserSelectListener != null){
			// isSingleSelect only chooses which listener method receives the array.
			if(isSingleSelect){
				onUserSelectListener.onSingleSelect(retOK);
			}else{
				onUserSelectListener.onMutiSelect(retOK);
			}
		}
	}
}
