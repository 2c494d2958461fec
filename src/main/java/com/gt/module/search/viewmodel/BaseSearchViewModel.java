/*
 * Base view model for search screens that wires the search box's callbacks to overridable hooks
 * and turns a submitted query into a history entry and a request key. Each listener is exposed as
 * an ObservableField so layouts can bind it. Enter-content, clear and text-change events forward
 * to empty hooks that subclasses override. Submitting hides the keyboard and calls searchRequest,
 * which records the query; when the query is non-empty, it also builds a history record for the
 * abstract updateHistoryViewModel and writes the key into lSearchParamEntity. initRequest runs
 * initDefaultSearchPage after the base setup.
 */
package com.gt.module.search.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.utils.APP;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.model.SearchModel;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

public abstract class BaseSearchViewModel extends BaseListViewModel<SearchModel> implements IConveyParam<SearchParamEntity> {
    //列表搜索
    public ObservableField<Boolean> isVisibleSearchListView = new ObservableField<>(false);
    //当前搜索内容
    public ObservableField<String> searchContent = new ObservableField<>();


    //是否有搜索框输入
    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener =
            new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
                @Override
                public void onEnterContent(boolean isEmpty) {
                    onHasData(isEmpty);
                }
            });

    //清楚搜索内容
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener =
            new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
                @Override
                public void clickClear() {
                    onClickClear();
                }
            });

    //搜索点击事件
    public ObservableField<SearchLayout.OnSearchListener> onSearchLintener =
            new ObservableField<>(new SearchLayout.OnSearchListener() {
                @Override
                public void onSearchListener(boolean isContentEmpty) {
                    // The screen closes only when the layout reports non-empty content; a tap with
                    // an empty box leaves it open.
                    if (!isContentEmpty) {
                        finish();
                    }
                }

                @Override
                public void onSearchContent(TextView textview) {
                    // The keyboard is hidden through the application-wide input service, using the
                    // text view's window token, before the search runs.
                    InputMethodManager imm = (InputMethodManager) APP.INSTANCE.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textview.getWindowToken(), 0);
                    }
                    // The text goes to searchRequest unmodified, so leading and trailing spaces
                    // stay in the key.
                    searchRequest(textview.getText().toString());
                }
            });


    //搜索框的监听
    public ObservableField<ClearableEditText.OnEditTextContentListener> onEditTextContentListenerObservableField = new ObservableField<ClearableEditText.OnEditTextContentListener>(
            new ClearableEditText.OnEditTextContentListener() {
                @Override
                public void onEnterContent(String content) {
                    onEnterContentChange(content);
                }
            }
    );


    //数据请求参数封装类
    public ObservableField<SearchParamEntity> lSearchParamEntity = new ObservableField<>();

    public BaseSearchViewModel(Application application) {
        super(application);
    }

    public BaseSearchViewModel(Application application, SearchModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // initDefaultSearchPage is chained here, so every subclass gets its default page without
        // overriding initRequest.
        initDefaultSearchPage();
    }


    @Override
    public SearchModel initModel() {
        return new SearchModel();
    }

    /**
     * 搜索关键字
     */
    protected void searchRequest(String content) {
        // searchContent is updated even for an empty query, so bound views reflect a cleared
        // search; history and the request key change only for non-empty text.
        searchContent.set(content);
        if (!TextUtils.isEmpty(content)) {
            SearchHistoryEntity lSearchHistoryEntity = new SearchHistoryEntity();
            // The current time in milliseconds becomes the record id as a string, e.g. 123456789
            // becomes "123456789".
            lSearchHistoryEntity.setId(String.valueOf(System.currentTimeMillis()));
            lSearchHistoryEntity.setRecord(content);
            updateHistoryViewModel(lSearchHistoryEntity);
            // lSearchParamEntity must already hold an entity, because the key is written into that
            // entity rather than replacing it.
            lSearchParamEntity.get().setSearchKey(content);

        }

    }


    /**
     * 更新搜索历史
     */
    protected abstract void updateHistoryViewModel(SearchHistoryEntity lSearchHistoryEntity);

    /**
     * 初始化默认搜索页面数据
     */
    protected void initDefaultSearchPage() {

    }

    /**
     * 搜索框内点击关闭
     */
    protected void onClickClear() {

    }

    /**
     * 搜索框是否有输入内容
     */
    protected void onHasData(boolean isEmpty) {

    }

    /**
     * 搜索内容的改变
     */
    protected void onEnterContentChange(String content) {

    }


}
