/*
 * Backs the chat record screen for files and images by creating its model and, after the base
 * request setup, filling two bound fields with the skin's title bar colour and the screen's title
 * string.
 */
package com.gt.viewmodel.chat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.model.chat.ChatRecordFileImageModel;
import com.welbefen.kit.R;

public class ChatRecordFileImageViewModel extends BaseNetViewModel<ChatRecordFileImageModel> {

    public ObservableField<String> titleBatObs;
    public ObservableField<Integer> obsTitleBarColor;

    public ChatRecordFileImageViewModel(@NonNull Application application) {
        super(application);
        titleBatObs = new ObservableField<>();
        obsTitleBarColor = new ObservableField<>();
    }

    @Override
    public ChatRecordFileImageModel initModel() {
        return new ChatRecordFileImageModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // This runs after the base initRequest, and the colour is read from the current skin for
        // the hosting activity.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        titleBatObs.set(activity.getResources().getString(R.string.chat_record_file_image));
    }
}
