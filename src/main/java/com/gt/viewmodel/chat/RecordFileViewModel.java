/*
 * Lists the file messages of one conversation and lets the user search them by keyword.
 * conveyParam stores the conversation id and triggers the first load. setDataList rebuilds rows
 * from the database while skipping images and videos, and setSearchList replaces the rows with
 * fuzzy-query hits. Both fill observableListFile with ItemRecordFileViewModel rows and signal
 * through showNOdataImage whether the empty-state image should show. The clear-text and focus-lost
 * callbacks restore the full list, and each clears the rows first because setDataList only
 * appends.
 */
package com.gt.viewmodel.chat;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.model.chat.ChatRecordFileModel;
import com.gt.xutil.system.KeyboardUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordFileViewModel extends BaseNetViewModel<ChatRecordFileModel> implements IConveyParam<Integer> {


    /**
     * Rows shown by the file list; both loading paths append to it, so it must be cleared before a
     * reload to avoid duplicate rows.
     */
    public ObservableList<MultiItemViewModel> observableListFile = new ObservableArrayList<>();

    public CommonReclerviewAdapter adapterFile = new CommonReclerviewAdapter();

    /**
     * true 显示可以编辑状态
     */
    public ObservableField<Boolean> isShowWindowInput = new ObservableField(true);

    public ObservableField<String> wordHint = new ObservableField<>("搜索文件内容");
    /**
     * 搜索的关键词
     */
    public ObservableField<String> keyWord = new ObservableField<>("");

    public SingleLiveEvent<Boolean> showNOdataImage = new SingleLiveEvent();

    /**
     * Every row, whatever its type, is bound to the item_record_file layout through the
     * fileViewModel variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.fileViewModel, R.layout.item_record_file));

    /**
     * 搜索回调
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchContent(TextView textView) {
            // Empty input is ignored. The text is checked before trimming, so whitespace-only
            // input still runs a search with an empty keyword.
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                setSearchList(textView.getText().toString().trim());
                KeyboardUtils.hideSoftInput(activity);
            }
        }

        @Override
        public void onSearchListener(boolean showCancel) {

        }
    });

    /**
     * 清除输入回调
     */
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<ClearableEditText.ClickClearTextContentListener>(() -> {
        // Clearing the input text drops the search hits and restores the unfiltered list.
        observableListFile.clear();
        setDataList();
        //软件盘隐藏
        KeyboardUtils.hideSoftInput(activity);
    });

    /**
     * 获取焦点回调
     */
    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<ClearableEditText.OnEnterContentListener>(hasFocus -> {
        // Only losing focus reloads the list; gaining focus leaves the current rows as they are.
        if (!hasFocus) {
            if (null != observableListFile) {
                observableListFile.clear();
            }
            setDataList();
        }
    });

    /**
     * 会话的ID
     */
    private int converId;

    public RecordFileViewModel(Application application) {
        super(application);
    }

    @Override
    public ChatRecordFileModel initModel() {
        return new ChatRecordFileModel();
    }

    @Override
    public void conveyParam(Integer integer) {
        // The id must be stored before setDataList runs, because that method reads it for its
        // query.
        this.converId = integer;
        setDataList();
    }



    /**
     * 设置文件列表
     */
    public void setDataList() {
        // Messages are scoped to the current user identity as well as to the conversation.
        int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        List<ConversationMessage> conversationMessagesAllData = DBStoreHelper.getInstance(activity).queryFileAndImageByID(currentUserId, converId);
        if (conversationMessagesAllData.size() != 0) {
            List<ConversationMessage> conversationMessages = new ArrayList<>();
            // The query also returns images and videos; they are dropped here, and every other
            // message type is kept.
            for (ConversationMessage conversationMessage : conversationMessagesAllData) {
                if (TextUtils.equals("image", conversationMessage.getMessage_type()) ||
                        TextUtils.equals("video", conversationMessage.getMessage_type())) {
                } else {
                    conversationMessages.add(conversationMessage);
                }
            }
            // Reversed so the rows appear opposite to the query's order; for query order A, B, C
            // the list shows C, B, A.
            Collections.reverse(conversationMessages);
            // This check runs on the filtered list, so a conversation holding only images or
            // videos still shows the empty state.
            if (conversationMessages.size() != 0) {
                showNOdataImage.setValue(false);
                for (int i = 0; i < conversationMessages.size(); i++) {
                    ItemRecordFileViewModel itemRecordFileViewModel = new ItemRecordFileViewModel(this, activity, conversationMessages.get(i), converId);
                    observableListFile.add(itemRecordFileViewModel);
                }
            } else {
                //没有文件
                showNOdataImage.setValue(true);
            }
        } else {
            //没有文件
            showNOdataImage.setValue(true);
        }
    }


    /**
     * 文件搜索
     *
     * @param keyword 搜索的关键词
     */
    public void setSearchList(String keyword) {
        observableListFile.clear();
        int currentUserId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        // Unlike setDataList, search results are neither filtered by type nor reversed.
        List<ConversationMessage> conversationMessages = DBStoreHelper.getInstance(activity).fuzzyQueryFile(currentUserId, converId, keyword);
        if (conversationMessages.size() > 0) {
            showNOdataImage.setValue(false);
            Handler handler = new Handler(activity.getMainLooper());
            // Rows are added in a posted task, so they appear after this method returns, while the
            // no-data flag is set immediately.
            handler.post(() -> {
                for (int i = 0; i < conversationMessages.size(); i++) {
                    ItemRecordFileViewModel itemRecordFileViewModel = new ItemRecordFileViewModel(this, activity, conversationMessages.get(i), converId);
                    observableListFile.add(itemRecordFileViewModel);
                }
            });

        } else {
            //没有文件
            showNOdataImage.setValue(true);
        }
    }
}
