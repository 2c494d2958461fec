/*
 * Shared base for contact search screens that exposes listeners to the layout binding. The search
 * layout's cancel action finishes the screen. Submitting non-empty text hides the soft keyboard
 * and then calls searchRequest, which records the keyword and copies it into the conveyed search
 * parameters when they exist. Clear and text-presence events from the edit text go to onClickClear
 * and onHasData, which are empty hooks for subclasses, as is initDefaultSearchPage, run after the
 * base initial request.
 */
package com.gt.command_room_mobile.contacts.search;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.utils.APP;
import com.gt.command_room_mobile.contacts.entity.SearchParamEntity;
import com.gt.command_room_mobile.contacts.model.CommandRoomMobileContactsModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;

/**
 * @Description: 联系人查询
 */
public abstract class BaseSearchContactsViewModel extends BaseListViewModel<CommandRoomMobileContactsModel>
        implements IConveyParam<SearchParamEntity> {

    public ObservableField<Boolean> isVisibleSearchListView = new ObservableField<>(false);//list是否显示
    public ObservableField<String> searchContent = new ObservableField<>();//查询关键字
    /**
     * Wraps the edit text's content callback so that subclasses only need to override onHasData.
     */
    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>
            (new ClearableEditText.OnEnterContentListener() {
                @Override
                public void onEnterContent(boolean hasData) {
                    onHasData(hasData);
                }
            });
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>
            (new ClearableEditText.ClickClearTextContentListener() {
                @Override
                public void clickClear() {
                    onClickClear();
                }
            });
    public ObservableField<SearchLayout.OnSearchListener> onSearchLintener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchListener(boolean isSearchBtnVisible) {
            // When the layout reports the search button as hidden, the screen is closed; a true
            // flag does nothing.
            if (!isSearchBtnVisible)//取消的点击事件
                finish();
        }

        @Override
        public void onSearchContent(TextView v) {
            // Blank submissions are dropped before the keyboard is touched, so no search is made
            // for empty input.
            if (TextUtils.isEmpty(v.getText().toString()))
                return;

            //关闭软键盘
            InputMethodManager imm = (InputMethodManager) APP.INSTANCE.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when the service
            // exists.
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Subclasses overriding searchRequest receive the raw text, untrimmed.
            searchRequest(v.getText().toString());
        }
    });
    public ObservableField<SearchParamEntity> lSearchParamEntity = new ObservableField<>();

    public BaseSearchContactsViewModel(Application application) {
        super(application);
    }

    public BaseSearchContactsViewModel(Application application, CommandRoomMobileContactsModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Called after the parent's initial request, so the default page hook runs once base setup
        // is done.
        initDefaultSearchPage();
    }

    /**
     * 初始化默认界面
     */
    protected void initDefaultSearchPage() {
    }

    /**
     * 查询
     *
     * @param key
     */
    protected void searchRequest(String key) {
        searchContent.set(key);
        // Parameters may not have been conveyed yet; in that case only searchContent is updated.
        if (lSearchParamEntity.get() != null) {
            lSearchParamEntity.get().setSearchKey(key);
        }
    }

    /**
     * 点击清除查询文字
     */
    protected void onClickClear() {

    }

    /**
     * 监听文字输入的情况
     *
     * @param hasData
     */
    protected void onHasData(boolean hasData) {

    }

    @Override
    public CommandRoomMobileContactsModel initModel() {
        return new CommandRoomMobileContactsModel();
    }


    public ObservableField<String> keyWord = new ObservableField<>("");
    public ObservableField<String> wordHint = new ObservableField<>("");
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);

}
