/*
 * Lets the user pick people and departments for a chat. The picks are held in the shared
 * SelectPeopleChartHelper and shown as chips in the view model's horizontal list. Check and
 * uncheck calls from the view model arrive through the IMSelectPersonnerlCallback methods and go
 * to the helper. Event-bus messages add or remove chips and then refresh the count text through
 * updateSubText. The search box calls viewModel.getSearchData and falls back to
 * addHeadLayoutViewModel when it is emptied. The right title button either just closes (search
 * types 6 and 8) or hands the helper's result to ChatUtils, and destroying the screen wipes the
 * helper.
 */
package com.gt.module.address_book.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseActivity;
import com.gt.base.been.addressbook.entity.DepartOrPeopleEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityImSelectPersonalBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module_cloud_video.utils.IMSelectPersonnerlCallback;
import com.gt.module_cloud_video.viewmodel.IMSelectViewModel;
import com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 选人界面
 */
public class IMSelectPersonnelActivity extends BaseActivity<ActivityImSelectPersonalBinding, IMSelectViewModel>
        implements IMSelectPersonnerlCallback {
    /**
     * Filled from the "conversationId" int extra and keeps 0 when the extra is absent; it is
     * copied into the view model and passed to ChatUtils.
     */
    public int conversationId;//会话ID
    /**
     * Value 6 sends the back arrow to showTips, and both 6 and 8 make the right title button only
     * close the screen.
     */
    public int searchType;
    /**
     * Keeps its field value when the Intent has no extras bundle at all.
     */
    public String orgId;  // 企业id
    /**
     * Injected from the "searchParamEntity" extra and null when that extra was not sent.
     */
    SearchParamEntity searchParamEntity;
    
    /**
     * Built lazily on the first showTips call that needs it and kept afterwards.
     */
    IOSAlertDialog alertDialog = null;
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_im_select_personal;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    @Override
    public void initParam() {
        super.initParam();
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is reached through getInstance(), so its selection outlives this activity;
        // clearing it here stops old picks from appearing the next time the screen opens.
        SelectPeopleChartHelper.getInstance().clearAll();
    }
    
    @Override
    public void initData() {
        super.initData();
        // the title bar's right text (完成) confirms the selection: it shows while the view model says so
        binding.appTitlebar.setRightVisible(Boolean.TRUE.equals(viewModel.obsShowTitleRightText.get()));
        binding.appTitlebar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With search type 6 the back arrow never clears the search box; it goes straight
                // to the save prompt or the close path in showTips.
                if (searchType == 6) {
                    showTips();
                } else {
                    // True means the box holds non-blank text to clear; the null checks on binding
                    // and its nested views make a missing view count as empty.
                    boolean isSearchClear = ((binding == null || binding.search == null
                            || binding.search.editextView == null ||
                            TextUtils.isEmpty(binding.search.editextView.getText().toString().trim())) ? false : true);
                    // The first back tap only clears the search and hides the keyboard; a second
                    // tap with an empty box closes the screen.
                    if (isSearchClear) {
                        binding.search.editextView.setText("");
                        hideSearchView();
                    } else {
                        finish();
                    }
                }
            }
        });
        binding.appTitlebar.setRightTvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchType == 6
                        || searchType == 8) {
                    finish();
                } else {
                    // A null result is taken as no selection: the user sees a warning toast and
                    // the screen stays open.
                    ContactsResult chart = SelectPeopleChartHelper.getInstance().getResult();
                    if (chart == null) {
                        ToastUtils.showControlToast("请选择部门或人", ToastUtils.ToastType.WARNING);
                        return;
                    }
                    ChatUtils.createChatGroupOrCreateToChat(chart, searchType, conversationId);
                }
            }
        });
        // The view model keeps its own int copies, so changing these activity fields later does
        // not reach it.
        viewModel.searchDataType = searchType;
        viewModel.conversationId = conversationId;
        // Registers this activity as the target of the view model's isAlreadyCheck,
        // addSelectedDate and remove callbacks, which all go to the shared helper.
        viewModel.setCheckCallback(this);
        
        
        // Rebuilds the chip list from whatever the helper already holds, so earlier picks show
        // again on entry. Only OrganizationInformationItemEntity entries with a non-empty type are
        // turned into chips.
        List<Serializable> dataList = SelectPeopleChartHelper.getInstance().getAllData();
        
        for (int i = 0; i < dataList.size(); i++) {
            Serializable serializable = dataList.get(i);
            if (serializable instanceof OrganizationInformationItemEntity) {
                OrganizationInformationItemEntity organizationInformationItemEntity = (OrganizationInformationItemEntity) serializable;
                if (TextUtils.isEmpty(organizationInformationItemEntity.type)) {
                    continue;
                }
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();
                // The type text picks where the entity goes: "department" fills deptCrumbEntity
                // and "user" fills organizationInformationItemEntity. The remove handlers later
                // match chips on these same fields.
                if (organizationInformationItemEntity.type.equals("department")) {
                    //公司部门
                    departOrPeopleEntity.deptCrumbEntity = organizationInformationItemEntity;
                    departOrPeopleEntity.isDepart = true;
                } else if (organizationInformationItemEntity.type.equals("user")) {
                    departOrPeopleEntity.organizationInformationItemEntity = organizationInformationItemEntity;
                    departOrPeopleEntity.isDepart = false;
                }
                ItemIMHorizontalSelectViewModel itemIMHorizontalSelectViewModel = new ItemIMHorizontalSelectViewModel(viewModel, departOrPeopleEntity);
                viewModel.observableImHorizontalListCompany.add(itemIMHorizontalSelectViewModel);
            }
        }
        // The same call runs in hideSearchView and whenever the search text becomes empty.
        viewModel.addHeadLayoutViewModel();
        
        binding.search.editextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and blank text is ignored.
                // Returning true consumes the action even when nothing is searched, while other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        viewModel.getSearchData(content);
                    }
                    return true;
                }
                return false;
            }
        });
        
        binding.search.editextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box again instead of using s; the content is the same, trimmed, so
                // whitespace-only text counts as empty.
                String content = binding.search.editextView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    viewModel.addHeadLayoutViewModel();
                }
            }
        });
        
        // Clearing with the box's clear button both resets the list and hides the keyboard, while
        // simply deleting the text only resets the list.
        binding.search.setOnClearlistener(new ClearableEditText.ClickClearTextContentListener() {
            @Override
            public void clickClear() {
                hideSearchView();
            }
        });
    }
    
    private void hideSearchView() {
        viewModel.addHeadLayoutViewModel();
        // Hides the keyboard using the search field's window token.
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(binding.search.editextView.getWindowToken(), 0);
        
    }
    
    /**
     * Shows the chip strip when at least one chip exists, then builds the count text from the
     * helper, people first. For example, 2 people and 1 department give "2个联系人1个部门"; with 0 people
     * only "1个部门" remains, and with no data the text is empty.
     */
    public void updateSubText() {
        int size = viewModel.observableImHorizontalListCompany.size();
        viewModel.isShowHorizontal.set(size > 0 ? true : false);
        
        if (SelectPeopleChartHelper.getInstance().isHasData()) {
            StringBuilder subText = new StringBuilder();
            int i = SelectPeopleChartHelper.getInstance().peopleSize();
            if (i > 0) {
                subText.append(i);
                subText.append("个联系人");
            }
            i = SelectPeopleChartHelper.getInstance().departSize();
            if (i > 0) {
                subText.append(i);
                subText.append("个部门");
            }
            viewModel.subText.set(subText.toString());
        } else {
            viewModel.subText.set("");
        }
    }
    
    @Override
    public boolean isAlreadyCheck(OrganizationInformationItemEntity organizationInformationItemEntity) {
        // Each callback hands its work to the shared helper.
        return SelectPeopleChartHelper.getInstance().isAlreadyChecked(organizationInformationItemEntity);
    }
    
    @Override
    public boolean addSelectedDate(OrganizationInformationItemEntity organizationInformationItemEntity) {
        
        // Returns whatever the helper reports for the add; the view model decides what to do with
        // that result.
        boolean add = SelectPeopleChartHelper.getInstance().addDataPeople(organizationInformationItemEntity);
        return add;
    }
    
    @Override
    public void removeSelectedDate(OrganizationInformationItemEntity organizationInformationItemEntity) {
        SelectPeopleChartHelper.getInstance().removeDataPeople(organizationInformationItemEntity);
    }
    
    @Override
    public void removeDataCompanyDepart(OrganizationInformationItemEntity organizationInformationItemEntity) {
        SelectPeopleChartHelper.getInstance().removeDataCompanyDepart(organizationInformationItemEntity);
    }
    
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        
        // Any String posted on "close_one" closes this screen, whatever its content.
        GTEventBus.observeBase(this, String.class, "close_one", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        
        // A person checked elsewhere is added as a user chip and the counts are refreshed; there
        // is no check here for an existing chip with the same entity.
        GTEventBus.observe(this, "ADD_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity info) {
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();
                departOrPeopleEntity.isDepart = false;
                departOrPeopleEntity.organizationInformationItemEntity = info;
                departOrPeopleEntity.deptCrumbEntity = null;
                ItemIMHorizontalSelectViewModel itemIMHorizontalSelectViewModel = new ItemIMHorizontalSelectViewModel(viewModel, departOrPeopleEntity);
                viewModel.observableImHorizontalListCompany.add(itemIMHorizontalSelectViewModel);
                //..仅部分刷新
                updateSubText();
            }
        });
        // Finds the user chip whose entity id equals the removed person's id. The loop does not
        // stop at the first hit, so when several chips match, only the last one is removed. That
        // chip is taken out, and the view model is told through updateViewModelForEntity.
        GTEventBus.observe(this, "REVOME_ADDRESS_BOOK_CHECK_PEOPLE", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity info) {
                //..仅部分刷新
                
                if (viewModel.observableImHorizontalListCompany.size() > 0) {
                    ItemIMHorizontalSelectViewModel target = null;
                    for (ItemIMHorizontalSelectViewModel targetInfo : viewModel.observableImHorizontalListCompany) {
                        DepartOrPeopleEntity departOrPeopleEntity = targetInfo.observableField.get();
                        if (departOrPeopleEntity != null) {
                            if (!departOrPeopleEntity.isDepart) {
                                //用户
                                if (info.id.equals(departOrPeopleEntity.organizationInformationItemEntity.id)) {
                                    target = targetInfo;
                                }
                            }
                        }
                    }
                    if (target != null) {
                        viewModel.observableImHorizontalListCompany.remove(target);
                        viewModel.updateViewModelForEntity(info);
                    }
                } else {
                    // The list is already empty, so the strip is simply hidden; updateSubText
                    // below recomputes the same flag from the list size.
                    viewModel.isShowHorizontal.set(false);
                }
                //..仅部分刷新
                updateSubText();
            }
        });
        
        // A department checked elsewhere is added as a department chip, with the user field left
        // null.
        GTEventBus.observe(this, "ADD_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            //新增部门
            @Override
            public void onChanged(OrganizationInformationItemEntity deptCrumbEntity) {
                DepartOrPeopleEntity departOrPeopleEntity = new DepartOrPeopleEntity();
                departOrPeopleEntity.isDepart = true;
                departOrPeopleEntity.deptCrumbEntity = deptCrumbEntity;
                departOrPeopleEntity.organizationInformationItemEntity = null;
                ItemIMHorizontalSelectViewModel itemIMHorizontalSelectViewModel = new ItemIMHorizontalSelectViewModel(viewModel, departOrPeopleEntity);
                viewModel.observableImHorizontalListCompany.add(itemIMHorizontalSelectViewModel);
                updateSubText();
            }
        });
        // Department chips are matched on getOrgId() rather than id. Every match is removed, and
        // the explicit Iterator lets items be removed during the loop without a
        // ConcurrentModificationException.
        GTEventBus.observe(this, "REMOVE_ADDRESS_BOOK_CHECK_DEPART", OrganizationInformationItemEntity.class, new Observer<OrganizationInformationItemEntity>() {
            @Override
            public void onChanged(OrganizationInformationItemEntity info) {
                if (viewModel.observableImHorizontalListCompany.size() > 0) {
                    
                    Iterator iterator = viewModel.observableImHorizontalListCompany.iterator();
                    while (iterator.hasNext()) {
                        ItemIMHorizontalSelectViewModel item = (ItemIMHorizontalSelectViewModel) iterator.next();
                        DepartOrPeopleEntity departOrPeopleEntity = item.observableField.get();
                        if (departOrPeopleEntity != null) {
                            if (departOrPeopleEntity.isDepart) {
                                //部门
                                if (info.getOrgId().equals(departOrPeopleEntity.deptCrumbEntity.getOrgId())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    
                }
                updateSubText();
            }
        });
        
        
    }
    
    
    private void showTips() {
        // This static flag decides whether to ask before leaving. When it is false, the selection
        // is cleared and the screen closes at once.
        if (ConversationSelectedFloatingWindow.isAddRessBookBool) {
            // Nothing happens here once the dialog exists, so the prompt is built and shown only
            // on the first tap that needs it.
            if (null == alertDialog) {
                alertDialog = new IOSAlertDialog(this).builder();
                alertDialog.setCancelable(false);
                alertDialog.setGone()
                        .setTitle("提示")
                        .setMsg("所选成员是否保存?")
                        .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both the cancel and save buttons clear the shared selection and
                                // close the screen.
                                SelectPeopleChartHelper.getInstance().clearAll();
                                finish();
                            }
                        }).setPositiveButton("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectPeopleChartHelper.getInstance().clearAll();
                        finish();
                    }
                }).show();
                // Hides the title after show(), on top of the setGone() call before the title and
                // message were set.
                alertDialog.isTitleShow(false);
            }
        } else {
            SelectPeopleChartHelper.getInstance().clearAll();
            finish();
        }
    }
    
    
}
