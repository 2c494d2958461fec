/*
 * Shows a contact picker with a department list and a person list, loading departments and then
 * each department's members through the contact manager, and reports choices to a host Handler.
 * The mode in the param decides what a person tap does: 100 opens the person's profile, 101
 * toggles a multi-selection shown as avatar chips in a scrolling bottom bar, and 102 picks one
 * person and sends the result at once. Selections live in the static
 * PersonAdapter.selectedContactsMap, keyed "user" plus the person id, so they are shared with the
 * adapter that draws checkboxes; selectedViewsMap holds the chip view for each key. setParam must
 * come before init, and init before loadData, because init reads the mode and creates the adapters
 * that loadData fills.
 */
package com.welbefen.client.contact.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.client.R;
import com.welbefen.client.contact.adapter.DeptAdapter;
import com.welbefen.client.contact.adapter.PersonAdapter;
import com.welbefen.client.contact.bean.CustomContactParam;
import com.welbefen.client.contact.bean.CustomDept;
import com.welbefen.client.contact.bean.CustomPerson;
import com.welbefen.client.contact.bean.ICustomContact;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomContactView extends LinearLayout implements AdapterView.OnItemClickListener {

    private DeptAdapter deptAdapter;
    private PersonAdapter personAdapter;
    private Context mContext;
    private ListView deptListView;
    private ListView personListView;
    private ProgressBar deptLoading;
    private ProgressBar personLoading;
    private Button selectFinishBtn;
    /**
     * Supplies the mode, permission checks, preselected ids and self-selection rules; it is read
     * on nearly every tap, so it must be set before init.
     */
    private CustomContactParam param;
    private LinearLayout selectedAvatarLayout;
    // 选择到的联系人缓存
    private Map<String, View> selectedViewsMap = new HashMap<String, View>();
    // 自己
    private int currentUserID;
    /**
     * Host handler that receives CHOICE_RESULT with a ContactsResult, and CHOICE_SELECT_ALL or
     * CHOICE_CANCEL_ALL telling it which action the select-all toggle would take next; when null,
     * these messages are dropped.
     */
    private Handler viewHandle;
    private LinearLayout contact_select_layout;
    public HorizontalScrollView addresSelectdScroll;
    // 返回选择结果
    public final static int CHOICE_RESULT = 1;
    // 全选
    public final static int CHOICE_SELECT_ALL = 2;
    // 全部取消
    public final static int CHOICE_CANCEL_ALL = 3;
    // 取消
    public final static int CANCEL_PAGE = 4;

    /**
     * Builds the child views and wires the listeners; it calls param.getMode(), so setParam must
     * have been called first.
     */
    public void init() {
        View contactView = View.inflate(mContext, R.layout.contact_view_layout, null);
        contact_select_layout = (LinearLayout) contactView.findViewById(R.id.contact_select_layout);
        deptLoading = (ProgressBar) contactView.findViewById(R.id.contact_dept_loading);
        personLoading = (ProgressBar) contactView.findViewById(R.id.contact_person_loading);
        deptListView = (ListView) contactView.findViewById(R.id.contact_dept_list);
        personListView = (ListView) contactView.findViewById(R.id.contact_person_list);
        selectFinishBtn = (Button) contactView.findViewById(R.id.select_finish_btn);
        selectedAvatarLayout = (LinearLayout) contactView.findViewById(R.id.selectd_avatar);
        addresSelectdScroll = (HorizontalScrollView) contactView.findViewById(R.id.selectd_scroll);

        // Only multi-select mode 101 shows the bottom bar; it seeds the shared selection map from
        // the contact manager's earlier picks so the button count is right, but the chips
        // themselves are built later by fillSelectedBottom.
        if (param.getMode() == 101) {
            contact_select_layout.setVisibility(View.VISIBLE);
            handleNewSelectedPersons();
            refreshContactSelectedButton();
        } else {
            contact_select_layout.setVisibility(View.GONE);
        }
        addView(contactView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        MXCurrentUser currentUser = MXAPI.getInstance(mContext).currentUser();
        // With no current user, init stops here, so the adapters, item listeners and finish-button
        // listener are never set up.
        if (currentUser == null) {
            return;
        }
        currentUserID = currentUser.getId();

        deptAdapter = new DeptAdapter(mContext);
        deptListView.setAdapter(deptAdapter);

        personAdapter = new PersonAdapter(mContext);
        personAdapter.setParam(param);
        personListView.setAdapter(personAdapter);

        // One listener serves both lists; onItemClick tells them apart by the AdapterView's id.
        deptListView.setOnItemClickListener(this);
        personListView.setOnItemClickListener(this);

        selectFinishBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendMultiResult();
            }
        });
    }

    public CustomContactView(Context context) {
        super(context);
        mContext = context;
    }

    public CustomContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Fetches all departments, selects the first one and loads its members; when the list is empty
     * or the call fails, both spinners are hidden and no members are requested.
     */
    public void loadData() {
        // 加载部门信息
        deptLoading.setVisibility(View.VISIBLE);
        personLoading.setVisibility(View.VISIBLE);
        MXUIEngine.getInstance().getContactManager().getContactAllDept(mContext, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                deptLoading.setVisibility(View.GONE);
                // The callback payload is cast to String before parsing, so the contact manager is
                // expected to deliver department data as a string.
                List<ICustomContact> depts = CustomDept.parse((String) object);
                if (!depts.isEmpty()) {
                    CustomDept firstDept = (CustomDept) depts.get(0);
                    deptAdapter.setSelectedDept(firstDept);
                    deptAdapter.setDeptList(depts);

                    getPersonInfoByDeptCode(firstDept.getDept_id());
                } else {
                    personLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void mxError(Object object) {
                deptLoading.setVisibility(View.GONE);
                personLoading.setVisibility(View.GONE);
            }
        });
    }

    public void setParam(CustomContactParam param) {
        this.param = param;
    }

    /**
     * Loads the members of one department into the person list and then recomputes whether that
     * department is fully selected.
     */
    private void getPersonInfoByDeptCode(final int dept_id) {
        personLoading.setVisibility(View.VISIBLE);
        MXUIEngine.getInstance().getContactManager()
                .getPersonInfoByDeptID(mContext, dept_id, false, true, true, new MXCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Drops stale replies: if the user tapped department 5 and then 7, the late reply
                // for 5 is ignored because 7 is now selected, and the spinner stays until 7's
                // reply comes.
                if (((CustomDept) deptAdapter.getSelectedDept()).getDept_id() != dept_id) {
                    return;
                }
                personLoading.setVisibility(View.GONE);
                List<ICustomContact> persons = CustomPerson.parse(object);
                personAdapter.setPersonList(persons);

                ((CustomDept) deptAdapter.getSelectedDept()).setSelectAll(true);
                for (ICustomContact person : persons) {
                    if (!PersonAdapter.selectedContactsMap
                            .containsKey("user" + String.valueOf(((CustomPerson) person).getPerson_id()))) {
                        ((CustomDept) deptAdapter.getSelectedDept()).setSelectAll(false);
                        break;
                    }
                }

                // The message names the next action of the toggle: a fully selected department
                // gets CHOICE_CANCEL_ALL, matching handleSelectAll calling cancelAll when
                // isSelectAll is true.
                if (((CustomDept) deptAdapter.getSelectedDept()).isSelectAll()) {
                    Message msg = Message.obtain();
                    msg.what = CHOICE_CANCEL_ALL;
                    if (viewHandle != null) {
                        viewHandle.sendMessage(msg);
                    }
                } else {
                    Message msg = Message.obtain();
                    msg.what = CHOICE_SELECT_ALL;
                    if (viewHandle != null) {
                        viewHandle.sendMessage(msg);
                    }
                }
            }

            @Override
            public void mxError(Object object) {
                personLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
        if (adapter.getId() == R.id.contact_dept_list) {
            CustomDept dept = (CustomDept) deptAdapter.getItem(position);
            deptAdapter.setSelectedDept(dept);
            deptAdapter.notifyDataSetChanged();

            getPersonInfoByDeptCode(dept.getDept_id());
        } else if (adapter.getId() == R.id.contact_person_list) {
            CustomPerson person = (CustomPerson) personAdapter.getItem(position);
            // Mode 100 only shows the profile and leaves the selection unchanged.
            if (param.getMode() == 100) {
                MXAPI.getInstance(mContext).viewPersonInfo(person.getPerson_id());
            } else if (param.getMode() == 101) {
                // People listed in param.getSelectedPersons cannot be toggled in multi-select
                // mode.
                if (!allowPeopleSelected(person)) {
                    return;
                }
                // Permission is a bit set: bit 2 gates IM and bit 4 gates mail, so a value of 6
                // passes both checks while 4 fails the IM one.
                if (param.isJudgeImPermission() && (person.getPermission() & 2) != 2) {
                    return;
                }
                if (param.isJudgeMailPermission() && (person.getPermission() & 4) != 4) {
                    return;
                }
                // When mail is required, a missing, empty or invalid address blocks the pick and
                // shows a toast instead of failing silently.
                if (param.isJudgeMailPermission()
                        && (person.getEmail() == null || "".equals(person.getEmail()) ||
                            !Utils.checkEmail(person.getEmail()))) {
                    Utils.toast(mContext, mContext.getString(R.string.toast_contact_selected_not_set_mail_address_pls_set),
                            Toast.LENGTH_SHORT);
                    return;
                }
                if (!param.isAllowSelectSelf() && person.getPerson_id() == currentUserID) {
                    return;
                }

                // 改变勾的颜色
                ImageView selectIcon = (ImageView) view.findViewById(R.id.selectIcon);
                // Toggles on the shared map's membership, and the icon is updated directly on the
                // tapped row so no full list refresh is needed.
                if (PersonAdapter.selectedContactsMap.keySet().contains(
                        "user" + String.valueOf((person).getPerson_id()))) {
                    // 取消选择，移除之
                    selectIcon.setBackgroundResource(R.drawable.icon_checkbox_no_check);
                    handleSelectedView(false, person);
                } else {
                    // 被选中，添加之
                    selectIcon.setBackgroundResource(R.drawable.icon_checkbox_selected);
                    handleSelectedView(true, person);
                }
            } else if (param.getMode() == 102) {
                // Single-pick mode 102 applies the same permission, mail and self checks as mode
                // 101 but skips the preselected-ids check, then puts the person in the shared map
                // and sends the result at once.
                if (param.isJudgeImPermission() && (person.getPermission() & 2) != 2) {
                    return;
                }
                if (param.isJudgeMailPermission() && (person.getPermission() & 4) != 4) {
                    return;
                }
                if (param.isJudgeMailPermission()
                        && (person.getEmail() == null || "".equals(person.getEmail()) ||
                            !Utils.checkEmail(person.getEmail()))) {
                    Utils.toast(mContext, mContext.getString(R.string.toast_contact_selected_not_set_mail_address_pls_set),
                            Toast.LENGTH_SHORT);
                    return;
                }
                if (!param.isAllowSelectSelf() && person.getPerson_id() == currentUserID) {
                    return;
                }
                PersonAdapter.selectedContactsMap.put("user" + String.valueOf((person).getPerson_id()), person);
                sendMultiResult();
            }
        }
    }

    /**
     * Shows the selected count on the finish button; with zero selected the button is enabled only
     * if the param allows an empty result.
     */
    private void refreshContactSelectedButton() {
        int size = PersonAdapter.selectedContactsMap.size();
        selectFinishBtn.setText(String.format(mContext.getString(R.string.ok_number), size));
        if (size == 0) {
            if ( param.isAllowSelectNoPerson()) {
                selectFinishBtn.setEnabled(true);
            } else {
                selectFinishBtn.setEnabled(false);
            }
        } else {
            selectFinishBtn.setEnabled(true);
        }
    }

    /**
     * Copies the persons the contact manager already holds as selected into the shared map, using
     * the same "user" plus id key as every other lookup.
     */
    private void handleNewSelectedPersons() {
        List<ICustomContact> persons = CustomPerson.parse(MXUIEngine.getInstance().getContactManager().getHasSelectedPersons());
        for (ICustomContact person : persons) {
            PersonAdapter.selectedContactsMap.put("user" + String.valueOf((((CustomPerson)person).getPerson_id())),
                    person);
        }
    }

    /**
     * Compares ids as strings, so person 42 is blocked when the list holds "42"; a null list
     * blocks no one.
     */
    private boolean allowPeopleSelected(CustomPerson person) {
        if (param.getSelectedPersons() != null) {
            for (String id : param.getSelectedPersons()) {
                if (TextUtils
                        .equals(id, String.valueOf(person.getPerson_id()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 处理选择后的布局
     *
     * @param isOpt  true为选中，false为取消
     * @param person 被操作的联系人
     */
    private void handleSelectedView(boolean isOpt, final CustomPerson person) {
        // true为选中添加view
        if (isOpt) {
            // The chip is inflated and filled before the duplicate check below, so a repeated add
            // builds a view that is then discarded.
            LinearLayout itemLayout = (LinearLayout) View.inflate(mContext,
                    R.layout.contact_list_selected_item, null);
            ImageView image = (ImageView) itemLayout
                    .findViewById(R.id.seleced_avatar);
            TextView name = (TextView) itemLayout
                    .findViewById(R.id.seleced_name);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margin is chosen from the map size before this person is added: the first chip gets
            // no left margin, later ones get 10 on both sides.
            if (PersonAdapter.selectedContactsMap.size() > 0) {
                linearParams.setMargins(10, 0, 10, 0);
            } else {
                linearParams.setMargins(0, 0, 10, 0);
            }
            itemLayout.setLayoutParams(linearParams);
            ImageLoader.getInstance().displayImage(person.getAvatar_url(),
                    image);
            name.setText(person.getPerson_name());
            if (selectedViewsMap.keySet().contains(
                    "user" + String.valueOf(person.getPerson_id()))) {
                return;
            }
            // Inserts before the last child, which keeps the add-member placeholder from
            // fillSelectedBottom at the end; on an empty layout the index is -1, which appends.
            selectedAvatarLayout.addView(itemLayout,
                    selectedAvatarLayout.getChildCount() - 1);
            PersonAdapter.selectedContactsMap.put(
                    "user" + String.valueOf(person.getPerson_id()), person);
            selectedViewsMap.put(
                    "user" + String.valueOf(person.getPerson_id()), itemLayout);
            // Tapping a chip deselects that person and refreshes the list so the row's checkbox
            // matches again.
            itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSelectedView(false, person);
                    personAdapter.notifyDataSetChanged();
                }
            });
            scrollToEnd();
        } else {
            // Removing a key that is not present is harmless, which lets cancelAll deselect every
            // loaded member without checking each one.
            PersonAdapter.selectedContactsMap.remove("user"
                    + String.valueOf(person.getPerson_id()));
            View removedView = selectedViewsMap.get("user"
                    + String.valueOf(person.getPerson_id()));
            if (removedView != null) {
                selectedAvatarLayout.removeView(removedView);
                selectedViewsMap.remove("user" + person.getPerson_id());
            }
        }
        // Runs on both paths except the duplicate-chip early return, keeping the button count in
        // step with the map.
        refreshContactSelectedButton();
    }

    /**
     * Waits 10 ms so the new chip is measured, then scrolls to the end of the bar; the Handler
     * uses the calling thread's looper.
     */
    private void scrollToEnd() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    // Scroll target is content width minus viewport width, e.g. 600 minus 400
                    // gives 200, plus the 25 offset for 225; content narrower than the viewport
                    // scrolls to 0.
                    int x = selectedAvatarLayout.getMeasuredWidth()
                            - addresSelectdScroll.getWidth();
                    if (x < 0) {
                        x = 0;
                    } else if (x > 0) {
                        x = x + 25;// offset,to show complete person info,not
                        // just the former part.
                    }
                    addresSelectdScroll.smoothScrollTo(x, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }, 10);
    }

    /**
     * Rebuilds the bottom bar from the shared map: the add-member placeholder goes in first, and
     * each selected person's chip is then inserted before it.
     */
    public void fillSelectedBottom() {
        if (PersonAdapter.selectedContactsMap.isEmpty()) {
            selectedAvatarLayout.removeAllViews();
            LinearLayout itemLayout = (LinearLayout) View.inflate(mContext,
                    R.layout.contact_list_selected_item, null);
            ImageView image = (ImageView) itemLayout
                    .findViewById(R.id.seleced_avatar);
            image.setImageResource(R.drawable.icon_add_member);
            selectedAvatarLayout.addView(itemLayout);
        } else {
            // Clearing the chip map first lets handleSelectedView recreate every chip instead of
            // returning early on keys already present.
            selectedViewsMap.clear();
            selectedAvatarLayout.removeAllViews();
            LinearLayout itemLayoutAdd = (LinearLayout) View.inflate(mContext,
                    R.layout.contact_list_selected_item, null);
            ImageView imageAdd = (ImageView) itemLayoutAdd
                    .findViewById(R.id.seleced_avatar);
            imageAdd.setImageResource(R.drawable.icon_add_member);
            selectedAvatarLayout.addView(itemLayoutAdd);
            for (Map.Entry<String, ICustomContact> entry : PersonAdapter.selectedContactsMap
                    .entrySet()) {
                // Every chip added here gets margins 10 on both sides, since the map is already
                // non-empty while it is iterated.
                handleSelectedView(true, (CustomPerson) entry.getValue());
            }
        }
    }

    private void sendMultiResult() {
        sendMultiResult(CHOICE_RESULT);
    }

    /**
     * Builds a ContactsResult from the shared map and sends it with the given message code; the
     * department list and department id string are always empty.
     */
    public void sendMultiResult(int message) {
        List<WBPersonPO> persons = new ArrayList<WBPersonPO>();
        ArrayList<ContactDepartment> departments = new ArrayList<ContactDepartment>();
        StringBuffer useridSB = new StringBuffer();
        StringBuffer deptidSB = new StringBuffer();
        // The id string starts with the current user, and each selected person adds ",id": current
        // user 7 with picks 12 and 30 gives "7,12,30", in the map's iteration order.
        useridSB.append(String.valueOf(currentUserID));
        for (Map.Entry<String, ICustomContact> entry : PersonAdapter.selectedContactsMap.entrySet()) {
            if (entry.getValue() instanceof CustomPerson) {
                CustomPerson person = (CustomPerson) entry.getValue();
                WBPersonPO personPO = new WBPersonPO();
                cloneContactToWBPerson(person, personPO);
                persons.add(personPO);
                useridSB.append(",");
                useridSB.append(personPO.getId());

                // Each chosen person is also written to the API's person cache.
                MXAPI.getInstance(mContext).saveCachePerson(mContext,
                        person.getPerson_id(),
                        person.getPerson_name(),
                        person.getPinyin(),
                        person.getAvatar_url(),
                        person.getLogin_name(),
                        person.getDept_name());
            }
        }
        ContactsResult result = new ContactsResult();
        result.setDepartmentResult(departments);
        result.setPersonResult(persons);
        result.setDeptidSB(deptidSB);
        result.setUseridSB(useridSB);

        Message msg = Message.obtain();
        msg.what = message;
        msg.obj = result;
        if (viewHandle != null) {
            viewHandle.sendMessage(msg);
            // The shared selection is cleared only when a handler received the result, so without
            // a handler the selection survives the call.
            PersonAdapter.selectedContactsMap.clear();
        }
    }

    /**
     * Copies the picker's person fields onto the API person object; the mobile number is stored as
     * cellvoice1.
     */
    protected void cloneContactToWBPerson(CustomPerson person, WBPersonPO personPO) {
        personPO.setId(person.getPerson_id());
        personPO.setName(person.getPerson_name());
        personPO.setAvatar_url(person.getAvatar_url());
        personPO.setPinyin(person.getPinyin());
        personPO.setRole_code(person.getRole_code());
        personPO.setEmail(person.getEmail());
        personPO.setLogin_name(person.getLogin_name());
        personPO.setDept_id(person.getDept_id());
        personPO.setDept_name(person.getDept_name());
        personPO.setDept_code(person.getDept_code());
        personPO.setCellvoice1(person.getMobile_number());
    }

    public void setViewHandle(Handler viewHandle) {
        this.viewHandle = viewHandle;
    }

    /*全选*/
    private void selectAll() {
        // Adds every loaded member that passes the same checks as a mode 101 tap, but skips
        // failures silently, without the mail toast.
        List<ICustomContact> persons = personAdapter.getPersonList();
        for (ICustomContact person : persons) {
            CustomPerson p = (CustomPerson) person;
            if (!allowPeopleSelected(p)
                    || (param.isJudgeImPermission() && (p.getPermission() & 2) != 2)
                    || (param.isJudgeMailPermission() && ((p.getPermission() & 4) != 4
                        || p.getEmail() == null || "".equals(p.getEmail()) || !Utils.checkEmail(p.getEmail())))
                    || (!param.isAllowSelectSelf() && p.getPerson_id() == currentUserID)) {
                continue;
            }
            handleSelectedView(true, p);
        }
        // One list refresh after the loop redraws all checkboxes, instead of one per person.
        personAdapter.notifyDataSetChanged();
        ((CustomDept) deptAdapter.getSelectedDept()).setSelectAll(true);
        Message msg = Message.obtain();
        msg.what = CHOICE_CANCEL_ALL;
        if (viewHandle != null) {
            viewHandle.sendMessage(msg);
        }
    }

    /*全部取消*/
    private void cancelAll() {
        // Deselects every member of the current department, including those never selected, and
        // leaves selections from other departments untouched.
        List<ICustomContact> persons = personAdapter.getPersonList();
        for (ICustomContact person : persons) {
            handleSelectedView(false, (CustomPerson) person);
        }
        personAdapter.notifyDataSetChanged();
        ((CustomDept) deptAdapter.getSelectedDept()).setSelectAll(false);
        Message msg = Message.obtain();
        msg.what = CHOICE_SELECT_ALL;
        if (viewHandle != null) {
            viewHandle.sendMessage(msg);
        }
    }

    /*全选操作*/
    public void handleSelectAll() {
        // Toggles from the department's flag, which getPersonInfoByDeptCode, selectAll and
        // cancelAll keep current; a department must already be selected in deptAdapter.
        if (((CustomDept) deptAdapter.getSelectedDept()).isSelectAll()) {
            cancelAll();
        } else {
            selectAll();
        }
    }
}
