/*
 * Holds the state of the search box on the collected chat messages screen. The listeners are
 * wrapped in ObservableField so a layout can bind them. Each search or clear updates keyWord,
 * publishes the query through the searchData event for an observer to run, and hides the soft
 * keyboard. initRequest only sets the title bar colour.
 */
package com.gt.viewmodel.person.collection;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.model.person.collection.ChatCollectionModel;
import com.gt.xutil.system.KeyboardUtils;

/**
 * Description : chat message collection
 */

public class ChatCollectionViewModel extends BaseNetViewModel<ChatCollectionModel> {
    //搜索输入框隐藏显示
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    //搜索输入框提示
    public ObservableField<String> wordHint = new ObservableField<>("搜索");
    //搜索内容
    public ObservableField<String> keyWord = new ObservableField<>("");
    //是否显示无结果的图片
    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent<>();
    //当前搜索的内容
    public SingleLiveEvent<String > searchData = new SingleLiveEvent<>();
    //标题栏颜色，在initRequest中动态获取
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public ChatCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ChatCollectionModel initModel() {
        return new ChatCollectionModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    /**
     * Text is read again on each call. Empty text counts as a clear, so searching blank input
     * resets the results just like the clear button.
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchContent(TextView tv) {

            if (!TextUtils.isEmpty(tv.getText().toString())) {
                keyWord.set(tv.getText().toString());
                // LiveData's setValue must be called on the main thread, which holds for this UI
                // callback.
                searchData.setValue(tv.getText().toString());
            } else {//清理
                searchData.setValue("");
                keyWord.set("");
            }
            KeyboardUtils.hideSoftInput(activity);
        }

        @Override
        public void onSearchListener(boolean flag) {
        }
    });
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
        @Override
        public void clickClear() {
            // Sends the same empty-string event as a blank search, so the observer sees one reset
            // signal for both paths.
            searchData.setValue("");
            keyWord.set("");
            KeyboardUtils.hideSoftInput(activity);
        }
    });

    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
        // Nothing here reacts to typing; searches start only on submit or clear.
        @Override
        public void onEnterContent(boolean isEnterContent) {
        }
    });
}
