/*
 * Row model for one image or video entry in the record image list. Its bound fields hold a video
 * flag that defaults to false, a width and a thumbnail, and the constructor only logs the given
 * message through KLog.e.
 */
package com.gt.viewmodel.chat;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.KLog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

public class ItemRecordImageViewModel extends MultiItemViewModel<RecordImageViewModel> {

    public ObservableField<Boolean> observableFieldVideo = new ObservableField<>(false);
    public ObservableField<Integer> observableFileWidth = new ObservableField<>();
    public ObservableField<Object> obsThumbnail = new ObservableField<>();

    public ItemRecordImageViewModel(@NonNull RecordImageViewModel viewModel, Activity activity, ConversationMessage conversationMessage) {
        super(viewModel);

        KLog.e("imageList setting"+conversationMessage);
    }

}
