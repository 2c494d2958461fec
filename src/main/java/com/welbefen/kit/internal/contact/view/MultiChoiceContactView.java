/*
 * Implements the multi-select mode of a contact picker on top of BaseContactView. Taps on people
 * toggle their selection, and taps on departments and option rows navigate deeper. A bottom bar
 * shows each chosen contact as a removable chip. Selections live in two maps with matching keys:
 * selectedContactsMap holds the contacts and selectedViewsMap holds their chips, and
 * handleSelectedView keeps them in step and then updates the confirm button. Select-all and
 * cancel-all either reuse the list on top of contactStack or fetch the whole level from the
 * server, then run every entry through the same add or remove path. The confirm button packs the
 * selection into a ContactsResult for stateChangeListener.
 */
package com.welbefen.kit.internal.contact.view;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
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
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选界面
 */
public class MultiChoiceContactView extends BaseContactView {
    /**
     * Chip views in selectedAvatarLayout, keyed exactly like selectedContactsMap.
     * handleSelectedView checks this map, not the contact map, to decide whether a chip already
     * exists, so it must be cleared before chips are rebuilt.
     */
    private Map<String, View> selectedViewsMap = new HashMap<>();

    /**
     * Selected contacts, obtained from the ContactsDataHelper singleton rather than created here.
     * Keys are "user"+person id when atMost is 0, "user"+person id+"-"+dept id otherwise, and
     * "department"+dept id. For example, person 42 in dept 7 becomes "user42" or "user42-7".
     */
    private Map<String, IContact> selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();

    /**
     * Assigned in addListener and handed to the adapter on every refreshCurrentData call, so that
     * list rows can add or remove selections through handleSelectedView.
     */
    private OnSelectedItemListener selectedListener;

    public MultiChoiceContactView(Context context) {
        super(context);
    }

    public MultiChoiceContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiChoiceContactView(Context context, EditText searchEdit) {
        super(context, searchEdit);
    }

    @Override
    public void initView() {
        super.initView();

        // The bar is made visible first, but refreshContactSelectedButton may hide it again when
        // nothing is selected and an empty selection is not allowed.
        selectedParent.setVisibility(View.VISIBLE);

        //初始化选中按钮
        refreshContactSelectedButton();

        addListener();
    }

    @Override
    protected void refreshCurrentData(boolean isStackIntoData) {
        super.refreshCurrentData(isStackIntoData);

        // Each refresh sets the listener again on whatever adapter the base class now holds.
        if (adapter != null) {
            adapter.setListener(selectedListener);
        }
    }

    private void addListener() {
        contactLitView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visible list is the one on top of contactStack, so position indexes straight
                // into that entry's list.
                ContactsPO data = contactStack.peek();
                List<IContact> dataList = data.getList();
                IContact.ContactType contactType = dataList.get(position).getContactType();
                switch (contactType) {
                    case PEOPLE://人
                        final ContactPeople contactPeople = (ContactPeople) dataList.get(position);
                        // People whose id appears in params.getSelectedPersons are ignored on tap,
                        // with no message.
                        if (!allowPeopleSelected(contactPeople)) {
                            return;
                        }
                        // Permission is a bit mask, and this check requires bit value 2. For
                        // example, a permission of 6 passes and a permission of 4 gives 4 & 2 = 0,
                        // which shows the error toast.
                        if (params.isJudgeImPermission()) {
                            int imPermission = contactPeople.getPermission() & 2;
                            if (imPermission != 2) {
                                ToastUtils.toast(mContext.getString(R.string.mx_creat_chat_with_leader_no_permission_tip),
                                        ToastUtils.ToastType.ERROR);
                                return;
                            }
                        }
                        // Requires bit value 4 and also a non-empty address that passes
                        // StringUtils.checkEmail. A missing bit returns silently, while a bad or
                        // missing address shows a toast.
                        if (params.isJudgeMailPermission()) {
                            int mailPermission = contactPeople.getPermission() & 4;
                            if (mailPermission != 4) {
                                return;
                            }
                            if (contactPeople.getEmail() == null || "".equals(contactPeople.getEmail()) || !StringUtils
                                    .checkEmail(contactPeople.getEmail())) {
                                ToastUtils.toast(
                                        mContext.getString(R.string
                                                .mx_toast_contact_selected_not_set_mail_address_pls_set),
                                        ToastUtils.ToastType.ERROR);
                                return;
                            }
                        }
                        //不允许选中自己时跳过
                        if (!params.isAllowSelectSelf() && contactPeople.getPerson_id()
                                == currentUserID) {
                            return;
                        }

                        //判断是否已选中 并设置选中样式
                        ImageView selectIcon = (ImageView) view.findViewById(R.id.selectIcon);
                        boolean selected = false;
                        // The lookup key must match the format handleSelectedView used when it
                        // stored the person, or a selected person would be added twice instead of
                        // being toggled off.
                        if (params.getAtMost() == 0) {
                            selected = selectedContactsMap.keySet().contains("user" + String
                                    .valueOf(contactPeople
                                            .getPerson_id()));
                        } else {
                            selected = selectedContactsMap.keySet().contains("user" + String
                                    .valueOf(contactPeople
                                            .getPerson_id()) + "-" + String.valueOf(contactPeople.getDept_id()));
                        }
                        if (selected) {//已选中则取消选中
                            selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                            handleSelectedView(false, contactPeople);
                        } else {
                            // Only checked when adding, so deselecting always works even when the
                            // department is at its limit.
                            if (filterAtMost(contactPeople)) {
                                // 群成员选择组织时选择人数超过限制.
                                ToastUtils.toast(mContext.getString(R.string.mx_contact_dept_at_most_limit_tip,
                                        params.getAtMost()), ToastUtils.ToastType.ERROR);
                                return;
                            }
                            selectIcon.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                            handleSelectedView(true, contactPeople);
                        }
                        break;
                    case DEPARTMENT://组织
                        ContactDepartment contactDepartment = (ContactDepartment) dataList.get(position);
                        // When choosing a department also covers its children, entering an already
                        // selected department is blocked with a dialog, and the list stays on the
                        // current level.
                        if (params.isSelectDeptContainChild()) {
                            String deptId = "department" + String.valueOf(contactDepartment
                                    .getDept_id());
                            if (selectedContactsMap.keySet().contains(deptId)) {
                                WBSysUtils.showSystemOnlyOkDialog(
                                        mContext, mContext.getString(R.string
                                                .mx_contact_select_not_allow_into_dept_title),
                                        mContext.getString(R.string
                                                .mx_contact_select_not_allow_into_dept_tip),
                                        null, false);
                                return;
                            }
                        }
                        //当前选择子类时获取详情以及上一级组织名称
                        int department_id = contactDepartment.getDept_id();
                        // Pushes the department's level, passing its level, ref id and full name.
                        // The title is then shown only for ids other than -1 and 0.
                        prepareNewData(department_id, contactDepartment.getLevel(), contactDepartment.getRef_id(),
                                contactDepartment
                                        .getFull_name());
                        if (department_id != -1 && department_id != 0) {
                            deptTitle.setVisibility(View.VISIBLE);
                            deptTitle.setText(contactDepartment.getFull_name());
                        }
                        break;
                    case OPTION_COMPANY://公司组织
                        String className = ResourceUtil.getConfString(mContext, "mx_contact_activity_custom");

                        // If a custom activity is configured under mx_contact_activity_custom and
                        // gets started with request code 100100, the list does not move. Otherwise
                        // the view loads department 0.
                        boolean isDefine = isMultiStartCustomActivityForResult(mContext, className, 100100);
                        if (!isDefine) {
                            prepareNewData(0);
                        }
                        break;
                    case OPTION_MINE_DEPT://我的组织
                        UserAccount cacheUser = MXCacheManager.getInstance().getCurrentUser();
                        // With no cached user or no current identity there is no department to
                        // open, so the tap is ignored.
                        if (cacheUser == null || cacheUser.getCurrentIdentity() == null) {
                            return;
                        }
                        prepareNewData(cacheUser.getCurrentIdentity().getDept_id());
                        break;
                    case OPTION_DEPT_GROUP://自定义分组
                        ContactOptionDeptGroup deptOption = (ContactOptionDeptGroup) dataList.get(position);
                        if (deptOption == null) {
                            return;
                        }
                        String customKey = deptOption.getCustomKey();
                        // Loads the custom group's content by its custom key, using the fixed ids
                        // -99 and -1.
                        requestCustomTypeDeptData(-99, -1, customKey);
                        break;
                    default:
                        break;
                }
            }
        });

        //底部选中布局回调
        selectedListener = new OnSelectedItemListener() {

            //点击非选中列表item时添加进选中人员
            @Override
            public void addItem(IContact contact) {
                // After the selection changes, the list is redrawn without pushing a new stack
                // level, so row checkboxes match selectedContactsMap.
                handleSelectedView(true, contact);
                refreshCurrentData(false);
            }

            //取消选中
            @Override
            public void reduceItem(IContact contact) {
                handleSelectedView(false, contact);
                refreshCurrentData(false);
            }
        };

        selectedConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends every current selection. An empty map reaches here only when
                // refreshContactSelectedButton has left the button enabled.
                sendMultiResult(selectedContactsMap);
            }
        });
    }

    /**
     * Returns true when the person's department already holds at least atMost selected people. It
     * counts every ContactPeople in selectedContactsMap with the same dept id, and atMost 0 means
     * no limit. For example, with atMost 3 and three people from dept 7 already chosen, a fourth
     * from dept 7 gives true, and the caller rejects it.
     */
    private boolean filterAtMost(ContactPeople contactPeople) {
        int at_most = params.getAtMost();
        if (at_most == 0) {
            return false;
        }
        int deptId = contactPeople.getDept_id();
        int current_most = 0;
        for (IContact item : selectedContactsMap.values()) {
            if (item instanceof ContactPeople) {
                if (((ContactPeople) item).getDept_id() == deptId) {
                    current_most += 1;
                    if (current_most >= at_most) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 重新刷新底部预选列表
     */
    public void fillSelectedBottom() {
        //无选中的元素要处理最前面的占位符
        if (selectedContactsMap.isEmpty()) {
            selectedAvatarLayout.removeAllViews();
            selectedViewsMap.clear();
            selectedAvatarLayout.addView(placeholder());
            selectedParent.setVisibility(View.GONE);
            refreshContactSelectedButton();
            return;
        }

        selectedParent.setVisibility(View.VISIBLE);
        // Both the chip views and their map are dropped before rebuilding, otherwise
        // handleSelectedView would find existing keys in selectedViewsMap and add no chips.
        selectedViewsMap.clear();
        selectedAvatarLayout.removeAllViews();

        selectedAvatarLayout.addView(placeholder());

        //遍历全部已经选中的数据刷新底部
        for (Map.Entry<String, IContact> entry : selectedContactsMap.entrySet()) {
            // handleSelectedView puts each contact back under the key it already has and adds a
            // fresh chip before the placeholder.
            handleSelectedView(true, entry.getValue());
        }
    }


    /**
     * Inflates the chip layout with zero padding and a first child 1 pixel wide. It stays as the
     * last child of selectedAvatarLayout, and real chips are inserted at getChildCount() - 1,
     * ahead of it.
     */
    private View placeholder() {
        ViewGroup view = (ViewGroup) View.inflate(mContext, R.layout.mx_contact_list_selected_item, null);
        ViewGroup linearLayout = (ViewGroup) view.getChildAt(0);

        linearLayout.setPadding(0, 0, 0, 0);
        View childImageView = linearLayout.getChildAt(0);
        ViewGroup.LayoutParams layoutParams = childImageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = 1;
            childImageView.setLayoutParams(layoutParams);
        }

        return view;
    }

    /**
     * With add true, it builds a chip, records the contact and chip under one key, wires the
     * chip's tap to remove it, flags the current level as fully selected when it now is, and
     * scrolls the bar. With add false, it removes both map entries and the chip, and hides the bar
     * when nothing is left. A duplicate add returns early, before the button refresh, and both
     * paths otherwise end by updating the confirm button.
     */
    private void handleSelectedView(boolean add, final IContact contact) {
        selectedParent.setVisibility(View.VISIBLE);

        if (add) {//将元素添加进去
            final LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout
                    .mx_contact_list_selected_item, null);
            ImageView avatar = (ImageView) linearLayout.findViewById(R.id.seleced_avatar);

            TextView name = (TextView) linearLayout.findViewById(R.id.seleced_name);

            if (contact instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) contact;
                //加载头像
                ImageEngine.loadRoundImageUrl(avatar, contactPeople.getAvatar_url(), R.mipmap.icon_titlebar_photo);

                // Names are passed through Html.fromHtml, so markup in the stored name is rendered
                // rather than shown literally.
                name.setText(Html.fromHtml(contactPeople.getPerson_name()));

                if (params.getAtMost() == 0) {
                    //不允许重复选择时候比较缓存map的key值
                    if (selectedViewsMap.keySet().contains("user" + String.valueOf
                            (contactPeople
                                    .getPerson_id()))) {
                        return;
                    }
                    // Inserts before the placeholder, which keeps the placeholder last.
                    selectedAvatarLayout.addView(linearLayout, selectedAvatarLayout.getChildCount() - 1);
                    // Only in this mode, the person records the ref id and positive level of the
                    // stack entry it was chosen from. An empty ref id or a level of 0 or below
                    // leaves the person's existing values unchanged.
                    ContactsPO top = contactStack.peek();
                    if (top != null && !TextUtils.isEmpty(top.getRef_id())) {
                        contactPeople.setParentRefId(top.getRef_id());
                    }
                    if (top != null && top.getLevel() > 0) {
                        contactPeople.setParentLevel(top.getLevel());
                    }
                    selectedContactsMap.put("user" + String.valueOf(contactPeople
                            .getPerson_id()), contact);
                    selectedViewsMap.put("user" + String.valueOf(contactPeople
                            .getPerson_id()), linearLayout);
                } else {
                    //允许重复选择 需要使用person_id和dept_id比较才行
                    if (selectedViewsMap.keySet().contains("user" + String.valueOf
                            (contactPeople
                                    .getPerson_id()) + "-" + contactPeople.getDept_id())) {
                        return;
                    }
                    selectedAvatarLayout.addView(linearLayout, selectedAvatarLayout.getChildCount() - 1);
                    // The int + String concatenation inside valueOf yields the same "user42-7"
                    // form used by the lookups.
                    selectedContactsMap.put("user" + String.valueOf(contactPeople
                            .getPerson_id() + "-" + contactPeople.getDept_id()), contact);
                    selectedViewsMap.put("user" + String.valueOf(contactPeople
                            .getPerson_id() + "-" + contactPeople.getDept_id()), linearLayout);
                }

            } else if (contact instanceof ContactDepartment) {
                ContactDepartment contactDepartment = (ContactDepartment) contact;
                //加载组织logo
                ImageEngine.loadImageUrl(avatar, GetImageUrlUtils
                        .getFullImageUrl(contactDepartment.getExt1()), R.drawable.mx_icon_department, 0, 0);

                name.setText(Html.fromHtml(contactDepartment.getShort_name()));

                if (selectedViewsMap.keySet().contains("department" + String.valueOf
                        (contactDepartment
                                .getDept_id()))) {
                    return;
                }

                selectedAvatarLayout.addView(linearLayout, selectedAvatarLayout.getChildCount() - 1);
                selectedContactsMap.put("department" + String.valueOf(contactDepartment
                        .getDept_id()), contact);
                selectedViewsMap.put("department" + String.valueOf(contactDepartment
                        .getDept_id()), linearLayout);
            }

            //绑定选中view的删除事件
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chip deselects its contact and redraws the list so the row
                    // checkbox clears too.
                    handleSelectedView(false, contact);
                    refreshCurrentData(false);
                }
            });

            //判断当前元素集合刷新后界面是否全部选中
            if (!contactStack.empty()) {
                ContactsPO peek = contactStack.peek();
                // Skipped once the level is already flagged. During select-all,
                // handleSelectAllData sets the flag before adding, so this check does not run for
                // each item.
                if (!peek.isAllSelected()) {

                    boolean isAllSelected = allSelected(peek.getList());

                    if (isAllSelected) {
                        peek.setAllSelected(true);
                        if (stateChangeListener != null) {
                            stateChangeListener.refreshAllSelectedIcon(true);
                        }
                    }
                }
            }

            //选中后滚动到最后重新定位
            scrollToEnd();
        } else {
            //删除元素
            if (contact instanceof ContactPeople) {//删除人元素

                //不允许重复选择的判断及相关处理
                if (params.getAtMost() == 0) {
                    selectedContactsMap.remove("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id()));
                    View selectedView = selectedViewsMap.get("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id()));
                    if (selectedView != null) {
                        selectedAvatarLayout.removeView(selectedView);
                        selectedViewsMap.remove("user" + String.valueOf(((ContactPeople)
                                contact)
                                .getPerson_id()));
                    }
                } else {
                    selectedContactsMap.remove("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id()) + "-" + String.valueOf(((ContactPeople) contact)
                            .getDept_id()));
                    View selectedView = selectedViewsMap.get("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id() + "-" + ((ContactPeople) contact).getDept_id()));
                    if (selectedView != null) {
                        selectedAvatarLayout.removeView(selectedView);
                        selectedViewsMap.remove("user" + String.valueOf(((ContactPeople)
                                contact)
                                .getPerson_id() + "-" + ((ContactPeople) contact).getDept_id()));
                    }
                }
            } else if (contact instanceof ContactDepartment) {//删除组织元素
                selectedContactsMap.remove("department" + String.valueOf
                        (((ContactDepartment) contact).getDept_id
                                ()));

                if (selectedViewsMap.get("department" + String.valueOf(((ContactDepartment)
                        contact).getDept_id())) != null) {

                    View selectedView = selectedViewsMap.get("department" + String.valueOf
                            (((ContactDepartment)
                                    contact)
                                    .getDept_id()));
                    if (selectedView != null) {
                        selectedAvatarLayout.removeView(selectedView);
                        selectedViewsMap.remove("department" + String.valueOf
                                (((ContactDepartment)
                                        contact).getDept_id()));
                    }
                }
            }

            //如果全部删除了需要将选中框隐藏
            if (selectedContactsMap.isEmpty()) {
                // Hidden here after the last removal, but refreshContactSelectedButton below may
                // show it again when an empty selection is allowed.
                selectedParent.setVisibility(View.GONE);
            }
            syncCancelSelected();
        }
        refreshContactSelectedButton();
    }

    //判断是否需要选中或者不可点击
    private void refreshContactSelectedButton() {
        // The button label carries the count through mx_common_ok_number.
        int selectedSize = selectedContactsMap.size();
        selectedConfirm.setText(String.format(mContext.getString(R.string.mx_common_ok_number), selectedContactsMap
                .size()));
        if (selectedSize == 0) {
            //判断是否允许为空选择 不允许则去掉底部区域并不允许选中按钮点击
            if (params.isAllowSelectNoPerson()) {
                selectedParent.setVisibility(View.VISIBLE);
                selectedConfirm.setEnabled(true);
            } else {
                selectedParent.setVisibility(View.GONE);
                selectedConfirm.setEnabled(false);
            }
        } else {
            selectedConfirm.setEnabled(true);
        }
    }

    private void scrollToEnd() {
        // The short delay lets the layout measure the newly added chip before the scroll width is
        // read. new Handler() binds to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The scroll target is content width minus viewport width, clamped to 0, plus
                    // 25 when positive. For example, 800 - 600 = 200 scrolls to 225, and 500 - 600
                    // scrolls to 0.
                    int scrollX = (selectedAvatarLayout.getMeasuredWidth() - addresSelectdScroll.getWidth());
                    if ((scrollX) < 0) {
                        scrollX = 0;
                    } else if (scrollX > 0) {
                        scrollX = scrollX + 25;
                    }
                    addresSelectdScroll.smoothScrollTo(scrollX, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }

            }
        }, 10);
    }

    //发送多选结果集至外层使用方
    private void sendMultiResult(Map<String, IContact> selectedMap) {
        List<WBPersonPO> personResult = new ArrayList<>();
        List<ContactDepartment> departmentResult = new ArrayList<>();
        //选中列表回传给界面的结果参数 增加自己
        StringBuffer userID = new StringBuffer(String.valueOf(currentUserID));
        StringBuffer deptIds = new StringBuffer();
        for (Map.Entry<String, IContact> entry : selectedMap.entrySet()) {
            IContact contact = entry.getValue();
            if (contact.getContactType() == IContact.ContactType.PEOPLE) {
                ContactPeople contactPeople = (ContactPeople) contact;
                WBPersonPO person = new WBPersonPO();
                cloneContactToWBPerson(contactPeople, person);
                personResult.add(person);
                userID.append(",");
                userID.append(person.getId());

                // Each confirmed person is also saved to the MXCacheEngine person cache.
                MXCacheEngine.getInstance(mContext).saveCachePerson(contactPeople);
            } else if (contact.getContactType() == IContact.ContactType.DEPARTMENT) {
                ContactDepartment contactDepartment = (ContactDepartment) contact;
                departmentResult.add(contactDepartment);
                deptIds.append(contactDepartment.getDept_id());
                deptIds.append(",");
            }
        }

        ContactsResult result = new ContactsResult();
        result.setDepartmentResult(departmentResult);
        result.setPersonResult(personResult);
        result.setDeptidSB(deptIds);
        result.setUseridSB(userID);
        stateChangeListener.selectConfirm(result);
    }

    /**
     * Returns false when the person's id, as a string, matches any entry in
     * params.getSelectedPersons. Returns true when that list is null.
     */
    private boolean allowPeopleSelected(ContactPeople contactPeople) {
        if (params.getSelectedPersons() != null) {
            for (String id : params.getSelectedPersons()) {
                if (TextUtils.equals(id, String.valueOf(contactPeople.getPerson_id()))) {
                    return false;
                }
            }
        }
        return true;
    }

    // 全选当前层级
    public void selectAll() {
        // Reads the current level. handleSelectAllData replaces it with a fresh entry with the
        // same id. If a server request fails or returns null, the current level stays.
        ContactsPO pop = contactStack.peek();
        int departID = pop.getDepartID();
        // Integer.MAX_VALUE as a limit asks the server for the whole level in one request.
        String limit = String.valueOf(Integer.MAX_VALUE);
        if (params.isCustomDept()) {
            // In custom-department mode the ids -2 and -3 reuse the list already loaded, and in
            // the default mode -1 does. Any other id is fetched again.
            if (departID == -2) {
                List<IContact> list = pop.getList();
                handleSelectAllData(list, departID);
            } else if (departID == -3) {
                List<IContact> list = pop.getList();
                handleSelectAllData(list, departID);
            } else {
                customGetAllDeptData(departID, limit, false);
            }
        } else {
            if (departID == -1) {
                List<IContact> list = pop.getList();
                handleSelectAllData(list, departID);
            } else {
                defalutGetAllDeptData(departID, limit, false);
            }
        }
    }

    /**
     * Mirrors selectAll, with the same reuse-or-fetch choice, but removes the level's contacts
     * from the selection instead.
     */
    public void cancelAll() {
        ContactsPO pop = contactStack.peek();
        int departID = pop.getDepartID();
        String limit = String.valueOf(Integer.MAX_VALUE);
        if (params.isCustomDept()) {
            if (departID == -2) {
                List<IContact> list = pop.getList();
                handleCancelAllData(list, departID);
            } else if (departID == -3) {
                List<IContact> list = pop.getList();
                handleCancelAllData(list, departID);
            } else {
                customGetAllDeptData(departID, limit, true);
            }
        } else {
            if (departID == -1) {
                List<IContact> list = pop.getList();
                handleCancelAllData(list, departID);
            } else {
                defalutGetAllDeptData(departID, limit, true);
            }
        }
    }

    //自定义组织需要从服务器重新获取所有数据
    private void customGetAllDeptData(final int parent_id, String limit, final boolean isCancel) {
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().loadCustomDeptPeopleData(parent_id, limit, params.isAllDept(), false
                , new WBViewCallBack(mContext) {
                    @Override
                    public void success(Object t) {
                        super.success(t);
                        firstLoading.setVisibility(View.GONE);
                        if (t == null) {
                            return;
                        }
                        List<IContact> data = (List<IContact>) t;

                        if (isCancel) {
                            handleCancelAllData(data, parent_id);
                        } else {
                            handleSelectAllData(data, parent_id);
                        }


                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                        firstLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same flow as customGetAllDeptData, but loads through getServerDepartData and also passes
     * isOnlySelectDeptments.
     */
    private void defalutGetAllDeptData(final int parent_id, String limit, final boolean isCancel) {
        firstLoading.setVisibility(View.VISIBLE);
        ContactsDataHelper.getInstance().getServerDepartData(parent_id, params.isAllDept(), params
                .isOnlySelectDeptments(), limit, new WBViewCallBack(mContext) {
            @Override
            public void success(Object t) {
                super.success(t);
                firstLoading.setVisibility(View.GONE);
                if (t == null) {
                    return;
                }
                List<IContact> data = (List<IContact>) t;

                if (isCancel) {
                    handleCancelAllData(data, parent_id);
                } else {
                    handleSelectAllData(data, parent_id);
                }

            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
                firstLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the top stack entry with one built only from departId and the full list, already
     * flagged all-selected. Each person then goes through the same filters as a tap, and
     * departments through isDeptSelectAble and the already-selected and pre-selected checks,
     * before handleSelectedView adds them. filterAtMost sees the growing selection, so with atMost
     * 2 and five new people from one department, only the first two are added.
     */
    private void handleSelectAllData(List<IContact> dataSource, int departId) {
        ContactsPO all = new ContactsPO(departId, dataSource);
        all.setAllSelected(true);
        contactStack.pop();
        contactStack.push(all);
        for (IContact contact : dataSource) {
            if (contact instanceof ContactPeople) {

                //已在选中缓存中的跳过
                if (params.getAtMost() == 0) {
                    if (selectedContactsMap.keySet().contains("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id()))) {
                        continue;
                    }
                } else {
                    if (selectedContactsMap.keySet().contains("user" + String.valueOf
                            (((ContactPeople) contact)
                                    .getPerson_id()) + "-" + String.valueOf(((ContactPeople) contact)
                            .getDept_id()))) {
                        continue;
                    }
                }
                //定制数据源规则
                if (!params.isAllowSelectSelf() && ((ContactPeople) contact).getPerson_id() == currentUserID) {
                    continue;
                }
                if (params.isJudgeImPermission()) {
                    int imPermission = ((ContactPeople) contact).getPermission() & 2;
                    if (imPermission != 2) {
                        continue;
                    }
                }
                if (params.isJudgeMailPermission()) {
                    int mailPermission = ((ContactPeople) contact).getPermission() & 4;
                    if (mailPermission != 4) {
                        continue;
                    }
                    if (((ContactPeople) contact)
                            .getEmail() == null || "".equals(
                            ((ContactPeople) contact).getEmail()) || !StringUtils.checkEmail(((ContactPeople) contact)
                            .getEmail())) {
                        continue;
                    }
                }
                if (params.getSelectedPersons() != null) {
                    int person_id = ((ContactPeople) contact).getPerson_id();
                    if (params.getSelectedPersons().contains(String.valueOf(person_id))) {
                        continue;
                    }
                }
                if (filterAtMost((ContactPeople) contact)) {
                    continue;
                }
            } else if (contact instanceof ContactDepartment) {
                if (!params.isDeptSelectAble()) {
                    continue;
                }

                if (selectedContactsMap.keySet().contains("department" + String.valueOf
                        (((ContactDepartment) contact)
                                .getDept_id()))) {
                    continue;
                }
                if (params.getSelectedDeptIds() != null) {
                    int dept_id = ((ContactDepartment) contact).getDept_id();
                    if (params.getSelectedDeptIds().contains(String.valueOf(dept_id))) {
                        continue;
                    }
                }
            }
            handleSelectedView(true, contact);
        }
        // A single redraw after the loop updates all row checkboxes at once.
        refreshCurrentData(false);
    }

    /**
     * Replaces the top stack entry with one flagged not all-selected. It then deletes each listed
     * contact's key and calls handleSelectedView(false), which removes the matching chip, hides
     * the bar when empty and refreshes the button. Contacts that were never selected pass through
     * harmlessly, since every removal step tolerates a missing key.
     */
    private void handleCancelAllData(List<IContact> dataSource, int departId) {
        ContactsPO contactsPO = new ContactsPO(departId, dataSource);
        contactsPO.setAllSelected(false);
        contactStack.pop();
        contactStack.push(contactsPO);
        for (IContact contact : dataSource) {
            if (contact instanceof ContactPeople) {
                if (params.getAtMost() == 0) {
                    if (selectedContactsMap.keySet().contains("user" + String.valueOf
                            (((ContactPeople) contact).getPerson_id()))) {
                        selectedContactsMap.remove("user" + String.valueOf(((ContactPeople)
                                contact).getPerson_id()));
                    }
                } else {
                    if (selectedContactsMap.keySet().contains("user" + String.valueOf
                            (((ContactPeople) contact).getPerson_id() + "-" + ((ContactPeople) contact).getDept_id()))) {
                        selectedContactsMap.remove("user" + String.valueOf(((ContactPeople)
                                contact).getPerson_id() + "-" + ((ContactPeople) contact).getDept_id()));
                    }
                }
            } else if (contact instanceof ContactDepartment) {
                if (selectedContactsMap.keySet().contains("department" + String.valueOf
                        (((ContactDepartment) contact)
                                .getDept_id()))) {
                    selectedContactsMap.remove("department" + String.valueOf
                            (((ContactDepartment) contact)
                                    .getDept_id()));
                }
            }

            handleSelectedView(false, contact);
        }
        refreshCurrentData(false);
    }

    /**
     * Callbacks the adapter uses to add or remove a contact from list rows. The implementation in
     * addListener updates the selection and redraws the list.
     */
    public interface OnSelectedItemListener {
        void addItem(IContact contact);

        void reduceItem(IContact contact);
    }
}
