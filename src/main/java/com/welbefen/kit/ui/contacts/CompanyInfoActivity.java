/*
 * Browses a company's organisation tree: a paged list shows the departments and people under the
 * current department, and a breadcrumb row tracks the companies the user has entered.
 * showCompanyInfo passes a department and ContactsParams as extras. onCreate reads them, wires the
 * views and, when a root department is present, seeds the breadcrumb and loads the first page.
 * Every load goes through requestCompanyChild, whose callback fills the adapter and sets
 * moreDatas, which gates load-more paging. Breadcrumb clicks, the back key and the title back
 * button all trim the inherited companyLevelList and reload the department that becomes last.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.adapter.GenertecCompanyContactListAdapter;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarImageButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends GenertecOrgActivity, which supplies companyLevelList, currentDepartment,
 * observableFieldShortName, the selection views and maps, and the breadcrumb-drawing helpers used
 * here.
 */
public class CompanyInfoActivity extends GenertecOrgActivity {
    private TextView titleView;
    private ImageButton leftBtn;
    /**
     * Department handed in by the caller; when the extra is missing it stays null, and the screen
     * keeps its default title and loads nothing.
     */
    private ContactDepartment rootDepartment;
    private HorizontalScrollView company_level_scroll_view;
    private LinearLayout companyLevelLayout;
    private RecyclerView companyChildList;
    private GenertecCompanyContactListAdapter adapter;
    /**
     * Caller's contact parameters; mode 101 turns on the bottom selection bar, and the same object
     * goes to the adapter and to DepartmentInfoActivity.
     */
    private ContactsParams params;
    private RefreshLayout refreshLayout;
    public static final String TAG = "tongxunlu";
    /**
     * Request code used to start this screen for a result, so the caller can match the returned
     * result.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Set false when a request returns null or no rows and true when it returns rows; while false,
     * load-more closes immediately without a request.
     */
    private boolean moreDatas = true;

    /**
     * Both extras are read back with getSerializableExtra in handleIntent, so the key names here
     * must match the ones read there.
     */
    public static void showCompanyInfo(Activity activity, ContactDepartment department, ContactsParams params) {
        Intent intent = new Intent(activity, CompanyInfoActivity.class);
        intent.putExtra("department", department);
        intent.putExtra("contact_params", params);
        activity.startActivityForResult(intent, REQUEST_CODE);
        KLog.d(TAG, "跳转到CompanyInfoActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_info_layout);
        // Must run before the views are set up, because the title, the mode check and the adapter
        // constructor all read params or rootDepartment.
        handleIntent();
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        titleView = (TextView) findViewById(R.id.title_name);
        company_level_scroll_view = (HorizontalScrollView) findViewById(R.id.company_level_scroll_view);
        titleView.setTextColor(getResources().getColor(R.color.mx_title_content_color));
        titleView.setText(R.string.genertec_company_info_header_title);
        if(rootDepartment != null){
            titleView.setText(rootDepartment.getShort_name());
        }
        leftBtn.setOnClickListener(view -> handleBack());
        MXThemeTitleBarImageButton mButton = (MXThemeTitleBarImageButton) findViewById(R.id.title_right_delete);
        mButton.setVisibility(View.VISIBLE);
        mButton.setImageResource(R.drawable.mx_ic_close);
        mButton.setOnClickListener(view -> {
            // The close button jumps straight to the main route instead of walking back through
            // the breadcrumbs.
            ARouter.getInstance().build("/main/main_activity").navigation();
        });
        findViewById(R.id.search_layout).setOnClickListener(view -> {
            ARouter.getInstance().build("/search_list/gt/list").withString("orgId",currentDepartment.getRef_id()).navigation();
        });
        selectPersonLayout = (LinearLayout) findViewById(R.id.selected_avatar);
        selectParentLayout = (LinearLayout) findViewById(R.id.contact_select_layout);
        selectScrollView = (HorizontalScrollView) findViewById(R.id.selected_scroll);
        selectConfimBtn = (Button) findViewById(R.id.select_finish_btn);
        // The selection maps come from the ContactsDataHelper singleton, so the same selections
        // are seen across contact screens.
        selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
        selectedViewsMap = ContactsDataHelper.getInstance().getSelectedViewsMap();
        // Mode 101 is the mode that ContactIntentAdapter maps to the multi-select launcher; only
        // then is the bottom bar of chosen people filled.
        if (params != null && params.getMode() == 101){
            fillSelectedBottom();
        }else{
            selectParentLayout.setVisibility(View.GONE);
        }
        selectConfimBtn.setOnClickListener(view -> sendMultiResult());
        companyLevelLayout = (LinearLayout) findViewById(R.id.company_level_layout);
        companyChildList = (RecyclerView) findViewById(R.id.company_child_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        List<String> showList = new ArrayList<>();
        String name = MXCacheManager.getInstance().getLoginName();
        showList.add(name);
        WaterMarkTextUtil waterMark = new WaterMarkTextUtil();
        // The list background is a watermark drawn from the login name.
        findViewById(R.id.refreshLayout).setBackground(waterMark.drawTextToBitmap(this, MXCacheManager.getInstance().getLoginName(),MXCacheManager.getInstance().getLoginName()));
        // Pull-to-refresh is off; the refresh layout is used only for load-more paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(moreDatas == false) {
                    finishLoadMore();
                    return;
                }
                // An empty list or a null last row leaves nothing to page from, so only the
                // loading footer is closed.
                if(adapter.getItemCount() == 0){
                    finishLoadMore();
                    return;
                }
                IContact contact = adapter.getItem(adapter.getItemCount() - 1);
                if(contact == null){
                    finishLoadMore();
                    return;
                }
                // Identifies the last loaded row: a department sends its dept_id with personId -1,
                // and any other row is cast to ContactPeople and sends its person_id with dept_id
                // -1. For example, a last row of person 57 calls requestCompanyChild(true, parent,
                // -1, 57).
                int dpet = -1;
                int personId = -1;
                if (contact instanceof ContactDepartment) {
                    dpet = ((ContactDepartment) contact).getDept_id();
                } else {
                    personId = ((ContactPeople) contact).getPerson_id();
                }
                requestCompanyChild(true, currentDepartment.getDept_id(), dpet, personId);
            }
        });
        companyChildList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GenertecCompanyContactListAdapter(params);
        adapter.setOnItemCheckedChangeListener(this);
        adapter.setOnItemClickListener((view, position) -> {
            // Ignores rapid repeated taps so that one tap does not start two requests or open two
            // screens.
            if(FastClickUtils.isFastDoubleClick()){
                return;
            }
            IContact contact = adapter.getItem(position);
            if (contact == null) {
                return;
            }
            if (contact instanceof ContactDepartment) {
                ContactDepartment department = (ContactDepartment) contact;
                // A company row is opened in place. Its children are requested first, and only a
                // non-empty result pushes it onto the breadcrumb and makes it current; an empty
                // result shows a warning toast instead.
                if (TextUtils.equals(department.getDept_type(), "company")) {
                    KLog.d(TAG,"点击某一个条跳转到公司>>CompanyInfoActivity");
                    requestCompanyChild(false, department.getDept_id(), -1, -1,new RefreshCallBack() {
                        @Override
                        public void onSuccess(boolean hasData) {
                            if(hasData){
                                currentDepartment = department;
                                companyLevelList.add(department);
                                handleLevelTab();
                            }else{
                                ToastUtils.showControlToast("暂无此公司信息", ToastUtils.ToastType.WARNING);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    KLog.d(TAG,"点击某一个条跳转到部门>>DepartmentInfoActivity");
                    // Any other department type opens DepartmentInfoActivity, which receives the
                    // breadcrumb list and params.
                    DepartmentInfoActivity.showDepartmentInfo(this,department,companyLevelList,this.params);
                }
            } else {
                KLog.d(TAG,"点击某一个条跳转到个人>>DepartmentInfoActivity");
                ContactPeople people = (ContactPeople) contact;
                PersonDetailActivity.showPersonDetail(this,people);
            }
        });
        // A long press shows the full-name popup only when the measured name is wider than 230dp.
        // For example, at density 3 the limit is 690px, so a name measured at 700px triggers it.
        adapter.setOnItemLongClickListener((view, position) -> {
            IContact contact = adapter.getItem(position);
            if (contact == null) {
                return;
            }
            if (contact instanceof ContactDepartment) {
                ContactDepartment department = (ContactDepartment) contact;
                Paint paint = ((TextView)view.findViewById(R.id.company_name_view)).getPaint();
                float width = paint.measureText(department.getShort_name());
                float max = WindowUtils.dip2px(this,230.0F);
                if(width > max){
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    showFullPopuWindow(department,view,location);
                }
            }
        });
        // The breadcrumb listener is registered on the shared contact manager and cleared in
        // onDestroy. A level whose index getDeptFromLevel reports as -1 is ignored. Otherwise
        // every crumb after the clicked one is dropped; with 4 crumbs and index 1 clicked, indices
        // 3 and then 2 are removed.
        MXUIEngine.getInstance().getContactManager().setOnCompanyLevelClickListener(level -> {
            int startIndex = getDeptFromLevel(level);
            if(startIndex == -1){
                return;
            }
            ContactDepartment department = companyLevelList.get(startIndex);
            int size = companyLevelList.size();
            // remove from the end so the remaining indices stay valid
            int tempIndex = size - 1;
            boolean isJumpOut = false;
            for(; tempIndex > startIndex; tempIndex--){
                // If a removal throws, the loop stops and the method returns, leaving the current
                // department and the list contents unchanged.
                try {
                    companyLevelList.remove(tempIndex);
                }catch (Exception e){
                    e.printStackTrace();
                    isJumpOut = true;
                    break;
                }
            }
            if(isJumpOut){
                return;
            }
            currentDepartment = department;
            KLog.d(TAG,"CompanyInfoActivity setOnCompanyLevelClickListener handleCompanyLevel()处理层级");
            handleLevelTab();
            requestCompanyChild(false, department.getDept_id(), -1, -1);
        });
        companyChildList.setAdapter(adapter);

        // The initial load happens only with a root department, which becomes the first breadcrumb
        // and the current department.
        if (rootDepartment != null) {
            currentDepartment = rootDepartment;
            KLog.d(TAG,"CompanyInfoActivity 添加面包屑rootDepartment");
            companyLevelList.add(rootDepartment);
            KLog.d(TAG,"CompanyInfoActivity handleCompanyLevel()处理面包屑");
            handleLevelTab();
            requestCompanyChild(false, rootDepartment.getDept_id(), -1, -1);
        }
    }

    //控制面包屑
    private void handleLevelTab(){
        // Redraws the breadcrumb tabs, then titles the screen with observableFieldShortName when
        // it is set. The scroll is posted 100 ms later so that it runs after the new tabs are laid
        // out, bringing the rightmost, newest crumb into view.
        handleCompanyLevel(companyLevelLayout);
        if(observableFieldShortName.get() != null){
            titleView.setText(observableFieldShortName.get());
        }
        company_level_scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                company_level_scroll_view.fullScroll(View.FOCUS_RIGHT);
            }
        },100);
    }

    private void finishLoadMore(){
        // Closes the load-more footer after a 300 ms delay; it is called on every success, failure
        // and early-exit path.
        refreshLayout.finishLoadMore(300);
    }

    /**
     * Places the popup just above the pressed row. The content is measured UNSPECIFIED to get its
     * natural height before it is shown, and y is the row's top minus that height; a row at y=800
     * with a 120px popup gives 680.
     */
    private void showFullPopuWindow(ContactDepartment department,View startView,int[] location){
        View contentView = View.inflate(this, R.layout.full_company_name_popup_layout, null);
        TextView showName = (TextView) contentView.findViewById(R.id.full_name);
        FullCompanyNamePopuWindow window = new FullCompanyNamePopuWindow(this,contentView);
        showName.setText(department.getShort_name());
        //Measure the horizontal and vertical sizes of the view
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        // Get the view height
        int popupHeight = contentView.getMeasuredHeight();
        // Show the popup right above the pressed item
        window.showAtLocation(startView, Gravity.TOP | Gravity.START, 0, location[1] - popupHeight);
    }

    private void handleIntent(){
        // These keys match the extras written by showCompanyInfo; either value is null when its
        // extra is absent.
        params =  (ContactsParams) getIntent().getSerializableExtra("contact_params");
        rootDepartment = (ContactDepartment) getIntent().getSerializableExtra("department");
        KLog.d("从上个页面传递过来的参数contact_param="+(params != null ? "数据不为空" : "为空"));
        KLog.d("从上个页面传递过来的参数面包屑的层级集合department="+(rootDepartment == null ? "为空" : "数据不为空"));
    }


    private void requestCompanyChild(boolean isLoadMore, int parent,int dept_id, int personId){
        // Convenience overload for callers that need no success or failure notice.
        requestCompanyChild(isLoadMore,parent,dept_id,personId,null);
    }

    private void requestCompanyChild(boolean isLoadMore,int parent,int dept_id,int personId,RefreshCallBack refreshCallBack){
        // The server call takes the last row's department id, the last row's person id and the
        // parent department id, in that order; -1 marks an id that is not used.
        ContactsDataHelper.getInstance().getServerDepartData(dept_id, personId, parent, true, false, new WBViewCallBack(this) {
            @Override
            public void success(Object resultData) {
                // The footer is closed before the result is handled, so it closes even when the
                // result is empty.
                finishLoadMore();
                super.success(resultData);
                List<IContact> newData = (List) resultData;
                // A null or empty result ends paging and replaces the list with an empty one, then
                // reports false to any callback.
                if (newData == null || newData.isEmpty()) {
                    moreDatas = false;
                    adapter.setData(new ArrayList<>());
                    KLog.d(TAG, "请求接口加载的数据无返回");
                    if(refreshCallBack != null){
                        refreshCallBack.onSuccess(false);
                    }
                    return;
                }
                moreDatas = true;
                // A fresh (non-load-more) request clears the existing rows first; a load-more
                // skips the clear, so setData receives only the new page.
                if(isLoadMore == false && adapter != null && adapter.getItemCount() > 0){
                    adapter.clearData();
                }
                // The callback runs before setData, so the company-tap handler updates
                // currentDepartment and the breadcrumb before the rows change.
                if(refreshCallBack != null){
                    refreshCallBack.onSuccess(true);
                }
                adapter.setData(newData);
                adapter.notifyDataSetChanged();
                KLog.d(TAG, "请求接口加载的数据有返回");
            }

            @Override
            public void failure(MXError error) {
                // The company-tap callback's onFail does nothing, so a failed tap leaves the
                // breadcrumb as it was; the base callback then handles the error.
                if(refreshCallBack != null){
                    refreshCallBack.onFail();
                }
                finishLoadMore();
                super.failure(error);
                if (error == null) {
                    KLog.d(TAG, "请求接口异常错误信息都没返回");
                    return;
                }
                KLog.d(TAG, "请求接口异常" + error.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the shared breadcrumb listener so the contact manager no longer holds a lambda
        // bound to this destroyed activity.
        MXUIEngine.getInstance().getContactManager().setOnCompanyLevelClickListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and walks one breadcrumb level up instead of closing the screen
        // directly.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 按下返回
                handleBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void handleBack(){
        int companySize = companyLevelList.size();
        // With one crumb or none there is no parent left to show, so the screen closes.
        if(companySize == 1 || companySize == 0){//如果即将没有面包屑集合的话就直接销毁了
            finish();
            return;
        }
        int crtIndex = companySize - 2;
        ContactDepartment department = companyLevelList.get(crtIndex);
        boolean isJumpOut = false;
        int size = companyLevelList.size();
        // size is captured before the loop, so exactly one removal happens. For example, with 3
        // crumbs index 2 is removed, tempIndex becomes 3 and the loop ends, and crumb 1 is
        // reloaded.
        int tempIndex = crtIndex + 1;
        for(; tempIndex < size; tempIndex++){
            try {
                companyLevelList.remove(tempIndex);
            }catch (Exception e){
                e.printStackTrace();
                isJumpOut = true;
                break;
            }
        }
        if(isJumpOut){
            return;
        }
        currentDepartment = department;
        KLog.d(TAG,"CompanyInfoActivity handleBack() handleCompanyLevel()处理层级");
        handleLevelTab();
        requestCompanyChild(false, department.getDept_id(),-1, -1);
    }

    @Override
    protected String createHtmlCompanyName(ContactDepartment department) {
        // The company link is "#company/" followed by the department id; for example, id 42 gives
        // "#company/42".
        String orgRefIdStr = "#company/" + department.getDept_id();
        return orgRefIdStr;
    }

    @Override
    protected void handleSelected(boolean isLongClick, Object obj) {
        // After the superclass updates the selection, the whole list is redrawn so that the
        // checked states match.
        super.handleSelected(isLongClick, obj);
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
