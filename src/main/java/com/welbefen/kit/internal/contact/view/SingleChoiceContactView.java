/*
 * A contact picker in single-choice mode. Tapping a person validates them and sends a one-person
 * result at once. Tapping a department drills into it, and the option rows open the company root,
 * the user's own department or a custom group. Selected items live in the map returned by
 * ContactsDataHelper, with a matching map of avatar views in a scrollable strip. Rows toggle items
 * through OnSelectedItemListener, which the adapter gets on each data refresh. In departments-only
 * mode the confirm button sends everything in the selection map.
 */
package com.welbefen.kit.internal.contact.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactOptionDeptGroup;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiceContactView extends BaseContactView {

    /**
     * Created in addListener, so it stays null until initView runs; a refreshCurrentData call
     * before then hands the adapter a null listener.
     */
    private OnSelectedItemListener selectedListener;
    /**
     * Uses the same keys as selectedContactsMap ("user<id>", "user<id>-<deptId>" or
     * "department<id>"), each mapped to the avatar view added to selectedAvatarLayout, so removal
     * can find the view to detach.
     */
    private Map<String, View> selectedViewsMap = new HashMap<String, View>();
    /**
     * Drives the confirm button's count and enabled state, the departments-only drill-in check and
     * the result built by sendSingleDeptResult.
     */
    private Map<String, IContact> selectedContactsMap;

    /**
     * Each constructor takes the selection map from ContactsDataHelper right after the base
     * constructor returns.
     */
    public SingleChoiceContactView(Context context) {
        super(context);
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
    }

    public SingleChoiceContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
    }

    public SingleChoiceContactView(Context context, EditText searchEt) {
        super(context, searchEt);
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
    }

    /**
     * The strip starts hidden even if the map already has entries; the button's count and state
     * come from the current map size before the listeners are wired.
     */
    @Override
    public void initView() {
        super.initView();
        selectedParent.setVisibility(GONE);
        refreshContactSelectedButton();
        addListener();
    }


	/**
	 * After the base refresh, the adapter gets the selection listener so its row toggles reach
	 * handleSelectedView; nothing is set when there is no adapter.
	 */
	@Override
    protected void refreshCurrentData(boolean addLevel) {
        super.refreshCurrentData(addLevel);
        if (adapter != null) {
            adapter.setSingleListener(selectedListener);
        }
    }

    /**
     * For example, with 0 selected the label shows 0 and the button is enabled only if empty
     * selection is allowed; with 2 selected it is always enabled.
     */
    private void refreshContactSelectedButton() {
        int selectedSize = selectedContactsMap.size();
        selectedConfirm.setText(String.format(mContext.getString(R.string.mx_common_ok_number), selectedContactsMap.size()));
        if (selectedSize == 0) {
            if (params.isAllowSelectNoPerson()) {
                selectedConfirm.setEnabled(true);
            } else {
                selectedConfirm.setEnabled(false);
            }
        } else {
            selectedConfirm.setEnabled(true);
        }
    }

    private void addListener() {
        contactLitView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes into the list on top of contactStack, which must be the
                // list the ListView is showing.
                List<IContact> currentData = contactStack.peek().getList();
                switch (currentData.get(position).getContactType()) {
                    case PEOPLE:
                        ContactPeople people = (ContactPeople) currentData.get(position);
                        // Unless the caller allows it, tapping your own entry does nothing.
                        if (!params.isAllowSelectSelf()) {
                            if (people.getPerson_id() == currentUserID) {
                                return;
                            }
                        }

                        //判断隐私权限
                        if (params.isJudgeImPermission()) {
                            // The IM check needs bit value 2 in the permission mask: a mask of 5
                            // (4 + 1) fails it and shows the error toast, while a mask of 6
                            // passes.
                            int permission = people.getPermission();
                            if ((permission & 2) != 2) {
                                ToastUtils.toast(R.string.mx_creat_chat_with_leader_no_permission_tip, ToastUtils.ToastType.ERROR);
                                return;
                            }
                        }
                        // The mail check needs bit value 4; a person without it is ignored
                        // silently, with no toast.
                        if (params.isJudgeMailPermission()) {
                            int permission = people.getPermission();
                            if ((permission & 4) != 4) {
                                return;
                            }
                        }
                        // Stamps the person with the current level's ref id and level, but only
                        // when the ref id is non-empty and the level is above 0, so existing
                        // values are kept otherwise.
                        ContactsPO parentContactsPO=contactStack.peek();
                        if(parentContactsPO!=null) {
                            if(!TextUtils.isEmpty(parentContactsPO.getRef_id())) {
                                people.setParentRefId(parentContactsPO.getRef_id());
                            }
                            if(parentContactsPO.getLevel()>0){
                                people.setParentLevel(parentContactsPO.getLevel());
                            }
                        }
                        // A person is sent straight away; single-choice mode has no confirm step
                        // for people.
                        sendSingleResult(people);
                        break;
                    case DEPARTMENT:
                        ContactDepartment contactsDepartment = (ContactDepartment) currentData.get(position);
                        // In departments-only mode, a department that is already selected cannot
                        // be opened; a dialog explains why and the drill-in is skipped.
                        if (params.isOnlySelectDeptments()) {
                            if (selectedContactsMap.keySet().contains("department" + String.valueOf(contactsDepartment.getDept_id()))) {
                                WBSysUtils.showSystemOnlyOkDialog(mContext, mContext.getString(R.string.mx_contact_select_not_allow_into_dept_title),
                                        mContext.getString(R.string.mx_contact_select_not_allow_into_dept_tip), null, false);
                                return;
                            }
                        }
                        int deptId = contactsDepartment.getDept_id();
                        prepareNewData(deptId, contactsDepartment.getLevel(), contactsDepartment.getRef_id(),contactsDepartment.getFull_name());
                        // Dept ids -1 and 0 leave the title as it was; any other id shows the
                        // department's full name.
                        if (deptId != -1 && deptId != 0) {
                            deptTitle.setVisibility(View.VISIBLE);
                            deptTitle.setText(contactsDepartment.getFull_name());
                        }
                        break;
                    case OPTION_COMPANY:
                        // If the configured custom activity cannot be started for a result, the
                        // list falls back to the company root via prepareNewData(0).
                        String contactActivity = ResourceUtil.getConfString(mContext, "mx_contact_activity_custom");
                        // 100100: request code for the custom contact activity
                        if (!isSingleStartCustomActivityForResult(mContext,contactActivity, 100100)) {
                            prepareNewData(0);
                        }
                        break;
                    case OPTION_MINE_DEPT:
                        // With no current user or identity the tap is ignored; otherwise the
                        // user's own department is loaded.
                        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                        if (user == null || user.getCurrentIdentity() == null) {
                            return;
                        }
                        int departmentId = user.getCurrentIdentity().getDept_id();
                        prepareNewData(departmentId);
                        break;
                    case OPTION_DEPT_GROUP:
                        ContactOptionDeptGroup contactOptionDeptGroup = (ContactOptionDeptGroup) currentData.get(position);
                        // A null group entry is ignored; otherwise its custom key drives the
                        // custom department request.
                        if (contactOptionDeptGroup == null)
                            return;
                        String customeKey = contactOptionDeptGroup.getCustomKey();
                        requestCustomTypeDeptData(-99, -1, customeKey);
                        break;
                }
            }
        });
        // Both callbacks update the strip and maps, then re-render the list without adding a
        // navigation level, so rows reflect the new selection.
        selectedListener = new OnSelectedItemListener() {

            @Override
            public void addItem(IContact contact) {
                handleSelectedView(true, contact);
                refreshCurrentData(false);
            }

            @Override
            public void reduceItem(IContact contact) {
                handleSelectedView(false, contact);
                refreshCurrentData(false);
            }
        };
        // Only in departments-only mode does confirm send the whole selection map.
        if (params.isOnlySelectDeptments()) {
            selectedConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSingleDeptResult(selectedContactsMap);
                }
            });
        }
    }

    /**
     * On add it inflates an avatar item and fills it before the duplicate check. A duplicate key
     * returns early, so the new view is dropped and the button is not refreshed. On removal both
     * maps lose the key, and the strip hides once the selection map is empty.
     */
    private void handleSelectedView(boolean isAdd, final IContact iContact) {
        selectedParent.setVisibility(VISIBLE);
        if (isAdd) {
            LinearLayout avatarView = (LinearLayout) View.inflate(mContext, R.layout.mx_contact_list_selected_item, null);
            ImageView avatar_icon = (ImageView) avatarView.findViewById(R.id.seleced_avatar);
            TextView name = (TextView) avatarView.findViewById(R.id.seleced_name);
            if (iContact instanceof ContactPeople) {
                ContactPeople people = (ContactPeople) iContact;
                ImageEngine.loadRoundImageUrl(avatar_icon, people.getAvatar_url(),R.mipmap.icon_titlebar_photo);
                name.setText(people.getPerson_name());
                // With atMost 0 a person is keyed by id alone. Otherwise the key also holds the
                // department, so person 7 in dept 3 becomes "user7-3" and the same person in
                // another department counts as a separate entry.
                if (params.getAtMost() == 0) {
                    if (selectedViewsMap.keySet().contains("user" + String.valueOf(people.getPerson_id()))) {
                        return;
                    } else {
                        // Inserting at childCount - 1 keeps the layout's last child at the end,
                        // after every avatar.
                        selectedAvatarLayout.addView(avatarView, selectedAvatarLayout.getChildCount() - 1);
                        selectedContactsMap.put("user" + String.valueOf(people.getPerson_id()), iContact);
                        selectedViewsMap.put("user" + String.valueOf(people.getPerson_id()), avatarView);
                    }
                } else {
                    if (selectedViewsMap.keySet().contains("user" + String.valueOf(people.getPerson_id()) + "-" + people.getDept_id())) {
                        return;
                    } else {
                        selectedAvatarLayout.addView(avatarView, selectedAvatarLayout.getChildCount() - 1);
                        // String.valueOf wraps an already concatenated string here, so the key
                        // matches the "user7-3" form checked above.
                        selectedContactsMap.put("user" + String.valueOf(people.getPerson_id() + "-" + people.getDept_id()), iContact);
                        selectedViewsMap.put("user" + String.valueOf(people.getPerson_id() + "-" + people.getDept_id()), avatarView);
                    }
                }

            } else if (iContact instanceof ContactDepartment) {
                ContactDepartment department = (ContactDepartment) iContact;
                // Department avatars load from the full URL built from ext1, with the department
                // icon as placeholder.
                ImageEngine.loadImageUrl(avatar_icon, GetImageUrlUtils.getFullImageUrl(department.getExt1()), R.drawable.mx_icon_department, 0, 0);
                name.setText(department.getShort_name());
                if (selectedViewsMap.keySet().contains("department" + String.valueOf(department.getDept_id()))) {
                    return;
                } else {
                    selectedAvatarLayout.addView(avatarView, selectedAvatarLayout.getChildCount() - 1);
                    selectedContactsMap.put("department" + String.valueOf(department.getDept_id()), iContact);
                    selectedViewsMap.put("department" + String.valueOf(department.getDept_id()), avatarView);
                }
            }
            // Tapping an avatar removes that item and refreshes the list, the same as a row toggle
            // off.
            avatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    handleSelectedView(false, iContact);
                    refreshCurrentData(false);
                }
            });

            // Scrolls so the newly added avatar, near the end of the strip, is visible.
            scrollToEnd();
        } else {
            if (iContact instanceof ContactPeople) {
                if (params.getAtMost() == 0) {
                    selectedContactsMap.remove("user" + String.valueOf(((ContactPeople) iContact).getPerson_id()));
                    View view = selectedViewsMap.get("user" + String.valueOf(((ContactPeople) iContact).getPerson_id()));
                    if (view != null) {
                        selectedAvatarLayout.removeView(view);
                        // The plain concatenation gives the same "user<id>" string used as the key
                        // above.
                        selectedViewsMap.remove("user" + ((ContactPeople) iContact).getPerson_id());
                    }
                } else {

                    selectedContactsMap.remove("user" + String.valueOf(((ContactPeople) iContact).getPerson_id()) + "-" + ((ContactPeople) iContact).getDept_id());

                    // The key is built the same way as on add, so the lookup matches
                    // "user<id>-<deptId>".
                    View view = selectedViewsMap.get("user" +
                            String.valueOf(((ContactPeople) iContact).getPerson_id() + "-" + ((ContactPeople) iContact).getDept_id()));
                    if (view != null) {
                        selectedAvatarLayout.removeView(view);
                        selectedViewsMap.remove("user" + ((ContactPeople) iContact).getPerson_id() + "-" + ((ContactPeople) iContact).getDept_id());
                    }
                }
            } else if (iContact instanceof ContactDepartment) {
                selectedContactsMap.remove("department" + String.valueOf(((ContactDepartment) iContact).getDept_id()));
                View view = selectedViewsMap.get("department" + String.valueOf(((ContactDepartment) iContact).getDept_id()));
                if (view != null) {
                    selectedAvatarLayout.removeView(view);
                    selectedViewsMap.remove("department" + String.valueOf(((ContactDepartment) iContact).getDept_id()));
                }

            }
            // The strip is hidden again only when nothing remains selected.
            if (selectedContactsMap.isEmpty()) {
                selectedParent.setVisibility(GONE);
            }
        }
        refreshContactSelectedButton();
    }

    /**
     * Posted 10 ms later on a Handler for the calling thread's looper, so the layout has measured
     * its new width. The offset is the content width minus the viewport, clamped at 0, plus 25
     * when positive: 600 - 400 gives 225.
     */
    private void scrollToEnd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    int dx = selectedAvatarLayout.getMeasuredWidth() - addresSelectdScroll
                            .getWidth();
                    if (dx < 0) {
                        dx = 0;
                    } else if (dx > 0) {
                        dx += 25;
                    }
                    addresSelectdScroll.smoothScrollTo(dx, 0);
                } catch (Exception e) {
                    // A failure here only skips the scroll; selection state is already updated.
                    e.printStackTrace();
                }
            }
        }, 10);
    }

    /**
     * Builds a one-item result. The user-id buffer always starts with the current user, so user 7
     * picking person 42 yields "7,42". A department yields dept ids like "15," with a trailing
     * comma and an empty person list. Picked people are also saved to the person cache.
     */
    private void sendSingleResult(IContact contact) {
        List<WBPersonPO> personList = new ArrayList<WBPersonPO>();
        List<ContactDepartment> deptList = new ArrayList<ContactDepartment>();
        StringBuffer publishId = new StringBuffer(String.valueOf(currentUserID));
        StringBuffer excludeId = new StringBuffer();
        if (contact instanceof ContactPeople) {
            WBPersonPO person = new WBPersonPO();
            ContactPeople contactsPeople = (ContactPeople) contact;
            cloneContactToWBPerson(contactsPeople, person);
            personList.add(person);
            // Each id is prefixed with a comma, so the list stays comma-separated after the
            // leading current-user id.
            publishId.append(",").append(person.getId());
            MXCacheEngine.getInstance(mContext).saveCachePerson(contactsPeople);
        } else if (contact instanceof ContactDepartment) {
            ContactDepartment department = (ContactDepartment) contact;
            deptList.add(department);
            excludeId.append(department.getDept_id()).append(",");
        }
        ContactsResult contactsResult = new ContactsResult();
        contactsResult.setDepartmentResult(deptList);
        contactsResult.setPersonResult(personList);
        contactsResult.setDeptidSB(excludeId);
        contactsResult.setUseridSB(publishId);
        stateChangeListener.selectConfirm(contactsResult);
    }

    /**
     * Same shape as sendSingleResult but over every map entry; an empty map gives empty lists, an
     * empty dept buffer and a user-id buffer with only the current user.
     */
    private void sendSingleDeptResult(Map<String, IContact> selectedContactsMap) {
        List<WBPersonPO> personList = new ArrayList<WBPersonPO>();
        List<ContactDepartment> deptList = new ArrayList<ContactDepartment>();
        StringBuffer publishId = new StringBuffer(String.valueOf(currentUserID));
        StringBuffer excludeId = new StringBuffer();

        for (Map.Entry<String, IContact> entry : selectedContactsMap.entrySet()) {
            IContact contact = entry.getValue();
            // Entries that are neither people nor departments are skipped and add nothing to the
            // result.
            if (contact.getContactType() == IContact.ContactType.PEOPLE) {
                ContactPeople contactsPeople = (ContactPeople) contact;
                WBPersonPO person = new WBPersonPO();
                cloneContactToWBPerson(contactsPeople, person);
                personList.add(person);
                publishId.append(",").append(person.getId());
                MXCacheEngine.getInstance(mContext).saveCachePerson(contactsPeople);
            } else if (contact.getContactType() == IContact.ContactType.DEPARTMENT) {
                ContactDepartment department = (ContactDepartment) contact;
                deptList.add(department);
                excludeId.append(department.getDept_id()).append(",");
            }
        }
        ContactsResult contactsResult = new ContactsResult();
        contactsResult.setDepartmentResult(deptList);
        contactsResult.setPersonResult(personList);
        contactsResult.setDeptidSB(excludeId);
        contactsResult.setUseridSB(publishId);
        stateChangeListener.selectConfirm(contactsResult);
    }

    /**
     * Implemented here and handed to the adapter, which calls it when a row is toggled on or off.
     */
    public interface OnSelectedItemListener {

        void addItem(IContact contact);

        void reduceItem(IContact contact);
    }
}
