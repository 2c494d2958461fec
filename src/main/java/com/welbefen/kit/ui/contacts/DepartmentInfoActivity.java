/*
 * Shows the people and sub-departments of one department in a list and lets the user move down
 * into child departments or back up through a breadcrumb row of department tabs. It is started
 * through showDepartmentInfo. handleIntent appends the entry department to the level list passed
 * in. Every navigation step then keeps three things in the same order: update currentDepartment,
 * edit companyLevelList, call handleLevelTab to redraw the tabs, then call requestDepartment to
 * replace the list contents. Long departments page in 20-item batches through the recycler view's
 * load-more hook, using the last loaded item as the cursor. Swiping a person reveals SMS, call and
 * email actions.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.FastClickUtils;
import com.gt.base.utils.KLog;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.adapter.DepartmentInfoAdapter;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarImageButton;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示部门内部成员
 */
public class DepartmentInfoActivity extends GenertecOrgActivity {
    /**
     * Request code passed to startActivityForResult in showDepartmentInfo, so the caller can match
     * this screen's result.
     */
    public static final int           REQUEST_CODE       = 1001;

    private SwipeRecyclerView         recyclerView;
    private DepartmentInfoAdapter adapter;
    private ContactDepartment         parentDept;
    private TextView                  titleView;
    /**
     * The same list instance is handed to the adapter in onCreate, so every refresh mutates it in
     * place and calls notifyDataSetChanged. Reassigning the field would detach the adapter from
     * the data.
     */
    private List<IContact>            contactList        = new ArrayList<>(); //当前部门下的列表
    /**
     * Comes from the intent and may be null. The code checks it for null before reading the mode.
     */
    private ContactsParams            params;
    private ImageButton               leftBtn;
    private RelativeLayout            rootView;
    private LinearLayout              searchLayout;
    /**
     * Container that the inherited handleCompanyLevel fills with one tab per entry in
     * companyLevelList.
     */
    private LinearLayout deptLevelLayout; //显示多个部门tab
    private HorizontalScrollView company_level_scroll_view;

    /**
     * @param params 传入的参数
     */
    public static void showDepartmentInfo(Activity context, ContactDepartment dept, List<ContactDepartment> levelList, ContactsParams params) {
        // The extra keys used here must match the ones read in handleIntent.
        Intent intent = new Intent(context, DepartmentInfoActivity.class);
        intent.putExtra("department", dept);
        // The list is sent as Serializable and later appended to by handleIntent, so callers need
        // to pass a mutable, serializable list such as an ArrayList.
        intent.putExtra("level_department", (Serializable) levelList);
        intent.putExtra("contact_param", params);
        context.startActivityForResult(intent, REQUEST_CODE);
        KLog.d("tongxunlu","跳转到DepartmentInfoActivity");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department_info_layout);
        // Must run before the views are set up, because the code below reads parentDept, params
        // and companyLevelList.
        handleIntent();

        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        // 上面是部门层级tab
        company_level_scroll_view = (HorizontalScrollView) findViewById(R.id.company_level_scroll_view);

        //部门标题栏显示
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setTextColor(getResources().getColor(R.color.mx_title_content_color));//设置默认颜色值
        titleView.setText(R.string.genertec_company_info_header_title);
        selectPersonLayout = (LinearLayout) findViewById(R.id.selected_avatar);
        selectParentLayout = (LinearLayout) findViewById(R.id.contact_select_layout);
        selectScrollView = (HorizontalScrollView) findViewById(R.id.selected_scroll);
        selectConfimBtn = (Button) findViewById(R.id.select_finish_btn);
        rootView = (RelativeLayout) findViewById(R.id.department_root_view);
        searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.contact_person_list);
        deptLevelLayout = (LinearLayout) findViewById(R.id.company_dept_level_layout);

        // parentDept's short name replaces the default header title when a department was passed.
        if (parentDept != null) {
            titleView.setText(parentDept.getShort_name());
        }
        leftBtn.setOnClickListener(v -> {
            handleBack();
        });

        MXThemeTitleBarImageButton closeBtn =(MXThemeTitleBarImageButton) this.findViewById(R.id.title_right_delete);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setImageResource(R.drawable.mx_ic_close);
        closeBtn.setOnClickListener(v -> {
            // Closing navigates to the main activity route instead of just finishing, so the whole
            // contacts flow is left at once.
            ARouter.getInstance().build("/main/main_activity")
                    .navigation();
        });

        // 初始化选择好的人员
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
        selectedViewsMap = ContactsDataHelper.getInstance().getSelectedViewsMap();
        // 根据不同传入的mode，隐藏头像选择栏
        if (params != null && params.getMode() == 101) {
            fillSelectedBottom();
        } else {
            selectParentLayout.setVisibility(View.GONE);
        }

        // 对传入确定完毕的按钮做事件分发
        selectConfimBtn.setOnClickListener(v -> sendMultiResult());

        // 显示水印
        WaterMarkTextUtil waterMarkTextUtil = new WaterMarkTextUtil();
        // The watermark text is the logged-in user's login name, drawn behind the list.
        waterMarkTextUtil.setWaterMarkTextBg(recyclerView, DepartmentInfoActivity.this, MXCacheManager.getInstance().getLoginName());

        //跳转到搜索页
        searchLayout.setOnClickListener(v -> {
            // Search is scoped to currentDepartment, the department being shown now, rather than
            // the one the screen was opened with.
            ARouter.getInstance().build("/search_list/gt/list")
                    .withString("orgId", currentDepartment.getRef_id())
                    .navigation();
        });

        KLog.d("tongxunlu","DepartmentInfoAtivity onCreate() handleCompanyLevel()处理层级");
        handleLevelTab();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        adapter = new DepartmentInfoAdapter(contactList, params);
        adapter.setOnItemCheckedChangeListener(this);
        adapter.setOnItemClickListener((v,position)->{
            // Repeated fast taps are ignored, so a double tap cannot push the same department
            // twice or open two detail screens.
            if(FastClickUtils.isFastDoubleClick()){
                return;
            }
            IContact contact = contactList.get(position);
            // 点击一个Item：如果是人打开详情，如果是部门跳转到下一层
            if (contact instanceof ContactPeople) {
                PersonDetailActivity.showPersonDetail(DepartmentInfoActivity.this, (ContactPeople) contact);
            } else {
                // Any item that is not a person is treated as a department. A department tap goes
                // one level deeper: it becomes current, is appended as the last breadcrumb, the
                // tabs are redrawn, and its members are loaded.
                ContactDepartment dept = (ContactDepartment) contact;
                currentDepartment = dept;
                //修改层级 + tab
                companyLevelList.add(dept);
                KLog.d("tongxunlu","点击某一个条跳转到部门处理层级");
                handleLevelTab();
                //修改部门数据
                requestDepartment(dept.getDept_id());
            }
        });

        //跳转到第几个部门
        MXUIEngine.getInstance().getContactManager().setOnDepartmentLevelClickListener((level) -> {
            int indexOfDepartment = getDeptFromLevel(level);
            // getDeptFromLevel returns -1 when the tapped level matches no entry in
            // companyLevelList, and the tap is then ignored.
            if(indexOfDepartment == -1){
                return;
            }
            //取出点击的部门
            ContactDepartment gtContactDepartment = companyLevelList.get(indexOfDepartment);
            //如果是公司层级，交给公司层级监听处理并关闭
            if(TextUtils.equals(gtContactDepartment.getDept_type(),"company")){
                ContactManager.CompanyLevelClickListener companyLevelClickListener = MXUIEngine.getInstance().getContactManager().getOnCompanyLevelClickListener();
                if(companyLevelClickListener != null){
                    companyLevelClickListener.onLevelClick(gtContactDepartment.getDept_id());
                    DepartmentInfoActivity.this.finish();
                }
            }else{
                boolean removeExist = false;
                int length = companyLevelList.size();
                // 从末尾移除点击层级之后的所有部门
                for(int i = length - 1; i > indexOfDepartment; i--){
                    try {
                        companyLevelList.remove(i);
                    }catch (Exception e){
                        e.printStackTrace();
                        removeExist = true;
                    }
                }
                // If any removal threw, the refresh is skipped so the tabs and list stay as they
                // were.
                if(removeExist){
                    return;
                }
                currentDepartment = gtContactDepartment;
                KLog.d("tongxunlu","DepartentInfoActivity setOnDepartmentLevelClickListener() handleCompanyLevel()处理层级");
                handleLevelTab();
                requestDepartment(gtContactDepartment.getDept_id());
            }
        });

        //构建侧滑菜单
        createSwipeMenu();
        recyclerView.setAdapter(adapter);
        // The first load always uses the entry department. Later loads follow currentDepartment.
        requestDepartment(parentDept.getDept_id());
    }

    private void handleIntent() {
        final Intent intent = getIntent();

        // The keys match those written in showDepartmentInfo.
        params = (ContactsParams) intent.getSerializableExtra("contact_param");
        parentDept = (ContactDepartment) intent.getSerializableExtra("department");
        companyLevelList = (List<ContactDepartment> )intent.getSerializableExtra("level_department");
        KLog.d("将部门添加到层级");
        // The entry department becomes the last breadcrumb and the current department. handleBack
        // relies on that entry being last.
        companyLevelList.add(parentDept);
        currentDepartment = parentDept;
        KLog.d("跳转过来的参数contact_param=" + (params != null ? "数据不为空" : "为空"));
        KLog.d("跳转过来的参数department=" + (parentDept == null ? "为空" : "数据不为空"));
    }

    /**
     * Loads the first page of a department and replaces contactList with it. deptId is always the
     * department being navigated to.
     */
    private void requestDepartment(int deptId) {

        ContactsDataHelper.getInstance().getServerDepartData(deptId, true, false, new WBViewCallBack(DepartmentInfoActivity.this) {
            @SuppressWarnings("unchecked")
            @Override
            public void success(Object content) {
                super.success(content);
                List<IContact> iContacts = (List<IContact>) content;
                // An empty or null reply still clears the old list, so a department with no
                // members shows an empty screen instead of the previous department's items.
                if (iContacts == null || iContacts.isEmpty()) {

                    contactList.clear();
                    adapter.notifyDataSetChanged();

                    KLog.d("请求接口加载的数据无返回");
                    return;
                }

                contactList.clear();
                KLog.d("请求接口加载的数据有返回");
                contactList.addAll(iContacts);
                // A full page of 20 or more items suggests more may follow, so load-more is turned
                // on. For example, 20 items enable it and 15 do not.
                if (iContacts.size() >= 20) {
                    userLoaderMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);

            }
        });

    }

    /**
     * Turns on manual load-more on the recycler view. Each trigger sends the last loaded item as
     * the paging cursor.
     */
    private void userLoaderMore() {
        recyclerView.useDefaultLoadMore();//开启加载更多
        recyclerView.setAutoLoadMore(false);
        recyclerView.setLoadMoreListener(() -> {
                if (contactList.isEmpty()) {
                    return;
                }
                // Only one of the two cursor ids is set, depending on whether the last item is a
                // person or a department. The other stays -1. For example, if the last item is
                // person 57, then ref_id is 57 and dept_id is -1.
                int ref_id = -1;
                int dept_id = -1;
                IContact iContact = contactList.get(contactList.size() - 1);
                if (iContact instanceof ContactPeople) {
                    ref_id = ((ContactPeople) iContact).getPerson_id();
                } else if (iContact instanceof ContactDepartment) {
                    dept_id = ((ContactDepartment) iContact).getDept_id();
                }
                requestMoreDeptData(dept_id, ref_id, currentDepartment.getDept_id());
        });
    }

    /**
     * Fetches the next page after the given cursor within parent_dept_id and appends it to
     * contactList. It then tells the recycler view whether more pages remain.
     */
    protected void requestMoreDeptData(int dept_id, int ref_id, int parent_dept_id) {
        ContactsDataHelper.getInstance().getServerDepartData(dept_id, ref_id, parent_dept_id, true, false,
                new WBViewCallBack(this) {

                    @SuppressWarnings("unchecked")
                    @Override
                    public void success(Object content) {
                        super.success(content);
                        List<IContact> contactList;
                        if (content != null && !(contactList = (List<IContact>) content).isEmpty()) {
                            // If the server returns items that are all already shown, nothing is
                            // appended and loading stops, so a repeated page cannot duplicate
                            // rows.
                            if (DepartmentInfoActivity.this.contactList.containsAll(contactList) && !contactList.isEmpty()) {
                                recyclerView.loadMoreFinish(false, false);
                                return;
                            }
                            DepartmentInfoActivity.this.contactList.addAll(contactList);
                            // A short page (under 20 items) is treated as the last one. A full
                            // page keeps load-more available.
                            if (contactList.size() < 20) {
                                recyclerView.loadMoreFinish(false, false);
                            } else {
                                recyclerView.loadMoreFinish(false, true);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // A null or empty reply is reported as empty data with no more pages.
                            recyclerView.loadMoreFinish(true, false);
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        // A failed request is reported as still having more, so the user can
                        // trigger loading again.
                        recyclerView.loadMoreFinish(false, true);
                    }
                });
    }

    private void createSwipeMenu() {
        // Builds the swipe actions for each row. Departments get no items, so only people can be
        // swiped.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
            IContact iContact = contactList.get(position);

            if (iContact instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) iContact;
                SwipeMenuItem chatItem = new SwipeMenuItem(DepartmentInfoActivity.this).setImage(R.drawable.gen_person_chat_icon);

                // Each action is 45dp wide, converted to pixels for the current screen density.
                int px306 = WindowUtils.dip2px(DepartmentInfoActivity.this, 45);
                chatItem.setWidth(px306);
                rightMenu.addMenuItem(chatItem);

                // Both branches add the call item, so each person always has three items in a
                // fixed order: positions 0, 1 and 2. The click handler relies on those positions
                // and checks availability itself.
                if (!TextUtils.isEmpty(ContactUtils.getPhoneNumber(contactPeople))) {
                    SwipeMenuItem callItem = new SwipeMenuItem(DepartmentInfoActivity.this).setImage(R.drawable.gen_person_phone_icon);
                    callItem.setWidth(px306);
                    rightMenu.addMenuItem(callItem);
                } else {
                    //不可打电话
                    SwipeMenuItem callItem = new SwipeMenuItem(DepartmentInfoActivity.this).setImage(R.drawable.gen_person_phone_icon);
                    callItem.setWidth(px306);
                    rightMenu.addMenuItem(callItem);
                }

                String email = contactPeople.getEmail();
                String emails = contactPeople.getEmail_exts();
                boolean isEqualEmil = false;
                if (!TextUtils.isEmpty(emails)) {
                    String[] emailArray = emails.split(";");
                    if (emailArray.length>0){
                        for (int i = 0; i < emailArray.length; i++) {
                            if (StringUtils.checkEmail(emailArray[i])) {
                                isEqualEmil = true;
                                break;
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email)) {

                        isEqualEmil = true;
                    }
                }

                // As with calling, the email item is added whether or not an address is valid. The
                // check only decides the branch.
                if (isEqualEmil) {

                    SwipeMenuItem emailItem = new SwipeMenuItem(DepartmentInfoActivity.this).setImage(R.drawable.gen_person_mail_icon);
                    emailItem.setWidth(px306);
                    rightMenu.addMenuItem(emailItem);
                } else {
                    //不可发送邮件
                    SwipeMenuItem emailItem = new SwipeMenuItem(DepartmentInfoActivity.this).setImage(R.drawable.gen_person_mail_icon);
                    emailItem.setWidth(px306);
                    rightMenu.addMenuItem(emailItem);
                }
            }

        };
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // Menu clicks map by position: 0 sends an SMS, 1 places a call, and anything else sends an
        // email. This matches the order built in createSwipeMenu.
        recyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            IContact iContact = contactList.get(adapterPosition);

            if (iContact instanceof ContactPeople) {
                ContactPeople gtContactPeople = (ContactPeople) iContact;

                int menuPosition = menuBridge.getPosition();

                switch (menuPosition) {
                case 0://短信
                    if (gtContactPeople != null) {
                        String phoneNumber = ContactUtils.getPhoneNumber(gtContactPeople);
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // An smsto: URI with ACTION_SENDTO opens the system SMS composer
                            // already addressed to the person.
                            Uri smsToUri = Uri.parse("smsto:" + phoneNumber);
                            Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
                            startActivity(sendIntent);
                        }
                    }
                    break;
                case 1://打电话
                    if (!TextUtils.isEmpty(ContactUtils.getPhoneNumber(gtContactPeople))) {
                        //打电话
                        MXUIEngine.getInstance().getContactManager().call(DepartmentInfoActivity.this, gtContactPeople);
                    } else {
                        ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                    }
                    break;
                default://发邮件
                    String email = gtContactPeople.getEmail();
                    String emails = gtContactPeople.getEmail_exts();
                    boolean isEqualEmil = false;
                    // The same rule as the menu builder: valid entries in email_exts take priority
                    // over the primary email. With no valid address, the user gets an error toast
                    // instead of an email screen.
                    if (!TextUtils.isEmpty(emails)) {
                        String[] emailArray = emails.split(";");
                        if (emailArray.length>0){
                            for (int i = 0; i < emailArray.length; i++) {
                                if (StringUtils.checkEmail(emailArray[i])) {
                                    isEqualEmil = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(email) && StringUtils.checkEmail(email)) {

                            isEqualEmil = true;
                        }
                    }
                    if (isEqualEmil) {
                        MXUIEngine.getInstance().getContactManager().eMail(DepartmentInfoActivity.this, gtContactPeople, rootView);
                    } else {
                        ToastUtils.toast(R.string.genertec_call_mail_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected String createHtmlCompanyName(ContactDepartment dept) {
        // Builds a fragment-style reference from the department id. For example, id 42 gives
        // "#department/42".
        return "#department/" + dept.getDept_id();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through handleBack, so it climbs one department level
        // instead of always closing the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns to the previous breadcrumb, or closes the screen when there is nothing to return to.
     */
    private void handleBack(){
        //判断当前层级和跳转进来的层级，如果是同一层级，那么finish，否则重新设置面包屑，则从List中移除数据，并更改当前DeptartmentId
        int backLevel = companyLevelList.size();
        // With zero or one level there is no parent in the trail, so the screen simply finishes.
        if(backLevel !=1 && backLevel != 0){
            //取出上层部门
            backLevel -= 2;
            ContactDepartment gtContactDepartment = companyLevelList.get(backLevel);
            //如果上层是公司层级则关闭
            if(TextUtils.equals(gtContactDepartment.getDept_type(),"company")){

                DepartmentInfoActivity.this.finish();

            }else {
                boolean removeExist = false;
                int length = companyLevelList.size();
                for (int i = backLevel + 1; i < length; i++) {
                    try {
                        companyLevelList.remove(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        removeExist = true;
                    }
                }
                // If any removal threw, the tabs and list are left unchanged.
                if (removeExist) {
                    return;
                }
                currentDepartment = gtContactDepartment;
                KLog.d("tongxunlu", "DepartmentInfoActivity handleBack() handleCompanyLevel()处理层级");
                handleLevelTab();
                requestDepartment(gtContactDepartment.getDept_id());
            }
        }else{
            DepartmentInfoActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the listener registered in onCreate before the activity goes away.
        MXUIEngine.getInstance().getContactManager().setOnDepartmentLevelClickListener(null);
        super.onDestroy();
    }

    @Override
    protected void handleSelected(boolean isChecked, Object tag) {
        super.handleSelected(isChecked, tag);
        // The adapter is refreshed so the check state of each row matches the new selection.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * 刷新层级目录tab并滚动到最右侧
     */
    private void handleLevelTab(){
        // The inherited handleCompanyLevel rebuilds the tabs from companyLevelList. The title then
        // follows the short name it publishes, when that is non-null.
        handleCompanyLevel(deptLevelLayout);
        //对外显示
        if(observableFieldShortName.get() != null) {
            titleView.setText(observableFieldShortName.get());
        }
        // The 100ms delay gives the rebuilt tabs time to be laid out before scrolling, so the
        // rightmost tab (the current department) is the one in view.
        company_level_scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                company_level_scroll_view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }, 100);
    }
}
