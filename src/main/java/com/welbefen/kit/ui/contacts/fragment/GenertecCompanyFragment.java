/*
 * A fragment that shows two stacked sections: title rows built from a JSON array of the user's
 * positions, and a paged list of company rows fetched through
 * ContactsDataHelper.getServerDepartData. Pull-to-refresh and the first load request with anchor
 * -1 and replace the list; load-more uses the last loaded department as anchor and appends. Loaded
 * data goes into companyContactList at once, but rows are drawn by fillContact 800 ms later. In
 * mode 101 with department selection on, rows show check boxes that toggle "department-<id>"
 * entries in the shared selected-contacts map. The host then updates those icons through
 * refreshCheckStatus, using the view maps filled while rows are built.
 */
package com.welbefen.kit.ui.contacts.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.GetImageUrlUtils;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.CompanyInfoActivity;
import com.welbefen.kit.ui.contacts.DepartmentInfoActivity;
import com.welbefen.kit.ui.contacts.FullCompanyNamePopuWindow;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenertecCompanyFragment extends Fragment {
    /**
     * Inflated once in onCreateView and returned as the fragment's view; the three LinearLayouts
     * below are looked up inside it.
     */
    private View rootView;
    private View parentRootView;
    private LinearLayout contactListView;
    private LinearLayout companyContactLayout;
    private LinearLayout userTitleLayout;
    /**
     * Holds every loaded page in request order; load-more reads its last ContactDepartment as the
     * next anchor, and a non-empty refresh clears and refills it.
     */
    private List<IContact> companyContactList = new ArrayList<IContact>();
    /**
     * Read from the fragment arguments in onCreate; mode 101 together with isDeptSelectAble swaps
     * arrow icons for check boxes in every row built here, and it is passed on to the info
     * activities.
     */
    private ContactsParams params;
    private RefreshLayout refreshLayout;
    /**
     * Dismissed and set to null in both the success and failure callbacks, so a later request
     * never finds a stale dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Maps "company-<id>" and "depart-<id>" to the company and department layouts of the title
     * rows; showDeptTitle clears and refills it so that refreshCheckStatus only touches rows
     * currently attached.
     */
    private Map<String, View> titleDeptView = new HashMap<>();
    /**
     * Maps the plain department id string to its list row; cleared only by a replacing
     * fillContact, so appended pages add to it, and a repeated id overwrites the earlier row.
     */
    private Map<String, View> companyDeptView = new HashMap<>();


    /**
     * The params are stored under "contact_param", the key onCreate reads back; a fragment built
     * with the bare constructor has no arguments, and getArguments() would return null there.
     */
    public static GenertecCompanyFragment newInstance(ContactsParams contactParams) {
        Bundle args = new Bundle();
        args.putSerializable("contact_param", contactParams);
        GenertecCompanyFragment fragment = new GenertecCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean loadData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the argument to be the ContactsParams stored by newInstance; after a
        // restore, the arguments Bundle brings the same object back.
        params = (ContactsParams) getArguments().getSerializable("contact_param");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.genertec_contact_company_layout, container, false);

        userTitleLayout = rootView.findViewById(R.id.genertec_contact_user_title_layout);
        contactListView = rootView.findViewById(R.id.genertec_company_contact_list);
        companyContactLayout = rootView.findViewById(R.id.genertec_company_contact_layout);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Over-scroll bounce is switched on before initRefresh installs the refresh and load-more
        // listeners.
        refreshLayout.setEnableOverScrollBounce(true);
        initRefresh();
        // The first load uses the same arguments as pull-to-refresh (no dialog, replace mode,
        // anchor -1, parent 0), so its result replaces whatever the list holds.
        requestContact(false,false, -1, 0);
        if (mJSONArray != null ) {
            //假如刷新方法请求的数据比较快 在userTitleLayout初始化之前请求到数据了 这里进行补偿赋值
            showDeptTitle(mJSONArray);
        }

        return rootView;
    }

    /**
     * Wires pull-to-refresh to a replacing request and load-more to an appending request anchored
     * on the last department; both paths end their spinner in requestContact's callbacks.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestContact(false, false, -1, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //找到最后一个部门 为了加载更多
                if (companyContactList == null || companyContactList.isEmpty()) {
                    finishLoadMore();
                    return;
                }
                ContactDepartment department = null;
                // Scans from the end because the list may hold non-department contacts; e.g. for
                // [dept 5, user, dept 9], the anchor is dept 9.
                for (int i = companyContactList.size() - 1; i >= 0; i--) {
                    IContact iContact = companyContactList.get(i);
                    if (iContact instanceof ContactDepartment) {
                        department = (ContactDepartment) iContact;
                        break;
                    }
                }
                // No department anywhere in the list means no anchor, so the spinner is stopped
                // and no request is sent.
                if (department == null) {
                    finishLoadMore();
                    return;
                }
                int dept_id = department.getDept_id();
                // isDown true puts requestContact in append mode; the anchor's id and its parent
                // id become the paging arguments of getServerDepartData.
                requestContact(false, true, dept_id, department.getParentDeptID());

            }
        });
    }

    private void finishLoadMore() {
        refreshLayout.finishLoadMore(true);//传入false表示加载失败
    }

    private void finishRefresh() {
        // The argument is a delay in milliseconds, so the refresh header closes 300 ms after the
        // data arrives.
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loadData) {
            loadData = false;
        }
    }

    public void setParentRootView(View parentRootView) {
        this.parentRootView = parentRootView;
    }

    /**
     * Like pull-to-refresh, this passes isDown false with anchor -1, so the result replaces
     * companyContactList and its rows are swapped in for the existing ones.
     */
    public void refresh() {
        requestContact(false,false, -1, 0);
    }

    private JSONArray mJSONArray;

    /**
     * Turns each JSON object into a GenertecUserTitleBean, sorts the beans, then rebuilds one
     * title row per bean. A null array returns at once, and null elements are skipped. When the
     * layout does not exist yet, the array is only stored for onCreateView to replay.
     */
    public void showDeptTitle(JSONArray array) {
        if (array == null) {
            return;
        }
        List<GenertecUserTitleBean> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject =array.getJSONObject(i);
            if (jsonObject != null) {
                GenertecUserTitleBean titleBean = new GenertecUserTitleBean();
                titleBean.setUser_id(jsonObject.getIntValue("user_id"));
                titleBean.setTitle(jsonObject.getString("title"));
                titleBean.setMain_job(jsonObject.getBooleanValue("main_job"));
                titleBean.setCurrent_dept(jsonObject.getBooleanValue("current_dept"));
                titleBean.setDepartment_code(jsonObject.getString("department_code"));
                titleBean.setDepartment_id(jsonObject.getIntValue("department_id"));
                titleBean.setLabels(jsonObject.getString("labels"));
                titleBean.setPosition(jsonObject.getString("position"));
                titleBean.setWorkvoice(jsonObject.getString("workvoice"));
                // The nested "company" and "department" objects are optional; when one is absent,
                // the bean keeps a null there and the matching half of the row is hidden below.
                JSONObject company = jsonObject.getJSONObject("company");
                JSONObject department = jsonObject.getJSONObject("department");
                ContactParser contactParser = new ContactParser();
                if (company != null) {
                    // The cast assumes ContactParser returns a ContactDepartment for these
                    // objects; any other IContact would throw ClassCastException here.
                    ContactDepartment dpartment = (ContactDepartment) contactParser.parseContact(company, -999);
                    titleBean.setCompany(dpartment);
                }
                if (department != null) {
                    ContactDepartment dpartment = (ContactDepartment) contactParser.parseContact(department, -999);
                    titleBean.setDepartment(dpartment);
                }

                results.add(titleBean);
            }
        }

        // Ordering comes from GenertecUserTitleBean's own compareTo, so the order of the rows is
        // defined there and not by the order of the JSON array.
        Collections.sort(results);

        if (userTitleLayout == null) {
            //假如刷新方法请求的数据比较快 在userTitleLayout初始化之前请求到数据了 先变量存起来 在onCreateView方法里面补偿赋值
            mJSONArray = array;
        }
        if (userTitleLayout != null) {
            // Old rows and their map entries are dropped together, so the map never points at
            // detached views.
            userTitleLayout.removeAllViews();
            titleDeptView.clear();
            int size = results.size();
            for (int index = 0;index < size; index++) {
                GenertecUserTitleBean item = results.get(index);
                View view = View.inflate(getContext(), R.layout.genertec_user_title_item_layout, null);
                RelativeLayout companyLayout = view.findViewById(R.id.genertec_contact_user_title_company_layout);
                RelativeLayout departLayout = view.findViewById(R.id.genertec_contact_user_title_dept_layout);
                TextView companyName = view.findViewById(R.id.genertec_contact_user_title_company_name);
                TextView departName = view.findViewById(R.id.genertec_contact_user_title_dept_name);
                TextView jobTip = view.findViewById(R.id.genertec_contact_user_title_job_tip);
                View line = view.findViewById(R.id.genertec_contact_user_title_line);
                ImageView companyArrow = view.findViewById(R.id.genertec_contact_user_title_company_arrow);
                ImageView deptArrow = view.findViewById(R.id.genertec_contact_user_title_dept_arrow);
                ImageView companyCheck = view.findViewById(R.id.genertec_contact_user_title_company_check);
                ImageView deptCheck = view.findViewById(R.id.genertec_contact_user_title_dept_check);

                // The main/second-job tag only appears when there are at least two titles; with a
                // single title it is hidden, since there is nothing to tell apart.
                if (size < 2) {
                    jobTip.setVisibility(View.GONE);
                } else {
                    jobTip.setVisibility(View.VISIBLE);
                    if (item.isMain_job()) {
                        jobTip.setText(getString(R.string.genertec_contact_tab_user_title_main_job));
                        jobTip.setTextColor(Color.parseColor("#457CFE"));
                        jobTip.setBackgroundResource(R.drawable.genertec_contact_user_title_main_job_bg);
                    } else {
                        jobTip.setText(getString(R.string.genertec_contact_tab_user_title_second_job));
                        jobTip.setTextColor(Color.parseColor("#FFB061"));
                        jobTip.setBackgroundResource(R.drawable.genertec_contact_user_title_second_job_bg);
                    }
                }

                // The divider under the last row is made INVISIBLE rather than GONE, so that row
                // keeps the same height as the others.
                if (index == results.size() - 1) {
                    line.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }

                ContactDepartment company = item.getCompany();
                if (company == null) {
                    companyLayout.setVisibility(View.GONE);
                } else {
                    companyName.setText(company.getShort_name());
                    companyLayout.setVisibility(View.VISIBLE);
                    // Tapping the company half goes through titleDeptClick, which picks the info
                    // screen from the department's type.
                    companyLayout.setOnClickListener(v -> {
                        titleDeptClick(company);
                    });
                    // The selection key "department-<id>" is shared with the list rows and the
                    // shared selected map; on the first draw it decides which icon the check box
                    // shows.
                    if (params != null && params.getMode() == 101 && params.isDeptSelectAble()) {
                        companyArrow.setVisibility(View.GONE);
                        companyCheck.setVisibility(View.VISIBLE);
                        if (ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("department-" + company.getDept_id())) {
                            companyCheck.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                        } else {
                            companyCheck.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                        }

                        // Toggles the entry in the shared map and tags the view with the
                        // department so the listener can read it; this handler does not redraw the
                        // icon, that is left to refreshCheckStatus.
                        companyCheck.setOnClickListener(v -> {
                            Map<String, IContact> selectedContacts = ContactsDataHelper.getInstance().getSelectedContactsMap();
                            String key = "department-" + company.getDept_id();
                            if (selectedContacts.containsKey(key)) {
                                selectedContacts.remove(key);
                                if (onItemCheckedChangeListener != null) {
                                    v.setTag(company);
                                    onItemCheckedChangeListener.onItemCheckedChanged(v, false);
                                }
                            } else {
                                 //选中
                                selectedContacts.put(key, company);
                                if (onItemCheckedChangeListener != null) {
                                    v.setTag(company);
                                    onItemCheckedChangeListener.onItemCheckedChanged(v, true);
                                }
                            }

                        });
                    } else {
                        companyArrow.setVisibility(View.VISIBLE);
                        companyCheck.setVisibility(View.GONE);
                    }

                    // Registered under the "company-" prefix; refreshCheckStatus later finds the
                    // check box by searching inside this layout.
                    titleDeptView.put("company-" + String.valueOf(company.getDept_id()), companyLayout);
                }

                ContactDepartment dept = item.getDepartment();
                if (dept == null) {
                    departLayout.setVisibility(View.GONE);
                } else {
                    departName.setText(dept.getShort_name());
                    departLayout.setVisibility(View.VISIBLE);
                    departLayout.setOnClickListener(v -> {
                        titleDeptClick(dept);
                    });

                    if (params != null && params.getMode() == 101 && params.isDeptSelectAble()) {
                        deptArrow.setVisibility(View.GONE);
                        deptCheck.setVisibility(View.VISIBLE);
                        if (ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("department-" + dept.getDept_id())) {
                            deptCheck.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                        } else {
                            deptCheck.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                        }

                        deptCheck.setOnClickListener(v -> {
                            Map<String, IContact> selectedContacts = ContactsDataHelper.getInstance().getSelectedContactsMap();
                            String key = "department-" + dept.getDept_id();
                            if (selectedContacts.containsKey(key)) {
                                //有 就删除
                                selectedContacts.remove(key);
                                if (onItemCheckedChangeListener != null) {
                                    v.setTag(dept);
                                    onItemCheckedChangeListener.onItemCheckedChanged(v, false);
                                }
                            } else {
                                //没有 就添加
                                selectedContacts.put(key, dept);
                                if (onItemCheckedChangeListener != null) {
                                    v.setTag(dept);
                                    onItemCheckedChangeListener.onItemCheckedChanged(v, true);
                                }
                            }

                        });
                    } else {
                        deptArrow.setVisibility(View.VISIBLE);
                        deptCheck.setVisibility(View.GONE);
                    }

                    // The "depart-" prefix keeps a department row apart from a company row with
                    // the same id in titleDeptView.
                    titleDeptView.put("depart-" + String.valueOf(dept.getDept_id()), departLayout);
                }

                userTitleLayout.addView(view);
            }
        }
    }

    /**
     * TextUtils.equals handles a null type, so any department whose type is not exactly "company"
     * opens DepartmentInfoActivity with an empty path list.
     */
    private void titleDeptClick(ContactDepartment department) {
        if (TextUtils.equals(department.getDept_type(), "company")) {
            CompanyInfoActivity.showCompanyInfo(getActivity(), department, params);
        } else {
            ArrayList<ContactDepartment> departList = new ArrayList<>();
            DepartmentInfoActivity.showDepartmentInfo(getActivity(), department, departList, params);
        }
    }
    /**
     * deft asks for a blocking progress dialog, isDown picks append or replace, and
     * dept_id/parentDeptId are the paging anchor; every call in this class passes deft false.
     */
    private void requestContact(boolean deft,boolean isDown, int dept_id, int parentDeptId) {

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()&&deft){
            // If showing the dialog throws, the exception is printed and the request still goes
            // ahead without a dialog.
            try {
                mProgressDialog = ProgressDialog.show(activity, getString(R.string.mx_warning_dialog_title),
                        getString(R.string.mx_loading_pls_wait), true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        ContactsDataHelper.getInstance().getServerDepartData(dept_id, -1, parentDeptId, true, true, new WBViewCallBack(getContext()) {
            @Override
            public void success(Object success) {
                if (null != mProgressDialog && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                // Unchecked cast: the success payload is assumed to be a List of IContact, and the
                // list may be null or empty.
                List<IContact> contactList = (List<IContact>) success;

                // Append mode: the spinner stops first; an empty page changes nothing, while a
                // non-empty page is added to companyContactList at once, even though it is drawn
                // 800 ms later.
                if (isDown) {
                    finishLoadMore();
                    if (contactList != null && !contactList.isEmpty()) {
                        companyContactList.addAll(contactList);

                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // callback must run on a thread that has one; the 800 ms delay also means
                        // a second load-more can anchor on data not yet drawn.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fillContact(isDown, contactList);
                            }
                        }, 800L);
                    }

                } else {
                    finishRefresh();
                    if (contactList == null || contactList.isEmpty()) {
                        // An empty refresh clears the data and hides the section on the main
                        // thread, but the old rows and companyDeptView entries remain in place
                        // behind the hidden layout.
                        ThreadHelper.runOnMain(() -> {
                            companyContactList.clear();
                            companyContactLayout.setVisibility(View.GONE);
                        });
                    } else {
                        // Replace mode: the data is swapped now, and fillContact(false, …) removes
                        // the old rows when it runs after the delay.
                        companyContactList.clear();
                        companyContactList.addAll(contactList);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fillContact(isDown, contactList);
                            }
                        }, 800L);
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                if (null != mProgressDialog && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                if (isDown) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }
                super.failure(error);

            }

        });
    }

    /**
     * Draws one row per ContactDepartment in contactList; all other contact types are skipped. In
     * replace mode it first clears the list view and companyDeptView; in append mode it keeps them
     * and adds the new rows at the end.
     */
    private void fillContact(boolean isDown, List<IContact> contactList) {
        if (contactListView == null) {
            return;
        }

        // Because of &&, this returns only when there is no activity and the fragment is also not
        // added; either condition alone lets drawing go ahead.
        if (getActivity() == null && !isAdded()) {
            return;
        }

        if (!isDown) {
            contactListView.removeAllViews();
            companyDeptView.clear();
        }

        // The previous last row had its divider hidden when it was drawn; appending re-shows it,
        // so only the new last row lacks one.
        if (isDown && contactListView.getChildCount() > 0) {
            contactListView.getChildAt(contactListView.getChildCount() - 1).findViewById(R.id.company_item_view).setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < contactList.size(); i++) {
            IContact iContact = contactList.get(i);
            if (iContact instanceof ContactDepartment) {
                ContactDepartment contactDepartment = (ContactDepartment) iContact;
                View view = View.inflate(getActivity(), R.layout.contact_company_item_layout, null);
                ImageView iconView = (ImageView) view.findViewById(R.id.company_icon);
                TextView nameView = (TextView) view.findViewById(R.id.company_name_view);
                TextView childNumView = (TextView) view.findViewById(R.id.company_child_num_view);
                View itemview = view.findViewById(R.id.company_item_view);
                ImageView arrowView = (ImageView) view.findViewById(R.id.company_right_arrow_icon);
                ImageView checkView = (ImageView) view.findViewById(R.id.company_right_check_icon);


                // The icon is loaded only for a non-empty ext1, which is expanded by
                // GetImageUrlUtils; otherwise the layout's own image stays.
                if (!TextUtils.isEmpty(contactDepartment.getExt1())) {
                    ImageEngine.loadImageUrl(iconView, GetImageUrlUtils.getFullImageUrl(contactDepartment.getExt1()), R.drawable.genertec_company_default_icon, 0, 0);
                }

                nameView.setText(contactDepartment.getShort_name());
                // The long press shows the popup only when the measured name is wider than 230 dp
                // (converted by WindowUtils.dip2px); it returns true in every case, so the press
                // is consumed even when no popup appears.
                view.setOnLongClickListener(v -> {
                    //判断长度
                    if (nameView.getPaint().measureText(contactDepartment.getShort_name()) > WindowUtils.dip2px(getContext(), 230.0F)) {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        showFullPopuWindow(contactDepartment, view, location);
                    }
                    return true;
                });

                // contactList is the page being drawn, which always ends the list, so this hides
                // the divider under its last row.
                if (i == contactList.size() - 1) {
                    itemview.setVisibility(View.INVISIBLE);
                } else {
                    itemview.setVisibility(View.VISIBLE);
                }
                // Unlike titleDeptClick, a list row tap always opens CompanyInfoActivity, whatever
                // the department type.
                view.setOnClickListener(v -> {
                    CompanyInfoActivity.showCompanyInfo(getActivity(), contactDepartment, params);
                });

                // The same mode-101 rule as the title rows; both use the "department-<id>" key, so
                // selecting a department in one place shows as checked in the other once
                // refreshCheckStatus runs.
                if (params != null && params.getMode() == 101 && params.isDeptSelectAble()) {
                    arrowView.setVisibility(View.GONE);
                    checkView.setVisibility(View.VISIBLE);
                    if (ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("department-" + contactDepartment.getDept_id())) {
                        checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                    } else {
                        checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                    }

                    // Toggles the shared selection and notifies the listener with the tagged view
                    // and the new state; the icon itself is left for refreshCheckStatus.
                    checkView.setOnClickListener(v -> {
                        Map<String, IContact> selectedContacts = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        String key = "department-" + contactDepartment.getDept_id();
                        if (selectedContacts.containsKey(key)) {
                            //有 就删除
                            selectedContacts.remove(key);
                            if (onItemCheckedChangeListener != null) {
                                v.setTag(contactDepartment);
                                onItemCheckedChangeListener.onItemCheckedChanged(v, false);
                            }
                        } else {
                            //没有 就添加
                            selectedContacts.put(key, contactDepartment);
                            if (onItemCheckedChangeListener != null) {
                                v.setTag(contactDepartment);
                                onItemCheckedChangeListener.onItemCheckedChanged(v, true);
                            }
                        }

                    });
                } else {
                    arrowView.setVisibility(View.VISIBLE);
                    checkView.setVisibility(View.GONE);
                }

                companyDeptView.put(String.valueOf(contactDepartment.getDept_id()),view);
                contactListView.addView(view);
            }
        }
        // Making the section visible here undoes the hide left by an earlier empty refresh.
        companyContactLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Measures the popup with UNSPECIFIED specs to get its natural height before it is shown, then
     * places it so its bottom meets the row's top; e.g. a row top at 900 px and a popup height of
     * 120 px give y = 780, at x 0 from the start edge.
     */
    private void showFullPopuWindow(ContactDepartment department, View view, int[] location) {
        View popupView = View.inflate(getContext(), R.layout.full_company_name_popup_layout, null);
        TextView fullName = popupView.findViewById(R.id.full_name);
        FullCompanyNamePopuWindow popuWindow = new FullCompanyNamePopuWindow(getContext(), popupView);
        fullName.setText(department.getShort_name());
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = popupView.getMeasuredHeight();
        popuWindow.showAtLocation(view, Gravity.START | Gravity.TOP, 0, location[1] - height);
    }

    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    /**
     * The listener receives the check view, tagged with its ContactDepartment, plus the new
     * checked state after the shared map has already been updated.
     */
    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    /**
     * Sets the selected icon (true) or the normal icon (false) on every drawn check box for the
     * department's id: the title company row, the title department row and the list row. Rows not
     * currently drawn are skipped, and objects that are not a ContactDepartment are ignored.
     */
    public void refreshCheckStatus(boolean isShowCheckBox, Object object) {
        if (isShowCheckBox) {
            if (object instanceof ContactDepartment) {
                int dept_id = ((ContactDepartment) object).getDept_id();
                String companyKey = "company-" + dept_id;
                if (this.titleDeptView.containsKey(companyKey)) {
                    // The map holds the company layout, not the check box, so the icon is found by
                    // searching inside it for its id.
                    ImageView imageView = this.titleDeptView.get(companyKey).findViewById(R.id.genertec_contact_user_title_company_check);
                    imageView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                }
                String deptKey = "depart-" + dept_id;
                if (this.titleDeptView.containsKey(deptKey)) {
                    ImageView imageView = this.titleDeptView.get(deptKey).findViewById(R.id.genertec_contact_user_title_dept_check);
                    imageView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                }
                // List rows are keyed by the bare id string, unlike the prefixed keys used for the
                // title rows.
                if(this.companyDeptView.containsKey(String.valueOf(dept_id))){
                    ImageView companyCheckView = this.companyDeptView.get(String.valueOf(dept_id)).findViewById(R.id.company_right_check_icon);
                    companyCheckView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                }

            }
        } else {
            if (object instanceof ContactDepartment) {
                int dept_id = ((ContactDepartment) object).getDept_id();
                String companyKey = "company-" + dept_id;
                // The unchecking branch looks up the same three keys as the checking branch, only
                // in a different order, so each drawn box for this id ends up showing the normal
                // icon.
                if (this.titleDeptView.containsKey(companyKey)) {
                    ImageView imageView = this.titleDeptView.get(companyKey).findViewById(R.id.genertec_contact_user_title_company_check);
                    imageView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }
                if(this.companyDeptView.containsKey(String.valueOf(dept_id))){
                    ImageView companyCheckView = this.companyDeptView.get(String.valueOf(dept_id)).findViewById(R.id.company_right_check_icon);
                    companyCheckView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }

                String deptKey = "depart-" + dept_id;
                if (this.titleDeptView.containsKey(deptKey)) {
                    ImageView imageView = this.titleDeptView.get(deptKey).findViewById(R.id.genertec_contact_user_title_dept_check);
                    imageView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }

            }
        }
    }
}
